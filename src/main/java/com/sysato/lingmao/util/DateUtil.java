/*
 * Turns the current clock or given values into date-time text, parses such text back, and answers
 * before, today, yesterday, tomorrow and within-30-minutes questions against the device's current
 * time. Each method creates its own SimpleDateFormat, so no formatter is shared between calls or
 * threads. Formatting and parsing use the device's default locale and time zone. The fixed-pattern
 * methods expect "yyyy-MM-dd HH:mm:ss" unless noted. Most methods turn bad input into false, null
 * or the unchanged input instead of throwing.
 */
package com.sysato.lingmao.util;

import android.text.TextUtils;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;

public class DateUtil {

    /**
     * Gives the same output as getNowDateString: seconds precision, with milliseconds dropped.
     */
    public static String getDate() {
        SimpleDateFormat formatter = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");

        Date curDate = new Date(System.currentTimeMillis());//获取当前时间
        return formatter.format(curDate);
    }
    public static String get30sAfter(){
        SimpleDateFormat formatter = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        // Adds 30,000 ms before formatting, so 23:59:45 yields 00:00:15, and the date part rolls
        // over to the following day with it.
        Date curDate = new Date(System.currentTimeMillis()+30000);
        return formatter.format(curDate);
    }

    public static String getNowDateString() {
        SimpleDateFormat formatter = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");

        Date curDate = new Date(System.currentTimeMillis());//获取当前时间
        return formatter.format(curDate);
    }

    /**
     * time is in epoch milliseconds. The text shows it in the device's default time zone, so the
     * same value prints differently on devices set to other zones.
     */
    public  static String getDate(long time){
        SimpleDateFormat formatter = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");

        Date curDate = new Date(time);//获取指定时间
        return formatter.format(curDate);
    }

    //第一个时间是否早于另外一个时间
    public static boolean isTimeBeforeAnother(String time, String time1) {
        // Counts only strictly earlier times: equal strings give false, and a null or unparseable
        // argument also gives false through the catch.
        boolean isBefore = false;
        try {
            //这里的字符串格式一定要对应你传进来的字符串，
            SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
            Date date = format.parse(time);
            Date date1 = format.parse(time1);

            // Comparing the two Calendars orders them by the same milliseconds the Dates hold.
            Calendar c = Calendar.getInstance();
            Calendar c1 = Calendar.getInstance();
            c.setTime(date);
            c1.setTime(date1);

            isBefore = c.before(c1);

        } catch (Exception e) {
            isBefore = false;
        }

        return isBefore;
    }

    public static boolean isNowBefore(String nowTime) {
        // True while the given time still lies in the future. A time equal to or before now, or
        // text that fails to parse, gives false.
        boolean isBefore = false;
        try {
            //这里的字符串格式一定要对应你传进来的字符串，
            SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
            // now keeps milliseconds while the parsed time has whole seconds. For nowTime at
            // 10:00:00 and a clock at 10:00:00.400, the result is false.
            Date date = new Date();
            Date date1 = format.parse(nowTime);

            Calendar c = Calendar.getInstance();
            Calendar c1 = Calendar.getInstance();
            c.setTime(date);
            c1.setTime(date1);

            isBefore = c.before(c1);

        } catch (Exception e) {
            isBefore = false;
        }

        return isBefore;
    }

    /**
     * Returns null for a null or empty string or pattern, for an invalid pattern, and for text
     * that fails to parse. Parsing reads from the start of str, so any text after a match is
     * ignored.
     */
    public static Date getDate(String str, String format){
        try{
            if (!TextUtils.isEmpty(str) && !TextUtils.isEmpty(format)) {
                SimpleDateFormat simpleDateFormat = new SimpleDateFormat(format);
                return simpleDateFormat.parse(str);
            }
        }catch (Exception e){
            return null;
        }
        return null;
    }

    /**
     * Returns null when date is null, when format is null or empty, or when the pattern is
     * invalid.
     */
    public static String getDateString(Date date, String format){
        try{
            if (date != null && !TextUtils.isEmpty(format)) {
                SimpleDateFormat simpleDateFormat = new SimpleDateFormat(format);
                return simpleDateFormat.format(date);
            }
        }catch (Exception e){
            return null;
        }
        return null;
    }

    /**
     * Compares only year, month and day of month in the default calendar, so any time of day on
     * the current date matches. An unparseable string gives false.
     */
    public static boolean isToday(String time){

        Calendar calendar= Calendar.getInstance();
        calendar.setTime(new Date());
        try {
            //这里的字符串格式一定要对应你传进来的字符串，
            SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
            Date date = format.parse(time);
            Calendar nowCalendar = Calendar.getInstance();
            nowCalendar.setTime(date);

            if ((calendar.get(Calendar.YEAR)==nowCalendar.get(Calendar.YEAR))
                    &&(calendar.get(Calendar.MONTH)==nowCalendar.get(Calendar.MONTH))
                    &&(calendar.get(Calendar.DAY_OF_MONTH)==nowCalendar.get(Calendar.DAY_OF_MONTH))){
                return true;
            }

        } catch (Exception e) {
            return false;
        }

        return false;
    }

