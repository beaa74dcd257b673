package com.lanletro.www.bailitopnews.model.netentities;

import com.b.a.a.d_2;
import com.b.a.a.g;
import com.b.a.a.j;

import java.io.IOException;

/**
 * Maps DataBean fields by their exact names: title, description and imgUrl.
 */
public final class ShareInfoEntity$DataBean$$JsonObjectMapper extends com.a.a.b_2<com.lanletro.www.bailitopnews.model.netentities.ShareInfoEntity.DataBean> {

    @Override
    public com.lanletro.www.bailitopnews.model.netentities.ShareInfoEntity.DataBean parse(g jp) throws IOException {
        com.lanletro.www.bailitopnews.model.netentities.ShareInfoEntity.DataBean object = new com.lanletro.www.bailitopnews.model.netentities.ShareInfoEntity.DataBean();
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
    public void parseField(com.lanletro.www.bailitopnews.model.netentities.ShareInfoEntity.DataBean object, String fieldName, g jp) throws IOException {
        // All three fields are strings, and unknown names fall through untouched. A field missing
        // from the input stays null.
        if ("description".equals(fieldName))
        {
            object.description = (jp.a((String) null));
        }
        else if ("imgUrl".equals(fieldName))
        {
            object.imgUrl = (jp.a((String) null));
        }
        else if ("title".equals(fieldName))
        {
            object.title = (jp.a((String) null));
        }
    }


    @Override
    public void serialize(com.lanletro.www.bailitopnews.model.netentities.ShareInfoEntity.DataBean object, d_2 jgen, boolean writeStartAndEnd) throws IOException {
        if (writeStartAndEnd) {
            jgen.c();
        }
        // Null fields are skipped, so a bean with every field null writes no fields at all.
        if (object.description != null) {
            jgen.a("description", object.description);
        }
        if (object.imgUrl != null) {
            jgen.a("imgUrl", object.imgUrl);
        }
        if (object.title != null) {
            jgen.a("title", object.title);
        }
        if (writeStartAndEnd) {
            jgen.d();
        }
    }

}
