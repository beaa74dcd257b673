/*
 * Holds a share configuration response: a status code, a message and a ShareConfig with separate
 * appId and appSecret pairs for the qqzone, sinaweibo and weixin keys. The three credential types
 * carry the same two fields and print the same way.
 */
package com.lanletro.www.bailitopnews.model.netentities;

public class UmengShareConfig {

    public String message;
    public ShareConfig shareConfig;
    public int status;


    public static class ShareConfig {

        public QQZoneBean qqzone;
        public SinaWeiboBean sinaweibo;
        public WeixinBean weixin;


        public static class QQZoneBean {

            public String appId;
            public String appSecret;


            /**
             * Prints the pair in brackets, for example appId a1 and appSecret s1 give "[ a1 , s1
             * ]", and an unset value prints as null.
             */
            @Override
            public String toString(){
                return "[ "+appId+" , "+appSecret+" ]";
            }
        }

        public static class SinaWeiboBean {

            public String appId;
            public String appSecret;

            @Override
            public String toString(){
                return "[ "+appId+" , "+appSecret+" ]";
            }
        }

        public static class WeixinBean {

            public String appId;
            public String appSecret;

            @Override
            public String toString(){
                return "[ "+appId+" , "+appSecret+" ]";
            }
        }


        /**
         * Puts each platform on a new line in the order weixin, sina, qq, and an unset platform
         * prints as null.
         */
        @Override
        public String toString(){
            return "\n weixin : "+weixin+"\n sina : "+sinaweibo+ "\n qq : "+qqzone;
        }
    }


    /**
     * With status 0 and message ok this gives "status: 0  message: ok", then a line starting
     * "shareConfig -->" followed by the nested config.
     */
    @Override
    public String toString(){
        return  "status: "+status+"  message: "+message+"\n"+
                "shareConfig --> "+shareConfig;
    }
}
