package com.lanletro.www.bailitopnews.model.course;

import com.a.a.b_2;
import com.a.a.c_2;
import com.b.a.a.d_2;
import com.b.a.a.g;
import com.b.a.a.j;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

public final class HistoryCourseEntity$MessageBean$$JsonObjectMapper extends b_2<HistoryCourseEntity.MessageBean> {
    private static final b_2<SetCourseItemEntity> SET_COURSE_ITEM_MAPPER = c_2.c(SetCourseItemEntity.class);

    public HistoryCourseEntity.MessageBean parse(g jsonParser) throws IOException {
        HistoryCourseEntity.MessageBean instance = new HistoryCourseEntity.MessageBean();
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
            parseField(instance, fieldName, jsonParser);
            jsonParser.b();
        }
        return instance;
    }

    public void parseField(HistoryCourseEntity.MessageBean instance, String fieldName, g jsonParser) throws IOException {
        if ("list".equals(fieldName)) {
            // Any value other than an array, including a JSON null, sets list to null rather than
            // to an empty list.
            if (jsonParser.c() == j.START_ARRAY) {
                List<SetCourseItemEntity> collection = new ArrayList<>();
                // Each element goes to the item mapper in turn until END_ARRAY is reached.
                while (jsonParser.a() != j.END_ARRAY) {
                    collection.add(SET_COURSE_ITEM_MAPPER.parse(jsonParser));
                }
                instance.list = collection;
            } else {
                instance.list = null;
            }
        } else if ("totalPage".equals(fieldName)) {
            instance.totalPage = jsonParser.m();
        }
    }

    public void serialize(HistoryCourseEntity.MessageBean object, d_2 jsonGenerator, boolean writeStartAndEnd) throws IOException {
        if (writeStartAndEnd) {
            jsonGenerator.c();
        }
        // Read once into a local, so the null check and the loop use the same list.
        List<SetCourseItemEntity> list = object.list;
        if (list != null) {
            jsonGenerator.a("list");
            jsonGenerator.a();
            for (SetCourseItemEntity item : list) {
                // Null elements are dropped, so a list of three items with one null is written as
                // a two-element array.
                if (item != null) {
                    SET_COURSE_ITEM_MAPPER.serialize(item, jsonGenerator, true);
                }
            }
            jsonGenerator.b();
        }
        // Always written, as 0 when unset.
        jsonGenerator.a("totalPage", object.totalPage);
        if (writeStartAndEnd) {
            jsonGenerator.d();
        }
    }
}
