/*
 * Player user values kept process-wide in static fields. The instance getters and setters,
 * normally reached through INSTANCE, read and write those statics, so any instance sees the same
 * values and the last write wins.
 */
package com.bytedance.android.livesdkapi.model;

public final class PlayerUserValue {
    public static final PlayerUserValue INSTANCE = new PlayerUserValue();
    /**
     * The Integer fields start at -1, extraQuery starts empty and extraWormholeTime starts at 0
     * until a setter runs. Setters store whatever they are given, null included, so getters can
     * return null.
     */
    public static Integer enable = -1;
    public static Integer crowdUserValue = -1;
    public static String extraQuery = "";
    public static Integer suggestFastOpenDuration = -1;
    public static Integer extraWormholeTime = 0;

    public final Integer getCrowdUserValue() {
        return crowdUserValue;
    }

    public final Integer getEnable() {
        return enable;
    }

    public final String getExtraQuery() {
        return extraQuery;
    }

    public final Integer getSuggestFastOpenDuration() {
        return suggestFastOpenDuration;
    }

    public final void setCrowdUserValue(Integer num) {
        crowdUserValue = num;
    }

    public final void setEnable(Integer num) {
        enable = num;
    }

    public final void setExtraQuery(String str) {
        extraQuery = str;
    }

    public final void setExtraWormholeTime(Integer num) {
        extraWormholeTime = num;
    }

    public final void setSuggestFastOpenDuration(Integer num) {
        suggestFastOpenDuration = num;
    }
}
