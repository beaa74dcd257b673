/*
 * Holds a review-list reply: a status, a message, and a Data object carrying two int fields,
 * paging information and the reviews themselves. The matching JsonObjectMapper classes read and
 * fill these public fields directly.
 */
package com.lanletro.www.bailitopnews.model.course;

import java.util.List;

public class EvaluateEntity {

    public int status;
    public String msg;
    public Data data;

    public static class Data {

        public PagingBean paging;
        public List<Review> data;
        public int courseRating;
        public int courseReview;

        public static class PagingBean {

            public int totalPage;
        }

        public static class Review {

            public String id;
            public long createdTime;
            public String nickname;
            public String large;
            public String content;
            public float rating;
            /** "0" for a review, else the id of the review it answers */
            public String parentId;
        }
    }
}
