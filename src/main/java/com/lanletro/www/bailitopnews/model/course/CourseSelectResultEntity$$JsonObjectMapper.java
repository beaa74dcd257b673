/*
 * Maps CourseSelectResultEntity to and from JSON: status, the page count all_pages, and a data
 * array of SetCourseItemEntity items. parse loops over the object's keys. parseField reads the
 * ints and builds the list one element at a time through the item mapper. serialize writes
 * all_pages, then data when it is present, then status.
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

public final class CourseSelectResultEntity$$JsonObjectMapper extends JsonMapper<CourseSelectResultEntity> {
    /**
     * Held statically and used for every list element in both directions.
     */
    private static final JsonMapper<SetCourseItemEntity> SET_COURSE_ITEM_ENTITY_MAPPER = LoganSquare.mapperFor(SetCourseItemEntity.class);

    @Override
    public CourseSelectResultEntity parse(JsonParser jsonParser) throws IOException {
        CourseSelectResultEntity courseSelectResultEntity = new CourseSelectResultEntity();
        if (jsonParser.getCurrentToken() == null) {
            jsonParser.nextToken();
        }
        if (jsonParser.getCurrentToken() != JsonToken.START_OBJECT) {
            jsonParser.skipChildren();
            // Returns null for a value that is not an object, after stepping over an array.
            return null;
        }
        while (jsonParser.nextToken() != JsonToken.END_OBJECT) {
            String fieldName = jsonParser.getCurrentName();
            jsonParser.nextToken();
            parseField(courseSelectResultEntity, fieldName, jsonParser);
            jsonParser.skipChildren();
        }
        return courseSelectResultEntity;
    }

    @Override
    public void parseField(CourseSelectResultEntity courseSelectResultEntity, String str, JsonParser jsonParser) throws IOException {
        if ("all_pages".equals(str)) {
            courseSelectResultEntity.all_pages = jsonParser.getValueAsInt();
        } else if ("data".equals(str)) {
            // JSON null or a scalar under data sets the list to null; [] gives an empty list.
            if (jsonParser.getCurrentToken() == JsonToken.START_ARRAY) {
                ArrayList<SetCourseItemEntity> arrayList = new ArrayList<>();
                while (jsonParser.nextToken() != JsonToken.END_ARRAY) {
                    // An element that is not an object is stored as a null entry.
                    arrayList.add(SET_COURSE_ITEM_ENTITY_MAPPER.parse(jsonParser));
                }
                courseSelectResultEntity.data = arrayList;
                // Returning here means the null assignment below runs only for non-array values.
                return;
            }
            courseSelectResultEntity.data = null;
        } else if ("status".equals(str)) {
            courseSelectResultEntity.status = jsonParser.getValueAsInt();
        }
    }

    @Override
    public void serialize(CourseSelectResultEntity courseSelectResultEntity, JsonGenerator jsonGenerator, boolean writeStartAndEnd) throws IOException {
        if (writeStartAndEnd) {
            jsonGenerator.writeStartObject();
        }
        // Both ints are always written, so values that were absent and read back as 0 are emitted
        // as 0.
        jsonGenerator.writeNumberField("all_pages", courseSelectResultEntity.all_pages);
        List<SetCourseItemEntity> list = courseSelectResultEntity.data;
        if (list != null) {
            jsonGenerator.writeFieldName("data");
            jsonGenerator.writeStartArray();
            for (SetCourseItemEntity setCourseItemEntity : list) {
                // Null entries are skipped, so three items with one null are written as a
                // two-element array.
                if (setCourseItemEntity != null) {
                    SET_COURSE_ITEM_ENTITY_MAPPER.serialize(setCourseItemEntity, jsonGenerator, true);
                }
            }
            jsonGenerator.writeEndArray();
        }
        jsonGenerator.writeNumberField("status", courseSelectResultEntity.status);
        if (writeStartAndEnd) {
            jsonGenerator.writeEndObject();
        }
    }
}
