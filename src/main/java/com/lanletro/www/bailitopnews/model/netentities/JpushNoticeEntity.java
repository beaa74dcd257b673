/*
 * Carries the fields of one push notice as plain text, each null until it is filled.
 */
package com.lanletro.www.bailitopnews.model.netentities;

public class JpushNoticeEntity {
    public String content;
    public String courseId;
    public String courseTitle;
    public String jpushFlag;
    public String jpushType;
    public String largePicture;
    public String setId;

    /**
     * Prints only content, jpushType, courseId and jpushFlag, each in quotes; the other three
     * fields don't appear.
     */
    @Override
    public String toString() {
        return "JpushNoticeEntity{" +
                "content='" + content + '\'' +
                ", jpushType='" + jpushType + '\'' +
                ", courseId='" + courseId + '\'' +
                ", jpushFlag='" + jpushFlag + '\'' +
                '}';
    }
}
