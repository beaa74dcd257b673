/*
 * Wraps one CourseItemEntity, which the constructor builds from the given fields, and forwards
 * live status and time updates to it.
 */
package com.lanletro.www.bailitopnews.model.course;

public class HotCourseItemBigEntity {
    public CourseItemEntity courseItemEntity;

    public void setLiveInfo(int status, long startTime, long endTime) {

        // The field is public and can be set to null after construction, so the update is skipped
        // in that case.
        if (courseItemEntity != null) {
            courseItemEntity.setLiveInfo(status, startTime, endTime);
        }
    }

    public HotCourseItemBigEntity(String id, String title, String coverUrl, String price,
                                  String amount,  String studentNum,int view,String namePy,int spu_id) {
        courseItemEntity = new CourseItemEntity(id, title, coverUrl, price, amount, studentNum,view,namePy,spu_id);
    }
}
