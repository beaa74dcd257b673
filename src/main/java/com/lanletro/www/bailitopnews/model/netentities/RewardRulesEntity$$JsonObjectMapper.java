package com.lanletro.www.bailitopnews.model.netentities;

import com.a.a.b_2;
import com.a.a.c_2;
import com.b.a.a.d_2;
import com.b.a.a.g;
import com.b.a.a.j;

import java.io.IOException;

/**
 * Maps RewardRulesEntity to and from JSON. The nested data object goes through the RewardRules
 * mapper, which is obtained once from c_2.
 */
public final class RewardRulesEntity$$JsonObjectMapper extends b_2<RewardRulesEntity> {
    private static final b_2<RewardRulesEntity.RewardRules> REWARD_RULES_MAPPER = c_2.c(RewardRulesEntity.RewardRules.class);

    @Override
    public RewardRulesEntity parse(g jsonParser) throws IOException {
        RewardRulesEntity instance = new RewardRulesEntity();
        if (jsonParser.c() == null) {
            jsonParser.a();
        }

        // Anything other than START_OBJECT here yields null rather than a partly filled entity.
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
    public void parseField(RewardRulesEntity instance, String fieldName, g jsonParser) throws IOException {
        if ("data".equals(fieldName)) {
            instance.data = REWARD_RULES_MAPPER.parse(jsonParser);
        } else if ("msg".equals(fieldName)) {
            instance.msg = jsonParser.a((String) null);
        } else if ("status".equals(fieldName)) {
            instance.status = jsonParser.m();
        }

    }

    @Override
    public void serialize(RewardRulesEntity object, d_2 jsonGenerator, boolean writeStartAndEnd) throws IOException {
        if (writeStartAndEnd) {
            jsonGenerator.c();
        }

        if (object.data != null) {
            jsonGenerator.a("data");
            REWARD_RULES_MAPPER.serialize(object.data, jsonGenerator, true);
        }

        if (object.msg != null) {
            jsonGenerator.a("msg", object.msg);
        }

        // status is a primitive, so it is always written, 0 included. data and msg are omitted
        // when null.
        jsonGenerator.a("status", object.status);
        if (writeStartAndEnd) {
            jsonGenerator.d();
        }

    }
}
