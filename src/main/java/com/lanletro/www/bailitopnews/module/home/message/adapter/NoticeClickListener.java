/*
 * Receives a tapped notice's id, type flag, content, link, title, position and the whole notice
 * data.
 */
package com.lanletro.www.bailitopnews.module.home.message.adapter;

import com.lanletro.www.bailitopnews.model.netentities.NoticeListEntity;

public interface NoticeClickListener {
    void onNoticeClick(String id, String type, String content, String url, String title, int position, NoticeListEntity noticeData);
}
