/*
 * One-argument callbacks for a Compose layout. Each holds a boolean flag and one captured object,
 * and classId selects the body. Id 1 writes the flag and the captured interaction source into a
 * receiver's properties. Id 0 runs on placement: when the flag is set, it pushes the placed width
 * into the discovery data context of the room shared under the view model's room id. Other ids
 * make invoke return null.
 */
package kotlin.jvm.internal;

import X.WidthUpdate;
import X.ModelHolder;
import X.PaddingStyleHolder;

import androidx.compose.foundation.interaction.MutableInteractionSource;
import androidx.compose.ui.layout.LayoutCoordinates;
import androidx.compose.ui.unit.IntSize;

import com.bytedance.kmp.live.base.RoomBaseContext;
import com.bytedance.kmp.live.datacontext.IConstantNonNull;
import com.bytedance.kmp.live.room.discovery.DiscoveryContext;
import com.bytedance.kmp.live.room.media.MediaTopAreaViewModel;
import com.ss.android.ugc.bytex.kt_intermediate.lib.CheckNpeV2;

import kotlin.Lazy;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public class LayoutSizeLambda extends Lambda implements Function1 {
    public final int classId;
    public boolean enabled;
    /**
     * Holds a MutableInteractionSource for id 1 and a Lazy view model for id 0; each body casts it
     * assuming the matching type.
     */
    public Object captured;

    public static final Object setProperties(LayoutSizeLambda layoutSizeLambda, Object obj) {
        PaddingStyleHolder semanticsPropertyReceiver = (PaddingStyleHolder) obj;
        // Called only for its null check, so a null receiver throws before any property is set.
        semanticsPropertyReceiver.getClass();
        semanticsPropertyReceiver.properties.set("enabled", layoutSizeLambda.enabled);
        semanticsPropertyReceiver.properties.set("interactionSource", (MutableInteractionSource) layoutSizeLambda.captured);
        return Unit.INSTANCE;
    }

    public static final Object onPlaced(LayoutSizeLambda layoutSizeLambda, Object obj) {
        LayoutCoordinates it = (LayoutCoordinates) obj;
        CheckNpeV2.throwNpe1(it, 0);
        // When the flag is false, the placed size is ignored and nothing is updated.
        if (layoutSizeLambda.enabled) {
            MediaTopAreaViewModel viewModel = ModelHolder.getViewModel((Lazy) layoutSizeLambda.captured);
            // The width is unpacked from the IntSize of the placed coordinates, in pixels.
            int width_impl = IntSize.getWidth_impl(it.getSize_YbymL2g());
            viewModel.getClass();
            // The shared context is keyed by the room id as a string, so room 42 looks up "42". A
            // missing context or data context drops the width update.
            RoomBaseContext shared = RoomBaseContext.Companion.getShared(String.valueOf(viewModel.roomId));
            if (shared != null) {
                IConstantNonNull<DiscoveryContext> discoveryDataContext = shared.getDiscoveryDataContext();
                if (discoveryDataContext != null) {
                    discoveryDataContext.use(new WidthUpdate(width_impl));
                }
            }
        }
        return Unit.INSTANCE;
    }

    public LayoutSizeLambda(Object obj, boolean z, int i) {
        // Arity 1 matches the single argument taken by invoke.
        super(1);
        this.classId = i;
        this.enabled = z;
        this.captured = obj;
    }

    @Override
    public final Object invoke(Object obj) {
        switch (this.classId) {
            case 0:
                return onPlaced(this, obj);
            case 1:
                return setProperties(this, obj);
            default:
                return null;
        }
    }
}
