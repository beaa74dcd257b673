/*
 * Holds a series detail response: a message, a status and a SetData object with series and
 * discount fields. SetData decides whether a discount is currently running and whether its
 * discount type is "assemble".
 */
package com.lanletro.www.bailitopnews.model.course;

/**
 * Des:套餐的详细信息
 * 1、检查套餐状态
 * 2、套餐的信息，封面跳转参数
 */
public class SetDetailEntity {

    public String msg;

    public SetData data;

    public int status;

    public static class SetData {

        public String summary;

        /**
         * 系列类别
         */
        public String setType;

        public String setTitle;


        /**
         * 当前系列的封面
         */
        public String largePicture;

        /**
         * 当前被日常全局优惠活动限制的价格
         */
        public int discount;


        /**
         * 当前优惠活动的类别name
         */
        public String discountName;


        /**
         * 优惠活动id
         */
        public String discountId;


        /**
         * discountType
         * 优惠活动类型
         */
        public String discountType;

        /**
         * discountStatus
         * 优惠活动状态
         */
        public String discountStatus;

        /**
         * setId
         * 当前系列的id
         */
        public String setId;

        /**
         * 系列状态
         */
        public String setStatus;


        public long startTime;

        public long endTime;


        /**
         * 判断系列当前是否处于进行中的优惠活动
         *
         * @return true：未到结束时间、有优惠活动id且活动状态为running
         */
        public boolean isDiscount() {
            // endTime is scaled from seconds to milliseconds before the clock comparison, so
            // endTime 1,700 means 1,700,000 ms. All three tests must hold, and a null discountId
            // passes the "0" test. The result is recomputed on every call, so it changes once the
            // end time passes.
            if (endTime * 1000 - System.currentTimeMillis() > 0 && !"0".equals(discountId) && "running".equals(discountStatus)) {
                return true;
            } else {
                return false;
            }
        }

        /**
         * 判断系列是否是拼团活动
         *
         * @return true->是拼团活动
         */
        public boolean isAssemble() {
            // Relies on isDiscount first, so an expired or non-running discount is never reported
            // as assemble, whatever discountType holds.
            return isDiscount() && "assemble".equals(discountType);
        }
    }

}
