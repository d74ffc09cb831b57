package X;

import com.ss.android.ugc.aweme.horizon.api.HorizonConfigInterceptor;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

/** The hooks run on each horizon config built; none is registered by default. */
public final class HorizonConfigInterceptors {
    public static final List<HorizonConfigInterceptor> interceptors = new CopyOnWriteArrayList<>();

    private HorizonConfigInterceptors() {
    }
}
