package com.lanletro.www.bailitopnews.model.netentities;

public final class PayReadyEntity$DataBean$$JsonObjectMapper extends com.a.a.b_2<PayReadyEntity.DataBean> {
	/**
	 * Same contract as the outer mapper: a non-object value yields null instead of an empty
	 * DataBean.
	 */
	@Override public PayReadyEntity.DataBean parse(com.b.a.a.g $jp) throws java.io.IOException {
		PayReadyEntity.DataBean o = new PayReadyEntity.DataBean();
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
	 * Keys are matched exactly and case-sensitively, e.g. "prepayid" and "tradeSn". A payload that
	 * sends "prepay_id" leaves prepayid null. Keys with no branch are skipped, and their fields
	 * keep the null default.
	 */
	@Override public void parseField(PayReadyEntity.DataBean o, String fieldName, com.b.a.a.g $jp) throws java.io.IOException {
		if ("appid".equals(fieldName)) {
			o.appid = $jp.a((String) null);
		} else if ("new_sign".equals(fieldName)) {
			o.new_sign = $jp.a((String) null);
		} else if ("noncestr".equals(fieldName)) {
			o.noncestr = $jp.a((String) null);
		} else if ("partnerid".equals(fieldName)) {
			o.partnerid = $jp.a((String) null);
		} else if ("prepayid".equals(fieldName)) {
			o.prepayid = $jp.a((String) null);
		} else if ("result_code".equals(fieldName)) {
			o.result_code = $jp.a((String) null);
		} else if ("return_code".equals(fieldName)) {
			o.return_code = $jp.a((String) null);
		} else if ("return_msg".equals(fieldName)) {
			o.return_msg = $jp.a((String) null);
		} else if ("sign".equals(fieldName)) {
			o.sign = $jp.a((String) null);
		} else if ("timestamp".equals(fieldName)) {
			o.timestamp = $jp.a((String) null);
		} else if ("tradeSn".equals(fieldName)) {
			o.tradeSn = $jp.a((String) null);
		} else if ("trade_type".equals(fieldName)) {
			o.trade_type = $jp.a((String) null);
		}
	}

	/**
	 * Null fields are skipped rather than written as JSON null, so a key absent on input is also
	 * absent on output. Keys go out in ASCII order of name, not declaration order: "tradeSn"
	 * precedes "trade_type" because 'S' sorts before '_'.
	 */
	@Override public void serialize(PayReadyEntity.DataBean object, com.b.a.a.d_2 $jw, boolean writeStartAndEnd) throws java.io.IOException {
		if (writeStartAndEnd) {
			$jw.c();
		}
		if (object.appid != null) {
			$jw.a("appid", object.appid);
		}
		if (object.new_sign != null) {
			$jw.a("new_sign", object.new_sign);
		}
		if (object.noncestr != null) {
			$jw.a("noncestr", object.noncestr);
		}
		if (object.partnerid != null) {
			$jw.a("partnerid", object.partnerid);
		}
		if (object.prepayid != null) {
			$jw.a("prepayid", object.prepayid);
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
		if (object.timestamp != null) {
			$jw.a("timestamp", object.timestamp);
		}
		if (object.tradeSn != null) {
			$jw.a("tradeSn", object.tradeSn);
		}
		if (object.trade_type != null) {
			$jw.a("trade_type", object.trade_type);
		}
		if (writeStartAndEnd) {
			$jw.d();
		}
	}
}
