/*
 * Stand-in for okgo's Progress (com.lzy.okgo): the state of one download, read by the app through
 * its public fields. Serializable: the download list (db.DownloadManager) stores it whole.
 */
package com.lzy.okgo.model;

import java.io.Serializable;

public class Progress implements Serializable {
    private static final long serialVersionUID = 1L;

    public static final int NONE = 0;       // created, not started
    public static final int WAITING = 1;    // queued in the download pool
    public static final int LOADING = 2;    // bytes are being fetched
    public static final int PAUSE = 3;
    public static final int ERROR = 4;
    public static final int FINISH = 5;

    public String tag;
    public String url;
    public String folder;
    public String filePath;
    public String fileName;
    /** currentSize / totalSize, 0..1 (0 while the total is unknown). */
    public float fraction;
    /** Bytes; 0 while unknown. */
    public long totalSize;
    public long currentSize;
    /** Bytes per second. */
    public long speed;
    public int status = NONE;
    public int priority;
    /** When the download was created (ms); orders the download list. */
    public long date = System.currentTimeMillis();
    public Serializable extra1;
    public Throwable exception;

    @Override
    public String toString() {
        return "Progress{tag=" + tag + ", status=" + status + ", fraction=" + fraction
                + ", currentSize=" + currentSize + ", totalSize=" + totalSize + ", filePath=" + filePath + "}";
    }
}
