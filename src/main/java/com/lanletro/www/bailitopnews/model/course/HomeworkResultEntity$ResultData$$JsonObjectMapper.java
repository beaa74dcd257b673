package com.lanletro.www.bailitopnews.model.course;

import com.a.a.b_2;
import com.b.a.a.d_2;
import com.b.a.a.g;
import com.b.a.a.j;

import java.io.IOException;

/**
 * Maps the flat ResultData record. Every key maps straight to a field; there are no nested
 * objects.
 */
public final class HomeworkResultEntity$ResultData$$JsonObjectMapper extends b_2<HomeworkResultEntity.ResultData> {

    public HomeworkResultEntity.ResultData parse(g jsonParser) throws IOException {
        HomeworkResultEntity.ResultData instance = new HomeworkResultEntity.ResultData();
        if (jsonParser.c() == null) {
            jsonParser.a();
        }
        // A non-object value yields null, so HomeworkResultEntity.data has to be checked before
        // use.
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
     * Keys are tested in alphabetical order. Unknown keys are skipped, and a repeated key
     * overwrites the earlier value.
     */
    public void parseField(HomeworkResultEntity.ResultData instance, String fieldName, g jsonParser) throws IOException {
        if ("active".equals(fieldName)) {
            instance.active = jsonParser.a((String) null);
        } else if ("beginTime".equals(fieldName)) {
            instance.beginTime = jsonParser.n();
        } else if ("checkTeacherId".equals(fieldName)) {
            instance.checkTeacherId = jsonParser.a((String) null);
        } else if ("checkedTime".equals(fieldName)) {
            instance.checkedTime = jsonParser.a((String) null);
        } else if ("count".equals(fieldName)) {
            instance.count = jsonParser.m();
        } else if ("courseId".equals(fieldName)) {
            instance.courseId = jsonParser.a((String) null);
        } else if ("courseSetId".equals(fieldName)) {
            instance.courseSetId = jsonParser.a((String) null);
        } else if ("description".equals(fieldName)) {
            instance.description = jsonParser.a((String) null);
        } else if ("endTime".equals(fieldName)) {
            instance.endTime = jsonParser.n();
        } else if ("homeworkId".equals(fieldName)) {
            instance.homeworkId = jsonParser.a((String) null);
        } else if ("id".equals(fieldName)) {
            instance.id = jsonParser.a((String) null);
        } else if ("lessonId".equals(fieldName)) {
            instance.lessonId = jsonParser.a((String) null);
        } else if ("limitedTime".equals(fieldName)) {
            instance.limitedTime = jsonParser.a((String) null);
        } else if ("migrateResultId".equals(fieldName)) {
            instance.migrateResultId = jsonParser.a((String) null);
        } else if ("objectiveScore".equals(fieldName)) {
            instance.objectiveScore = jsonParser.a((String) null);
        } else if ("paperName".equals(fieldName)) {
            instance.paperName = jsonParser.a((String) null);
        } else if ("passedStatus".equals(fieldName)) {
            instance.passedStatus = jsonParser.a((String) null);
        } else if ("rightCount".equals(fieldName)) {
            // rightCount is an int, while rightItemCount next to it is a string.
            instance.rightCount = jsonParser.m();
        } else if ("rightItemCount".equals(fieldName)) {
            instance.rightItemCount = jsonParser.a((String) null);
        } else if ("score".equals(fieldName)) {
            instance.score = jsonParser.a((String) null);
        } else if ("status".equals(fieldName)) {
            // This is the record's string status, not the int status of the wrapper.
            instance.status = jsonParser.a((String) null);
        } else if ("subjectiveScore".equals(fieldName)) {
            instance.subjectiveScore = jsonParser.a((String) null);
        } else if ("target".equals(fieldName)) {
            instance.target = jsonParser.a((String) null);
        } else if ("teacherSay".equals(fieldName)) {
            instance.teacherSay = jsonParser.a((String) null);
        } else if ("testId".equals(fieldName)) {
            instance.testId = jsonParser.a((String) null);
        } else if ("type".equals(fieldName)) {
            instance.type = jsonParser.a((String) null);
        } else if ("updateTime".equals(fieldName)) {
            instance.updateTime = jsonParser.a((String) null);
        } else if ("usedTime".equals(fieldName)) {
            instance.usedTime = jsonParser.n();
        } else if ("userId".equals(fieldName)) {
            instance.userId = jsonParser.a((String) null);
        }
    }

    /**
     * String fields are written only when non-null. The five numeric fields (beginTime, count,
     * endTime, rightCount, usedTime) are always written, so a number missing from the input comes
     * back out as 0. Keys are written in the same alphabetical order as parseField.
     */
    public void serialize(HomeworkResultEntity.ResultData object, d_2 jsonGenerator, boolean writeStartAndEnd) throws IOException {
        if (writeStartAndEnd) {
            jsonGenerator.c();
        }
        if (object.active != null) {
            jsonGenerator.a("active", object.active);
        }
        // Written even when zero, since a primitive long has no unset state.
        jsonGenerator.a("beginTime", object.beginTime);
        if (object.checkTeacherId != null) {
            jsonGenerator.a("checkTeacherId", object.checkTeacherId);
        }
        if (object.checkedTime != null) {
            jsonGenerator.a("checkedTime", object.checkedTime);
        }
        jsonGenerator.a("count", object.count);
        if (object.courseId != null) {
            jsonGenerator.a("courseId", object.courseId);
        }
        if (object.courseSetId != null) {
            jsonGenerator.a("courseSetId", object.courseSetId);
        }
        if (object.description != null) {
            jsonGenerator.a("description", object.description);
        }
        jsonGenerator.a("endTime", object.endTime);
        if (object.homeworkId != null) {
            jsonGenerator.a("homeworkId", object.homeworkId);
        }
        if (object.id != null) {
            jsonGenerator.a("id", object.id);
        }
        if (object.lessonId != null) {
            jsonGenerator.a("lessonId", object.lessonId);
        }
        if (object.limitedTime != null) {
            jsonGenerator.a("limitedTime", object.limitedTime);
        }
        if (object.migrateResultId != null) {
            jsonGenerator.a("migrateResultId", object.migrateResultId);
        }
        if (object.objectiveScore != null) {
            jsonGenerator.a("objectiveScore", object.objectiveScore);
        }
        if (object.paperName != null) {
            jsonGenerator.a("paperName", object.paperName);
        }
        if (object.passedStatus != null) {
            jsonGenerator.a("passedStatus", object.passedStatus);
        }
        jsonGenerator.a("rightCount", object.rightCount);
        if (object.rightItemCount != null) {
            jsonGenerator.a("rightItemCount", object.rightItemCount);
        }
        if (object.score != null) {
            jsonGenerator.a("score", object.score);
        }
        if (object.status != null) {
            jsonGenerator.a("status", object.status);
        }
        if (object.subjectiveScore != null) {
            jsonGenerator.a("subjectiveScore", object.subjectiveScore);
        }
        if (object.target != null) {
            jsonGenerator.a("target", object.target);
        }
        if (object.teacherSay != null) {
            jsonGenerator.a("teacherSay", object.teacherSay);
        }
        if (object.testId != null) {
            jsonGenerator.a("testId", object.testId);
        }
        if (object.type != null) {
            jsonGenerator.a("type", object.type);
        }
        if (object.updateTime != null) {
            jsonGenerator.a("updateTime", object.updateTime);
        }
        jsonGenerator.a("usedTime", object.usedTime);
        if (object.userId != null) {
            jsonGenerator.a("userId", object.userId);
        }
        if (writeStartAndEnd) {
            jsonGenerator.d();
        }
    }
}
