/*
 * Model for an article detail response: a status code, a message and one nested DataBean, filled
 * by the LoganSquare mappers through its public fields.
 */
package com.lanletro.www.bailitopnews.model.netentities;

public class ArticleDetails {
    public int status;
    public String message;
    /**
     * Null when the JSON "data" value is missing or is not an object.
     */
    public DataBean data;

    @Override
    public String toString() {
        return "ArticleDetails{" +
                "status='" + status + '\'' +
                ", message='" + message + '\'' +
                ", data=" + data +
                '}';
    }

    public static class DataBean {

        public String favorites;
        public String isstart;
        public String description;

        @Override
        public String toString() {
            return "DataBean{" +
                    "favorites='" + favorites + '\'' +
                    ", isstart='" + isstart + '\'' +
                    ", description='" + description + '\'' +
                    '}';
        }
    }
}
