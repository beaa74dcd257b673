/*
 * Holds an int id, a title, an int process value and a json string, all set through the single
 * constructor and kept in public fields.
 */
package com.lanletro.www.bailitopnews.model.netentities;

//学习进度列表
public class LearningProcessItem {
    public int id;
    public String title;
    public int process;
    public String json;

    public LearningProcessItem(int id, String title, int process, String json) {
        this.id = id;
        this.title = title;
        this.process = process;
        this.json = json;
    }
}
