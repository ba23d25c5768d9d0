/*
 * Stand-in for okserver's download manager (com.lzy.okserver.OkDownload): a working replacement
 * over OkHttp (through okgo). Holds the live download tasks by tag, the download folder and the
 * pool that runs them; restore() brings back the tasks of the stored download list
 * (com.lzy.okgo.db.DownloadManager) after a restart. See download.DownloadTask for the download.
 */
package com.lzy.okserver;

import com.lzy.okgo.OkGo;
import com.lzy.okgo.model.Progress;
import com.lzy.okgo.request.GetRequest;
import com.lzy.okserver.download.DownloadTask;
import com.lzy.okserver.download.DownloadThreadPool;

import java.io.File;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public class OkDownload {
    private static final OkDownload INSTANCE = new OkDownload();

    private final Map<String, DownloadTask> taskMap = new LinkedHashMap<>();
    private final DownloadThreadPool threadPool = new DownloadThreadPool();
    private String folder;

    private OkDownload() {
    }

    public static OkDownload getInstance() {
        return INSTANCE;
    }

    /**
     * The task of tag if one is live, else a new one (status NONE) that fetches request into the
     * download folder. Nothing runs before start().
     */
    public static DownloadTask request(String tag, GetRequest<File> request) {
        synchronized (INSTANCE.taskMap) {
            DownloadTask task = INSTANCE.taskMap.get(tag);
            if (task == null) {
                task = new DownloadTask(tag, request);
                INSTANCE.taskMap.put(tag, task);
            }
            return task;
        }
    }

    /**
     * The live tasks of the stored downloads, in their order: a live task where there is one,
     * else a task made from the stored progress (one that was running when the app stopped comes
     * back paused).
     */
    public static List<DownloadTask> restore(List<Progress> progressList) {
        List<DownloadTask> tasks = new ArrayList<>();
        synchronized (INSTANCE.taskMap) {
            for (Progress progress : progressList) {
                DownloadTask task = INSTANCE.taskMap.get(progress.tag);
                if (task == null) {
                    if (progress.status == Progress.WAITING || progress.status == Progress.LOADING) {
                        progress.status = Progress.PAUSE;
                        progress.speed = 0;
                    }
                    task = new DownloadTask(progress);
                    INSTANCE.taskMap.put(progress.tag, task);
                }
                tasks.add(task);
            }
        }
        return tasks;
    }

    /** The live task of tag, or null. */
    public DownloadTask getTask(String tag) {
        synchronized (taskMap) {
            return taskMap.get(tag);
        }
    }

    /** Forgets the live task of tag (its stored record and file stay); returns it, or null. */
    public DownloadTask removeTask(String tag) {
        synchronized (taskMap) {
            return taskMap.remove(tag);
        }
    }

    public DownloadThreadPool getThreadPool() {
        return threadPool;
    }

    public OkDownload setFolder(String folder) {
        this.folder = folder;
        return this;
    }

    /** The folder set, else the app's cache folder. */
    public String getFolder() {
        if (folder == null && OkGo.getInstance().getContext() != null) {
            File dir = OkGo.getInstance().getContext().getExternalCacheDir();
            if (dir == null) dir = OkGo.getInstance().getContext().getCacheDir();
            return dir.getPath();
        }
        return folder;
    }
}
