/*
 * Serves as the LoganSquare JSON mapper for AvatarsEntity. parse walks one JSON object and passes
 * each field to parseField. parseField reads message and status directly and hands the nested
 * avatar object to the Avatar mapper. serialize mirrors this, leaving out null fields and always
 * writing status. Unknown keys are skipped, and absent ones keep their Java defaults.
 */
package com.lanletro.www.bailitopnews.model.netentities;

import com.bluelinelabs.logansquare.JsonMapper;
import com.bluelinelabs.logansquare.LoganSquare;
import com.fasterxml.jackson.core.JsonGenerator;
import com.fasterxml.jackson.core.JsonParser;
import com.fasterxml.jackson.core.JsonToken;

import java.io.IOException;

public final class AvatarsEntity$$JsonObjectMapper extends JsonMapper<AvatarsEntity> {
    /**
     * Looked up once when the class loads, then reused for every nested avatar object in both
     * directions.
     */
    private static final JsonMapper<AvatarsEntity.Avatar> AVATAR_JSON_MAPPER = LoganSquare.mapperFor(AvatarsEntity.Avatar.class);

    @Override
    public AvatarsEntity parse(JsonParser jp) throws IOException {
        AvatarsEntity object = null;
        if (jp.getCurrentToken() == null) {
            jp.nextToken();
        }
        // Input that is not an object, such as JSON null, is skipped whole and gives null rather
        // than an empty entity.
        if (jp.getCurrentToken() != JsonToken.START_OBJECT) {
            jp.skipChildren();
            return null;
        }
        object = new AvatarsEntity();
        while (jp.nextToken() != JsonToken.END_OBJECT) {
            String fieldName = jp.getCurrentName();
            jp.nextToken();
            parseField(object, fieldName, jp);
            // Skips nested values that parseField did not consume, such as an unknown key holding
            // an array, so the loop resumes at the next field name.
            jp.skipChildren();
        }
        return object;
    }

    @Override
    public void serialize(AvatarsEntity object, JsonGenerator jgen, boolean writeStartAndEnd) throws IOException {
        if (writeStartAndEnd) {
            jgen.writeStartObject();
        }
        if (object.avatar != null) {
            jgen.writeFieldName("avatar");
            // Passing true makes the nested mapper write its own braces, because writeFieldName
            // emitted only the key.
            AVATAR_JSON_MAPPER.serialize(object.avatar, jgen, true);
        }
        if (object.message != null) {
            jgen.writeStringField("message", object.message);
        }
        jgen.writeNumberField("status", object.status);
        if (writeStartAndEnd) {
            jgen.writeEndObject();
        }
    }

    @Override
    public void parseField(AvatarsEntity object, String fieldName, JsonParser jp) throws IOException {
        if ("avatar".equals(fieldName)) {
            // The nested parse stops on the inner END_OBJECT, so the skipChildren that follows
            // does nothing; a non-object avatar value gives null.
            object.avatar = AVATAR_JSON_MAPPER.parse(jp);
        } else if ("message".equals(fieldName)) {
            object.message = jp.getValueAsString((String) null);
        } else if ("status".equals(fieldName)) {
            object.status = jp.getValueAsInt();
        }
    }
}
