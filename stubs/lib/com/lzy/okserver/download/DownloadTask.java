/*
 * Stand-in for okserver's DownloadTask (com.lzy.okserver): one file download over OkHttp, with
 * its state in the public Progress. start() queues it in OkDownload's pool (WAITING); a pool
 * thread fetches the URL into the download folder (LOADING), resuming a partial file with a Range
 * request, and ends in FINISH or ERROR; pause() stops it (PAUSE); remove(boolean) drops it.
 * Every change is written to the download list (com.lzy.okgo.db.DownloadManager) and told to
 * the registered listeners on the main thread (progress at most about three times a second).
 */
package com.lzy.okserver.download;

import android.net.Uri;
import android.text.TextUtils;

import com.lzy.okgo.OkGo;
import com.lzy.okgo.db.DownloadManager;
import com.lzy.okgo.model.Progress;
import com.lzy.okgo.request.GetRequest;
import com.lzy.okserver.OkDownload;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.io.Serializable;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import okhttp3.Call;
import okhttp3.Response;
import okhttp3.ResponseBody;

public class DownloadTask {
    private static final long PROGRESS_INTERVAL_MS = 300;

    public final Progress progress;
    private final GetRequest<File> request;
    private final Map<Object, DownloadListener> listeners = new LinkedHashMap<>();
    private volatile boolean pauseRequested;
    private volatile Call call;
    private volatile boolean removed;
    private Runnable queued;

    public DownloadTask(String tag, GetRequest<File> request) {
        this.request = request;
        progress = new Progress();
        progress.tag = tag;
        progress.url = request.getUrl();
        progress.folder = OkDownload.getInstance().getFolder();
    }

    /** A task for a stored download (OkDownload.restore). */
    public DownloadTask(Progress progress) {
        this.progress = progress;
        this.request = OkGo.get(progress.url);
    }

    public DownloadTask priority(int priority) {
        progress.priority = priority;
        return this;
    }

    public DownloadTask extra1(Serializable extra1) {
        progress.extra1 = extra1;
        return this;
    }

    /** Writes the task to the download list (no more once it is removed). */
    public DownloadTask save() {
        if (!removed) DownloadManager.getInstance().replace(progress);
        return this;
    }

    public DownloadTask register(DownloadListener listener) {
        if (listener != null) {
            synchronized (listeners) {
                listeners.put(listener.tag, listener);
            }
        }
        return this;
    }

    /** Drops the listener registered under this tag. */
    public void unRegister(String tag) {
        synchronized (listeners) {
            listeners.remove(tag);
        }
    }

    /** Queues the download; does nothing while it waits or runs. A finished one starts over. */
    public synchronized void start() {
        if (progress.status == Progress.WAITING || progress.status == Progress.LOADING) return;
        if (progress.status == Progress.FINISH) {
            progress.currentSize = 0;
            progress.fraction = 0;
        }
        pauseRequested = false;
        progress.status = Progress.WAITING;
        progress.speed = 0;
        progress.exception = null;
        save();
        post(l -> l.onStart(progress));
        queued = OkDownload.getInstance().getThreadPool().execute(progress.priority, this::run);
    }

    /** Stops a waiting or running download (status PAUSE); the fetched part stays. */
    public synchronized void pause() {
        if (progress.status == Progress.WAITING) {
            if (queued != null && OkDownload.getInstance().getThreadPool().remove(queued)) {
                toPause();
            } else {
                pauseRequested = true;  // already taken by a pool thread
            }
        } else if (progress.status == Progress.LOADING) {
            pauseRequested = true;
            Call c = call;
            if (c != null) c.cancel();
        }
    }

    /**
     * Stops the download, forgets the task, drops it from the download list and, if
     * isDeleteFile, deletes its file; the listeners get onRemove.
     */
    public DownloadTask remove(boolean isDeleteFile) {
        pause();
        removed = true;
        OkDownload.getInstance().removeTask(progress.tag);
        DownloadManager.getInstance().delete(progress.tag);
        if (isDeleteFile && progress.filePath != null) {
            new File(progress.filePath).delete();
        }
        post(l -> l.onRemove(progress));
        return this;
    }

