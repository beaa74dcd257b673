/*
 * Downloads the university list and then the major list into the local school database. A
 * preference flag, written only after both saves, lets later load calls report success without any
 * request, even in later app runs. The two requests are chained, so majors are fetched only after
 * universities are saved. schoolVersion keeps a second load from starting another chain while one
 * is running. Results go to the single registered LoadCallback, which may be null.
 */
package com.lanletro.www.bailitopnews.module.report.school;

import com.lanletro.www.bailitopnews.app.BaseApplication;
import com.lanletro.www.bailitopnews.config.ApiManager;
import com.lanletro.www.bailitopnews.model.db.SchoolDBManager;
import com.lanletro.www.bailitopnews.model.report.ChinaMajorEntity;
import com.lanletro.www.bailitopnews.model.report.ChinaUniversityEntity;
import com.lanletro.www.bailitopnews.utils.LogUtil;
import com.lanletro.www.bailitopnews.utils.PrefsUtils;

import rx.Subscriber;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

/**
 * Loads the universities and majors into the local database once.
 */

public class QuestionLoader {

    /**
     * volatile is needed for the double-checked locking in getInstance, so another thread never
     * sees a partly built instance.
     */
    private static volatile QuestionLoader instance;
    private int schoolVersion; // 1 while loading, 2 when loaded, -1 after an error
    private LoadCallback listener;

    private QuestionLoader() {

    }

    public static QuestionLoader getInstance() {
        if (instance == null) {
            synchronized (QuestionLoader.class) {
                if (instance == null) {
                    instance = new QuestionLoader();
                }
            }
        }
        return instance;
    }

    public void load() {
        if (listener != null) {
            // Start is reported on each call when a listener is set, even when a load is already
            // running and no new request is made.
            listener.onLoadStart();
        }
        // Only state 1 blocks; from 0, 2 or -1 a call goes on, so a load after an error retries.
        if (schoolVersion != 1) {
            // The flag is written only after majors are saved. A failure after universities were
            // stored leaves it unset, and the next load downloads both lists again.
            if (PrefsUtils.getInt3(BaseApplication.mAppContext, "k_school_version") == 1) {
                markLoaded();
            } else {
                schoolVersion = 1;
                loadUniversities();
            }
        }
    }

    private void loadUniversities() {
        ApiManager.getInstance().getReportApi().getChinaUniversities()
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .unsubscribeOn(Schedulers.io())
                .subscribe(new Subscriber() {
                    // Success is driven from onNext, so completion needs no handling.
                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onError(Throwable e) {
                        notifyError(e);
                    }

                    @Override
                    public void onNext(Object o) {
                        handleUniversities((ChinaUniversityEntity) o);
                    }

                    public void handleUniversities(ChinaUniversityEntity entity) {
                        // A null entity, a status other than 200, or a null or empty list all
                        // count as failure and end the chain with an error.
                        if (entity != null && entity.status == 200 && entity.data != null && entity.data.size() > 0) {
                            saveUniversities(entity);
                            loadMajors();
                        } else {
                            notifyError(new Throwable("加载就读院校失败"));
                        }

                    }
                });
    }

    private void loadMajors() {
        ApiManager.getInstance().getReportApi().getChinaMajors()
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .unsubscribeOn(Schedulers.io()).subscribe(new Subscriber() {
            @Override
            public void onCompleted() {

            }

            @Override
            public void onError(Throwable e) {
                notifyError(e);
            }

            @Override
            public void onNext(Object o) {
                handleMajors((ChinaMajorEntity) o);
            }

            public void handleMajors(ChinaMajorEntity entity) {
                if (entity != null && entity.status == 200 && entity.data != null && entity.data.size() > 0) {
                    saveMajors(entity);
                } else {
                    notifyError(new Throwable("加载就读专业失败"));
                }
            }
        });
    }

    private void saveUniversities(ChinaUniversityEntity entity) {
        // A new manager is made for each save and closed right after the insert.
        SchoolDBManager manager = new SchoolDBManager();
        manager.insertUniversityByList(entity.data);
        manager.closeDB();
        LogUtil.logObject("加载就读院校成功");
    }

    private void saveMajors(ChinaMajorEntity entity) {
        SchoolDBManager manager = new SchoolDBManager();
        manager.insertMajorByList(entity.data);
        manager.closeDB();
        markLoaded();
        LogUtil.logObject("加载就读专业成功");
    }

    private void markLoaded() {
        if (listener != null) {
            listener.onLoadSuccess();
        }
        // The listener hears of success before the flag and state are set. On the cached path this
        // rewrites the same flag.
        PrefsUtils.putInt(BaseApplication.mAppContext, "k_school_version", 1);
        schoolVersion = 2;
    }

    private void notifyError(Throwable throwable) {
        if (listener != null) {
            listener.onLoadError(throwable);
        }
        // -1 releases the guard in load so a later call can retry.
        schoolVersion = -1;
    }

    public void setListener(LoadCallback listener) {
        // Only one listener is kept; setting a new one replaces the old, and null stops callbacks.
        this.listener = listener;
    }

    public interface LoadCallback {
        void onLoadStart();

        void onLoadError(Throwable throwable);

        void onLoadSuccess();
    }
}
