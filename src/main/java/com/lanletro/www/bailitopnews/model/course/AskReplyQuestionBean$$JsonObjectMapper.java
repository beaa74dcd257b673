/*
 * Maps the reply envelope between JSON and AskReplyQuestionBean. parse walks the object's keys,
 * and parseField stores data through the DataBean mapper and reads msg and status directly.
 * serialize writes data, msg and status in that order.
 */
package com.lanletro.www.bailitopnews.model.course;

import com.bluelinelabs.logansquare.JsonMapper;
import com.bluelinelabs.logansquare.LoganSquare;
import com.fasterxml.jackson.core.JsonGenerator;
import com.fasterxml.jackson.core.JsonParser;
import com.fasterxml.jackson.core.JsonToken;

import java.io.IOException;

public final class AskReplyQuestionBean$$JsonObjectMapper extends JsonMapper<AskReplyQuestionBean> {
    private static final JsonMapper<AskReplyQuestionBean.DataBean> dataBeanMapper = LoganSquare.mapperFor(AskReplyQuestionBean.DataBean.class);

    @Override
    public AskReplyQuestionBean parse(JsonParser jp) throws IOException {
        AskReplyQuestionBean object = new AskReplyQuestionBean();
        if (jp.getCurrentToken() == null) {
            jp.nextToken();
        }
        if (jp.getCurrentToken() != JsonToken.START_OBJECT) {
            jp.skipChildren();
            return null;
        }
        while (jp.nextToken() != JsonToken.END_OBJECT) {
            String fieldName = jp.getCurrentName();
            // Moves from the key to its value so that parseField starts on the value token.
            jp.nextToken();
            parseField(object, fieldName, jp);
            jp.skipChildren();
        }
        return object;
    }

    @Override
    public void parseField(AskReplyQuestionBean object, String fieldName, JsonParser jp) throws IOException {
        if ("data".equals(fieldName)) {
            object.data = dataBeanMapper.parse(jp);
        } else if ("msg".equals(fieldName)) {
            // A JSON null or a nested object gives null here; a number comes back as its text.
            object.msg = jp.getValueAsString((String) null);
        } else if ("status".equals(fieldName)) {
            // A missing key leaves status at 0, and a value that cannot convert, such as "ok",
            // also reads as 0.
            object.status = jp.getValueAsInt();
        }
    }

    @Override
    public void serialize(AskReplyQuestionBean object, JsonGenerator jgen, boolean writeStartAndEnd) throws IOException {
        if (writeStartAndEnd) {
            jgen.writeStartObject();
        }

        if (object.data != null) {
            jgen.writeFieldName("data");
            dataBeanMapper.serialize(object.data, jgen, true);
        }

        if (object.msg != null) {
            jgen.writeStringField("msg", object.msg);
        }

        // status is written even when it is 0, unlike data and msg, which are left out when null.
        jgen.writeNumberField("status", object.status);
        if (writeStartAndEnd) {
            jgen.writeEndObject();
        }
    }
}
