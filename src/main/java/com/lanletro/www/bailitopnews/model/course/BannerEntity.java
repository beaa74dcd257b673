/*
 * Holds four public string lists (titles, image URLs, ids and types), which the constructor stores
 * as passed, keeping the caller's list references.
 */
package com.lanletro.www.bailitopnews.model.course;

import java.util.List;

public class BannerEntity {
    public List<String> titleList;
    public List<String> imgUrlList;
    public List<String> idList;
    public List<String> typeList;

    public BannerEntity(List<String> titleList, List<String> imgUrlList, List<String> idList, List<String> typeList) {
        this.titleList = titleList;
        this.imgUrlList = imgUrlList;
        this.idList = idList;
        this.typeList = typeList;
    }
}
