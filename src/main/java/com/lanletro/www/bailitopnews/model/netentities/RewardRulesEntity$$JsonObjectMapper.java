/*
 * Reads and writes the response envelope that holds status, msg and the rules payload, using
 * Jackson's streaming parser and generator. parse positions the parser and loops over keys, and
 * parseField reads one value per call, so it relies on parse having moved onto that value first.
 * serialize writes the same three keys back.
 */
package com.lanletro.www.bailitopnews.model.netentities;

import com.bluelinelabs.logansquare.JsonMapper;
import com.bluelinelabs.logansquare.LoganSquare;
import com.fasterxml.jackson.core.JsonGenerator;
import com.fasterxml.jackson.core.JsonParser;
import com.fasterxml.jackson.core.JsonToken;

import java.io.IOException;

/**
 * Maps RewardRulesEntity to and from JSON. The nested data object goes through the RewardRules
 * mapper, which is obtained once from LoganSquare.
 */
public final class RewardRulesEntity$$JsonObjectMapper extends JsonMapper<RewardRulesEntity> {
    private static final JsonMapper<RewardRulesEntity.RewardRules> REWARD_RULES_MAPPER = LoganSquare.mapperFor(RewardRulesEntity.RewardRules.class);

    @Override
    public RewardRulesEntity parse(JsonParser jsonParser) throws IOException {
        RewardRulesEntity instance = new RewardRulesEntity();
        // A fresh parser has no current token yet, so it is advanced once; a parser passed in
        // mid-stream is already on this value and is left alone.
        if (jsonParser.getCurrentToken() == null) {
            jsonParser.nextToken();
        }

        // Anything other than an object, such as a JSON null or an array, is skipped whole and
        // yields null rather than a partly filled entity.
        if (jsonParser.getCurrentToken() != JsonToken.START_OBJECT) {
            jsonParser.skipChildren();
            instance = null;
        } else {
            while (jsonParser.nextToken() != JsonToken.END_OBJECT) {
                String fieldName = jsonParser.getCurrentName();
                jsonParser.nextToken();
                this.parseField(instance, fieldName, jsonParser);
                // Skips the value when parseField left it unread, as with an object under an
                // unknown key; after a consumed nested object the parser sits on its END_OBJECT,
                // so this does nothing.
                jsonParser.skipChildren();
            }
        }

        return instance;
    }

    @Override
    public void parseField(RewardRulesEntity instance, String fieldName, JsonParser jsonParser) throws IOException {
        if ("data".equals(fieldName)) {
            instance.data = REWARD_RULES_MAPPER.parse(jsonParser);
        } else if ("msg".equals(fieldName)) {
            instance.msg = jsonParser.getValueAsString((String) null);
        } else if ("status".equals(fieldName)) {
            instance.status = jsonParser.getValueAsInt();
        }

    }

    @Override
    public void serialize(RewardRulesEntity object, JsonGenerator jsonGenerator, boolean writeStartAndEnd) throws IOException {
        if (writeStartAndEnd) {
            jsonGenerator.writeStartObject();
        }

        if (object.data != null) {
            jsonGenerator.writeFieldName("data");
            REWARD_RULES_MAPPER.serialize(object.data, jsonGenerator, true);
        }

        if (object.msg != null) {
            jsonGenerator.writeStringField("msg", object.msg);
        }

        // status is written on every call, so an entity parsed without a status key comes back out
        // with status 0.
        jsonGenerator.writeNumberField("status", object.status);
        if (writeStartAndEnd) {
            jsonGenerator.writeEndObject();
        }

    }
}
