/*
 * Each method receives one ArticlePresenter reply: the get and collect methods take the parsed
 * body, while the add methods carry nothing because the presenter calls them only after a 200
 * status.
 */
package com.lanletro.www.bailitopnews.module.home.main.view.contract;

import com.lanletro.www.bailitopnews.model.netentities.ArticleDetails;
import com.lanletro.www.bailitopnews.model.netentities.CommonEntity;
import com.lanletro.www.bailitopnews.model.netentities.ExamEntity;
import com.lanletro.www.bailitopnews.model.netentities.ShareInfoEntity;

/**
 * View side of ArticlePresenter: the news article screen.
 */
public interface ArticleView {
    void setArticleInfo(ArticleDetails entity);

    void doGetExamInfoSuccess(ExamEntity entity);

    void doGetShareInfoSuccess(ShareInfoEntity entity);

    void doCollectSuccess(CommonEntity entity);

    void doCancelCollectionSuccess(CommonEntity entity);

    void doAddChannelSuccess();

    void doAddPlanSuccess();
}
