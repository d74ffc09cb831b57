/*
 * Defers one showSideBar call to one of three side-bar targets. Each constructor accepts a
 * different target type, and the type code picks the matching cast: 0 for HomeSideBarAbilityNew, 1
 * for HomeSideBarAbilityComponent, 2 for HomeSideBarAbility. Every body forwards the same five
 * values in the same order: s0, z4, s1, z5 and the SideBarParams in l3. A type code that does not
 * match the constructor used fails with ClassCastException when invoke runs.
 */
package kotlin.jvm.internal;

import X.SideBarParams;

import com.ss.android.ugc.aweme.homepage.tetris.basebusiness.mainpagefragment.HomeSideBarAbilityComponent;
import com.ss.android.ugc.aweme.sidebar.ability.HomeSideBarAbility;
import com.ss.android.ugc.aweme.sidebar.combine.HomeSideBarAbilityNew;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public class SideBarLambda extends Lambda implements Function0 {
    public final int $t;
    public String s0;
    public String s1;
    public boolean z4;
    public boolean z5;
    public Object l2;
    public Object l3;

    public SideBarLambda(HomeSideBarAbilityNew ability, String firstText, String secondText, boolean flag, SideBarParams params, int type) {
        super(0);
        this.$t = type;
        this.l2 = ability;
        this.s0 = firstText;
        // Every constructor sets z4 to true, so the second argument of showSideBar is always true;
        // the caller's flag goes to z5 instead.
        this.z4 = true;
        this.s1 = secondText;
        this.z5 = flag;
        this.l3 = params;
    }

    public SideBarLambda(HomeSideBarAbilityComponent component, String firstText, String secondText, boolean flag, SideBarParams params, int type) {
        super(0);
        this.$t = type;
        this.l2 = component;
        this.s0 = firstText;
        this.z4 = true;
        this.s1 = secondText;
        this.z5 = flag;
        this.l3 = params;
    }

    public SideBarLambda(HomeSideBarAbility ability, String firstText, String secondText, boolean flag, SideBarParams params, int type) {
        super(0);
        this.$t = type;
        this.l2 = ability;
        this.s0 = firstText;
        this.z4 = true;
        this.s1 = secondText;
        this.z5 = flag;
        this.l3 = params;
    }

    /**
     * Only the cast differs between the three bodies; each returns Unit.
     */
    public static final Object invoke$0(SideBarLambda sideBarLambda) {
        ((HomeSideBarAbilityNew) sideBarLambda.l2).showSideBar(sideBarLambda.s0, sideBarLambda.z4, sideBarLambda.s1, sideBarLambda.z5, (SideBarParams) sideBarLambda.l3);
        return Unit.INSTANCE;
    }

    public static final Object invoke$1(SideBarLambda sideBarLambda) {
        ((HomeSideBarAbilityComponent) sideBarLambda.l2).showSideBar(sideBarLambda.s0, sideBarLambda.z4, sideBarLambda.s1, sideBarLambda.z5, (SideBarParams) sideBarLambda.l3);
        return Unit.INSTANCE;
    }

    public static final Object invoke$2(SideBarLambda sideBarLambda) {
        ((HomeSideBarAbility) sideBarLambda.l2).showSideBar(sideBarLambda.s0, sideBarLambda.z4, sideBarLambda.s1, sideBarLambda.z5, (SideBarParams) sideBarLambda.l3);
        return Unit.INSTANCE;
    }

    @Override
    public final Object invoke() {
        // Any other code returns null without showing anything.
        switch (this.$t) {
            case 0:
                return invoke$0(this);
            case 1:
                return invoke$1(this);
            case 2:
                return invoke$2(this);
            default:
                return null;
        }
    }
}
