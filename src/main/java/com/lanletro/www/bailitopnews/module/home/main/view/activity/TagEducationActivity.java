/*
 * Fetches a list of education levels from the course API, shows each one as a tappable text row
 * and highlights the level saved earlier. A tap saves the chosen level and opens
 * TagDirectionActivity. onCreate binds views, reads the first-show flag and the saved tag from
 * preferences, and then starts the request. The result is delivered on the main thread, where
 * showTags adds one TextView per entry in list order; onClick relies on that order to map a tapped
 * child back to its entry. The subscription is kept so that onDestroy can cancel a request that is
 * still pending.
 */
package com.lanletro.www.bailitopnews.module.home.main.view.activity;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.lanletro.www.bailitopnews.R;
import com.lanletro.www.bailitopnews.app.BaseApplication;
import com.lanletro.www.bailitopnews.app.BaseTransActivity;
import com.lanletro.www.bailitopnews.config.ApiManager;
import com.lanletro.www.bailitopnews.model.course.TagEducationBean;
import com.lanletro.www.bailitopnews.utils.PrefsUtils;
import com.lanletro.www.bailitopnews.utils.ToastUtils;
import com.umeng.analytics.MobclickAgent;

import java.util.List;

import rx.Observer;
import rx.Subscription;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class TagEducationActivity extends BaseTransActivity implements View.OnClickListener {
    @BindView(R.id.ll_education_tag)
    LinearLayout llTag;
    @BindView(R.id.iv_close)
    ImageView ivClose;

    /**
     * Name of the previously chosen level, compared against entry names; when it is empty or null,
     * no row is highlighted.
     */
    private String selectedTag;

    /**
     * Set by showTags; entry i corresponds to child i of llTag.
     */
    private List<TagEducationBean.DataBean> tagList;
    private boolean isFirstShow;
    Subscription subscription;
    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_tag_education);
        ButterKnife.bind(this);
        // The default is true when the preference was never written, so on a first visit the close
        // icon is hidden.
        isFirstShow = PrefsUtils.getBoolean(BaseApplication.mAppContext, "is_first_show_tag_new", true);
        if(isFirstShow){
            ivClose.setVisibility(View.GONE);
        }
        selectedTag = PrefsUtils.getString(BaseApplication.mAppContext, "tag_edu");
        loadEduTags();

    }

    private void loadEduTags(){
        // The request runs on the io scheduler and results come back on the main thread, so
        // showTags may add views directly; teardown is also moved to io.
        subscription = ApiManager.getInstance().getCourseApi().getEduTag().
                observeOn(AndroidSchedulers.mainThread()).
                subscribeOn(Schedulers.io()).
                unsubscribeOn(Schedulers.io()).
                subscribe(new Observer() {
                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onError(Throwable e) {
                        ToastUtils.showToast("获取失败");
                    }

                    @Override
                    public void onNext(Object o) {
                        handleResult((TagEducationBean)o);
                    }

                    public void handleResult(TagEducationBean response){
                        // A null response is ignored without a message, and any status other than
                        // 200 shows the same "fetch failed" toast as a network error.
                        if(response != null){
                            if(response.status == 200){
                                showTags(response);
                            }else{
                                ToastUtils.showToast("获取失败");
                            }
                        }
                    }
                });
    }

    /**
     * Rows are appended without clearing llTag, so each call adds a full set of rows.
     */
    private void showTags(TagEducationBean response){
        tagList = response.data;
        LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT,
                LinearLayout.LayoutParams.WRAP_CONTENT);
        // The margins are raw pixels: 100 left and right and 80 on top. The same params object is
        // shared by every row.
        params.setMargins(100,80,100,0);
        for (int i =0 ;i<response.data.size();i++){
            TextView textView = new TextView(this);
            // Only an exact name match with the saved tag marks a row as selected.
            if(!TextUtils.isEmpty(selectedTag)){
                if(selectedTag.equals(response.data.get(i).name)){
                    textView.setSelected(true);
                }
            }
            textView.setText(response.data.get(i).name);
            // The size is given in sp, the unit setTextSize(float) uses.
            textView.setTextSize(20);
            textView.setLayoutParams(params);
            textView.setOnClickListener(this);
            textView.setGravity(Gravity.CENTER);
            textView.setPadding(0,30,0,30);
            textView.setBackground(getResources().getDrawable(R.drawable.selector_tag_bg));
            llTag.addView(textView);
        }
    }

    /**
     * The close icon just ends the screen without saving a choice.
     */
    @OnClick(R.id.iv_close)
    public void onViewClick(View view){
        finish();
    }

    @Override
    public void onClick(View view) {
        // Finds the tapped view's position among llTag's children and uses it to index tagList;
        // for example, tapping the third row gives i = 2 and picks tagList.get(2).
        for(int i =0;i<llTag.getChildCount();i++){
            if (view == (TextView) llTag.getChildAt(i)) {
                // Both the name and the id are stored before leaving, so later screens and later
                // visits see the new choice.
                PrefsUtils.putString(BaseApplication.mAppContext,
                        "tag_edu", tagList.get(i).name);
                PrefsUtils.putString(BaseApplication.mAppContext, "education_id",
                        tagList.get(i).id);
                Intent intent = new Intent(this, TagDirectionActivity.class);
                // The chosen name is also passed on directly under the "education" key.
                intent.putExtra("education", tagList.get(i).name);
                startActivity(intent);
                // Finishing here means going back from the next screen does not return to this
                // list.
                finish();
            }
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Starts Umeng page timing; the matching onPageEnd call is in onPause.
        MobclickAgent.onPageStart("选择学历页面");
    }
    @Override
    protected void onPause() {
        super.onPause();
        MobclickAgent.onPageEnd("选择学历页面");
    }
    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Cancels a fetch that is still running, so its callbacks cannot reach views that have
        // been torn down.
        if (subscription != null && !subscription.isUnsubscribed()) {
            subscription.unsubscribe();
        }
    }
}
