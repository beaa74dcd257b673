/*
 * Holds a response of status, msg and a list of top-level tag trees.
 */
package com.lanletro.www.bailitopnews.model.course;

import java.util.List;

public class TagDirectionBean {

    public int status;
    public String msg;

    public List<TagCommonBean> data;
}
