/*
 * Response holder with an integer status and a list of DataBean coupon records. data stays null
 * when the response had no "data" array. DataBean mixes long times, int identifiers, a selection
 * flag and string fields. Its String status is separate from the outer int status.
 */
package com.lanletro.www.bailitopnews.model.course;

import java.util.List;

public class CouponEntityTwo {

    public int status;
    /**
     * The list can contain null entries for array elements that were not objects.
     */
    public List<DataBean> data;

    public static class DataBean {

        public long CouponCreatedTime;
        public long CouponDeadline;
        public int CouponUserId;
        public int batchId;
        public int cardId;
        public String cardType;
        public String code;
        public String couponId;
        public String couponStatus;
        public long createTime;
        public long deadline;
        public String fullDiscountPrice;
        public int id;
        public boolean isSelected;
        public int orderId;
        public String orderTime;
        public String rate;
        public long receiveTime;
        public String status;
        public int targetId;
        public String targetType;
        public String type;
        public String useTime;
        public int userId;
    }
}
