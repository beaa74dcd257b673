/*
 * Reads and writes GenseeLiveInfo as JSON through the Jackson streaming API, using LoganSquare's
 * mapper type. parse walks the fields of one object and hands each name and value to parseField.
 * parseField fills the matching string field, or passes the nested user object to
 * USER_BEAN_MAPPER. serialize writes the fields back and leaves out any that are null. The mappers
 * share only the parser or generator the caller passes in, so parse must start with the parser on
 * the object's opening brace or before its first token.
 */
package com.lanletro.www.bailitopnews.model.course;

import com.bluelinelabs.logansquare.JsonMapper;
import com.bluelinelabs.logansquare.LoganSquare;
import com.fasterxml.jackson.core.JsonGenerator;
import com.fasterxml.jackson.core.JsonParser;
import com.fasterxml.jackson.core.JsonToken;

import java.io.IOException;

public final class GenseeLiveInfo$$JsonObjectMapper extends JsonMapper<GenseeLiveInfo> {
    /**
     * Looked up once when the class loads and reused for every nested user object, both when
     * reading and when writing.
     */
    private static final JsonMapper<GenseeLiveInfo.UserBean> USER_BEAN_MAPPER = LoganSquare.mapperFor(GenseeLiveInfo.UserBean.class);

    public GenseeLiveInfo parse(JsonParser jsonParser) throws IOException {
        GenseeLiveInfo instance = new GenseeLiveInfo();
        // A fresh parser has no current token yet, so one step forward puts it on the opening
        // brace; when called for a nested value the parser already sits there.
        if (jsonParser.getCurrentToken() == null) {
            jsonParser.nextToken();
        }
        // Any value other than an object, such as JSON null, yields null; skipChildren passes over
        // an array so the caller's parser stays on a field boundary.
        if (jsonParser.getCurrentToken() != JsonToken.START_OBJECT) {
            jsonParser.skipChildren();
            return null;
        }
        while (jsonParser.nextToken() != JsonToken.END_OBJECT) {
            String fieldName = jsonParser.getCurrentName();
            // Moves from the field name onto its value, so parseField reads the value and not the
            // name.
            jsonParser.nextToken();
            parseField(instance, fieldName, jsonParser);
            // Passes over an object or array value that parseField ignored, for example an unknown
            // key holding {...}; after a handled nested object the parser is already on its
            // closing brace and this does nothing.
            jsonParser.skipChildren();
        }
        return instance;
    }

    public void parseField(GenseeLiveInfo instance, String fieldName, JsonParser jsonParser) throws IOException {
        if ("device".equals(fieldName)) {
            // getValueAsString gives the text of any scalar, so a number 12 is stored as "12";
            // JSON null, objects and arrays give null.
            instance.device = jsonParser.getValueAsString((String) null);
        } else if ("msg".equals(fieldName)) {
            instance.msg = jsonParser.getValueAsString((String) null);
        } else if ("no".equals(fieldName)) {
            instance.no = jsonParser.getValueAsString((String) null);
        } else if ("protocol".equals(fieldName)) {
            instance.protocol = jsonParser.getValueAsString((String) null);
        } else if ("roomId".equals(fieldName)) {
            instance.roomId = jsonParser.getValueAsString((String) null);
        } else if ("roomUrl".equals(fieldName)) {
            instance.roomUrl = jsonParser.getValueAsString((String) null);
        } else if ("user".equals(fieldName)) {
            // The parser is on the value's first token here; a non-object value makes the nested
            // parse return null, leaving user null.
            instance.user = USER_BEAN_MAPPER.parse(jsonParser);
        }
    }

    public void serialize(GenseeLiveInfo object, JsonGenerator jsonGenerator, boolean writeStartAndEnd) throws IOException {
        // Passing false lets a caller write these fields into an object it has already opened.
        if (writeStartAndEnd) {
            jsonGenerator.writeStartObject();
        }
        // Null fields are left out entirely rather than written as JSON null.
        if (object.device != null) {
            jsonGenerator.writeStringField("device", object.device);
        }
        if (object.msg != null) {
            jsonGenerator.writeStringField("msg", object.msg);
        }
        if (object.no != null) {
            jsonGenerator.writeStringField("no", object.no);
        }
        if (object.protocol != null) {
            jsonGenerator.writeStringField("protocol", object.protocol);
        }
        if (object.roomId != null) {
            jsonGenerator.writeStringField("roomId", object.roomId);
        }
        if (object.roomUrl != null) {
            jsonGenerator.writeStringField("roomUrl", object.roomUrl);
        }
        if (object.user != null) {
            jsonGenerator.writeFieldName("user");
            // true makes the nested mapper write its own braces, since only the field name was
            // written here.
            USER_BEAN_MAPPER.serialize(object.user, jsonGenerator, true);
        }
        if (writeStartAndEnd) {
            jsonGenerator.writeEndObject();
        }
    }
}
