/*
 * Previews a local document inside the app with the Tencent TBS reader view, using a file path
 * passed in the launching intent. When a path is present, onCreate splits it into name and
 * extension and sets up the title, the more button and the container. It then makes sure the X5
 * core is initialised before openDocument adds a TbsReaderView and loads the file. A layout
 * listener on the window's decor view hides reader toolbar buttons by their label text, and the
 * more button hands the file to an external app. onDestroy detaches the listener and stops the
 * reader.
 */
package com.lanletro.www.bailitopnews.module.home.me.view.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Environment;
import android.support.annotation.Nullable;
import android.text.TextUtils;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import com.app.hubert.guide.NewbieGuide;
import com.app.hubert.guide.model.GuidePage;
import com.app.hubert.guide.model.HighLight;
import com.lanletro.www.bailitopnews.R;
import com.lanletro.www.bailitopnews.app.MeTransBaseActivity;
import com.lanletro.www.bailitopnews.utils.FileOpener;
import com.lanletro.www.bailitopnews.utils.FileUtils;
import com.lanletro.www.bailitopnews.utils.LogUtil;
import com.lanletro.www.bailitopnews.utils.ToastUtils;
import com.tencent.smtt.sdk.QbSdk;
import com.tencent.smtt.sdk.TbsReaderView;
import com.umeng.analytics.MobclickAgent;

import java.io.File;
import java.util.ArrayList;

public class ReaderActivity extends MeTransBaseActivity implements View.OnClickListener {
    private TbsReaderView readerView;
    private String filePath;
    private String fileName;
    private String fileType;
    private ImageView moreButton;
    private FrameLayout container;


    /**
     * 按文字匹配到的按钮
     */
    private ArrayList<View> matchedViews;
    private View.OnLayoutChangeListener layoutListener;
    private View decorView;

    /**
     * The path travels under the "param_path" extra, the same key onCreate reads back.
     */
    public static void start(Context context, String filePath) {
        Intent intent = new Intent(context, ReaderActivity.class);
        intent.putExtra("param_path", filePath);
        context.startActivity(intent);
    }


    @Override
    protected int getLayoutId() {
        return R.layout.activity_reader;
    }

    @Override
    protected void initViews() {

    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        filePath = getIntent().getStringExtra("param_path");
        // With no path the toast is shown but no reader views are set up, leaving an empty screen
        // open.
        if (TextUtils.isEmpty(filePath)) {
            ToastUtils.showToast("打开文档失败");
        } else {
            fileName = FileUtils.getFileNameWithoutExtension(filePath);
            fileType = FileUtils.getFileExtension(filePath);
            initReaderViews();
        }

    }

    @Override
    public void onResume() {
        super.onResume();
        MobclickAgent.onPageStart("文档预览页面");
    }

    @Override
    protected void onPause() {
        super.onPause();
        MobclickAgent.onPageEnd("文档预览页面");
    }

    /**
     * Shows the loading dialog that openDocument later dismisses. moreButton and container must be
     * assigned before initX5Core, because openDocument may run synchronously from it and adds the
     * reader to container.
     */
    private void initReaderViews() {
        showLoadingDialog();
        ((TextView) includeTitleView.findViewById(R.id.tv_title)).setText(fileName);
        this.moreButton = (ImageView) findViewById(R.id.iv_more);
        moreButton.setOnClickListener(this);
        this.container = (FrameLayout) findViewById(R.id.fl_container);
        initX5Core();
        showGuide();
    }

    private void showGuide() {
        NewbieGuide.with(this)
                .setLabel("reader_activity")
                .addGuidePage(GuidePage.newInstance()
                        .addHighLight(moreButton, HighLight.Shape.CIRCLE, 10)
                        .setLayoutRes(R.layout.view_guide_reader))
                .show();
    }

    /**
     * 初始化腾讯 X5 内核
     */
    private void initX5Core() {
        try {
            // If the core is already up, the document opens at once. Otherwise it opens from
            // onViewInitFinished, whether initialisation reported true or false, and any exception
            // during setup also falls through to opening.
            if (!QbSdk.isTbsCoreInited()) {
                QbSdk.PreInitCallback callback = new QbSdk.PreInitCallback() {
                    @Override
                    public void onViewInitFinished(boolean b) {
                        LogUtil.logObject(" 初始化内核： " + b);
                        openDocument();
                    }

                    @Override
                    public void onCoreInitFinished() {

                    }
                };

                QbSdk.initX5Environment(getApplicationContext(), callback);
            } else {
                LogUtil.logObject("已初始化内核");
                openDocument();
            }
        } catch (Exception e) {
            openDocument();
        }
    }


