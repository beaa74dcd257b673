/*
 * Holds one reward reply: the nested Data payload, a message and an integer status.
 */
package com.lanletro.www.bailitopnews.model.netentities;

public class EarnRewardEntity {
    public Data data;
    public String msg;
    public int status;

    public static class Data {
        public String msg;
        public String num;

    }
}
