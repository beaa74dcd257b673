/*
 * Callback for a screen that displays a DownloadingEntity, in addition to the ActionListener
 * callbacks.
 */
package com.lanletro.www.bailitopnews.module.home.main.view;

import com.lanletro.www.bailitopnews.app.ActionListener;
import com.lanletro.www.bailitopnews.model.netentities.DownloadingEntity;

public interface DownloadingView extends ActionListener{

    void showDownloading(DownloadingEntity entity);
}
