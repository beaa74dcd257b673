/*
 * Wraps a single CourseItemEntity together with a list position. The item is built from flat
 * string and int fields, and live-state updates are passed on to it.
 */
package com.lanletro.www.bailitopnews.model.course;

/**
 * Des:作为课程的外壳做一个recycler的实体类
 */
public class RecommendItemEntity {

    public CourseItemEntity courseItemEntity;
    public int itemIndex;

    public RecommendItemEntity(String setId, String setTitle, String setType, String isVip, String largePicture, String courseId, int tagStatus, String studentNum, int itemIndex) {
        // All nine arguments, itemIndex included, go to the CourseItemEntity constructor; this
        // object's own itemIndex field is changed only by setItemIndex.
        courseItemEntity = new CourseItemEntity(setId, setTitle, setType, isVip, largePicture, courseId, tagStatus, studentNum, itemIndex);
    }

    /**
     * 设置直播课程的直播状态
     * {@link CourseItemEntity#setLiveInfo(int, long, long)}
     *
     * @param liveState 直播状态
     * @param startTime 开始时间
     * @param endTime   结束时间
     */
    public void setLiveInfo(int liveState, long startTime, long endTime) {
        // When no wrapped item exists, the call does nothing.
        if (courseItemEntity != null) {
            courseItemEntity.setLiveInfo(liveState, startTime, endTime);
        }
    }

    public void setItemIndex(int itemIndex) {
        this.itemIndex = itemIndex;
    }

    @Override
    public String toString() {
        return "RecommendItemEntity{" +
                "courseItemEntity=" + courseItemEntity +
                ", itemIndex=" + itemIndex +
                '}';
    }
}
