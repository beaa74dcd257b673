/*
 * Converts QuestionEntity to and from JSON with a Jackson streaming parser and generator, in
 * LoganSquare's mapper form. parse walks one object key by key and hands each value to parseField.
 * parseField sets the matching public field: ints via getValueAsInt, strings via getValueAsString,
 * string lists inline, "subs" element by element through a QuestionEntity mapper, and "testResult"
 * through the UserResult mapper. serialize writes the fields in that same key order. It always
 * writes the int fields and leaves out null strings, null lists and a null testResult.
 */
package com.lanletro.www.bailitopnews.model.course;

import com.bluelinelabs.logansquare.JsonMapper;
import com.bluelinelabs.logansquare.LoganSquare;
import com.fasterxml.jackson.core.JsonGenerator;
import com.fasterxml.jackson.core.JsonParser;
import com.fasterxml.jackson.core.JsonToken;

import java.io.IOException;

public final class QuestionEntity$$JsonObjectMapper extends JsonMapper<QuestionEntity> {

	/**
	 * Used for "subs", whose elements are QuestionEntity objects themselves, so questions can nest
	 * inside questions.
	 */
	private static final JsonMapper<QuestionEntity> questionEntityMapper = LoganSquare.mapperFor(QuestionEntity.class);
	/**
	 * Parses and writes the single nested "testResult" object.
	 */
	private static final JsonMapper<QuestionEntity.UserResult> userResultMapper = LoganSquare.mapperFor(QuestionEntity.UserResult.class);

	@Override
	public QuestionEntity parse(JsonParser jp) throws IOException {
		QuestionEntity instance = new QuestionEntity();
		// A fresh parser has no current token, so it advances once; a nested call from a "subs"
		// array already sits on the element.
		if (jp.getCurrentToken() == null) {
			jp.nextToken();
		}
		// A non-object value such as JSON null or a string yields null, and skipChildren passes
		// over an array so the caller stays in step.
		if (jp.getCurrentToken() != JsonToken.START_OBJECT) {
			jp.skipChildren();
			return null;
		}
		while (jp.nextToken() != JsonToken.END_OBJECT) {
			String fieldName = jp.getCurrentName();
			jp.nextToken();
			parseField(instance, fieldName, jp);
			// Skips the value of an unknown key or an unparsed object; after a handled array or
			// object the parser sits on its end token, so this does nothing.
			jp.skipChildren();
		}
		return instance;
	}

	@Override
	public void parseField(QuestionEntity instance, String fieldName, JsonParser jp) throws IOException {
		// Keys match case-sensitively, so only "Count" with a capital C fills Count. A repeated
		// key overwrites the earlier value.
		if ("Count".equals(fieldName)) {
			// getValueAsInt returns 0 when the value cannot be read as an int, so a bad value and
			// a real 0 look the same.
			instance.Count=jp.getValueAsInt();
		} else if ("analysis".equals(fieldName)) {
			// JSON null gives null, while a number such as 5 comes back as the text "5".
			instance.analysis=jp.getValueAsString((String) null);
		} else if ("answer".equals(fieldName)) {
			if(jp.getCurrentToken() == JsonToken.START_ARRAY) {
				java.util.ArrayList<String> collection0 = new java.util.ArrayList<String>();
				while(jp.nextToken() != JsonToken.END_ARRAY) {
					// A JSON null element is added as a null entry, so ["A",null] gives a
					// two-entry list.
					java.lang.String result=jp.getValueAsString((String) null);
					collection0.add(result);
				}
				instance.answer=collection0;
			} else {
				// Anything other than an array, for example JSON null, sets the list to null.
				instance.answer=null;
			}
		} else if ("answerCount".equals(fieldName)) {
			instance.answerCount=jp.getValueAsInt();
		} else if ("attachmentType".equals(fieldName)) {
			instance.attachmentType=jp.getValueAsString((String) null);
		} else if ("difficulty".equals(fieldName)) {
			instance.difficulty=jp.getValueAsString((String) null);
		} else if ("id".equals(fieldName)) {
			instance.id=jp.getValueAsString((String) null);
		} else if ("metas".equals(fieldName)) {
			if(jp.getCurrentToken() == JsonToken.START_ARRAY) {
				java.util.ArrayList<String> collection0 = new java.util.ArrayList<String>();
				while(jp.nextToken() != JsonToken.END_ARRAY) {
					java.lang.String result=jp.getValueAsString((String) null);
					collection0.add(result);
				}
				instance.metas=collection0;
			} else {
				instance.metas=null;
			}
		} else if ("music".equals(fieldName)) {
			instance.music=jp.getValueAsString((String) null);
		} else if ("parentId".equals(fieldName)) {
			instance.parentId=jp.getValueAsString((String) null);
		} else if ("parentType".equals(fieldName)) {
			instance.parentType=jp.getValueAsString((String) null);
		} else if ("score".equals(fieldName)) {
			instance.score=jp.getValueAsString((String) null);
		} else if ("scoreCount".equals(fieldName)) {
			instance.scoreCount=jp.getValueAsInt();
		} else if ("seq".equals(fieldName)) {
			instance.seq=jp.getValueAsString((String) null);
		} else if ("sizeCount".equals(fieldName)) {
			instance.sizeCount=jp.getValueAsInt();
		} else if ("stem".equals(fieldName)) {
			instance.stem=jp.getValueAsString((String) null);
		} else if ("subs".equals(fieldName)) {
			if(jp.getCurrentToken() == JsonToken.START_ARRAY) {
				java.util.ArrayList<QuestionEntity> collection0 = new java.util.ArrayList<QuestionEntity>();
				while(jp.nextToken() != JsonToken.END_ARRAY) {
					// A non-object element adds null, since parse returns null for it.
					QuestionEntity result=questionEntityMapper.parse(jp);
					collection0.add(result);
				}
				instance.subs=collection0;
			} else {
				instance.subs=null;
			}
		} else if ("testResult".equals(fieldName)) {
			// The parser sits on the value here, so JSON null gives a null testResult and an
			// object is read up to its closing brace.
			instance.testResult=userResultMapper.parse(jp);
		} else if ("type".equals(fieldName)) {
			instance.type=jp.getValueAsString((String) null);
		}
	}

