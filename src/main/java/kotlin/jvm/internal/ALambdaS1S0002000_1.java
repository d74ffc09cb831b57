/*
 * Five no-argument factories over the captured ints i0 and i1, and $t chooses which one invoke
 * runs. Branch 0 builds a GridDragState, branch 1 a Compose LazyListState with first visible item
 * index i0 and scroll offset i1, and branch 4 an IntPairValue. Branches 2 and 3 build the same
 * viewport log text.
 */
package kotlin.jvm.internal;

import app.GridDragState;
import app.IntPairValue;

import androidx.compose.foundation.lazy.LazyListState;

import com.bytedance.memoryx.StringBuilderCache;

import kotlin.jvm.functions.Function0;

public class ALambdaS1S0002000_1 extends Lambda implements Function0 {
    public final int $t;
    public int i0;
    public int i1;

    public static final Object invoke$1(ALambdaS1S0002000_1 lambda) {
        return new LazyListState(lambda.i0, lambda.i1);
    }

    public static final Object invoke$4(ALambdaS1S0002000_1 lambda) {
        return new IntPairValue(lambda.i0, lambda.i1);
    }

    public static final Object invoke$0(ALambdaS1S0002000_1 lambda) {
        return new GridDragState(lambda.i0, lambda.i1);
    }

    public static final Object invoke$3(ALambdaS1S0002000_1 lambda) {
        int i = lambda.i0;
        int i2 = lambda.i1;
        // With i0 = 720 and i1 = 1080 the text reads
        // updateViewPort,width:720,finalPresetWidth:1080. The builder is taken from
        // StringBuilderCache, and the method returns whatever release gives for it.
        StringBuilder stringBuilder = StringBuilderCache.get();
        stringBuilder.append("updateViewPort,width:");
        stringBuilder.append(i);
        stringBuilder.append(",finalPresetWidth:");
        stringBuilder.append(i2);
        return StringBuilderCache.release(stringBuilder);
    }

    public static final Object invoke$2(ALambdaS1S0002000_1 lambda) {
        int i = lambda.i0;
        int i2 = lambda.i1;
        StringBuilder stringBuilder = StringBuilderCache.get();
        stringBuilder.append("updateViewPort,width:");
        stringBuilder.append(i);
        stringBuilder.append(",finalPresetWidth:");
        stringBuilder.append(i2);
        return StringBuilderCache.release(stringBuilder);
    }

    /**
     * The first two ints go to i0 and i1, and the last one selects the branch; any value outside 0
     * to 4 makes invoke return null.
     */
    public ALambdaS1S0002000_1(int i, int i2, int i3) {
        super(0);
        this.$t = i3;
        this.i0 = i;
        this.i1 = i2;
    }

    @Override
    public final Object invoke() {
        switch (this.$t) {
            case 0:
                return invoke$0(this);
            case 1:
                return invoke$1(this);
            case 2:
                return invoke$2(this);
            case 3:
                return invoke$3(this);
            case 4:
                return invoke$4(this);
            default:
                return null;
        }
    }
}
