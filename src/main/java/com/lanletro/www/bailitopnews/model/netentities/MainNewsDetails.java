package com.lanletro.www.bailitopnews.model.netentities;

import java.util.List;

/**
 * A page of news articles (push, search, plan, collection and history lists). Filled by its JSON
 * mapper, or by Gson from the cached JSON.
 */
public class MainNewsDetails {
    public int status;
    public String message;
    public DataEntity data;

    public static class DataEntity {
        public List<NewsData> article_list;
        public int totalPage;

        public static class NewsData {
            public String id;
            public String title;
            public String url;
            public String location_flag;
            /**
             * Image URLs of the article.
             */
            public List<String> content;
            public int img_count;
            /**
             * Set only in code, when the item is ticked in edit mode.
             */
            public boolean isCheck;
        }
    }
}
