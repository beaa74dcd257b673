/*
 * Reads and writes one order item: nine text fields, a numeric createdTime and a nested cover
 * object handled by the Cover mapper. parse walks the item's fields and calls parseField for each
 * one. serialize writes each non-null text field and the cover if it is present, and it always
 * writes createdTime. The item's leftTime and timeStr fields are neither read nor written here, so
 * after parsing they keep their defaults.
 */
package com.lanletro.www.bailitopnews.model.netentities;

import com.bluelinelabs.logansquare.JsonMapper;
import com.bluelinelabs.logansquare.LoganSquare;
import com.fasterxml.jackson.core.JsonGenerator;
import com.fasterxml.jackson.core.JsonParser;
import com.fasterxml.jackson.core.JsonToken;
import com.lanletro.www.bailitopnews.model.netentities.MyOrderEntity.Data.OrderItem;
import com.lanletro.www.bailitopnews.model.netentities.MyOrderEntity.Data.OrderItem.Cover;

import java.io.IOException;

public final class MyOrderEntity$Data$OrderItem$$JsonObjectMapper extends JsonMapper<OrderItem> {
    /**
     * The Cover mapper is looked up once and shared by every item.
     */
    private static final JsonMapper<Cover> COM_LANLETRO_WWW_BAILITOPNEWS_MODEL_NETENTITIES_MYORDERENTITY_DATA_ORDERITEM_COVER__JSONOBJECTMAPPER = LoganSquare.mapperFor(Cover.class);

    @Override
    public OrderItem parse(JsonParser jsonParser) throws IOException {
        OrderItem object = new OrderItem();
        if (jsonParser.getCurrentToken() == null) {
            jsonParser.nextToken();
        }
        // When the list mapper hands over a JSON null element, this returns null, and skipChildren
        // does nothing because null is a scalar.
        if (jsonParser.getCurrentToken() != JsonToken.START_OBJECT) {
            jsonParser.skipChildren();
            return null;
        }
        while (jsonParser.nextToken() != JsonToken.END_OBJECT) {
            String fieldName = jsonParser.getCurrentName();
            jsonParser.nextToken();
            parseField(object, fieldName, jsonParser);
            // Keeps the parser aligned for unknown keys: with "extra": {"a":1}, the loop would
            // otherwise read "a" as a field of the item and stop early at the inner closing brace.
            jsonParser.skipChildren();
        }
        return object;
    }

    @Override
    public void parseField(OrderItem object, String fieldName, JsonParser jsonParser) throws IOException {
        if ("courseSetId".equals(fieldName)) {
            // A numeric value such as 57 comes back as "57", while null, objects and arrays give
            // null.
            object.courseSetId = jsonParser.getValueAsString((String) null);
        } else if ("cover".equals(fieldName)) {
            object.cover = COM_LANLETRO_WWW_BAILITOPNEWS_MODEL_NETENTITIES_MYORDERENTITY_DATA_ORDERITEM_COVER__JSONOBJECTMAPPER.parse(jsonParser);
        } else if ("createdTime".equals(fieldName)) {
            // The number is stored unscaled; a JSON null gives 0, and a quoted number is parsed to
            // its long value.
            object.createdTime = jsonParser.getValueAsLong();
        } else if ("id".equals(fieldName)) {
            object.id = jsonParser.getValueAsString((String) null);
        } else if ("payAmount".equals(fieldName)) {
            // The amount is kept as text with no numeric parsing, so callers convert it
            // themselves.
            object.payAmount = jsonParser.getValueAsString((String) null);
        } else if ("refundStatus".equals(fieldName)) {
            object.refundStatus = jsonParser.getValueAsString((String) null);
        } else if ("sn".equals(fieldName)) {
            object.sn = jsonParser.getValueAsString((String) null);
        } else if ("status".equals(fieldName)) {
            object.status = jsonParser.getValueAsString((String) null);
        } else if ("targetId".equals(fieldName)) {
            object.targetId = jsonParser.getValueAsString((String) null);
        } else if ("targetType".equals(fieldName)) {
            object.targetType = jsonParser.getValueAsString((String) null);
        } else if ("title".equals(fieldName)) {
            object.title = jsonParser.getValueAsString((String) null);
        }
    }

    @Override
    public void serialize(OrderItem object, JsonGenerator jsonGenerator, boolean writeStartAndEnd) throws IOException {
        if (writeStartAndEnd) {
            jsonGenerator.writeStartObject();
        }
        if (object.courseSetId != null) {
            jsonGenerator.writeStringField("courseSetId", object.courseSetId);
        }
        if (object.cover != null) {
            jsonGenerator.writeFieldName("cover");
            COM_LANLETRO_WWW_BAILITOPNEWS_MODEL_NETENTITIES_MYORDERENTITY_DATA_ORDERITEM_COVER__JSONOBJECTMAPPER.serialize(object.cover, jsonGenerator, true);
        }
        // createdTime is a primitive and is always written, as 0 when never set, while the other
        // fields are omitted when null.
        jsonGenerator.writeNumberField("createdTime", object.createdTime);
        if (object.id != null) {
            jsonGenerator.writeStringField("id", object.id);
        }
        if (object.payAmount != null) {
            jsonGenerator.writeStringField("payAmount", object.payAmount);
        }
        if (object.refundStatus != null) {
            jsonGenerator.writeStringField("refundStatus", object.refundStatus);
        }
        if (object.sn != null) {
            jsonGenerator.writeStringField("sn", object.sn);
        }
        if (object.status != null) {
            jsonGenerator.writeStringField("status", object.status);
        }
        if (object.targetId != null) {
            jsonGenerator.writeStringField("targetId", object.targetId);
        }
        if (object.targetType != null) {
            jsonGenerator.writeStringField("targetType", object.targetType);
        }
        if (object.title != null) {
            jsonGenerator.writeStringField("title", object.title);
        }
        if (writeStartAndEnd) {
            jsonGenerator.writeEndObject();
        }
    }
}
