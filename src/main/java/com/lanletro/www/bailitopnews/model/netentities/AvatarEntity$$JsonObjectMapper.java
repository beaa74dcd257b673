/*
 * Serves as the LoganSquare JSON mapper for AvatarEntity. parse walks one JSON object token by
 * token and hands each field to parseField, which sets avatar, message or status. serialize writes
 * those fields back out. Unknown keys are ignored, and missing keys leave the Java defaults: null
 * strings and status 0.
 */
package com.lanletro.www.bailitopnews.model.netentities;

import com.bluelinelabs.logansquare.JsonMapper;
import com.fasterxml.jackson.core.JsonGenerator;
import com.fasterxml.jackson.core.JsonParser;
import com.fasterxml.jackson.core.JsonToken;

import java.io.IOException;

public final class AvatarEntity$$JsonObjectMapper extends JsonMapper<AvatarEntity> {

    @Override
    public AvatarEntity parse(JsonParser jp) throws IOException {
        AvatarEntity object = null;
        // A fresh parser has no current token yet, so it is advanced once; when called mid-stream,
        // the parser already sits on the value.
        if (jp.getCurrentToken() == null) {
            jp.nextToken();
        }
        // Anything but an object, such as JSON null or a string, is skipped whole and yields null.
        if (jp.getCurrentToken() != JsonToken.START_OBJECT) {
            jp.skipChildren();
            return null;
        }
        object = new AvatarEntity();
        while (jp.nextToken() != JsonToken.END_OBJECT) {
            String fieldName = jp.getCurrentName();
            jp.nextToken();
            parseField(object, fieldName, jp);
            // Skips any nested content that parseField left unread, such as an unknown key holding
            // an object or array, so the next nextToken lands on a field name.
            jp.skipChildren();
        }
        return object;
    }

    @Override
    public void serialize(AvatarEntity object, JsonGenerator jgen, boolean writeStartAndEnd) throws IOException {
        // Passing false lets a caller write these fields into an object it has already opened.
        if (writeStartAndEnd) {
            jgen.writeStartObject();
        }
        if (object.avatar != null) {
            jgen.writeStringField("avatar", object.avatar);
        }
        if (object.message != null) {
            jgen.writeStringField("message", object.message);
        }
        // Status is always written, even when it is 0, while null strings are left out.
        jgen.writeNumberField("status", object.status);
        if (writeStartAndEnd) {
            jgen.writeEndObject();
        }
    }

    @Override
    public void parseField(AvatarEntity object, String fieldName, JsonParser jp) throws IOException {
        if ("avatar".equals(fieldName)) {
            object.avatar = jp.getValueAsString((String) null);
        } else if ("message".equals(fieldName)) {
            object.message = jp.getValueAsString((String) null);
        } else if ("status".equals(fieldName)) {
            object.status = jp.getValueAsInt();
        }
    }
}
