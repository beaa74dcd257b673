/*
 * Wraps the VodDownLoader SDK as one process-wide download manager and mirrors its state into two
 * local databases: one row per lesson being downloaded and one summary per course with downloaded
 * lessons. Callers get the singleton, call init once, then queue lessons. The SDK reports progress
 * through the OnDownloadListener callbacks, which update the databases and push the SDK's current
 * download list to java.util.Observable observers. Lesson requests reach startDownload only
 * through DownloadHandler message 111 on the handler's thread. release tears everything down and
 * drops the singleton, so the next getInstance starts fresh.
 */
package com.lanletro.www.bailitopnews.module.home.me.presenter;

import android.os.Handler;
import android.os.Message;

import com.lanletro.www.bailitopnews.app.BaseApplication;
import com.lanletro.www.bailitopnews.config.CommonString;
import com.lanletro.www.bailitopnews.model.db.DownloadedDBManager;
import com.lanletro.www.bailitopnews.model.db.DownloadingDBManager;
import com.lanletro.www.bailitopnews.model.netentities.DownloadedEntity;
import com.lanletro.www.bailitopnews.model.netentities.DownloadingEntity;
import com.lanletro.www.bailitopnews.utils.LogUtil;
import com.lanletro.www.bailitopnews.utils.VodDownloadPrefs;
import com.lanletro.www.bailitopnews.utils.ToastUtils;
import com.lanletro.www.bailitopnews.utils.VodSiteManager;
import com.gensee.download.VodDownLoadEntity;
import com.gensee.download.VodDownLoader;

import java.lang.ref.WeakReference;
import java.util.List;
import java.util.Observable;

public class CourseDownloader extends Observable implements VodDownLoader.OnDownloadListener {
    private VodDownLoader downloader;
    private static volatile CourseDownloader instance;
    private DownloadingDBManager downloadingDb;
    private DownloadedDBManager downloadedDb;
    private DownloadHandler handler;
    /**
     * Guards init and release, so repeated calls neither rebuild the SDK objects nor release them
     * twice.
     */
    private boolean initialized;

    private CourseDownloader() {
    }

    /**
     * Most methods dereference downloader or the database managers, which are only assigned here,
     * so init must run before them; a second call only logs.
     */
    public void init() {
        if (!initialized) {
            // The no-argument Handler binds to the Looper of the thread calling init, so
            // DownloadHandler messages are handled on that thread.
            handler = new DownloadHandler(this);
            VodSiteManager.getInstance().init2();
            downloader = VodDownLoader.instance(BaseApplication.mAppContext, this, CommonString.VOD_DIRECTORY);
            downloader.setAutoDownloadNext(true);
            downloadingDb = DownloadingDBManager.getDownloadingDBManager();
            downloadedDb = DownloadedDBManager.getDownloadDBManager();
            initialized = true;
        } else {
            LogUtil.logObject("CourseDownloadObservable 已初始化");
        }
    }

    public void enqueueDownload(DownloadingEntity.DataBean dataBean) {
        // The task is built with the item and this downloader's handler and is not kept;
        // DownloadHandler's message 111 is the only path shown into startDownload.
        new VodReplayTask(dataBean, handler);
    }


    public static CourseDownloader getInstance() {
        // Double-checked locking: the volatile field lets the unsynchronized first check see a
        // fully built instance, and the second check inside the lock stops two threads from each
        // creating one.
        if (instance == null) {
            synchronized (CourseDownloader.class) {
                if (instance == null) {
                    instance = new CourseDownloader();
                }
            }
        }
        return instance;
    }

