/*
 * Holds the parsed reply for the other channels: a status, a message and a DataBean with two lists
 * of entries, each entry carrying a labelid and a title. The JSON mappers read and write these
 * public fields directly.
 */
package com.lanletro.www.bailitopnews.model.netentities;

import java.util.List;

public class OtherChannel {

    /**
     * Stays 0 when the status key is absent or not numeric.
     */
    public int status;
    public String message;
    public DataBean data;


    public static class DataBean {

        public List<DefaultPBean> default_p;
        public List<OtherPBean> other_p;


        public static class DefaultPBean {
            public String labelid;
            public String title;
        }

        public static class OtherPBean {
            public String labelid;
            public String title;
        }
    }
}
