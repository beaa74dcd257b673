/*
 * Holds a single title string passed to the constructor.
 */
package com.lanletro.www.bailitopnews.model.course;

public class TitleBean {

    public String titleName;

    public TitleBean(String titleName) {
        this.titleName = titleName;
    }
}
