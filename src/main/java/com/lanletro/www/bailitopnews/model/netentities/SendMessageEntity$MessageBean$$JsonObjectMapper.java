package com.lanletro.www.bailitopnews.model.netentities;

import com.a.a.b_2;
import com.b.a.a.d_2;
import com.b.a.a.g;
import com.b.a.a.j;

import java.io.IOException;

/**
 * Maps MessageBean. All four fields are plain strings, so no nested mapper is needed.
 */
public final class SendMessageEntity$MessageBean$$JsonObjectMapper extends b_2<SendMessageEntity.MessageBean> {

    @Override
    public SendMessageEntity.MessageBean parse(g jsonParser) throws IOException {
        SendMessageEntity.MessageBean instance = new SendMessageEntity.MessageBean();
        if (jsonParser.c() == null) {
            jsonParser.a();
        }

        // Returns null for a non-object value, so SendMessageEntity.message can be null even when
        // the key is present.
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
    public void parseField(SendMessageEntity.MessageBean instance, String fieldName, g jsonParser) throws IOException {
        if ("fromId".equals(fieldName)) {
            instance.fromId = jsonParser.a((String) null);
        } else if ("messageId".equals(fieldName)) {
            instance.messageId = jsonParser.a((String) null);
        } else if ("status".equals(fieldName)) {
            instance.status = jsonParser.a((String) null);
        } else if ("toId".equals(fieldName)) {
            instance.toId = jsonParser.a((String) null);
        }

    }

    @Override
    public void serialize(SendMessageEntity.MessageBean object, d_2 jsonGenerator, boolean writeStartAndEnd) throws IOException {
        if (writeStartAndEnd) {
            jsonGenerator.c();
        }

        if (object.fromId != null) {
            jsonGenerator.a("fromId", object.fromId);
        }

        if (object.messageId != null) {
            jsonGenerator.a("messageId", object.messageId);
        }

        if (object.status != null) {
            jsonGenerator.a("status", object.status);
        }

        if (object.toId != null) {
            jsonGenerator.a("toId", object.toId);
        }

        if (writeStartAndEnd) {
            jsonGenerator.d();
        }

    }
}
