/*
 * Holds the reward-points response: status, message and a RewardData block with balance, title and
 * user id as strings.
 */
package com.lanletro.www.bailitopnews.model.netentities;

public class MyRewardPointEntity {

    public RewardData data;
    public String msg;
    public int status;
    public static class RewardData {
        public String balance;
        public String title;
        public String userId;
    }
}
