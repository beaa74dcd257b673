package scratchme;

import android.app.Activity;
import android.content.Intent;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;

import java.nio.file.Files;
import java.nio.file.Paths;

// SCRATCH (not committed; helper "me"): starts each screen of module/home/{me,message,discover,learning}.
@RunWith(RobolectricTestRunner.class)
public class ScratchMeScreensTest {
    static { System.setProperty("api.base", "http://127.0.0.1:9/"); }

    @Test
    public void screens() throws Exception {
        int ok = 0, bad = 0;
        for (String name : Files.readAllLines(Paths.get("/tmp/me/screens.txt"))) {
            if (name.trim().isEmpty()) continue;
            try {
                Class<? extends Activity> c = Class.forName(name).asSubclass(Activity.class);
                Activity a = Robolectric.buildActivity(c, new Intent()).setup().get();
                ShadowLooper.idleMainLooper();
                System.out.println("SCREEN " + name + " OK finishing=" + a.isFinishing());
                ok++;
            } catch (Throwable e) {
                Throwable c = e;
                while (c.getCause() != null) c = c.getCause();
                StackTraceElement at = null;
                for (StackTraceElement s : c.getStackTrace()) if (s.getClassName().startsWith("com.lanletro")) { at = s; break; }
                System.out.println("SCREEN " + name + " FAIL " + c.getClass().getSimpleName() + ": " + c.getMessage() + " at " + at);
                bad++;
            }
        }
        System.out.println("SUMMARY screens ok=" + ok + " failing=" + bad);
    }
}
