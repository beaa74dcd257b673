/*
 * Holds a summary response: a status code and one DataBean with an isVip int, a price text and
 * several set and summary strings, plus a test of whether the price is zero.
 */
package com.lanletro.www.bailitopnews.model.course;

public class SummaryEntity {

    public DataBean data;
    public int status;

    public static class DataBean {

        public int isVip;
        public String price;
        public String setId;
        public String setTitle;
        public String setType;
        public String studentNum;
        public String summary;

        // A missing or unparsable price counts as free.
        public boolean isFree() {
            boolean bool = true;
            try {
                // For example, "0.00" gives true and "12.5" gives false.
                float pr = Float.parseFloat(price);
                bool = pr == 0;
            } catch (Exception e) {
            }
            return bool;
        }
    }
}
