package X;

import com.ss.android.ugc.aweme.horizon.api.HorizonConfigInterceptor;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

/** The interceptors that every built horizon config passes through, in order (none is registered). */
public final class HorizonConfigInterceptors {
    public static final List<HorizonConfigInterceptor> interceptors = new CopyOnWriteArrayList<>();

    private HorizonConfigInterceptors() {
    }
}
