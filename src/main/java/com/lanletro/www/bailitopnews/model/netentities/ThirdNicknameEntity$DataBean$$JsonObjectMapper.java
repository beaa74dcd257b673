package com.lanletro.www.bailitopnews.model.netentities;

import com.b.a.a.d_2;
import com.b.a.a.g;
import com.b.a.a.j;

import java.io.IOException;

/**
 * Maps three providers (qq, wb, wechat), each with an oauth status flag and a nickname.
 */
public final class ThirdNicknameEntity$DataBean$$JsonObjectMapper extends com.a.a.b_2<com.lanletro.www.bailitopnews.model.netentities.ThirdNicknameEntity.DataBean> {

    @Override
    public com.lanletro.www.bailitopnews.model.netentities.ThirdNicknameEntity.DataBean parse(g jp) throws IOException {
        com.lanletro.www.bailitopnews.model.netentities.ThirdNicknameEntity.DataBean object = new com.lanletro.www.bailitopnews.model.netentities.ThirdNicknameEntity.DataBean();
        if (jp.c() == null) {
            jp.a();
        }
        if (jp.c() != j.START_OBJECT)
        {
            jp.b();
            object = null;
        } else
        {
            while (jp.a() != j.END_OBJECT)
            {
                String fieldName = jp.d();
                jp.a();
                parseField(object, fieldName, jp);
                jp.b();
            }
        }
        return object;
    }

    @Override
    public void parseField(com.lanletro.www.bailitopnews.model.netentities.ThirdNicknameEntity.DataBean object, String fieldName, g jp) throws IOException {
        // Six exact snake_case names are matched. The flags are read as booleans, so a missing
        // flag stays false.
        if ("qq_nickname".equals(fieldName))
        {
            object.qq_nickname = (jp.a((String) null));
        }
        else if ("qq_oauth_status".equals(fieldName))
        {
            object.qq_oauth_status = (jp.p());
        }
        else if ("wb_nickname".equals(fieldName))
        {
            object.wb_nickname = (jp.a((String) null));
        }
        else if ("wb_oauth_status".equals(fieldName))
        {
            object.wb_oauth_status = (jp.p());
        }
        else if ("wechat_nickname".equals(fieldName))
        {
            object.wechat_nickname = (jp.a((String) null));
        }
        else if ("wechat_oauth_status".equals(fieldName))
        {
            object.wechat_oauth_status = (jp.p());
        }
    }


    @Override
    public void serialize(com.lanletro.www.bailitopnews.model.netentities.ThirdNicknameEntity.DataBean object, d_2 jgen, boolean writeStartAndEnd) throws IOException {
        if (writeStartAndEnd) {
            jgen.c();
        }
        // All three flags are always written, but nicknames only when non-null, so output holds
        // three to six fields. For example, an empty bean writes only the three false flags.
        if (object.qq_nickname != null) {
            jgen.a("qq_nickname", object.qq_nickname);
        }
        jgen.a("qq_oauth_status", object.qq_oauth_status);
        if (object.wb_nickname != null) {
            jgen.a("wb_nickname", object.wb_nickname);
        }
        jgen.a("wb_oauth_status", object.wb_oauth_status);
        if (object.wechat_nickname != null) {
            jgen.a("wechat_nickname", object.wechat_nickname);
        }
        jgen.a("wechat_oauth_status", object.wechat_oauth_status);
        if (writeStartAndEnd) {
            jgen.d();
        }
    }

}
