package com.lanletro.www.bailitopnews.model.netentities;

import com.a.a.b_2;
import com.a.a.c_2;
import com.b.a.a.d_2;
import com.b.a.a.g;
import com.b.a.a.j;

import java.io.IOException;

/**
 * Maps one deduction entry, handing the nested snapshot to the SnapShot mapper.
 */
public final class OrderDetailEntity$DataBean$OrderDeductsBean$$JsonObjectMapper extends b_2<OrderDetailEntity.DataBean.OrderDeductsBean> {
    private static final b_2<OrderDetailEntity.DataBean.SnapShot> snapShotMapper = c_2.c(OrderDetailEntity.DataBean.SnapShot.class);

    @Override
    public OrderDetailEntity.DataBean.OrderDeductsBean parse(g parse) throws IOException {
        OrderDetailEntity.DataBean.OrderDeductsBean object = new OrderDetailEntity.DataBean.OrderDeductsBean();
        if (parse.c() == null) {
            parse.a();
        }
        // A non-object element, such as JSON null inside the orderDeducts array, returns null, and
        // the caller still adds that null to its list.
        if (parse.c() != j.START_OBJECT) {
            parse.b();
            return null;
        }
        while (parse.a() != j.END_OBJECT) {
            String fieldName = parse.d();
            parse.a();
            parseField(object, fieldName, parse);
            parse.b();
        }
        return object;
    }

    @Override
    public void parseField(OrderDetailEntity.DataBean.OrderDeductsBean object, String fieldName, g parse) throws IOException {
        if ("deductAmount".equals(fieldName)) {
            // Narrowed to float like the DataBean amounts, so cent values may not be exact.
            object.deductAmount = (float) parse.o();
        } else if ("deductId".equals(fieldName)) {
            object.deductId = parse.a((String) null);
        } else if ("deductTypeName".equals(fieldName)) {
            object.deductTypeName = parse.a((String) null);
        } else if ("snapshot".equals(fieldName)) {
            // snapshot stays null when its value is not a JSON object.
            object.snapshot = snapShotMapper.parse(parse);
        }
    }

    @Override
    public void serialize(OrderDetailEntity.DataBean.OrderDeductsBean object, d_2 generator, boolean writeStartAndEnd) throws IOException {
        if (writeStartAndEnd) {
            generator.c();
        }
        // Always written, as 0 when absent on input, so a missing deduction amount reads back as
        // 0.
        generator.a("deductAmount", object.deductAmount);
        if (object.deductId != null) {
            generator.a("deductId", object.deductId);
        }
        if (object.deductTypeName != null) {
            generator.a("deductTypeName", object.deductTypeName);
        }
        if (object.snapshot != null) {
            generator.a("snapshot");
            snapShotMapper.serialize(object.snapshot, generator, true);
        }
        if (writeStartAndEnd) {
            generator.d();
        }
    }
}