    private void startDownload(DownloadingEntity.DataBean dataBean) {
        String sdkId = dataBean.sdkId;
        downloader.setAutoDownloadNext(true);
        int ret = downloader.download(sdkId);
        // Result codes 0 and 2 both record the lesson in the downloading database and notify
        // observers; every other code only logs and leaves the database untouched.
        switch (ret) {
            // 提交到下载队列服务进行下载
            case 0:
                LogUtil.logObject("CourseDownloadObservable:下载开始" + sdkId);
                downloadingDb.addCourseDownloading(dataBean);
                // java.util.Observable ignores notifyObservers unless setChanged was called first,
                // which is why every notification in this class follows it.
                setChanged();
                notifyObservers(downloader.getDownloadList());
                break;
            // 已在下载队列中的录制件
            case 1:
                LogUtil.logObject("CourseDownloadObservable:录制件已在下载队列中");
                break;
            // 已存在下载任务
            case 2:
                LogUtil.logObject("CourseDownloadObservable:当前已有下载任务 。目前的机制是单任务下载" + sdkId);
                downloadingDb.addCourseDownloading(dataBean);
                setChanged();
                notifyObservers(downloader.getDownloadList());
                break;
            // SD卡异常
            case 3:
                LogUtil.logObject("CourseDownloadObservable:SD卡异常");
                break;
            // 目标不存在
            case 4:
                LogUtil.logObject("CourseDownloadObservable:目标不存在");
                break;
            // 传入参数为空
            case 5:
                LogUtil.logObject("CourseDownloadObservable:传入参数为空");
                break;

            // 下载地址为空
            case 6:
                LogUtil.logObject("CourseDownloadObservable:下载地址为空");
                break;
            default:
                break;
        }
    }

    @Override
    public void onDLFinish(String sdkId, String dir) {
        // The lesson is marked downloaded before the counts below are taken, so it is included; if
        // two lessons of a course were already done, this one makes the count three.
        downloadingDb.updateDownloadType(sdkId, "downloaded");
        List<DownloadingEntity.DataBean> list = downloadingDb.getDownloadListBySdkId(sdkId);
        if (list != null && list.size() > 0) {
            // Only the first row for the SDK id is used; with no row the course summary is not
            // updated, but observers are still notified.
            DownloadingEntity.DataBean dataBean = list.get(0);
            VodDownloadPrefs.putString(BaseApplication.mAppContext, dataBean.id, dir);
            // The storage and the downloaded-lesson count are read per course from the downloading
            // table and written, with the course's title and picture, into the downloaded table.
            float storage = downloadingDb.getCourseStorage(dataBean.courseId);
            int downloaded = downloadingDb.getDownloadListByCourseId(dataBean.courseId, "downloaded").size();
            downloadedDb.addCourseDownloaded(dataBean.courseId,
                    dataBean.courseTitle,
                    dataBean.largePicture,
                    storage,
                    downloaded);
            LogUtil.logObject("更新已完成课程");
        }
        setChanged();
        notifyObservers(downloader.getDownloadList());
        LogUtil.logObject("finish");
    }

    @Override
    public void onDLPrepare(String vodid) {
        LogUtil.logObject("开始准备");
        setChanged();
        notifyObservers(downloader.getDownloadList());
    }

    @Override
    public void onDLPosition(String vodId, int percent) {
        // Each progress tick notifies observers and then writes both the downloading status and
        // the new percent for that SDK id.
        LogUtil.logObject(percent + "");
        setChanged();
        notifyObservers(downloader.getDownloadList());
        downloadingDb.updateDownloadType(vodId, "downloading");
        downloadingDb.updateDownloadPercent(vodId, percent);
    }

    @Override
    public void onDLStart(String vodId) {
        LogUtil.logObject("start");
        setChanged();
        notifyObservers(downloader.getDownloadList());
    }

    @Override
    public void onDLStop(String vodId) {
        LogUtil.logObject("stop");
        setChanged();
        notifyObservers(downloader.getDownloadList());
    }

    @Override
    public void onDLError(String vodid, int errorCode) {
        // Errors are only logged: no observer is notified and no database row changes.
        LogUtil.logObject("DLerror" + errorCode);
    }

    public void startCaching(String vodId) {
        LogUtil.logObject("开始缓存:" + vodId);
        downloader.download(vodId);
    }

    public void pauseCaching(String vodId) {
        LogUtil.logObject("暂停缓存:" + vodId);
        downloader.stop(vodId);
    }

