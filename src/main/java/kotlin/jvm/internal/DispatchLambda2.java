/*
 * Packs seventeen two-argument callbacks into one Function2 whose two captured objects mean
 * something different for each $type, which selects the branch on every invoke. Branches cover
 * resuming a continuation, forwarding badge events to a controller or callback, emitting Compose
 * content, filling a Gson JsonObject through a resolver, and scroll, drag and lazy-layout helpers.
 * Branch 9 builds a branch 8 instance for each entry it hands to the resolver, so the two run as a
 * pair. Unknown types return null.
 */
package kotlin.jvm.internal;

import X.JsonPayloadBuilder;
import X.JsonExpressionResolver;
import X.ResultDelivery;
import X.BadgeController;
import X.MovableContentHolder;
import X.ScrollHandler;
import X.DragTracker;
import X.DragTracking;
import X.CapsuleLocalValue;
import X.RevisitLocalValue;
import X.CapsuleViewState;
import X.ItemMeasureScope;
import X.LongHolder;
import X.LoadingSession;
import X.OffsetAnimator;
import X.LazyTabUiState;
import X.AppBarContentBlock;
import X.ItemContentFactory;

import android.app.Activity;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import androidx.compose.ui.geometry.Offset;
import androidx.compose.ui.input.pointer.PointerInputChange;
import androidx.compose.ui.layout.SubcomposeMeasureScope;
import androidx.compose.ui.platform.CompositionLocalsKt;
import androidx.compose.ui.unit.Constraints;

import com.bytedance.ies.dmt.ui.toast.DmtToast;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.ss.android.ugc.aweme.homepage.touch.MsgReachEntity;
import com.ss.android.ugc.aweme.utils.StringUtilsKt;
import com.ss.android.ugc.bytex.kt_intermediate.lib.CheckNpeV2;

import java.util.List;
import java.util.Map;

import kotlin.Unit;
import kotlin.coroutines.CoroutineContext;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

import kotlinx.coroutines.CancellableContinuation;

public class DispatchLambda2 extends Lambda implements Function2 {
    public final int $type;
    public Object captured1;
    public Object captured2;

    public DispatchLambda2(Object captured1, Object captured2, int type){
        super(2);
        $type = type;
        this.captured1 = captured1;
        this.captured2 = captured2;
    }

    @Override
    public final Object invoke(Object p1, Object p2) {


        switch ($type) {
            case 0:
                boolean p1b = (Boolean) p1;
                String p2s = (String) p2;
                // A true first argument resumes the continuation with false; otherwise a non-empty
                // message is shown as a toast over the captured Activity and it resumes with true,
                // so (false, "") resumes with true and shows nothing.
                if(p1b){
                    ResultDelivery.resume((CancellableContinuation) captured1,
                            Boolean.FALSE);
                } else {
                    if (StringUtilsKt.isNonNullOrEmpty(p2s)) {
                        DmtToast.makeNeutralToast((Activity) captured2, p2s)
                                .show();
                    }
                    ResultDelivery.resume((CancellableContinuation) captured1, Boolean.TRUE);
                }
                return Unit.INSTANCE;
            case 1:
                CheckNpeV2.throwNpe2(p1, p2,  0, 0);
                Function2 value2 = (Function2) captured1;

                // The callback in captured1 may be null, and then the event is dropped; p1 is not
                // forwarded, only the captured entity and p2.
                if (value2 != null) {
                    value2.invoke((MsgReachEntity) captured2, p2);
                }
                return Unit.INSTANCE;
            case 2:
                boolean p2b = (Boolean) p2;
                CheckNpeV2.throwNpe1(p1,  0);
                // Returns whatever onToggle returns instead of Unit.
                return ((BadgeController) captured1).onToggle((MsgReachEntity) captured2, p2b);
            case 3:
                CheckNpeV2.throwNpe2(p1, p2,  0, 0);
                  Function2 value4 = (Function2) captured1;

                if (value4 != null) {
                    value4.invoke((MsgReachEntity) captured2, p2);
                }
                return Unit.INSTANCE;
            case 4:

                int p2i = ((Number) p2).intValue();
                CheckNpeV2.throwNpe1(p1,  0);
                ((BadgeController) captured1).onCountChanged((MsgReachEntity) captured2, p2i);
                return Unit.INSTANCE;
            case 5:
                boolean p2b2 = (Boolean) p2;
                CheckNpeV2.throwNpe1(p1,  0);
              return ((BadgeController) captured1).onToggle((MsgReachEntity) captured2, p2b2);
            case 6:
                Composer composer = (Composer) p1;
                int $changed = ((Number) p2).intValue();
                ComposerKt.sourceInformation(composer, "C163@7006L153:LiveCommunityKmpApi.android.kt#m3wf7g");

                // The group is skipped only when the low two bits of $changed equal 2 and the
                // composer reports skipping; then nothing is rendered.
                if ((($changed & 3) == 2) && composer.getSkipping()) {
                    composer.skipToGroupEnd();
                } else {
                    // Tracing is paired: traceEventEnd runs only under the same check that started
                    // the trace.
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventStart(922102696, $changed, -1, "com.bytedance.kmp.live.LiveCommunityKmpImpl.createLiveTabCapsuleView.<anonymous>.<anonymous>.<anonymous> (LiveCommunityKmpApi.android.kt:163)");
                    }
                    // The capsule state is rendered by a nested composable lambda built from
                    // SingleCaptureLambda type 21 and passed to AppBarContentBlock with a value
                    // derived from captured1.
                    AppBarContentBlock.render(CompositionLocalsKt.LJIILL.LIZIZ((CapsuleLocalValue) captured1), (Function2) ComposableLambdaKt.composableLambda(composer, -453513496, true, new SingleCaptureLambda((CapsuleViewState) captured2, 21)), composer, 48);
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventEnd();
                    }
                }
                return Unit.INSTANCE;
            case 7:
                Composer composer2 = (Composer) p1;
                int $changed2 = ((Number) p2).intValue();
                ComposerKt.sourceInformation(composer2, "C79@3986L154:LiveCommunityKmpApi.android.kt#m3wf7g");

