package com.lanletro.www.bailitopnews.model.netentities;

import com.a.a.b_2;
import com.a.a.c_2;
import com.b.a.a.d_2;
import com.b.a.a.g;
import com.b.a.a.j;

import java.io.IOException;

/**
 * Maps the data object, whose only known member is settings. Any other members are dropped on
 * parse.
 */
public final class RewardRulesEntity$RewardRules$$JsonObjectMapper extends b_2<RewardRulesEntity.RewardRules> {
    private static final b_2<RewardRulesEntity.RewardRules.Settings> SETTINGS_MAPPER = c_2.c(RewardRulesEntity.RewardRules.Settings.class);

    @Override
    public RewardRulesEntity.RewardRules parse(g jsonParser) throws IOException {
        RewardRulesEntity.RewardRules instance = new RewardRulesEntity.RewardRules();
        if (jsonParser.c() == null) {
            jsonParser.a();
        }

        // A non-object value yields null, and saveRewardRules then treats the entity as having no
        // rules to store.
        if (jsonParser.c() != j.START_OBJECT) {
            jsonParser.b();
            instance = null;
        } else {
            while (jsonParser.a() != j.END_OBJECT) {
                String fieldName = jsonParser.d();
                jsonParser.a();
                this.parseField(instance, fieldName, jsonParser);
                jsonParser.b();
            }
        }

        return instance;
    }

    @Override
    public void parseField(RewardRulesEntity.RewardRules instance, String fieldName, g jsonParser) throws IOException {
        if ("settings".equals(fieldName)) {
            instance.settings = SETTINGS_MAPPER.parse(jsonParser);
        }

    }

    @Override
    public void serialize(RewardRulesEntity.RewardRules object, d_2 jsonGenerator, boolean writeStartAndEnd) throws IOException {
        if (writeStartAndEnd) {
            jsonGenerator.c();
        }

        // With settings null and writeStartAndEnd true, this writes an empty object rather than a
        // null field.
        if (object.settings != null) {
            jsonGenerator.a("settings");
            SETTINGS_MAPPER.serialize(object.settings, jsonGenerator, true);
        }

        if (writeStartAndEnd) {
            jsonGenerator.d();
        }

    }
}
