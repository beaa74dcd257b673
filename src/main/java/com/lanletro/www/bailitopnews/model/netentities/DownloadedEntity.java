/*
 * Plain holder for one downloaded course's id, title, tumb, lesson count and float storage, with a
 * toString that prints all five fields.
 */
package com.lanletro.www.bailitopnews.model.netentities;

public class DownloadedEntity {

    public String courseId;
    public String courseTitle;
    public String tumb;
    public int lessonSize;
    /**
     * 存储大小
     */
    public float storage;

    @Override
    public String toString() {
        return "DownloadedEntity{" +
                "courseId='" + courseId + '\'' +
                ", courseTitle='" + courseTitle + '\'' +
                ", tumb='" + tumb + '\'' +
                ", lessonSize=" + lessonSize +
                ", storage=" + storage +
                '}';
    }

}
