/*
 * Re-runs one of three scaffold layout entry points in ScaffoldKt with the slots, insets and flags
 * captured at construction, taking the Composer as the first invoke argument. Variant 0 calls
 * LegacyScaffoldLayout_i1QSOvI, variant 1 calls ScaffoldLayout_i1QSOvI and variant 2 calls
 * ScaffoldLayoutWithMeasureFix_i1QSOvI. All three get the same argument list in the same order.
 * The slot fields are typed Object and cast back on each call, so header, overlay, action and
 * footer must hold Function2, body a Function3 and insets a WindowInsets.
 */
package kotlin.jvm.internal;

import androidx.compose.foundation.layout.WindowInsets;
import androidx.compose.material.ScaffoldKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

public class ScaffoldLayoutLambda extends Lambda implements Function2 {
    // Selects which of the merged lambda bodies runs.
    public final int variant;
    public boolean flag;
    public int position;
    public Object header;
    public Object body;
    public Object overlay;
    public Object action;
    public Object insets;
    public Object footer;
    public int changed;

    /**
     * The constructor takes typed slots, so the casts in invoke hold as long as the public fields
     * are not reassigned. changed is stored unchanged and only adjusted when a layout call is
     * made.
     */
    public ScaffoldLayoutLambda(boolean flag, int position, Function2 header, Function3 body, Function2 overlay, Function2 action, WindowInsets insets, Function2 footer, int changed, int variant) {
        super(2);
        this.variant = variant;
        this.flag = flag;
        this.position = position;
        this.header = header;
        this.body = body;
        this.overlay = overlay;
        this.action = action;
        this.insets = insets;
        this.footer = footer;
        this.changed = changed;
    }

    @Override
    public final Object invoke(Object p0, Object p1) {
        switch (this.variant) {
            case 0:
                Composer composer = (Composer) p0;
                ((Number) p1).intValue();
                Function2 header = (Function2) this.header;
                Function3 body = (Function3) this.body;
                Function2 overlay = (Function2) this.overlay;
                Function2 action = (Function2) this.action;
                WindowInsets insets = (WindowInsets) this.insets;
                Function2 footer = (Function2) this.footer;
                // The stored mask gets its lowest bit set before updateChangedFlags: for example,
                // changed = 0 becomes 1 and changed = 6 becomes 7. The other two variants compute
                // it the same way.
                int changedFlags = RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
                ScaffoldKt.LegacyScaffoldLayout_i1QSOvI(this.flag, this.position, header, body, overlay, action, insets, footer, (Composer) composer, changedFlags);
                return Unit.INSTANCE;
            case 1:
                Composer composer2 = (Composer) p0;
                ((Number) p1).intValue();
                Function2 header2 = (Function2) this.header;
                Function3 body2 = (Function3) this.body;
                Function2 overlay2 = (Function2) this.overlay;
                Function2 action2 = (Function2) this.action;
                WindowInsets insets2 = (WindowInsets) this.insets;
                Function2 footer2 = (Function2) this.footer;
                int changedFlags2 = RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
                ScaffoldKt.ScaffoldLayout_i1QSOvI(this.flag, this.position, header2, body2, overlay2, action2, insets2, footer2, (Composer) composer2, changedFlags2);
                return Unit.INSTANCE;
            case 2:
                Composer composer3 = (Composer) p0;
                ((Number) p1).intValue();
                Function2 header3 = (Function2) this.header;
                Function3 body3 = (Function3) this.body;
                Function2 overlay3 = (Function2) this.overlay;
                Function2 action3 = (Function2) this.action;
                WindowInsets insets3 = (WindowInsets) this.insets;
                Function2 footer3 = (Function2) this.footer;
                int changedFlags3 = RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
                ScaffoldKt.ScaffoldLayoutWithMeasureFix_i1QSOvI(this.flag, this.position, header3, body3, overlay3, action3, insets3, footer3, (Composer) composer3, changedFlags3);
                return Unit.INSTANCE;
            // Any variant other than 0, 1 or 2 makes no call and returns null rather than Unit.
            default:
                return null;
        }
    }
}
