/*
 * Holds a minimal reply: an int status and a msg string, filled field by field by its mapper.
 */
package com.lanletro.www.bailitopnews.model.netentities;

public class CommonEntityNew{

    public int status;
    public String msg;

}
