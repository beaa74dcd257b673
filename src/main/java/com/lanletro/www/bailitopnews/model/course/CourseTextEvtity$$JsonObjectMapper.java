/*
 * Maps CourseTextEvtity to and from JSON with the keys msg and status. parse advances to an object
 * and checks for it, then hands each key to parseField, which reads msg as text and status as an
 * int and ignores other names. serialize writes msg if it is set and status always.
 */
package com.lanletro.www.bailitopnews.model.course;

import com.bluelinelabs.logansquare.JsonMapper;
import com.fasterxml.jackson.core.JsonGenerator;
import com.fasterxml.jackson.core.JsonParser;
import com.fasterxml.jackson.core.JsonToken;

import java.io.IOException;

public final class CourseTextEvtity$$JsonObjectMapper extends JsonMapper<CourseTextEvtity> {
    @Override
    public CourseTextEvtity parse(JsonParser jsonParser) throws IOException {
        CourseTextEvtity courseTextEvtity = new CourseTextEvtity();
        if (jsonParser.getCurrentToken() == null) {
            jsonParser.nextToken();
        }
        if (jsonParser.getCurrentToken() != JsonToken.START_OBJECT) {
            jsonParser.skipChildren();
            // Input that is not an object returns null instead of an empty instance.
            return null;
        }
        while (jsonParser.nextToken() != JsonToken.END_OBJECT) {
            String fieldName = jsonParser.getCurrentName();
            jsonParser.nextToken();
            parseField(courseTextEvtity, fieldName, jsonParser);
            // Steps over object or array values of ignored keys so the next token is a key or the
            // end.
            jsonParser.skipChildren();
        }
        return courseTextEvtity;
    }

    @Override
    public void parseField(CourseTextEvtity courseTextEvtity, String str, JsonParser jsonParser) throws IOException {
        if ("msg".equals(str)) {
            // A JSON null gives null, which serialize then leaves out.
            courseTextEvtity.msg = jsonParser.getValueAsString((String) null);
        } else if ("status".equals(str)) {
            courseTextEvtity.status = jsonParser.getValueAsInt();
        }
    }

    @Override
    public void serialize(CourseTextEvtity courseTextEvtity, JsonGenerator jsonGenerator, boolean writeStartAndEnd) throws IOException {
        if (writeStartAndEnd) {
            jsonGenerator.writeStartObject();
        }
        if (courseTextEvtity.msg != null) {
            jsonGenerator.writeStringField("msg", courseTextEvtity.msg);
        }
        jsonGenerator.writeNumberField("status", courseTextEvtity.status);
        if (writeStartAndEnd) {
            jsonGenerator.writeEndObject();
        }
    }
}
