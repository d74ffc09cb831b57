/*
 * Reads the flow_im_entrance experiment once, at class load, and caches whether it is on. isShow
 * needs both that cached flag and the flow service's common-setting check.
 */
package com.ss.android.ugc.flow.api;

import com.bytedance.ies.abmock.ABManager;
import com.bytedance.ies.abmock.annotations.ABKey;
import com.bytedance.ies.abmock.annotations.Group;

@ABKey("flow_im_entrance")
public final class FlowShowImCellExperiment {
    @Group("实验关闭")
    public static final int CLOSE = 0;
    /**
     * Static final, so an experiment value that changes later in the same process is not seen.
     */
    public static final boolean enabled;
    public static final FlowShowImCellExperiment INSTANCE = new FlowShowImCellExperiment();
    @Group(isDefault = true, value = "实验打开")
    public static final int OPEN = 1;

    private FlowShowImCellExperiment() {
    }

    static {
        boolean open = true;
        // Only a value of exactly 1, the OPEN group, enables the entrance. 0 or any other value
        // leaves enabled false.
        if (ABManager.getInstance().getIntValue(true, "flow_im_entrance", 31744, 1) != 1) {
            open = false;
        }
        enabled = open;
    }

    public final boolean isShow() {
        return enabled && IFlowBizService.Companion.get().isConformCommonSetting();
    }
}
