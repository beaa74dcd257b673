package com.lanletro.www.bailitopnews.model.netentities;

public final class ResetPwdEntity$$JsonObjectMapper extends com.a.a.b_2<ResetPwdEntity> {
	private static final com.a.a.b_2<ResetPwdEntity.DataBean> DATA_BEAN_MAPPER = com.a.a.c_2.c(ResetPwdEntity.DataBean.class);

	/**
	 * Returns null instead of an empty entity when the current value is not an object.
	 */
	@Override public ResetPwdEntity parse(com.b.a.a.g $jp) throws java.io.IOException {
		ResetPwdEntity o = new ResetPwdEntity();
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
	 * The message text arrives under "msg", not "message" as in PayReadyEntity. Other keys are
	 * ignored.
	 */
	@Override public void parseField(ResetPwdEntity o, String fieldName, com.b.a.a.g $jp) throws java.io.IOException {
		if ("data".equals(fieldName)) {
			o.data = DATA_BEAN_MAPPER.parse($jp);
		} else if ("msg".equals(fieldName)) {
			o.msg = $jp.a((String) null);
		} else if ("status".equals(fieldName)) {
			o.status = $jp.m();
		}
	}

	/**
	 * data and msg are omitted when null. status is always written, as 0 when unset.
	 */
	@Override public void serialize(ResetPwdEntity object, com.b.a.a.d_2 $jw, boolean writeStartAndEnd) throws java.io.IOException {
		if (writeStartAndEnd) {
			$jw.c();
		}
		if (object.data != null) {
			$jw.a("data");
			DATA_BEAN_MAPPER.serialize(object.data, $jw, true);
		}
		if (object.msg != null) {
			$jw.a("msg", object.msg);
		}
		$jw.a("status", object.status);
		if (writeStartAndEnd) {
			$jw.d();
		}
	}
}
