/*
 * Carries album selection limits in one Function1 object whose type code picks one of two
 * configurations. Type 1 receives a basic album DSL and hands it a new type 0 copy of itself as
 * its select-control block. Type 0 then writes the count, photo, video and duration limits onto
 * that select-control DSL. Any other type makes invoke return null.
 */
package kotlin.jvm.internal;

import com.ss.android.ugc.aweme.services.composer.feature.album.BasicAlbumDSL;
import com.ss.android.ugc.aweme.services.composer.feature.album.BasicAlbumSelectControlDSL;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public class BasicAlbumLambda extends Lambda implements Function1 {
    public final int $switching_field;
    public int maxCount;
    public float maxVideoDurationSeconds;
    public Object minVideoDuration;
    public boolean mediaSourceEnabled;

    public static final Object configureBasic(BasicAlbumLambda lambda, Object obj) {
        BasicAlbumDSL dsl = (BasicAlbumDSL) obj;
        dsl.selectControl(new BasicAlbumLambda(lambda.maxCount, lambda.maxVideoDurationSeconds,
                (Float) lambda.minVideoDuration, lambda.mediaSourceEnabled, 0));
        return Unit.INSTANCE;
    }

    // At most one video; the remaining slots may be photos
    public static final Object configureSelectControl(BasicAlbumLambda lambda, Object obj) {
        BasicAlbumSelectControlDSL dsl = (BasicAlbumSelectControlDSL) obj;
        Integer zero = 0;
        // The media-source block is a type 0 flag lambda built from mediaSourceEnabled.
        dsl.mediaSource(new AlbumFlagLambda(lambda.mediaSourceEnabled, 0));
        Integer one = 1;
        dsl.setMinCount(one);
        dsl.setMaxCount(lambda.maxCount);
        dsl.setMinPhotoCount(zero);
        // With maxCount 9 the photo cap becomes 8. With maxCount 0 it becomes -1.
        dsl.setMaxPhotoCount(lambda.maxCount - 1);
        dsl.setMinVideoCount(zero);
        dsl.setMaxVideoCount(one);
        // The cast truncates toward zero, so 15.9 seconds becomes 15.
        dsl.setMaxVideoDuration((int) lambda.maxVideoDurationSeconds);
        Float minDuration = (Float) lambda.minVideoDuration;
        // A null minimum is passed on as null rather than unboxed, since unboxing null would
        // throw. A value of 2.7 becomes 2.
        dsl.setMinVideoDuration(minDuration != null ? Integer.valueOf((int) minDuration.floatValue()) : null);
        return Unit.INSTANCE;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        switch (this.$switching_field) {
            case 0:
                return configureSelectControl(this, obj);
            case 1:
                return configureBasic(this, obj);
            default:
                return null;
        }
    }

    public BasicAlbumLambda(int i, float f, Float f2, boolean z, int type) {
        super(1);
        this.$switching_field = type;
        this.maxCount = i;
        this.maxVideoDurationSeconds = f;
        this.minVideoDuration = f2;
        this.mediaSourceEnabled = z;
    }
}
