/*
 * Converts ResetPwdEntity to and from JSON. parse walks one object and parseField stores msg and
 * status directly. parseField passes data to the nested DataBean mapper, which reads only
 * "success". serialize writes data and msg when they are non-null, and always writes status.
 */
package com.lanletro.www.bailitopnews.model.netentities;

public final class ResetPwdEntity$$JsonObjectMapper extends com.bluelinelabs.logansquare.JsonMapper<ResetPwdEntity> {
	/**
	 * Shared by every call and resolved when the class initialises.
	 */
	private static final com.bluelinelabs.logansquare.JsonMapper<ResetPwdEntity.DataBean> DATA_BEAN_MAPPER = com.bluelinelabs.logansquare.LoganSquare.mapperFor(ResetPwdEntity.DataBean.class);

	@Override public ResetPwdEntity parse(com.fasterxml.jackson.core.JsonParser $jp) throws java.io.IOException {
		ResetPwdEntity o = new ResetPwdEntity();
		if ($jp.getCurrentToken() == null) {
			$jp.nextToken();
		}
		if ($jp.getCurrentToken() != com.fasterxml.jackson.core.JsonToken.START_OBJECT) {
			$jp.skipChildren();
			// The discarded entity means a null result for any top-level value that is not an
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

	@Override public void parseField(ResetPwdEntity o, String fieldName, com.fasterxml.jackson.core.JsonParser $jp) throws java.io.IOException {
		if ("data".equals(fieldName)) {
			// Null when "data" is JSON null or not an object, in which case msg and status can
			// still be filled.
			o.data = DATA_BEAN_MAPPER.parse($jp);
		} else if ("msg".equals(fieldName)) {
			// Numbers and booleans become their text; null, an object or an array leaves msg null.
			o.msg = $jp.getValueAsString((String) null);
		} else if ("status".equals(fieldName)) {
			o.status = $jp.getValueAsInt();
		}
	}

	@Override public void serialize(ResetPwdEntity object, com.fasterxml.jackson.core.JsonGenerator $jw, boolean writeStartAndEnd) throws java.io.IOException {
		if (writeStartAndEnd) {
			$jw.writeStartObject();
		}
		if (object.data != null) {
			$jw.writeFieldName("data");
			DATA_BEAN_MAPPER.serialize(object.data, $jw, true);
		}
		if (object.msg != null) {
			$jw.writeStringField("msg", object.msg);
		}
		// Written last, after the optional keys, whether or not status was present on input.
		$jw.writeNumberField("status", object.status);
		if (writeStartAndEnd) {
			$jw.writeEndObject();
		}
	}
}
