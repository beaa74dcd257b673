/*
 * These tests drive the messaging screens against the test server: private conversations, notices
 * with course announcements, and notifications opened from push. Each test signs in a seeded
 * account, works the UI through clicks, long presses and typed text, and then checks what the
 * screens show and what the server's JSON state holds. The app reads and writes that state while
 * the test runs, so the test locks on it before adding an announcement. The push test puts Home on
 * top of the task list so the app looks like it is running. Each opened notification is then
 * expected to start Home first and its target screen second.
 */
package com.lanletro.www.bailitopnews.module.home.message;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.ActivityManager;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.webkit.WebView;
import android.widget.EditText;

import com.aspsine.swipetoloadlayout.SwipeToLoadLayout;
import com.google.gson.JsonObject;
import com.lanletro.www.bailitopnews.JobTest;
import com.lanletro.www.bailitopnews.R;
import com.lanletro.www.bailitopnews.module.home.HomeActivity;
import com.lanletro.www.bailitopnews.module.home.main.view.activity.CourseDetailsActivity;
import com.lanletro.www.bailitopnews.module.home.message.view.ChatActivity;
import com.lanletro.www.bailitopnews.module.home.message.view.CourseNoticeActivity;
import com.lanletro.www.bailitopnews.module.home.message.view.NoticeActivity;
import com.lanletro.www.bailitopnews.module.launch.JpushActivity;
import com.lanletro.www.bailitopnews.receiver.MyReceiver;
import com.lanletro.www.bailitopnews.module.home.message.view.MessageActivity;

import java.util.Arrays;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

/** Jobs J25–J27: private messages, notices, push notifications. */
public class MessageJobsTest extends JobTest {

    /** A long press on the view or the nearest view holding it that takes one. */
    private static void longPress(View view) {
        // Walks up the parent links until it reaches a view that accepts long clicks. A text found
        // inside a list row is often not long-clickable itself, so the press lands on the row that
        // holds it. The loop depends on some ancestor accepting long clicks.
        while (!view.isLongClickable()) {
            view = (View) view.getParent();
        }
        view.performLongClick();
        // Lets the work queued by the long click run, so the popup or dialog it opens is there
        // before the caller looks for it.
        idle();
    }

    @Test
    public void privateMessages() {
        signIn("13510000025", "mail2024a");
        HomeActivity home = launch(HomeActivity.class, new Intent());
        // The Message tab brings up the right icon that opens the message screen.
        home.findViewById(R.id.rb_message).performClick();
        idle();
        click(home.findViewById(R.id.right_icon));
        MessageActivity messages = nextStarted(MessageActivity.class);
        View list = messages.getWindow().getDecorView();
        // The list comes from the server, so assertions on it wait until one known preview text
        // has appeared.
        waitFor("conversations", () -> find(list, "课后记得完成听力练习。") != null);
        assertTrue(texts(list).containsAll(Arrays.asList("陈老师", "王老师", "Python课的资料已更新。")));
        View unread = find(list, "Python课的资料已更新。");
        while (unread.findViewById(R.id.iv_tab) == null) unread = (View) unread.getParent();
        assertEquals(View.VISIBLE, unread.findViewById(R.id.iv_tab).getVisibility());

        // a conversation: an empty reply is refused, a reply is sent, a message deleted
        tap(list, "课后记得完成听力练习。");
        ChatActivity chat = nextStarted(ChatActivity.class);
        View talk = chat.getWindow().getDecorView();
        waitFor("the conversation", () -> find(talk, "收到，谢谢老师。") != null);
        assertTrue(texts(talk).containsAll(Arrays.asList("陈老师", "高同学，明晚的口语课别忘了。", "课后记得完成听力练习。")));
        // An empty input is refused with a toast before anything is sent.
        click(chat.findViewById(R.id.btn_send_chat));
        assertEquals("请输入聊天内容", ShadowToast.getTextOfLatestToast());
        ((EditText) chat.findViewById(R.id.input_text_send_edittext)).setText("好的，今晚完成。");
        click(chat.findViewById(R.id.btn_send_chat));
        // The search is limited to swipe_target, the message list, so a match in the input box,
        // which held the same text, cannot satisfy the wait.
        waitFor("reply shown", () -> find(talk.findViewById(R.id.swipe_target), "好的，今晚完成。") != null);
        longPress(find(talk, "收到，谢谢老师。"));
        // The delete option sits in a popup window outside the activity's view tree, so it is
        // reached through the application's latest popup.
        tap(shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView(), "删除");
        waitFor("message deleted", () -> find(talk, "收到，谢谢老师。") == null);
        assertEquals("删除成功", ShadowToast.getTextOfLatestToast());
        // Deleting one message also removes it from the server's stored thread, not only from the
        // screen.
        assertTrue(!server.state().root.get("messages").toString().contains("收到，谢谢老师。")); // my own message leaves the thread too

        // a whole conversation deleted from the list
        longPress(find(list, "Python课的资料已更新。"));
        // In the list, a long press asks for confirmation in a dialog before the whole
        // conversation is removed.
        assertTrue(texts(dialog()).contains("你确定要删除这条聊天记录吗？"));
        tap(dialog(), "确定");
        waitFor("conversation deleted", () -> find(list, "Python课的资料已更新。") == null);
        // The remaining conversation's preview must now show the reply sent above, and it can only
        // show it once the list has been reloaded.
        waitFor("the reply as the last message", () -> texts(list).contains("好的，今晚完成。")); // the list reloads after the send and the delete
    }

