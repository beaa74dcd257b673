/*
 * Converts the outer CourseQAListBean wrapper to and from JSON. The wrapper has a nested "data"
 * object plus "msg" and "status". parse walks the object's fields, and parseField passes "data" to
 * the DataBean mapper looked up once in the static field. serialize writes data and msg only when
 * they are non-null, while status is always written.
 */
package com.lanletro.www.bailitopnews.model.course;

import com.bluelinelabs.logansquare.JsonMapper;
import com.bluelinelabs.logansquare.LoganSquare;
import com.fasterxml.jackson.core.JsonGenerator;
import com.fasterxml.jackson.core.JsonParser;
import com.fasterxml.jackson.core.JsonToken;

import java.io.IOException;

public final class CourseQAListBean$$JsonObjectMapper extends JsonMapper<CourseQAListBean> {


    private static final JsonMapper<CourseQAListBean.DataBean> DATA_BEAN_MAPPER = LoganSquare.mapperFor(CourseQAListBean.DataBean.class);

    @Override
    public CourseQAListBean parse(JsonParser jsonParser) throws IOException {
        CourseQAListBean instance = new CourseQAListBean();
        if (jsonParser.getCurrentToken() == null) {
            jsonParser.nextToken();
        }
        if (jsonParser.getCurrentToken() != JsonToken.START_OBJECT) {
            jsonParser.skipChildren();
            // Anything other than an object, including JSON null, produces a null result instead
            // of an empty wrapper.
            return null;
        }
        while (jsonParser.nextToken() != JsonToken.END_OBJECT) {
            String fieldName = jsonParser.getCurrentName();
            jsonParser.nextToken();
            parseField(instance, fieldName, jsonParser);
            jsonParser.skipChildren();
        }
        return instance;
    }

    @Override
    public void parseField(CourseQAListBean instance, String fieldName, JsonParser jsonParser) throws IOException {
        if ("data".equals(fieldName)) {

            // The parser is on the value's first token, so the DataBean mapper parses it in place
            // and returns null if it is not an object.
            instance.data = DATA_BEAN_MAPPER.parse(jsonParser);
        } else if ("msg".equals(fieldName)) {
            instance.msg = jsonParser.getValueAsString((String) null);
        } else if ("status".equals(fieldName)) {
            // getValueAsInt parses numeric strings, so "200" gives 200. null or non-numeric text
            // gives 0.
            instance.status = jsonParser.getValueAsInt();
        }
    }

    @Override
    public void serialize(CourseQAListBean object, JsonGenerator jsonGenerator, boolean writeStartAndEnd) throws IOException {
        if (writeStartAndEnd) {
            jsonGenerator.writeStartObject();
        }
        if (object.data != null) {
            jsonGenerator.writeFieldName("data");
            DATA_BEAN_MAPPER.serialize(object.data, jsonGenerator, true);
        }
        if (object.msg != null) {
            jsonGenerator.writeStringField("msg", object.msg);
        }
        // Always written, so a wrapper read without "status" is written back with "status": 0.
        jsonGenerator.writeNumberField("status", object.status);
        if (writeStartAndEnd) {
            jsonGenerator.writeEndObject();
        }
    }
}
