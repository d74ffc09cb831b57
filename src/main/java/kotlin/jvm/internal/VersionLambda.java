/*
 * Captures an object and a long for three zero-argument uses picked by type. Type 0 pairs a
 * VersionedItem with the long. Type 1 reports a game success carrying the long to an activity's
 * container. Type 2 builds a log line from a loader's channel and the long as its version.
 */
package kotlin.jvm.internal;

import X.VersionedItem;

import com.bytedance.interaction.game.api.container.IGameContainer;
import com.bytedance.interaction.game.container.InteractiveActivity;
import com.bytedance.memoryx.StringBuilderCache;
import com.ss.android.ugc.aweme.init.runnable.BCMForestLoader;

import kotlin.TuplesKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public class VersionLambda extends Lambda implements Function0 {

    // Selects which body invoke runs.
    public final int type;

    public Object target;

    public long value;

    public VersionLambda(Object obj, long j, int type) {
        super(0);
        this.target = obj;
        this.value = j;
        this.type = type;
    }

    @Override
    public final Object invoke() {
        switch (this.type) {
            case 0:
                // The long is boxed into the second slot of the returned Pair.
                return TuplesKt.to((VersionedItem) this.target, Long.valueOf(this.value));
            case 1: {
                IGameContainer container = ((InteractiveActivity) this.target).gameContainer;
                // The container may be null; then nothing is reported and Unit is still returned.
                if (container != null) {
                    container.onInteractionGameSucceed(this.value);
                }
                return Unit.INSTANCE;
            }
            case 2:
                // Returns the text instead of logging it, so the caller decides where it goes.
                return StringBuilderCache.release(StringBuilderCache.get().append("receive update, channel: ")
                        .append(((BCMForestLoader) this.target).channel).append(", version: ").append(this.value));
            default:
                return null;
        }
    }
}
