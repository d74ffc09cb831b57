/*
 * Defers a video preload: when invoked, it asks either the primary or the secondary preloader of a
 * DVideoPreloadManager to preload the stored video id with its source type and scene.
 */
package kotlin.jvm.internal;

import com.ss.android.ugc.aweme.video.preload.DVideoPreloadManager;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public class ALambdaS4S3100000_18 extends Lambda implements Function0 {
    public final int $$case;
    public Object manager;
    public String videoId;
    public String sourceType;
    public String scene;
    public static final Object preloadPrimary$lambda$0(ALambdaS4S3100000_18 this_) {
        ((DVideoPreloadManager) this_.manager).primaryPreloader.preload(this_.videoId, this_.sourceType, this_.scene);
        return Unit.INSTANCE;
    }
    public static final Object preloadSecondary$lambda$0(ALambdaS4S3100000_18 this_) {
        ((DVideoPreloadManager) this_.manager).secondaryPreloader.preload(this_.videoId, this_.sourceType, this_.scene);
        return Unit.INSTANCE;
    }
    public ALambdaS4S3100000_18(DVideoPreloadManager dVideoPreloadManager, String str, String str2, String str3, int i) {
        super(0);
        this.$$case = i;
        this.manager = dVideoPreloadManager;
        this.videoId = str;
        this.sourceType = str2;
        this.scene = str3;
    }
    @Override
    public final Object invoke() {
        // Case 0 uses the primary preloader and case 1 the secondary; any other value preloads
        // nothing and returns null.
        switch (this.$$case) {
            case 0:
                return preloadPrimary$lambda$0(this);
            case 1:
                return preloadSecondary$lambda$0(this);
            default:
                return null;
        }
    }
}
