/*
 * Holds a response envelope: a status code, a message, and the task object under data.
 */
package com.lanletro.www.bailitopnews.model.course;

import com.bluelinelabs.logansquare.annotation.JsonField;
import com.bluelinelabs.logansquare.annotation.JsonObject;

/**
 * 课程任务对应外层的Java Bean
 */
@JsonObject
public class SingleTaskOuterEntity {
    @JsonField
    public SingleTaskBean data;
    @JsonField
    public String msg;
    @JsonField
    public int status;
}
