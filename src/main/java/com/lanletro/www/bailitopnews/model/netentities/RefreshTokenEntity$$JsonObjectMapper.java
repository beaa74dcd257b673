/*
 * Converts RefreshTokenEntity to and from JSON. parse reads one object and parseField keeps only
 * "data" as a string and "status" as an int. serialize writes "data" when it is non-null and
 * always writes "status". Any other key is ignored on input and skipped past by parse.
 */
package com.lanletro.www.bailitopnews.model.netentities;

public final class RefreshTokenEntity$$JsonObjectMapper extends com.bluelinelabs.logansquare.JsonMapper<RefreshTokenEntity> {
	@Override public RefreshTokenEntity parse(com.fasterxml.jackson.core.JsonParser $jp) throws java.io.IOException {
		RefreshTokenEntity o = new RefreshTokenEntity();
		if ($jp.getCurrentToken() == null) {
			$jp.nextToken();
		}
		if ($jp.getCurrentToken() != com.fasterxml.jackson.core.JsonToken.START_OBJECT) {
			$jp.skipChildren();
			// A non-object top-level value, including JSON null, gives a null entity.
			o = null;
		} else {
			while ($jp.nextToken() != com.fasterxml.jackson.core.JsonToken.END_OBJECT) {
				String $fieldName = $jp.getCurrentName();
				$jp.nextToken();
				parseField(o, $fieldName, $jp);
				$jp.skipChildren();
			}
		}
		return o;
	}

	@Override public void parseField(RefreshTokenEntity o, String fieldName, com.fasterxml.jackson.core.JsonParser $jp) throws java.io.IOException {
		if ("data".equals(fieldName)) {
			// If data arrives as an object or array, this yields null and the skipChildren in
			// parse then steps over the nested value.
			o.data = $jp.getValueAsString((String) null);
		} else if ("status".equals(fieldName)) {
			// Unconvertible values fall back to 0.
			o.status = $jp.getValueAsInt();
		}
	}

	@Override public void serialize(RefreshTokenEntity object, com.fasterxml.jackson.core.JsonGenerator $jw, boolean writeStartAndEnd) throws java.io.IOException {
		if (writeStartAndEnd) {
			$jw.writeStartObject();
		}
		if (object.data != null) {
			$jw.writeStringField("data", object.data);
		}
		// Always emitted, so a default entity serialises as {"status":0}.
		$jw.writeNumberField("status", object.status);
		if (writeStartAndEnd) {
			$jw.writeEndObject();
		}
	}
}
