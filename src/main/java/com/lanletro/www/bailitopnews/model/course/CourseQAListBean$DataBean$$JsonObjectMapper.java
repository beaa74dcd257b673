/*
 * Converts CourseQAListBean.DataBean to and from JSON. That bean holds the "data" array of Q&A
 * entries and a "paging" object. parseField builds the list by running the CourseQABean mapper on
 * each array element, and it passes "paging" to the PagingBean mapper. Both mappers are fetched
 * once into static fields. serialize writes the list and paging back, leaving out nulls.
 */
package com.lanletro.www.bailitopnews.model.course;

import com.bluelinelabs.logansquare.JsonMapper;
import com.bluelinelabs.logansquare.LoganSquare;
import com.fasterxml.jackson.core.JsonGenerator;
import com.fasterxml.jackson.core.JsonParser;
import com.fasterxml.jackson.core.JsonToken;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

public final class CourseQAListBean$DataBean$$JsonObjectMapper extends JsonMapper<CourseQAListBean.DataBean> {

    private static final JsonMapper<CourseQABean> QA_BEAN_MAPPER = LoganSquare.mapperFor(CourseQABean.class);

    private static final JsonMapper<CourseQAListBean.DataBean.PagingBean> PAGING_BEAN_MAPPER = LoganSquare.mapperFor(CourseQAListBean.DataBean.PagingBean.class);

    @Override
    public CourseQAListBean.DataBean parse(JsonParser jsonParser) throws IOException {
        CourseQAListBean.DataBean instance = new CourseQAListBean.DataBean();
        if (jsonParser.getCurrentToken() == null) {
            jsonParser.nextToken();
        }
        if (jsonParser.getCurrentToken() != JsonToken.START_OBJECT) {
            jsonParser.skipChildren();
            // A JSON null or non-object under the wrapper's "data" ends up as a null DataBean.
            return null;
        }
        while (jsonParser.nextToken() != JsonToken.END_OBJECT) {
            String fieldName = jsonParser.getCurrentName();
            jsonParser.nextToken();
            parseField(instance, fieldName, jsonParser);
            jsonParser.skipChildren();
        }
        return instance;
    }

    @Override
    public void parseField(CourseQAListBean.DataBean instance, String fieldName, JsonParser jsonParser) throws IOException {
        if ("data".equals(fieldName)) {
            // Only an array builds a list. A JSON null or any other value sets data to null, and
            // an empty array gives an empty list.
            if (jsonParser.getCurrentToken() == JsonToken.START_ARRAY) {
                List<CourseQABean> list = new ArrayList<CourseQABean>();
                // Each nextToken lands on an element's first token. The entry mapper then reads
                // through that element's END_OBJECT, so the next nextToken reaches the following
                // element or END_ARRAY.
                while (jsonParser.nextToken() != JsonToken.END_ARRAY) {

                    // A JSON null element makes the entry mapper return null, and that null is
                    // added, so list positions follow the array.
                    list.add(QA_BEAN_MAPPER.parse(jsonParser));
                }
                instance.data = list;
            } else {
                instance.data = null;
            }
        } else if ("paging".equals(fieldName)) {
            instance.paging = PAGING_BEAN_MAPPER.parse(jsonParser);
        }
    }

    @Override
    public void serialize(CourseQAListBean.DataBean object, JsonGenerator jsonGenerator, boolean writeStartAndEnd) throws IOException {
        if (writeStartAndEnd) {
            jsonGenerator.writeStartObject();
        }
        {
            List<CourseQABean> listdata = object.data;
            if (listdata != null) {
                jsonGenerator.writeFieldName("data");
                jsonGenerator.writeStartArray();
                for (CourseQABean listItem : listdata) {
                    // Null entries are dropped on output, so a list [entry, null] is written as an
                    // array of one object.
                    if (listItem != null) {
                        QA_BEAN_MAPPER.serialize(listItem, jsonGenerator, true);
                    }
                }
                jsonGenerator.writeEndArray();
            }
        }
        if (object.paging != null) {
            jsonGenerator.writeFieldName("paging");
            PAGING_BEAN_MAPPER.serialize(object.paging, jsonGenerator, true);
        }
        if (writeStartAndEnd) {
            jsonGenerator.writeEndObject();
        }
    }
}
