/*
 * Plain holder with public fields. Its nested DataBean keeps status as a String, while the outer
 * status is an int.
 */
package com.lanletro.www.bailitopnews.model.netentities;

/**
 * description ：下单成功实体
 */
public class CreateOrderEntity {

    public DataBean data;
    public String msg;
    public int status;

    public static class DataBean {

        public String id;
        public String orderSn;
        public String sn;
        public String status;
    }
}
