/*
 * Zero-argument callbacks that open a panel through PanelActions.openPanel. Each captures four
 * values: a list fragment panel, two items and a two-argument function. Ids 0 to 3 each run a body
 * making the same call with the same slot order, so the id changes only which method runs. Any
 * other id makes invoke return null.
 */
package kotlin.jvm.internal;

import X.PanelActions;

import com.ss.android.ugc.aweme.feed.model.Aweme;
import com.ss.android.ugc.aweme.feed.panel.IBaseListFragmentPanel;

import kotlin.Lazy;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public class PanelLambda extends Lambda implements Function0 {
    public final int classId;
    public Object first;
    public Object second;
    public Object third;
    public Object fourth;

    public static final Object openPanel0(PanelLambda panelLambda) {
        Lazy lazy = PanelActions.instanceLazy;
        // The casts happen at invoke time, so a slot of the wrong type fails only when the panel
        // is opened. The two items are passed from the second and third slots, in that order.
        PanelActions.openPanel((IBaseListFragmentPanel) panelLambda.first, (Aweme) panelLambda.second, (Aweme) panelLambda.third, (Function2) panelLambda.fourth);
        return Unit.INSTANCE;
    }

    public static final Object openPanel1(PanelLambda panelLambda) {
        Lazy lazy = PanelActions.instanceLazy;
        PanelActions.openPanel((IBaseListFragmentPanel) panelLambda.first, (Aweme) panelLambda.second, (Aweme) panelLambda.third, (Function2) panelLambda.fourth);
        return Unit.INSTANCE;
    }

    public static final Object openPanel2(PanelLambda panelLambda) {
        Lazy lazy = PanelActions.instanceLazy;
        PanelActions.openPanel((IBaseListFragmentPanel) panelLambda.first, (Aweme) panelLambda.second, (Aweme) panelLambda.third, (Function2) panelLambda.fourth);
        return Unit.INSTANCE;
    }

    public static final Object openPanel3(PanelLambda panelLambda) {
        Lazy lazy = PanelActions.instanceLazy;
        PanelActions.openPanel((IBaseListFragmentPanel) panelLambda.first, (Aweme) panelLambda.second, (Aweme) panelLambda.third, (Function2) panelLambda.fourth);
        return Unit.INSTANCE;
    }

    /**
     * Slots are stored in argument order, matching the casts in every openPanel body.
     */
    public PanelLambda(Object obj, Object obj2, Object obj3, Object obj4, int i) {
        super(0);
        this.classId = i;
        this.first = obj;
        this.second = obj2;
        this.third = obj3;
        this.fourth = obj4;
    }

    @Override
    public final Object invoke() {
        // The id is fixed at construction; because all four bodies make the same call, ids 0 to 3
        // behave alike.
        switch (this.classId) {
            case 0:
                return openPanel0(this);
            case 1:
                return openPanel1(this);
            case 2:
                return openPanel2(this);
            case 3:
                return openPanel3(this);
            default:
                return null;
        }
    }
}
