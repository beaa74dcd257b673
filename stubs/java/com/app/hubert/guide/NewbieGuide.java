// Stand-in for NewbieGuide 2.x (com.app.hubert.guide, not on Maven Central): shows a guide once per
// label, its pages one after another as overlays over the screen; a tap moves to the next page.
package com.app.hubert.guide;

import android.app.Activity;
import android.content.SharedPreferences;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.app.hubert.guide.model.GuidePage;

import java.util.ArrayList;
import java.util.List;

public class NewbieGuide {
    public static Builder with(Activity activity) {
        return new Builder(activity);
    }

    public static class Builder {
        private final Activity activity;
        private final List<GuidePage> pages = new ArrayList<>();
        private String label;

        Builder(Activity activity) {
            this.activity = activity;
        }

        public Builder setLabel(String label) {
            this.label = label;
            return this;
        }

        public Builder addGuidePage(GuidePage page) {
            pages.add(page);
            return this;
        }

        public void show() {
            SharedPreferences prefs = activity.getSharedPreferences("NewbieGuide", Activity.MODE_PRIVATE);
            if (prefs.getBoolean(label, false)) return;
            prefs.edit().putBoolean(label, true).apply();
            showPage(0);
        }

        private void showPage(final int index) {
            if (index >= pages.size()) return;
            final ViewGroup content = (ViewGroup) activity.getWindow().getDecorView();
            // The page layout is laid straight over the decor view; the library first fills the
            // screen with the page's dimmed background colour, which this stub leaves out.
            final View overlay = LayoutInflater.from(activity).inflate(pages.get(index).layoutRes, content, false);
            overlay.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    content.removeView(overlay);
                    showPage(index + 1);
                }
            });
            content.addView(overlay);
        }
    }
}
