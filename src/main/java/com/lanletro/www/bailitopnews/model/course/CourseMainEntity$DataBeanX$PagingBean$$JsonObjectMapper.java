/*
 * Maps the paging block of the course list between JSON and PagingBean: three int counters, plus
 * pageNum, which is kept as text. parse hands each field to parseField, and serialize writes the
 * ints always and pageNum only when it is non-null.
 */
package com.lanletro.www.bailitopnews.model.course;

import com.bluelinelabs.logansquare.JsonMapper;
import com.fasterxml.jackson.core.JsonGenerator;
import com.fasterxml.jackson.core.JsonParser;
import com.fasterxml.jackson.core.JsonToken;
import com.lanletro.www.bailitopnews.model.course.CourseMainEntity.DataBeanX.PagingBean;

import java.io.IOException;

public final class CourseMainEntity$DataBeanX$PagingBean$$JsonObjectMapper extends JsonMapper<PagingBean> {
    public PagingBean parse(JsonParser jp) throws IOException {
        PagingBean object = new PagingBean();
        if (jp.getCurrentToken() == null) {
            jp.nextToken();
        }
        if (jp.getCurrentToken() != JsonToken.START_OBJECT) {
            // A non-object paging value is skipped and gives null, so the data block's paging
            // field ends up null.
            jp.skipChildren();
            return null;
        }
        while (jp.nextToken() != JsonToken.END_OBJECT) {
            String fieldName = jp.getCurrentName();
            jp.nextToken();
            parseField(object, fieldName, jp);
            // Skips nested structures left unread by parseField so the loop stays on field names.
            jp.skipChildren();
        }
        return object;
    }

    public void parseField(PagingBean object, String fieldName, JsonParser jp) throws IOException {
        if ("page".equals(fieldName)) {
            // A numeric string such as "2" is converted to 2; JSON null or an unconvertible value
            // gives 0.
            object.page = jp.getValueAsInt();
        } else if ("pageNum".equals(fieldName)) {
            // Unlike the other counters, pageNum stays text, so a number 10 is stored as "10".
            object.pageNum = jp.getValueAsString((String) null);
        } else if ("total".equals(fieldName)) {
            object.total = jp.getValueAsInt();
        } else if ("totalPage".equals(fieldName)) {
            object.totalPage = jp.getValueAsInt();
        }
    }

    public void serialize(PagingBean object, JsonGenerator jgen, boolean writeStartAndEnd) throws IOException {
        if (writeStartAndEnd) {
            jgen.writeStartObject();
        }
        // The int counters are always written, as 0 when they were absent from the input.
        jgen.writeNumberField("page", object.page);
        if (object.pageNum != null) {
            jgen.writeStringField("pageNum", object.pageNum);
        }
        jgen.writeNumberField("total", object.total);
        jgen.writeNumberField("totalPage", object.totalPage);
        if (writeStartAndEnd) {
            jgen.writeEndObject();
        }
    }
}
