/*
 * Converts the data object of a homework result to and from JSON. parse runs the field loop, and
 * parseField matches each key against a fixed chain of names. Text fields are stored with
 * getValueAsString, and the five numeric ones with getValueAsInt or getValueAsLong: beginTime,
 * endTime and usedTime as long, count and rightCount as int. serialize writes the keys in
 * alphabetical order. It skips null strings but always writes the numeric fields, so a missing
 * number comes back as 0 after a round trip.
 */
package com.lanletro.www.bailitopnews.model.course;

import com.bluelinelabs.logansquare.JsonMapper;
import com.fasterxml.jackson.core.JsonGenerator;
import com.fasterxml.jackson.core.JsonParser;
import com.fasterxml.jackson.core.JsonToken;

import java.io.IOException;

public final class HomeworkResultEntity$ResultData$$JsonObjectMapper extends JsonMapper<HomeworkResultEntity.ResultData> {

    public HomeworkResultEntity.ResultData parse(JsonParser jsonParser) throws IOException {
        HomeworkResultEntity.ResultData instance = new HomeworkResultEntity.ResultData();
        // Starting from a fresh parser, step onto the first token; a nested call arrives already
        // on the opening brace.
        if (jsonParser.getCurrentToken() == null) {
            jsonParser.nextToken();
        }
        // A data value that is JSON null or a scalar returns null here, and the outer result keeps
        // data null.
        if (jsonParser.getCurrentToken() != JsonToken.START_OBJECT) {
            jsonParser.skipChildren();
            return null;
        }
        while (jsonParser.nextToken() != JsonToken.END_OBJECT) {
            String fieldName = jsonParser.getCurrentName();
            // Step from the key to its value before dispatch.
            jsonParser.nextToken();
            parseField(instance, fieldName, jsonParser);
            // Unknown keys with object or array values, and known string keys holding one (those
            // read as null), are skipped whole here.
            jsonParser.skipChildren();
        }
        return instance;
    }

    /**
     * Names are compared one by one in alphabetical order; a name not in the chain changes
     * nothing, and a duplicated key keeps the last value read.
     */
    public void parseField(HomeworkResultEntity.ResultData instance, String fieldName, JsonParser jsonParser) throws IOException {
        if ("active".equals(fieldName)) {
            // Scalars of any kind become text, so "active": 1 is stored as "1"; JSON null stays
            // null.
            instance.active = jsonParser.getValueAsString((String) null);
        } else if ("beginTime".equals(fieldName)) {
            // A number is taken as it is, numeric text such as "1500" becomes 1500, and null or
            // other text becomes 0.
            instance.beginTime = jsonParser.getValueAsLong();
        } else if ("checkTeacherId".equals(fieldName)) {
            instance.checkTeacherId = jsonParser.getValueAsString((String) null);
        } else if ("checkedTime".equals(fieldName)) {
            instance.checkedTime = jsonParser.getValueAsString((String) null);
        } else if ("count".equals(fieldName)) {
            // Parsed as int; 0 when the value is absent or non-numeric, which cannot be told apart
            // from a real 0.
            instance.count = jsonParser.getValueAsInt();
        } else if ("courseId".equals(fieldName)) {
            instance.courseId = jsonParser.getValueAsString((String) null);
        } else if ("courseSetId".equals(fieldName)) {
            instance.courseSetId = jsonParser.getValueAsString((String) null);
        } else if ("description".equals(fieldName)) {
            instance.description = jsonParser.getValueAsString((String) null);
        } else if ("endTime".equals(fieldName)) {
            instance.endTime = jsonParser.getValueAsLong();
        } else if ("homeworkId".equals(fieldName)) {
            instance.homeworkId = jsonParser.getValueAsString((String) null);
        } else if ("id".equals(fieldName)) {
            instance.id = jsonParser.getValueAsString((String) null);
        } else if ("lessonId".equals(fieldName)) {
            instance.lessonId = jsonParser.getValueAsString((String) null);
        } else if ("limitedTime".equals(fieldName)) {
            instance.limitedTime = jsonParser.getValueAsString((String) null);
        } else if ("migrateResultId".equals(fieldName)) {
            instance.migrateResultId = jsonParser.getValueAsString((String) null);
        } else if ("objectiveScore".equals(fieldName)) {
            // Scores are kept as text, so 85.5 in the JSON is stored as "85.5" with no rounding.
            instance.objectiveScore = jsonParser.getValueAsString((String) null);
        } else if ("paperName".equals(fieldName)) {
            instance.paperName = jsonParser.getValueAsString((String) null);
        } else if ("passedStatus".equals(fieldName)) {
            instance.passedStatus = jsonParser.getValueAsString((String) null);
        } else if ("rightCount".equals(fieldName)) {
            // rightCount is an int, while rightItemCount below is kept as a string.
            instance.rightCount = jsonParser.getValueAsInt();
        } else if ("rightItemCount".equals(fieldName)) {
            instance.rightItemCount = jsonParser.getValueAsString((String) null);
        } else if ("score".equals(fieldName)) {
            instance.score = jsonParser.getValueAsString((String) null);
        } else if ("status".equals(fieldName)) {
            // Here status is text, unlike the int status of the outer result.
            instance.status = jsonParser.getValueAsString((String) null);
        } else if ("subjectiveScore".equals(fieldName)) {
            instance.subjectiveScore = jsonParser.getValueAsString((String) null);
        } else if ("target".equals(fieldName)) {
            instance.target = jsonParser.getValueAsString((String) null);
        } else if ("teacherSay".equals(fieldName)) {
            instance.teacherSay = jsonParser.getValueAsString((String) null);
        } else if ("testId".equals(fieldName)) {
            instance.testId = jsonParser.getValueAsString((String) null);
        } else if ("type".equals(fieldName)) {
            instance.type = jsonParser.getValueAsString((String) null);
        } else if ("updateTime".equals(fieldName)) {
            instance.updateTime = jsonParser.getValueAsString((String) null);
        } else if ("usedTime".equals(fieldName)) {
            // Read as a long like the two time bounds, so a JSON null gives 0.
            instance.usedTime = jsonParser.getValueAsLong();
        } else if ("userId".equals(fieldName)) {
            instance.userId = jsonParser.getValueAsString((String) null);
        }
    }

