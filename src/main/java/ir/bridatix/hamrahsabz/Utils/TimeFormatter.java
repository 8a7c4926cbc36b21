package ir.bridatix.hamrahsabz.Utils;

import ir.bridatix.hamrahsabz.core.AndroidUtils;

public class TimeFormatter {
    public int computeSizeByPercent(int percent, int byteSize) {
        int size = byteSize / 1000;
        return ((int) (size * (percent / 100.0))) * 1000;
    }

    public int getPercentage(long currentValue, long totalValue) {
        return Double.valueOf((double) (int) (currentValue / 1000) / (long) ((int) (totalValue / 1000)) * 100.0).intValue();
    }

    public String formatDuration(long duration, boolean isNew) {
        int inintpala = (int) (duration / (3600000));
        int dagatepala = (int) ((duration % 3600000) / 60000);
        int sanihepala = (int) ((duration % 3600000 % 60000) / 1000);
        String str2 = "";
        if (inintpala > 0) {
            str2 += AndroidUtils.rtlMark + inintpala + ":";
        }
        str2 += (inintpala > 0 && dagatepala < 10 ? "0" : "") + dagatepala + ":";
        if (sanihepala < 10) {
            str2 = str2 + "0" + String.valueOf(sanihepala);
        } else {
            str2 += String.valueOf(sanihepala);
        }
        if (isNew)
            str2 = inintpala < 1 && dagatepala < 1 ? str2 + " ثانیه" : str2 + " دقیقه";
        return AndroidUtils.rtlMark + str2;
    }
}
