/*
 * Writes reminder events into the device calendar through the CalendarContract content provider,
 * and deletes events by title. insertCalendarEvent first gets a calendar id from
 * checkAndAddCalendarAccount. That method reuses the first calendar the provider lists, or else
 * creates a local calendar as a sync adapter and queries again. insertCalendarEvent then inserts
 * the event and an alert reminder tied to the new event id. gameOrder builds a title and body from
 * game and server names, parses the start text with stringToLong and passes everything to
 * insertCalendarEvent. Outcomes are reported through Util.toast, and the class keeps no state
 * beyond its constants.
 */
package com.sysato.lingmao.util;

import android.content.ContentUris;
import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.graphics.Color;
import android.net.Uri;
import android.provider.CalendarContract;
import android.text.TextUtils;

import com.sysato.lingmao.R;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.TimeZone;

/**
 * @Function: 日历提醒工具
 */
public class CalendarUtil {
    /**
     * Name, account and display values for the calendar this class creates; the account name and
     * type are also sent as query parameters on the insert URI.
     */
    private static final String CALENDARS_NAME = "WANCMS";
    private static final String CALENDARS_ACCOUNT_NAME = "WANCMS_TIPS";
    private static final String CALENDARS_ACCOUNT_TYPE = "LOCAL";
    private static final String CALENDARS_DISPLAY_NAME = "预约助手";
    /**
     * Content URIs for calendars, events and reminders; every query, insert and delete below goes
     * through the context's ContentResolver.
     */
    private static final Uri CALENDAR_URL = CalendarContract.Calendars.CONTENT_URI;
    private static final Uri CALENDAR_EVENT_URL = CalendarContract.Events.CONTENT_URI;
    private static final Uri CALENDAR_REMINDER_URL = CalendarContract.Reminders.CONTENT_URI;

    /**
     * 检查是否已经添加了日历账户
     *
     */
    private static int checkAndAddCalendarAccount(Context context) {
        // A non-negative id means a calendar already exists, and it is reused as is.
        int oldId = checkCalendarAccount(context);
        if (oldId >= 0) {
            return oldId;
        } else {
            // After a successful insert, the id is read back by querying again rather than taken
            // from addId, so the result is whichever calendar the query lists first.
            long addId = addCalendarAccount(context);
            if (addId >= 0) {
                return checkCalendarAccount(context);
            } else {
                // -1 tells insertCalendarEvent that no calendar is available.
                return -1;
            }
        }
    }

    /**
     * 检查是否存在日历账户
     *
     */
    private static int checkCalendarAccount(Context context) {
        // No projection, selection or sort order is passed, so every calendar row on the device
        // comes back in provider order.
        Cursor cursor = context.getContentResolver().query(CALENDAR_URL, null, null, null, null);
        try {
            if (null == cursor) {
                return -1;
            }
            // Only the first row is read; an empty result maps to -1, the same as a null cursor.
            if (cursor.getCount() > 0) {
                cursor.moveToFirst();
                return cursor.getInt(cursor.getColumnIndex(CalendarContract.Calendars._ID));
            } else {
                return -1;
            }
        } finally {
            // The finally block closes the cursor on every return path.
            if (null != cursor) {
                cursor.close();
            }
        }
    }


