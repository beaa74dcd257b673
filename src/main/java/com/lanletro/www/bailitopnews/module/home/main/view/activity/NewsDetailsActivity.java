/*
 * Shows one article in a WebView built at runtime, under a header with its title, icon, subscriber
 * count and a register button, and runs favouriting, sharing, channel or plan subscription and a
 * short quiz through ArticlePresenter. onCreate copies the intent extras into fields, builds the
 * views and the WebView, then asks the presenter for article status, share info and exam data; the
 * answers come back through the ArticleView callbacks, which update shared fields such as
 * isFavorites, isstart, examNum and examList. Scrolling to the bottom either asks the page for
 * related recommendations through JavaScript or starts the quiz in a bottom sheet dialog, one
 * question at a time. After the last answer the results are submitted, and then a plan prompt or
 * the recommendations follow. The page calls back into JsBridge, registered as "androidjs", to
 * open images, show feedback toasts and resize the WebView.
 */
package com.lanletro.www.bailitopnews.module.home.main.view.activity;

import android.annotation.SuppressLint;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.design.widget.BottomSheetBehavior;
import android.support.design.widget.BottomSheetDialog;
import android.support.design.widget.CoordinatorLayout;
import android.support.v4.widget.NestedScrollView;
import android.support.v7.widget.Toolbar;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.webkit.JavascriptInterface;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.lanletro.www.bailitopnews.R;
import com.lanletro.www.bailitopnews.app.BaseApplication;
import com.lanletro.www.bailitopnews.app.NewsTransBaseActivity;
import com.lanletro.www.bailitopnews.model.event.AddNewTabEvent;
import com.lanletro.www.bailitopnews.model.event.PlanAddedEvent;
import com.lanletro.www.bailitopnews.model.event.ChannelEvent;
import com.lanletro.www.bailitopnews.model.event.SwitchChannelEvent;
import com.lanletro.www.bailitopnews.model.netentities.ArticleDetails;
import com.lanletro.www.bailitopnews.model.netentities.CommonEntity;
import com.lanletro.www.bailitopnews.model.netentities.ExamEntity;
import com.lanletro.www.bailitopnews.model.netentities.ShareInfoEntity;
import com.lanletro.www.bailitopnews.module.home.main.view.contract.ArticlePresenter;
import com.lanletro.www.bailitopnews.module.home.main.view.contract.ArticleView;
import com.lanletro.www.bailitopnews.module.login.SignActivity;
import com.lanletro.www.bailitopnews.utils.ToastUtils;
import com.lanletro.www.bailitopnews.utils.ImageLoader;
import com.lanletro.www.bailitopnews.utils.LogUtils;
import com.lanletro.www.bailitopnews.utils.web.WebPageHandler;
import com.lanletro.www.bailitopnews.widget.ProgressWebView;
import com.umeng.socialize.UMShareAPI;
import com.umeng.socialize.media.UMImage;
import com.umeng.socialize.media.UMWeb;

import org.greenrobot.eventbus.EventBus;

import java.util.ArrayList;
import java.util.List;

/**
 * 资讯详情界面
 */
