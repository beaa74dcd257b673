/*
 * Reads and writes PublicCourseListEntity as JSON through a Jackson streaming parser and
 * generator, in LoganSquare's mapper form. parse walks one JSON object key by key and hands each
 * value to parseField, which fills the matching public field. Elements of the "data" array are
 * handled by the shared SetCourseItemEntity mapper in both directions. serialize writes the same
 * keys back and leaves out a null message or null data list.
 */
package com.lanletro.www.bailitopnews.model.course;

import com.bluelinelabs.logansquare.JsonMapper;
import com.bluelinelabs.logansquare.LoganSquare;
import com.fasterxml.jackson.core.JsonGenerator;
import com.fasterxml.jackson.core.JsonParser;
import com.fasterxml.jackson.core.JsonToken;

import java.io.IOException;
import java.util.ArrayList;

public final class PublicCourseListEntity$$JsonObjectMapper extends JsonMapper<PublicCourseListEntity> {

	/**
	 * Looked up once when the class loads and reused for every "data" element.
	 */
	private static final JsonMapper<SetCourseItemEntity> setCourseItemEntityMapper = LoganSquare.mapperFor(SetCourseItemEntity.class);

	@Override
	public PublicCourseListEntity parse(JsonParser jp) throws IOException {
		PublicCourseListEntity instance = new PublicCourseListEntity();
		// A fresh parser has no current token yet, so it takes one step first; a nested call
		// already sits on its value.
		if (jp.getCurrentToken() == null) {
			jp.nextToken();
		}
		// Any non-object value, such as JSON null or a number, gives null; skipChildren steps over
		// an array so the caller's position stays valid.
		if (jp.getCurrentToken() != JsonToken.START_OBJECT) {
			jp.skipChildren();
			return null;
		}
		while (jp.nextToken() != JsonToken.END_OBJECT) {
			String fieldName = jp.getCurrentName();
			jp.nextToken();
			parseField(instance, fieldName, jp);
			// Steps over the value of an unknown key, so the next nextToken lands on the following
			// key.
			jp.skipChildren();
		}
		return instance;
	}

	@Override
	public void parseField(PublicCourseListEntity instance, String fieldName, JsonParser jp) throws IOException {
		if ("all_pages".equals(fieldName)) {
			instance.all_pages = jp.getValueAsInt();
		} else if ("data".equals(fieldName)) {
			if (jp.getCurrentToken() == JsonToken.START_ARRAY) {
				ArrayList<SetCourseItemEntity> collection0 = new ArrayList<SetCourseItemEntity>();
				// An element that is not an object adds null, so [{},null] gives a two-entry list.
				while (jp.nextToken() != JsonToken.END_ARRAY) {
					SetCourseItemEntity result =setCourseItemEntityMapper.parse(jp);
					collection0.add(result);
				}
				instance.data = collection0;
			} else {
				instance.data = null;
			}
		} else if ("message".equals(fieldName)) {
			instance.message = jp.getValueAsString((String) null);
		} else if ("status".equals(fieldName)) {
			instance.status = jp.getValueAsInt();
		}
	}

	@Override
	public void serialize(PublicCourseListEntity object, JsonGenerator jgen, boolean writeStartAndEnd) throws IOException {
		if (writeStartAndEnd) {
			jgen.writeStartObject();
		}
		jgen.writeNumberField("all_pages", object.all_pages);
		java.util.List<SetCourseItemEntity> lslist = object.data;
		if (lslist != null) {
			jgen.writeFieldName("data");
			jgen.writeStartArray();
			for (SetCourseItemEntity lsElement : lslist) {
				// Null entries are dropped, so a list parsed from [{},null] is written back with
				// one element.
				if (lsElement != null) {
					setCourseItemEntityMapper.serialize(lsElement, jgen, true);
				}
			}
			jgen.writeEndArray();
		}

		if (object.message != null) {
			jgen.writeStringField("message", object.message);
		}
		jgen.writeNumberField("status", object.status);
		if (writeStartAndEnd) {
			jgen.writeEndObject();
		}
	}
}
