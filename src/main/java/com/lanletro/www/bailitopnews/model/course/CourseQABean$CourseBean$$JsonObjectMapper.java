/*
 * Converts CourseQABean.CourseBean to and from JSON with the same token walk as the other mappers.
 * parse accepts only an object and returns null for anything else. parseField copies five string
 * fields, and serialize writes back only the non-null ones. CourseQABean's mapper calls this for
 * its "course" value, so the parser is already positioned on that value when parse begins.
 */
package com.lanletro.www.bailitopnews.model.course;

import com.bluelinelabs.logansquare.JsonMapper;
import com.fasterxml.jackson.core.JsonGenerator;
import com.fasterxml.jackson.core.JsonParser;
import com.fasterxml.jackson.core.JsonToken;

import java.io.IOException;

public final class CourseQABean$CourseBean$$JsonObjectMapper extends JsonMapper<CourseQABean.CourseBean> {

    @Override
    public CourseQABean.CourseBean parse(JsonParser jsonParser) throws IOException {
        CourseQABean.CourseBean instance = new CourseQABean.CourseBean();
        // The parser is advanced only on a top-level call. Nested calls arrive already sitting on
        // START_OBJECT.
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
            parseField(instance, fieldName, jsonParser);
            // Skips any object or array left under an unmatched name, keeping the loop aligned on
            // field names.
            jsonParser.skipChildren();
        }
        return instance;
    }

    @Override
    public void parseField(CourseQABean.CourseBean instance, String fieldName, JsonParser jsonParser) throws IOException {
        if ("courseSetId".equals(fieldName)) {
            // Numbers and booleans become their text form, and JSON null or a nested structure
            // becomes null, e.g. "id": 5 is stored as "5".
            instance.courseSetId = jsonParser.getValueAsString((String) null);
        } else if ("id".equals(fieldName)) {
            instance.id = jsonParser.getValueAsString((String) null);
        } else if ("largePicture".equals(fieldName)) {
            instance.largePicture = jsonParser.getValueAsString((String) null);
        } else if ("title".equals(fieldName)) {
            instance.title = jsonParser.getValueAsString((String) null);
        } else if ("type".equals(fieldName)) {
            instance.type = jsonParser.getValueAsString((String) null);
        }
    }

    @Override
    public void serialize(CourseQABean.CourseBean object, JsonGenerator jsonGenerator, boolean writeStartAndEnd) throws IOException {
        // With writeStartAndEnd false only the fields are emitted, for a caller that has opened
        // the object itself.
        if (writeStartAndEnd) {
            jsonGenerator.writeStartObject();
        }
        if (object.courseSetId != null) {
            jsonGenerator.writeStringField("courseSetId", object.courseSetId);
        }
        if (object.id != null) {
            jsonGenerator.writeStringField("id", object.id);
        }
        if (object.largePicture != null) {
            jsonGenerator.writeStringField("largePicture", object.largePicture);
        }
        if (object.title != null) {
            jsonGenerator.writeStringField("title", object.title);
        }
        if (object.type != null) {
            jsonGenerator.writeStringField("type", object.type);
        }
        if (writeStartAndEnd) {
            jsonGenerator.writeEndObject();
        }
    }
}
