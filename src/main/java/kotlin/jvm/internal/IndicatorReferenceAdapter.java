/*
 * Exposes two-argument methods of a dot-line indicator, a creation prevention activity and a music
 * config builder through one Function2 type. $t chooses both the reflective target recorded in the
 * constructor and the branch that invoke runs. Void targets return Unit.INSTANCE, and unknown $t
 * values return null.
 */
package kotlin.jvm.internal;

import X.MusicConfigBuilder;

import com.bytedance.android.horizon.progress.view.dotline.DotLineIndicatorView;
import com.ss.android.ugc.aweme.adaptation.singlecreation.SCreationPreventionActivity;
import com.ss.android.ugc.bytex.kt_intermediate.lib.CheckNpeV2;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public class IndicatorReferenceAdapter extends FunctionReferenceImpl implements Function2 {
    public final int $t;

    /**
     * Only the reflective metadata is fixed here; invoke still picks its branch from i, which this
     * receiver expects to be 0 or 1.
     */
    public IndicatorReferenceAdapter(DotLineIndicatorView dotLineIndicatorView, int i) {
        super(2, dotLineIndicatorView, DotLineIndicatorView.class, "setMeasuredDimension", "setMeasuredDimension(II)V", 0);
        $t = i;
    }

    public IndicatorReferenceAdapter(Object obj, int i) {
        // Kinds 2, 3 and 4 describe safeThrowError; every other kind, including 5, describes
        // buildConfigData.
        super(2, obj, (i == 2 || i == 3 || i == 4) ? SCreationPreventionActivity.class : MusicConfigBuilder.class, (i == 2 || i == 3 || i == 4) ? "safeThrowError" : "buildConfigData", (i == 2 || i == 3 || i == 4) ? "safeThrowError(Ljava/lang/Throwable;Ljava/lang/String;)V" : "buildConfigData(ILjava/lang/Integer;)Lcom/ss/android/ugc/aweme/music/uipack/panel/list/tabs/ConfigData;", 0);
        $t = i;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        switch (this.$t) {
            case 0:
            case 1:
                DotLineIndicatorView.accessSetMeasuredDimension((DotLineIndicatorView) this.receiver, ((Number) obj).intValue(), ((Number) obj2).intValue());
                return Unit.INSTANCE;
            case 2:
            case 3:
            case 4:
                Throwable th = (Throwable) obj;
                String str = (String) obj2;
                CheckNpeV2.throwNpe2(th, str, 0, 0);
                ((SCreationPreventionActivity) this.receiver).safeThrowError(th, str);
                return Unit.INSTANCE;
            case 5:
                // The second argument is cast, not unboxed, so a null Integer reaches
                // buildConfigData unchanged.
                return ((MusicConfigBuilder) this.receiver).buildConfigData(((Number) obj).intValue(), (Integer) obj2);
            default:
                return null;
        }
    }
}
