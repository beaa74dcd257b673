/*
 * Maps the data object of an order response. parse reads one JSON object field by field, in any
 * order, through parseField. Each orderDeducts and orderItems array element goes to that bean's
 * own mapper. serialize writes the fields in alphabetical order and leaves out null strings and
 * lists, while primitive fields are always written. Passing false for writeStartAndEnd lets a
 * caller write these fields into an object it has already opened, and nested beans are always
 * written with true.
 */
package com.lanletro.www.bailitopnews.model.netentities;

import com.bluelinelabs.logansquare.JsonMapper;
import com.bluelinelabs.logansquare.LoganSquare;
import com.fasterxml.jackson.core.JsonGenerator;
import com.fasterxml.jackson.core.JsonParser;
import com.fasterxml.jackson.core.JsonToken;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

public final class OrderDetailEntity$DataBean$$JsonObjectMapper extends JsonMapper<OrderDetailEntity.DataBean> {
    /**
     * Mappers are resolved through LoganSquare once, when the class loads, and reused for every
     * element.
     */
    private static final JsonMapper<OrderDetailEntity.DataBean.OrderDeductsBean> orderDeductsBeanMapper = LoganSquare.mapperFor(OrderDetailEntity.DataBean.OrderDeductsBean.class);
    private static final JsonMapper<OrderDetailEntity.DataBean.OrderItemsBean> orderItemsBeanMapper = LoganSquare.mapperFor(OrderDetailEntity.DataBean.OrderItemsBean.class);

    @Override
    public OrderDetailEntity.DataBean parse(JsonParser parse) throws IOException {
        OrderDetailEntity.DataBean object = new OrderDetailEntity.DataBean();
        if (parse.getCurrentToken() == null) {
            parse.nextToken();
        }
        // Gives null for JSON null or any value that is not an object. The array loops below store
        // that null as a list element.
        if (parse.getCurrentToken() != JsonToken.START_OBJECT) {
            parse.skipChildren();
            return null;
        }
        while (parse.nextToken() != JsonToken.END_OBJECT) {
            String fieldName = parse.getCurrentName();
            parse.nextToken();
            parseField(object, fieldName, parse);
            // Once parseField has finished, this skips any object or array the switch did not
            // consume, such as an unknown field's value, so the next nextToken reaches a field
            // name or END_OBJECT.
            parse.skipChildren();
        }
        return object;
    }

    @Override
    public void parseField(OrderDetailEntity.DataBean object, String fieldName, JsonParser parse) throws IOException {
        if ("closeTime".equals(fieldName)) {
            object.closeTime = parse.getValueAsString((String) null);
        } else if ("courseSetId".equals(fieldName)) {
            // getValueAsString returns the text of a number token as well, so courseSetId 42 is
            // stored as "42". An object or array gives null.
            object.courseSetId = parse.getValueAsString((String) null);
        } else if ("createdTime".equals(fieldName)) {
            // Accepts both a number and a numeric string. A missing or unparseable value stays 0.
            object.createdTime = parse.getValueAsLong();
        } else if ("expiredRefundDays".equals(fieldName)) {
            object.expiredRefundDays = parse.getValueAsString((String) null);
        } else if ("id".equals(fieldName)) {
            object.id = parse.getValueAsString((String) null);
        } else if ("largePicture".equals(fieldName)) {
            object.largePicture = parse.getValueAsString((String) null);
        } else if ("orderDeducts".equals(fieldName)) {
            // Only a real array builds a list. null or a scalar leaves the field null, so an empty
            // array gives an empty list, which is not the same as null.
            if (parse.getCurrentToken() == JsonToken.START_ARRAY) {
                ArrayList<OrderDetailEntity.DataBean.OrderDeductsBean> collection2 = new ArrayList<OrderDetailEntity.DataBean.OrderDeductsBean>();
                // Each nextToken moves onto the next element's first token. The element mapper
                // then consumes that element up to its END_OBJECT, which keeps the loop aligned.
                while (parse.nextToken() != JsonToken.END_ARRAY) {
                    // A null element becomes a null list entry here, but serialize skips it, so
                    // [null, {...}] comes back out with one element.
                    collection2.add(orderDeductsBeanMapper.parse(parse));
                }
                object.orderDeducts = collection2;
            } else {
                // Discards any list that was set before, for example by an earlier duplicate key.
                object.orderDeducts = null;
            }
        } else if ("orderItems".equals(fieldName)) {
            if (parse.getCurrentToken() == JsonToken.START_ARRAY) {
                ArrayList<OrderDetailEntity.DataBean.OrderItemsBean> collection = new ArrayList<OrderDetailEntity.DataBean.OrderItemsBean>();
                while (parse.nextToken() != JsonToken.END_ARRAY) {
                    collection.add(orderItemsBeanMapper.parse(parse));
                }
                object.orderItems = collection;
            } else {
                object.orderItems = null;
            }
        } else if ("payAmount".equals(fieldName)) {
            // Narrowed to float, so 123456.789 is stored as 123456.7890625. A missing or
            // non-numeric value gives 0.
            object.payAmount = (float) parse.getValueAsDouble();
        } else if ("payTime".equals(fieldName)) {
            object.payTime = parse.getValueAsString((String) null);
        } else if ("payment".equals(fieldName)) {
            object.payment = parse.getValueAsString((String) null);
        } else if ("platformSn".equals(fieldName)) {
            object.platformSn = parse.getValueAsString((String) null);
        } else if ("priceAmount".equals(fieldName)) {
            object.priceAmount = (float) parse.getValueAsDouble();
        } else if ("refundDeadline".equals(fieldName)) {
            object.refundDeadline = parse.getValueAsString((String) null);
        } else if ("refundId".equals(fieldName)) {
            object.refundId = parse.getValueAsString((String) null);
        } else if ("refundStatus".equals(fieldName)) {
            object.refundStatus = parse.getValueAsString((String) null);
        } else if ("sn".equals(fieldName)) {
            object.sn = parse.getValueAsString((String) null);
        } else if ("status".equals(fieldName)) {
            // This status is a string, unlike the int status on the outer response.
            object.status = parse.getValueAsString((String) null);
        } else if ("title".equals(fieldName)) {
            object.title = parse.getValueAsString((String) null);
        } else if ("tradeSn".equals(fieldName)) {
            object.tradeSn = parse.getValueAsString((String) null);
        }
    }

