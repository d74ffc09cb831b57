/*
 * Mutable config holding a segment list and a tag string, both starting non-null (an empty
 * ArrayList and an empty string). Each setter passes its argument to CheckNpeV2.throwNpe1 before
 * assigning it.
 */
package com.ss.android.ugc.aweme.im.service.model.relationpanel;

import com.ss.android.ugc.bytex.kt_intermediate.lib.CheckNpeV2;

import java.util.ArrayList;
import java.util.List;

public final class IMContactSelectDataConfig {
    public List<ShareSegmentConfig> segmentConfigs = new ArrayList<>();
    public String mobTag = "";

    public final String getMobTag() {
        return this.mobTag;
    }

    public final List<ShareSegmentConfig> getSegmentConfigs() {
        return this.segmentConfigs;
    }

    public final void setMobTag(String str) {
        CheckNpeV2.throwNpe1(str, 0);
        this.mobTag = str;
    }

    /**
     * The list is stored as given, not copied, so later changes by the caller show through
     * getSegmentConfigs.
     */
    public final void setSegmentConfigs(List<ShareSegmentConfig> list) {
        CheckNpeV2.throwNpe1(list, 0);
        this.segmentConfigs = list;
    }
}
