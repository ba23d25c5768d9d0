/*
 * Stand-in for okgo's download database (com.lzy.okgo.db.DownloadManager): the download list,
 * kept in a platform SQLite database (okgo_download.db, table download: tag, date, the Progress
 * serialized) so that it survives a restart. Values go in as parameters. Used by okserver's
 * OkDownload/DownloadTask, which write every change of a task here.
 */
package com.lzy.okgo.db;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;
import android.util.Log;

import com.lzy.okgo.OkGo;
import com.lzy.okgo.model.Progress;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;
import java.util.ArrayList;
import java.util.List;

/**
 * Each download is one row of tag, date and the whole Progress serialized into a blob, where the
 * library's download table keeps one column per field.
 */
public class DownloadManager {
    private static final String TAG = "DownloadManager";
    private static final String TABLE = "download";
    private static DownloadManager instance;

    private final SQLiteOpenHelper helper;

    private DownloadManager(Context context) {
        helper = new SQLiteOpenHelper(context, "okgo_download.db", null, 1) {
            @Override
            public void onCreate(SQLiteDatabase db) {
                db.execSQL("CREATE TABLE " + TABLE + " (tag TEXT PRIMARY KEY, date INTEGER, progress BLOB)");
            }

            @Override
            public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
            }
        };
    }

    /** Needs OkGo.getInstance().init(app) first. */
    public static synchronized DownloadManager getInstance() {
        if (instance == null) {
            Context context = OkGo.getInstance().getContext();
            if (context == null) throw new IllegalStateException("OkGo.getInstance().init(app) first");
            instance = new DownloadManager(context);
        }
        return instance;
    }

    /** Every stored download, oldest first. */
    public synchronized List<Progress> getAll() {
        List<Progress> list = new ArrayList<>();
        try (Cursor c = helper.getReadableDatabase().query(TABLE, new String[]{"progress"}, null, null, null, null, "date ASC")) {
            while (c.moveToNext()) {
                Progress p = read(c.getBlob(0));
                if (p != null) list.add(p);
            }
        }
        return list;
    }

    /** Inserts or replaces the download of progress.tag. */
    public synchronized void replace(Progress progress) {
        byte[] data = write(progress);
        if (data == null) return;
        ContentValues values = new ContentValues();
        values.put("tag", progress.tag);
        values.put("date", progress.date);
        values.put("progress", data);
        helper.getWritableDatabase().insertWithOnConflict(TABLE, null, values, SQLiteDatabase.CONFLICT_REPLACE);
    }

    public synchronized void delete(String tag) {
        helper.getWritableDatabase().delete(TABLE, "tag=?", new String[]{tag});
    }

    /**
     * Stores progress.exception too when it can be serialized, and otherwise retries without it;
     * the library's columns hold no exception at all.
     */
    private static byte[] write(Progress progress) {
        try {
            return serialize(progress);
        } catch (IOException e) {
            // an exception that can't be serialized: keep the rest
            Throwable exception = progress.exception;
            progress.exception = null;
            try {
                return serialize(progress);
            } catch (IOException e2) {
                Log.w(TAG, "can't store " + progress.tag, e2);
                return null;
            } finally {
                progress.exception = exception;
            }
        }
    }

    private static byte[] serialize(Progress progress) throws IOException {
        ByteArrayOutputStream bytes = new ByteArrayOutputStream();
        try (ObjectOutputStream out = new ObjectOutputStream(bytes)) {
            out.writeObject(progress);
        }
        return bytes.toByteArray();
    }

    private static Progress read(byte[] data) {
        try (ObjectInputStream in = new ObjectInputStream(new ByteArrayInputStream(data))) {
            return (Progress) in.readObject();
        } catch (IOException | ClassNotFoundException | ClassCastException e) {
            Log.w(TAG, "skipping an unreadable download", e);
            return null;
        }
    }
}
