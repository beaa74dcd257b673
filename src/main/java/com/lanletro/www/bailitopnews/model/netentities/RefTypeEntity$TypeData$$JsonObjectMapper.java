package com.lanletro.www.bailitopnews.model.netentities;

public final class RefTypeEntity$TypeData$$JsonObjectMapper extends com.a.a.b_2<RefTypeEntity.TypeData> {
	/**
	 * data is declared Object, so its mapper is requested for Object.class rather than a concrete
	 * type.
	 */
	private static final com.a.a.b_2<Object> OBJECT_MAPPER = com.a.a.c_2.c(Object.class);

	/**
	 * A non-object value yields null rather than an empty TypeData.
	 */
	@Override public RefTypeEntity.TypeData parse(com.b.a.a.g $jp) throws java.io.IOException {
		RefTypeEntity.TypeData o = new RefTypeEntity.TypeData();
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

	@Override public void parseField(RefTypeEntity.TypeData o, String fieldName, com.b.a.a.g $jp) throws java.io.IOException {
		if ("data".equals(fieldName)) {
			o.data = OBJECT_MAPPER.parse($jp);
		} else if ("type".equals(fieldName)) {
			o.type = $jp.a((String) null);
		}
	}

	/**
	 * type is omitted when null.
	 */
	@Override public void serialize(RefTypeEntity.TypeData object, com.b.a.a.d_2 $jw, boolean writeStartAndEnd) throws java.io.IOException {
		if (writeStartAndEnd) {
			$jw.c();
		}
		if (object.data != null) {
			OBJECT_MAPPER.serialize(object.data, $jw, true);
		}
		if (object.type != null) {
			$jw.a("type", object.type);
		}
		if (writeStartAndEnd) {
			$jw.d();
		}
	}
}
