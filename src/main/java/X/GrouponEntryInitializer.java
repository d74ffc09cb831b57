package X;

import com.bytedance.keva.Keva;
import com.ss.android.ugc.aweme.bizmodule.diamond.preload.NearbyC2LynxCardPreloadManager;

import kotlin.jvm.functions.Function0;

/** Whether the group-buy page was ever entered: its stored entry timestamps are not empty. */
public final class GrouponEntryInitializer implements Function0<Boolean> {
    @Override
    public Boolean invoke() {
        String stamps = Keva.getRepo(NearbyC2LynxCardPreloadManager.KEVA_REPO_NAME)
                .getString(NearbyC2LynxCardPreloadManager.KEY_LAST_ENTER_GROUPON, "");
        return stamps != null && !stamps.isEmpty();
    }
}
