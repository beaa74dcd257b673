package com.lanletro.www.bailitopnews.model.netentities;

import com.b.a.a.d_2;
import com.b.a.a.g;
import com.b.a.a.j;

import java.io.IOException;

/**
 * Both fields are read and written as strings, so amount is never converted to a number here.
 */
public final class SingleRewardBean$$JsonObjectMapper extends com.a.a.b_2<com.lanletro.www.bailitopnews.model.netentities.SingleRewardBean> {

    @Override
    public com.lanletro.www.bailitopnews.model.netentities.SingleRewardBean parse(g jp) throws IOException {
        com.lanletro.www.bailitopnews.model.netentities.SingleRewardBean object = new com.lanletro.www.bailitopnews.model.netentities.SingleRewardBean();
        if (jp.c() == null) {
            jp.a();
        }
        if (jp.c() != j.START_OBJECT) {
            jp.b();
            object = null;
        } else {
            while (jp.a() != j.END_OBJECT) {
                String fieldName = jp.d();
                jp.a();
                parseField(object, fieldName, jp);
                jp.b();
            }
        }
        return object;
    }

    @Override
    public void parseField(com.lanletro.www.bailitopnews.model.netentities.SingleRewardBean object, String fieldName, g jp) throws IOException {
        // Only "amount" and "enable" are matched; other field names are ignored.
        if ("amount".equals(fieldName)) {
            object.amount = (jp.a((String) null));
        } else if ("enable".equals(fieldName)) {
            object.enable = (jp.a((String) null));
        }
    }


    @Override
    public void serialize(com.lanletro.www.bailitopnews.model.netentities.SingleRewardBean object, d_2 jgen, boolean writeStartAndEnd) throws IOException {
        if (writeStartAndEnd) {
            jgen.c();
        }
        // Null fields are skipped, so an empty bean writes no fields.
        if (object.amount != null) {
            jgen.a("amount", object.amount);
        }
        if (object.enable != null) {
            jgen.a("enable", object.enable);
        }
        if (writeStartAndEnd) {
            jgen.d();
        }
    }

}
