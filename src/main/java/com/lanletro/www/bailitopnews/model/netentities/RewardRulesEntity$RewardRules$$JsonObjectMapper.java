/*
 * Reads and writes the rules wrapper, whose only recognised key is settings, handing that object
 * to the shared Settings mapper in both directions. parse positions the parser and loops over the
 * fields, calling parseField for each one.
 */
package com.lanletro.www.bailitopnews.model.netentities;

import com.bluelinelabs.logansquare.JsonMapper;
import com.bluelinelabs.logansquare.LoganSquare;
import com.fasterxml.jackson.core.JsonGenerator;
import com.fasterxml.jackson.core.JsonParser;
import com.fasterxml.jackson.core.JsonToken;

import java.io.IOException;

public final class RewardRulesEntity$RewardRules$$JsonObjectMapper extends JsonMapper<RewardRulesEntity.RewardRules> {
    private static final JsonMapper<RewardRulesEntity.RewardRules.Settings> SETTINGS_MAPPER = LoganSquare.mapperFor(RewardRulesEntity.RewardRules.Settings.class);

    @Override
    public RewardRulesEntity.RewardRules parse(JsonParser jsonParser) throws IOException {
        RewardRulesEntity.RewardRules instance = new RewardRulesEntity.RewardRules();
        if (jsonParser.getCurrentToken() == null) {
            jsonParser.nextToken();
        }

        if (jsonParser.getCurrentToken() != JsonToken.START_OBJECT) {
            jsonParser.skipChildren();
            // A non-object value, including JSON null, leaves the enclosing entity's data field
            // null.
            instance = null;
        } else {
            while (jsonParser.nextToken() != JsonToken.END_OBJECT) {
                String fieldName = jsonParser.getCurrentName();
                jsonParser.nextToken();
                this.parseField(instance, fieldName, jsonParser);
                // Any key other than settings is ignored by parseField, and this skips its object
                // or array value so the loop resumes on the next key.
                jsonParser.skipChildren();
            }
        }

        return instance;
    }

    @Override
    public void parseField(RewardRulesEntity.RewardRules instance, String fieldName, JsonParser jsonParser) throws IOException {
        if ("settings".equals(fieldName)) {
            instance.settings = SETTINGS_MAPPER.parse(jsonParser);
        }

    }

    @Override
    public void serialize(RewardRulesEntity.RewardRules object, JsonGenerator jsonGenerator, boolean writeStartAndEnd) throws IOException {
        // Passing false lets a caller write settings into an object it has already opened.
        if (writeStartAndEnd) {
            jsonGenerator.writeStartObject();
        }

        // When settings is null and braces are requested, the output is an empty object, not a
        // JSON null.
        if (object.settings != null) {
            jsonGenerator.writeFieldName("settings");
            SETTINGS_MAPPER.serialize(object.settings, jsonGenerator, true);
        }

        if (writeStartAndEnd) {
            jsonGenerator.writeEndObject();
        }

    }
}
