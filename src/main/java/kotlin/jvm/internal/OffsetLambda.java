/*
 * Captures one int offset for three uses chosen by type. Types 0 and 1 shift an item's index or a
 * grid bucket's LIZ value down by the offset; for example, index 7 with offset 3 gives 4. Type 2
 * always throws an out-of-range error that names the offset.
 */
package kotlin.jvm.internal;

import X.IndexedItem;

import androidx.compose.foundation.lazy.grid.LazyGridSpanLayoutProvider;

import com.bytedance.memoryx.StringBuilderCache;

import kotlin.jvm.functions.Function1;

public class OffsetLambda extends Lambda implements Function1 {

    // Selects which body invoke runs.
    public final int type;

    public int offset;

    public OffsetLambda(int i, int type) {
        super(1);
        this.offset = i;
        this.type = type;
    }

    @Override
    public final Object invoke(Object obj) {
        switch (this.type) {
            case 0:
                return Integer.valueOf(((IndexedItem) obj).getIndex() - this.offset);
            case 1:
                return Integer.valueOf(((LazyGridSpanLayoutProvider.Bucket) obj).LIZ - this.offset);
            case 2:
                ((Number) obj).intValue();
                // The argument is read as a Number but ignored. The message reports the captured
                // offset, so with offset 5 it reads "Collection doesn't contain element at index
                // 5."
                throw new IndexOutOfBoundsException(StringBuilderCache.release(StringBuilderCache.get()
                        .append("Collection doesn't contain element at index ").append(this.offset).append('.')));
            default:
                return null;
        }
    }
}
