package com.lanletro.www.bailitopnews.model.netentities;

import com.a.a.b_2;
import com.a.a.c_2;
import com.b.a.a.d_2;
import com.b.a.a.g;
import com.b.a.a.j;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

/**
 * Maps DataBean, handing list elements to the two element mappers declared below.
 */
public final class OrderDetailEntity$DataBean$$JsonObjectMapper extends b_2<OrderDetailEntity.DataBean> {
    private static final b_2<OrderDetailEntity.DataBean.OrderDeductsBean> orderDeductsBeanMapper = c_2.c(OrderDetailEntity.DataBean.OrderDeductsBean.class);
    private static final b_2<OrderDetailEntity.DataBean.OrderItemsBean> orderItemsBeanMapper = c_2.c(OrderDetailEntity.DataBean.OrderItemsBean.class);

    @Override
    public OrderDetailEntity.DataBean parse(g parse) throws IOException {
        OrderDetailEntity.DataBean object = new OrderDetailEntity.DataBean();
        if (parse.c() == null) {
            parse.a();
        }
        if (parse.c() != j.START_OBJECT) {
            parse.b();
            return null;
        }
        // Keys may arrive in any order, and a repeated key overwrites the earlier value. Names not
        // listed in parseField are ignored.
        while (parse.a() != j.END_OBJECT) {
            String fieldName = parse.d();
            parse.a();
            parseField(object, fieldName, parse);
            parse.b();
        }
        return object;
    }

    @Override
    public void parseField(OrderDetailEntity.DataBean object, String fieldName, g parse) throws IOException {
        if ("closeTime".equals(fieldName)) {
            object.closeTime = parse.a((String) null);
        } else if ("courseSetId".equals(fieldName)) {
            object.courseSetId = parse.a((String) null);
        } else if ("createdTime".equals(fieldName)) {
            object.createdTime = parse.n();
        } else if ("expiredRefundDays".equals(fieldName)) {
            object.expiredRefundDays = parse.a((String) null);
        } else if ("id".equals(fieldName)) {
            object.id = parse.a((String) null);
        } else if ("largePicture".equals(fieldName)) {
            object.largePicture = parse.a((String) null);
        } else if ("orderDeducts".equals(fieldName)) {
            // Only an actual array builds a list. Any other value, JSON null included, sets the
            // field to null, discarding a list set by an earlier duplicate key.
            if (parse.c() == j.START_ARRAY) {
                ArrayList<OrderDetailEntity.DataBean.OrderDeductsBean> collection2 = new ArrayList<OrderDetailEntity.DataBean.OrderDeductsBean>();
                while (parse.a() != j.END_ARRAY) {
                    // The element mapper returns null for a non-object element, and that null is
                    // still added, so readers of orderDeducts must check each entry.
                    collection2.add(orderDeductsBeanMapper.parse(parse));
                }
                object.orderDeducts = collection2;
            } else {
                object.orderDeducts = null;
            }
        } else if ("orderItems".equals(fieldName)) {
            if (parse.c() == j.START_ARRAY) {
                ArrayList<OrderDetailEntity.DataBean.OrderItemsBean> collection = new ArrayList<OrderDetailEntity.DataBean.OrderItemsBean>();
                // Same rule as orderDeducts: a non-object element becomes a null entry in the
                // list.
                while (parse.a() != j.END_ARRAY) {
                    collection.add(orderItemsBeanMapper.parse(parse));
                }
                object.orderItems = collection;
            } else {
                object.orderItems = null;
            }
        } else if ("payAmount".equals(fieldName)) {
            // The cast narrows to float, which keeps about seven significant digits. For example,
            // 12345.67 is stored as 12345.669921875, so compare or display amounts with rounding.
            object.payAmount = (float) parse.o();
        } else if ("payTime".equals(fieldName)) {
            object.payTime = parse.a((String) null);
        } else if ("payment".equals(fieldName)) {
            object.payment = parse.a((String) null);
        } else if ("platformSn".equals(fieldName)) {
            object.platformSn = parse.a((String) null);
        } else if ("priceAmount".equals(fieldName)) {
            // Narrowed to float like payAmount, with the same loss of precision on larger values.
            object.priceAmount = (float) parse.o();
        } else if ("refundDeadline".equals(fieldName)) {
            object.refundDeadline = parse.a((String) null);
        } else if ("refundId".equals(fieldName)) {
            object.refundId = parse.a((String) null);
        } else if ("refundStatus".equals(fieldName)) {
            object.refundStatus = parse.a((String) null);
        } else if ("sn".equals(fieldName)) {
            object.sn = parse.a((String) null);
        } else if ("status".equals(fieldName)) {
            object.status = parse.a((String) null);
        } else if ("title".equals(fieldName)) {
            object.title = parse.a((String) null);
        } else if ("tradeSn".equals(fieldName)) {
            object.tradeSn = parse.a((String) null);
        }
    }

