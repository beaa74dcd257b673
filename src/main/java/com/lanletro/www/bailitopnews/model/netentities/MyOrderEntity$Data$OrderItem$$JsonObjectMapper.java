package com.lanletro.www.bailitopnews.model.netentities;

import com.a.a.b_2;
import com.a.a.c_2;
import com.b.a.a.d_2;
import com.b.a.a.g;
import com.b.a.a.j;
import com.lanletro.www.bailitopnews.model.netentities.MyOrderEntity.Data.OrderItem;
import com.lanletro.www.bailitopnews.model.netentities.MyOrderEntity.Data.OrderItem.Cover;

import java.io.IOException;

/**
 * Maps one order. Only the keys tested in parseField are read, and leftTime and timeStr are not
 * touched here.
 */
public final class MyOrderEntity$Data$OrderItem$$JsonObjectMapper extends b_2<OrderItem> {
    private static final b_2<Cover> COM_LANLETRO_WWW_BAILITOPNEWS_MODEL_NETENTITIES_MYORDERENTITY_DATA_ORDERITEM_COVER__JSONOBJECTMAPPER = c_2.c(Cover.class);

    @Override
    public OrderItem parse(g jsonParser) throws IOException {
        OrderItem object = new OrderItem();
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
    public void parseField(OrderItem object, String fieldName, g jsonParser) throws IOException {
        // Keys are matched exactly and case-sensitively. Any other key is skipped without error.
        if ("courseSetId".equals(fieldName)) {
            object.courseSetId = jsonParser.a((String) null);
        } else if ("cover".equals(fieldName)) {
            object.cover = COM_LANLETRO_WWW_BAILITOPNEWS_MODEL_NETENTITIES_MYORDERENTITY_DATA_ORDERITEM_COVER__JSONOBJECTMAPPER.parse(jsonParser);
        } else if ("createdTime".equals(fieldName)) {
            // createdTime is a long and stays 0 when the key is absent.
            object.createdTime = jsonParser.n();
        } else if ("id".equals(fieldName)) {
            object.id = jsonParser.a((String) null);
        } else if ("payAmount".equals(fieldName)) {
            // payAmount is kept as the text the server sent and is not converted to a number.
            object.payAmount = jsonParser.a((String) null);
        } else if ("refundStatus".equals(fieldName)) {
            object.refundStatus = jsonParser.a((String) null);
        } else if ("sn".equals(fieldName)) {
            object.sn = jsonParser.a((String) null);
        } else if ("status".equals(fieldName)) {
            object.status = jsonParser.a((String) null);
        } else if ("targetId".equals(fieldName)) {
            object.targetId = jsonParser.a((String) null);
        } else if ("targetType".equals(fieldName)) {
            object.targetType = jsonParser.a((String) null);
        } else if ("title".equals(fieldName)) {
            object.title = jsonParser.a((String) null);
        }
    }

    @Override
    public void serialize(OrderItem object, d_2 jsonGenerator, boolean writeStartAndEnd) throws IOException {
        if (writeStartAndEnd) {
            jsonGenerator.c();
        }
        // Fields are written in alphabetical key order, the same order parseField tests them.
        if (object.courseSetId != null) {
            jsonGenerator.a("courseSetId", object.courseSetId);
        }
        if (object.cover != null) {
            jsonGenerator.a("cover");
            COM_LANLETRO_WWW_BAILITOPNEWS_MODEL_NETENTITIES_MYORDERENTITY_DATA_ORDERITEM_COVER__JSONOBJECTMAPPER.serialize(object.cover, jsonGenerator, true);
        }
        // createdTime is written even when it is 0, unlike the string fields, which are left out
        // when null.
        jsonGenerator.a("createdTime", object.createdTime);
        if (object.id != null) {
            jsonGenerator.a("id", object.id);
        }
        if (object.payAmount != null) {
            jsonGenerator.a("payAmount", object.payAmount);
        }
        if (object.refundStatus != null) {
            jsonGenerator.a("refundStatus", object.refundStatus);
        }
        if (object.sn != null) {
            jsonGenerator.a("sn", object.sn);
        }
        if (object.status != null) {
            jsonGenerator.a("status", object.status);
        }
        if (object.targetId != null) {
            jsonGenerator.a("targetId", object.targetId);
        }
        if (object.targetType != null) {
            jsonGenerator.a("targetType", object.targetType);
        }
        if (object.title != null) {
            jsonGenerator.a("title", object.title);
        }
        if (writeStartAndEnd) {
            jsonGenerator.d();
        }
    }
}
