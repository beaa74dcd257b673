/*
 * Holds a response with a status, a message and a list of string IDs, read and written by its JSON
 * mapper.
 */
package com.lanletro.www.bailitopnews.model.course;

import java.util.List;

/**
 * 已经学习过当前系列的课程ID
 */
public class SetLearningCourseEntity {

    public int status;

    public String msg;

    public List<String> data;

    @Override
    public String toString() {
        return "SetLearningCourseEntity{" +
                "status=" + status +
                ", msg='" + msg + '\'' +
                ", data=" + data +
                '}';
    }
}