    @Override
    public void serialize(OrderDetailEntity.DataBean object, d_2 generator, boolean writeStartAndEnd) throws IOException {
        if (writeStartAndEnd) {
            generator.c();
        }
        if (object.closeTime != null) {
            generator.a("closeTime", object.closeTime);
        }
        if (object.courseSetId != null) {
            generator.a("courseSetId", object.courseSetId);
        }
        // createdTime, payAmount and priceAmount are primitives and are always written, as 0 when
        // the key was missing on input. The string fields are written only when non-null.
        generator.a("createdTime", object.createdTime);
        if (object.expiredRefundDays != null) {
            generator.a("expiredRefundDays", object.expiredRefundDays);
        }
        if (object.id != null) {
            generator.a("id", object.id);
        }
        if (object.largePicture != null) {
            generator.a("largePicture", object.largePicture);
        }
        // A null list is omitted entirely, while an empty list is still written under its key.
        List<OrderDetailEntity.DataBean.OrderDeductsBean> lslist_orderDeductsBean = object.orderDeducts;
        if (lslist_orderDeductsBean != null) {
            generator.a("orderDeducts");
            generator.a();
            // Null elements are skipped, so a list of three with one null is written with two
            // entries and does not round-trip to the same size.
            for (OrderDetailEntity.DataBean.OrderDeductsBean obj_orderDeductsBean : lslist_orderDeductsBean) {
                if (obj_orderDeductsBean != null) {
                    orderDeductsBeanMapper.serialize(obj_orderDeductsBean, generator, true);
                }
            }
            generator.b();
        }
        List<OrderDetailEntity.DataBean.OrderItemsBean> lslist_orderItemsBean = object.orderItems;
        if (lslist_orderItemsBean != null) {
            generator.a("orderItems");
            generator.a();
            for (OrderDetailEntity.DataBean.OrderItemsBean obj_orderItemsBean : lslist_orderItemsBean) {
                if (obj_orderItemsBean != null) {
                    orderItemsBeanMapper.serialize(obj_orderItemsBean, generator, true);
                }
            }
            generator.b();
        }
        generator.a("payAmount", object.payAmount);
        if (object.payTime != null) {
            generator.a("payTime", object.payTime);
        }
        if (object.payment != null) {
            generator.a("payment", object.payment);
        }
        if (object.platformSn != null) {
            generator.a("platformSn", object.platformSn);
        }
        generator.a("priceAmount", object.priceAmount);
        if (object.refundDeadline != null) {
            generator.a("refundDeadline", object.refundDeadline);
        }
        if (object.refundId != null) {
            generator.a("refundId", object.refundId);
        }
        if (object.refundStatus != null) {
            generator.a("refundStatus", object.refundStatus);
        }
        if (object.sn != null) {
            generator.a("sn", object.sn);
        }
        if (object.status != null) {
            generator.a("status", object.status);
        }
        if (object.title != null) {
            generator.a("title", object.title);
        }
        if (object.tradeSn != null) {
            generator.a("tradeSn", object.tradeSn);
        }
        if (writeStartAndEnd) {
            generator.d();
        }
    }
}
