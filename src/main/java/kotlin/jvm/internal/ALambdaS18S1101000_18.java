/*
 * Holds one of four deferred actions on a video preload manager, picked by switching_field. Cases
 * 0 and 1 call preload on the primary or secondary preloader, and cases 2 and 3 call cancelPreload
 * on the primary or secondary one. Each passes the stored priority and load type and returns
 * Unit.INSTANCE; any other value returns null.
 */
package kotlin.jvm.internal;

import com.ss.android.ugc.aweme.video.preload.DVideoPreloadManager;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public class ALambdaS18S1101000_18 extends Lambda implements Function0 {
    public final /* synthetic */ int switching_field;
    /**
     * Holds the manager passed to the constructor; every action casts it back to
     * DVideoPreloadManager.
     */
    public Object urlLipInfo;
    public int mPreloadPriority;
    public String mLoadType;

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        // Order matters here: 2 is the primary cancel and 3 the secondary cancel.
        switch (this.switching_field) {
            case 0:
                return runPrimaryPreload(this);
            case 1:
                return runSecondaryPreload(this);
            case 2:
                return runPrimaryCancel(this);
            case 3:
                return runSecondaryCancel(this);
            default:
                return null;
        }
    }

    public ALambdaS18S1101000_18(DVideoPreloadManager dVideoPreloadManager, String str, int i) {
        super(0);
        this.switching_field = i;
        // The priority comes from the case, not from a parameter: cases 0 and 1 store 31221 and
        // every other value stores 31228, so the preload cases and the cancel cases pass different
        // values.
        switch (i) {
            case 0:
            case 1:
                this.urlLipInfo = dVideoPreloadManager;
                this.mPreloadPriority = 31221;
                this.mLoadType = str;
                return;
            default:
                this.urlLipInfo = dVideoPreloadManager;
                this.mPreloadPriority = 31228;
                this.mLoadType = str;
                return;
        }
    }

    public static final Object runPrimaryPreload(ALambdaS18S1101000_18 aLambdaS18S1101000_18) {
        ((DVideoPreloadManager) aLambdaS18S1101000_18.urlLipInfo).primaryPreloader.preload(aLambdaS18S1101000_18.mPreloadPriority, aLambdaS18S1101000_18.mLoadType);
        return Unit.INSTANCE;
    }

    public static final Object runSecondaryPreload(ALambdaS18S1101000_18 aLambdaS18S1101000_18) {
        ((DVideoPreloadManager) aLambdaS18S1101000_18.urlLipInfo).secondaryPreloader.preload(aLambdaS18S1101000_18.mPreloadPriority, aLambdaS18S1101000_18.mLoadType);
        return Unit.INSTANCE;
    }

    public static final Object runSecondaryCancel(ALambdaS18S1101000_18 aLambdaS18S1101000_18) {
        ((DVideoPreloadManager) aLambdaS18S1101000_18.urlLipInfo).secondaryPreloader.cancelPreload(aLambdaS18S1101000_18.mPreloadPriority, aLambdaS18S1101000_18.mLoadType);
        return Unit.INSTANCE;
    }

    public static final Object runPrimaryCancel(ALambdaS18S1101000_18 aLambdaS18S1101000_18) {
        ((DVideoPreloadManager) aLambdaS18S1101000_18.urlLipInfo).primaryPreloader.cancelPreload(aLambdaS18S1101000_18.mPreloadPriority, aLambdaS18S1101000_18.mLoadType);
        return Unit.INSTANCE;
    }
}
