// Stand-in for Umeng share's SHARE_MEDIA (Umeng share SDK, not on Maven Central): the platforms the
// app shares to and signs in with, each with the package of its app.
package com.umeng.socialize.bean;

public enum SHARE_MEDIA {
    WEIXIN("com.tencent.mm"), WEIXIN_CIRCLE("com.tencent.mm"), QQ("com.tencent.mobileqq"),
    QZONE("com.tencent.mobileqq"), SINA("com.sina.weibo");

    final String appPackage;

    SHARE_MEDIA(String appPackage) {
        this.appPackage = appPackage;
    }

    public String getAppPackage() {
        return appPackage;
    }
}