    public void serialize(HomeworkResultEntity.ResultData object, JsonGenerator jsonGenerator, boolean writeStartAndEnd) throws IOException {
        // With false, the caller has already opened the object and these fields join it.
        if (writeStartAndEnd) {
            jsonGenerator.writeStartObject();
        }
        if (object.active != null) {
            jsonGenerator.writeStringField("active", object.active);
        }
        // Numeric fields have no null check: a result parsed without beginTime writes "beginTime":
        // 0.
        jsonGenerator.writeNumberField("beginTime", object.beginTime);
        if (object.checkTeacherId != null) {
            jsonGenerator.writeStringField("checkTeacherId", object.checkTeacherId);
        }
        if (object.checkedTime != null) {
            jsonGenerator.writeStringField("checkedTime", object.checkedTime);
        }
        // count, like rightCount, is always written.
        jsonGenerator.writeNumberField("count", object.count);
        if (object.courseId != null) {
            jsonGenerator.writeStringField("courseId", object.courseId);
        }
        if (object.courseSetId != null) {
            jsonGenerator.writeStringField("courseSetId", object.courseSetId);
        }
        if (object.description != null) {
            jsonGenerator.writeStringField("description", object.description);
        }
        jsonGenerator.writeNumberField("endTime", object.endTime);
        if (object.homeworkId != null) {
            jsonGenerator.writeStringField("homeworkId", object.homeworkId);
        }
        if (object.id != null) {
            jsonGenerator.writeStringField("id", object.id);
        }
        if (object.lessonId != null) {
            jsonGenerator.writeStringField("lessonId", object.lessonId);
        }
        if (object.limitedTime != null) {
            jsonGenerator.writeStringField("limitedTime", object.limitedTime);
        }
        if (object.migrateResultId != null) {
            jsonGenerator.writeStringField("migrateResultId", object.migrateResultId);
        }
        if (object.objectiveScore != null) {
            jsonGenerator.writeStringField("objectiveScore", object.objectiveScore);
        }
        if (object.paperName != null) {
            jsonGenerator.writeStringField("paperName", object.paperName);
        }
        if (object.passedStatus != null) {
            jsonGenerator.writeStringField("passedStatus", object.passedStatus);
        }
        jsonGenerator.writeNumberField("rightCount", object.rightCount);
        if (object.rightItemCount != null) {
            jsonGenerator.writeStringField("rightItemCount", object.rightItemCount);
        }
        if (object.score != null) {
            jsonGenerator.writeStringField("score", object.score);
        }
        // Only this string status is guarded; the outer status is written unconditionally by its
        // own mapper.
        if (object.status != null) {
            jsonGenerator.writeStringField("status", object.status);
        }
        if (object.subjectiveScore != null) {
            jsonGenerator.writeStringField("subjectiveScore", object.subjectiveScore);
        }
        if (object.target != null) {
            jsonGenerator.writeStringField("target", object.target);
        }
        if (object.teacherSay != null) {
            jsonGenerator.writeStringField("teacherSay", object.teacherSay);
        }
        if (object.testId != null) {
            jsonGenerator.writeStringField("testId", object.testId);
        }
        if (object.type != null) {
            jsonGenerator.writeStringField("type", object.type);
        }
        if (object.updateTime != null) {
            jsonGenerator.writeStringField("updateTime", object.updateTime);
        }
        // Written even when it is zero.
        jsonGenerator.writeNumberField("usedTime", object.usedTime);
        if (object.userId != null) {
            jsonGenerator.writeStringField("userId", object.userId);
        }
        // Closes only what this call opened.
        if (writeStartAndEnd) {
            jsonGenerator.writeEndObject();
        }
    }
}
