/*
 * Builds a one-line text description of a captured width and margin; for example, presetWidth 360
 * and horizonMargin 16 give presetWidth:360,horizonMargin:16.
 */
package kotlin.jvm.internal;

import com.bytedance.memoryx.StringBuilderCache;

import kotlin.jvm.functions.Function0;

public class PresetWidthDescLambda extends Lambda implements Function0 {
    public final int dispatchIndex;
    public int presetWidth;
    public int horizonMargin;

    public static final Object invokeCase0(PresetWidthDescLambda self) {
        // The builder comes from StringBuilderCache.get, and the returned object is what release
        // gives back for it.
        return StringBuilderCache.release(StringBuilderCache.get().append("presetWidth:").append(self.presetWidth)
                .append(",horizonMargin:").append(self.horizonMargin));
    }

    /**
     * This is identical to case 0, so both indexes yield the same string.
     */
    public static final Object invokeCase1(PresetWidthDescLambda self) {
        return StringBuilderCache.release(StringBuilderCache.get().append("presetWidth:").append(self.presetWidth)
                .append(",horizonMargin:").append(self.horizonMargin));
    }

    public PresetWidthDescLambda(int presetWidth, int horizonMargin, int dispatchIndex) {
        super(0);
        this.dispatchIndex = dispatchIndex;
        this.presetWidth = presetWidth;
        this.horizonMargin = horizonMargin;
    }

    @Override
    public final Object invoke() {
        switch (dispatchIndex) {
            case 0:
                return invokeCase0(this);
            case 1:
                return invokeCase1(this);
            default:
                // Any other index returns null rather than a string.
                return null;
        }
    }
}
