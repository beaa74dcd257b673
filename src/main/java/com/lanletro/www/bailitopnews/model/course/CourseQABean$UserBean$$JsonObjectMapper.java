/*
 * Converts CourseQABean.UserBean to and from JSON, including the "roles" list of strings. parse
 * walks the object's fields and passes each value to parseField. parseField sets scalar strings
 * directly and builds roles element by element from an array. serialize mirrors this and omits
 * null fields and null list entries. CourseQABean's mapper calls this for its "user" value.
 */
package com.lanletro.www.bailitopnews.model.course;

import com.bluelinelabs.logansquare.JsonMapper;
import com.fasterxml.jackson.core.JsonGenerator;
import com.fasterxml.jackson.core.JsonParser;
import com.fasterxml.jackson.core.JsonToken;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

public final class CourseQABean$UserBean$$JsonObjectMapper extends JsonMapper<CourseQABean.UserBean> {

    @Override
    public CourseQABean.UserBean parse(JsonParser jsonParser) throws IOException {
        CourseQABean.UserBean instance = new CourseQABean.UserBean();
        if (jsonParser.getCurrentToken() == null) {
            jsonParser.nextToken();
        }
        // Returns null for a JSON null or any non-object, so the parent's user field stays null.
        if (jsonParser.getCurrentToken() != JsonToken.START_OBJECT) {
            jsonParser.skipChildren();
            return null;
        }
        while (jsonParser.nextToken() != JsonToken.END_OBJECT) {
            String fieldName = jsonParser.getCurrentName();
            jsonParser.nextToken();
            parseField(instance, fieldName, jsonParser);
            // Covers unread objects or arrays under unknown names, so the next iteration reads a
            // field name.
            jsonParser.skipChildren();
        }
        return instance;
    }

    @Override
    public void parseField(CourseQABean.UserBean instance, String fieldName, JsonParser jsonParser) throws IOException {
        if ("avatar".equals(fieldName)) {
            instance.avatar = jsonParser.getValueAsString((String) null);
        } else if ("id".equals(fieldName)) {
            instance.id = jsonParser.getValueAsString((String) null);
        } else if ("nickname".equals(fieldName)) {
            instance.nickname = jsonParser.getValueAsString((String) null);
        } else if ("roles".equals(fieldName)) {
            // The current token is the value itself, so only an array builds a list. An empty
            // array [] gives an empty list rather than null.
            if (jsonParser.getCurrentToken() == JsonToken.START_ARRAY) {
                List<String> list = new ArrayList<String>();
                // Each nextToken moves onto the next element, and END_ARRAY ends the loop with the
                // parser on the closing bracket.
                while (jsonParser.nextToken() != JsonToken.END_ARRAY) {
                    String item;
                    // Whatever getValueAsString((String) null) returns is added, null included, so
                    // positions match the source.
                    item = jsonParser.getValueAsString((String) null);
                    list.add(item);
                }
                instance.roles = list;
            } else {
                // A JSON null, string or object under "roles" leaves roles null. Any value it held
                // before is cleared.
                instance.roles = null;
            }
        } else if ("title".equals(fieldName)) {
            instance.title = jsonParser.getValueAsString((String) null);
        } else if ("uuid".equals(fieldName)) {
            instance.uuid = jsonParser.getValueAsString((String) null);
        }
    }

    @Override
    public void serialize(CourseQABean.UserBean object, JsonGenerator jsonGenerator, boolean writeStartAndEnd) throws IOException {
        if (writeStartAndEnd) {
            jsonGenerator.writeStartObject();
        }
        if (object.avatar != null) {
            jsonGenerator.writeStringField("avatar", object.avatar);
        }
        if (object.id != null) {
            jsonGenerator.writeStringField("id", object.id);
        }
        if (object.nickname != null) {
            jsonGenerator.writeStringField("nickname", object.nickname);
        }
        {
            // Null entries are skipped on output, so ["a", null, "b"] is written as ["a","b"]. An
            // empty list still writes "roles": [].
            List<String> lista = object.roles;
            if (lista != null) {
                jsonGenerator.writeFieldName("roles");
                jsonGenerator.writeStartArray();
                for (String listItem : lista) {
                    if (listItem != null) {
                        jsonGenerator.writeString(listItem);
                    }
                }
                jsonGenerator.writeEndArray();
            }
        }
        if (object.title != null) {
            jsonGenerator.writeStringField("title", object.title);
        }
        if (object.uuid != null) {
            jsonGenerator.writeStringField("uuid", object.uuid);
        }
        if (writeStartAndEnd) {
            jsonGenerator.writeEndObject();
        }
    }
}
