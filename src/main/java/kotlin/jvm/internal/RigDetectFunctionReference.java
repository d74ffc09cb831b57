/*
 * Exposes getters, checks and one action on two slide components as Function0 values. Kinds 0 and
 * 1 read black-detector and surface info from BlackDetectorSlideComponent. Kinds 2 to 7 query
 * freeze check state, position, key view location and clean-mode, touch and scroll state on
 * RigDetectSlideComponent, and kind 8 triggers replay there. The helpers pick the metadata and
 * invoke picks the cast separately, so each must agree with the other for every kind.
 */
package kotlin.jvm.internal;

import com.ss.android.ugc.aweme.feed.component.BlackDetectorSlideComponent;
import com.ss.android.ugc.aweme.feed.component.RigDetectSlideComponent;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public class RigDetectFunctionReference extends FunctionReferenceImpl implements Function0 {
    /**
     * Fixes both the metadata and the dispatch; it is final, so an instance keeps one meaning.
     */
    public final int kind;

    public RigDetectFunctionReference(Object receiver, int kind) {
        super(0, receiver, ownerFor(kind), nameFor(kind), descriptorFor(kind), 0);
        this.kind = kind;
    }

    /**
     * Kinds 0 and 1 map to BlackDetectorSlideComponent; every other kind, including any above 8,
     * maps to RigDetectSlideComponent.
     */
    private static Class ownerFor(int kind) {
        int ownerType = kind;
        switch (ownerType) {
            case 0:
            case 1:
                return BlackDetectorSlideComponent.class;
            default:
                return RigDetectSlideComponent.class;
        }
    }

    /**
     * Kind 8 and any unknown kind share the default replayWhenDetectFreeze name; descriptorFor
     * mirrors this table entry for entry.
     */
    private static String nameFor(int kind) {
        switch (kind) {
            case 0:
                return "getBlackDetectorInfos";
            case 1:
                return "getSurfaceInfo";
            case 2:
                return "isFreezeDetectorCanCheck";
            case 3:
                return "getCurrentPosition";
            case 4:
                return "getKeyViewLocation";
            case 5:
                return "checkIsCleanModeOn";
            case 6:
                return "checkCanTouch";
            case 7:
                return "checkDisableScroll";
            default:
                return "replayWhenDetectFreeze";
        }
    }

    private static String descriptorFor(int kind) {
        switch (kind) {
            case 0:
                return "getBlackDetectorInfos()Lcom/bytedance/qss/common/blackinfodata/BlackInfoData;";
            case 1:
                return "getSurfaceInfo()Lcom/bytedance/qss/common/blackinfodata/BlackInfoData;";
            case 2:
                return "isFreezeDetectorCanCheck()Z";
            case 3:
                return "getCurrentPosition()I";
            case 4:
                return "getKeyViewLocation()Landroid/graphics/Rect;";
            case 5:
                return "checkIsCleanModeOn()Z";
            case 6:
                return "checkCanTouch()Z";
            case 7:
                return "checkDisableScroll()Z";
            default:
                return "replayWhenDetectFreeze()V";
        }
    }

    @Override
    public final Object invoke() {
        // Boolean and int results are boxed; object results, such as the BlackInfoData values and
        // the Rect, pass through unchanged.
        switch (this.kind) {
            case 0:
                return ((BlackDetectorSlideComponent) this.receiver).getBlackDetectorInfos();
            case 1:
                return ((BlackDetectorSlideComponent) this.receiver).getSurfaceInfo();
            case 2:
                return Boolean.valueOf(((RigDetectSlideComponent) this.receiver).isFreezeDetectorCanCheck());
            case 3:
                return Integer.valueOf(((RigDetectSlideComponent) this.receiver).getCurrentPosition());
            case 4:
                return ((RigDetectSlideComponent) this.receiver).getKeyViewLocation();
            case 5:
                return Boolean.valueOf(((RigDetectSlideComponent) this.receiver).checkIsCleanModeOn());
            case 6:
                return Boolean.valueOf(((RigDetectSlideComponent) this.receiver).checkCanTouch());
            case 7:
                return Boolean.valueOf(((RigDetectSlideComponent) this.receiver).checkDisableScroll());
            // The void replay action is followed by Unit so the caller still receives a value.
            case 8:
                ((RigDetectSlideComponent) this.receiver).replayWhenDetectFreeze();
                return Unit.INSTANCE;
            default:
                return null;
        }
    }
}
