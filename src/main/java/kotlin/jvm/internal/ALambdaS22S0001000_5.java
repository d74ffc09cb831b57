/*
 * A one-argument configuration block that carries a maximum count i0 through nested builder calls.
 * Applied to a FeatureConfigDSL (kind 3), it registers an album block of kind 2, which registers a
 * basic block of kind 1, which registers a selectControl block of kind 0. Kind 0 finally sets the
 * selection range to minimum 0 and maximum i0. Each level creates a new instance with the same i0,
 * so a value of 9 given at the top becomes setMaxCount(9) at the bottom.
 */
package kotlin.jvm.internal;

import com.ss.android.ugc.aweme.services.composer.feature.FeatureConfigDSL;
import com.ss.android.ugc.aweme.services.composer.feature.album.BasicAlbumDSL;
import com.ss.android.ugc.aweme.services.composer.feature.album.PageAlbumDSL;
import com.ss.android.ugc.aweme.services.composer.feature.album.basic.BasicAlbumSelectControl;
import com.ss.android.ugc.bytex.kt_intermediate.lib.CheckNpeV2;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public class ALambdaS22S0001000_5 extends Lambda implements Function1 {
    

    /**
     * The maximum selection count, passed unchanged to each nested block.
     */
    public int i0;
    public final int $t;

    public static final Object invoke$0(final ALambdaS22S0001000_5 self, Object p1) {
        BasicAlbumSelectControl basicAlbumSelectControl = (BasicAlbumSelectControl) p1;
        CheckNpeV2.throwNpe1(basicAlbumSelectControl, 0);
        ((BasicAlbumSelectControl) basicAlbumSelectControl).setMinCount(0);
        ((BasicAlbumSelectControl) basicAlbumSelectControl).setMaxCount(self.i0);
        return Unit.INSTANCE;
    }

    public static final Object invoke$1(final ALambdaS22S0001000_5 self, Object p1) {
        CheckNpeV2.throwNpe1((BasicAlbumDSL) p1, 0);
        ((BasicAlbumDSL) p1).selectControl(new ALambdaS22S0001000_5(self.i0, 0));
        return Unit.INSTANCE;
    }

    public static final Object invoke$2(final ALambdaS22S0001000_5 self, Object p1) {
        CheckNpeV2.throwNpe1((PageAlbumDSL) p1, 0);
        ((PageAlbumDSL) p1).basic(new ALambdaS22S0001000_5(self.i0, 1));
        return Unit.INSTANCE;
    }

    public static final Object invoke$3(final ALambdaS22S0001000_5 self, Object p1) {
        CheckNpeV2.throwNpe1((FeatureConfigDSL) p1, 0);
        ((FeatureConfigDSL) p1).album(new ALambdaS22S0001000_5(self.i0, 2));
        return Unit.INSTANCE;
    }

    public ALambdaS22S0001000_5(int maxCount, int kind) {
        super(1);
        this.$t = kind;
        this.i0 = maxCount;
    }

    @Override
    public final Object invoke(Object p1) {
        // A kind outside 0 to 3 returns null, and nothing is configured.
        switch (this.$t) {
            case 0:
                return invoke$0(this, p1);
            case 1:
                return invoke$1(this, p1);
            case 2:
                return invoke$2(this, p1);
            case 3:
                return invoke$3(this, p1);
            default:
                return null;
        }
    }


}
