/*
 * Builds a no-argument callback that replaces one entry of an adapter's itemOffsets list with a
 * stored value and then tells the adapter that the item changed. Variant 0 treats the adapter as
 * PoiContentPlayerAdapter and variant 1 as TripPoiHeadAdapter. Any other variant returns null and
 * does nothing.
 */
package kotlin.jvm.internal;

import com.bytedance.locallife.poi.newdetail.widget.contentplayer.PoiContentPlayerAdapter;
import com.bytedance.locallife.poi.newdetail.widget.trip.TripPoiHeadAdapter;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public class ListItemUpdateLambda extends Lambda implements Function0 {
    public final int variant; // =0 content adapter, =1 trip adapter
    public Object adapter;
    public int position;
    public int value;

    public ListItemUpdateLambda(Object adapter, int position, int value, int variant) {
        super(0);
        this.variant = variant;
        this.adapter = adapter;
        this.position = position;
        this.value = value;
    }

    public static final Object updateContentAdapter(ListItemUpdateLambda self) {
        List<Integer> offsets = ((PoiContentPlayerAdapter) self.adapter).itemOffsets;
        // List.set replaces and never inserts. For example, position 3 and value 120 overwrite
        // index 3 with 120, then item 3 is notified. A position outside the list throws before the
        // notify. A null list skips the write, but notifyItemChanged still runs.
        if (offsets != null) {
            offsets.set(self.position, self.value);
        }
        ((PoiContentPlayerAdapter) self.adapter).notifyItemChanged(self.position);
        return Unit.INSTANCE;
    }

    public static final Object updateTripAdapter(ListItemUpdateLambda self) {
        List<Integer> offsets = ((TripPoiHeadAdapter) self.adapter).itemOffsets;
        if (offsets != null) {
            offsets.set(self.position, self.value);
        }
        ((TripPoiHeadAdapter) self.adapter).notifyItemChanged(self.position);
        return Unit.INSTANCE;
    }

    @Override
    public final Object invoke() {
        switch(this.variant) {
            case 0:
                return this.updateContentAdapter(this);
            case 1:
                return this.updateTripAdapter(this);
            default:
                return null;
        }
    }
}
