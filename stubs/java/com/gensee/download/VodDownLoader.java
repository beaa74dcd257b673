// Stand-in for the Gensee live/VOD SDK's VodDownLoader (com.gensee, not on Maven Central; it needs
// Gensee's servers). One download runs at a time, the others wait. A recording holds no media here,
// so downloading one writes its record file, <dir>0/<id>/record.xml, and reports that path when it
// finishes. download() answers 0 started, 1 already downloaded or running, 2 waiting, 5 no id.
// Progress is reported through the listener on the main thread.
package com.gensee.download;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;

import java.io.File;
import java.io.FileWriter;
import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

public class VodDownLoader {
    private static final long STEP_MS = 500;
    private static VodDownLoader instance;
    private final Handler handler = new Handler(Looper.getMainLooper());
    private final List<VodDownLoadEntity> downloads = new ArrayList<>();
    private final OnDownloadListener listener;
    private final String dir;
    private boolean autoDownloadNext;

    public interface OnDownloadListener {
        void onDLFinish(String downLoadId, String localPath);

        void onDLPrepare(String downLoadId);

        void onDLPosition(String downLoadId, int percent);

        void onDLStart(String downLoadId);

        void onDLStop(String downLoadId);

        void onDLError(String downLoadId, int errCode);
    }

    private VodDownLoader(OnDownloadListener listener, String dir) {
        this.listener = listener;
        this.dir = dir;
    }

    public static synchronized VodDownLoader instance(Context context, OnDownloadListener listener, String dir) {
        if (instance == null) instance = new VodDownLoader(listener, dir);
        return instance;
    }

    public void setAutoDownloadNext(boolean autoDownloadNext) {
        this.autoDownloadNext = autoDownloadNext;
    }

    public List<VodDownLoadEntity> getDownloadList() {
        return new ArrayList<>(downloads);
    }

    private VodDownLoadEntity find(String id) {
        for (VodDownLoadEntity entity : downloads) {
            if (entity.getDownLoadId().equals(id)) return entity;
        }
        return null;
    }

    private boolean running() {
        for (VodDownLoadEntity entity : downloads) {
            int status = entity.nStatus;
            if (status == VodDownLoadStatus.BEGIN.getStatus() || status == VodDownLoadStatus.START.getStatus()) return true;
        }
        return false;
    }

    public int download(String id) {
        if (TextUtils.isEmpty(id)) return 5;
        VodDownLoadEntity entity = find(id);
        if (entity == null) {
            downloads.add(entity = new VodDownLoadEntity(id));
        } else if (entity.nStatus != VodDownLoadStatus.STOP.getStatus() && entity.nStatus != VodDownLoadStatus.FAILED.getStatus()) {
            return 1;
        }
        entity.nStopStatus = 0;
        entity.nStatus = VodDownLoadStatus.WAIT.getStatus();
        if (running()) return 2;
        start(entity);
        return 0;
    }

    private void start(final VodDownLoadEntity entity) {
        final String id = entity.getDownLoadId();
        entity.nStatus = VodDownLoadStatus.BEGIN.getStatus();
        listener.onDLPrepare(id);
        handler.postDelayed(new Runnable() {
            @Override
            public void run() {
                if (entity.nStatus != VodDownLoadStatus.BEGIN.getStatus()) return;
                entity.nStatus = VodDownLoadStatus.START.getStatus();
                listener.onDLStart(id);
                // Progress goes from 0 straight to 100 one step later, whereas the SDK reports
                // rising percentages while media actually downloads.
                listener.onDLPosition(id, 0);
                handler.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        if (entity.nStatus == VodDownLoadStatus.START.getStatus()) finish(entity);
                    }
                }, STEP_MS);
            }
        }, STEP_MS);
    }

    private void finish(VodDownLoadEntity entity) {
        String id = entity.getDownLoadId();
        File record = new File(dir + "0" + File.separator + id, "record.xml");
        try {
            record.getParentFile().mkdirs();
            try (FileWriter writer = new FileWriter(record)) {
                writer.write("<record id=\"" + id + "\"/>\n");
            }
        } catch (IOException e) {
            entity.nStatus = VodDownLoadStatus.FAILED.getStatus();
            listener.onDLError(id, 3);
            next();
            return;
        }
        entity.nStatus = VodDownLoadStatus.FINISH.getStatus();
        listener.onDLPosition(id, 100);
        listener.onDLFinish(id, record.getPath());
        next();
    }

    private void next() {
        if (!autoDownloadNext || running()) return;
        for (VodDownLoadEntity entity : downloads) {
            if (entity.nStatus == VodDownLoadStatus.WAIT.getStatus()) {
                start(entity);
                return;
            }
        }
    }

    public void stop(String id) {
        VodDownLoadEntity entity = find(id);
        if (entity == null || entity.nStatus == VodDownLoadStatus.FINISH.getStatus()) return;
        entity.nStatus = VodDownLoadStatus.STOP.getStatus();
        entity.nStopStatus = 1;
        listener.onDLStop(id);
        next();
    }

    public void delete(String id) {
        VodDownLoadEntity entity = find(id);
        if (entity != null) {
            entity.nStatus = VodDownLoadStatus.STOP.getStatus(); // a deleted download goes no further
            downloads.remove(entity);
            next();
        }
    }

    public void release() {
        handler.removeCallbacksAndMessages(null);
        instance = null;
    }
}