                if (($changed2 & 3) == 2 && composer2.getSkipping()) {
                    composer2.skipToGroupEnd();
                } else {
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventStart(-1869367667, $changed2, -1, "com.bytedance.kmp.live.LiveCommunityKmpImpl.createLiveTabRevisitView.<anonymous>.<anonymous>.<anonymous> (LiveCommunityKmpApi.android.kt:79)");
                    }
                    // Same shape as branch 6, using the revisit local value and a loading session
                    // rendered by SingleCaptureLambda type 25.
                    AppBarContentBlock.render(CompositionLocalsKt.LJIILL.LIZIZ((RevisitLocalValue) captured1), (Function2) ComposableLambdaKt.composableLambda(composer2, 389651277, true, new SingleCaptureLambda((LoadingSession) captured2, 25)), composer2, 48);
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventEnd();
                    }
                }
                return Unit.INSTANCE;
            case 8:
                JsonObject p1j = (JsonObject) p1;
                String p2s2 = (String) p2;

                CheckNpeV2.throwNpe2(p1j, p2s2,  0, 0);
                JsonElement element = ((JsonPayloadBuilder) captured1).resolver.toJsonElement(captured2);

                // A null conversion leaves the key absent rather than adding a JSON null.
                if (element != null) {
                    p1j.add(p2s2, element);
                }
                return Unit.INSTANCE;
            case 9:
                String p1s3 = (String) p1;


                CheckNpeV2.throwNpe2(p1s3, p2,  0, 0);
                JsonPayloadBuilder builder = (JsonPayloadBuilder) captured1;
                JsonExpressionResolver resolver = builder.resolver;
                JsonObject target = (JsonObject) captured2;
                // The resolver gets the key, the target object and this branch 8 lambda, which
                // writes the converted value when invoked with a JsonObject and key.
                DispatchLambda2 addEntry = new DispatchLambda2(builder, p2, 8);
                resolver.putWith(p1s3, target, addEntry);
                return Unit.INSTANCE;
            case 10:
                Composer composer4 = (Composer) p1;
                int $changed4 = ((Number) p2).intValue();
                ComposerKt.sourceInformation(composer4, "C3004@113980L18:Composer.kt#9igjgp");

                if (($changed4 & 11) == 2 && composer4.getSkipping()) {
                    composer4.skipToGroupEnd();
                    return Unit.INSTANCE;
                }
                if (ComposerKt.isTraceInProgress()) {
                    ComposerKt.traceEventStart(316014703, $changed4, -1, "androidx.compose.runtime.ComposerImpl.invokeMovableContentLambda.<anonymous> (Composer.kt:3004)");
                }
                // The content cannot be invoked here; this path always fails.
                ((MovableContentHolder) captured1).getClass();
                throw null;
            case 11:

                CheckNpeV2.throwNpe2(p1, p2,  0, 0);
                ((Object[]) (CoroutineContext[]) captured1)[((Ref.IntRef) captured2).element++] = p2;
                return Unit.INSTANCE;
            case 12:

                final int page = ((Number) p1).intValue();

                    float offset = ((Number) p2).floatValue();
                    // The page wraps into the pager's page count, e.g. page 7 with 3 pages gives
                    // index 1; a page count of 0 throws ArithmeticException.
                    final int floatingBarIndex = page % ((LazyTabUiState) captured1).pagerState.pageCount;
                    final OffsetAnimator animatable = (OffsetAnimator) ((Map) captured2).get(floatingBarIndex);
                    // Pages with no animator in the map are ignored.
                    if (animatable != null) {
                        animatable.updateOffset(offset);
                    }
                    return Unit.INSTANCE;
            case 13:
                float offset2 = ((Number) p1).floatValue();

                Ref.FloatRef floatRef = (Ref.FloatRef) captured1;
                float current = floatRef.element;
                // captured1 accumulates scroll already consumed: only the gap to the new target is
                // requested and the amount scrollBy reports is added, e.g. current 10, target 25,
                // scrollBy(15) returning 12 leaves 22.
                floatRef.element = current + ((ScrollHandler) captured2).scrollBy(offset2 - current);
             return Unit.INSTANCE;
            case 14:
                PointerInputChange change = (PointerInputChange) p1;
                final long j = ((Offset) p2).unbox_impl();

                // The change is recorded in the drag tracker before LIZ is called on it, and the
                // captured LongRef keeps the packed offset of this latest event.
                DragTracking.addChange((DragTracker) captured1, change);
                change.LIZ();
                ((Ref.LongRef) captured2).element = j;
                 return Unit.INSTANCE;
            case 15:
                   int index = ((Number) p2).intValue();

                // The function gets p1, the index and the list element there, and its LongHolder
                // result is rewrapped with the same value; an index outside the list throws.
                return new LongHolder(((LongHolder) ((Function3) captured1)
                                .invoke(p1, index, ((List) captured2).get(index)))
                                .value);
            case 16:
                SubcomposeMeasureScope scope = (SubcomposeMeasureScope) p1;
                long p2j = ((Constraints) p2).unbox_impl();
                    // The measure scope is wrapped with the item content factory before
                    // delegating, and the constraints are reboxed from their packed long form.
                    return ((Function2) captured2)
                            .invoke(new ItemMeasureScope((ItemContentFactory) captured1, scope),
                                    Constraints.box_impl(p2j));

        }
        return null;
    }
}