@SuppressLint("SetJavaScriptEnabled")
public class NewsDetailsActivity extends NewsTransBaseActivity implements View.OnClickListener,
        ArticleView {

    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.tv_register_num)
    TextView tvRegisterNum;
    @BindView(R.id.iv_title_icon)
    ImageView ivTitleIcon;
    @BindView(R.id.web_content)
    FrameLayout webContent;
    @BindView(R.id.neste_scroll_view)
    NestedScrollView nesteScrollView;
    @BindView(R.id.btn_back)
    ImageButton btnBack;
    @BindView(R.id.btn_register)
    Button btnRegister;
    @BindView(R.id.btn_share)
    ImageButton btnShare;
    @BindView(R.id.btn_like)
    ImageButton btnLike;
    /**
     * Shown only when the page fails to load, in place of the WebView and header; onBackPressed
     * hides it again when it steps back through history.
     */
    @BindView(R.id.no_intent_layout)
    RelativeLayout no_intenet;
    @BindView(R.id.toolbar)
    Toolbar toolbar;
    /**
     * Hidden together with the WebView in onReceivedError and made visible again in onBackPressed.
     */
    @BindView(R.id.relativeLayout)
    RelativeLayout relativeLayout;

    /**
     * Created in onCreate with this activity as its view; every network request goes through it,
     * and its results arrive in the ArticleView callbacks below.
     */
    private ArticlePresenter mPresenter;

    /**
     * After initVariables this carries the access token as an extra query parameter;
     * createShareUrl strips the whole query before sharing.
     */
    private String url;//资讯详情页面的地址
    private String articleId;//文章id
    private String labelid;//栏目id
    private String artcletitle;//资讯标题
    private String small_thumb;//标题图标
    private String add_num;//订阅的人数
    /**
     * "3" puts the register button in plan mode, and any other value puts it in channel mode; it
     * defaults to "0" when the extra is missing.
     */
    private String attr;
    /**
     * "1" means the plan or channel is already added; the value comes from the intent, is replaced
     * by the server in setArticleInfo, and is set to "1" by doAddPlanSuccess.
     */
    private String isstart;//是否已开始学习

    private boolean isVisiable;//是否显示添加人数和注册按钮
    private boolean isFavorites;//是否已被收藏
    /**
     * Set when a link is followed inside the WebView, so that onPageFinished scrolls back to the
     * top once for the new page.
     */
    private boolean isNew;//是否是一个新的加载要求
    /**
     * Once true, doExamination returns at once, so later scrolls to the bottom do not show the
     * quiz again.
     */
    private boolean isDoneExam;//是否做完了考试
    private boolean isLearningPlan;//判断是否是学习计划里的文章
    /**
     * Guards showRecommend so that the recommendation script runs at most once per page; it is set
     * when a link is followed and cleared on back navigation.
     */
    private boolean isShowed;//相关推荐是否已经显示

    private List<ExamEntity.DataBean.ExamlistBean> examList;//考试列表
    /**
     * Stays -1 until exam info arrives; both -1 and 0 make a bottom scroll show recommendations
     * instead of the quiz.
     */
    private int examNum;//考题数目
    /**
     * Index into examList of the question on screen; it is reset to 0 on each bottom scroll and
     * advanced 500 ms after each answer.
     */
    private int currentExam;//当前考题  用于循环考题
    private BottomSheetBehavior mBehavior;
    private BottomSheetDialog mBottomSheetDialog;
    private BottomSheetBehavior mDialogBehavior;
    private View mBottomSheet;//底部考题view
    /**
     * These three lists fill up while the quiz is answered, and postAllAnswer joins each into a
     * comma-separated string.
     */
    private List<String> rightList;//答对题目的知识点 id
    private List<String> errorList;//答错题目的知识点 id
    private List<String> userExamList;//用户所选答案 list

    /**
     * Set only by doGetShareInfoSuccess, to the server image or to the launcher icon.
     */
    private UMImage image;//分享内容图片
    private String text;//分享内容文本
    private String title;//分享内容主题
    private String targetUrl;//分享内容url

    private UMWeb shareWeb;

    /**
     * Created with the application context on the first initWebView call and added to webContent;
     * onDestroy removes and destroys it.
     */
    private ProgressWebView mWebView;

    @Override
    @SuppressLint("JavascriptInterface")
    protected void onCreate(Bundle savedInstanceState) {
        // The order matters: views are bound before use, fields are read before initViews fills
        // the header, the url must exist before initWebView loads it, and the three presenter
        // requests all need articleId.
        super.onCreate(savedInstanceState);
        getWindow().setBackgroundDrawable(null);
        ButterKnife.bind(this);
        mPresenter = new ArticlePresenter(this);
        printIntent();
        initVariables();
        initViews();
        initWebView();
        getArticleStatus();
        getShareInfo();
        initExamData();
        initScrollListener();
    }

    @Override
    protected int getLayoutResId() {
        return R.layout.activity_news_detail;
    }

    /**
     * Logs each extra as "key : value" between separator lines, or a single note when there are no
     * extras.
     */
    private void printIntent() {
        Bundle extras = getIntent().getExtras();
        if (extras == null) {
            LogUtils.log("传入的参数为空");
        } else {
            LogUtils.log("------------------------------------------------");
            for (String key : extras.keySet()) {
                LogUtils.log(key + " : " + extras.get(key));
            }
            LogUtils.log("------------------------------------------------");
        }
    }

    private void initVariables() {
        url = getIntent().getStringExtra("url");
        // The token is joined with '&', so the incoming url is expected to contain its own query
        // string already.
        url = url + "&accesstoken=" + BaseApplication.getAccessToken();
        labelid = getIntent().getStringExtra("labelid");
        artcletitle = getIntent().getStringExtra("title");
        add_num = getIntent().getStringExtra("add_num");
        // These defaults matter later: add_num is parsed with Integer.valueOf in the click
        // handlers, while isstart and attr are compared with equals.
        if (TextUtils.isEmpty(add_num)) {
            add_num = "0";
        }
        small_thumb = getIntent().getStringExtra("small_thumb");
        if (TextUtils.isEmpty(small_thumb)) {
            small_thumb = "";
        }
        isstart = getIntent().getStringExtra("isstart");
        if (TextUtils.isEmpty(isstart)) {
            isstart = "0";
        }
        attr = getIntent().getStringExtra("attr");
        if (TextUtils.isEmpty(attr)) {
            attr = "0";
        }
        articleId = getIntent().getStringExtra("aid");
        String favorites = getIntent().getStringExtra("favorites");
        // Only the exact string "1" marks the article as favourited; a missing, empty or other
        // value leaves it false.
        if (!TextUtils.isEmpty(favorites) && favorites.equals("1")) {
            isFavorites = true;
        } else {
            isFavorites = false;
        }//是否收藏
        isVisiable = getIntent().getBooleanExtra("isVisiable", false);//注册按钮的显示状态
        isLearningPlan = getIntent().getBooleanExtra("isLearningPlan", false);//是否是学习计划里的文章
        // The share title and text both start as articleTitle, or as the fixed fallback;
        // doGetShareInfoSuccess may later replace text with the server description.
        String articleTitle = getIntent().getStringExtra("articleTitle");//文章的标题 用于分享标题
        if (!TextUtils.isEmpty(articleTitle)) {
            this.title = articleTitle;
            this.text = articleTitle;
        } else {
            this.title = "示例资讯";
            this.text = "示例资讯";
        }
        isDoneExam = false;//是否已经做完考试
        examNum = -1;//文章总的考题数目
        isShowed = false;//相关推荐是否已经显示
    }

    /**
     * Fills the header from the intent fields and sets the register button's visibility and the
     * favourite icon's starting state.
     */
    private void initViews() {
        tvTitle.setText(artcletitle);
        // For example, add_num "12" shows "12人添加".
        tvRegisterNum.setText(add_num + "人添加");
        ImageLoader.load(this, ivTitleIcon, small_thumb);

        if (isVisiable) {//显示注册人数和按钮
            tvRegisterNum.setVisibility(View.VISIBLE);
            btnRegister.setVisibility(View.VISIBLE);
        } else {
            tvRegisterNum.setVisibility(View.GONE);
            btnRegister.setVisibility(View.GONE);
        }
        // The button stays inert until refreshRegisterButton runs after the article status
        // arrives, so it cannot act before isstart is known from the server.
        btnRegister.setClickable(false);
        if (isFavorites) {
            btnLike.setImageResource(R.drawable.ic_favourite_clicked);
        } else {
            btnLike.setImageResource(R.drawable.ic_favourite);
        }
        setSupportActionBar(toolbar);
        btnLike.setOnClickListener(this);
        btnBack.setOnClickListener(this);
        btnShare.setOnClickListener(this);
    }

    @SuppressLint({"JavascriptInterface", "SetJavaScriptEnabled"})
    private void initWebView() {
        // The WebView is built only once, so a second call reuses it and only adds it to the
        // container again.
        if (mWebView == null) {
            mWebView = new ProgressWebView(BaseApplication.mAppContext);
            mWebView.setLayoutParams(new FrameLayout.LayoutParams(
                    FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.WRAP_CONTENT));
        }
        webContent.addView(mWebView);
        mWebView.getSettings().setUseWideViewPort(true);
        mWebView.getSettings().setLoadWithOverviewMode(true);
        mWebView.getSettings().setJavaScriptEnabled(true);
        // Exposes JsBridge under "androidjs"; this name must match the script injected by
        // addImageClickListner, which calls androidjs.openImage.
        mWebView.addJavascriptInterface(new JsBridge(this), "androidjs");
        mWebView.setWebViewClient(new WebViewClient() {
            @Override
            public void onReceivedError(WebView view, int errorCode, String description, String failingUrl) {
                LogUtils.log("网页加载失败：" + description + "   failed url：" + failingUrl);
                mWebView.setVisibility(View.GONE);
                no_intenet.setVisibility(View.VISIBLE);
                relativeLayout.setVisibility(View.GONE);

                tvRegisterNum.setVisibility(View.GONE);
                btnRegister.setVisibility(View.GONE);
            }

            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                LogUtils.log("加载新的 URL: " + url);
                // A link to another site opens in the browser, away from this page's bridge.
                if (WebPageHandler.openElsewhere(NewsDetailsActivity.this, NewsDetailsActivity.this.url, url)) {
                    return true;
                }
                isNew = true;
                mWebView.getSettings().setCacheMode(WebSettings.LOAD_DEFAULT);
                view.loadUrl(url);
                isShowed = true;
                return true;
            }

            @Override
            public void onPageFinished(WebView view, String url) {//网页加载完成后调用
                LogUtils.log("网页加载完成 url: " + url);
                if (isNew) {
                    nesteScrollView.smoothScrollTo(0, 0);
                    isNew = false;
                }
                addImageClickListner();
                targetUrl = view.getUrl();
                LogUtils.log("网页加载完成 WebView 高度：" + mWebView.getHeight() + " : " + mWebView.getMeasuredHeight());
                super.onPageFinished(view, url);
            }
        });
        String ua = mWebView.getSettings().getUserAgentString();
        // The " baili" suffix is added before loadUrl, so the first request already carries it.
        mWebView.getSettings().setUserAgentString(ua + " baili");
        mWebView.loadUrl(url);
    }

    /**
     * 获取文章 状态
     * 是否已开始学习
     * 是否收藏
     */
    private void getArticleStatus() {
        mPresenter.getArticleInfo(articleId);

    }

    /**
     * On status 200 the server's favourite state and isstart override the intent values, and the
     * register button is enabled for the matching mode. Other statuses are only logged, and a null
     * entity is ignored.
     */
    @Override
    public void setArticleInfo(ArticleDetails entity) {
        if (entity != null) {
            if (entity.status == 200) {
                LogUtils.log("getArticleInfo Success....");
                if (entity.data.favorites.equals("1")) {
                    isFavorites = true;
                    btnLike.setImageResource(R.drawable.ic_favourite_clicked);
                } else {
                    isFavorites = false;
                    btnLike.setImageResource(R.drawable.ic_favourite);
                }
                isstart = entity.data.isstart;
                refreshRegisterButton();
                // This is the same check as after the last question: if the quiz is already
                // finished but the plan is not started, the add-plan prompt appears.
                if (!isstart.equals("1") && isDoneExam) {
                    LogUtils.log("登录后的用户没有添加该计划，弹出选择框");
                    addPlanNotice(artcletitle);
                }
            } else {
                LogUtils.log("获取文章状态:...." + entity.message + entity.status);
            }
        }
    }

    /**
     * 获取分享信息
     */
    private void getShareInfo() {
        mPresenter.getShareInfo(articleId);
    }

    /**
     * 获取考题信息
     * 并且返回考题列表 和 考题数量
     */
    private void initExamData() {
        mPresenter.getExamInfo(articleId);
    }

    @Override
    public void doGetExamInfoSuccess(ExamEntity entity) {
        // Stores the question count and fills examList only when the count is nonzero, copying the
        // items in order. For example, exam_num 3 with three items lets a bottom scroll start at
        // "1/3". On failure examNum stays -1.
        if (entity.status == 200) {
            LogUtils.log("GetExamInfo Success " + entity.data.exam_num);
            examNum = entity.data.exam_num;
            if (examNum != 0) {
                examList = new ArrayList<>();
                for (ExamEntity.DataBean.ExamlistBean bean : entity.data.examlist) {
                    examList.add(bean);
                }
            }
        } else {
            LogUtils.log("get exam info failed --> status: " + entity.status + "   message: " + entity.message);
        }
    }

    /**
     * 滑动事件监听
     * 根据滑动情况 判断考题的显示 或者 相关资讯的显示
     */
    private void initScrollListener() {
        // The bottom is reached when the content height is at most scrollY plus the viewport
        // height. For example, content 3000, viewport 1000 and scrollY 2000 give 3000 <= 3000.
        // This fires on every scroll event at the bottom, so isShowed and isDoneExam keep the work
        // from repeating.
        nesteScrollView.setOnScrollChangeListener(new NestedScrollView.OnScrollChangeListener() {
            @Override
            public void onScrollChange(NestedScrollView v, int scrollX, int scrollY, int oldScrollX, int oldScrollY) {
                View content = v.getChildAt(0);
                if (content.getMeasuredHeight() <= nesteScrollView.getScrollY() + nesteScrollView.getHeight()) {
                    //当滑动到底部的时候执行
                    if (examNum == -1 || examNum == 0) {
                        LogUtils.log("examNum == " + examNum);
                        // The toast only appears before the first showRecommend call, because that
                        // call sets isShowed.
                        if (!isShowed) {//如果没有显示过相关推荐，就显示一次
                            ToastUtils.showLong(NewsDetailsActivity.this, "匹配适合的资讯内容");
                        }
                        showRecommend();
                    } else {
                        if (examList != null && examList.size() >= 1) {
                            currentExam = 0;
                            checkPostList();
                            doExamination(examList.get(currentExam));
                        }
                    }
                }
            }
        });
    }

    /**
     * 刷新按钮 使其显示 计划按钮 还是频道按钮
     * 学习计划（attr=3），其余为频道
     */
    private void refreshRegisterButton() {
        // Picks one of four states: attr "3" with isstart "1" shows 查看 and opens plan details;
        // attr "3" otherwise shows + 计划; another attr with isstart "1" shows 查看 and switches
        // channel; otherwise it shows + 订阅.
        btnRegister.setClickable(true);
        LogUtils.log("refresh register button");
        if (attr.equals("3")) {
            if (isstart.equals("1")) {
                showAsPlan();
            } else {
                addAsPlan();
            }
        } else {//订阅频道
            if (isstart.equals("1")) {
                showAsChannel();
            } else {
                addAsChannel();
            }
        }
    }

    /**
     * 显示为 渠道逻辑
     */
    private void showAsChannel() {
        btnRegister.setClickable(true);
        btnRegister.setText("查看");
        btnRegister.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Closes this screen and posts SwitchChannelEvent with labelid, so subscribers
                // elsewhere can switch to this channel.
                finish();
                EventBus.getDefault().post(new SwitchChannelEvent(labelid));//切换到当前频道
            }
        });
    }

    /**
     * 添加 渠道逻辑
     */
    private void addAsChannel() {
        btnRegister.setClickable(true);
        btnRegister.setText("+ 订阅");
        btnRegister.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                postAddChannel();
                // The count goes up before the server confirms. add_num itself stays unchanged, so
                // repeated taps keep showing the same number; for example, "12" shows "13人添加".
                // add_num must be a decimal integer string for this parse.
                tvRegisterNum.setText((Integer.valueOf(add_num) + 1) + "人添加");
            }
        });
    }

    /**
     * 添加频道
     */
    private void postAddChannel() {
        mPresenter.addChannel(labelid);
    }

    @Override
    public void doAddChannelSuccess() {
        LogUtils.log("添加频道....成功");
        EventBus.getDefault().post(new AddNewTabEvent(artcletitle));//通知有新增频道
        EventBus.getDefault().post(new ChannelEvent("refresh from NewsDetailsActivity"));//通知刷新频道
        ToastUtils.show(BaseApplication.mAppContext, getString(R.string.add_cannel_success));
        showAsChannel();
    }

    /**
     * 显示为 计划逻辑
     */
    private void showAsPlan() {
        btnRegister.setClickable(true);
        btnRegister.setText("查看");
        btnRegister.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Opens SubscribeDetailsActivity in plan mode, passing the column id and
                // subscriber count.
                Intent intent = new Intent(NewsDetailsActivity.this, SubscribeDetailsActivity.class);
                intent.putExtra("isplan", "1");
                intent.putExtra("labelid", labelid);
                intent.putExtra("add_num", add_num);
                startActivity(intent);
                LogUtils.log("Test a real important function");

            }
        });
    }

    /**
     * 添加 计划逻辑
     */
    private void addAsPlan() {
        btnRegister.setClickable(true);
        btnRegister.setText("+ 计划");
        btnRegister.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                postAddPlan();
                // The count is bumped only when logged in, because postAddPlan sends logged-out
                // users to SignActivity instead of adding the plan.
                if (BaseApplication.isLogined()) {
                    tvRegisterNum.setText((Integer.valueOf(add_num) + 1) + "人添加");
                }
            }
        });
    }

    /**
     * 添加学习计划，未登录时跳转登录
     */
    private void postAddPlan() {
        // Logged-out users get a toast and the sign-in screen with a fade; only logged-in users
        // reach the presenter.
        if (!BaseApplication.isLogined()) {
            Toast.makeText(BaseApplication.mAppContext, R.string.not_logined, Toast.LENGTH_SHORT).show();
            startActivity(new Intent(this, SignActivity.class));
            this.overridePendingTransition(android.R.anim.fade_in, android.R.anim.fade_out);
        } else {
            mPresenter.addPlan(labelid);
        }
    }

    @Override
    public void doAddPlanSuccess() {
        LogUtils.log("添加学习计划....成功");
        ToastUtils.show(BaseApplication.mAppContext, getString(R.string.add_plan_success));
        EventBus.getDefault().post(new PlanAddedEvent("add plan success"));//通知已添加学习计划
        showAsPlan();
        isstart = "1";
    }

    @Override
    public void onClick(View v) {
        // createShareUrl must run before doShare, because doShare receives targetUrl; the share is
        // then reported to the server.
        if (btnShare == v) {//分享按钮
            createShareUrl(mWebView.getUrl());
            doShare(targetUrl, text, title, image);
            postShareEvent();
        } else if (btnLike == v) {//收藏按钮
            // Chooses collect or cancel from isFavorites. The flag and icon flip only in the
            // success callbacks, so the icon changes only after the server confirms.
            if (!isFavorites) {
                postCollectArticle();
            } else {
                postCancelCollectArticle();
            }
        } else if (btnBack == v) {
            finish();
        }
    }

    @Override
    public void doGetShareInfoSuccess(ShareInfoEntity entity) {
        if (entity.status == 200) {
            LogUtils.log("get share info success");
            if (!TextUtils.isEmpty(entity.data.description)) {
                this.text = entity.data.description;
            } else {
                this.text = this.title;
            }
            if (!TextUtils.isEmpty(entity.data.imgUrl)) {
                this.image = new UMImage(this, entity.data.imgUrl);
            } else {
                this.image = new UMImage(this, R.mipmap.ic_launcher);
            }
        }
    }

    /**
     * 根据url生成分享用url 主要是去除掉token 等信息
     *
     * @param url 当前页面的url
     */
    private void createShareUrl(String url) {
        // Keeps everything before the first '?'; for example, "page?id=5&accesstoken=t" becomes
        // "page". An empty url shows a toast and keeps the targetUrl recorded in onPageFinished.
        if (!TextUtils.isEmpty(url)) {
            if (url.contains("?")) {
                this.targetUrl = url.split("\\?")[0];
            } else {
                this.targetUrl = url;
            }
        } else {
            Toast.makeText(BaseApplication.mAppContext, "出现了一点小问题,请您重新进入", Toast.LENGTH_SHORT).show();
        }
        LogUtils.log("share targetUrl: " + this.targetUrl);
    }

    /**
     * 上报分享
     */
    private void postShareEvent() {
        mPresenter.reportShare(articleId);
    }

    /**
     * 收藏文章
     */
    private void postCollectArticle() {
        mPresenter.collectArticle(articleId, labelid);
    }

    @Override
    public void doCollectSuccess(CommonEntity entity) {
        if (entity.status == 200) {
            isFavorites = true;
            btnLike.setImageResource(R.drawable.ic_favourite_clicked);
            ToastUtils.show(BaseApplication.mAppContext, "收藏成功");
        } else {
            LogUtils.log("添加收藏失败 --> status: " + entity.status + "   message: " + entity.message);
        }
    }

    /**
     * 取消收藏文章
     */
    private void postCancelCollectArticle() {
        mPresenter.cancelCollect(articleId, labelid);
    }

    @Override
    public void doCancelCollectionSuccess(CommonEntity entity) {
        if (entity.status == 200) {
            LogUtils.log("取消收藏成功");
            btnLike.setImageResource(R.drawable.ic_favourite);
            isFavorites = false;
            ToastUtils.show(BaseApplication.mAppContext, "已取消收藏");
        } else {
            LogUtils.log("取消收藏失败 --> status: " + entity.status + "   message: " + entity.message);
        }
    }

    /**
     * 初始化考题答案
     */
    private void checkPostList() {
        // Creates the three answer lists once; later quiz runs reuse them, and doExamination
        // clears them at the first question.
        if (rightList == null) {
            rightList = new ArrayList<>();
        }
        if (errorList == null) {
            errorList = new ArrayList<>();
        }
        if (userExamList == null) {
            userExamList = new ArrayList<>();
        }
    }

    /**
     * 显示当前考题
     */
    private void doExamination(final ExamEntity.DataBean.ExamlistBean bean) {
        // Builds the view for one question and places it in the shared dialog. It returns early
        // when the quiz is finished, when there are no questions, or when the question has no
        // choices.
        LogUtils.log("当前考题: " + currentExam + "  id：" + bean.examid);
        if (isDoneExam) {
            return;
        }
        if (examList == null || examList.size() < 1) {
            return;
        }
        if (bean.metas.size() < 1) {
            return;
        }
        // At the first question the answers of any earlier run are cleared, and the layout's
        // exame_sheet is collapsed if it is expanded.
        if (currentExam == 0) {//置空旧的数据
            errorList.clear();
            rightList.clear();
            userExamList.clear();
            mBottomSheet = findViewById(R.id.exame_sheet);
            mBehavior = BottomSheetBehavior.from(mBottomSheet);
            if (mBehavior.getState() == BottomSheetBehavior.STATE_EXPANDED) {
                mBehavior.setState(BottomSheetBehavior.STATE_COLLAPSED);
            }//首次设置考题时候 需要将底部面板状态设置为折叠状态
        }
        final View view = getLayoutInflater().inflate(R.layout.layout_examination_sheet, null);
        RadioGroup radioGroup = (RadioGroup) view.findViewById(R.id.radioGroup);
        TextView tv_title = (TextView) view.findViewById(R.id.tv_title);
        TextView question = (TextView) view.findViewById(R.id.tv_question);
        tv_title.setText("检查本文get到的知识点(共" + examList.size() + "题)");
        // For example, the second of three questions reads "2/3、" followed by its title.
        question.setText((currentExam + 1) + "/" + examList.size() + "、" + bean.title);
        RadioGroup.LayoutParams params = new RadioGroup.LayoutParams(
                RadioGroup.LayoutParams.WRAP_CONTENT, RadioGroup.LayoutParams.WRAP_CONTENT);
        params.weight = 1f;
        //每个选项一个 RadioButton，id 为选项序号
        List<String> choices = bean.metas;
        for (int j = 0; j < choices.size(); j++) {
            RadioButton radioButton = new RadioButton(NewsDetailsActivity.this);
            radioButton.setText(choices.get(j));
            radioButton.setTextColor(getResources().getColor(R.color.text_color));
            radioButton.setTextSize(13);
            // The id is the choice index, so checkedId can be compared as a string with
            // answer.get(0); picking the third choice gives id 2, or "2". The first choice gets
            // exam_a, the second exam_b, and every later one exam_c.
            radioButton.setId(j);//0,1,2,3,
            if (j == 0) {
                radioButton.setButtonDrawable(R.drawable.exam_a);
            } else if (j == 1) {
                radioButton.setButtonDrawable(R.drawable.exam_b);
            } else {
                radioButton.setButtonDrawable(R.drawable.exam_c);
            }
            radioGroup.addView(radioButton, params);
        }
        radioGroup.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                //用户所选的序号答案 0 1 2 ...
                if (!BaseApplication.isLogined()) {
                    Toast.makeText(BaseApplication.mAppContext, "您还没有登录，请先登录", Toast.LENGTH_SHORT).show();
                    Intent intent = new Intent();
                    intent.setClass(NewsDetailsActivity.this, SignActivity.class);
                    startActivity(intent);
                    overridePendingTransition(android.R.anim.fade_in, android.R.anim.fade_out);
                    RadioButton radioButton = (RadioButton) group.findViewById(checkedId);
                    radioButton.setChecked(false);
                } else {
                    // Removing the listener after the first pick keeps each question to exactly
                    // one recorded answer.
                    group.setOnCheckedChangeListener(null);
                    postOneAnswer(bean.kid, bean.examid, bean.type, checkedId);
                    userExamList.add(String.valueOf(checkedId));
                    RadioButton radioButton = (RadioButton) group.findViewById(checkedId);
                    // A right answer marks the button with exam_true and adds the question's kid
                    // to rightList; a wrong one uses exam_false and errorList.
                    if (String.valueOf(checkedId).equals(bean.answer.get(0))) {
                        radioButton.setButtonDrawable(R.drawable.exam_true);
                        rightList.add(bean.kid);
                    } else {
                        radioButton.setButtonDrawable(R.drawable.exam_false);
                        errorList.add(bean.kid);
                    }
                    // After 500 ms the next question replaces the dialog content. After the last
                    // one, all answers are submitted, the dialog closes and isDoneExam is set;
                    // then the plan prompt appears if the plan is not started, and recommendations
                    // otherwise.
                    view.postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            if (currentExam < examList.size() - 1) {
                                doExamination(examList.get(++currentExam));
                            } else if (currentExam == examList.size() - 1) {
                                postAllAnswer();
                                LogUtils.log("当前的是最后一题了!");
                                mBottomSheetDialog.dismiss();
                                isDoneExam = true;
                                if (!isstart.equals("1") && isDoneExam) {
                                    LogUtils.log("登录后的用户没有添加该计划，弹出选择框");
                                    addPlanNotice(artcletitle);
                                } else {
                                    ToastUtils.showLong(BaseApplication.mAppContext, "正在为您跳转答案解析页面");
                                    showRecommend();
                                }
                            }
                        }
                    }, 500);
                }

            }
        });
        // The dialog is created only for the first question; later questions reuse it through
        // setContentView.
        if (currentExam == 0) {//打开初始化底部Sheet
            mBottomSheetDialog = new BottomSheetDialog(this);
        }
        mBottomSheetDialog.setContentView(view);
        //Behavior
        if (currentExam == 0) {
            // Only for the first question, measure(0, 0) measures the view with no limits. Its
            // height becomes the sheet's peek height, so the whole question shows, and the sheet
            // is placed at the top before the dialog is shown once.
            View parent = (View) view.getParent();
            BottomSheetBehavior behavior = BottomSheetBehavior.from(parent);
            view.measure(0, 0);
            behavior.setPeekHeight(view.getMeasuredHeight());

            CoordinatorLayout.LayoutParams params1 = (CoordinatorLayout.LayoutParams) parent.getLayoutParams();
            params1.gravity = Gravity.TOP | Gravity.CENTER_HORIZONTAL;
            parent.setLayoutParams(params1);
            mDialogBehavior = BottomSheetBehavior.from((View) view.getParent());
            mBottomSheetDialog.show();
        }
    }

    /**
     * 上传 单个考题信息
     *
     * @param kid    知识点id
     * @param examid 考题id
     * @param type   类型
     * @param answer 用户答案
     */
    public void postOneAnswer(String kid, String examid, String type, int answer) {
        // Sends the column and article ids with the question's kid, id, type and the chosen index.
        mPresenter.submitOneAnswer(labelid, articleId, kid, examid, type, answer);
    }

    /**
     * 上传 全部考题信息
     */
    public void postAllAnswer() {
        // For example, rightList [k1, k3] becomes "k1,k3" and userExamList ["0", "2", "1"] becomes
        // "0,2,1".
        String right_kid = getFormatString(rightList);
        String error_kid = getFormatString(errorList);
        String result = getFormatString(userExamList);
        mPresenter.submitAllAnswers(labelid, articleId, right_kid, error_kid, result);
    }

    /**
     * Joins the items with commas and no trailing comma; an empty list gives "".
     */
    private String getFormatString(List<String> list) {
        String tempStr = "";
        for (int i = 0; i < list.size(); i++) {
            if (i == list.size() - 1) {
                tempStr = tempStr + list.get(i);
            } else {
                tempStr = tempStr + list.get(i) + ",";
            }
        }
        return tempStr;
    }

    /**
     * The dialog cannot be cancelled, so the user must choose one of its two buttons. Both buttons
     * end in showRecommend; add also calls postAddPlan, which sends a logged-out user to sign in.
     * The window is drawn at 0.9 alpha.
     */
    public void addPlanNotice(String articleTitle) {
        View view = View.inflate(this, R.layout.add_plan_notice, null);
        TextView plan_title = (TextView) view.findViewById(R.id.plan_title);
        plan_title.setText(articleTitle);
        Button btn_add = (Button) view.findViewById(R.id.btn_add);
        Button btn_cancel = (Button) view.findViewById(R.id.btn_cancel);
        final Dialog dialog = new Dialog(this, R.style.dialog);
        dialog.setContentView(view);
        dialog.setCancelable(false);
        btn_add.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
                postAddPlan();
                ToastUtils.showLong(BaseApplication.mAppContext, "正在为您跳转答案解析页面");
                showRecommend();
            }
        });
        btn_cancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
                ToastUtils.showLong(BaseApplication.mAppContext, "正在为您跳转答案解析页面");
                showRecommend();
            }
        });
        dialog.show();
        Window window = dialog.getWindow();
        if (window != null) {
            WindowManager.LayoutParams params = window.getAttributes();
            params.alpha = 0.9f;
            window.setAttributes(params);
            window.setContentView(view);
        }
    }

    /**
     * Injects a script that gives every img element an onclick calling androidjs.openImage with
     * its src, then calls the page's callbackFuncByJava('1').
     */
    private void addImageClickListner() {
        LogUtils.log("addImageClickListner.....");
        mWebView.loadUrl("javascript:(function(){" +
                "var objs = document.getElementsByTagName(\"img\"); " +
                "for(var i=0;i<objs.length;i++)  " +
                "{    objs[i].onclick=function()      {          androidjs.openImage(this.src);  " +
                "    }  " +
                "}" +
                "})()");
        mWebView.loadUrl("javascript:callbackFuncByJava('1')");
    }

    /**
     * 获取相关推荐
     */
    private void showRecommend() {
        if (!isShowed) {
            if (isLearningPlan) {
                mWebView.loadUrl("javascript:correlationInformation(1)");
            } else {
                mWebView.loadUrl("javascript:correlationInformation(2)");
            }
            LogUtils.log("javascript:correlationInformation() have been called... isLearningPlan : " + isLearningPlan);
            isShowed = true;
            nesteScrollView.postDelayed(new Runnable() {
                @Override
                public void run() {
                    nesteScrollView.smoothScrollTo(0, nesteScrollView.getScrollY() + nesteScrollView.getHeight() + 50);
                    LogUtils.log("显示推荐后 webview 高度： : " + mWebView.getHeight() + " : " + mWebView.getBottom());
                }
            }, 2500);
        }
    }

    /**
     * UMShare 回调
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        LogUtils.log("UMShareAPI onActivityResult： " + resultCode + data);
        // Forwards the result to UMShareAPI so the share library receives the replies from the
        // apps it opened.
        UMShareAPI.get(this).onActivityResult(requestCode, resultCode, data);
    }

    @Override
    public void onBackPressed() {
        LogUtils.log("回退按键 ：" + mWebView.canGoBack());
        // Steps back through WebView history before leaving. isShowed is reset so recommendations
        // can show again, isNew is cleared to skip the scroll to top, and cache-else-network
        // reloads the earlier page from cache. Views hidden by onReceivedError are restored.
        if (mWebView.canGoBack()) {
            isShowed = false;
            isNew = false;
            mWebView.getSettings().setCacheMode(WebSettings.LOAD_CACHE_ELSE_NETWORK);
            mWebView.goBack();
            if (no_intenet.getVisibility() == View.VISIBLE) {
                no_intenet.setVisibility(View.GONE);
                mWebView.setVisibility(View.VISIBLE);
                relativeLayout.setVisibility(View.VISIBLE);
                tvRegisterNum.setVisibility(View.VISIBLE);
                btnRegister.setVisibility(View.VISIBLE);
            }
        } else {
            finish();
            super.onBackPressed();
        }
    }

    @Override
    public void onResume() {
        // Passes resume and pause to the WebView so that its page timers and media follow the
        // activity.
        if (mWebView != null) {
            mWebView.onResume();
        }
        super.onResume();
    }

    @Override
    public void onPause() {
        if (mWebView != null) {
            mWebView.onPause();
        }
        super.onPause();
    }

    @Override
    protected void onDestroy() {
        // The WebView is detached from its container before destroy is called; the share library
        // is then released.
        if (webContent != null) {
            webContent.removeAllViews();
            if (mWebView != null) {
                mWebView.setVisibility(View.GONE);
                mWebView.removeAllViews();
                mWebView.destroy();
            }
        }
        UMShareAPI.get(this).release();
        super.onDestroy();
    }

    /**
     * 作为给 H5 页面调用的接口
     */
    public class JsBridge {

        private Context context;

        public JsBridge(Context context) {
            this.context = context;
        }

        /**
         * 打开图片查看相册
         */
        @JavascriptInterface
        public void openImage(String img) {
            LogUtils.log(" @android.webkit.JavascriptInterface....  openImage" + img);
            // Opens ShowWebImageActivity for the tapped image unless its src contains the prefix
            // tested here, in which case the tap does nothing.
            if (!img.contains("http://statics")) {
                Intent intent = new Intent();
                intent.putExtra("image", img);
                intent.setClass(context, ShowWebImageActivity.class);
                context.startActivity(intent);
            }
        }

        /**
         * js调用方法
         */
        @JavascriptInterface
        public void calledFromJSCodeWithPara(String msg) {
            // "like" and "dislike" each show their own thanks toast; any other message is ignored.
            if (msg.equals("like")) {
                ToastUtils.showOkToast(BaseApplication.mAppContext, "感谢您的评价");
            }
            if (msg.equals("dislike")) {
                ToastUtils.showOkToast(BaseApplication.mAppContext, "感谢您的评价，小编会继续努力营造您所喜欢的内容");
            }
        }

        /**
         * 根据 h5页面调用显示所需的高度修改webview高度
         *
         * @param height 整个文章的总高度显示的高度
         */
        @JavascriptInterface
        public void resize(final float height) {
            // Sets the WebView to the full screen width and to the page height plus 50, converted
            // from CSS pixels with the display density. For example, height 1200 at density 2
            // gives (1200 + 50) × 2 = 2500 px.
            NewsDetailsActivity.this.runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    LogUtils.log("重新测量大小");
                    mWebView.setLayoutParams(new FrameLayout.LayoutParams(
                            getResources().getDisplayMetrics().widthPixels,
                            (int) ((height + 50) * (getResources().getDisplayMetrics().density))));
                }
            });

        }

        @JavascriptInterface
        public void showInfoFromJs(String msg) {
            // Same handling as calledFromJSCodeWithPara: only "like" and "dislike" show a toast.
            if (msg.equals("like")) {
                ToastUtils.showOkToast(BaseApplication.mAppContext, "感谢您的评价");
            }
            if (msg.equals("dislike")) {
                ToastUtils.showOkToast(BaseApplication.mAppContext, "感谢您的评价，小编会继续努力营造您所喜欢的内容");
            }
        }
    }

}
