package common;

import com.bytedance.ies.abmock.ABManager;
import com.ss.android.ugc.aweme.experiment.CursorWindowSizeConfig;

import kotlin.jvm.functions.Function0;

/**
 * Reads the cursor-window size experiment ("cursor_window_size_1") on first use; its default group
 * carries no config (null).
 */
public final class CursorWindowSizeConfigInitializer implements Function0<CursorWindowSizeConfig.Config> {
    @Override
    public CursorWindowSizeConfig.Config invoke() {
        return ABManager.getInstance().getValueSafely(true, "cursor_window_size_1", 31744,
                CursorWindowSizeConfig.Config.class, CursorWindowSizeConfig.DISABLE);
    }
}
