/*
 * Holds the ranking response as plain public fields that the JsonObjectMapper classes in this
 * package read and write directly.
 */
package com.lanletro.www.bailitopnews.model.netentities;

import java.util.List;

public class RewardRankingEntity {

    public Data data;
    public String msg;
    public int status;

    public static class Data {

        public List<RankingUser> accounts;
        public MyRank myRank;

        public static class MyRank {

            public String balance;
            public String rank;
        }

        public static class RankingUser {

            public String balance;
            public String nickname;

            /**
             * RankingUser's JSON mapper neither reads nor writes this field, so a parsed user
             * always has it false.
             */
            public boolean asHeader;
        }
    }
}
