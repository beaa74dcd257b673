/*
 * Holds a response with a Data pair of booleans, a msg string and an int status.
 */
package com.lanletro.www.bailitopnews.model.course;

/**
 * Json数据封装模型
 */
public class CollectionEntity {
    public Data data;

    public String msg;

    public int status;

    public static class Data {

        public boolean isFavorite;

        public boolean success;

    }
}
