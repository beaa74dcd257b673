/*
 * Holds one public list of CountryBean entries.
 */
package com.lanletro.www.bailitopnews.model.course;

import java.util.List;

/**
 * 国家列表的实体
 */
public class CountryEntity {
    public List<CountryBean> countryList;


}
