package com.lanletro.www.bailitopnews.model.course;

import com.a.a.b_2;
import com.a.a.c_2;
import com.b.a.a.d_2;
import com.b.a.a.g;
import com.b.a.a.j;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

public final class BannerAndLiveEntity$DataBean$$JsonObjectMapper extends b_2<BannerAndLiveEntity.DataBean> {
    private static final b_2<SetCourseItemEntity> setCourseItemEntityMapper = c_2.c(SetCourseItemEntity.class);
    private static final b_2<BannerAndLiveEntity.DataBean.BannerBean> bannerBeanMapper = c_2.c(BannerAndLiveEntity.DataBean.BannerBean.class);

    /**
     * Returns null unless the value is a JSON object.
     */
    @Override
    public BannerAndLiveEntity.DataBean parse(g jp) throws IOException {
        BannerAndLiveEntity.DataBean object = new BannerAndLiveEntity.DataBean();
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
     * banner and live each accept only an array. Any other value, JSON null included, leaves the
     * field null, and an empty array gives an empty list, not null. Elements that are not objects
     * become null entries.
     */
    @Override
    public void parseField(BannerAndLiveEntity.DataBean object, String fieldName, g jp) throws IOException {
        if ("banner".equals(fieldName)) {
            if (jp.c() == j.START_ARRAY) {
                List<BannerAndLiveEntity.DataBean.BannerBean> collection1 = new ArrayList<BannerAndLiveEntity.DataBean.BannerBean>();
                while (jp.a() != j.END_ARRAY) {
                    BannerAndLiveEntity.DataBean.BannerBean collection1Item = bannerBeanMapper.parse(jp);
                    collection1.add(collection1Item);
                }
                object.banner = collection1;
            } else {
                object.banner = null;
            }
        } else if ("live".equals(fieldName)) {
            if (jp.c() == j.START_ARRAY) {
                List<SetCourseItemEntity> collection2 = new ArrayList<SetCourseItemEntity>();
                while (jp.a() != j.END_ARRAY) {
                    SetCourseItemEntity collection2Item = setCourseItemEntityMapper.parse(jp);
                    collection2.add(collection2Item);
                }
                object.live = collection2;
            } else {
                object.live = null;
            }
        }
    }

    /**
     * banner is written before live, regardless of declaration order. A null list is left out
     * entirely. Null elements are dropped, so reading and then writing can shorten a list, for
     * example three items with one null come back as two.
     */
    @Override
    public void serialize(BannerAndLiveEntity.DataBean object, d_2 jgen, boolean writeStartAndEnd) throws IOException {
        if (writeStartAndEnd) {
            jgen.c();
        }

        java.util.Collection<BannerAndLiveEntity.DataBean.BannerBean> lstBanner = object.banner;
        if (lstBanner != null) {
            jgen.a("banner");
            jgen.a();
            for (BannerAndLiveEntity.DataBean.BannerBean lstBannerElement : lstBanner) {
                if (lstBannerElement != null) {
                    bannerBeanMapper.serialize(lstBannerElement, jgen, true);
                }
            }
            jgen.b();
        }

        java.util.Collection<SetCourseItemEntity> lstLive = object.live;
        if (lstLive != null) {
            jgen.a("live");
            jgen.a();
            for (SetCourseItemEntity lstLiveElement : lstLive) {
                if (lstLiveElement != null) {
                    setCourseItemEntityMapper.serialize(lstLiveElement, jgen, true);
                }
            }
            jgen.b();
        }
        if (writeStartAndEnd) {
            jgen.d();
        }
    }
}
