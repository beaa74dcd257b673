package com.lanletro.www.bailitopnews;

import com.umeng.socialize.media.WBShareCallBackActivity;

/**
 * @function:新浪微博回调
 */
public class WBShareActivity extends WBShareCallBackActivity {
}
