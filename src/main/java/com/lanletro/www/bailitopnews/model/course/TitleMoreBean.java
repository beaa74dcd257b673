/*
 * Holds an id, a title name, the text of a view-more label and a course type, all given to the
 * constructor.
 */
package com.lanletro.www.bailitopnews.model.course;

public class TitleMoreBean {

    public String id;
    public String titleName;    // 标题名字
    public String textMore;     //查看更多
    public String courseType;

    public TitleMoreBean(String id, String titleName, String textMore, String courseType) {
        this.id = id;
        this.titleName = titleName;
        this.textMore = textMore;
        this.courseType = courseType;
    }
}
