package com.lanletro.www.bailitopnews.model.netentities;

public final class ResetPwdEntity$DataBean$$JsonObjectMapper extends com.a.a.b_2<ResetPwdEntity.DataBean> {
	/**
	 * A non-object value yields null rather than an empty DataBean.
	 */
	@Override public ResetPwdEntity.DataBean parse(com.b.a.a.g $jp) throws java.io.IOException {
		ResetPwdEntity.DataBean o = new ResetPwdEntity.DataBean();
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

	@Override public void parseField(ResetPwdEntity.DataBean o, String fieldName, com.b.a.a.g $jp) throws java.io.IOException {
		if ("success".equals(fieldName)) {
			o.success = $jp.p();
		}
	}

	/**
	 * success is always written, so a bean parsed from an object without that key serializes with
	 * success false.
	 */
	@Override public void serialize(ResetPwdEntity.DataBean object, com.b.a.a.d_2 $jw, boolean writeStartAndEnd) throws java.io.IOException {
		if (writeStartAndEnd) {
			$jw.c();
		}
		$jw.a("success", object.success);
		if (writeStartAndEnd) {
			$jw.d();
		}
	}
}
