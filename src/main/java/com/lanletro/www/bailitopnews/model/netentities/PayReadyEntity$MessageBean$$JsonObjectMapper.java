package com.lanletro.www.bailitopnews.model.netentities;

public final class PayReadyEntity$MessageBean$$JsonObjectMapper extends com.a.a.b_2<PayReadyEntity.MessageBean> {
	/**
	 * A non-object value at the current position yields null rather than an empty MessageBean.
	 */
	@Override public PayReadyEntity.MessageBean parse(com.b.a.a.g $jp) throws java.io.IOException {
		PayReadyEntity.MessageBean o = new PayReadyEntity.MessageBean();
		if ($jp.c() == null) {
			$jp.a();
		}
		if ($jp.c() != com.b.a.a.j.START_OBJECT) {
			$jp.b();
			o = null;
		} else {
			while ($jp.a() != com.b.a.a.j.END_OBJECT) {
				String $fieldName = $jp.d();
				$jp.a();
				parseField(o, $fieldName, $jp);
				$jp.b();
			}
		}
		return o;
	}

	/**
	 * Spellings differ from DataBean: nonce_str, prepay_id and time here versus noncestr, prepayid
	 * and timestamp there. A branch copied between the two mappers must take the spelling of its
	 * own bean. Unmatched keys are ignored.
	 */
	@Override public void parseField(PayReadyEntity.MessageBean o, String fieldName, com.b.a.a.g $jp) throws java.io.IOException {
		if ("appid".equals(fieldName)) {
			o.appid = $jp.a((String) null);
		} else if ("mch_id".equals(fieldName)) {
			o.mch_id = $jp.a((String) null);
		} else if ("new_sign".equals(fieldName)) {
			o.new_sign = $jp.a((String) null);
		} else if ("nonce_str".equals(fieldName)) {
			o.nonce_str = $jp.a((String) null);
		} else if ("prepay_id".equals(fieldName)) {
			o.prepay_id = $jp.a((String) null);
		} else if ("result_code".equals(fieldName)) {
			o.result_code = $jp.a((String) null);
		} else if ("return_code".equals(fieldName)) {
			o.return_code = $jp.a((String) null);
		} else if ("return_msg".equals(fieldName)) {
			o.return_msg = $jp.a((String) null);
		} else if ("sign".equals(fieldName)) {
			o.sign = $jp.a((String) null);
		} else if ("time".equals(fieldName)) {
			o.time = $jp.a((String) null);
		} else if ("trade_type".equals(fieldName)) {
			o.trade_type = $jp.a((String) null);
		}
	}

	/**
	 * Each field is written only when non-null. Since every field is a String, nothing is written
	 * unconditionally, and an all-null bean serializes with no keys at all.
	 */
	@Override public void serialize(PayReadyEntity.MessageBean object, com.b.a.a.d_2 $jw, boolean writeStartAndEnd) throws java.io.IOException {
		if (writeStartAndEnd) {
			$jw.c();
		}
		if (object.appid != null) {
			$jw.a("appid", object.appid);
		}
		if (object.mch_id != null) {
			$jw.a("mch_id", object.mch_id);
		}
		if (object.new_sign != null) {
			$jw.a("new_sign", object.new_sign);
		}
		if (object.nonce_str != null) {
			$jw.a("nonce_str", object.nonce_str);
		}
		if (object.prepay_id != null) {
			$jw.a("prepay_id", object.prepay_id);
		}
		if (object.result_code != null) {
			$jw.a("result_code", object.result_code);
		}
		if (object.return_code != null) {
			$jw.a("return_code", object.return_code);
		}
		if (object.return_msg != null) {
			$jw.a("return_msg", object.return_msg);
		}
		if (object.sign != null) {
			$jw.a("sign", object.sign);
		}
		if (object.time != null) {
			$jw.a("time", object.time);
		}
		if (object.trade_type != null) {
			$jw.a("trade_type", object.trade_type);
		}
		if (writeStartAndEnd) {
			$jw.d();
		}
	}
}
