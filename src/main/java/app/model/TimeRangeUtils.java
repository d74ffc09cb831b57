/*
 * Parses config strings and appends the results to lists the caller passes in. parsePairs splits
 * "key=value" entries into trimmed pairs, and parseRange turns "begin~end" into two UTC
 * epoch-millisecond values through parseTime.
 */
package app.model;

import android.text.TextUtils;
import android.util.Pair;

import com.bytedance.common.utility.Logger;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;
import java.util.TimeZone;

public abstract class TimeRangeUtils {


    /**
     * The split argument is a regular expression, so "a=1; b=2;c" with ";" gives (a,1) and (b,2);
     * "c" is dropped because it lacks "=".
     */
    public static boolean parsePairs(String pairsStr, String split, List<Pair<String, String>> pairs) {
        if (TextUtils.isEmpty(pairsStr) || TextUtils.isEmpty(split) || TextUtils.isEmpty("=")) {
            return false;
        }
        String[] pairsArray = pairsStr.split(split);
        if (pairsArray == null) {
            return false;
        }
        for (int i = 0; i < pairsArray.length; i++) {
            if (TextUtils.isEmpty(pairsArray[i])) {
                continue;
            }
            // An entry with a second "=", such as "a=b=c", splits into three parts and is dropped.
            String[] pair = pairsArray[i].trim().split("=");
            if (pair != null && pair.length == 2 && !TextUtils.isEmpty(pair[0]) && !TextUtils.isEmpty(pair[1])) {
                Pair<String, String> pStr = new Pair<>(pair[0].trim(), pair[1].trim());
                pairs.add(pStr);
            }
        }

        return pairs.size() == 0 ? false : true;
    }

    /**
     * tag config, such as 2017-01-01 00:00:00~2017-01-02 00:00:00
     */
    public static boolean parseRange(String tagRange, List<Long> timeRange) {
        if (TextUtils.isEmpty(tagRange)) {
            return false;
        }
        if (!tagRange.contains("~")) {
            return false;
        }

        // Trailing empty parts are removed by split, so "x~" yields one part and is rejected.
        String[] range = tagRange.split("~");
        if (range.length != 2) {
            return false;
        }

        if (TextUtils.isEmpty(range[0]) || TextUtils.isEmpty(range[1])) {
            return false;
        }
        long beginTime = TimeRangeUtils.parseTime(range[0]);
        long endTime = TimeRangeUtils.parseTime(range[1]);
        // Because 0 is parseTime's failure value, requiring both values to be above 0 rejects
        // unparsable times; begin must also be strictly earlier than end.
        if (beginTime > 0 && endTime > 0 && beginTime < endTime) {
            timeRange.add(beginTime);
            timeRange.add(endTime);
            return true;
        }

        return false;
    }

    /**
     * Parses "yyyy-MM-dd HH:mm:ss" as UTC, so "2017-01-01 00:00:00" gives 1483228800000.
     * Unparsable input returns 0, and text after a valid prefix is ignored by
     * SimpleDateFormat.parse.
     */
    public static long parseTime(String timePoint) {
        Logger.debug();
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        sdf.setTimeZone(TimeZone.getTimeZone("UTC"));
        Date d;
        long timeMills = 0;
        try {
            d = sdf.parse(timePoint);
            if (d != null) {
                timeMills = d.getTime();
            }
        } catch (ParseException e) {
        }

        return timeMills;
    }
}
