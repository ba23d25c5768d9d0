/*
 * Stand-in for okserver's DownloadListener (com.lzy.okserver): what a download task tells the
 * app, always on the main thread. A task keeps one listener per tag (registering another with an
 * equal tag replaces it).
 */
package com.lzy.okserver.download;

import com.lzy.okgo.model.Progress;

import java.io.File;

public abstract class DownloadListener {
    public final Object tag;

    public DownloadListener(Object tag) {
        this.tag = tag;
    }

    /** The task was started (status WAITING). */
    public abstract void onStart(Progress progress);

    /** Bytes came in, or the status changed (LOADING, PAUSE). */
    public abstract void onProgress(Progress progress);

    /** The download failed (status ERROR, progress.exception says why). */
    public abstract void onError(Progress progress);

    /** The file is complete (status FINISH). */
    public abstract void onFinish(File file, Progress progress);

    /** The task was removed. */
    public abstract void onRemove(Progress progress);
}
