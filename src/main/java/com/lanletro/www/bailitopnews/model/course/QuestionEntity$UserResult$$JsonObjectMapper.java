/*
 * Converts QuestionEntity.UserResult to and from JSON with a Jackson streaming parser and
 * generator, in LoganSquare's mapper form. parse checks for an opening object, then passes each
 * key and its value to parseField, which sets the matching public field. serialize writes the
 * fields in the same key order, always writes the two ints, and leaves out nulls.
 */
package com.lanletro.www.bailitopnews.model.course;

import com.bluelinelabs.logansquare.JsonMapper;
import com.fasterxml.jackson.core.JsonGenerator;
import com.fasterxml.jackson.core.JsonParser;
import com.fasterxml.jackson.core.JsonToken;

import java.io.IOException;

public final class QuestionEntity$UserResult$$JsonObjectMapper extends JsonMapper<QuestionEntity.UserResult> {

	@Override
	public QuestionEntity.UserResult parse(JsonParser jp) throws IOException {
		QuestionEntity.UserResult instance = new QuestionEntity.UserResult();
		if (jp.getCurrentToken() == null) {
			jp.nextToken();
		}
		// JSON null or any other non-object gives null, which is how a "testResult": null key ends
		// up as a null field.
		if (jp.getCurrentToken() != JsonToken.START_OBJECT) {
			jp.skipChildren();
			return null;
		}
		while (jp.nextToken() != JsonToken.END_OBJECT) {
			String fieldName = jp.getCurrentName();
			jp.nextToken();
			parseField(instance, fieldName, jp);
			// Skips the value of an unrecognised key so the loop's next token is the following
			// key.
			jp.skipChildren();
		}
		return instance;
	}

	@Override
	public void parseField(QuestionEntity.UserResult instance, String fieldName, JsonParser jp) throws IOException {
		if ("answer".equals(fieldName)) {
			if(jp.getCurrentToken() == JsonToken.START_ARRAY) {
				java.util.ArrayList<String> collection0 = new java.util.ArrayList<String>();
				while(jp.nextToken() != JsonToken.END_ARRAY) {
					// A JSON null entry becomes a null element in the list.
					java.lang.String result=jp.getValueAsString((String) null);
					collection0.add(result);
				}
				instance.answer=collection0;
			} else {
				// A non-array value, such as JSON null, sets answer to null.
				instance.answer=null;
			}
		} else if ("id".equals(fieldName)) {
			instance.id=jp.getValueAsString((String) null);
		} else if ("itemId".equals(fieldName)) {
			instance.itemId=jp.getValueAsString((String) null);
		} else if ("questionId".equals(fieldName)) {
			instance.questionId=jp.getValueAsString((String) null);
		} else if ("resultId".equals(fieldName)) {
			// A value that is not a readable int gives 0, and a numeric string such as "7" gives
			// 7.
			instance.resultId=jp.getValueAsInt();
		} else if ("score".equals(fieldName)) {
			instance.score=jp.getValueAsString((String) null);
		} else if ("status".equals(fieldName)) {
			instance.status=jp.getValueAsString((String) null);
		} else if ("teacherSay".equals(fieldName)) {
			instance.teacherSay=jp.getValueAsString((String) null);
		} else if ("testId".equals(fieldName)) {
			instance.testId=jp.getValueAsInt();
		} else if ("type".equals(fieldName)) {
			instance.type=jp.getValueAsString((String) null);
		}
	}

	@Override
	public void serialize(QuestionEntity.UserResult object, JsonGenerator jgen, boolean writeStartAndEnd) throws IOException {
		if (writeStartAndEnd) {
			jgen.writeStartObject();
		}
		java.util.List<String> lslist = object.answer;
		if(lslist != null){
			jgen.writeFieldName("answer");
			jgen.writeStartArray();
			for (String lsElement: lslist) {
				// Null entries are not written, so the written array can be shorter than the list.
				if (lsElement != null) {
					jgen.writeString(lsElement);
				}
			}
			jgen.writeEndArray();
		}

		if (object.id != null) {
			jgen.writeStringField("id", object.id);
		}
		if (object.itemId != null) {
			jgen.writeStringField("itemId", object.itemId);
		}
		if (object.questionId != null) {
			jgen.writeStringField("questionId", object.questionId);
		}
		// resultId and testId are written even when they are 0.
		jgen.writeNumberField("resultId", object.resultId);
		if (object.score != null) {
			jgen.writeStringField("score", object.score);
		}
		if (object.status != null) {
			jgen.writeStringField("status", object.status);
		}
		if (object.teacherSay != null) {
			jgen.writeStringField("teacherSay", object.teacherSay);
		}
		jgen.writeNumberField("testId", object.testId);
		if (object.type != null) {
			jgen.writeStringField("type", object.type);
		}
		// Closes the object only when this call opened it.
		if (writeStartAndEnd) {
			jgen.writeEndObject();
		}
	}
}
