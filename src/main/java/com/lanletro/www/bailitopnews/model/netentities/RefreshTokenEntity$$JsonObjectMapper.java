package com.lanletro.www.bailitopnews.model.netentities;

public final class RefreshTokenEntity$$JsonObjectMapper extends com.a.a.b_2<RefreshTokenEntity> {
	/**
	 * Returns null instead of an empty entity when the current value is not an object.
	 */
	@Override public RefreshTokenEntity parse(com.b.a.a.g $jp) throws java.io.IOException {
		RefreshTokenEntity o = new RefreshTokenEntity();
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
	 * A missing "data" leaves null, a missing "status" leaves 0, and other keys are ignored.
	 */
	@Override public void parseField(RefreshTokenEntity o, String fieldName, com.b.a.a.g $jp) throws java.io.IOException {
		if ("data".equals(fieldName)) {
			o.data = $jp.a((String) null);
		} else if ("status".equals(fieldName)) {
			o.status = $jp.m();
		}
	}

	/**
	 * status is always written, even when it is 0. data is written only when non-null.
	 */
	@Override public void serialize(RefreshTokenEntity object, com.b.a.a.d_2 $jw, boolean writeStartAndEnd) throws java.io.IOException {
		if (writeStartAndEnd) {
			$jw.c();
		}
		if (object.data != null) {
			$jw.a("data", object.data);
		}
		$jw.a("status", object.status);
		if (writeStartAndEnd) {
			$jw.d();
		}
	}
}
