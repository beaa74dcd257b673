/*
 * Maps the DataBean payload of a reply to and from a flat JSON object of scalars: eight string
 * fields and one long timestamp. parse follows the same key-by-key loop as the other mappers here,
 * with parseField converting each value by its type. serialize writes the fields in alphabetical
 * order, dropping null strings but always writing createdTime.
 */
package com.lanletro.www.bailitopnews.model.course;

import com.bluelinelabs.logansquare.JsonMapper;
import com.fasterxml.jackson.core.JsonGenerator;
import com.fasterxml.jackson.core.JsonParser;
import com.fasterxml.jackson.core.JsonToken;

import java.io.IOException;

public final class AskReplyQuestionBean$DataBean$$JsonObjectMapper extends JsonMapper<AskReplyQuestionBean.DataBean> {

    @Override
    public AskReplyQuestionBean.DataBean parse(JsonParser jp) throws IOException {
        // The bean is created before the token check, but on non-object input it is dropped and
        // null is returned.
        AskReplyQuestionBean.DataBean object = new AskReplyQuestionBean.DataBean();
        if (jp.getCurrentToken() == null) {
            jp.nextToken();
        }
        if (jp.getCurrentToken() != JsonToken.START_OBJECT) {
            jp.skipChildren();
            return null;
        }
        while (jp.nextToken() != JsonToken.END_OBJECT) {
            String fieldName = jp.getCurrentName();
            jp.nextToken();
            parseField(object, fieldName, jp);
            // No field here takes a nested value, so this only matters when a key holds an object
            // or array, which is then skipped whole.
            jp.skipChildren();
        }
        return object;
    }

    @Override
    public void parseField(AskReplyQuestionBean.DataBean object, String fieldName, JsonParser jp) throws IOException {
        if ("content".equals(fieldName)) {
            object.content = jp.getValueAsString((String) null);
        } else if ("courseId".equals(fieldName)) {
            // Ids are kept as strings: a numeric id such as 42 becomes the text "42", and JSON
            // null gives null.
            object.courseId = jp.getValueAsString((String) null);
        } else if ("createdTime".equals(fieldName)) {
            // A JSON null or non-numeric value reads as 0, as does a missing key, while a numeric
            // string such as "1500" converts to 1500.
            object.createdTime = jp.getValueAsLong();
        } else if ("id".equals(fieldName)) {
            object.id = jp.getValueAsString((String) null);
        } else if ("isElite".equals(fieldName)) {
            // isElite is kept as text, so a JSON true becomes "true" rather than a boolean.
            object.isElite = jp.getValueAsString((String) null);
        } else if ("message".equals(fieldName)) {
            object.message = jp.getValueAsString((String) null);
        } else if ("taskId".equals(fieldName)) {
            object.taskId = jp.getValueAsString((String) null);
        } else if ("threadId".equals(fieldName)) {
            object.threadId = jp.getValueAsString((String) null);
        } else if ("userId".equals(fieldName)) {
            object.userId = jp.getValueAsString((String) null);
        }
    }

    @Override
    public void serialize(AskReplyQuestionBean.DataBean object, JsonGenerator jgen, boolean writeStartAndEnd) throws IOException {
        if (writeStartAndEnd) {
            jgen.writeStartObject();
        }

        if (object.content != null) {
            jgen.writeStringField("content", object.content);
        }

        if (object.courseId != null) {
            jgen.writeStringField("courseId", object.courseId);
        }

        // Written unconditionally, so a bean whose time was never set goes out as 0.
        jgen.writeNumberField("createdTime", object.createdTime);
        if (object.id != null) {
            jgen.writeStringField("id", object.id);
        }

        if (object.isElite != null) {
            jgen.writeStringField("isElite", object.isElite);
        }

        if (object.message != null) {
            jgen.writeStringField("message", object.message);
        }

        if (object.taskId != null) {
            jgen.writeStringField("taskId", object.taskId);
        }

        if (object.threadId != null) {
            jgen.writeStringField("threadId", object.threadId);
        }

        if (object.userId != null) {
            jgen.writeStringField("userId", object.userId);
        }
        if (writeStartAndEnd) {
            jgen.writeEndObject();
        }
    }
}
