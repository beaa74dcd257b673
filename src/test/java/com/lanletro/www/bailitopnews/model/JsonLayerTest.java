/*
 * Parses JSON strings into course list, course catalogue, shared-link and homework entities,
 * checks the parsed fields, including nested lists and absent keys, and then serializes them back.
 * The first three tests serialize with LoganSquare and parse the result again, so a field that is
 * written but not read back (or the reverse) fails there. The last test uses Java serialization
 * instead.
 */
package com.lanletro.www.bailitopnews.model;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import com.bluelinelabs.logansquare.LoganSquare;
import com.lanletro.www.bailitopnews.model.course.CourseLessonEntityNew;
import com.lanletro.www.bailitopnews.model.course.CourseMainEntity;
import com.lanletro.www.bailitopnews.model.course.HomeworkTaskDetailEntity;
import com.lanletro.www.bailitopnews.model.course.SingleTaskBean;
import com.lanletro.www.bailitopnews.model.netentities.RefTypeEntity;

import org.junit.Test;

import java.io.ByteArrayOutputStream;
import java.io.ObjectOutputStream;
import java.util.Map;

/** The entities' mappers, through LoganSquare as the app's converter calls it. */
public class JsonLayerTest {

    @Test
    public void courseListParsesNestedListsAndSerializesBack() throws Exception {
        // The top-level "unknown" key is never asserted: it only has to parse without error. The
        // second course has no teacherAndAssistant key, so that list stays null (checked below).
        String json = "{\"status\":200,\"unknown\":{\"a\":[1,2]},\"data\":{\"paging\":{\"page\":1,\"totalPage\":3,\"total\":21},"
                + "\"data\":[{\"setId\":\"7\",\"setTitle\":\"IELTS\",\"price\":99.5,\"startTime\":1700000000,"
                + "\"teacherAndAssistant\":[{\"nickname\":\"Li\",\"avatar\":{\"large\":\"l.png\"}}]},"
                + "{\"setId\":\"8\",\"setTitle\":\"TOEFL\"}]}}";
        CourseMainEntity entity = LoganSquare.parse(json, CourseMainEntity.class);

        assertEquals(200, entity.status);
        assertEquals(3, entity.data.paging.totalPage);
        assertEquals(2, entity.data.data.size());
        CourseMainEntity.DataBeanX.DataBean first = entity.data.data.get(0);
        assertEquals("IELTS", first.setTitle);
        // 99.5 is exactly representable as a float, so a zero delta is enough.
        assertEquals(99.5f, first.price, 0f);
        assertEquals(1700000000L, first.startTime);
        assertEquals("l.png", first.teacherAndAssistant.get(0).avatar.large);
        assertNull(entity.data.data.get(1).teacherAndAssistant);

        // Round trip: the serialized text is parsed again, and values from the second row, the
        // nested teacher list and the paging total 21 must all survive.
        CourseMainEntity again = LoganSquare.parse(LoganSquare.serialize(entity), CourseMainEntity.class);
        assertEquals("TOEFL", again.data.data.get(1).setTitle);
        assertEquals("Li", again.data.data.get(0).teacherAndAssistant.get(0).nickname);
        assertEquals(21, again.data.paging.total);
    }

    @Test
    public void catalogueReachesTheTaskMapperWrittenAgainstLoganSquare() throws Exception {
        // The second task has no lock key, so lock keeps the boolean default false. The top level
        // has no msg, so msg stays null. The empty "extra" array and the nested testpaperInfo have
        // to parse as well.
        String json = "{\"status\":200,\"data\":{\"TaskList\":[{\"type\":\"lesson\",\"number\":\"1\",\"title\":\"Intro\","
                + "\"tasks\":[{\"id\":\"11\",\"type\":\"video\",\"lock\":true,\"extra\":[],"
                + "\"activity\":{\"mediaId\":\"5\",\"testpaperInfo\":{\"limitTime\":30}}},{\"id\":\"12\",\"type\":\"live\"}]}]}}";
        CourseLessonEntityNew entity = LoganSquare.parse(json, CourseLessonEntityNew.class);

        CourseLessonEntityNew.DataBean.TaskListBean lesson = entity.data.TaskList.get(0);
        assertEquals("Intro", lesson.title);
        SingleTaskBean task = lesson.tasks.get(0);
        assertEquals("11", task.id);
        assertTrue(task.lock);
        assertEquals("5", task.activity.mediaId);
        assertEquals(30, task.activity.testpaperInfo.limitTime);
        assertFalse(lesson.tasks.get(1).lock);
        assertNull(entity.msg);

        // Serializing then parsing again checks that the task mapper writes type and the nested
        // limitTime (30) in a form it can read back.
        String back = LoganSquare.serialize(entity);
        CourseLessonEntityNew again = LoganSquare.parse(back, CourseLessonEntityNew.class);
        assertEquals("live", again.data.TaskList.get(0).tasks.get(1).type);
        assertEquals(30, again.data.TaskList.get(0).tasks.get(0).activity.testpaperInfo.limitTime);
    }

    @Test
    public void sharedLinkDataOfAnyShapeSerializesUnderItsName() throws Exception {
        RefTypeEntity entity = LoganSquare.parse("{\"status\":200,\"data\":{\"type\":\"course\",\"data\":{\"setId\":\"3\"}}}", RefTypeEntity.class);
        RefTypeEntity again = LoganSquare.parse(LoganSquare.serialize(entity), RefTypeEntity.class);
        assertEquals("course", again.data.type);
        // data.data has no fixed type, so after the round trip it comes back as a map whose
        // "setId" is "3".
        assertEquals("3", ((Map<?, ?>) again.data.data).get("setId"));
    }

    @Test
    public void homeworkDetailWithItsQuestionsIsSerializable() throws Exception {
        HomeworkTaskDetailEntity entity = LoganSquare.parse("{\"status\":200,\"data\":{\"id\":\"5\",\"items\":{\"single_choice\":"
                + "[{\"id\":\"1\",\"stem\":\"1+1\",\"testResult\":{\"status\":\"right\"}}]}}}", HomeworkTaskDetailEntity.class);
        // writeObject throws NotSerializableException if any object reachable from the entity,
        // down to the question and its testResult, is not Serializable. This line is therefore the
        // real check.
        new ObjectOutputStream(new ByteArrayOutputStream()).writeObject(entity);
        assertEquals("right", entity.data.items.single_choice.get(0).testResult.status);
    }
}
