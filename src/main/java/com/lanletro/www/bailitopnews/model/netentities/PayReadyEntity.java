/*
 * Holds a payment-preparation response made of an integer status and two nested beans of string
 * fields, data and message. Its mapper classes read and write the public fields directly by name,
 * so renaming a field also means changing the matching mapper. Each type here has only fields and
 * a toString for logging, and has no behaviour of its own.
 */
package com.lanletro.www.bailitopnews.model.netentities;

public class PayReadyEntity {

    /**
     * Stays 0 when the key is absent, and the mapper also stores 0 when the value cannot be read
     * as an integer.
     */
    public int status;

    /**
     * Null when the key is missing or its value is not a JSON object.
     */
    public DataBean data;

    /**
     * Null under the same conditions as data; the mapper parses the two beans independently of
     * each other.
     */
    public MessageBean message;

    @Override
    public String toString() {
        return "PayReadyEntity{" +
                "status=" + status +
                ", data=" + data +
                ", message=" + message +
                '}';
    }

    /**
     * Static so that the mapper can create it with new PayReadyEntity.DataBean() without an
     * enclosing instance.
     */
    public static class DataBean {
        @Override
        public String toString() {
            return "MessageBean{" +
                    "return_code='" + return_code + '\'' +
                    ", return_msg='" + return_msg + '\'' +
                    ", appid='" + appid + '\'' +
                    ", partnerid='" + partnerid + '\'' +
                    ", noncestr='" + noncestr + '\'' +
                    ", sign='" + sign + '\'' +
                    ", result_code='" + result_code + '\'' +
                    ", prepayid='" + prepayid + '\'' +
                    ", trade_type='" + trade_type + '\'' +
                    ", timestamp='" + timestamp + '\'' +
                    ", new_sign='" + new_sign + '\'' +
                    ", tradeSn='" + tradeSn + '\'' +
                    '}';
        }

        /**
         * There are twelve string fields, each filled from the JSON key with the same spelling and
         * left null when that key is absent.
         */
        public String return_code;
        public String return_msg;
        public String appid;
        public String partnerid;
        public String noncestr;
        public String sign;
        public String result_code;
        public String prepayid;
        public String trade_type;
        /**
         * A numeric JSON value is stored as its text here, not as a number.
         */
        public String timestamp;
        public String new_sign;
        public String tradeSn;
    }

    /**
     * Static for the same reason as DataBean. It has eleven string fields whose keys differ in
     * spelling from DataBean's, so the two types are not interchangeable.
     */
    public static class MessageBean {

        @Override
        public String toString() {
            return "MessageBean{" +
                    "return_code='" + return_code + '\'' +
                    ", return_msg='" + return_msg + '\'' +
                    ", appid='" + appid + '\'' +
                    ", mch_id='" + mch_id + '\'' +
                    ", nonce_str='" + nonce_str + '\'' +
                    ", sign='" + sign + '\'' +
                    ", result_code='" + result_code + '\'' +
                    ", prepay_id='" + prepay_id + '\'' +
                    ", trade_type='" + trade_type + '\'' +
                    ", time=" + time +
                    ", new_sign='" + new_sign + '\'' +
                    '}';
        }

        public String return_code;
        public String return_msg;
        public String appid;
        public String mch_id;
        public String nonce_str;
        public String sign;
        public String result_code;
        public String prepay_id;
        public String trade_type;
        /**
         * Stored as text even when the server sends a number.
         */
        public String time;
        public String new_sign;
    }
}
