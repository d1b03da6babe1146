/*
 * Stateless static helpers. The date helpers format with the default time zone, and three of them
 * share DateUtils.DAY_PATTERN so their strings can be parsed back by DateUtils.dateToStamp. The
 * VIP helpers read and write fields and counters on the SettingsStore singleton: syncVipFromServer
 * copies the bought VIP from the stored info and then calls checkVipStatus, which recomputes the
 * time left on the ad VIP and the combined adsShown flag. getLastDate persists its timestamp
 * through the store's CacheHelper.
 */
package unnamed;

import android.app.Activity;
import android.content.Context;
import android.content.pm.PackageManager;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.view.View;
import android.widget.Toast;

import com.dalsarel.primary.zsd.base.AppContext;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.HashMap;

/**
 * Small helpers: day keys and dates, the VIP state, network, screen, manifest meta-data, hints.
 */
public class BasicUtil {

    /** The VIP time that one ad-VIP grant (12 watched videos) gives: 12 hours. */
    public static final long AD_VIP_MILLIS = 12 * 60 * 60 * 1000L;

    /** Key of today, e.g. 20200730. */
    public static String getTodayKey() {
        // A new SimpleDateFormat is built on every call, so no formatter instance is shared
        // between threads; SimpleDateFormat is not thread-safe.
        return new SimpleDateFormat("yyyyMMdd").format(new Date());
    }

    /**
     * Gives the same yyyyMMdd key two calendar days back. The calendar rolls over month and year
     * boundaries, so on 20200301 it gives 20200228.
     */
    public static String getDayBeforeYesterdayKey() {
        Calendar calendar = Calendar.getInstance();
        calendar.add(Calendar.DAY_OF_MONTH, -2);
        return new SimpleDateFormat("yyyyMMdd").format(calendar.getTime());
    }

    /**
     * Uses the same pattern that daysSinceDate and addDaysToDate parse back through
     * DateUtils.dateToStamp.
     */
    public static String formatDateChinese(long millis) {
        return new SimpleDateFormat(DateUtils.DAY_PATTERN).format(new Date(millis));
    }

    public static String getTodayChineseDate() {
        return formatDateChinese(System.currentTimeMillis());
    }

    /**
     * Minute precision, e.g. 2020-07-30 14:05.
     */
    public static String formatDateTime(long millis) {
        return new SimpleDateFormat("yyyy-MM-dd HH:mm").format(new Date(millis));
    }

    /** Whole days from a 2020年07月30日 date to today. */
    public static int daysSinceDate(String date) {
        // Today is formatted and parsed the same way as the argument, so both stamps go through
        // the same pattern before they are subtracted. The difference is in milliseconds.
        long days = DateUtils.dateToStamp(getTodayChineseDate()) - DateUtils.dateToStamp(date);
        // The result is rounded, not truncated, so a 23-hour gap across a daylight-saving change
        // still counts as 1 day. For example, 2020年07月30日 with today 2020年08月01日 gives 2, and a
        // future date gives a negative number.
        return Math.round(days / (24 * 60 * 60 * 1000f));
    }

    /**
     * A negative days value goes back in time, and months roll over: 2020年07月30日 plus 3 gives
     * 2020年08月02日.
     */
    public static String addDaysToDate(String date, int days) {
        Calendar calendar = Calendar.getInstance();
        calendar.setTimeInMillis(DateUtils.dateToStamp(date));
        calendar.add(Calendar.DAY_OF_MONTH, days);
        return formatDateChinese(calendar.getTimeInMillis());
    }

    /** The date of the previous call (now on the first), and records now for the next. */
    public static Date getLastDate() {
        CacheHelper cache = SettingsStore.getInstance().cache;
        long now = System.currentTimeMillis();
        // The cast relies on put having stored the value as a Long, which CacheHelper.put keeps as
        // a long preference.
        long last = (long) cache.get("lastDate", now);
        cache.put("lastDate", now);
        return new Date(last);
    }

