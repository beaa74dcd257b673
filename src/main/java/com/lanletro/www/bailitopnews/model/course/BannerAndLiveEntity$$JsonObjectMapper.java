package com.lanletro.www.bailitopnews.model.course;

import com.a.a.b_2;
import com.a.a.c_2;
import com.b.a.a.d_2;
import com.b.a.a.g;
import com.b.a.a.j;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

public final class BannerAndLiveEntity$$JsonObjectMapper extends b_2<BannerAndLiveEntity> {
    private static final b_2<BannerAndLiveEntity.DataBean.BannerBean> bannerBeanMapper = c_2.c(BannerAndLiveEntity.DataBean.BannerBean.class);

    /**
     * Gives null for any value that is not a JSON object.
     */
    @Override
    public BannerAndLiveEntity parse(g jp) throws IOException {
        BannerAndLiveEntity object = new BannerAndLiveEntity();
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
     * data is read as an array of BannerBean. A non-array value, JSON null included, sets data to
     * null. A non-object element is stored as a null item rather than skipped.
     */
    @Override
    public void parseField(BannerAndLiveEntity object, String fieldName, g jp) throws IOException {
        if ("data".equals(fieldName)) {
            if (jp.c() == j.START_ARRAY) {
                List<BannerAndLiveEntity.DataBean.BannerBean> collection1 = new ArrayList<BannerAndLiveEntity.DataBean.BannerBean>();
                while (jp.a() != j.END_ARRAY) {
                    BannerAndLiveEntity.DataBean.BannerBean collection1Item = bannerBeanMapper.parse(jp);
                    collection1.add(collection1Item);
                }
                object.data = collection1;
            } else {
                object.data = null;
            }
        } else if ("status".equals(fieldName)) {
            object.status = jp.m();
        }
    }

    /**
     * Null list elements are skipped on output, so a list read with null items comes back shorter.
     * A null list leaves out the key, and status is always written.
     */
    @Override
    public void serialize(BannerAndLiveEntity object, d_2 jgen, boolean writeStartAndEnd) throws IOException {
        if (writeStartAndEnd) {
            jgen.c();
        }

        java.util.Collection<BannerAndLiveEntity.DataBean.BannerBean> lstData = object.data;
        if (lstData != null) {
            jgen.a("data");
            jgen.a();
            for (BannerAndLiveEntity.DataBean.BannerBean lstDataElement : lstData) {
                if (lstDataElement != null) {
                    bannerBeanMapper.serialize(lstDataElement, jgen, true);
                }
            }
            jgen.b();
        }

        jgen.a("status", object.status);
        if (writeStartAndEnd) {
            jgen.d();
        }
    }
}
