/*
 * Serves as the restart lambda that Compose needs to redraw two composables, chosen by
 * dispatchIndex. Index 0 re-renders lazy tab list content, and index 1 re-renders a scroll
 * renderer. Each branch takes the Composer from the first argument and ignores the int second
 * argument. It then calls the composable again with the three captured objects and the stored
 * changedFlags. The three Object fields are cast to different types per branch.
 */
package kotlin.jvm.internal;

import X.DataSource2;
import X.DataSink;
import X.LazyTabListContent;
import X.LazyTabUiState;
import X.ScrollRenderer;

import androidx.compose.foundation.lazy.LazyListState;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import com.bytedance.kmp.live.ug.livetab.skylight.tabs.SkylightTabsViewModel;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public class ComposeContentLambda extends Lambda implements Function2 {
    public final int dispatchIndex;
    public Object stateHolder;
    public Object uiState;
    public Object content;
    /**
     * The caller's changed bits as captured when this lambda was created; they are reused on every
     * restart.
     */
    public int changedFlags;

    public ComposeContentLambda(Object stateHolder, Object uiState, Object content, int changedFlags, int dispatchIndex) {
        super(2);
        this.dispatchIndex = dispatchIndex;
        this.stateHolder = stateHolder;
        this.uiState = uiState;
        this.content = content;
        this.changedFlags = changedFlags;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        switch (this.dispatchIndex) {
            case 0:
                Composer composer = (Composer) obj;
                ((Number) obj2).intValue();
                // ORing 1 into the captured flags before updateChangedFlags marks the restarted
                // call as forced, so the content is re-run and not skipped.
                LazyTabListContent.content((LazyListState) this.stateHolder, (LazyTabUiState) this.uiState, (Function2) this.content, composer, RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1));
                return Unit.INSTANCE;
            case 1:
                Composer composer2 = (Composer) obj;
                ((Number) obj2).intValue();
                // Same restart pattern as branch 0, with stateHolder, uiState and content recast
                // for the scroll renderer.
                ScrollRenderer.render((SkylightTabsViewModel) this.stateHolder, (DataSource2) this.uiState, (DataSink) this.content, composer2, RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1));
                return Unit.INSTANCE;
            default:
                return null;
        }
    }
}
