package com.lanletro.www.bailitopnews.model.course;

import com.a.a.b_2;
import com.a.a.c_2;
import com.b.a.a.d_2;
import com.b.a.a.g;
import com.b.a.a.j;
import com.lanletro.www.bailitopnews.model.course.CourseMainEntity.DataBeanX;
import com.lanletro.www.bailitopnews.model.course.CourseMainEntity.DataBeanX.DataBean;
import com.lanletro.www.bailitopnews.model.course.CourseMainEntity.DataBeanX.PagingBean;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

/**
 * Maps the paging block and the course list. Unmatched keys are ignored.
 */
public final class CourseMainEntity$DataBeanX$$JsonObjectMapper extends b_2<DataBeanX> {
    private static final b_2<PagingBean> PAGING_BEAN_MAPPER = c_2.c(PagingBean.class);
    private static final b_2<DataBean> DATA_BEAN_MAPPER = c_2.c(DataBean.class);

    public DataBeanX parse(g jp) throws IOException {
        DataBeanX object = new DataBeanX();
        if (jp.c() == null) {
            jp.a();
        }
        if (jp.c() != j.START_OBJECT) {
            jp.b();
            return null;
        }
        while (jp.a() != j.END_OBJECT) {
            String fieldName = jp.d();
            jp.a();
            parseField(object, fieldName, jp);
            jp.b();
        }
        return object;
    }

    public void parseField(DataBeanX object, String fieldName, g jp) throws IOException {
        if ("data".equals(fieldName)) {
            // A non-array value, including JSON null, sets data to null. This replaces any list
            // from an earlier "data" key.
            if (jp.c() == j.START_ARRAY) {
                List<DataBean> collection1 = new ArrayList<>();
                while (jp.a() != j.END_ARRAY) {
                    // Elements that are not objects are added as null, so the list keeps one entry
                    // per array element.
                    collection1.add(DATA_BEAN_MAPPER.parse(jp));
                }
                object.data = collection1;
                return;
            }
            object.data = null;
        } else if ("paging".equals(fieldName)) {
            object.paging = (PagingBean) PAGING_BEAN_MAPPER.parse(jp);
        }
    }

    public void serialize(DataBeanX object, d_2 jgen, boolean writeStartAndEnd) throws IOException {
        if (writeStartAndEnd) {
            jgen.c();
        }
        List<DataBean> lstdata = object.data;
        // A null list omits the "data" key entirely. An empty list is still written.
        if (lstdata != null) {
            jgen.a("data");
            jgen.a();
            for (DataBean element : lstdata) {
                // Null elements are dropped on output, so a list parsed with nulls comes back
                // shorter.
                if (element != null) {
                    DATA_BEAN_MAPPER.serialize(element, jgen, true);
                }
            }
            jgen.b();
        }
        // Written after data regardless of input order. A null paging omits the key.
        if (object.paging != null) {
            jgen.a("paging");
            PAGING_BEAN_MAPPER.serialize(object.paging, jgen, true);
        }
        if (writeStartAndEnd) {
            jgen.d();
        }
    }
}
