/*
 * Maps CourseReviews to and from JSON with the keys data and status. parse feeds each key to
 * parseField, which passes data to the DataBean mapper and reads status as an int. serialize
 * writes data only when it is set and always writes status.
 */
package com.lanletro.www.bailitopnews.model.course;

import com.bluelinelabs.logansquare.JsonMapper;
import com.bluelinelabs.logansquare.LoganSquare;
import com.fasterxml.jackson.core.JsonGenerator;
import com.fasterxml.jackson.core.JsonParser;
import com.fasterxml.jackson.core.JsonToken;
import com.lanletro.www.bailitopnews.model.course.CourseReviews.DataBean;

import java.io.IOException;

public final class CourseReviews$$JsonObjectMapper extends JsonMapper<CourseReviews> {
    /**
     * Shared by both directions for the nested data object.
     */
    private static final JsonMapper<DataBean> DATA_BEAN_MAPPER = LoganSquare.mapperFor(DataBean.class);

    @Override
    public CourseReviews parse(JsonParser jsonParser) throws IOException {
        CourseReviews courseReviews = new CourseReviews();
        if (jsonParser.getCurrentToken() == null) {
            jsonParser.nextToken();
        }
        // Input that is not an object, such as JSON null, yields a null CourseReviews.
        if (jsonParser.getCurrentToken() != JsonToken.START_OBJECT) {
            jsonParser.skipChildren();
            return null;
        }
        while (jsonParser.nextToken() != JsonToken.END_OBJECT) {
            String fieldName = jsonParser.getCurrentName();
            jsonParser.nextToken();
            parseField(courseReviews, fieldName, jsonParser);
            // Skips any object or array left unread under an ignored key.
            jsonParser.skipChildren();
        }
        return courseReviews;
    }

    @Override
    public void parseField(CourseReviews courseReviews, String str, JsonParser jsonParser) throws IOException {
        if ("data".equals(str)) {
            courseReviews.data = DATA_BEAN_MAPPER.parse(jsonParser);
        } else if ("status".equals(str)) {
            // A non-numeric status gives 0, the same value an absent one leaves.
            courseReviews.status = jsonParser.getValueAsInt();
        }
    }

    @Override
    public void serialize(CourseReviews courseReviews, JsonGenerator jsonGenerator, boolean writeStartAndEnd) throws IOException {
        if (writeStartAndEnd) {
            jsonGenerator.writeStartObject();
        }
        if (courseReviews.data != null) {
            jsonGenerator.writeFieldName("data");
            DATA_BEAN_MAPPER.serialize(courseReviews.data, jsonGenerator, true);
        }
        // Written even when the parsed input had no status, so it comes back as 0.
        jsonGenerator.writeNumberField("status", courseReviews.status);
        if (writeStartAndEnd) {
            jsonGenerator.writeEndObject();
        }
    }
}
