/*
 * Response body for danmaku configuration. Gson fills the config list from conf_list and the guide
 * list from guide_danmaku_list. inPowerMode has no serialized name, so it is matched by field name
 * or set later through setInPowerMode.
 */
package com.ss.android.ugc.aweme.feed.danmaku.model;

import com.google.gson.annotations.SerializedName;
import com.ss.android.ugc.aweme.feed.danmaku.model.bean.ConfigContentBean;

import java.util.List;

public final class DanmakuConfigResp extends BaseDanmakuResp {
    @SerializedName("conf_list")
    public List<ConfigContentBean> danmakuConfigList;
    @SerializedName("guide_danmaku_list")
    public List<Object> guideDanmakuList;
    public boolean inPowerMode;

    public final List<ConfigContentBean> getDanmakuConfigList() {
        return this.danmakuConfigList;
    }

    public final boolean getIsInPowerMode() {
        return this.inPowerMode;
    }

    public final void setInPowerMode(boolean inPowerMode) {
        this.inPowerMode = inPowerMode;
    }
}
