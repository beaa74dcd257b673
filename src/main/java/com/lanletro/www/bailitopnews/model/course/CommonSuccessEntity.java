/*
 * Plain holder for a response with a status code, a message and a nested Data that carries one
 * success flag.
 */
package com.lanletro.www.bailitopnews.model.course;

public class CommonSuccessEntity {

    public Data data;
    public String msg;
    public int status;

    public static class Data {

        public boolean success;
    }
}
