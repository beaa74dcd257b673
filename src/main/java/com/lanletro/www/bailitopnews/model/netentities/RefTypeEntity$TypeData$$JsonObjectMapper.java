/*
 * Reads and writes RefTypeEntity.TypeData: a string type and a data value of unfixed shape. The
 * data value is handed to the mapper that LoganSquare returns for Object. type goes through the
 * usual string conversion. As in the other mappers, a value that is not an object yields null, and
 * keys that are not recognised are skipped.
 */
package com.lanletro.www.bailitopnews.model.netentities;

public final class RefTypeEntity$TypeData$$JsonObjectMapper extends com.bluelinelabs.logansquare.JsonMapper<RefTypeEntity.TypeData> {
	/**
	 * Looked up for Object, so data is kept in whatever form that mapper builds and is not bound
	 * to a fixed class.
	 */
	private static final com.bluelinelabs.logansquare.JsonMapper<Object> OBJECT_MAPPER = com.bluelinelabs.logansquare.LoganSquare.mapperFor(Object.class);

	@Override public RefTypeEntity.TypeData parse(com.fasterxml.jackson.core.JsonParser $jp) throws java.io.IOException {
		RefTypeEntity.TypeData o = new RefTypeEntity.TypeData();
		if ($jp.getCurrentToken() == null) {
			$jp.nextToken();
		}
		if ($jp.getCurrentToken() != com.fasterxml.jackson.core.JsonToken.START_OBJECT) {
			$jp.skipChildren();
			// With a null here, RefTypeEntity.data is null whenever its "data" value is not an
			// object.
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

	@Override public void parseField(RefTypeEntity.TypeData o, String fieldName, com.fasterxml.jackson.core.JsonParser $jp) throws java.io.IOException {
		if ("data".equals(fieldName)) {
			// The whole nested value is handed to the generic mapper, so the parse loop's
			// skipChildren has nothing left to skip for this key.
			o.data = OBJECT_MAPPER.parse($jp);
		} else if ("type".equals(fieldName)) {
			// A number becomes its text, for example 3 becomes "3"; null, an object or an array
			// gives null.
			o.type = $jp.getValueAsString((String) null);
		}
	}

	@Override public void serialize(RefTypeEntity.TypeData object, com.fasterxml.jackson.core.JsonGenerator $jw, boolean writeStartAndEnd) throws java.io.IOException {
		if (writeStartAndEnd) {
			$jw.writeStartObject();
		}
		if (object.data != null) {
			$jw.writeFieldName("data");
			// The same Object mapper writes the value back, so the output shape follows the
			// runtime type that data holds.
			OBJECT_MAPPER.serialize(object.data, $jw, true);
		}
		if (object.type != null) {
			$jw.writeStringField("type", object.type);
		}
		if (writeStartAndEnd) {
			$jw.writeEndObject();
		}
	}
}
