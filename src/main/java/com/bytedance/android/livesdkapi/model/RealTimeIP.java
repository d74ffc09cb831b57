/*
 * Mutable bean holding two address strings and several Integer switches. Callers fill it through
 * the setters and read it back through the getters, and toString gives a one-line summary of most
 * fields.
 */
package com.bytedance.android.livesdkapi.model;

import com.bytedance.memoryx.StringBuilderCache;

public final class RealTimeIP {
    /**
     * Each Integer switch starts at -1 except preCreateEnable, which starts at 1, and both address
     * strings start empty. Setters accept null, so any getter may return it.
     */
    public Integer checkValidity = -1;
    public Integer enable = -1;
    public String realTimeIPFlv = "";
    public String realTimeIPRtm = "";
    public Integer useRealTimeFirstly = -1;
    public Integer useRealtimeForPre302 = -1;
    public Integer preCreateEnable = 1;

    public final Integer getCheckValidity() {
        return this.checkValidity;
    }

    public final Integer getEnable() {
        return this.enable;
    }

    public final Integer getPreCreateEnable() {
        return this.preCreateEnable;
    }

    public final String getRealTimeIPFlv() {
        return this.realTimeIPFlv;
    }

    public final String getRealTimeIPRtm() {
        return this.realTimeIPRtm;
    }

    public final Integer getUseRealTimeFirstly() {
        return this.useRealTimeFirstly;
    }

    public final Integer getUseRealtimeForPre302() {
        return this.useRealtimeForPre302;
    }

    public final void setCheckValidity(Integer num) {
        this.checkValidity = num;
    }

    public final void setEnable(Integer num) {
        this.enable = num;
    }

    public final void setPreCreateEnable(Integer num) {
        this.preCreateEnable = num;
    }

    public final void setRealTimeIPFlv(String str) {
        this.realTimeIPFlv = str;
    }

    public final void setRealTimeIPRtm(String str) {
        this.realTimeIPRtm = str;
    }

    public final void setUseRealTimeFirstly(Integer num) {
        this.useRealTimeFirstly = num;
    }

    public final void setUseRealtimeForPre302(Integer num) {
        this.useRealtimeForPre302 = num;
    }

    /**
     * Builds the text on a builder taken from StringBuilderCache.get and turns it into the
     * returned String through release. checkValidity and preCreateEnable are left out and the
     * other fields get short labels, so a fresh instance prints RealTimeIP(enable=-1, Flv=, Rtm=,
     * First=-1, Pre302=-1).
     */
    @Override
    public String toString() {
        return StringBuilderCache.release(StringBuilderCache.get().append("RealTimeIP(enable=").append(this.enable).append(", Flv=").append(this.realTimeIPFlv).append(", Rtm=").append(this.realTimeIPRtm).append(", First=").append(this.useRealTimeFirstly).append(", Pre302=").append(this.useRealtimeForPre302).append(')'));
    }
}
