/*
 * Holds a share response: a numeric status, a message, and a data object with the title,
 * description and image URL to share; the JSON mappers read and write these public fields
 * directly.
 */
package com.lanletro.www.bailitopnews.model.netentities;

public class ShareInfoEntity {
    public int status;
    public String message;
    public DataBean data;

    public static class DataBean {
        public String title;
        public String description;
        public String imgUrl;

        @Override
        public String toString() {
            // Used inside the outer toString through concatenation; a null field prints as null.
            return "DataBean{" +
                    "title='" + title + '\'' +
                    ", description='" + description + '\'' +
                    ", imgUrl='" + imgUrl + '\'' +
                    '}';
        }
    }

    @Override
    public String toString() {
        return "ShareInfoEntity{" +
                "status=" + status +
                ", message='" + message + '\'' +
                ", data=" + data +
                '}';
    }
}
