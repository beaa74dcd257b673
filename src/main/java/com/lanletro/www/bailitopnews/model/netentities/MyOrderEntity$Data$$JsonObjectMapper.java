package com.lanletro.www.bailitopnews.model.netentities;

import com.a.a.b_2;
import com.a.a.c_2;
import com.b.a.a.d_2;
import com.b.a.a.g;
import com.b.a.a.j;
import com.lanletro.www.bailitopnews.model.netentities.MyOrderEntity.Data;
import com.lanletro.www.bailitopnews.model.netentities.MyOrderEntity.Data.Days;
import com.lanletro.www.bailitopnews.model.netentities.MyOrderEntity.Data.OrderItem;
import com.lanletro.www.bailitopnews.model.netentities.MyOrderEntity.Data.Page;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

/**
 * Maps one page of orders: the "data" list, the day limits and the paging block. All three are
 * optional.
 */
public final class MyOrderEntity$Data$$JsonObjectMapper extends b_2<Data> {
    /**
     * The nested mappers sit in static fields, so every parse and serialize call shares them.
     */
    private static final b_2<Page> COM_LANLETRO_WWW_BAILITOPNEWS_MODEL_NETENTITIES_MYORDERENTITY_DATA_PAGE__JSONOBJECTMAPPER = c_2.c(Page.class);
    private static final b_2<Days> COM_LANLETRO_WWW_BAILITOPNEWS_MODEL_NETENTITIES_MYORDERENTITY_DATA_DAYS__JSONOBJECTMAPPER = c_2.c(Days.class);
    private static final b_2<OrderItem> COM_LANLETRO_WWW_BAILITOPNEWS_MODEL_NETENTITIES_MYORDERENTITY_DATA_ORDERITEM__JSONOBJECTMAPPER = c_2.c(OrderItem.class);

    @Override
    public Data parse(g jsonParser) throws IOException {
        Data object = new Data();
        if (jsonParser.c() == null) {
            jsonParser.a();
        }
        if (jsonParser.c() != j.START_OBJECT) {
            jsonParser.b();
            return null;
        }
        while (jsonParser.a() != j.END_OBJECT) {
            String fieldName = jsonParser.d();
            jsonParser.a();
            parseField(object, fieldName, jsonParser);
            jsonParser.b();
        }
        return object;
    }

    @Override
    public void parseField(Data object, String fieldName, g jsonParser) throws IOException {
        if ("data".equals(fieldName)) {
            // A "data" value that is not an array, null included, clears the list instead of
            // failing.
            if (jsonParser.c() == j.START_ARRAY) {
                List<OrderItem> list = new ArrayList<>();
                while (jsonParser.a() != j.END_ARRAY) {
                    // An element that is not an object parses to null and is still added, so the
                    // list can hold nulls.
                    list.add(COM_LANLETRO_WWW_BAILITOPNEWS_MODEL_NETENTITIES_MYORDERENTITY_DATA_ORDERITEM__JSONOBJECTMAPPER.parse(jsonParser));
                }
                object.data = list;
                return;
            }
            object.data = null;
        } else if ("days".equals(fieldName)) {
            object.days = COM_LANLETRO_WWW_BAILITOPNEWS_MODEL_NETENTITIES_MYORDERENTITY_DATA_DAYS__JSONOBJECTMAPPER.parse(jsonParser);
        } else if ("paging".equals(fieldName)) {
            object.paging = COM_LANLETRO_WWW_BAILITOPNEWS_MODEL_NETENTITIES_MYORDERENTITY_DATA_PAGE__JSONOBJECTMAPPER.parse(jsonParser);
        }
    }

    @Override
    public void serialize(Data object, d_2 jsonGenerator, boolean writeStartAndEnd) throws IOException {
        if (writeStartAndEnd) {
            jsonGenerator.c();
        }
        // Keys are written in the order data, days, paging, and each one is skipped when null.
        List<OrderItem> list = object.data;
        if (list != null) {
            jsonGenerator.a("data");
            jsonGenerator.a();
            // Null entries are dropped here. A list of three with one null comes back as two after
            // a round trip.
            for (OrderItem orderItem : list) {
                if (orderItem != null) {
                    COM_LANLETRO_WWW_BAILITOPNEWS_MODEL_NETENTITIES_MYORDERENTITY_DATA_ORDERITEM__JSONOBJECTMAPPER.serialize(orderItem, jsonGenerator, true);
                }
            }
            jsonGenerator.b();
        }
        if (object.days != null) {
            jsonGenerator.a("days");
            COM_LANLETRO_WWW_BAILITOPNEWS_MODEL_NETENTITIES_MYORDERENTITY_DATA_DAYS__JSONOBJECTMAPPER.serialize(object.days, jsonGenerator, true);
        }
        if (object.paging != null) {
            jsonGenerator.a("paging");
            COM_LANLETRO_WWW_BAILITOPNEWS_MODEL_NETENTITIES_MYORDERENTITY_DATA_PAGE__JSONOBJECTMAPPER.serialize(object.paging, jsonGenerator, true);
        }
        if (writeStartAndEnd) {
            jsonGenerator.d();
        }
    }
}
