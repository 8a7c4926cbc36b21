/*
 * Converts between milliseconds, whole seconds and percentages. It also formats a millisecond
 * duration as right-to-left h:mm:ss or m:ss text.
 */
package ir.bridatix.hamrahsabz.Utils;

import ir.bridatix.hamrahsabz.core.AndroidUtils;

public class TimeFormatter {
    public int computeSizeByPercent(int percent, int duration) {
        int seconds = duration / 1000;
        // Milliseconds are dropped before scaling, so 50 percent of 95500 ms is 47 of 95 seconds,
        // returned as 47000.
        return ((int) (seconds * (percent / 100.0))) * 1000;
    }

    public int getPercentage(long currentValue, long totalValue) {
        // Both values are cut to whole seconds first, so 30900 of 61000 gives 30/61, that is 49.
        return Double.valueOf((double) (int) (currentValue / 1000) / (int) (totalValue / 1000) * 100.0).intValue();
    }

    public String formatDuration(long duration, boolean withUnit) {
        int hours = (int) (duration / (3600000));
        int minutes = (int) ((duration % 3600000) / 60000);
        int seconds = (int) ((duration % 3600000 % 60000) / 1000);
        String text = "";
        if (hours > 0) {
            text += AndroidUtils.rtlMark + hours + ":";
        }
        // Minutes get a leading zero only when hours are shown: 3725000 ms gives 1:02:05, while
        // 125000 ms gives 2:05.
        text += (hours > 0 && minutes < 10 ? "0" : "") + minutes + ":";
        if (seconds < 10) {
            text = text + "0" + String.valueOf(seconds);
        } else {
            text += String.valueOf(seconds);
        }
        // The seconds word is used only under one minute; otherwise the minutes word is used, even
        // when hours are shown.
        if (withUnit)
            text = hours < 1 && minutes < 1 ? text + " ثانیه" : text + " دقیقه";
        return AndroidUtils.rtlMark + text;
    }
}
