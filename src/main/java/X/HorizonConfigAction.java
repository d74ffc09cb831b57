package X;

import com.ss.android.ugc.aweme.horizon.model.CommonHorizonConfig;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/** The builder's step on its config's data settings; it sets none here. */
public final class HorizonConfigAction implements Function1<HorizonDataConfig, Unit> {
    public final CommonHorizonConfig.Builder builder;

    public HorizonConfigAction(CommonHorizonConfig.Builder builder) {
        this.builder = builder;
    }

    @Override
    public Unit invoke(HorizonDataConfig dataConfig) {
        return Unit.INSTANCE;
    }
}
