package X;

import android.app.Activity;

import com.ss.android.ugc.aweme.feed.model.nearby.NearbyPageType;

import java.util.ArrayList;
import java.util.List;

/**
 * Creates a page's containers ahead of time into the pool: one per config, for the activity and
 * page type. A cancelled task creates nothing more. No renderer runs here, so a container is the
 * config it was made from.
 */
public final class PrecreateTask {
    public final Activity activity;
    public final NearbyPageType type;
    public final List<Object> configs;
    public final PreloadScene scene;
    public final long timeout;
    /** Two switches whose meaning no first-commit file shows; kept as given. */
    public final boolean flag1;
    public final boolean flag2;
    public final ContainerPool pool;
    private volatile boolean cancelled;
    private boolean started;

    public PrecreateTask(Activity activity, NearbyPageType type, List configs, PreloadScene scene, long timeout,
                         boolean flag1, boolean flag2, ContainerPool pool) {
        this.activity = activity;
        this.type = type;
        this.configs = configs != null ? new ArrayList<Object>(configs) : new ArrayList<>();
        this.scene = scene;
        this.timeout = timeout;
        this.flag1 = flag1;
        this.flag2 = flag2;
        this.pool = pool;
    }

    /** Runs once; later calls do nothing. */
    public void startTask() {
        if (started) {
            return;
        }
        started = true;
        for (Object config : configs) {
            if (cancelled) {
                return;
            }
            pool.put(activity, type, config);
        }
    }

    public void cancel() {
        cancelled = true;
    }

    public boolean isCancelled() {
        return cancelled;
    }
}
