package com.lanletro.www.bailitopnews;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import org.junit.After;
import org.junit.Before;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;
import java.util.function.BooleanSupplier;

import com.lanletro.www.bailitopnews.config.ApiManager;
import com.lanletro.www.bailitopnews.model.netentities.TokenEntity;
import com.lanletro.www.bailitopnews.model.netentities.UserInfo;
import com.lanletro.www.bailitopnews.module.home.HomeActivity;
import com.lanletro.www.bailitopnews.utils.ClickThrottle;
import com.lanletro.www.bailitopnews.utils.UserSession;

import stubserver.StubServer;

/**
 * Base of the job tests: the app runs from its manifest (BaseApplication) under Robolectric, and
 * every request it makes goes, through the api.base setting, to one backend replacement per run.
 */
@RunWith(RobolectricTestRunner.class)
public abstract class JobTest {

    protected static StubServer server;

    /** The screens a test started, left after it as a user leaving the app leaves them. */
    private static final List<ActivityController<?>> screens = new ArrayList<>();

    @Before
    public void pointTheAppAtTheServer() {
        // A fresh server for each test, seeded from data.json, so that no test depends on another.
        if (server != null) {
            server.stop();
        }
        server = StubServer.start(0);
        System.setProperty("api.base", server.baseUrl());
        // The app's event bus is a process-wide singleton: screens of earlier tests leave it.
        try {
            java.lang.reflect.Field bus = org.greenrobot.eventbus.EventBus.class.getDeclaredField("defaultInstance");
            bus.setAccessible(true);
            bus.set(null, null);
            // The tap throttle keeps the last tap's time in a static field: each test starts the app afresh.
            java.lang.reflect.Field lastTap = ClickThrottle.class.getDeclaredField("lastClickTime");
            lastTap.setAccessible(true);
            lastTap.setLong(null, 0);
        } catch (ReflectiveOperationException e) {
            throw new AssertionError(e);
        }
    }

    /**
     * Closes the dialogs and screens the test left, so that their timers, animations and requests stop: left
     * running, they go on posting to the main looper of the next test (and move its clock on, a frame at a time).
     */
    @After
    public void leaveTheScreens() {
        for (android.app.Dialog dialog : ShadowDialog.getShownDialogs()) {
            if (dialog.isShowing()) {
                dialog.dismiss();
            }
        }
        for (int i = screens.size() - 1; i >= 0; i--) {
            screens.get(i).close();
        }
        screens.clear();
        idle();
    }

    /** Signs in as the password login does: its token, the account it fetches, kept in UserSession. */
    protected static void signIn(String phone, String password) {
        TokenEntity token = ApiManager.getInstance().getLoginApi().loginByPwd("", phone, password).toBlocking().first();
        UserInfo info = ApiManager.getInstance().getMeApi().getUserInfoWithToken(token.data.token).toBlocking().first();
        UserSession.INSTANCE.saveUserInfo(info.data, token.data.token);
    }

    protected static void type(Activity activity, int editTextId, String text) {
        ((android.widget.EditText) activity.findViewById(editTextId)).setText(text);
    }

    /** Types the phone (or mail address), taps the screen's code button and returns the code the server sent. */
    protected static String smsCode(Activity activity, int field, String phone, int codeButton) {
        synchronized (server.state()) {
            server.state().codes.remove(phone);
        }
        type(activity, field, phone);
        click(activity.findViewById(codeButton));
        waitFor("code sent to " + phone, () -> server.state().codes.containsKey(phone));
        return server.state().codes.get(phone);
    }

    protected static <T extends Activity> T launch(Class<T> type, Intent intent) {
        return build(type, intent).get();
    }

