package com.lanletro.www.bailitopnews.model.course;

import com.a.a.b_2;
import com.a.a.c_2;
import com.b.a.a.d_2;
import com.b.a.a.g;
import com.b.a.a.j;

import java.io.IOException;

/**
 * Maps HomeworkTaskData. items is its only nested object and goes through the QuestionItems
 * mapper.
 */
public final class HomeworkTaskData$$JsonObjectMapper extends b_2<HomeworkTaskData> {
    private static final b_2<QuestionItems> QUESTION_ITEMS_MAPPER = c_2.c(QuestionItems.class);

    public HomeworkTaskData parse(g jsonParser) throws IOException {
        HomeworkTaskData instance = new HomeworkTaskData();
        if (jsonParser.c() == null) {
            jsonParser.a();
        }
        // A non-object value gives null instead of an empty instance.
        if (jsonParser.c() != j.START_OBJECT) {
            jsonParser.b();
            return null;
        }
        while (jsonParser.a() != j.END_OBJECT) {
            String fieldName = jsonParser.d();
            jsonParser.a();
            parseField(instance, fieldName, jsonParser);
            jsonParser.b();
        }
        return instance;
    }

    /**
     * Unknown keys are ignored, and a repeated key keeps the last value.
     */
    public void parseField(HomeworkTaskData instance, String fieldName, g jsonParser) throws IOException {
        if ("courseId".equals(fieldName)) {
            instance.courseId = jsonParser.a((String) null);
        } else if ("courseTitle".equals(fieldName)) {
            instance.courseTitle = jsonParser.a((String) null);
        } else if ("description".equals(fieldName)) {
            instance.description = jsonParser.a((String) null);
        } else if ("id".equals(fieldName)) {
            instance.id = jsonParser.a((String) null);
        } else if ("itemCount".equals(fieldName)) {
            // itemCount is read into a String field, the same way as the ids.
            instance.itemCount = jsonParser.a((String) null);
        } else if ("items".equals(fieldName)) {
            // items holds whatever the QuestionItems mapper returns for this value.
            instance.items = QUESTION_ITEMS_MAPPER.parse(jsonParser);
        } else if ("lessonId".equals(fieldName)) {
            instance.lessonId = jsonParser.a((String) null);
        } else if ("lessonTitle".equals(fieldName)) {
            instance.lessonTitle = jsonParser.a((String) null);
        }
    }

    public void serialize(HomeworkTaskData object, d_2 jsonGenerator, boolean writeStartAndEnd) throws IOException {
        if (writeStartAndEnd) {
            jsonGenerator.c();
        }
        // Null string fields are omitted, and keys are written in alphabetical order.
        if (object.courseId != null) {
            jsonGenerator.a("courseId", object.courseId);
        }
        if (object.courseTitle != null) {
            jsonGenerator.a("courseTitle", object.courseTitle);
        }
        if (object.description != null) {
            jsonGenerator.a("description", object.description);
        }
        if (object.id != null) {
            jsonGenerator.a("id", object.id);
        }
        if (object.itemCount != null) {
            jsonGenerator.a("itemCount", object.itemCount);
        }
        // Written only when non-null, under "items", with the nested mapper asked to write its own
        // start and end.
        if (object.items != null) {
            jsonGenerator.a("items");
            QUESTION_ITEMS_MAPPER.serialize(object.items, jsonGenerator, true);
        }
        if (object.lessonId != null) {
            jsonGenerator.a("lessonId", object.lessonId);
        }
        if (object.lessonTitle != null) {
            jsonGenerator.a("lessonTitle", object.lessonTitle);
        }
        if (writeStartAndEnd) {
            jsonGenerator.d();
        }
    }
}