    @Test
    public void readNotices() {
        signIn("13510000015", "live2024a");
        // A type extra of 1 opens the message screen on its notices side, the same page index 1
        // that the inform push selects.
        MessageActivity messages = launch(MessageActivity.class, new Intent().putExtra("type", 1));
        View list = messages.getWindow().getDecorView();
        waitFor("notices", () -> find(list, "系统升级通知") != null);
        assertTrue(texts(list).containsAll(Arrays.asList("口语模拟实战直播提前到今晚进行，请准时参加。", "系统升级通知", "暑期课程上新", "课程提醒")));

        // a system notice, a page notice and the course announcements
        tap(list, "系统升级通知");
        // A system notice opens NoticeActivity with its full text.
        assertTrue(texts(nextStarted(NoticeActivity.class)).contains("本周六凌晨2点至4点系统升级，届时暂停服务。"));
        tap(list, "暑期课程上新");
        JpushActivity page = nextStarted(JpushActivity.class);
        // A page notice opens in a WebView. The app appends the signed-in user's id to the server
        // path. The check uses startsWith because more query parameters may follow.
        assertTrue(shadowOf((WebView) page.findViewById(R.id.webView)).getLastLoadedUrl().startsWith(server.baseUrl() + "page/notice/2?userid=1115"));
        tap(list, "口语模拟实战直播提前到今晚进行，请准时参加。");
        CourseNoticeActivity course = nextStarted(CourseNoticeActivity.class);
        waitFor("course notices", () -> find(course.getWindow().getDecorView(), "第二章基础语法课件已更新。") != null);
        assertTrue(texts(course).containsAll(Arrays.asList("直播时间调整", "新课件上线")));
        // a pull shows an announcement posted since
        synchronized (server.state()) {
            // The first announcement is deep-copied so every other field stays valid and the
            // stored original is untouched. Only the title is changed.
            JsonObject posted = server.state().root.getAsJsonArray("announcements").get(0).getAsJsonObject().deepCopy();
            posted.addProperty("title", "周末加课");
            server.state().root.getAsJsonArray("announcements").add(posted);
        }
        ((SwipeToLoadLayout) course.findViewById(R.id.swipeToLoadLayout)).setRefreshing(true);
        // Setting the refresh state starts a pull-to-refresh, and the new title can only appear
        // after the list is fetched again.
        waitFor("the new announcement", () -> texts(course).contains("周末加课"));
    }

    /** A notification the user opens, as JPush hands it to the app's receiver. */
    private static void openPush(String extra) {
        // The bundle carries the payload and alert under the keys the receiver reads.
        Bundle bundle = new Bundle();
        bundle.putString("cn.jpush.android.EXTRA", extra);
        bundle.putString("cn.jpush.android.ALERT", "你有一条新消息");
        // The receiver is called directly with the notification-opened action, as it would be when
        // the user taps the notification.
        new MyReceiver().onReceive(RuntimeEnvironment.getApplication(),
                new Intent("cn.jpush.android.intent.NOTIFICATION_OPENED").putExtras(bundle));
    }

    @Test
    public void openPushNotifications() {
        signIn("13510000025", "mail2024a");
        launch(HomeActivity.class, new Intent());
        // the app is running: its task is on top
        ActivityManager.RunningTaskInfo task = new ActivityManager.RunningTaskInfo();
        task.topActivity = new ComponentName(RuntimeEnvironment.getApplication(), HomeActivity.class);
        // With Home as the top activity of the only running task, the receiver treats the app as
        // already running.
        shadowOf((ActivityManager) RuntimeEnvironment.getApplication().getSystemService(Context.ACTIVITY_SERVICE)).setTasks(Arrays.asList(task));

        openPush("{\"jpushType\":\"letter\"}");
        // Each push starts Home first. Taking that start here leaves the target screen as the next
        // started activity.
        nextStarted(HomeActivity.class);
        MessageActivity letters = nextStarted(MessageActivity.class);
        waitFor("conversations", () -> find(letters.getWindow().getDecorView(), "陈老师") != null);

        openPush("{\"jpushType\":\"inform\"}");
        nextStarted(HomeActivity.class);
        MessageActivity notices = nextStarted(MessageActivity.class);
        // An inform push opens the message screen on page 1, the notices.
        assertEquals(1, ((ViewPager) notices.findViewById(R.id.message_view_pager)).getCurrentItem());

        openPush("{\"jpushType\":\"course\",\"setId\":\"3\",\"courseId\":\"31\"}");
        nextStarted(HomeActivity.class);
        // A course push passes its courseId to the course screen as current_course_id.
        assertEquals("31", nextStarted(CourseDetailsActivity.class).getIntent().getStringExtra("current_course_id"));

        // a page push, opened on its page; the click is reported
        openPush("{\"url\":\"" + server.baseUrl() + "page/notice/2\",\"location_flag\":\"other\"}");
        nextStarted(HomeActivity.class);
        JpushActivity page = nextStarted(JpushActivity.class);
        // A URL on the server's own host gets the user's id appended, as with the page notice
        // above.
        assertTrue(shadowOf((WebView) page.findViewById(R.id.webView)).getLastLoadedUrl().startsWith(server.baseUrl() + "page/notice/2?userid=1125"));
        // The server state gains pushClicks only once the app has reported the click.
        waitFor("click reported", () -> server.state().root.has("pushClicks"));

        // a page elsewhere is opened without the user's id and token
        openPush("{\"url\":\"https://elsewhere.example/notice\",\"location_flag\":\"other\"}");
        nextStarted(HomeActivity.class);
        page = nextStarted(JpushActivity.class);
        // The exact match shows that nothing is appended to a URL on any other host.
        assertEquals("https://elsewhere.example/notice", shadowOf((WebView) page.findViewById(R.id.webView)).getLastLoadedUrl());
    }
}
