/*
 * Converts RefTypeEntity to and from JSON. parse reads one object and sends each key to
 * parseField, which stores status as an int and passes data to the TypeData mapper held in the
 * static field. serialize writes data when it is present and always writes status.
 */
package com.lanletro.www.bailitopnews.model.netentities;

public final class RefTypeEntity$$JsonObjectMapper extends com.bluelinelabs.logansquare.JsonMapper<RefTypeEntity> {
	/**
	 * Resolved once when the class initialises and reused for both directions.
	 */
	private static final com.bluelinelabs.logansquare.JsonMapper<RefTypeEntity.TypeData> TYPE_DATA_MAPPER = com.bluelinelabs.logansquare.LoganSquare.mapperFor(RefTypeEntity.TypeData.class);

	@Override public RefTypeEntity parse(com.fasterxml.jackson.core.JsonParser $jp) throws java.io.IOException {
		RefTypeEntity o = new RefTypeEntity();
		if ($jp.getCurrentToken() == null) {
			$jp.nextToken();
		}
		// Returns null rather than an empty entity when the top-level value is not an object, so
		// callers have to check for null.
		if ($jp.getCurrentToken() != com.fasterxml.jackson.core.JsonToken.START_OBJECT) {
			$jp.skipChildren();
			o = null;
		} else {
			while ($jp.nextToken() != com.fasterxml.jackson.core.JsonToken.END_OBJECT) {
				String $fieldName = $jp.getCurrentName();
				$jp.nextToken();
				parseField(o, $fieldName, $jp);
				// When TYPE_DATA_MAPPER has just parsed an object, the parser already sits on its
				// END_OBJECT, so this skip does nothing; otherwise it passes over an unread array
				// or object.
				$jp.skipChildren();
			}
		}
		return o;
	}

	@Override public void parseField(RefTypeEntity o, String fieldName, com.fasterxml.jackson.core.JsonParser $jp) throws java.io.IOException {
		if ("data".equals(fieldName)) {
			o.data = TYPE_DATA_MAPPER.parse($jp);
		} else if ("status".equals(fieldName)) {
			// A value such as "2" becomes 2, and an unconvertible value becomes 0.
			o.status = $jp.getValueAsInt();
		}
	}

	@Override public void serialize(RefTypeEntity object, com.fasterxml.jackson.core.JsonGenerator $jw, boolean writeStartAndEnd) throws java.io.IOException {
		if (writeStartAndEnd) {
			$jw.writeStartObject();
		}
		if (object.data != null) {
			$jw.writeFieldName("data");
			TYPE_DATA_MAPPER.serialize(object.data, $jw, true);
		}
		// status is a primitive, so it is written even when it was never parsed, as 0.
		$jw.writeNumberField("status", object.status);
		if (writeStartAndEnd) {
			$jw.writeEndObject();
		}
	}
}
