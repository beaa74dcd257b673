/*
 * Holds a reply made of a message and a status code.
 */
package com.lanletro.www.bailitopnews.model.course;

public class CourseTextEvtity {

    public String msg;
    public int status;
}
