/*
 * Holds the reward-detail response: a status code and message around a Data block with a balance,
 * a page count and a list of reward entries.
 */
package com.lanletro.www.bailitopnews.model.netentities;

import java.util.List;

public class MyRewardDetailEntity {
    public Data data;
    public String msg;
    public int status;

    public static class Data {
        public PageBean paging;
        public String balance;
        public List<RewardDetailBean> data;
        public static class PageBean {
            public int totalPage;
        }
        public static class RewardDetailBean {
            /**
             * No mapper shown reads or writes this flag, so it only carries values set in code.
             */
            public boolean asHeader;
            public String way;
            public String type;
            public long createdTime;
            public String wayName;
            public String amount;
        }
    }
}
