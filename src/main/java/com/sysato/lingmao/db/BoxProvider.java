package com.sysato.lingmao.db;

import android.content.ContentProvider;
import android.content.ContentValues;
import android.content.Context;
import android.content.UriMatcher;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;
import android.net.Uri;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

/**
 * content://com.sysato.lingmao.boxprovider/box: a table of strings (column "str") kept in the
 * SQLite database box.db. MyApplication.addBoxStr inserts the device id and getBox reads it back.
 */
public class BoxProvider extends ContentProvider {

    public static final String AUTHORITY = "com.sysato.lingmao.boxprovider";
    private static final String TABLE = "box";
    /**
     * Code the matcher returns for the box URI; any other URI gives UriMatcher.NO_MATCH (-1).
     */
    private static final int BOX = 1;

    private static final UriMatcher MATCHER = new UriMatcher(UriMatcher.NO_MATCH);

    static {
        MATCHER.addURI(AUTHORITY, TABLE, BOX);
    }

    /**
     * Set in onCreate, which the system runs before query or insert, so those use it without a
     * null check.
     */
    private SQLiteOpenHelper helper;

    @Override
    public boolean onCreate() {
        helper = new BoxDbHelper(getContext());
        return true;
    }

    @Nullable
    @Override
    public Cursor query(@NonNull Uri uri, @Nullable String[] projection, @Nullable String selection,
                        @Nullable String[] selectionArgs, @Nullable String sortOrder) {
        if (MATCHER.match(uri) != BOX) {
            return null;
        }
        // Group-by and having are passed as null; projection, selection, its args and sortOrder go
        // to SQLite unchanged.
        return helper.getReadableDatabase().query(TABLE, projection, selection, selectionArgs, null, null, sortOrder);
    }

    @Nullable
    @Override
    public String getType(@NonNull Uri uri) {
        // A dir MIME type, because the URI names the whole table rather than one row.
        return MATCHER.match(uri) == BOX ? "vnd.android.cursor.dir/vnd." + AUTHORITY + "." + TABLE : null;
    }

    @Nullable
    @Override
    public Uri insert(@NonNull Uri uri, @Nullable ContentValues values) {
        if (MATCHER.match(uri) != BOX || values == null) {
            return null;
        }
        long id = helper.getWritableDatabase().insert(TABLE, null, values);
        // SQLiteDatabase.insert returns -1 on failure, which gives null here; otherwise the new
        // row id is appended, e.g. id 5 gives .../box/5.
        return id < 0 ? null : Uri.withAppendedPath(uri, String.valueOf(id));
    }

    /**
     * Rows are only added and read.
     */
    @Override
    public int delete(@NonNull Uri uri, @Nullable String selection, @Nullable String[] selectionArgs) {
        return 0;
    }

    @Override
    public int update(@NonNull Uri uri, @Nullable ContentValues values, @Nullable String selection,
                      @Nullable String[] selectionArgs) {
        return 0;
    }

    private static class BoxDbHelper extends SQLiteOpenHelper {

        BoxDbHelper(Context context) {
            // Database file box.db at version 1; a higher version would run onUpgrade, which is
            // empty and leaves the existing table as it is.
            super(context, "box.db", null, 1);
        }

        @Override
        public void onCreate(SQLiteDatabase db) {
            db.execSQL("CREATE TABLE " + TABLE + " (_id INTEGER PRIMARY KEY AUTOINCREMENT, str TEXT)");
        }

        @Override
        public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
        }
    }
}
