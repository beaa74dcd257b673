/*
 * Holds a status/message/data response whose data is just a list of strings.
 */
package com.lanletro.www.bailitopnews.model.netentities;

import java.util.List;

public class SearchEveryInfo {

    public int status;
    public String message;
    public DataBean data;

    public static class DataBean {
        public List<String> search_lots;
    }
}