    /**
     * Runs the same day test with the caller's pattern. A null pattern throws inside the try and
     * ends as false.
     */
    public static boolean isToday(String str, String format){

        Calendar calendar= Calendar.getInstance();
        calendar.setTime(new Date());
        try {
            //这里的字符串格式一定要对应你传进来的字符串，
            SimpleDateFormat formatter = new SimpleDateFormat(format);
            Date date = formatter.parse(str);
            Calendar nowCalendar = Calendar.getInstance();
            nowCalendar.setTime(date);

            if ((calendar.get(Calendar.YEAR)==nowCalendar.get(Calendar.YEAR))
                    &&(calendar.get(Calendar.MONTH)==nowCalendar.get(Calendar.MONTH))
                    &&(calendar.get(Calendar.DAY_OF_MONTH)==nowCalendar.get(Calendar.DAY_OF_MONTH))){
                return true;
            }

        } catch (Exception e) {
            return false;
        }

        return false;
    }

    /**
     * Moves the reference calendar back one day before the same year, month and day test.
     * Calendar.add rolls across boundaries, so on the first of a month the target is the last day
     * of the previous month.
     */
    public static boolean isYesterday(String str, String format){
        Calendar calendar= Calendar.getInstance();
        calendar.setTime(new Date());
        //把日期往前移动一天.整数往后推,负数往前移动
        calendar.add(calendar.DATE, -1);

        try {
            //这里的字符串格式一定要对应你传进来的字符串，
            SimpleDateFormat formatter = new SimpleDateFormat(format);
            Date date = formatter.parse(str);
            Calendar nowCalendar = Calendar.getInstance();
            nowCalendar.setTime(date);

            if ((calendar.get(Calendar.YEAR)==nowCalendar.get(Calendar.YEAR))
                    &&(calendar.get(Calendar.MONTH)==nowCalendar.get(Calendar.MONTH))
                    &&(calendar.get(Calendar.DAY_OF_MONTH)==nowCalendar.get(Calendar.DAY_OF_MONTH))){
                return true;
            }

        } catch (Exception e) {
            return false;
        }

        return false;
    }

    /**
     * Mirrors isYesterday, with the reference moved one day forward. On the last day of a year the
     * target becomes the first day of the next year.
     */
    public static boolean isTomorrow(String str, String format){
        Calendar calendar= Calendar.getInstance();
        calendar.setTime(new Date());
        //把日期往后增加一天.整数往后推,负数往前移动
        calendar.add(calendar.DATE, 1);
        try {
            //这里的字符串格式一定要对应你传进来的字符串，
            SimpleDateFormat formatter = new SimpleDateFormat(format);
            Date date = formatter.parse(str);
            Calendar nowCalendar = Calendar.getInstance();
            nowCalendar.setTime(date);

            if ((calendar.get(Calendar.YEAR)==nowCalendar.get(Calendar.YEAR))
                    &&(calendar.get(Calendar.MONTH)==nowCalendar.get(Calendar.MONTH))
                    &&(calendar.get(Calendar.DAY_OF_MONTH)==nowCalendar.get(Calendar.DAY_OF_MONTH))){
                return true;
            }

        } catch (Exception e) {
            return false;
        }

        return false;
    }

    public static boolean isOldKaiFuTime(String str) {
        // Checks length only: any non-empty string of exactly 10 characters passes, whatever its
        // contents.
        if (TextUtils.isEmpty(str))
            return false;
        else if (str.length() == 10)
            return true;
        else
            return false;
    }

    /**
     * Reparses with minute precision and rewrites the value as month-day, four spaces, then
     * hour:minute; hour 08 and minute 05 end as "MM-dd    08:05" with month and day filled in.
     * Because parse ignores text after the match, an input with seconds also works and loses them.
     * Unparseable input comes back unchanged.
     */
    public static String formatKaiFuTime(String time){
        String newTime = time;
        try {
            SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd HH:mm");
            Date date = format.parse(time);
            SimpleDateFormat simpleDateFor = new SimpleDateFormat("MM-dd    HH:mm");
            newTime = simpleDateFor.format(date);
        }catch (Exception e) {

        }

        return newTime;
    }

    /**
     * 判断某一时间距现在是否不足30分钟
     *
     * @param someTime 需要判断的时间,格式为yyyy-MM-dd HH:mm:ss
     * @return 当前时间减去该时间小于30分钟时返回true
     */
    public static boolean isIn30Min(String someTime) {
        try {
            //这里的字符串格式一定要对应你传进来的字符串，
            SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
            // someTime must be non-null: only ParseException is caught, so other exceptions from
            // parse reach the caller.
            long time = format.parse(someTime).getTime();
            long now = System.currentTimeMillis();//获取当前时间
            // 30 minutes is 1,800,000 ms. A future time gives a negative difference and so returns
            // true: for a time ten minutes ahead, now - time = -600,000. A time exactly 30 minutes
            // ago gives false.
            if (now - time < 1000*60*30) {
                return  true;
            } else {
                return false;
            }
        } catch (ParseException e) {
            e.printStackTrace();
        }
        return false;
    }
}
