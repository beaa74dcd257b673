/*
 * Serves as the LoganSquare JSON mapper for AvatarsEntity.Avatar, reading and writing the three
 * string fields avatar_b, avatar_m and avatar_s. parse checks that it starts on an object and then
 * feeds each key and value to parseField. serialize writes back only the fields that are not null.
 */
package com.lanletro.www.bailitopnews.model.netentities;

import com.bluelinelabs.logansquare.JsonMapper;
import com.fasterxml.jackson.core.JsonGenerator;
import com.fasterxml.jackson.core.JsonParser;
import com.fasterxml.jackson.core.JsonToken;

import java.io.IOException;

public final class AvatarsEntity$Avatar$$JsonObjectMapper extends JsonMapper<AvatarsEntity.Avatar> {

    @Override
    public AvatarsEntity.Avatar parse(JsonParser jp) throws IOException {
        AvatarsEntity.Avatar object = null;
        // The parser may be fresh, with no current token, or may already sit on the value when the
        // outer mapper delegates here.
        if (jp.getCurrentToken() == null) {
            jp.nextToken();
        }
        // A non-object value, such as JSON null, is skipped and returns null, leaving the outer
        // avatar field null.
        if (jp.getCurrentToken() != JsonToken.START_OBJECT) {
            jp.skipChildren();
            return null;
        }
        object = new AvatarsEntity.Avatar();
        while (jp.nextToken() != JsonToken.END_OBJECT) {
            String fieldName = jp.getCurrentName();
            jp.nextToken();
            parseField(object, fieldName, jp);
            // Skips any object or array value that parseField ignored, for example an unknown key,
            // so the next iteration reads a field name.
            jp.skipChildren();
        }
        return object;
    }

    @Override
    public void serialize(AvatarsEntity.Avatar object, JsonGenerator jgen, boolean writeStartAndEnd) throws IOException {
        // Passing false lets a caller merge these keys into an object it opened itself.
        if (writeStartAndEnd) {
            jgen.writeStartObject();
        }
        if (object.avatar_b != null) {
            jgen.writeStringField("avatar_b", object.avatar_b);
        }
        if (object.avatar_m != null) {
            jgen.writeStringField("avatar_m", object.avatar_m);
        }
        if (object.avatar_s != null) {
            jgen.writeStringField("avatar_s", object.avatar_s);
        }
        if (writeStartAndEnd) {
            jgen.writeEndObject();
        }
    }

    @Override
    public void parseField(AvatarsEntity.Avatar object, String fieldName, JsonParser jp) throws IOException {
        if ("avatar_b".equals(fieldName)) {
            // With a null default, a JSON null or a nested value gives null, while a number or
            // boolean gives its text, such as 5 becoming "5".
            object.avatar_b = jp.getValueAsString((String) null);
        } else if ("avatar_m".equals(fieldName)) {
            object.avatar_m = jp.getValueAsString((String) null);
        } else if ("avatar_s".equals(fieldName)) {
            object.avatar_s = jp.getValueAsString((String) null);
        }
    }
}
