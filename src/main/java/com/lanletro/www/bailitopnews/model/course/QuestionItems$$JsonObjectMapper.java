/*
 * Converts QuestionItems to and from JSON with a Jackson streaming parser and generator, in
 * LoganSquare's mapper form. The object has eight keys, each holding an array of questions.
 * parseField reads each array element by element through one shared QuestionEntity mapper.
 * serialize writes the non-null lists back, through that same mapper, in a fixed key order. parse
 * drives the token walk, and parseField expects the parser to sit on the value of the key it is
 * given.
 */
package com.lanletro.www.bailitopnews.model.course;

import com.bluelinelabs.logansquare.JsonMapper;
import com.bluelinelabs.logansquare.LoganSquare;
import com.fasterxml.jackson.core.JsonGenerator;
import com.fasterxml.jackson.core.JsonParser;
import com.fasterxml.jackson.core.JsonToken;

import java.io.IOException;

public final class QuestionItems$$JsonObjectMapper extends JsonMapper<QuestionItems> {

	/**
	 * One mapper instance, looked up when the class loads, serves all eight lists for both parsing
	 * and writing.
	 */
	private static final JsonMapper<QuestionEntity> questionEntityMapper = LoganSquare.mapperFor(QuestionEntity.class);

	@Override
	public QuestionItems parse(JsonParser jp) throws IOException {
		QuestionItems instance = new QuestionItems();
		// A fresh parser has no current token, so it steps once; a caller that already positioned
		// the parser skips this.
		if (jp.getCurrentToken() == null) {
			jp.nextToken();
		}
		// A top-level value that is not an object, such as JSON null or an array, gives null
		// rather than an empty QuestionItems.
		if (jp.getCurrentToken() != JsonToken.START_OBJECT) {
			jp.skipChildren();
			return null;
		}
		// Each turn reads a key, moves to its value and lets parseField consume it; the loop ends
		// on the matching closing brace.
		while (jp.nextToken() != JsonToken.END_OBJECT) {
			String fieldName = jp.getCurrentName();
			jp.nextToken();
			parseField(instance, fieldName, jp);
			// Skips the value of an unknown key, for example "extra": {...}, so the walk resumes
			// at the next key. After a parsed array the parser sits on its end token, so this does
			// nothing.
			jp.skipChildren();
		}
		return instance;
	}

	@Override
	public void parseField(QuestionItems instance, String fieldName, JsonParser jp) throws IOException {
		// Every branch uses the same pattern: an array becomes a new ArrayList, and any other
		// value sets the field to null.
		if ("choice".equals(fieldName)) {
			if(jp.getCurrentToken() == JsonToken.START_ARRAY) {
				java.util.ArrayList<QuestionEntity> collection0 = new java.util.ArrayList<QuestionEntity>();
				while(jp.nextToken() != JsonToken.END_ARRAY) {
					// Each element is parsed as a QuestionEntity; a non-object element adds null,
					// so [{},null] gives two entries.
					QuestionEntity result=questionEntityMapper.parse(jp);
					collection0.add(result);
				}
				instance.choice=collection0;
			} else {
				// A JSON null or scalar here clears the list instead of keeping an earlier value.
				// A repeated key replaces the list.
				instance.choice=null;
			}
		} else if ("determine".equals(fieldName)) {
			if(jp.getCurrentToken() == JsonToken.START_ARRAY) {
				java.util.ArrayList<QuestionEntity> collection0 = new java.util.ArrayList<QuestionEntity>();
				while(jp.nextToken() != JsonToken.END_ARRAY) {
					QuestionEntity result=questionEntityMapper.parse(jp);
					collection0.add(result);
				}
				instance.determine=collection0;
			} else {
				instance.determine=null;
			}
		} else if ("essay".equals(fieldName)) {
			if(jp.getCurrentToken() == JsonToken.START_ARRAY) {
				java.util.ArrayList<QuestionEntity> collection0 = new java.util.ArrayList<QuestionEntity>();
				while(jp.nextToken() != JsonToken.END_ARRAY) {
					QuestionEntity result=questionEntityMapper.parse(jp);
					collection0.add(result);
				}
				instance.essay=collection0;
			} else {
				instance.essay=null;
			}
		} else if ("fill".equals(fieldName)) {
			if(jp.getCurrentToken() == JsonToken.START_ARRAY) {
				java.util.ArrayList<QuestionEntity> collection0 = new java.util.ArrayList<QuestionEntity>();
				while(jp.nextToken() != JsonToken.END_ARRAY) {
					QuestionEntity result=questionEntityMapper.parse(jp);
					collection0.add(result);
				}
				instance.fill=collection0;
			} else {
				instance.fill=null;
			}
		} else if ("material".equals(fieldName)) {
			if(jp.getCurrentToken() == JsonToken.START_ARRAY) {
				java.util.ArrayList<QuestionEntity> collection0 = new java.util.ArrayList<QuestionEntity>();
				while(jp.nextToken() != JsonToken.END_ARRAY) {
					QuestionEntity result=questionEntityMapper.parse(jp);
					collection0.add(result);
				}
				instance.material=collection0;
			} else {
				instance.material=null;
			}
		} else if ("oral".equals(fieldName)) {
			if(jp.getCurrentToken() == JsonToken.START_ARRAY) {
				java.util.ArrayList<QuestionEntity> collection0 = new java.util.ArrayList<QuestionEntity>();
				while(jp.nextToken() != JsonToken.END_ARRAY) {
					QuestionEntity result=questionEntityMapper.parse(jp);
					collection0.add(result);
				}
				instance.oral=collection0;
			} else {
				instance.oral=null;
			}
		} else if ("single_choice".equals(fieldName)) {
			// Keys match exactly, so "singleChoice" would be skipped and single_choice left
			// unchanged.
			if(jp.getCurrentToken() == JsonToken.START_ARRAY) {
				java.util.ArrayList<QuestionEntity> collection0 = new java.util.ArrayList<QuestionEntity>();
				while(jp.nextToken() != JsonToken.END_ARRAY) {
					QuestionEntity result=questionEntityMapper.parse(jp);
					collection0.add(result);
				}
				instance.single_choice=collection0;
			} else {
				instance.single_choice=null;
			}
		} else if ("uncertain_choice".equals(fieldName)) {
			if(jp.getCurrentToken() == JsonToken.START_ARRAY) {
				java.util.ArrayList<QuestionEntity> collection0 = new java.util.ArrayList<QuestionEntity>();
				while(jp.nextToken() != JsonToken.END_ARRAY) {
					QuestionEntity result=questionEntityMapper.parse(jp);
					collection0.add(result);
				}
				instance.uncertain_choice=collection0;
			} else {
				instance.uncertain_choice=null;
			}
		}
	}

