package com.lanletro.www.bailitopnews.utils;

import com.lanletro.www.bailitopnews.app.BaseApplication;

/**
 * The app's version name, as sent with each request.
 */
class AppVersionProvider {

    static String getVersion() {
        return DeviceUtils.getVersionName(BaseApplication.mAppContext);
    }
}