    /**
     * 添加日历账户
     *
     */
    private static long addCalendarAccount(Context context) {
        // The default time zone's ID becomes the calendar's time zone.
        TimeZone timeZone = TimeZone.getDefault();
        ContentValues value = new ContentValues();
        value.put(CalendarContract.Calendars.NAME, CALENDARS_NAME);

        value.put(CalendarContract.Calendars.ACCOUNT_NAME, CALENDARS_ACCOUNT_NAME);
        value.put(CalendarContract.Calendars.ACCOUNT_TYPE, CALENDARS_ACCOUNT_TYPE);
        value.put(CalendarContract.Calendars.CALENDAR_DISPLAY_NAME, CALENDARS_DISPLAY_NAME);

        // Marks the calendar visible, grants owner access and turns event syncing on;
        // CAN_ORGANIZER_RESPOND is set to 0.
        value.put(CalendarContract.Calendars.VISIBLE, 1);
        value.put(CalendarContract.Calendars.CALENDAR_COLOR, Color.BLUE);
        value.put(CalendarContract.Calendars.CALENDAR_ACCESS_LEVEL, CalendarContract.Calendars.CAL_ACCESS_OWNER);
        value.put(CalendarContract.Calendars.SYNC_EVENTS, 1);

        value.put(CalendarContract.Calendars.CALENDAR_TIME_ZONE, timeZone.getID());
        value.put(CalendarContract.Calendars.OWNER_ACCOUNT, CALENDARS_ACCOUNT_NAME);
        value.put(CalendarContract.Calendars.CAN_ORGANIZER_RESPOND, 0);
        // The provider only lets sync adapters insert calendars, so the URI carries
        // CALLER_IS_SYNCADAPTER=true together with the matching account name and type.
        Uri calendarUri = CALENDAR_URL.buildUpon()
                .appendQueryParameter(CalendarContract.CALLER_IS_SYNCADAPTER, "true")
                .appendQueryParameter(CalendarContract.Calendars.ACCOUNT_NAME, CALENDARS_ACCOUNT_NAME)
                .appendQueryParameter(CalendarContract.Calendars.ACCOUNT_TYPE, CALENDARS_ACCOUNT_TYPE)
                .build();
        Uri result = context.getContentResolver().insert(calendarUri, value);
        // Returns the new row id parsed from the returned URI, or -1 when the provider returns no
        // URI.
        return result == null ? -1 : ContentUris.parseId(result);
    }


    /**
     * 插入日历事件
     *
     * @param context               上下文
     * @param title                 日历事件的标题
     * @param description           日历事件的描述内容
     * @param dtStartTime           日历事件开始时间
     * @param endStartTime          日历事件结束时间
     * @param calendarEventLocation 日历事件地点
     */
    public static boolean insertCalendarEvent(Context context, String title, String description,
                                              long dtStartTime, long endStartTime, String calendarEventLocation) {
        // A null context, an empty title or an empty description fails before the provider is
        // touched.
        if (context == null || TextUtils.isEmpty(title) || TextUtils.isEmpty(description)) {
            Util.toast(context, "失败");
            return false;
        }
        int calId = checkAndAddCalendarAccount(context);
        if (calId < 0) {
            Util.toast(context, "失败");
            return false;
        }
        // A start time of 0 is replaced with the current time.
        if (dtStartTime == 0) {
            Calendar mCalendar = Calendar.getInstance();
            dtStartTime = mCalendar.getTimeInMillis();
        }
        try {
            // An end time of 0 defaults to 30 minutes after the start: 30 * 60 * 1000 = 1,800,000
            // ms, so a start at t ends at t + 1,800,000.
            if (endStartTime == 0) {
                endStartTime = dtStartTime + 30 * 60 * 1000;
            }
            long event_id;
            ContentValues event = new ContentValues();
            event.put(CalendarContract.Events.DTSTART, dtStartTime);//设置日历事件开始时间
            event.put(CalendarContract.Events.DTEND, endStartTime);//设置日历事件结束时间
            event.put(CalendarContract.Events.TITLE, title);//设置日历事件标题
            event.put(CalendarContract.Events.DESCRIPTION, description);//设置日历事件描述的内容
            // Links the event to the calendar id found above; the provider requires EVENT_TIMEZONE
            // for events that are not all-day.
            event.put(CalendarContract.Events.CALENDAR_ID, calId);
            event.put(CalendarContract.Events.EVENT_LOCATION, calendarEventLocation);//设置日历事件地点
            event.put(CalendarContract.Events.EVENT_TIMEZONE, TimeZone.getDefault().getID());
            // A null URI, or one without a numeric last segment, makes parseId throw; the catch
            // block below then returns false.
            Uri eventUri = context.getContentResolver().insert(CALENDAR_EVENT_URL, event);
            event_id = ContentUris.parseId(eventUri);
            if (event_id == 0) {
                Util.toast(context, "失败");
                return false;
            }

            // The reminder row references the new event id, so it can only be inserted after the
            // event.
            ContentValues reminders = new ContentValues();
            reminders.put(CalendarContract.Reminders.EVENT_ID, event_id);//提醒的id，日历事件的id
            reminders.put(CalendarContract.Reminders.MINUTES, 10);//提前多少分钟进行提醒
            reminders.put(CalendarContract.Reminders.METHOD, CalendarContract.Reminders.METHOD_ALERT);//提醒事件
            Uri reminderUri = context.getContentResolver().insert(CALENDAR_REMINDER_URL, reminders);
            // Returns false when the reminder insert yields no row; the event inserted above stays
            // in the calendar.
            if (reminderUri == null || ContentUris.parseId(reminderUri) == 0) {
                Util.toast(context, "失败");
                return false;
            }
        } catch (Exception e) {
            e.printStackTrace();
            Util.toast(context, "失败");
            return false;
        }
        // The success toast is reached only after both the event and the reminder inserts succeed.
        Util.toast(context, "成功");

        return true;
    }

