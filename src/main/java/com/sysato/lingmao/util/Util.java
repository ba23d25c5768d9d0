/*
 * General helpers shared by the screens. Navigation methods build intents and pass them to start,
 * which adds NEW_TASK when the context is not an activity. tagView builds the coloured tag labels
 * in rows of game items, with colours cycling through TAG_COLORS by index. initWancmsTab swaps tab
 * texts for TextViews restyled on selection, and the cache helpers walk the cache folders
 * recursively to size or empty them. Login and token data go to SaveUserInfoManager under fixed
 * keys.
 */
package com.sysato.lingmao.util;

import android.app.Activity;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.Typeface;
import android.graphics.drawable.GradientDrawable;
import android.os.Environment;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.google.android.material.tabs.TabLayout;
import com.lzy.okgo.model.Progress;
import com.sysato.lingmao.db.SaveUserInfoManager;
import com.sysato.lingmao.domain.GameBean;
import com.sysato.lingmao.domain.ImageBean;
import com.sysato.lingmao.ui.GameActivity;
import com.sysato.lingmao.ui.ImageDetailActivity;
import com.sysato.lingmao.ui.LoginActivity;
import com.sysato.lingmao.ui.WebActivity;
import com.tencent.mm.opensdk.modelpay.PayReq;

import org.json.JSONException;
import org.json.JSONObject;

import java.io.File;
import java.math.BigDecimal;
import java.math.RoundingMode;
import java.util.ArrayList;
import java.util.List;

/**
 * App-wide helpers: opening screens, toasts, sizes, the tag rows of game items, tab styling, the
 * stored login, the clipboard and the cache.
 */
public class Util {

    /** 标签颜色（依次循环） */
    private static final String[] TAG_COLORS = {"#FF7A45", "#3D8BFF", "#1FB26B", "#A865FF"};

    /**
     * Starts an activity; from a context that is not an Activity it starts in a new task.
     */
    public static void skip(Context context, Class<?> clazz) {
        start(context, new Intent(context, clazz));
    }

    /**
     * Starts clazz when logged in, else the login screen.
     */
    public static void skipWithLogin(Context context, Class<?> clazz) {
        // MyApplication.isLogined is read at each call, so a logout shows at once.
        skip(context, MyApplication.isLogined ? clazz : LoginActivity.class);
    }

    /**
     * 游戏详情
     */
    public static void skipGame(Context context, String gid, boolean h5) {
        Intent intent = new Intent(context, GameActivity.class);
        // The game id goes under "gid" and the H5 flag under "h5".
        intent.putExtra("gid", gid);
        intent.putExtra("h5", h5);
        start(context, intent);
    }

    public static void skipGame(Context context, int gid, boolean h5) {
        skipGame(context, String.valueOf(gid), h5);
    }

    public static void skipGame(Context context, GameBean game) {
        // Only an H5 value of exactly 1 opens the game as H5.
        skipGame(context, game.getId(), game.getH5() == 1);
    }

    /**
     * 查看大图, starting at position.
     */
    public static void skipImage(Context context, List<ImageBean> images, int position) {
        Intent intent = new Intent(context, ImageDetailActivity.class);
        // The copy is an ArrayList, a Serializable type that putExtra accepts whatever List the
        // caller passed.
        intent.putExtra("images", new ArrayList<>(images));
        intent.putExtra("position", position);
        start(context, intent);
    }

    /**
     * 打开网页
     */
    public static void openWeb(Context context, String title, String url) {
        Intent intent = new Intent(context, WebActivity.class);
        intent.putExtra("title", title);
        intent.putExtra("url", url);
        start(context, intent);
    }

    public static void openWeb(Context context, int titleRes, String url) {
        openWeb(context, context.getString(titleRes), url);
    }

    private static void start(Context context, Intent intent) {
        // Starting an activity from a non-activity context without NEW_TASK makes the platform
        // throw, so the flag is added there.
        if (!(context instanceof Activity)) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        context.startActivity(intent);
    }

    public static void toast(Context context, String msg) {
        Toast.makeText(context, msg, Toast.LENGTH_SHORT).show();
    }

    public static void toast(Context context, int stringRes) {
        Toast.makeText(context, stringRes, Toast.LENGTH_SHORT).show();
    }

