package X;

import com.ss.android.ugc.aweme.horizon.model.CommonHorizonConfig;

import java.util.Map;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/** The builder's first step on its config's init params; it sets none here. */
public final class HorizonConfigInit implements Function1<Map<String, Object>, Unit> {
    public final CommonHorizonConfig.Builder builder;

    public HorizonConfigInit(CommonHorizonConfig.Builder builder) {
        this.builder = builder;
    }

    @Override
    public Unit invoke(Map<String, Object> params) {
        return Unit.INSTANCE;
    }
}
