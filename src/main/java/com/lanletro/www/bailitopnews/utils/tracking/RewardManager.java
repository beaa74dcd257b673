/*
 * A single enum instance that loads reward rules from the server, asks the server to grant
 * rewards, and then tells the user. fetchRewardRules stores the rules through the rules entity,
 * and getSingleReward and isMainSwitchOn read them back from RewardRulesStore. Each grant method
 * builds a RewardRequest and hands it to sendRewardRequest, which keeps one Subscription. Its
 * success handler posts a RewardSuccessEvent and shows a RewardDialog on the current activity.
 */
package com.lanletro.www.bailitopnews.utils.tracking;

import android.app.Activity;

import com.lanletro.www.bailitopnews.app.BaseApplication;
import com.lanletro.www.bailitopnews.config.ApiManager;
import com.lanletro.www.bailitopnews.model.event.RewardSuccessEvent;
import com.lanletro.www.bailitopnews.model.netentities.EarnRewardEntity;
import com.lanletro.www.bailitopnews.model.netentities.RewardRulesEntity;
import com.lanletro.www.bailitopnews.model.netentities.SingleRewardBean;
import com.lanletro.www.bailitopnews.utils.LogUtil;
import com.google.gson.Gson;

import org.greenrobot.eventbus.EventBus;

import rx.Subscriber;
import rx.Subscription;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

/**
 * 积分管理类
 *
 * @description 1.获取积分规则
 * 2.获取单个积分奖励
 * 3.获取奖励总开关状态
 * 4.提交增加积分请求
 */
public enum RewardManager {
    INSTANCE;

    /**
     * Holds the latest grant request. A new request unsubscribes an unfinished one, so only the
     * newest response is handled and the earlier one is never shown.
     */
    private Subscription subscription;

    /**
     * 获取奖励规则
     */
    public void fetchRewardRules() {
        // This call is not stored in subscription, so it is never cancelled and does not affect
        // grant requests. Results are observed on an IO thread, so the rules are saved off the
        // main thread.
        ApiManager.getInstance().getMeApi().getRewardRules()
                .subscribeOn(Schedulers.io())
                .unsubscribeOn(Schedulers.io())
                .observeOn(Schedulers.io())
                .subscribe(new Subscriber<RewardRulesEntity>() {
                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onError(Throwable e) {
                        LogUtil.logObject("获取积分规则失败：" + e);
                    }

                    @Override
                    public void onNext(RewardRulesEntity rewardRulesEntity) {
                        handleRewardRules(rewardRulesEntity);
                    }
                });
    }

    private void handleRewardRules(RewardRulesEntity entity) {
        // Rules are saved only for a 200 status with non-null data. Any other response saves
        // nothing.
        if (entity.status == 200 && entity.data != null) {
            LogUtil.logObject("获取积分规则成功");
            entity.saveRewardRules();
        }
    }

    public void refresh() {
        fetchRewardRules();
    }

    /**
     * 获取单个规则内容
     *
     * @param rewardType 规则类型
     */
    public SingleRewardBean getSingleReward(String rewardType) {
        String singleJson = RewardRulesStore.getRule(BaseApplication.mAppContext, rewardType);
        LogUtil.logObject("SingleReward - " + rewardType + " : " + singleJson);

        Gson gson = new Gson();
        return gson.fromJson(singleJson, SingleRewardBean.class);
    }

    public boolean isMainSwitchOn() {
        // Returns true only when the stored value is exactly "1". Calling equals on the constant
        // also treats a null value as off.
        return "1".equals(RewardRulesStore.getRule(BaseApplication.mAppContext, "main_switch"));
    }

    /**
     * 增加积分
     *
     * @param rewardType 增加积分类型，必填
     */
    public void grantReward(String rewardType) {
        sendRewardRequest(new RewardRequest.Builder().setRewardType(rewardType).build());
    }

    /**
     * reportEvent and completeTask only forward to grantReward, which sends a request carrying the
     * type alone.
     */
    public void reportEvent(String rewardType) {
        grantReward(rewardType);
    }

    public void completeTask(String rewardType) {
        grantReward(rewardType);
    }

    /**
     * 执行任务、提交作业获取积分
     *
     * @param rewardType 必填
     * @param taskId     rewardType 为任务或者作业才需要此参数
     */
    public void grantTaskReward(String rewardType, String taskId) {
        // Any other type is only logged, and nothing is sent.
        if ("fulfilATask".equals(rewardType) || "completeHomeworkExam".equals(rewardType)) {
            sendRewardRequest(new RewardRequest.Builder().setRewardType(rewardType).setTaskId(taskId).build());
        } else {
            LogUtil.logObject("调用该方法的 rewardType 类型不正确");
        }
    }

    /**
     * 完善个人信息获取积分
     *
     * @param userType rewardType 为个人信息才需要此参数
     */
    public void grantPersonalDetailsReward(String userType) {
        // If userType is null, the builder returns null and sendRewardRequest sends nothing.
        sendRewardRequest(new RewardRequest.Builder()
                .setRewardType("personalDetails")
                .setUserType(userType)
                .build());
    }

    /**
     * 加入课程获取积分
     *
     * @param courseId rewardType 为加入课程才需要此参数
     */
    public void grantJoinCourseReward(String courseId, float value) {
        sendRewardRequest(new RewardRequest.Builder()
                .setRewardType("joinCourse")
                .setCourseId(courseId)
                .setValue(value)
                .build());
    }

    private void sendRewardRequest(RewardRequest request) {
        // A null request means the builder rejected its fields. Nothing is sent, and any earlier
        // subscription keeps running.
        if (request != null) {
            if (subscription != null && !subscription.isUnsubscribed()) {
                subscription.unsubscribe();
            }

            // Results come back on the main thread because handleEarnReward creates dialog views
            // and a Handler.
            subscription = ApiManager.getInstance().getMeApi().sendRewardRequest(request.rewardType, request.userType, request.value, request.courseId, request.taskId)
                    .subscribeOn(Schedulers.io())
                    .unsubscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(new Subscriber<EarnRewardEntity>() {
                        @Override
                        public void onCompleted() {

                        }

                        @Override
                        public void onError(Throwable e) {
                            LogUtil.logObject("增加积分成功失败：" + e);
                        }

                        @Override
                        public void onNext(EarnRewardEntity earnRewardEntity) {
                            handleEarnReward(earnRewardEntity);
                        }
                    });
        }
    }

    private void handleEarnReward(EarnRewardEntity entity) {
        if (entity.status == 200 && entity.data != null) {
            LogUtil.logObject("增加积分成功");
            // The event is posted before the dialog, so subscribers hear of success even when no
            // dialog can be shown.
            EventBus.getDefault().post(new RewardSuccessEvent());

            // For example, data.num of 5 gives the points line "积分+5".
            showRewardToast(entity.data.msg, "积分+" + String.valueOf(entity.data.num));
        }
    }

    private void showRewardToast(String msg, String points) {
        Activity activity = BaseApplication.me().getCurrentActivity();
        // Skips the dialog when there is no current activity, or when that activity is finishing
        // or destroyed.
        if (activity != null && !activity.isFinishing() && !activity.isDestroyed()) {
            RewardDialog rewardDialog = new RewardDialog(activity);
            rewardDialog.setMessage(msg).setPoints(points).show();
        }
    }


}
