/*
 * Maps the Data block of the order response: a "data" array of order items, a "days" object of
 * limits and a "paging" object. parse loops over the fields and calls parseField, which passes
 * each array element or nested object to the matching mapper held in the three static fields.
 * serialize writes the same three keys and leaves out any that is null.
 */
package com.lanletro.www.bailitopnews.model.netentities;

import com.bluelinelabs.logansquare.JsonMapper;
import com.bluelinelabs.logansquare.LoganSquare;
import com.fasterxml.jackson.core.JsonGenerator;
import com.fasterxml.jackson.core.JsonParser;
import com.fasterxml.jackson.core.JsonToken;
import com.lanletro.www.bailitopnews.model.netentities.MyOrderEntity.Data;
import com.lanletro.www.bailitopnews.model.netentities.MyOrderEntity.Data.Days;
import com.lanletro.www.bailitopnews.model.netentities.MyOrderEntity.Data.OrderItem;
import com.lanletro.www.bailitopnews.model.netentities.MyOrderEntity.Data.Page;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

public final class MyOrderEntity$Data$$JsonObjectMapper extends JsonMapper<Data> {
    /**
     * Each nested mapper is looked up once when the class loads and is reused for every item and
     * every call.
     */
    private static final JsonMapper<Page> COM_LANLETRO_WWW_BAILITOPNEWS_MODEL_NETENTITIES_MYORDERENTITY_DATA_PAGE__JSONOBJECTMAPPER = LoganSquare.mapperFor(Page.class);
    private static final JsonMapper<Days> COM_LANLETRO_WWW_BAILITOPNEWS_MODEL_NETENTITIES_MYORDERENTITY_DATA_DAYS__JSONOBJECTMAPPER = LoganSquare.mapperFor(Days.class);
    private static final JsonMapper<OrderItem> COM_LANLETRO_WWW_BAILITOPNEWS_MODEL_NETENTITIES_MYORDERENTITY_DATA_ORDERITEM__JSONOBJECTMAPPER = LoganSquare.mapperFor(OrderItem.class);

    @Override
    public Data parse(JsonParser jsonParser) throws IOException {
        Data object = new Data();
        if (jsonParser.getCurrentToken() == null) {
            jsonParser.nextToken();
        }
        // A non-object value yields null rather than an empty Data.
        if (jsonParser.getCurrentToken() != JsonToken.START_OBJECT) {
            jsonParser.skipChildren();
            return null;
        }
        while (jsonParser.nextToken() != JsonToken.END_OBJECT) {
            String fieldName = jsonParser.getCurrentName();
            jsonParser.nextToken();
            parseField(object, fieldName, jsonParser);
            // Known values already end on their own closing token, so this only steps over unknown
            // keys whose values are objects or arrays.
            jsonParser.skipChildren();
        }
        return object;
    }

    @Override
    public void parseField(Data object, String fieldName, JsonParser jsonParser) throws IOException {
        if ("data".equals(fieldName)) {
            // Only an array becomes a list; for [{...},{...}] each loop turn starts on an
            // element's opening brace and the item mapper consumes it up to its closing brace.
            if (jsonParser.getCurrentToken() == JsonToken.START_ARRAY) {
                List<OrderItem> list = new ArrayList<>();
                // A JSON null element is added as a null entry, because the item mapper returns
                // null for it.
                while (jsonParser.nextToken() != JsonToken.END_ARRAY) {
                    list.add(COM_LANLETRO_WWW_BAILITOPNEWS_MODEL_NETENTITIES_MYORDERENTITY_DATA_ORDERITEM__JSONOBJECTMAPPER.parse(jsonParser));
                }
                object.data = list;
                return;
            }
            // Any non-array value, including an object, leaves the list null; an object value is
            // then stepped over by skipChildren in parse.
            object.data = null;
        } else if ("days".equals(fieldName)) {
            // A null "days" gives a null Days, so the defaults declared in Days apply only when
            // "days" is an object missing those keys.
            object.days = COM_LANLETRO_WWW_BAILITOPNEWS_MODEL_NETENTITIES_MYORDERENTITY_DATA_DAYS__JSONOBJECTMAPPER.parse(jsonParser);
        } else if ("paging".equals(fieldName)) {
            object.paging = COM_LANLETRO_WWW_BAILITOPNEWS_MODEL_NETENTITIES_MYORDERENTITY_DATA_PAGE__JSONOBJECTMAPPER.parse(jsonParser);
        }
    }

    @Override
    public void serialize(Data object, JsonGenerator jsonGenerator, boolean writeStartAndEnd) throws IOException {
        if (writeStartAndEnd) {
            jsonGenerator.writeStartObject();
        }
        List<OrderItem> list = object.data;
        if (list != null) {
            jsonGenerator.writeFieldName("data");
            // An empty list still writes "data": [], while a null list omits the key.
            jsonGenerator.writeStartArray();
            for (OrderItem orderItem : list) {
                // Null entries are dropped, so a list of [null, item] is written as a one-element
                // array.
                if (orderItem != null) {
                    COM_LANLETRO_WWW_BAILITOPNEWS_MODEL_NETENTITIES_MYORDERENTITY_DATA_ORDERITEM__JSONOBJECTMAPPER.serialize(orderItem, jsonGenerator, true);
                }
            }
            jsonGenerator.writeEndArray();
        }
        if (object.days != null) {
            jsonGenerator.writeFieldName("days");
            COM_LANLETRO_WWW_BAILITOPNEWS_MODEL_NETENTITIES_MYORDERENTITY_DATA_DAYS__JSONOBJECTMAPPER.serialize(object.days, jsonGenerator, true);
        }
        if (object.paging != null) {
            jsonGenerator.writeFieldName("paging");
            COM_LANLETRO_WWW_BAILITOPNEWS_MODEL_NETENTITIES_MYORDERENTITY_DATA_PAGE__JSONOBJECTMAPPER.serialize(object.paging, jsonGenerator, true);
        }
        if (writeStartAndEnd) {
            jsonGenerator.writeEndObject();
        }
    }
}
