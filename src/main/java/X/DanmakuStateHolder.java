package X;

import kotlinx.coroutines.flow.MutableStateFlow;
import kotlinx.coroutines.flow.StateFlowKt;

/**
 * The render state of one danmaku view that a DanmakuConfig pushes its settings into
 * (DanmakuConfig.bindState): opacity 0..255, text colour, line limits for the dual- or single-line
 * mode it renders in, spacing, the speed and mode its renderer reads, and a version that goes up on
 * every push so that collectors see each one.
 */
public class DanmakuStateHolder {
    /** The danmaku state the service reads (none set) and the style index it shows now (0 until set). */
    public static volatile Object value;
    public static volatile int currentIndex;

    public final boolean dualLine;
    public final MutableStateFlow<Integer> alpha = StateFlowKt.MutableStateFlow(255);
    public final MutableStateFlow<Integer> textColorState = StateFlowKt.MutableStateFlow(0xFFFFFFFF);
    public final MutableStateFlow<Integer> lineLimitState = StateFlowKt.MutableStateFlow(0);
    public final MutableStateFlow<Integer> lineLimitOverflowState = StateFlowKt.MutableStateFlow(0);
    public final MutableStateFlow<Integer> singleLineLimitState = StateFlowKt.MutableStateFlow(0);
    public final MutableStateFlow<Integer> spacingState = StateFlowKt.MutableStateFlow(0);
    public final MutableStateFlow<Integer> versionFlow = StateFlowKt.MutableStateFlow(0);
    public final RenderParams renderParams = new RenderParams();

    public DanmakuStateHolder(boolean dualLine) {
        this.dualLine = dualLine;
    }

    /** What the danmaku renderer reads on each frame: scroll speed and render mode. */
    public static class RenderParams {
        public float speed;
        private int mode;

        public int getMode() {
            return mode;
        }

        public void setMode(int mode) {
            this.mode = mode;
        }
    }
}
