package X;

import com.ss.android.ugc.aweme.horizon.model.CommonHorizonConfig;

/** The data step of a horizon config's builder: the plain builder changes no data setting. */
public final class HorizonConfigAction {
    private final CommonHorizonConfig.Builder builder;

    public HorizonConfigAction(CommonHorizonConfig.Builder builder) {
        this.builder = builder;
    }

    public void invoke(HorizonDataConfig dataConfig) {
    }
}