    public void setAutoDownloadNext(boolean isAuto) {
        downloader.setAutoDownloadNext(isAuto);
    }

    /**
     * Removes the item from the SDK queue and notifies observers; database rows are not touched
     * here.
     */
    public void deleteDownload(String id) {
        downloader.delete(id);
        setChanged();
        notifyObservers(downloader.getDownloadList());
    }

    public List<VodDownLoadEntity> getDownloadList() {
        return downloader.getDownloadList();
    }

    /**
     * True when at least one row has status downloading; an empty table gives false.
     */
    public boolean hasDownloading() {
        return downloadingDb.getDownloadListByType("downloading").size() > 0;
    }

    public List<DownloadingEntity.DataBean> getDownloadsByLessonId(String lessonId) {
        return downloadingDb.getDownloadListByLessonId(lessonId);
    }

    public List<DownloadingEntity.DataBean> getDownloadsByStatus(String type) {
        return downloadingDb.getDownloadListByType(type);
    }

    public void updateStatus(String sdkId, String type) {
        downloadingDb.updateDownloadType(sdkId, type);
    }

    public int getRecordCount() {
        return downloadingDb.getDownloadCournt();
    }

    public List<DownloadingEntity.DataBean> getDownloadsByCourseId(String courseId, String type) {
        return downloadingDb.getDownloadListByCourseId(courseId, type);
    }

    public void deleteCourseDownloading(String courseId) {
        downloadingDb.deleteCourseDownloading(courseId);
    }

    public float getCourseStorage(String courseId) {
        return downloadingDb.getCourseStorage(courseId);
    }

    public List<DownloadingEntity.DataBean> getDownloadsBySdkId(String sdkId) {
        return downloadingDb.getDownloadListBySdkId(sdkId);
    }

    /**
     * Unlike onDLFinish, this uses the lesson's own storage value instead of the course figure,
     * paired with the count of the course's downloaded rows.
     */
    public void addDownloaded(DownloadingEntity.DataBean dataBean) {
        int size = downloadingDb.getDownloadListByCourseId(dataBean.courseId, "downloaded").size();
        downloadedDb.addCourseDownloaded(dataBean.courseId,
                dataBean.courseTitle,
                dataBean.largePicture,
                dataBean.storage,
                size);
    }

    public List<DownloadedEntity> getDownloadedCourses() {
        return downloadedDb.getDownloadedList();
    }

    public void removeCourse(String courseId) {
        downloadedDb.deleteCourseDownloaded(courseId);
    }

    public void release() {
        // Skips the SDK and database teardown when init never ran or release already ran, yet
        // still clears the singleton below.
        if (initialized) {
            if (downloader != null) {
                downloader.release();
            }

            if (handler != null) {
                // Removing all callbacks and messages drops any queued start or toast, so none of
                // them runs after release.
                handler.removeCallbacksAndMessages(null);
            }

            VodSiteManager.getInstance().release();

            DownloadingDBManager.getDownloadingDBManager().closeDB();
            DownloadedDBManager.getDownloadDBManager().closeDB();
            initialized = false;
        }
        instance = null;
    }

    /**
     * A static nested class holds no implicit reference to CourseDownloader; the weak reference
     * lets a pending message outlive the downloader without keeping it alive.
     */
    static class DownloadHandler extends Handler {
        WeakReference<CourseDownloader> owner;

        DownloadHandler(CourseDownloader owner) {
            this.owner = new WeakReference<>(owner);
        }

        @Override
        public void handleMessage(Message msg) {
            // Messages that arrive after the owner has been collected are dropped.
            if (owner != null && owner.get() != null) {
                switch (msg.what) {
                    case 111:
                        DownloadingEntity.DataBean dataBean = (DownloadingEntity.DataBean) msg.obj;
                        if (dataBean != null)
                            owner.get().startDownload(dataBean);
                        break;
                    case 222:
                        String error = (String) msg.obj;
                        ToastUtils.showToast(BaseApplication.mAppContext, error);
                        break;
                    default:
                        break;
                }
            }
        }
    }
}
