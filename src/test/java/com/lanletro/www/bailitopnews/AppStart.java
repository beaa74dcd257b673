package com.lanletro.www.bailitopnews;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.app.Dialog;
import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ScrollView;
import android.widget.TextView;

import com.lanletro.www.bailitopnews.module.home.HomeActivity;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

/**
 * The start command (README "Start"): the app from its manifest and its launcher activity against
 * stubs/server, a first run (Splash, the stage and direction pickers, Home) then a later run
 * (Splash, Home), printing what each screen shows. Not a test: run it with -Dtest=AppStart.
 */
public class AppStart extends JobTest {

    private final List<ActivityController<? extends Activity>> screens = new ArrayList<>();

    @Test
    public void start() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        System.out.println("App " + app.getClass().getName() + ", api.base " + System.getProperty("api.base"));
        System.out.println("== First run");
        run(app);
        System.out.println("== Later run");
        run(app);
    }

    /** Launches the launcher activity, follows the screens it opens as far as Home, then closes them all. */
    private void run(Application app) throws Exception {
        Activity screen = open(app.getPackageManager().getLaunchIntentForPackage(app.getPackageName()));
        String shown = show(screen);
        for (int second = 0; second < 10 && !screen.isFinishing(); second++) {
            advance(Duration.ofSeconds(1));
            if (!screen.isFinishing() && !shown.equals(line(screen))) {
                shown = line(screen);
                System.out.println("  " + shown);
            }
        }
        for (Intent next; (next = shadowOf(app).getNextStartedActivity()) != null; ) {
            screen = open(next);
            show(screen);
            View choice = firstChoice(screen.getWindow().getDecorView(), false);
            if (screen instanceof HomeActivity || choice == null) {
                break;
            }
            System.out.println("  chooses " + ((TextView) choice).getText());
            click(choice);
        }
        for (Dialog dialog : ShadowDialog.getShownDialogs()) {
            dialog.dismiss();
        }
        for (ActivityController<? extends Activity> controller : screens) {
            controller.pause().stop().destroy();
        }
        screens.clear();
    }

    private Activity open(Intent intent) throws ClassNotFoundException {
        Class<? extends Activity> type = Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class);
        screens.add(Robolectric.buildActivity(type, intent).setup());
        return screens.get(screens.size() - 1).get();
    }

    /** Prints the screen (and the dialogs and toasts it shows) once its requests are answered. */
    private static String show(Activity screen) throws InterruptedException {
        String last = null;
        for (int still = 0, i = 0; still < 10 && i < 300; i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20));
            Thread.sleep(20);
            String now = line(screen);
            still = now.equals(last) ? still + 1 : 0;
            last = now;
        }
        System.out.println(screen.getClass().getSimpleName() + ": " + last);
        for (Dialog dialog : ShadowDialog.getShownDialogs()) {
            if (dialog.isShowing()) {
                System.out.println("  dialog: " + texts(dialog.getWindow().getDecorView()).toString().replaceAll("\\s+", " "));
            }
        }
        if (ShadowToast.getLatestToast() != null) {
            System.out.println("  toast: " + ShadowToast.getTextOfLatestToast());
            ShadowToast.reset();
        }
        return last;
    }

    /** The screen's texts, and for the splash its image. */
    private static String line(Activity screen) {
        ImageView splash = screen.findViewById(R.id.iv_splash);
        Drawable image = splash == null ? null : splash.getDrawable();
        return texts(screen) + (splash == null ? "" : image == null ? " (no image)"
                : " (image " + image.getIntrinsicWidth() + "x" + image.getIntrinsicHeight() + ")");
    }

    /** The first choice a picker shows: the first text that takes a click in its scrolling list. */
    private static View firstChoice(View view, boolean inList) {
        inList |= view instanceof ScrollView;
        if (inList && view instanceof TextView && view.hasOnClickListeners() && view.isShown()) {
            return view;
        }
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            View found = firstChoice(((ViewGroup) view).getChildAt(i), inList);
            if (found != null) {
                return found;
            }
        }
        return null;
    }
}
