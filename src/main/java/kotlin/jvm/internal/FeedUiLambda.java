/*
 * Defines a zero-argument function holding five captured slots whose meaning depends on the case
 * index. invoke runs one of three UI actions: binding a feed card, updating a live capsule, or
 * applying rounding to a preview view. The slot names fit only case 0; in cases 1 and 2 the same
 * fields hold a radius, flags, a view and capsule info objects.
 */
package kotlin.jvm.internal;

import app.CapsuleActionInfo;
import app.CapsuleExtraInfo;
import app.CapsuleSourceInfo;
import app.CapsuleStateInfo;
import app.FeedCardDispatcher;
import app.FeedPlayParams;

import androidx.fragment.app.Fragment;

import com.facebook.drawee.generic.RoundingParams;
import com.ss.android.ugc.aweme.feed.adapter.IFeedViewHolder;
import com.ss.android.ugc.aweme.feed.model.VideoItemParams;
import com.ss.android.ugc.aweme.o.seekbar.views.preview.ProPreviewView;
import com.ss.android.ugc.aweme.xtab.newtab.component.LiveCapsuleComponent;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public class FeedUiLambda extends Lambda implements Function0 {
    public final int caseIndex;
    public Object target;
    /**
     * A Fragment in case 0, a CapsuleStateInfo in case 2, and a Float corner radius in case 1.
     */
    public Object fragment;
    public Object itemParams;
    public Object callback;
    public Object viewHolder;

    public static final Object bindFeedCard(FeedUiLambda l) {
        ((FeedCardDispatcher) l.target).cardBinder.bindCard((Fragment) l.fragment, (VideoItemParams) l.itemParams,
                (FeedPlayParams) l.callback, (IFeedViewHolder) l.viewHolder);
        return Unit.INSTANCE;
    }

    public static final Object updateCapsuleState(FeedUiLambda l) {
        ((LiveCapsuleComponent) l.target).setCapsuleVisible(true);
        ((LiveCapsuleComponent) l.target).updateCapsule((CapsuleStateInfo) l.fragment,
                (CapsuleActionInfo) l.itemParams, (CapsuleSourceInfo) l.callback, (CapsuleExtraInfo) l.viewHolder);
        return Unit.INSTANCE;
    }

    public static final Object applyRoundingParams(FeedUiLambda l) {
        // The params are created lazily inside the shared ref, so this call and any other holder
        // of the ref work on the same instance.
        if (((Ref.ObjectRef) l.target).element == null) {
            ((Ref.ObjectRef) l.target).element = new RoundingParams();
        }
        // A null radius leaves the current corner radius unchanged.
        if (((Float) l.fragment) != null) {
            Float f = ((Float) l.fragment);
            ((Ref.ObjectRef<RoundingParams>) ((Ref.ObjectRef) l.target)).element.setCornersRadius(f.floatValue());
        }
        // A null flag skips border handling, and true leaves any existing border as it is.
        if (((Boolean) l.itemParams) != null) {
            Boolean bool = ((Boolean) l.itemParams);
            Ref.ObjectRef<RoundingParams> roundingParams = ((Ref.ObjectRef) l.target);
            // Without a border the border settings are cleared
            if (!bool.booleanValue()) {
                ((Ref.ObjectRef<RoundingParams>) roundingParams).element.setBorder(0, 0.0f);
            }
        }
        ((ProPreviewView) l.callback).getHierarchy().setRoundingParams(((RoundingParams) ((Ref.ObjectRef) l.target).element));
        return Unit.INSTANCE;
    }

    public FeedUiLambda(Object obj, Object obj2, Object obj3, Object obj4, Object obj5, int i) {
        super(0);
        this.caseIndex = i;
        this.target = obj;
        this.fragment = obj2;
        this.itemParams = obj3;
        this.callback = obj4;
        this.viewHolder = obj5;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        switch (this.caseIndex) {
            case 0:
                return bindFeedCard(this);
            case 1:
                return applyRoundingParams(this);
            case 2:
                return updateCapsuleState(this);
            // Indices other than 0–2 do nothing and return null.
            default:
                return null;
        }
    }
}
