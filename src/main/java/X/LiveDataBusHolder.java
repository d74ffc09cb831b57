package X;

import com.ss.android.ugc.aweme.base.livedata.LiveDataBus;

/**
 * Holds the one app-wide {@link LiveDataBus}, created when this class is first loaded.
 */
public final class LiveDataBusHolder {
    public static final LiveDataBus INSTANCE = new LiveDataBus();
}
