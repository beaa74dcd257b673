/*
 * Maps CourseReviews.DataBean to and from JSON; its only mapped key is isFavorite. parse checks
 * for an object and loops over its keys. parseField delegates isFavorite to the IsFavoriteBean
 * mapper and ignores all other names. serialize writes that single nested object when it is not
 * null.
 */
package com.lanletro.www.bailitopnews.model.course;

import com.bluelinelabs.logansquare.JsonMapper;
import com.bluelinelabs.logansquare.LoganSquare;
import com.fasterxml.jackson.core.JsonGenerator;
import com.fasterxml.jackson.core.JsonParser;
import com.fasterxml.jackson.core.JsonToken;
import com.lanletro.www.bailitopnews.model.course.CourseReviews.DataBean;
import com.lanletro.www.bailitopnews.model.course.CourseReviews.DataBean.IsFavoriteBean;

import java.io.IOException;

public final class CourseReviews$DataBean$$JsonObjectMapper extends JsonMapper<DataBean> {
    private static final JsonMapper<IsFavoriteBean> IS_FAVORITE_BEAN_MAPPER = LoganSquare.mapperFor(IsFavoriteBean.class);

    @Override
    public DataBean parse(JsonParser jsonParser) throws IOException {
        DataBean dataBean = new DataBean();
        // Moves an unadvanced parser onto its first token before checking for an object.
        if (jsonParser.getCurrentToken() == null) {
            jsonParser.nextToken();
        }
        if (jsonParser.getCurrentToken() != JsonToken.START_OBJECT) {
            jsonParser.skipChildren();
            return null;
        }
        while (jsonParser.nextToken() != JsonToken.END_OBJECT) {
            String fieldName = jsonParser.getCurrentName();
            jsonParser.nextToken();
            parseField(dataBean, fieldName, jsonParser);
            // Leaves the parser on the closing token of any ignored object or array, so the next
            // nextToken reads a key.
            jsonParser.skipChildren();
        }
        return dataBean;
    }

    @Override
    public void parseField(DataBean dataBean, String str, JsonParser jsonParser) throws IOException {
        if ("isFavorite".equals(str)) {
            dataBean.isFavorite = IS_FAVORITE_BEAN_MAPPER.parse(jsonParser);
        }
    }

    @Override
    public void serialize(DataBean dataBean, JsonGenerator jsonGenerator, boolean writeStartAndEnd) throws IOException {
        if (writeStartAndEnd) {
            jsonGenerator.writeStartObject();
        }
        // A null isFavorite is omitted, so the result is {} when braces are requested.
        if (dataBean.isFavorite != null) {
            jsonGenerator.writeFieldName("isFavorite");
            IS_FAVORITE_BEAN_MAPPER.serialize(dataBean.isFavorite, jsonGenerator, true);
        }
        if (writeStartAndEnd) {
            jsonGenerator.writeEndObject();
        }
    }
}