    /**
     * 删除日历事件
     */
    public static void deleteCalendarEvent(Context context, String calendaerEventName) {
        if (context == null) {
            return;
        }
        // Queries all events from every calendar and walks them, deleting each one whose title
        // equals calendaerEventName exactly.
        Cursor eventCursor = context.getContentResolver().query(CALENDAR_EVENT_URL, null, null, null, null);
        try {
            if (eventCursor == null) { //查询返回空值
                return;
            }
            if (eventCursor.getCount() > 0) {
                eventCursor.moveToFirst();
                while (!eventCursor.isAfterLast()) {
                    String title = eventCursor.getString(eventCursor.getColumnIndex(CalendarContract.Events.TITLE));
                    // A null or empty name matches nothing, so nothing is deleted.
                    if (!TextUtils.isEmpty(calendaerEventName) && calendaerEventName.equals(title)) {
                        int id = eventCursor.getInt(eventCursor.getColumnIndex(CalendarContract.Calendars._ID));//取得id
                        // Each match is deleted by appending its row id to the events URI, one row
                        // at a time.
                        Uri deleteUri = ContentUris.withAppendedId(CALENDAR_EVENT_URL, id);
                        int rows = context.getContentResolver().delete(deleteUri, null, null);
                        // A result of -1 stops the walk early; any other count, including 0, moves
                        // on to the next row.
                        if (rows == -1) {
                            return;
                        }
                    }
                    eventCursor.moveToNext();
                }
            }
        } finally {
            if (eventCursor != null) {
                eventCursor.close();
            }
        }
    }

    /**
     * 预约游戏开服提醒
     */
    public static void gameOrder(Context context, String gameName, String serverName, String stime) {
        // The title joins the game name, the server name and a fixed suffix with no separators;
        // the description names the app from R.string.app_name.
        String title = gameName + serverName + "开服了";
        String content = "来自" + context.getString(R.string.app_name) + "的游戏开服预约提醒";
        long startTime = stringToLong(stime);
        // The event lasts 100 minutes: 100 * 60 * 1000 = 6,000,000 ms after the parsed start. The
        // boolean from insertCalendarEvent is dropped, so its toast is the only feedback.
        long endTime = startTime + 100 * 60 * 1000;
        insertCalendarEvent(context, title, content, startTime, endTime, gameName);
    }

    /**
     * 时间字符串转时间戳
     */
    private static long stringToLong(String strDate) {
        // Parses text in the pattern yyyy-MM-dd HH:mm in the default time zone. A ParseException
        // is logged and 0 is returned, which insertCalendarEvent replaces with the current time
        // for the start.
        long startL = 0;
        SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm");
        try {
            Date date = simpleDateFormat.parse(strDate);
            startL = date.getTime();
        } catch (ParseException e) {
            e.printStackTrace();
        }
        return startL;
    }
}
