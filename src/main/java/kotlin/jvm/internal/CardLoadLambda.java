/*
 * Turns three-argument callbacks into one Function3 whose body is picked by variant at
 * construction: variants 0 and 1 react to a DCard load result, and variants 2 and 3 forward a node
 * change to a dispatcher's listener. The two untyped fields carry each body's state, and each body
 * casts them to the type it expects. The constructor caller must therefore pair each variant with
 * matching objects, or the casts throw ClassCastException on the first invoke.
 */
package kotlin.jvm.internal;

import X.DCardLayerFactory;
import X.DCardLoadResult;
import X.LynxBackgroundHolder;
import X.LynxLayerContent;
import X.TetrisNode;
import X.TetrisNodeDispatcher;
import X.ViewUtils2;

import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;

import com.ss.android.ugc.aweme.framework.analysis.CrashlyticsWrapper;
import com.ss.android.ugc.aweme.poi.dcard.DCard;
import com.ss.android.ugc.aweme.poi.dcard.DCardLynxLayer;
import com.ss.android.ugc.aweme.poi.nearby.card.PoiDetailCardWithLynxModulePresenter;
import com.ss.android.ugc.bytex.kt_intermediate.lib.CheckNpeV2;

import kotlin.Unit;
import kotlin.jvm.functions.Function3;

public class CardLoadLambda extends Lambda implements Function3 {
    // Selects which lambda body invoke() runs.
    public final int variant;
    /**
     * Variants 0 and 1 read this as the ViewGroup container that receives the Lynx layer content;
     * variants 2 and 3 read it as a TetrisNodeDispatcher.
     */
    public Object captured;
    /**
     * Variant 0 reads this as a PoiDetailCardWithLynxModulePresenter, variant 1 as a
     * LynxBackgroundHolder, and variants 2 and 3 as the Bundle passed to the listener.
     */
    public Object capturedContext;

    public CardLoadLambda(Object captured, Object capturedContext, int variant) {
        // Arity 3 matches the three parameters of invoke.
        super(3);
        this.variant = variant;
        this.captured = captured;
        this.capturedContext = capturedContext;
    }

    @Override
    public final Object invoke(Object p1, Object p2, Object p3) {
        // An unknown variant returns null rather than Unit.
        switch (variant) {
            case 0:
                return onLoadedStateChanged(this, p1, p2, p3);
            case 1:
                return onLoadResult(this, p1, p2, p3);
            case 2:
                return dispatchLayerChange(this, p1, p2, p3);
            case 3:
                return dispatchLayerChangeAlt(this, p1, p2, p3);
            default:
                return null;
        }
    }

    /**
     * On failure, this puts the card's Lynx layer content into the captured container, if there is
     * one, and then tells the presenter that loading finished. On success, it only sends that
     * notice.
     */
    public static final Object onLoadedStateChanged(CardLoadLambda lambda, Object result, Object layerId, Object data) {
        DCardLoadResult loadResult = (DCardLoadResult) result;
        CheckNpeV2.throwNpe1(loadResult, 0);
        if (loadResult.isFailed()) {
            ViewGroup container = (ViewGroup) lambda.captured;
            if (container != null) {
                DCard card = ((PoiDetailCardWithLynxModulePresenter) lambda.capturedContext).dCard;
                LynxLayerContent content;
                // A null card, or a card without a Lynx layer, leaves content null, and
                // attachToContainer still receives it.
                if (card != null) {
                    DCardLynxLayer layer = DCardLayerFactory.getLynxLayer(card);
                    content = layer != null ? layer.content : null;
                } else {
                    content = null;
                }
                ViewUtils2.attachToContainer(content, container);
            }
            ((PoiDetailCardWithLynxModulePresenter) lambda.capturedContext).onLynxLoadFinished();
        }

        // This is checked separately rather than as an else, so a result that is neither failed
        // nor successful changes nothing.
        if (loadResult.isSuccess()) {
            ((PoiDetailCardWithLynxModulePresenter) lambda.capturedContext).onLynxLoadFinished();
        }

        return Unit.INSTANCE;
    }

    /**
     * This follows the same failure and success split as variant 0, but it logs each outcome and
     * toggles the holder's placeholder view instead of notifying a presenter. Unlike variant 0,
     * the container is not null-checked before use.
     */
    public static final Object onLoadResult(CardLoadLambda lambda, Object result, Object layerId, Object data) {
        DCardLoadResult loadResult = (DCardLoadResult) result;
        CheckNpeV2.throwNpe1(loadResult, 0);
        if (loadResult.isFailed()) {
            CrashlyticsWrapper.log(4, "LynxBackground", "initLynxBackground: failed");
            ViewGroup container = (ViewGroup) lambda.captured;
            DCard card = ((LynxBackgroundHolder) lambda.capturedContext).card;
            LynxLayerContent content;
            if (card != null) {
                DCardLynxLayer layer = DCardLayerFactory.getLynxLayer(card);
                content = layer != null ? layer.content : null;
            } else {
                content = null;
            }
            ViewUtils2.attachToContainer(content, container);
            View view = ((LynxBackgroundHolder) lambda.capturedContext).placeholderView;
            if (view != null) {
                // The value 0 is View.VISIBLE, so the placeholder is shown after a failed load.
                view.setVisibility(0);
            }
        }

        if (loadResult.isSuccess()) {
            CrashlyticsWrapper.log(4, "LynxBackground", "initLynxBackground: success");
            View view = ((LynxBackgroundHolder) lambda.capturedContext).placeholderView;
            if (view != null) {
                // The value 8 is View.GONE, so the placeholder is removed from layout after a
                // successful load.
                view.setVisibility(8);
            }
        }

        return Unit.INSTANCE;
    }

    /**
     * Only the next node is checked; the event node and the previous node go to the listener
     * unchecked, along with the captured Bundle.
     */
    public static final Object dispatchLayerChange(CardLoadLambda lambda, Object event, Object prevNode, Object nextNode) {
        TetrisNode eventNode = (TetrisNode) event;
        TetrisNode previous = (TetrisNode) prevNode;
        TetrisNode next = (TetrisNode) nextNode;
        CheckNpeV2.throwNpe1(next, 0);
        ((TetrisNodeDispatcher) lambda.captured).listener.onNodeChanged(eventNode, previous, next, (Bundle) lambda.capturedContext);
        return Unit.INSTANCE;
    }

    /**
     * This has the same body as variant 2 and reads the same fields the same way.
     */
    public static final Object dispatchLayerChangeAlt(CardLoadLambda lambda, Object event, Object prevNode, Object nextNode) {
        TetrisNode eventNode = (TetrisNode) event;
        TetrisNode previous = (TetrisNode) prevNode;
        TetrisNode next = (TetrisNode) nextNode;
        CheckNpeV2.throwNpe1(next, 0);
        ((TetrisNodeDispatcher) lambda.captured).listener.onNodeChanged(eventNode, previous, next, (Bundle) lambda.capturedContext);
        return Unit.INSTANCE;
    }
}
