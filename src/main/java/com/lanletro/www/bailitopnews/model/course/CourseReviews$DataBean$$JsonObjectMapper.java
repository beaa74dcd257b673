package com.lanletro.www.bailitopnews.model.course;

import com.a.a.b_2;
import com.a.a.c_2;
import com.b.a.a.d_2;
import com.b.a.a.g;
import com.b.a.a.j;
import com.lanletro.www.bailitopnews.model.course.CourseReviews.DataBean;
import com.lanletro.www.bailitopnews.model.course.CourseReviews.DataBean.IsFavoriteBean;

import java.io.IOException;

/**
 * data carries just the isFavorite object; any other key inside it is ignored when reading.
 */
public final class CourseReviews$DataBean$$JsonObjectMapper extends b_2<DataBean> {
    private static final b_2<IsFavoriteBean> IS_FAVORITE_BEAN_MAPPER = c_2.c(IsFavoriteBean.class);

    @Override
    public DataBean parse(g jsonParser) throws IOException {
        DataBean dataBean = new DataBean();
        if (jsonParser.c() == null) {
            jsonParser.a();
        }
        // Non-object input yields null rather than an empty DataBean.
        if (jsonParser.c() != j.START_OBJECT) {
            jsonParser.b();
            return null;
        }
        while (jsonParser.a() != j.END_OBJECT) {
            String fieldName = jsonParser.d();
            jsonParser.a();
            parseField(dataBean, fieldName, jsonParser);
            jsonParser.b();
        }
        return dataBean;
    }

    @Override
    public void parseField(DataBean dataBean, String str, g jsonParser) throws IOException {
        // A repeated isFavorite key replaces the earlier value.
        if ("isFavorite".equals(str)) {
            dataBean.isFavorite = IS_FAVORITE_BEAN_MAPPER.parse(jsonParser);
        }
    }

    @Override
    public void serialize(DataBean dataBean, d_2 jsonGenerator, boolean writeStartAndEnd) throws IOException {
        if (writeStartAndEnd) {
            jsonGenerator.c();
        }
        // With isFavorite null no key is written at all, leaving data with no members.
        if (dataBean.isFavorite != null) {
            jsonGenerator.a("isFavorite");
            IS_FAVORITE_BEAN_MAPPER.serialize(dataBean.isFavorite, jsonGenerator, true);
        }
        if (writeStartAndEnd) {
            jsonGenerator.d();
        }
    }
}