    public static int dpToPx(Context context, float dp) {
        // The cast truncates: at density 2.75, 4 dp gives 11 px and 1 dp gives 2 px.
        return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, dp, context.getResources().getDisplayMetrics());
    }

    /**
     * 游戏类型标签：grey text in a grey outline.
     */
    public static void addTag1(Context context, int index, String text, LinearLayout parent) {
        addTag1(context, index, text, 10, parent);
    }

    public static void addTag1(Context context, int index, String text, int textSizeSp, LinearLayout parent) {
        // Type tags are always grey and outlined, whatever the index.
        parent.addView(tagView(context, index, text, textSizeSp, Color.parseColor("#999999"), false));
    }

    /**
     * 福利标签：coloured text on a light background of the same colour, the colour changing with
     * index.
     */
    public static void addTag2(Context context, int index, String text, LinearLayout parent) {
        addTag2(context, index, text, 10, parent);
    }

    public static void addTag2(Context context, int index, String text, int textSizeSp, LinearLayout parent) {
        // Colours cycle by index modulo 4, so index 5 takes the second colour.
        int color = Color.parseColor(TAG_COLORS[index % TAG_COLORS.length]);
        parent.addView(tagView(context, index, text, textSizeSp, color, true));
    }

    /**
     * 福利文字：coloured words in an outline of the same colour.
     */
    public static void addBenefitWord(Context context, int index, String word, LinearLayout parent) {
        int color = Color.parseColor(TAG_COLORS[index % TAG_COLORS.length]);
        // Benefit words are 11 sp and outlined rather than filled.
        parent.addView(tagView(context, index, word, 11, color, false));
    }

    private static TextView tagView(Context context, int index, String text, int textSizeSp, int color, boolean filled) {
        TextView tv = new TextView(context);
        tv.setText(text);
        tv.setSingleLine(true);
        tv.setGravity(Gravity.CENTER);
        tv.setTextSize(TypedValue.COMPLEX_UNIT_SP, textSizeSp);
        tv.setTextColor(color);
        tv.setPadding(dpToPx(context, 4), dpToPx(context, 1), dpToPx(context, 4), dpToPx(context, 1));
        GradientDrawable background = new GradientDrawable();
        background.setCornerRadius(dpToPx(context, 2));
        if (filled) {
            // The fill is the text colour at alpha 0x1A (26 of 255), a faint tint of the same hue.
            background.setColor(Color.argb(0x1A, Color.red(color), Color.green(color), Color.blue(color)));
        } else {
            // setStroke takes pixels, so the outline is 1 px on every density.
            background.setStroke(1, color);
        }
        tv.setBackground(background);
        LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT);
        params.gravity = Gravity.CENTER_VERTICAL;
        // Only tags after the first get a 4 dp left gap, so index must be the tag's position in
        // the row for the spacing to come out right.
        if (index > 0) {
            params.leftMargin = dpToPx(context, 4);
        }
        tv.setLayoutParams(params);
        return tv;
    }

    /**
     * Gives each tab a text view that is bold and larger while selected, smaller otherwise.
     */
    public static void initWancmsTab(TabLayout tab) {
        // Selected tabs get 16 sp bold text and the others 14 sp plain text.
        initWancmsTab(tab, 16, 14);
    }

    public static void initWancmsTab(TabLayout tab, int selectSize, int unselectSize) {
        initWancmsTab(tab, null, selectSize, unselectSize);
    }

    /**
     * @param titles the tab texts, or null to keep each tab's own text
     */
    public static void initWancmsTab(TabLayout tab, List<String> titles, int selectSize, int unselectSize) {
        // Only the tabs present at this call get a custom view; a tab added later is skipped by
        // styleTab because it has no TextView.
        for (int i = 0; i < tab.getTabCount(); i++) {
            TabLayout.Tab tabAt = tab.getTabAt(i);
            if (tabAt == null) {
                continue;
            }
            TextView view = new TextView(tab.getContext());
            view.setGravity(Gravity.CENTER);
            // When titles is shorter than the tab count, the remaining tabs keep their own text.
            view.setText(titles != null && i < titles.size() ? titles.get(i) : tabAt.getText());
            if (tab.getTabTextColors() != null) {
                // The TabLayout's own text colour list is carried over to the custom view, when it
                // has one.
                view.setTextColor(tab.getTabTextColors());
            }
            tabAt.setCustomView(view);
            // Styles each tab for its state at this call, before any selection event.
            styleTab(tabAt, tabAt.isSelected(), selectSize, unselectSize);
        }
        // Each call adds another listener; all of them restyle the same tabs.
        tab.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                styleTab(tab, true, selectSize, unselectSize);
            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {
                styleTab(tab, false, selectSize, unselectSize);
            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {
            }
        });
    }

    private static void styleTab(TabLayout.Tab tab, boolean selected, int selectSize, int unselectSize) {
        // Tabs whose custom view is not a TextView are left as they are.
        if (tab.getCustomView() instanceof TextView) {
            TextView view = (TextView) tab.getCustomView();
            view.setTextSize(TypedValue.COMPLEX_UNIT_SP, selected ? selectSize : unselectSize);
            view.setTypeface(selected ? Typeface.DEFAULT_BOLD : Typeface.DEFAULT);
        }
    }

    /**
     * 微信支付请求 from the server's JSON (appid, partnerid, prepayid, package, noncestr, timestamp,
     * sign).
     */
    public static PayReq buildPayReq(String json) {
        PayReq req = new PayReq();
        try {
            JSONObject object = new JSONObject(json);
            // optString gives "" for a missing key. Invalid JSON is logged, and the request
            // returns with every field still unset.
            req.appId = object.optString("appid");
            req.partnerId = object.optString("partnerid");
            req.prepayId = object.optString("prepayid");
            req.packageValue = object.optString("package");
            req.nonceStr = object.optString("noncestr");
            req.timeStamp = object.optString("timestamp");
            req.sign = object.optString("sign");
        } catch (JSONException e) {
            LogUtils.e(e.toString());
        }
        return req;
    }

    /**
     * 保存登录信息
     */
    public static void saveLogin(Context context, String isLogined, String uid, String name, String role, String image) {
        // The four basic fields are saved first, then the image under "image".
        saveLogin(context, isLogined, uid, name, role);
        SaveUserInfoManager.getInstance(context).save("image", image);
    }

    public static void saveLogin(Context context, String isLogined, String uid, String name, String role) {
        SaveUserInfoManager manager = SaveUserInfoManager.getInstance(context);
        manager.save("isLogined", isLogined);
        manager.save("uid", uid);
        manager.save("name", name);
        manager.save("role", role);
    }

    public static void savePwd(Context context, String pwd) {
        SaveUserInfoManager.getInstance(context).save("pwd", pwd);
    }

    public static String getPwd(Context context) {
        return SaveUserInfoManager.getInstance(context).get("pwd");
    }

    public static void saveToken(Context context, String token) {
        SaveUserInfoManager.getInstance(context).save("token", token);
    }

    /**
     * 复制到剪贴板
     */
    public static void copyString(Context context, String text) {
        ClipboardManager clipboard = (ClipboardManager) context.getSystemService(Context.CLIPBOARD_SERVICE);
        clipboard.setPrimaryClip(ClipData.newPlainText("text", text));
        Toast.makeText(context, "复制成功", Toast.LENGTH_SHORT).show();
    }

    public static void copy(Activity activity, String text) {
        copyString(activity, text);
    }

    public static void showKeyboard(Context context, EditText editText) {
        // Focus comes first because the input method shows the keyboard only for the focused view.
        editText.requestFocus();
        InputMethodManager manager = (InputMethodManager) context.getSystemService(Context.INPUT_METHOD_SERVICE);
        if (manager != null) {
            manager.showSoftInput(editText, InputMethodManager.SHOW_IMPLICIT);
        }
    }

    /**
     * 缓存大小 of the internal and external cache folders, e.g. "1.25MB".
     */
    public static String getTotalCacheSize(Context context) throws Exception {
        long size = folderSize(context.getCacheDir());
        // The external cache counts only when external storage is mounted.
        if (Environment.MEDIA_MOUNTED.equals(Environment.getExternalStorageState())) {
            size += folderSize(context.getExternalCacheDir());
        }
        return formatSize(size);
    }

    /**
     * 清除缓存
     */
    public static void clearAllCache(Context context) {
        // Only the contents are deleted; the cache folders themselves remain.
        deleteContents(context.getCacheDir());
        if (Environment.MEDIA_MOUNTED.equals(Environment.getExternalStorageState())) {
            deleteContents(context.getExternalCacheDir());
        }
    }

    private static long folderSize(File file) {
        // A null or missing file counts as 0 bytes, and so does a directory that cannot be listed.
        if (file == null || !file.exists()) {
            return 0;
        }
        if (file.isFile()) {
            return file.length();
        }
        long size = 0;
        File[] children = file.listFiles();
        if (children != null) {
            for (File child : children) {
                size += folderSize(child);
            }
        }
        return size;
    }

    private static void deleteContents(File dir) {
        File[] children = dir == null ? null : dir.listFiles();
        if (children == null) {
            return;
        }
        for (File child : children) {
            // Sub-folders are emptied before their own delete, because File.delete fails on a
            // non-empty directory.
            if (child.isDirectory()) {
                deleteContents(child);
            }
            child.delete();
        }
    }

    private static String formatSize(long size) {
        double kb = size / 1024.0;
        // Anything under 1024 bytes shows as "0KB".
        if (kb < 1) {
            return "0KB";
        }
        String[] units = {"KB", "MB", "GB"};
        int unit = 0;
        // Division stops at GB, so 5 TB reads "5120.00GB". For example, 1,310,720 bytes gives 1280
        // KB, then 1.25, shown as "1.25MB".
        while (kb >= 1024 && unit < units.length - 1) {
            kb /= 1024;
            unit++;
        }
        return new BigDecimal(kb).setScale(2, RoundingMode.HALF_UP).toPlainString() + units[unit];
    }

    /**
     * 应用是否已安装；false for a null or empty package name.
     */
    public static boolean isInstalled(String packageName) {
        // Uses the application context, so it can be called without one.
        return APPUtil.isAPPInstalled(MyApplication.context, packageName);
    }

    /**
     * 下载进度（0–100）；0 before any download.
     */
    public static int f2i(Progress progress) {
        // fraction runs 0 to 1 and the cast truncates, so 0.456 gives 45.
        return progress == null ? 0 : (int) (progress.fraction * 100);
    }
}
