/*
 * Calls one of two hooks on an ILiveRoomController passed to invoke, using the behavior name and
 * two flags captured at construction. Variant 0 reports a load through onSpecificBehaviorLoad and
 * variant 1 reports an unload through onSpecificBehaviorUnload, both with the same arguments in
 * the same order. Any other variant returns null and ignores the controller.
 */
package kotlin.jvm.internal;

import com.bytedance.android.livesdkapi.room.controller.ILiveRoomController;
import com.ss.android.ugc.bytex.kt_intermediate.lib.CheckNpeV2;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public class LiveRoomBehaviorLambda extends Lambda implements Function1 {
    // Selects which of the merged lambda bodies runs.
    public final int variant;
    public String name;
    public boolean preload;
    public boolean strict;

    /**
     * The same name, preload and strict values are reused on every invoke, so one instance fires
     * its hook with identical arguments each time it is called.
     */
    public LiveRoomBehaviorLambda(final String name, final boolean preload, final boolean strict, final int variant) {
        super(1);
        this.variant = variant;
        this.name = name;
        this.preload = preload;
        this.strict = strict;
    }

    @Override
    public final Object invoke(Object p0) {
        switch (this.variant) {
            case 0:
                ILiveRoomController controller = (ILiveRoomController) p0;
                CheckNpeV2.throwNpe1(controller, 0);
                controller.onSpecificBehaviorLoad(this.name, this.preload, this.strict);
                return Unit.INSTANCE;
            case 1:
                ILiveRoomController controller2 = (ILiveRoomController) p0;
                CheckNpeV2.throwNpe1(controller2, 0);
                controller2.onSpecificBehaviorUnload(this.name, this.preload, this.strict);
                return Unit.INSTANCE;
            default:
                return null;
        }
    }
}
