/*
 * Converts HomeworkResultEntity to and from JSON: status, msg and a nested data object handled by
 * RESULT_DATA_MAPPER. parse runs the field loop and parseField dispatches each field by name.
 * serialize omits a null msg or data but always writes status.
 */
package com.lanletro.www.bailitopnews.model.course;

import com.bluelinelabs.logansquare.JsonMapper;
import com.bluelinelabs.logansquare.LoganSquare;
import com.fasterxml.jackson.core.JsonGenerator;
import com.fasterxml.jackson.core.JsonParser;
import com.fasterxml.jackson.core.JsonToken;

import java.io.IOException;

public final class HomeworkResultEntity$$JsonObjectMapper extends JsonMapper<HomeworkResultEntity> {
    /**
     * Used both by parse and by serialize for the data field.
     */
    private static final JsonMapper<HomeworkResultEntity.ResultData> RESULT_DATA_MAPPER = LoganSquare.mapperFor(HomeworkResultEntity.ResultData.class);

    public HomeworkResultEntity parse(JsonParser jsonParser) throws IOException {
        HomeworkResultEntity instance = new HomeworkResultEntity();
        if (jsonParser.getCurrentToken() == null) {
            jsonParser.nextToken();
        }
        // A top-level value that is not an object makes the whole result null, so callers must
        // check for null before reading status.
        if (jsonParser.getCurrentToken() != JsonToken.START_OBJECT) {
            jsonParser.skipChildren();
            return null;
        }
        while (jsonParser.nextToken() != JsonToken.END_OBJECT) {
            String fieldName = jsonParser.getCurrentName();
            jsonParser.nextToken();
            parseField(instance, fieldName, jsonParser);
            // Skips a nested object or array under a name that parseField does not know.
            jsonParser.skipChildren();
        }
        return instance;
    }

    public void parseField(HomeworkResultEntity instance, String fieldName, JsonParser jsonParser) throws IOException {
        if ("data".equals(fieldName)) {
            instance.data = RESULT_DATA_MAPPER.parse(jsonParser);
        } else if ("msg".equals(fieldName)) {
            instance.msg = jsonParser.getValueAsString((String) null);
        } else if ("status".equals(fieldName)) {
            // Numeric text is parsed; any other value, including null, yields 0.
            instance.status = jsonParser.getValueAsInt();
        }
    }

    public void serialize(HomeworkResultEntity object, JsonGenerator jsonGenerator, boolean writeStartAndEnd) throws IOException {
        if (writeStartAndEnd) {
            jsonGenerator.writeStartObject();
        }
        if (object.data != null) {
            jsonGenerator.writeFieldName("data");
            // The nested mapper writes its own braces around the data fields.
            RESULT_DATA_MAPPER.serialize(object.data, jsonGenerator, true);
        }
        if (object.msg != null) {
            jsonGenerator.writeStringField("msg", object.msg);
        }
        jsonGenerator.writeNumberField("status", object.status);
        if (writeStartAndEnd) {
            jsonGenerator.writeEndObject();
        }
    }
}
