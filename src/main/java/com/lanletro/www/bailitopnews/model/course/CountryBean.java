/*
 * Two parallel lists, country names and int values, meant to line up by index. The constructor
 * stores the given lists themselves.
 */
package com.lanletro.www.bailitopnews.model.course;

import java.util.ArrayList;
import java.util.List;

/**
 * @function:国别分类
 */

public class CountryBean {

    public List<String> countryList = new ArrayList<>();
    public List<Integer> countrySrc = new ArrayList<>();

    public CountryBean(List<String> countryList, List<Integer> countrySrc) {
        this.countryList = countryList;
        this.countrySrc = countrySrc;
    }

}
