package X;

import com.ss.android.ugc.aweme.notmaintenance.diamond.NearbyDiamondCell;

/** The nearby feed's default diamond cells; no file names any, so there are none. */
public final class DefaultDiamondCells {
    private DefaultDiamondCells() {
    }

    public static NearbyDiamondCell[] create() {
        return new NearbyDiamondCell[0];
    }
}
