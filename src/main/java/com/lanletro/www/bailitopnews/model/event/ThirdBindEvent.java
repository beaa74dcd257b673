package com.lanletro.www.bailitopnews.model.event;

import com.umeng.socialize.c.b_2;

public class ThirdBindEvent {
    public b_2 shareMedia;
    public boolean isBind;
    public boolean isSuccess;

    /**
     * The arguments come as isBind, isSuccess, then shareMedia, which differs from the field
     * order.
     */
    public ThirdBindEvent(boolean isBind, boolean isSuccess , b_2 shareMedia) {
        this.isBind = isBind;
        this.isSuccess = isSuccess;
        this.shareMedia = shareMedia;
    }
}