    /**
     * Reads the bought VIP from the stored VIP info: hasPrivilege, days left (index), end date
     * (title); then checkVipStatus.
     */
    public static void syncVipFromServer() {
        SettingsStore store = SettingsStore.getInstance();
        HashMap<String, Object> vipInfo = store.getVipInfo();
        // Without stored VIP info the three fields keep their previous values, and only the ad VIP
        // is recomputed.
        if (vipInfo != null) {
            // The map must hold a Boolean under vipEnable and an Integer under availableDays,
            // because both are unboxed here.
            store.hasPrivilege = (boolean) vipInfo.get("vipEnable");
            store.index = (int) vipInfo.get("availableDays");
            store.title = (String) vipInfo.get("vipEndDate");
        }
        // Runs whether or not VIP info exists, so token and adsShown always reflect the current
        // time.
        checkVipStatus();
    }

    /**
     * Ad VIP: each grant gives 12 hours from the stored start time. token is the time left;
     * adsShown is true while a bought or an ad VIP lasts.
     */
    public static void checkVipStatus() {
        SettingsStore store = SettingsStore.getInstance();
        // The ad VIP ends at start + count × 12 h, and max(0, …) keeps an expired grant from
        // giving a negative time. Example: start at 08:00, count 1, now 15:30 gives 4.5 h, i.e.
        // 16,200,000 ms.
        long left = Math.max(0, store.getAdVipStartTime() + store.getAdVipCount() * AD_VIP_MILLIS - System.currentTimeMillis());
        // Whole hours, then the minutes left within the hour: 16,200,000 ms gives 4 and 270 % 60 =
        // 30, so the text is 4小时30分钟.
        store.token = left / 3600000 + "小时" + left / 60000 % 60 + "分钟";
        // A bought VIP keeps adsShown true even when no ad time is left.
        store.adsShown = store.hasPrivilege || left > 0;
    }

    public static String getVipHintLong() {
        // Tells how many videos are still needed to reach 12; with 5 watched it says 7.
        return "已解锁！再看" + (12 - SettingsStore.getInstance().getAlreadyVideoNum()) + "个视频，即可获得12小时VIP特权";
    }

    public static String getVipHintShort() {
        // Shows progress as watched/12, e.g. (5/12).
        return "看视频增加VIP时长(" + SettingsStore.getInstance().getAlreadyVideoNum() + "/12)";
    }

    public static boolean isNetworkConnected() {
        ConnectivityManager manager = (ConnectivityManager) AppContext.context.getSystemService(Context.CONNECTIVITY_SERVICE);
        // getActiveNetworkInfo returns null when no network is active, and that counts as not
        // connected.
        NetworkInfo info = manager.getActiveNetworkInfo();
        return info != null && info.isConnected();
    }

    public static DisplayMetrics getDisplayMetrics(Activity activity) {
        DisplayMetrics metrics = new DisplayMetrics();
        // Fills the metrics of the activity's default display.
        activity.getWindowManager().getDefaultDisplay().getMetrics(metrics);
        return metrics;
    }

    /** The manifest's application meta-data value as text; "" when it is missing. */
    public static String getMetaData(String key) {
        try {
            // Looks up this app's own package. metaData is null when the manifest declares no
            // meta-data, and that case is handled on the next line.
            Bundle data = AppContext.context.getPackageManager().getApplicationInfo(
                    AppContext.context.getPackageName(), PackageManager.GET_META_DATA).metaData;
            Object value = data == null ? null : data.get(key);
            // Values that are not strings come back as their toString text, so an integer entry
            // 123 gives "123".
            return value == null ? "" : value.toString();
        } catch (PackageManager.NameNotFoundException e) {
            return "";
        }
    }

    public static String getMetaDataString(String key) {
        // Gives the same result as getMetaData.
        return getMetaData(key);
    }

    public static void showMessage(String message, View view) {
        // The view is only used to supply the context for the short toast.
        Toast.makeText(view.getContext(), message, Toast.LENGTH_SHORT).show();
    }

    /** The drawable named name, 0 when there is none. */
    public static int getDrawableResId(Context context, String name) {
        // The resource is resolved by name at run time in this app's package.
        return context.getResources().getIdentifier(name, "drawable", context.getPackageName());
    }
}
