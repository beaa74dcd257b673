/*
 * Maps one course entry, the largest record in the response, between JSON and DataBean. parse
 * iterates the object's fields and parseField matches each name against a chain of string
 * comparisons, converting the value to a String, long, int or float, and builds the teacher list
 * with the TeachersBean mapper. serialize writes the fields in alphabetical order of their JSON
 * names: numbers always, and strings and the teacher list only when they are non-null.
 */
package com.lanletro.www.bailitopnews.model.course;

import com.bluelinelabs.logansquare.JsonMapper;
import com.bluelinelabs.logansquare.LoganSquare;
import com.fasterxml.jackson.core.JsonGenerator;
import com.fasterxml.jackson.core.JsonParser;
import com.fasterxml.jackson.core.JsonToken;
import com.lanletro.www.bailitopnews.model.course.CourseMainEntity.DataBeanX.DataBean;
import com.lanletro.www.bailitopnews.model.course.CourseMainEntity.DataBeanX.DataBean.TeachersBean;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

public final class CourseMainEntity$DataBeanX$DataBean$$JsonObjectMapper extends JsonMapper<DataBean> {
    /**
     * Shared by parsing and serializing every element of teacherAndAssistant.
     */
    private static final JsonMapper<TeachersBean> TEACHERS_BEAN_MAPPER = LoganSquare.mapperFor(TeachersBean.class);

    public DataBean parse(JsonParser jp) throws IOException {
        DataBean object = new DataBean();
        if (jp.getCurrentToken() == null) {
            jp.nextToken();
        }
        // A non-object value, such as a JSON null inside the course array, is skipped and turns
        // into a null entry in the caller's list.
        if (jp.getCurrentToken() != JsonToken.START_OBJECT) {
            jp.skipChildren();
            return null;
        }
        while (jp.nextToken() != JsonToken.END_OBJECT) {
            String fieldName = jp.getCurrentName();
            jp.nextToken();
            parseField(object, fieldName, jp);
            // Skips any nested object or array that parseField left unread, so an unknown
            // structured field does not derail the loop.
            jp.skipChildren();
        }
        return object;
    }

    public void parseField(DataBean object, String fieldName, JsonParser jp) throws IOException {
        if ("courseType".equals(fieldName)) {
            // getValueAsString returns strings as text, numbers and booleans in text form, and
            // JSON null, objects or arrays as null.
            object.courseType = jp.getValueAsString((String) null);
        } else if ("createdTime".equals(fieldName)) {
            object.createdTime = jp.getValueAsString((String) null);
        } else if ("defaultCourseId".equals(fieldName)) {
            object.defaultCourseId = jp.getValueAsString((String) null);
        } else if ("discountEndTime".equals(fieldName)) {
            // Time fields are read as long; a numeric string is converted, and a value that cannot
            // be converted leaves 0.
            object.discountEndTime = jp.getValueAsLong();
        } else if ("discountStartTime".equals(fieldName)) {
            object.discountStartTime = jp.getValueAsLong();
        } else if ("discountType".equals(fieldName)) {
            object.discountType = jp.getValueAsString((String) null);
        } else if ("endTime".equals(fieldName)) {
            object.endTime = jp.getValueAsLong();
        } else if ("largePicture".equals(fieldName)) {
            object.largePicture = jp.getValueAsString((String) null);
        } else if ("lessonNum".equals(fieldName)) {
            // Like the long fields, an absent or unconvertible lessonNum stays at 0.
            object.lessonNum = jp.getValueAsInt();
        } else if ("maxCoursePrice".equals(fieldName)) {
            // Prices are read as double and narrowed to float, so a value such as 19.99 is kept as
            // the nearest float, which is not exactly 19.99.
            object.maxCoursePrice = (float) jp.getValueAsDouble();
        } else if ("minCoursePrice".equals(fieldName)) {
            object.minCoursePrice = (float) jp.getValueAsDouble();
        } else if ("nextstartTime".equals(fieldName)) {
            object.nextstartTime = jp.getValueAsLong();
        } else if ("originPrice".equals(fieldName)) {
            object.originPrice = (float) jp.getValueAsDouble();
        } else if ("price".equals(fieldName)) {
            object.price = (float) jp.getValueAsDouble();
        } else if ("setId".equals(fieldName)) {
            object.setId = jp.getValueAsString((String) null);
        } else if ("setStatus".equals(fieldName)) {
            object.setStatus = jp.getValueAsString((String) null);
        } else if ("setTitle".equals(fieldName)) {
            object.setTitle = jp.getValueAsString((String) null);
        } else if ("startTime".equals(fieldName)) {
            object.startTime = jp.getValueAsLong();
        } else if ("studentNum".equals(fieldName)) {
            // studentNum is stored as text even when the JSON sends a number; 120 becomes "120".
            object.studentNum = jp.getValueAsString((String) null);
        } else if ("teacherAndAssistant".equals(fieldName)) {
            // Same rule as the course list: an array gives a list, possibly empty, and anything
            // else sets the field to null.
            if (jp.getCurrentToken() == JsonToken.START_ARRAY) {
                List<TeachersBean> collection1 = new ArrayList<>();
                while (jp.nextToken() != JsonToken.END_ARRAY) {
                    // A non-object teacher element is skipped by the element mapper and added as
                    // null.
                    collection1.add(TEACHERS_BEAN_MAPPER.parse(jp));
                }
                object.teacherAndAssistant = collection1;
                // Returning skips the null assignment below; the parser rests on END_ARRAY, so the
                // caller's skipChildren has nothing to skip.
                return;
            }
            object.teacherAndAssistant = null;
        } else if ("userEnroll".equals(fieldName)) {
            object.userEnroll = jp.getValueAsString((String) null);
        }
    }