    /** launch, giving the activity's controller (to drive its lifecycle further). */
    protected static <T extends Activity> ActivityController<T> build(Class<T> type, Intent intent) {
        boolean home = type == HomeActivity.class, firstLogin = home && UserSession.INSTANCE.isLoggedIn();
        int offers = dialogs(R.id.update), rewards = dialogs(R.id.ll_reward_root);
        synchronized (server.state()) {
            firstLogin &= !server.state().root.getAsJsonArray("pointLogs").toString()
                    .contains("\"userId\":\"" + UserSession.INSTANCE.getUserId() + "\",\"way\":\"dailyLogin\"");
        }
        ActivityController<T> screen = Robolectric.buildActivity(type, intent).setup();
        screens.add(screen);
        idle();
        // Home's start pops up what its requests bring back: the update offer (the server has a newer version)
        // and, on a signed-in user's first start of the day, the daily-login reward. Awaited here, so that they
        // don't land later on top of a dialog the test opens.
        if (home) {
            waitFor("the update offer", () -> dialogs(R.id.update) > offers);
            if (firstLogin) {
                waitFor("the daily-login reward", () -> dialogs(R.id.ll_reward_root) > rewards);
            }
        }
        return screen;
    }

    /** How many dialogs holding the view have been shown. */
    private static int dialogs(int viewId) {
        int count = 0;
        for (android.app.Dialog dialog : ShadowDialog.getShownDialogs()) {
            count += dialog.findViewById(viewId) != null ? 1 : 0;
        }
        return count;
    }

    /** Starts the activity that the app last asked to start, as Android would. */
    @SuppressWarnings("unchecked")
    protected static <T extends Activity> T next(Class<T> expected) {
        Intent intent = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertTrue("no activity started", intent != null);
        assertTrue("started " + intent.getComponent(), intent.getComponent().getClassName().equals(expected.getName()));
        return launch(expected, intent);
    }

    /** next, once the app has asked for the activity (after a request it waits for). */
    protected static <T extends Activity> T nextStarted(Class<T> expected) {
        waitFor("an activity to start", () -> shadowOf(RuntimeEnvironment.getApplication()).peekNextStartedActivity() != null);
        return next(expected);
    }

    protected static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    protected static void advance(Duration time) {
        shadowOf(Looper.getMainLooper()).idleFor(time);
    }