	@Override
	public void serialize(QuestionEntity object, JsonGenerator jgen, boolean writeStartAndEnd) throws IOException {
		if (writeStartAndEnd) {
			jgen.writeStartObject();
		}
		// The int fields are written unconditionally, so an unset Count goes out as 0.
		jgen.writeNumberField("Count", object.Count);
		if (object.analysis != null) {
			jgen.writeStringField("analysis", object.analysis);
		}
		java.util.List<String> lslist = object.answer;
		if(lslist != null){
			jgen.writeFieldName("answer");
			jgen.writeStartArray();
			for (String lsElement: lslist) {
				// Null strings inside a list are skipped, so a list parsed from ["A",null] is
				// written back as ["A"].
				if (lsElement != null) {
					jgen.writeString(lsElement);
				}
			}
			jgen.writeEndArray();
		}

		jgen.writeNumberField("answerCount", object.answerCount);
		if (object.attachmentType != null) {
			jgen.writeStringField("attachmentType", object.attachmentType);
		}
		if (object.difficulty != null) {
			jgen.writeStringField("difficulty", object.difficulty);
		}
		if (object.id != null) {
			jgen.writeStringField("id", object.id);
		}
		java.util.List<String> lslist1 = object.metas;
		if(lslist1 != null){
			jgen.writeFieldName("metas");
			jgen.writeStartArray();
			for (String lsElement: lslist1) {
				if (lsElement != null) {
					jgen.writeString(lsElement);
				}
			}
			jgen.writeEndArray();
		}

		if (object.music != null) {
			jgen.writeStringField("music", object.music);
		}
		if (object.parentId != null) {
			jgen.writeStringField("parentId", object.parentId);
		}
		if (object.parentType != null) {
			jgen.writeStringField("parentType", object.parentType);
		}
		if (object.score != null) {
			jgen.writeStringField("score", object.score);
		}
		jgen.writeNumberField("scoreCount", object.scoreCount);
		if (object.seq != null) {
			jgen.writeStringField("seq", object.seq);
		}
		jgen.writeNumberField("sizeCount", object.sizeCount);
		if (object.stem != null) {
			jgen.writeStringField("stem", object.stem);
		}
		java.util.List<QuestionEntity> lslist2 = object.subs;
		if(lslist2 != null){
			jgen.writeFieldName("subs");
			jgen.writeStartArray();
			for (QuestionEntity lsElement: lslist2) {
				if (lsElement != null) {
					// Each nested question is written as its own complete object, so this passes
					// true.
					questionEntityMapper.serialize(lsElement, jgen, true);
				}
			}
			jgen.writeEndArray();
		}

		if (object.testResult != null) {
			jgen.writeFieldName("testResult");
			// Writes the nested object with its own braces right after the key.
			userResultMapper.serialize(object.testResult, jgen, true);
		}
		if (object.type != null) {
			jgen.writeStringField("type", object.type);
		}
		// With false, only the fields are written, so a caller can place them inside an object it
		// opened itself.
		if (writeStartAndEnd) {
			jgen.writeEndObject();
		}
	}
}
