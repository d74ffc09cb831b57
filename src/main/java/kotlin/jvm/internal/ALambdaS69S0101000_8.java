/*
 * Bundles sixteen zero-argument callbacks into one class, where lambdaId, fixed at construction,
 * picks the branch that invoke runs, and the branches work on the two captured values target and
 * intValue. Some branches push intValue into a state holder, a preload call or a time-setting
 * report. Others store a display mode in memory and in the key-value store, then run target as a
 * follow-up callback. The rest build a log line about a layout and return it, or inflate a view,
 * and an unknown id returns null.
 */
package kotlin.jvm.internal;

import X.DisplayModeStore;

import android.content.Context;
import android.view.View;

import com.bytedance.locallife.dito.common.view.DitoLoadMoreModel;
import com.bytedance.memoryx.StringBuilderCache;
import com.bytedance.nita.Nita;
import com.ss.android.ugc.aweme.compliance.protection.antiaddiction.ui.fasttimemanager.dialog.BaseTimeManagerDialogFragment;
import com.ss.android.ugc.aweme.compliance.protection.antiaddiction.ui.fasttimemanager.dialog.DayTimeManagerDialogFragment;
import com.ss.android.ugc.aweme.compliance.protection.antiaddiction.ui.fasttimemanager.dialog.v2.BaseHalfPopupDialogFragment;
import com.ss.android.ugc.aweme.detail.utils.DetailInflateCommitter;
import com.ss.android.ugc.aweme.feed.detail_page_panel.preload.DPPFeedPreloadPresenter;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public class ALambdaS69S0101000_8 extends Lambda implements Function0 {
    /**
     * Branch selector for invoke, set once by a constructor and never changed.
     */
    public final int lambdaId;
    public int intValue;
    public Object target;

    /**
     * Variant with a fixed intValue constant instead of a caller-supplied one, so intValue is
     * whatever this literal is unless something later writes the public field.
     */
    public ALambdaS69S0101000_8(DetailInflateCommitter detailInflateCommitter, int i) {
        super(0);
        this.lambdaId = i;
        this.target = detailInflateCommitter;
        this.intValue = 2131559767;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        boolean hasCachedView;
        StringBuilder append;
        StringBuilder release;
        StringBuilder append2;
        StringBuilder append3;
        switch (this.lambdaId) {
            // Boxes intValue and publishes it as the new load-more state on the model held in
            // target.
            case 0:
                ((DitoLoadMoreModel) this.target).loadMoreState.setValue(Integer.valueOf(this.intValue));
                return Unit.INSTANCE;
            // Cases 1 and 2 differ only in the label, in which of the two nullable slots carries
            // intValue, and in the trailing constant that goes with that choice: "2" puts intValue
            // in the sixth argument, while "1" puts it in the fifth.
            case 1:
                BaseTimeManagerDialogFragment.reportTimeSetting((BaseHalfPopupDialogFragment) this.target, "2", ((BaseHalfPopupDialogFragment) this.target).enterFrom, ((BaseHalfPopupDialogFragment) this.target).getScene(), null, this.intValue, 8);
                return Unit.INSTANCE;
            case 2:
                BaseTimeManagerDialogFragment.reportTimeSetting((BaseHalfPopupDialogFragment) this.target, "1", ((BaseHalfPopupDialogFragment) this.target).enterFrom, ((BaseHalfPopupDialogFragment) this.target).getScene(), this.intValue, null, 16);
                return Unit.INSTANCE;
            // Cases 3 and 9 only start the builder with "get " and break out of the switch, so the
            // shared tail after the switch finishes the text as "get <layout name> forceFallback".
            case 3:
                append = StringBuilderCache.get().append("get ");
                break;
            case 4:
                ((DPPFeedPreloadPresenter) this.target).preload(((DPPFeedPreloadPresenter) this.target).videoItemParams, this.intValue);
                return Unit.INSTANCE;
            // Cases 5, 7 and 8 are identical. The static field is set before the value is
            // persisted and before the callback runs, so the callback already sees the new mode.
            case 5:
                DisplayModeStore.colorCorrectionMode = this.intValue;
                DisplayModeStore.keva.storeInt("csr_color_correction_mode", this.intValue);
                ((Function0) this.target).invoke();
                return Unit.INSTANCE;
            // Same sequence as the color-correction cases, but for the eye-protection mode and its
            // own storage key.
            case 6:
                DisplayModeStore.eyeProtectionMode = this.intValue;
                DisplayModeStore.keva.storeInt("csr_eye_protection_mode", this.intValue);
                ((Function0) this.target).invoke();
                return Unit.INSTANCE;
            case 7:
                DisplayModeStore.colorCorrectionMode = this.intValue;
                DisplayModeStore.keva.storeInt("csr_color_correction_mode", this.intValue);
                ((Function0) this.target).invoke();
                return Unit.INSTANCE;
            case 8:
                DisplayModeStore.colorCorrectionMode = this.intValue;
                DisplayModeStore.keva.storeInt("csr_color_correction_mode", this.intValue);
                ((Function0) this.target).invoke();
                return Unit.INSTANCE;
            case 9:
                append = StringBuilderCache.get().append("get ");
                break;
            // Cases 10 and 12 are identical and build "get <layout> from DetailPreloadV3, hasNita
            // <bool>, hasCache <bool>". They query the view cache twice, and release returns the
            // finished string while handing the builder back to the cache.
            case 10:
                release = StringBuilderCache.get();
                append2 = release.append("get ").append(DetailInflateCommitter.getLayoutName(this.intValue)).append(" from DetailPreloadV3, hasNita ").append(Nita.INSTANCE.hasNitaView("DetailPreloadV3")).append(", hasCache ");
                hasCachedView = Nita.INSTANCE.hasCachedView("DetailPreloadV3", this.intValue, null);
                append3 = append2.append(hasCachedView);
                return StringBuilderCache.release(append3);
            // Like the shared forceFallback tail, but this case ends the text with ", null" and
            // returns directly.
            case 11:
                release = StringBuilderCache.get();
                append = release.append("get ").append(DetailInflateCommitter.getLayoutName(this.intValue)).append(" forceFallback, null");
                return StringBuilderCache.release(append);
            case 12:
                release = StringBuilderCache.get();
                append2 = release.append("get ").append(DetailInflateCommitter.getLayoutName(this.intValue)).append(" from DetailPreloadV3, hasNita ").append(Nita.INSTANCE.hasNitaView("DetailPreloadV3")).append(", hasCache ");
                hasCachedView = Nita.INSTANCE.hasCachedView("DetailPreloadV3", this.intValue, null);
                append3 = append2.append(hasCachedView);
                return StringBuilderCache.release(append3);
            // Day-dialog versions of cases 1 and 2: the scene slot is passed as null, and the
            // trailing constants are 12 and 20 instead of 8 and 16.
            case 13:
                BaseTimeManagerDialogFragment.reportTimeSetting((DayTimeManagerDialogFragment) this.target, "2", ((DayTimeManagerDialogFragment) this.target).enterFrom, null, null, this.intValue, 12);
                return Unit.INSTANCE;
            case 14:
                BaseTimeManagerDialogFragment.reportTimeSetting((DayTimeManagerDialogFragment) this.target, "1", ((DayTimeManagerDialogFragment) this.target).enterFrom, null, this.intValue, null, 20);
                return Unit.INSTANCE;
            // Treats target as a Context and intValue as a layout resource id, and inflates the
            // layout with no parent; the result is checked for null before it is returned.
            case 15:
                View inflate = View.inflate((Context) this.target, this.intValue, null);
                Intrinsics.checkNotNullExpressionValue(inflate, "");
                return inflate;
            default:
                return null;
        }
        // Reached only from cases 3 and 9, where append already holds "get ".
        append = append.append(DetailInflateCommitter.getLayoutName(this.intValue)).append(" forceFallback");
        return StringBuilderCache.release(append);
    }

    /**
     * General constructor; note the argument order is value, captured object, then branch id.
     */
    public ALambdaS69S0101000_8(int i, Object obj, int i2) {
        super(0);
        this.lambdaId = i2;
        this.intValue = i;
        this.target = obj;
    }
}
