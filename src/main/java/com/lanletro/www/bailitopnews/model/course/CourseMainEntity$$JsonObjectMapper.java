/*
 * Reads and writes the top-level course response with Jackson's streaming parser and generator, as
 * a LoganSquare JsonMapper. parse walks the fields of one JSON object and hands each name to
 * parseField, which stores status directly and passes the nested data object to the shared
 * DataBeanX mapper. serialize writes the same two fields back in the same shape.
 */
package com.lanletro.www.bailitopnews.model.course;

import com.bluelinelabs.logansquare.JsonMapper;
import com.bluelinelabs.logansquare.LoganSquare;
import com.fasterxml.jackson.core.JsonGenerator;
import com.fasterxml.jackson.core.JsonParser;
import com.fasterxml.jackson.core.JsonToken;

import java.io.IOException;

public final class CourseMainEntity$$JsonObjectMapper extends JsonMapper<CourseMainEntity> {
    /**
     * Looked up once when the class loads and shared by every parse and serialize call for the
     * nested data object.
     */
    private static final JsonMapper<CourseMainEntity.DataBeanX> DATA_BEAN_X_MAPPER = LoganSquare.mapperFor(CourseMainEntity.DataBeanX.class);

    public CourseMainEntity parse(JsonParser jp) throws IOException {
        CourseMainEntity object = new CourseMainEntity();
        // A fresh parser has no current token yet, so it is advanced once; when an outer mapper
        // calls in, the parser already sits on the value.
        if (jp.getCurrentToken() == null) {
            jp.nextToken();
        }
        if (jp.getCurrentToken() != JsonToken.START_OBJECT) {
            // Any value other than an object, such as a JSON null or a number, is skipped whole
            // and yields null rather than an empty entity.
            jp.skipChildren();
            return null;
        }
        while (jp.nextToken() != JsonToken.END_OBJECT) {
            String fieldName = jp.getCurrentName();
            jp.nextToken();
            parseField(object, fieldName, jp);
            // parseField may leave the parser on the start of an unread object or array, for
            // example under an unknown field name; skipChildren jumps to its end so the next
            // nextToken lands on a field name or END_OBJECT.
            jp.skipChildren();
        }
        return object;
    }

    public void parseField(CourseMainEntity object, String fieldName, JsonParser jp) throws IOException {
        if ("data".equals(fieldName)) {
            object.data = (CourseMainEntity.DataBeanX) DATA_BEAN_X_MAPPER.parse(jp);
        } else if ("status".equals(fieldName)) {
            object.status = jp.getValueAsInt();
        }
    }

    public void serialize(CourseMainEntity object, JsonGenerator jgen, boolean writeStartAndEnd) throws IOException {
        if (writeStartAndEnd) {
            jgen.writeStartObject();
        }
        // A null data block is left out entirely rather than written as JSON null.
        if (object.data != null) {
            jgen.writeFieldName("data");
            DATA_BEAN_X_MAPPER.serialize(object.data, jgen, true);
        }
        // status is a primitive, so it is always written, as 0 when the input lacked it.
        jgen.writeNumberField("status", object.status);
        if (writeStartAndEnd) {
            jgen.writeEndObject();
        }
    }
}