    @Override
    public void serialize(OrderDetailEntity.DataBean object, JsonGenerator generator, boolean writeStartAndEnd) throws IOException {
        if (writeStartAndEnd) {
            generator.writeStartObject();
        }
        // A null field is left out completely and never written as JSON null.
        if (object.closeTime != null) {
            generator.writeStringField("closeTime", object.closeTime);
        }
        if (object.courseSetId != null) {
            generator.writeStringField("courseSetId", object.courseSetId);
        }
        // Primitive fields have no null state, so they are written every time, with 0 when the
        // input had none.
        generator.writeNumberField("createdTime", object.createdTime);
        if (object.expiredRefundDays != null) {
            generator.writeStringField("expiredRefundDays", object.expiredRefundDays);
        }
        if (object.id != null) {
            generator.writeStringField("id", object.id);
        }
        if (object.largePicture != null) {
            generator.writeStringField("largePicture", object.largePicture);
        }
        // A null list is left out, but an empty list is written as [].
        List<OrderDetailEntity.DataBean.OrderDeductsBean> lslist_orderDeductsBean = object.orderDeducts;
        if (lslist_orderDeductsBean != null) {
            generator.writeFieldName("orderDeducts");
            generator.writeStartArray();
            for (OrderDetailEntity.DataBean.OrderDeductsBean obj_orderDeductsBean : lslist_orderDeductsBean) {
                // Null elements are dropped, so the written array can be shorter than the list.
                if (obj_orderDeductsBean != null) {
                    orderDeductsBeanMapper.serialize(obj_orderDeductsBean, generator, true);
                }
            }
            generator.writeEndArray();
        }
        List<OrderDetailEntity.DataBean.OrderItemsBean> lslist_orderItemsBean = object.orderItems;
        if (lslist_orderItemsBean != null) {
            generator.writeFieldName("orderItems");
            generator.writeStartArray();
            for (OrderDetailEntity.DataBean.OrderItemsBean obj_orderItemsBean : lslist_orderItemsBean) {
                if (obj_orderItemsBean != null) {
                    orderItemsBeanMapper.serialize(obj_orderItemsBean, generator, true);
                }
            }
            generator.writeEndArray();
        }
        // Writes the float value, so any precision lost in parsing stays lost.
        generator.writeNumberField("payAmount", object.payAmount);
        if (object.payTime != null) {
            generator.writeStringField("payTime", object.payTime);
        }
        if (object.payment != null) {
            generator.writeStringField("payment", object.payment);
        }
        if (object.platformSn != null) {
            generator.writeStringField("platformSn", object.platformSn);
        }
        generator.writeNumberField("priceAmount", object.priceAmount);
        if (object.refundDeadline != null) {
            generator.writeStringField("refundDeadline", object.refundDeadline);
        }
        if (object.refundId != null) {
            generator.writeStringField("refundId", object.refundId);
        }
        if (object.refundStatus != null) {
            generator.writeStringField("refundStatus", object.refundStatus);
        }
        if (object.sn != null) {
            generator.writeStringField("sn", object.sn);
        }
        if (object.status != null) {
            generator.writeStringField("status", object.status);
        }
        if (object.title != null) {
            generator.writeStringField("title", object.title);
        }
        if (object.tradeSn != null) {
            generator.writeStringField("tradeSn", object.tradeSn);
        }
        // Must match the writeStartObject above. When false, the caller owns both braces.
        if (writeStartAndEnd) {
            generator.writeEndObject();
        }
    }
}
