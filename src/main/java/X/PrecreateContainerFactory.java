package X;

import android.app.Activity;
import android.content.Context;

import com.ss.android.ugc.aweme.feed.model.nearby.NearbyPageType;

import kotlin.Unit;
import kotlin.jvm.functions.Function5;

/**
 * Makes a preload container of one preload item for its page: asked for its own activity and page
 * type, it puts a container of its source into the shared pool; asked for another page, nothing.
 */
public final class PrecreateContainerFactory implements Function5<Context, NearbyPageType, String, Integer, Integer, Unit> {
    public final Activity activity;
    public final PreloadItem item;
    public final ContainerParams params;
    public final PreloadSource source;

    public PrecreateContainerFactory(Activity activity, PreloadItem item, ContainerParams params, PreloadSource source) {
        this.activity = activity;
        this.item = item;
        this.params = params;
        this.source = source;
    }

    @Override
    public Unit invoke(Context context, NearbyPageType type, String scene, Integer width, Integer height) {
        if (context == activity && type == params.type) {
            PrecreateManager.pool.put(context, type, source);
        }
        return Unit.INSTANCE;
    }
}
