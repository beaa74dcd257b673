/*
 * Converts HomeworkTaskData to and from JSON. parse moves the parser onto the object's opening
 * brace, loops over its fields and hands each to parseField. parseField stores the seven text
 * fields and passes the items object to QUESTION_ITEMS_MAPPER. After each field, skipChildren
 * discards any nested value that was not read. serialize writes the keys in alphabetical order and
 * leaves out null fields, so an empty instance is written as just {} when writeStartAndEnd is
 * true.
 */
package com.lanletro.www.bailitopnews.model.course;

import com.bluelinelabs.logansquare.JsonMapper;
import com.bluelinelabs.logansquare.LoganSquare;
import com.fasterxml.jackson.core.JsonGenerator;
import com.fasterxml.jackson.core.JsonParser;
import com.fasterxml.jackson.core.JsonToken;

import java.io.IOException;

public final class HomeworkTaskData$$JsonObjectMapper extends JsonMapper<HomeworkTaskData> {
    /**
     * Resolved once from LoganSquare and used both to read and to write items.
     */
    private static final JsonMapper<QuestionItems> QUESTION_ITEMS_MAPPER = LoganSquare.mapperFor(QuestionItems.class);

    public HomeworkTaskData parse(JsonParser jsonParser) throws IOException {
        HomeworkTaskData instance = new HomeworkTaskData();
        if (jsonParser.getCurrentToken() == null) {
            jsonParser.nextToken();
        }
        // A non-object value, JSON null included, gives null rather than an empty task.
        if (jsonParser.getCurrentToken() != JsonToken.START_OBJECT) {
            jsonParser.skipChildren();
            return null;
        }
        while (jsonParser.nextToken() != JsonToken.END_OBJECT) {
            String fieldName = jsonParser.getCurrentName();
            jsonParser.nextToken();
            parseField(instance, fieldName, jsonParser);
            // Realigns the loop after an object or array value that was not read.
            jsonParser.skipChildren();
        }
        return instance;
    }

    public void parseField(HomeworkTaskData instance, String fieldName, JsonParser jsonParser) throws IOException {
        if ("courseId".equals(fieldName)) {
            instance.courseId = jsonParser.getValueAsString((String) null);
        } else if ("courseTitle".equals(fieldName)) {
            instance.courseTitle = jsonParser.getValueAsString((String) null);
        } else if ("description".equals(fieldName)) {
            instance.description = jsonParser.getValueAsString((String) null);
        } else if ("id".equals(fieldName)) {
            instance.id = jsonParser.getValueAsString((String) null);
        } else if ("itemCount".equals(fieldName)) {
            // itemCount is held as text, so a numeric 10 in the JSON becomes "10".
            instance.itemCount = jsonParser.getValueAsString((String) null);
        } else if ("items".equals(fieldName)) {
            // The parser sits on the value's first token, which is where the nested mapper starts
            // reading.
            instance.items = QUESTION_ITEMS_MAPPER.parse(jsonParser);
        } else if ("lessonId".equals(fieldName)) {
            instance.lessonId = jsonParser.getValueAsString((String) null);
        } else if ("lessonTitle".equals(fieldName)) {
            instance.lessonTitle = jsonParser.getValueAsString((String) null);
        }
    }

    public void serialize(HomeworkTaskData object, JsonGenerator jsonGenerator, boolean writeStartAndEnd) throws IOException {
        // false is for a caller that has already opened the object.
        if (writeStartAndEnd) {
            jsonGenerator.writeStartObject();
        }
        if (object.courseId != null) {
            jsonGenerator.writeStringField("courseId", object.courseId);
        }
        if (object.courseTitle != null) {
            jsonGenerator.writeStringField("courseTitle", object.courseTitle);
        }
        if (object.description != null) {
            jsonGenerator.writeStringField("description", object.description);
        }
        if (object.id != null) {
            jsonGenerator.writeStringField("id", object.id);
        }
        if (object.itemCount != null) {
            jsonGenerator.writeStringField("itemCount", object.itemCount);
        }
        // The key is written here, and passing true below lets the nested mapper add the braces.
        if (object.items != null) {
            jsonGenerator.writeFieldName("items");
            QUESTION_ITEMS_MAPPER.serialize(object.items, jsonGenerator, true);
        }
        if (object.lessonId != null) {
            jsonGenerator.writeStringField("lessonId", object.lessonId);
        }
        if (object.lessonTitle != null) {
            jsonGenerator.writeStringField("lessonTitle", object.lessonTitle);
        }
        if (writeStartAndEnd) {
            jsonGenerator.writeEndObject();
        }
    }
}
