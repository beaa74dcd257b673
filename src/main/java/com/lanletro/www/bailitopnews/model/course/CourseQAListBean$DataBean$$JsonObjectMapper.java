package com.lanletro.www.bailitopnews.model.course;

import com.a.a.b_2;
import com.a.a.c_2;
import com.b.a.a.d_2;
import com.b.a.a.g;
import com.b.a.a.j;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

public final class CourseQAListBean$DataBean$$JsonObjectMapper extends b_2<CourseQAListBean.DataBean> {

    private static final b_2<CourseQABean> QA_BEAN_MAPPER = c_2.c(CourseQABean.class);

    private static final b_2<CourseQAListBean.DataBean.PagingBean> PAGING_BEAN_MAPPER = c_2.c(CourseQAListBean.DataBean.PagingBean.class);

    @Override
    public CourseQAListBean.DataBean parse(g jsonParser) throws IOException {
        CourseQAListBean.DataBean instance = new CourseQAListBean.DataBean();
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

    @Override
    public void parseField(CourseQAListBean.DataBean instance, String fieldName, g jsonParser) throws IOException {
        if ("data".equals(fieldName)) {
            if (jsonParser.c() == j.START_ARRAY) {
                List<CourseQABean> list = new ArrayList<CourseQABean>();
                while (jsonParser.a() != j.END_ARRAY) {

                    // Each element goes through the question mapper. A non-object element adds
                    // null, so the list may contain nulls.
                    list.add(QA_BEAN_MAPPER.parse(jsonParser));
                }
                instance.data = list;
            } else {
                instance.data = null;
            }
        } else if ("paging".equals(fieldName)) {
            // A non-object paging value leaves paging null.
            instance.paging = PAGING_BEAN_MAPPER.parse(jsonParser);
        }
    }

    @Override
    public void serialize(CourseQAListBean.DataBean object, d_2 jsonGenerator, boolean writeStartAndEnd) throws IOException {
        if (writeStartAndEnd) {
            jsonGenerator.c();
        }
        {
            List<CourseQABean> listdata = object.data;
            // A null list omits the data key. An empty list still writes the key with no items.
            if (listdata != null) {
                jsonGenerator.a("data");
                jsonGenerator.a();
                for (CourseQABean listItem : listdata) {
                    if (listItem != null) {
                        // Null entries are skipped, so a round trip can drop them and shift
                        // positions.
                        QA_BEAN_MAPPER.serialize(listItem, jsonGenerator, true);
                    }
                }
                jsonGenerator.b();
            }
        }
        if (object.paging != null) {
            jsonGenerator.a("paging");
            PAGING_BEAN_MAPPER.serialize(object.paging, jsonGenerator, true);
        }
        if (writeStartAndEnd) {
            jsonGenerator.d();
        }
    }
}
