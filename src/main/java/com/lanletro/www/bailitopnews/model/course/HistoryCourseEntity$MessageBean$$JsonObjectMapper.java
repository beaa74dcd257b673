/*
 * Converts one page of history results: totalPage and a list of SetCourseItemEntity objects, each
 * read and written by SET_COURSE_ITEM_MAPPER. parseField walks the array element by element.
 * serialize writes the list back as an array and skips null entries.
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

public final class HistoryCourseEntity$MessageBean$$JsonObjectMapper extends JsonMapper<HistoryCourseEntity.MessageBean> {
    private static final JsonMapper<SetCourseItemEntity> SET_COURSE_ITEM_MAPPER = LoganSquare.mapperFor(SetCourseItemEntity.class);

    public HistoryCourseEntity.MessageBean parse(JsonParser jsonParser) throws IOException {
        HistoryCourseEntity.MessageBean instance = new HistoryCourseEntity.MessageBean();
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
            parseField(instance, fieldName, jsonParser);
            jsonParser.skipChildren();
        }
        return instance;
    }

    public void parseField(HistoryCourseEntity.MessageBean instance, String fieldName, JsonParser jsonParser) throws IOException {
        if ("list".equals(fieldName)) {
            // Any value other than an array, including JSON null, sets list to null rather than to
            // an empty list.
            if (jsonParser.getCurrentToken() == JsonToken.START_ARRAY) {
                List<SetCourseItemEntity> collection = new ArrayList<>();
                // Each nextToken lands on the next element's first token, which is where the item
                // mapper starts reading; the loop stops at the closing bracket.
                while (jsonParser.nextToken() != JsonToken.END_ARRAY) {
                    collection.add(SET_COURSE_ITEM_MAPPER.parse(jsonParser));
                }
                // An empty array gives an empty list, not null.
                instance.list = collection;
            } else {
                instance.list = null;
            }
        } else if ("totalPage".equals(fieldName)) {
            instance.totalPage = jsonParser.getValueAsInt();
        }
    }

    public void serialize(HistoryCourseEntity.MessageBean object, JsonGenerator jsonGenerator, boolean writeStartAndEnd) throws IOException {
        if (writeStartAndEnd) {
            jsonGenerator.writeStartObject();
        }
        List<SetCourseItemEntity> list = object.list;
        // A null list omits the key entirely; an empty list writes "list": [].
        if (list != null) {
            jsonGenerator.writeFieldName("list");
            jsonGenerator.writeStartArray();
            for (SetCourseItemEntity item : list) {
                // Null entries are dropped, so a list of three items with one null is written as
                // an array of two.
                if (item != null) {
                    SET_COURSE_ITEM_MAPPER.serialize(item, jsonGenerator, true);
                }
            }
            jsonGenerator.writeEndArray();
        }
        // Always written, and written as 0 when it was never set.
        jsonGenerator.writeNumberField("totalPage", object.totalPage);
        if (writeStartAndEnd) {
            jsonGenerator.writeEndObject();
        }
    }
}
