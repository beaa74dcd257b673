/*
 * Maps CourseTagEntity to and from JSON using only the isSelected flag. parse walks the object's
 * keys, and parseField reads isSelected. titleProject, courseProject and tagType are never read or
 * written here, so a parsed instance keeps them at null, null and 0.
 */
package com.lanletro.www.bailitopnews.model.course;

import com.bluelinelabs.logansquare.JsonMapper;
import com.fasterxml.jackson.core.JsonGenerator;
import com.fasterxml.jackson.core.JsonParser;
import com.fasterxml.jackson.core.JsonToken;

import java.io.IOException;

public final class CourseTagEntity$$JsonObjectMapper extends JsonMapper<CourseTagEntity> {
    @Override
    public CourseTagEntity parse(JsonParser jsonParser) throws IOException {
        CourseTagEntity courseTagEntity = new CourseTagEntity();
        if (jsonParser.getCurrentToken() == null) {
            jsonParser.nextToken();
        }
        if (jsonParser.getCurrentToken() != JsonToken.START_OBJECT) {
            jsonParser.skipChildren();
            return null;
        }
        while (jsonParser.nextToken() != JsonToken.END_OBJECT) {
            String fieldName = jsonParser.getCurrentName();
            jsonParser.nextToken();
            parseField(courseTagEntity, fieldName, jsonParser);
            // Skips nested values under every other key, including any that match the unmapped
            // fields.
            jsonParser.skipChildren();
        }
        return courseTagEntity;
    }

    @Override
    public void parseField(CourseTagEntity courseTagEntity, String str, JsonParser jsonParser) throws IOException {
        if ("isSelected".equals(str)) {
            // A value that cannot be read as a boolean gives false.
            courseTagEntity.isSelected = jsonParser.getValueAsBoolean();
        }
    }

    @Override
    public void serialize(CourseTagEntity courseTagEntity, JsonGenerator jsonGenerator, boolean writeStartAndEnd) throws IOException {
        if (writeStartAndEnd) {
            jsonGenerator.writeStartObject();
        }
        // Always written, as false when it was never set.
        jsonGenerator.writeBooleanField("isSelected", courseTagEntity.isSelected);
        if (writeStartAndEnd) {
            jsonGenerator.writeEndObject();
        }
    }
}
