package X;

import com.ss.android.ugc.aweme.notmaintenance.diamond.NearbyDiamondCell;

import java.util.List;

/** What shows a nearby feed's diamond (entry icon) cells. */
public interface DiamondCellsHost {
    void setDiamondCells(List<NearbyDiamondCell> cells);
}
