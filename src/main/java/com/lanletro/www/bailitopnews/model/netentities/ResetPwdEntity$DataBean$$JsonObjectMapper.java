/*
 * Reads and writes ResetPwdEntity.DataBean, an object whose only recognised key is "success".
 * Every other key is ignored, and nested values under those keys are skipped.
 */
package com.lanletro.www.bailitopnews.model.netentities;

public final class ResetPwdEntity$DataBean$$JsonObjectMapper extends com.bluelinelabs.logansquare.JsonMapper<ResetPwdEntity.DataBean> {
	@Override public ResetPwdEntity.DataBean parse(com.fasterxml.jackson.core.JsonParser $jp) throws java.io.IOException {
		ResetPwdEntity.DataBean o = new ResetPwdEntity.DataBean();
		if ($jp.getCurrentToken() == null) {
			$jp.nextToken();
		}
		if ($jp.getCurrentToken() != com.fasterxml.jackson.core.JsonToken.START_OBJECT) {
			$jp.skipChildren();
			// A non-object "data" value leaves the outer entity's data as null.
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

	@Override public void parseField(ResetPwdEntity.DataBean o, String fieldName, com.fasterxml.jackson.core.JsonParser $jp) throws java.io.IOException {
		if ("success".equals(fieldName)) {
			// JSON true gives true and false gives false; a non-zero integer gives true and zero
			// gives false. JSON null or any value that cannot be converted gives false.
			o.success = $jp.getValueAsBoolean();
		}
	}

	@Override public void serialize(ResetPwdEntity.DataBean object, com.fasterxml.jackson.core.JsonGenerator $jw, boolean writeStartAndEnd) throws java.io.IOException {
		if (writeStartAndEnd) {
			$jw.writeStartObject();
		}
		// success is a primitive, so it is always written, as false when never set.
		$jw.writeBooleanField("success", object.success);
		if (writeStartAndEnd) {
			$jw.writeEndObject();
		}
	}
}