	@Override
	public void serialize(QuestionItems object, JsonGenerator jgen, boolean writeStartAndEnd) throws IOException {
		if (writeStartAndEnd) {
			jgen.writeStartObject();
		}
		java.util.List<QuestionEntity> lslist = object.choice;
		// A null list leaves its key out entirely, while an empty list is written as [].
		if(lslist != null){
			jgen.writeFieldName("choice");
			jgen.writeStartArray();
			for (QuestionEntity lsElement: lslist) {
				// Null elements are skipped, so a list parsed from [{},null] is written back with
				// one element.
				if (lsElement != null) {
					// Each element gets its own braces, hence true.
					questionEntityMapper.serialize(lsElement, jgen, true);
				}
			}
			jgen.writeEndArray();
		}

		java.util.List<QuestionEntity> lslist1 = object.determine;
		if(lslist1 != null){
			jgen.writeFieldName("determine");
			jgen.writeStartArray();
			for (QuestionEntity lsElement: lslist1) {
				if (lsElement != null) {
					questionEntityMapper.serialize(lsElement, jgen, true);
				}
			}
			jgen.writeEndArray();
		}

		java.util.List<QuestionEntity> lslist2 = object.essay;
		if(lslist2 != null){
			jgen.writeFieldName("essay");
			jgen.writeStartArray();
			for (QuestionEntity lsElement: lslist2) {
				if (lsElement != null) {
					questionEntityMapper.serialize(lsElement, jgen, true);
				}
			}
			jgen.writeEndArray();
		}

		java.util.List<QuestionEntity> lslist3 = object.fill;
		if(lslist3 != null){
			jgen.writeFieldName("fill");
			jgen.writeStartArray();
			for (QuestionEntity lsElement: lslist3) {
				if (lsElement != null) {
					questionEntityMapper.serialize(lsElement, jgen, true);
				}
			}
			jgen.writeEndArray();
		}

		java.util.List<QuestionEntity> lslist4 = object.material;
		if(lslist4 != null){
			jgen.writeFieldName("material");
			jgen.writeStartArray();
			for (QuestionEntity lsElement: lslist4) {
				if (lsElement != null) {
					questionEntityMapper.serialize(lsElement, jgen, true);
				}
			}
			jgen.writeEndArray();
		}

		java.util.List<QuestionEntity> lslist5 = object.oral;
		if(lslist5 != null){
			jgen.writeFieldName("oral");
			jgen.writeStartArray();
			for (QuestionEntity lsElement: lslist5) {
				if (lsElement != null) {
					questionEntityMapper.serialize(lsElement, jgen, true);
				}
			}
			jgen.writeEndArray();
		}

		java.util.List<QuestionEntity> lslist6 = object.single_choice;
		if(lslist6 != null){
			jgen.writeFieldName("single_choice");
			jgen.writeStartArray();
			for (QuestionEntity lsElement: lslist6) {
				if (lsElement != null) {
					questionEntityMapper.serialize(lsElement, jgen, true);
				}
			}
			jgen.writeEndArray();
		}

		// Written last, matching the key order that parseField checks.
		java.util.List<QuestionEntity> lslist7 = object.uncertain_choice;
		if(lslist7 != null){
			jgen.writeFieldName("uncertain_choice");
			jgen.writeStartArray();
			for (QuestionEntity lsElement: lslist7) {
				if (lsElement != null) {
					questionEntityMapper.serialize(lsElement, jgen, true);
				}
			}
			jgen.writeEndArray();
		}

		// With false, the caller owns the enclosing braces and this call writes only the fields.
		if (writeStartAndEnd) {
			jgen.writeEndObject();
		}
	}
}
