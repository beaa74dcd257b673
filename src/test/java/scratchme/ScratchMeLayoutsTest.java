package scratchme;

import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.nio.file.Files;
import java.nio.file.Paths;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

// SCRATCH (not committed; helper "me"): inflates each layout of module/home/{me,message,discover,learning}
// and HomeActivity and finds each id the code looks up, with the type the code expects.
@RunWith(RobolectricTestRunner.class)
public class ScratchMeLayoutsTest {
    static { System.setProperty("api.base", "http://127.0.0.1:9/"); }

    public static class Host extends AppCompatActivity {
        @Override
        protected void onCreate(Bundle b) {
            setTheme(android.support.v7.appcompat.R.style.Theme_AppCompat_Light_NoActionBar);
            super.onCreate(b);
        }
    }

    private static Class<?> type(String t) {
        for (String p : new String[]{"", "android.widget.", "android.view.", "android.webkit."}) {
            try { return Class.forName(p + t); } catch (Throwable ignored) { }
        }
        return null;
    }

    @Test
    public void layouts() throws Exception {
        Host a = Robolectric.buildActivity(Host.class).setup().get();
        List<String> lines = Files.readAllLines(Paths.get("/tmp/me/expect.txt"));
        Map<String, View> inflated = new LinkedHashMap<>();
        Map<String, String> inflateErr = new LinkedHashMap<>();
        Map<String, StringBuilder> report = new LinkedHashMap<>();
        Map<String, Integer> checked = new LinkedHashMap<>();
        for (String line : lines) {
            if (line.trim().isEmpty()) continue;
            String[] f = (line + "|").split("\\|", -1);
            String group = f[0] + (f[3].isEmpty() ? "" : "," + f[3]);
            for (String l : group.split(",")) {
                if (inflated.containsKey(l) || inflateErr.containsKey(l)) continue;
                int res = a.getResources().getIdentifier(l, "layout", a.getPackageName());
                try {
                    if (res == 0) throw new RuntimeException("no layout");
                    inflated.put(l, LayoutInflater.from(a).inflate(res, new FrameLayout(a), false));
                } catch (Throwable e) {
                    Throwable c = e;
                    while (c.getCause() != null) c = c.getCause();
                    inflateErr.put(l, c.getClass().getSimpleName() + ": " + c.getMessage());
                }
            }
            StringBuilder sb = report.computeIfAbsent(f[0], k -> new StringBuilder());
            if (inflateErr.containsKey(f[0])) continue;
            checked.merge(f[0], 1, Integer::sum);
            int id = a.getResources().getIdentifier(f[1], "id", a.getPackageName());
            View found = null;
            for (String l : group.split(",")) {
                View root = inflated.get(l);
                if (root != null && id != 0) found = root.findViewById(id);
                if (found != null) break;
            }
            Class<?> want = type(f[2]);
            if (found == null) sb.append(" missing:").append(f[1]);
            else if (want == null) sb.append(" unknown-type:").append(f[2]);
            else if (!want.isInstance(found)) sb.append(" type:").append(f[1]).append("=").append(found.getClass().getSimpleName());
        }
        int ok = 0, bad = 0;
        for (Map.Entry<String, StringBuilder> e : report.entrySet()) {
            String err = inflateErr.get(e.getKey());
            if (err != null) { bad++; System.out.println("LAYOUT " + e.getKey() + " INFLATE-FAIL " + err); }
            else if (e.getValue().length() > 0) { bad++; System.out.println("LAYOUT " + e.getKey() + " FAIL" + e.getValue()); }
            else { ok++; System.out.println("LAYOUT " + e.getKey() + " OK (" + checked.get(e.getKey()) + " ids)"); }
        }
        System.out.println("SUMMARY layouts ok=" + ok + " failing=" + bad);
    }
}
