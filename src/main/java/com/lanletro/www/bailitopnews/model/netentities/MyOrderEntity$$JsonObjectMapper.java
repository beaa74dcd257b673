/*
 * Reads and writes the top-level order-list response, an object with a nested "data" object, a
 * "msg" string and an integer "status". parse walks the object's fields and hands each value to
 * parseField, which passes "data" to the shared Data mapper. serialize writes the same keys back,
 * with the caller choosing whether the surrounding braces are written.
 */
package com.lanletro.www.bailitopnews.model.netentities;

import com.bluelinelabs.logansquare.JsonMapper;
import com.bluelinelabs.logansquare.LoganSquare;
import com.fasterxml.jackson.core.JsonGenerator;
import com.fasterxml.jackson.core.JsonParser;
import com.fasterxml.jackson.core.JsonToken;

import java.io.IOException;

public final class MyOrderEntity$$JsonObjectMapper extends JsonMapper<MyOrderEntity> {
    private static final JsonMapper<MyOrderEntity.Data> COM_LANLETRO_WWW_BAILITOPNEWS_MODEL_NETENTITIES_MYORDERENTITY_DATA__JSONOBJECTMAPPER = LoganSquare.mapperFor(MyOrderEntity.Data.class);

    @Override
    public MyOrderEntity parse(JsonParser jsonParser) throws IOException {
        MyOrderEntity object = new MyOrderEntity();
        // A fresh parser has no current token yet, so it is advanced once; a parser already placed
        // on the value by an enclosing mapper is left where it is.
        if (jsonParser.getCurrentToken() == null) {
            jsonParser.nextToken();
        }
        // Any value other than an object, such as null or an array, yields null, and skipChildren
        // steps over an array so the caller stays in step.
        if (jsonParser.getCurrentToken() != JsonToken.START_OBJECT) {
            jsonParser.skipChildren();
            return null;
        }
        while (jsonParser.nextToken() != JsonToken.END_OBJECT) {
            String fieldName = jsonParser.getCurrentName();
            jsonParser.nextToken();
            parseField(object, fieldName, jsonParser);
            // Skips the whole value of an unrecognised key holding an object or array; after a
            // scalar or an already consumed value it does nothing.
            jsonParser.skipChildren();
        }
        return object;
    }

    @Override
    public void parseField(MyOrderEntity object, String fieldName, JsonParser jsonParser) throws IOException {
        if ("data".equals(fieldName)) {
            object.data = COM_LANLETRO_WWW_BAILITOPNEWS_MODEL_NETENTITIES_MYORDERENTITY_DATA__JSONOBJECTMAPPER.parse(jsonParser);
        } else if ("msg".equals(fieldName)) {
            // A JSON null or an object value gives null, while a number comes back as its text.
            object.msg = jsonParser.getValueAsString((String) null);
        } else if ("status".equals(fieldName)) {
            object.status = jsonParser.getValueAsInt();
        }
    }

    @Override
    public void serialize(MyOrderEntity object, JsonGenerator jsonGenerator, boolean writeStartAndEnd) throws IOException {
        if (writeStartAndEnd) {
            jsonGenerator.writeStartObject();
        }
        if (object.data != null) {
            jsonGenerator.writeFieldName("data");
            COM_LANLETRO_WWW_BAILITOPNEWS_MODEL_NETENTITIES_MYORDERENTITY_DATA__JSONOBJECTMAPPER.serialize(object.data, jsonGenerator, true);
        }
        if (object.msg != null) {
            jsonGenerator.writeStringField("msg", object.msg);
        }
        // status is a primitive, so it is always written, while data and msg are left out when
        // null.
        jsonGenerator.writeNumberField("status", object.status);
        if (writeStartAndEnd) {
            jsonGenerator.writeEndObject();
        }
    }
}
