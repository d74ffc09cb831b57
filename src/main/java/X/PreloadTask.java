package X;

import android.content.Context;

import com.bytedance.retrofit2.SsHttpCall;
import com.bytedance.retrofit2.client.Request;
import com.ss.android.ugc.aweme.feed.model.Aweme;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * One preload task. The first commit makes it three ways, each with its own constructor:
 * <ul>
 * <li>FastLoader.preload: a network call kept for preload with its config. {@link #key()} names
 * the request (method and URL), so a second call for the same request is found among the active
 * tasks; {@link #state} is the task's stage (0 until its runner moves it on).</li>
 * <li>The nearby full-screen panel: the items that a load-more brought, run on the IO
 * scheduler.</li>
 * <li>The face-check plugin's preload bridge method: the face service, context, callback, risk
 * source, silent-install flag and bridge params, started by {@link #invoke()} at once or after the
 * configured delay.</li>
 * </ul>
 * The nearby Lynx-card preload also hands one to its page's lifecycle observer. No caller shows
 * what the item or plugin preload does itself (the face service's preload is not in the first
 * commit), so {@link #run()} and {@link #invoke()} do nothing.
 */
public final class PreloadTask implements Runnable, Function0<Unit> {
    public final SsHttpCall<?> call;
    /** The fast loader's PreloadConfig (held as Object: that class is not in the build yet). */
    public final Object config;
    public final List<Aweme> items;
    public final Object faceService;
    public final Context context;
    public final Object callback;
    public final String riskSource;
    public final boolean silentInstall;
    public final Object params;
    public volatile int state;

    public PreloadTask(SsHttpCall<?> call, Object config) {
        this(call, config, null, null, null, null, null, false, null);
    }

    public PreloadTask(List<Aweme> items) {
        this(null, null, items, null, null, null, null, false, null);
    }

    public PreloadTask(Object faceService, Context context, Object callback, String riskSource,
                       boolean silentInstall, Object params) {
        this(null, null, null, faceService, context, callback, riskSource, silentInstall, params);
    }

    private PreloadTask(SsHttpCall<?> call, Object config, List<Aweme> items, Object faceService,
                        Context context, Object callback, String riskSource, boolean silentInstall, Object params) {
        this.call = call;
        this.config = config;
        this.items = items;
        this.faceService = faceService;
        this.context = context;
        this.callback = callback;
        this.riskSource = riskSource;
        this.silentInstall = silentInstall;
        this.params = params;
    }

    /** The request's method and URL; null for a task that holds no call. */
    public String key() {
        if (call == null) {
            return null;
        }
        Request request = call.request();
        return request == null ? null : request.getMethod() + " " + request.getUrl();
    }

    @Override
    public void run() {
    }

    @Override
    public Unit invoke() {
        return Unit.INSTANCE;
    }
}
