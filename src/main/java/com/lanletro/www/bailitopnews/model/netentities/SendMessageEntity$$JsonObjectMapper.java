package com.lanletro.www.bailitopnews.model.netentities;

import com.a.a.b_2;
import com.a.a.c_2;
import com.b.a.a.d_2;
import com.b.a.a.g;
import com.b.a.a.j;

import java.io.IOException;

/**
 * Maps the send result. message goes through the MessageBean mapper obtained from c_2.
 */
public final class SendMessageEntity$$JsonObjectMapper extends b_2<SendMessageEntity> {
    private static final b_2<SendMessageEntity.MessageBean> MESSAGE_BEAN_MAPPER = c_2.c(SendMessageEntity.MessageBean.class);

    @Override
    public SendMessageEntity parse(g jsonParser) throws IOException {
        SendMessageEntity instance = new SendMessageEntity();
        if (jsonParser.c() == null) {
            jsonParser.a();
        }

        // A non-object value makes parse return null, so callers must check for null before
        // reading status.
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
    public void parseField(SendMessageEntity instance, String fieldName, g jsonParser) throws IOException {
        if ("message".equals(fieldName)) {
            instance.message = MESSAGE_BEAN_MAPPER.parse(jsonParser);
        } else if ("status".equals(fieldName)) {
            instance.status = jsonParser.m();
        }

    }

    @Override
    public void serialize(SendMessageEntity object, d_2 jsonGenerator, boolean writeStartAndEnd) throws IOException {
        if (writeStartAndEnd) {
            jsonGenerator.c();
        }

        if (object.message != null) {
            jsonGenerator.a("message");
            MESSAGE_BEAN_MAPPER.serialize(object.message, jsonGenerator, true);
        }

        // status is always written, even when 0, while message is written only when non-null.
        jsonGenerator.a("status", object.status);
        if (writeStartAndEnd) {
            jsonGenerator.d();
        }

    }
}