    private synchronized void toPause() {
        if (progress.totalSize > 0) progress.fraction = (float) progress.currentSize / progress.totalSize;
        progress.status = Progress.PAUSE;
        progress.speed = 0;
        save();
        post(l -> l.onProgress(progress));
    }

    /** On a pool thread. */
    private void run() {
        synchronized (this) {
            if (progress.status != Progress.WAITING) return;
            if (pauseRequested) {
                toPause();
                return;
            }
            progress.status = Progress.LOADING;
        }
        save();
        post(l -> l.onProgress(progress));

        long start = 0;
        if (progress.filePath != null && progress.currentSize > 0) {
            File part = new File(progress.filePath);
            if (part.isFile() && part.length() == progress.currentSize) start = progress.currentSize;
        }
        try {
            okhttp3.Request httpRequest = request.generateRequest();
            if (start > 0) httpRequest = httpRequest.newBuilder().header("Range", "bytes=" + start + "-").build();
            call = OkGo.getInstance().getOkHttpClient().newCall(httpRequest);
            if (pauseRequested) call.cancel();
            try (Response response = call.execute()) {
                if (!response.isSuccessful()) throw new IOException("HTTP " + response.code() + " " + response.message());
                ResponseBody body = response.body();
                if (body == null) throw new IOException("no body");
                if (start > 0 && response.code() != 206) start = 0;  // the server sends it all again
                if (progress.fileName == null) progress.fileName = fileName(response);
                if (progress.folder == null) progress.folder = OkDownload.getInstance().getFolder();
                File folder = new File(progress.folder);
                folder.mkdirs();
                File file = new File(folder, progress.fileName);
                progress.filePath = file.getPath();
                long length = body.contentLength();
                progress.totalSize = length < 0 ? 0 : start + length;
                progress.currentSize = start;
                fetch(body.byteStream(), file, start > 0);
                if (pauseRequested) throw new IOException("paused");
                synchronized (this) {
                    progress.totalSize = progress.currentSize;
                    progress.fraction = 1f;
                    progress.speed = 0;
                    progress.status = Progress.FINISH;
                }
                save();
                post(l -> l.onFinish(file, progress));
            }
        } catch (Exception e) {
            if (pauseRequested) {
                toPause();
            } else {
                synchronized (this) {
                    progress.status = Progress.ERROR;
                    progress.speed = 0;
                    progress.exception = e;
                }
                save();
                post(l -> l.onError(progress));
            }
        } finally {
            call = null;
        }
    }

    private void fetch(InputStream in, File file, boolean append) throws IOException {
        byte[] buffer = new byte[8192];
        long lastTime = System.currentTimeMillis();
        long lastSize = progress.currentSize;
        try (InputStream input = in; OutputStream out = new FileOutputStream(file, append)) {
            int n;
            while (!pauseRequested && (n = input.read(buffer)) != -1) {
                out.write(buffer, 0, n);
                progress.currentSize += n;
                long now = System.currentTimeMillis();
                if (now - lastTime >= PROGRESS_INTERVAL_MS) {
                    progress.speed = (progress.currentSize - lastSize) * 1000 / (now - lastTime);
                    progress.fraction = progress.totalSize > 0 ? (float) progress.currentSize / progress.totalSize : 0;
                    lastTime = now;
                    lastSize = progress.currentSize;
                    save();
                    post(l -> l.onProgress(progress));
                }
            }
        }
    }

    /** The name the server gives (Content-Disposition), else the last part of the URL's path. */
    private String fileName(Response response) {
        String disposition = response.header("Content-Disposition");
        if (disposition != null) {
            Matcher m = Pattern.compile("filename=\"?([^\";]+)\"?").matcher(disposition);
            if (m.find()) return new File(m.group(1)).getName();
        }
        String name = Uri.parse(progress.url).getLastPathSegment();
        return TextUtils.isEmpty(name) ? progress.tag : name;
    }

    private interface Event {
        void call(DownloadListener listener);
    }

    private void post(Event event) {
        OkGo.getInstance().getDelivery().post(() -> {
            List<DownloadListener> copy;
            synchronized (listeners) {
                copy = new ArrayList<>(listeners.values());
            }
            for (DownloadListener l : copy) event.call(l);
        });
    }
}
