package com.lanletro.www.bailitopnews.model.netentities;

public final class RefTypeEntity$$JsonObjectMapper extends com.a.a.b_2<RefTypeEntity> {
	private static final com.a.a.b_2<RefTypeEntity.TypeData> TYPE_DATA_MAPPER = com.a.a.c_2.c(RefTypeEntity.TypeData.class);

	/**
	 * Returns null instead of an empty entity when the current value is not an object. Keys other
	 * than "data" and "status" are ignored.
	 */
	@Override public RefTypeEntity parse(com.b.a.a.g $jp) throws java.io.IOException {
		RefTypeEntity o = new RefTypeEntity();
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

	@Override public void parseField(RefTypeEntity o, String fieldName, com.b.a.a.g $jp) throws java.io.IOException {
		if ("data".equals(fieldName)) {
			o.data = TYPE_DATA_MAPPER.parse($jp);
		} else if ("status".equals(fieldName)) {
			o.status = $jp.m();
		}
	}

	/**
	 * data is written only when non-null. status is an int and is always written, as 0 when it was
	 * never set.
	 */
	@Override public void serialize(RefTypeEntity object, com.b.a.a.d_2 $jw, boolean writeStartAndEnd) throws java.io.IOException {
		if (writeStartAndEnd) {
			$jw.c();
		}
		if (object.data != null) {
			$jw.a("data");
			TYPE_DATA_MAPPER.serialize(object.data, $jw, true);
		}
		$jw.a("status", object.status);
		if (writeStartAndEnd) {
			$jw.d();
		}
	}
}