    public void serialize(DataBean object, JsonGenerator jgen, boolean writeStartAndEnd) throws IOException {
        if (writeStartAndEnd) {
            jgen.writeStartObject();
        }
        if (object.courseType != null) {
            jgen.writeStringField("courseType", object.courseType);
        }
        if (object.createdTime != null) {
            jgen.writeStringField("createdTime", object.createdTime);
        }
        if (object.defaultCourseId != null) {
            jgen.writeStringField("defaultCourseId", object.defaultCourseId);
        }
        // Numeric fields are written unconditionally, so a field missing from the input comes out
        // as 0 rather than being left out.
        jgen.writeNumberField("discountEndTime", object.discountEndTime);
        jgen.writeNumberField("discountStartTime", object.discountStartTime);
        if (object.discountType != null) {
            jgen.writeStringField("discountType", object.discountType);
        }
        jgen.writeNumberField("endTime", object.endTime);
        if (object.largePicture != null) {
            jgen.writeStringField("largePicture", object.largePicture);
        }
        jgen.writeNumberField("lessonNum", object.lessonNum);
        // The float prices are written as float numbers, so any precision lost when narrowing them
        // on parse is not recovered.
        jgen.writeNumberField("maxCoursePrice", object.maxCoursePrice);
        jgen.writeNumberField("minCoursePrice", object.minCoursePrice);
        jgen.writeNumberField("nextstartTime", object.nextstartTime);
        jgen.writeNumberField("originPrice", object.originPrice);
        jgen.writeNumberField("price", object.price);
        if (object.setId != null) {
            jgen.writeStringField("setId", object.setId);
        }
        if (object.setStatus != null) {
            jgen.writeStringField("setStatus", object.setStatus);
        }
        if (object.setTitle != null) {
            jgen.writeStringField("setTitle", object.setTitle);
        }
        jgen.writeNumberField("startTime", object.startTime);
        if (object.studentNum != null) {
            jgen.writeStringField("studentNum", object.studentNum);
        }
        // Read into a local once so the null check and the loop see the same list reference.
        List<TeachersBean> lstteacherAndAssistant = object.teacherAndAssistant;
        if (lstteacherAndAssistant != null) {
            jgen.writeFieldName("teacherAndAssistant");
            jgen.writeStartArray();
            for (TeachersBean element : lstteacherAndAssistant) {
                // Null teachers are dropped from the output array instead of being written as JSON
                // null.
                if (element != null) {
                    TEACHERS_BEAN_MAPPER.serialize(element, jgen, true);
                }
            }
            jgen.writeEndArray();
        }
        if (object.userEnroll != null) {
            jgen.writeStringField("userEnroll", object.userEnroll);
        }
        if (writeStartAndEnd) {
            jgen.writeEndObject();
        }
    }
}
