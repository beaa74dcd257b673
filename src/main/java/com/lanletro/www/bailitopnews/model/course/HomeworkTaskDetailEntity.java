/*
 * Response holder with a status code, a message and the homework task data.
 */
package com.lanletro.www.bailitopnews.model.course;

import java.io.Serializable;

/**
 * 学生端 -- 课程作业任务详情实体
 */

public class HomeworkTaskDetailEntity implements Serializable{

    public HomeworkTaskData data;
    public String            msg;
    public int               status;
}