    private void openDocument() {
        this.readerView = new TbsReaderView(this, new TbsReaderView.ReaderCallback() {
            @Override
            public void onCallBackAction(Integer integer, Object o, Object o1) {
                // do nothing
            }
        });
        container.addView(readerView);
        addLayoutListener();
        ensureTempDir();
        Bundle bundle = new Bundle();
        bundle.putString("filePath", filePath);
        bundle.putString("tempPath", Environment.getExternalStorageDirectory().getAbsolutePath() + File.separator + "temp");
        // preOpen with the file extension reports whether the reader can handle that type; when it
        // can't, a long toast points the user to another viewer. The loading dialog is dismissed
        // in both cases.
        if (readerView.preOpen(fileType, false)) {
            readerView.openFile(bundle);
        } else {
            ToastUtils.showLongToast("文档打开失败，点击右下角选择其他浏览方式");
        }
        dismissLoadingDialog();
    }

    /**
     * TbsReaderTemp 是腾讯浏览服务的临时目录，加载文档前检查该目录，不存在则创建。
     */
    private void ensureTempDir() {
        String filePath = Environment.getExternalStorageDirectory().getAbsolutePath() + File.separator + "TbsReaderTemp";
        File tbsReaderTemp = new File(filePath);
        // The directory is created only when absent, and mkdir makes just the last path segment. A
        // failure is only logged, so opening the document goes ahead regardless.
        if (!tbsReaderTemp.exists()) {
            LogUtil.logWithTag("checkTbsReaderTmp", "准备创建 /storage/emulated/0/TbsReaderTemp！！");
            boolean mkdir = tbsReaderTemp.mkdir();
            if (!mkdir) {
                LogUtil.logWithTag("checkTbsReaderTmp", "创建 /storage/emulated/0/TbsReaderTemp 失败！！！！！");
            }
        }
    }

    /**
     * 监听布局变化，隐藏阅读器中的“编辑”“最近文件”“放映”“查找”“目录”按钮
     */
    private void addLayoutListener() {
        // decorView and the shared matchedViews buffer are created together on the first call and
        // reused afterwards.
        if (decorView == null) {
            this.decorView = this.getWindow().getDecorView();
            matchedViews = new ArrayList<>();
        }

        if (layoutListener == null) {
            this.layoutListener = new View.OnLayoutChangeListener() {
                @Override
                public void onLayoutChange(View view, int i, int i1, int i2, int i3, int i4, int i5, int i6, int i7) {
                    // The compound |= evaluates every search, so all five labels are hidden in the
                    // same layout pass. Once any of them matched, the listener removes itself and
                    // nulls the field so later layouts do no work.
                    boolean find = removeViewsWithText("编辑");
                    find |= removeViewsWithText("最近文件");
                    find |= removeViewsWithText("放映");
                    find |= removeViewsWithText("查找");
                    find |= removeViewsWithText("目录");
                    if (find) {
                        decorView.removeOnLayoutChangeListener(layoutListener);
                        layoutListener = null;
                    }
                }
            };
        }
        decorView.addOnLayoutChangeListener(layoutListener);
    }

    /**
     * findViewsWithText collects each view under the decor view whose text contains the keyword,
     * ignoring case, into the reused list. The list is cleared first so earlier matches don't
     * carry over. For example, two views containing the label give size 2, and the method returns
     * true.
     */
    private boolean removeViewsWithText(String keyword) {
        matchedViews.clear();
        decorView.findViewsWithText(matchedViews, keyword, View.FIND_VIEWS_WITH_TEXT);
        for (View view : matchedViews) {
            view.setVisibility(View.GONE);
        }
        if (matchedViews.size() > 0) {
            LogUtil.logWithTag("FindAndRemoveView", "去除按钮：" + keyword + " size: " + matchedViews.size());
            return true;
        }
        return false;
    }


    @Override
    public void onClick(View view) {
        if (view == backView) {
            onBackPressed();
        } else if (view == moreButton) {
            Intent intent;
            try {
                // A null intent starts nothing. An exception, such as no app able to handle the
                // intent, shows a toast instead.
                intent = FileOpener.createOpenIntent(filePath, fileType);
                if (intent != null) {
                    startActivity(intent);
                }
            } catch (Exception e) {
                ToastUtils.showToast("没有找到可以打开该文档的应用");
            }
        }
    }


    @Override
    protected void onDestroy() {
        super.onDestroy();
        // The listener is still attached only if no keyword was ever matched, hence the null
        // check.
        if (decorView != null && layoutListener != null) {
            decorView.removeOnLayoutChangeListener(layoutListener);
        }
        if (readerView != null) {
            readerView.onStop();
        }
        Runtime.getRuntime().gc();
    }
}
