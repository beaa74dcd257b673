/*
 * Base for article screens. onCreate clears the window background, sets the subclass layout, lets
 * its root fit the system windows, enables left-edge swipe-back and reads the article title from
 * the intent. The class also builds the share-sheet entries and shows a ShareSheet through
 * doShare. Back closes with a fade, and onDestroy hands the activity to the leak watcher.
 */
package com.lanletro.www.bailitopnews.app;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;

import com.lanletro.www.bailitopnews.R;
import com.lanletro.www.bailitopnews.model.event.BottomSheetItem;
import com.lanletro.www.bailitopnews.utils.ShareSheet;
import com.umeng.socialize.media.UMImage;

import java.util.ArrayList;
import java.util.List;

import me.imid.swipebacklayout.lib.SwipeBackLayout;

public abstract class NewsTransBaseActivity extends BaseTransActivity {


    private ShareSheet mShareHelper;

    private String title;

    public SwipeBackLayout mSwipeBackLayout;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // With the window background removed, the layout has to paint its own background.
        getWindow().setBackgroundDrawable(null);
        setContentView(getLayoutResId());
        ViewGroup decorChild = (ViewGroup) findViewById(Window.ID_ANDROID_CONTENT);
        // First child of the content frame, which is the root of the layout set just above; null
        // if that layout is empty.
        View rootView = decorChild.getChildAt(0);
        //预留空间
        if (rootView != null) {
            // Because BaseTransActivity made the status bar transparent, fitsSystemWindows pads
            // the root so content is not drawn under it.
            rootView.setFitsSystemWindows(true);
        }
        mSwipeBackLayout = getSwipeBackLayout();
        mSwipeBackLayout.setEdgeTrackingEnabled(SwipeBackLayout.EDGE_LEFT);
        title = getIntent().getStringExtra("articleTitle");
        // An absent or empty articleTitle falls back to a fixed default title.
        if(TextUtils.isEmpty(title)){
            title = "示例学堂";
        }
    }

    protected abstract int getLayoutResId();

    public List<BottomSheetItem> createItems() {
        // Builds a new list on each call with five icon-and-label entries in a fixed order.
        List<BottomSheetItem> items = new ArrayList<>();
        items.add(new BottomSheetItem(R.drawable.share_friends, "朋友圈"));
        items.add(new BottomSheetItem(R.drawable.share_weixin, "微信"));
        items.add(new BottomSheetItem(R.drawable.share_qq, "QQ"));
        items.add(new BottomSheetItem(R.drawable.share_weibo, "微博"));
        items.add(new BottomSheetItem(R.drawable.share_qq_zone, "QQ空间"));
        return items;
    }

    protected void doShare(String url, String title, String description, UMImage image) {
        // The sheet is built on the first call only; later calls show that same sheet, so the url,
        // title, description and image passed to them are not used.
        if (mShareHelper == null) {
            mShareHelper = new ShareSheet(this, url, title, description, image);
        }
        mShareHelper.showSheet();
    }


    @Override
    public void onBackPressed() {
        super.onBackPressed();
        finish();
        overridePendingTransition(android.R.anim.fade_in, android.R.anim.fade_out);
    }


    @Override
    protected void onDestroy() {
        super.onDestroy();
        //内存监测
        BaseApplication.getRefWatcher(this).watch(this);
    }

}
