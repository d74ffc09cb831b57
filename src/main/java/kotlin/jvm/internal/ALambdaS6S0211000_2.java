/*
 * Holds four Compose restart callbacks. Each instance captures two objects, a boolean and the
 * original call's changed flags. When the runtime invokes it with a Composer, it calls the
 * matching composable again (PathItem, ActionBar.Content, FeedText or LiveCardAction) with those
 * values. The argument order differs per case, so arg0, arg1 and flag must be captured to match
 * the case chosen.
 */
package kotlin.jvm.internal;

import common.ItemState;
import common.FeedTextInfo;
import common.ActionRenderer;
import common.ComposeHelperB;
import common.PathFactory;
import common.ActionBar;
import common.ActionData;
import common.ActionBarStyle;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;

import com.bytedance.kmp.live.commonui.uiinfo.StaggerLiveCardInfo;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public class ALambdaS6S0211000_2 extends Lambda implements Function2 {
    public final int caseIndex;
    public Object arg0;
    public Object arg1;
    public boolean flag;
    /**
     * Changed flags from the original composable call. Each case ORs in 1 and passes the result
     * through updateChangedFlags before calling again; for example, flags 6 become 7.
     */
    public int flags;

    /**
     * The runtime's changed argument is unboxed but does not reach the composable; only the stored
     * flags are passed on.
     */
    public static final Object invoke$0(ALambdaS6S0211000_2 composeLambda, Object composer, Object changed) {
        ((Number) changed).intValue();
        PathFactory.PathItem((Modifier) composeLambda.arg0, (Function0) composeLambda.arg1, composeLambda.flag, (Composer) composer, RecomposeScopeImplKt.updateChangedFlags(composeLambda.flags | 1));
        return Unit.INSTANCE;
    }

    public static final Object invoke$1(ALambdaS6S0211000_2 composeLambda, Object composer, Object changed) {
        ((Number) changed).intValue();
        // Here the boolean comes first and arg0 and arg1 are the style and the data, unlike case
        // 0, where the boolean comes last.
        ActionBar.Content(composeLambda.flag, (ActionBarStyle) composeLambda.arg0, (ActionData) composeLambda.arg1, (Composer) composer, RecomposeScopeImplKt.updateChangedFlags(composeLambda.flags | 1));
        return Unit.INSTANCE;
    }

    public static final Object invoke$2(ALambdaS6S0211000_2 composeLambda, Object composer, Object changed) {
        ((Number) changed).intValue();
        ComposeHelperB.FeedText((FeedTextInfo) composeLambda.arg0, composeLambda.flag, (ItemState) composeLambda.arg1, (Composer) composer, RecomposeScopeImplKt.updateChangedFlags(composeLambda.flags | 1));
        return Unit.INSTANCE;
    }

    public static final Object invoke$3(ALambdaS6S0211000_2 composeLambda, Object composer, Object changed) {
        ((Number) changed).intValue();
        // arg1 is the ItemState and the boolean follows it, whereas case 2 places the boolean
        // before the ItemState.
        ActionRenderer.LiveCardAction((StaggerLiveCardInfo) composeLambda.arg0, (ItemState) composeLambda.arg1, composeLambda.flag, (Composer) composer, RecomposeScopeImplKt.updateChangedFlags(composeLambda.flags | 1));
        return Unit.INSTANCE;
    }

    public ALambdaS6S0211000_2(Object arg0, Object arg1, boolean flag, int flags, int caseIndex) {
        super(2);
        this.caseIndex = caseIndex;
        this.arg0 = arg0;
        this.arg1 = arg1;
        this.flag = flag;
        this.flags = flags;
    }

    @Override
    public final Object invoke(Object composer, Object changed) {
        switch (this.caseIndex) {
            case 0:
                return invoke$0(this, composer, changed);
            case 1:
                return invoke$1(this, composer, changed);
            case 2:
                return invoke$2(this, composer, changed);
            case 3:
                return invoke$3(this, composer, changed);
            default:
                return null;
        }
    }
}
