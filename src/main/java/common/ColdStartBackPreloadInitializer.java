package common;

import com.bytedance.ies.abmock.ABManager;
import com.ss.android.ugc.aweme.experiment.ColdStartBackPreloadOptAB;

import kotlin.jvm.functions.Function0;

/**
 * Reads the cold-start back-preload experiment ("cold_start_back_preload_ab_v3") on first use,
 * falling back to its default config.
 */
public final class ColdStartBackPreloadInitializer implements Function0<ColdStartBackPreloadOptAB.ColdStartBackPreloadConfig> {
    @Override
    public ColdStartBackPreloadOptAB.ColdStartBackPreloadConfig invoke() {
        return ABManager.getInstance().getValueSafely(true, "cold_start_back_preload_ab_v3", 31744,
                ColdStartBackPreloadOptAB.ColdStartBackPreloadConfig.class, ColdStartBackPreloadOptAB.DEFAULT);
    }
}
