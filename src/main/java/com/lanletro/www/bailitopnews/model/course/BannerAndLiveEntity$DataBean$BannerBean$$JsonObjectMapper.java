package com.lanletro.www.bailitopnews.model.course;

import com.a.a.b_2;
import com.b.a.a.d_2;
import com.b.a.a.g;
import com.b.a.a.j;

import java.io.IOException;

public final class BannerAndLiveEntity$DataBean$BannerBean$$JsonObjectMapper extends b_2<BannerAndLiveEntity.DataBean.BannerBean> {

    /**
     * Returns null for a non-object value. The list parsers above then store it as a null element.
     */
    @Override
    public BannerAndLiveEntity.DataBean.BannerBean parse(g jp) throws IOException {
        BannerAndLiveEntity.DataBean.BannerBean object = new BannerAndLiveEntity.DataBean.BannerBean();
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

    /**
     * All five keys are read as strings. Any other key is ignored.
     */
    @Override
    public void parseField(BannerAndLiveEntity.DataBean.BannerBean object, String fieldName, g jp) throws IOException {
        if ("alt".equals(fieldName)) {
            object.alt = jp.a((String) null);
        } else if ("courseId".equals(fieldName)) {
            object.courseId = jp.a((String) null);
        } else if ("largePicture".equals(fieldName)) {
            object.largePicture = jp.a((String) null);
        } else if ("setId".equals(fieldName)) {
            object.setId = jp.a((String) null);
        } else if ("setType".equals(fieldName)) {
            object.setType = jp.a((String) null);
        }
    }

    /**
     * Each key is written only when its value is non-null, so a bean whose fields are all null
     * serializes with no fields at all.
     */
    @Override
    public void serialize(BannerAndLiveEntity.DataBean.BannerBean object, d_2 jgen, boolean writeStartAndEnd) throws IOException {
        if (writeStartAndEnd) {
            jgen.c();
        }

        if (object.alt != null) {
            jgen.a("alt", object.alt);
        }

        if (object.courseId != null) {
            jgen.a("courseId", object.courseId);
        }

        if (object.largePicture != null) {
            jgen.a("largePicture", object.largePicture);
        }

        if (object.setId != null) {
            jgen.a("setId", object.setId);
        }

        if (object.setType != null) {
            jgen.a("setType", object.setType);
        }
        if (writeStartAndEnd) {
            jgen.d();
        }
    }
}
