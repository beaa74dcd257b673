package com.lanletro.www.bailitopnews.model.netentities;

public final class PayReadyEntity$$JsonObjectMapper extends com.a.a.b_2<PayReadyEntity> {
	private static final com.a.a.b_2<PayReadyEntity.MessageBean> MESSAGE_BEAN_MAPPER = com.a.a.c_2.c(PayReadyEntity.MessageBean.class);
	private static final com.a.a.b_2<PayReadyEntity.DataBean> DATA_BEAN_MAPPER = com.a.a.c_2.c(PayReadyEntity.DataBean.class);

	/**
	 * Returns null, not an empty entity, when the value at the current position is not an object,
	 * so callers must null-check the result.
	 */
	@Override public PayReadyEntity parse(com.b.a.a.g $jp) throws java.io.IOException {
		PayReadyEntity o = new PayReadyEntity();
		if ($jp.c() == null) {
			$jp.a();
		}
		if ($jp.c() != com.b.a.a.j.START_OBJECT) {
			$jp.b();
			o = null;
		} else {
			// Loops until END_OBJECT, passing each key name to parseField. Names with no branch
			// there are ignored.
			while ($jp.a() != com.b.a.a.j.END_OBJECT) {
				String $fieldName = $jp.d();
				$jp.a();
				parseField(o, $fieldName, $jp);
				$jp.b();
			}
		}
		return o;
	}

	@Override public void parseField(PayReadyEntity o, String fieldName, com.b.a.a.g $jp) throws java.io.IOException {
		if ("data".equals(fieldName)) {
			o.data = DATA_BEAN_MAPPER.parse($jp);
		} else if ("message".equals(fieldName)) {
			o.message = MESSAGE_BEAN_MAPPER.parse($jp);
		} else if ("status".equals(fieldName)) {
			o.status = $jp.m();
		}
	}

	/**
	 * data and message are written only when non-null. status is an int and is always written, so
	 * a payload without status comes back out with status 0.
	 */
	@Override public void serialize(PayReadyEntity object, com.b.a.a.d_2 $jw, boolean writeStartAndEnd) throws java.io.IOException {
		if (writeStartAndEnd) {
			$jw.c();
		}
		if (object.data != null) {
			$jw.a("data");
			DATA_BEAN_MAPPER.serialize(object.data, $jw, true);
		}
		if (object.message != null) {
			$jw.a("message");
			MESSAGE_BEAN_MAPPER.serialize(object.message, $jw, true);
		}
		$jw.a("status", object.status);
		if (writeStartAndEnd) {
			$jw.d();
		}
	}
}
