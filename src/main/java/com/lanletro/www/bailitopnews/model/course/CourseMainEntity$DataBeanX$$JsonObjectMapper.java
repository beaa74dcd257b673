/*
 * Maps the data block of the course response, a paging object plus a list of course entries,
 * between JSON and DataBeanX. parse loops over the object's fields, and parseField builds the list
 * by running the DataBean mapper once per array element, while paging goes to the PagingBean
 * mapper. serialize writes the list first and then paging, leaving out either one when it is null.
 */
package com.lanletro.www.bailitopnews.model.course;

import com.bluelinelabs.logansquare.JsonMapper;
import com.bluelinelabs.logansquare.LoganSquare;
import com.fasterxml.jackson.core.JsonGenerator;
import com.fasterxml.jackson.core.JsonParser;
import com.fasterxml.jackson.core.JsonToken;
import com.lanletro.www.bailitopnews.model.course.CourseMainEntity.DataBeanX;
import com.lanletro.www.bailitopnews.model.course.CourseMainEntity.DataBeanX.DataBean;
import com.lanletro.www.bailitopnews.model.course.CourseMainEntity.DataBeanX.PagingBean;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

public final class CourseMainEntity$DataBeanX$$JsonObjectMapper extends JsonMapper<DataBeanX> {
    /**
     * Both nested mappers are fetched once and reused for every element and every call.
     */
    private static final JsonMapper<PagingBean> PAGING_BEAN_MAPPER = LoganSquare.mapperFor(PagingBean.class);
    private static final JsonMapper<DataBean> DATA_BEAN_MAPPER = LoganSquare.mapperFor(DataBean.class);

    public DataBeanX parse(JsonParser jp) throws IOException {
        DataBeanX object = new DataBeanX();
        if (jp.getCurrentToken() == null) {
            jp.nextToken();
        }
        // A non-object value is skipped in full and the caller receives null for the whole data
        // block.
        if (jp.getCurrentToken() != JsonToken.START_OBJECT) {
            jp.skipChildren();
            return null;
        }
        while (jp.nextToken() != JsonToken.END_OBJECT) {
            String fieldName = jp.getCurrentName();
            jp.nextToken();
            parseField(object, fieldName, jp);
            // Skips any object or array left unread by parseField, such as one under an
            // unrecognised name, keeping the loop aligned on field names.
            jp.skipChildren();
        }
        return object;
    }

    public void parseField(DataBeanX object, String fieldName, JsonParser jp) throws IOException {
        if ("data".equals(fieldName)) {
            // Only a real array yields a list; a JSON null or any other value sets data to null,
            // while an empty array gives an empty list.
            if (jp.getCurrentToken() == JsonToken.START_ARRAY) {
                List<DataBean> collection1 = new ArrayList<>();
                // Each nextToken moves onto an element's first token and the element mapper
                // consumes through that element's end, so [{...},{...}] gives two entries; a
                // non-object element such as 5 is skipped by that mapper and stored as null.
                while (jp.nextToken() != JsonToken.END_ARRAY) {
                    collection1.add(DATA_BEAN_MAPPER.parse(jp));
                }
                object.data = collection1;
                // Returning here bypasses the null assignment below; the caller's skipChildren
                // then does nothing because the parser sits on END_ARRAY.
                return;
            }
            object.data = null;
        } else if ("paging".equals(fieldName)) {
            object.paging = (PagingBean) PAGING_BEAN_MAPPER.parse(jp);
        }
    }

    public void serialize(DataBeanX object, JsonGenerator jgen, boolean writeStartAndEnd) throws IOException {
        if (writeStartAndEnd) {
            jgen.writeStartObject();
        }
        List<DataBean> lstdata = object.data;
        if (lstdata != null) {
            jgen.writeFieldName("data");
            jgen.writeStartArray();
            for (DataBean element : lstdata) {
                // Null entries, including those produced from non-object elements, are dropped, so
                // a three-item list holding one null is written as a two-element array.
                if (element != null) {
                    DATA_BEAN_MAPPER.serialize(element, jgen, true);
                }
            }
            jgen.writeEndArray();
        }
        if (object.paging != null) {
            jgen.writeFieldName("paging");
            PAGING_BEAN_MAPPER.serialize(object.paging, jgen, true);
        }
        if (writeStartAndEnd) {
            jgen.writeEndObject();
        }
    }
}
