package com.lanletro.www.bailitopnews.model.course;

import com.a.a.b_2;
import com.a.a.c_2;
import com.b.a.a.d_2;
import com.b.a.a.g;
import com.b.a.a.j;

import java.io.IOException;

/**
 * Reads and writes GenseeLiveInfo one JSON key at a time. A field added to the model also needs a
 * branch in parseField and serialize here.
 */
public final class GenseeLiveInfo$$JsonObjectMapper extends b_2<GenseeLiveInfo> {
    /**
     * One static mapper is shared by every parse and serialize call for the nested user object.
     */
    private static final b_2<GenseeLiveInfo.UserBean> USER_BEAN_MAPPER = c_2.c(GenseeLiveInfo.UserBean.class);

    public GenseeLiveInfo parse(g jsonParser) throws IOException {
        GenseeLiveInfo instance = new GenseeLiveInfo();
        if (jsonParser.c() == null) {
            jsonParser.a();
        }
        // Any value other than an object, for example a JSON null, yields null instead of an
        // instance.
        if (jsonParser.c() != j.START_OBJECT) {
            jsonParser.b();
            return null;
        }
        while (jsonParser.a() != j.END_OBJECT) {
            String fieldName = jsonParser.d();
            jsonParser.a();
            parseField(instance, fieldName, jsonParser);
            jsonParser.b();
        }
        return instance;
    }

    /**
     * Keys that match no branch leave the instance unchanged. If a key appears twice, the later
     * value overwrites the earlier one.
     */
    public void parseField(GenseeLiveInfo instance, String fieldName, g jsonParser) throws IOException {
        if ("device".equals(fieldName)) {
            instance.device = jsonParser.a((String) null);
        } else if ("msg".equals(fieldName)) {
            instance.msg = jsonParser.a((String) null);
        } else if ("no".equals(fieldName)) {
            instance.no = jsonParser.a((String) null);
        } else if ("protocol".equals(fieldName)) {
            instance.protocol = jsonParser.a((String) null);
        } else if ("roomId".equals(fieldName)) {
            instance.roomId = jsonParser.a((String) null);
        } else if ("roomUrl".equals(fieldName)) {
            instance.roomUrl = jsonParser.a((String) null);
        } else if ("user".equals(fieldName)) {
            instance.user = USER_BEAN_MAPPER.parse(jsonParser);
        }
    }

    public void serialize(GenseeLiveInfo object, d_2 jsonGenerator, boolean writeStartAndEnd) throws IOException {
        if (writeStartAndEnd) {
            jsonGenerator.c();
        }
        // Null fields are left out of the output, so a key that was absent when parsed stays
        // absent when written again.
        if (object.device != null) {
            jsonGenerator.a("device", object.device);
        }
        if (object.msg != null) {
            jsonGenerator.a("msg", object.msg);
        }
        if (object.no != null) {
            jsonGenerator.a("no", object.no);
        }
        if (object.protocol != null) {
            jsonGenerator.a("protocol", object.protocol);
        }
        if (object.roomId != null) {
            jsonGenerator.a("roomId", object.roomId);
        }
        if (object.roomUrl != null) {
            jsonGenerator.a("roomUrl", object.roomUrl);
        }
        // The key is written first. Passing true asks the nested mapper to write its own start and
        // end.
        if (object.user != null) {
            jsonGenerator.a("user");
            USER_BEAN_MAPPER.serialize(object.user, jsonGenerator, true);
        }
        if (writeStartAndEnd) {
            jsonGenerator.d();
        }
    }
}
