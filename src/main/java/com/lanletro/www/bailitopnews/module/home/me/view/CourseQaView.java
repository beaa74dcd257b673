/*
 * Screen contract for course Q&A: receives the loaded question list, or an error message.
 */
package com.lanletro.www.bailitopnews.module.home.me.view;

import com.lanletro.www.bailitopnews.model.course.CourseQABean;

import java.util.List;

public interface CourseQaView {
    void showCourseQaList(List<CourseQABean> courseQABeens);

    void showCourseQaError(String msg);
}