    /** Runs the main looper until the condition holds, while the app's requests are answered. */
    protected static void waitFor(String what, BooleanSupplier condition) {
        long end = System.currentTimeMillis() + 20_000;
        while (System.currentTimeMillis() < end) {
            idle();
            if (condition.getAsBoolean()) {
                return;
            }
            try {
                Thread.sleep(20);
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
        }
        throw new AssertionError("timed out waiting for " + what);
    }

    protected static void click(View view) {
        assertTrue("not clickable: " + view, view.performClick());
        idle();
    }

    /** Every text shown under the view, depth first. */
    protected static List<String> texts(View root) {
        List<String> out = new ArrayList<>();
        collect(root, out);
        return out;
    }

    private static void collect(View view, List<String> out) {
        if (view.getVisibility() != View.VISIBLE) {
            return;
        }
        if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
            out.add(((TextView) view).getText().toString());
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                collect(group.getChildAt(i), out);
            }
        }
    }

    protected static List<String> texts(Activity activity) {
        return texts(activity.getWindow().getDecorView());
    }

    /** The shown text view under root with the text (else one that contains it), scrolling the lists under root to find it (null if none). */
    protected static TextView find(View root, String text) {
        TextView found = find(root, text, true);
        return found != null ? found : find(root, text, false);
    }

    private static TextView find(View root, String text, boolean exact) {
        TextView found = shown(root, text, exact);
        List<android.widget.AdapterView<?>> lists = new ArrayList<>();
        List<android.support.v7.widget.RecyclerView> recyclers = new ArrayList<>();
        lists(root, lists, recyclers);
        for (android.support.v7.widget.RecyclerView list : recyclers) {
            for (int i = 0; found == null && list.getAdapter() != null && i < list.getAdapter().getItemCount(); i++) {
                list.scrollToPosition(i);
                relayout(list);
                found = shown(list, text, exact);
            }
        }
        for (android.widget.AdapterView<?> list : lists) {
            for (int i = 0; found == null && list.getAdapter() != null && i < list.getAdapter().getCount(); i++) {
                list.setSelection(i);
                relayout(list);
                found = shown(list, text, exact);
            }
        }
        return found;
    }

    /** Taps the text's view (or the nearest clickable view holding it), as a finger would. */
    protected static void tap(View root, String text) {
        View view = find(root, text);
        assertTrue("no \"" + text + "\" in " + texts(root), view != null);
        while (!view.isClickable() && view.getParent() instanceof View) {
            if (view.getParent() instanceof android.widget.AdapterView) {
                android.widget.AdapterView<?> list = (android.widget.AdapterView<?>) view.getParent();
                int position = list.getPositionForView(view);
                list.performItemClick(view, position, list.getItemIdAtPosition(position));
                idle();
                return;
            }
            view = (View) view.getParent();
        }
        if (view instanceof android.widget.CompoundButton) {
            view.performClick();
            idle();
            return;
        }
        click(view);
    }

    /** The window of the dialog shown last. */
    protected static View dialog() {
        android.app.Dialog dialog = org.robolectric.shadows.ShadowDialog.getLatestDialog();
        assertTrue("no dialog shown", dialog != null && dialog.isShowing());
        return dialog.getWindow().getDecorView();
    }

    /** Lets the app bind its audio service, as Android binds a declared service (Robolectric hands out no binder of itself). */
    protected static void bindAudioService() {
        android.app.Application app = RuntimeEnvironment.getApplication();
        Intent intent = new Intent(android.service.media.MediaBrowserService.SERVICE_INTERFACE).setClass(app, com.lanletro.audio.AudioService.class);
        android.os.IBinder binder = Robolectric.buildService(com.lanletro.audio.AudioService.class, intent).create().get().onBind(intent);
        shadowOf(app).setComponentNameAndServiceForBindService(new android.content.ComponentName(app, com.lanletro.audio.AudioService.class), binder);
    }

    /** Shows a fragment that no screen hosts (an older screen) over the host's content, as the app's own hosts add theirs. */
    protected static <F extends android.support.v4.app.Fragment> F show(android.support.v4.app.FragmentActivity host, F fragment) {
        host.getSupportFragmentManager().beginTransaction().add(android.R.id.content, fragment).commitNow();
        idle();
        return fragment;
    }

    /** The first view of the type under view, itself included (null if none). */
    protected static <V extends View> V first(View view, Class<V> type) {
        if (type.isInstance(view)) {
            return type.cast(view);
        }
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            V found = first(((ViewGroup) view).getChildAt(i), type);
            if (found != null) {
                return found;
            }
        }
        return null;
    }

    private static TextView shown(View view, String text, boolean exact) {
        if (view.getVisibility() != View.VISIBLE) {
            return null;
        }
        String shown = view instanceof TextView ? ((TextView) view).getText().toString() : null;
        if (shown != null && (exact ? shown.equals(text) : shown.contains(text))) {
            return (TextView) view;
        }
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            TextView found = shown(((ViewGroup) view).getChildAt(i), text, exact);
            if (found != null) {
                return found;
            }
        }
        return null;
    }

    private static void lists(View view, List<android.widget.AdapterView<?>> lists, List<android.support.v7.widget.RecyclerView> recyclers) {
        if (view.getVisibility() != View.VISIBLE) {
            return;
        }
        if (view instanceof android.support.v7.widget.RecyclerView) {
            recyclers.add((android.support.v7.widget.RecyclerView) view);
        } else if (view instanceof android.widget.AdapterView) {
            lists.add((android.widget.AdapterView<?>) view);
        }
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            lists(((ViewGroup) view).getChildAt(i), lists, recyclers);
        }
    }

    private static void relayout(View view) {
        view.measure(View.MeasureSpec.makeMeasureSpec(view.getWidth(), View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(view.getHeight(), View.MeasureSpec.EXACTLY));
        view.layout(view.getLeft(), view.getTop(), view.getRight(), view.getBottom());
    }
}
