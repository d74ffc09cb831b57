/*
 * A zero-argument callback that, when invoked, passes a stored target object and a stored
 * start/end pair to one static range routine. The routine is chosen by the int kind fixed at
 * construction. The constructor records all four values, and invoke switches on kind and delegates
 * to a static invokeVariantN helper. Each helper casts target to the RangeTarget class for that
 * kind, passes start and end, and returns Unit.INSTANCE. Kinds 0–5 and 7–10 call applyRange, kinds
 * 11–19 call updateRange and kind 6 calls handleRange. A kind outside 0–19 does nothing and yields
 * null.
 */
package kotlin.jvm.internal;

import X.RangeTargetEight;
import X.RangeTargetEighteen;
import X.RangeTargetEleven;
import X.RangeTargetFifteen;
import X.RangeTargetFive;
import X.RangeTargetFour;
import X.RangeTargetFourteen;
import X.RangeTargetNine;
import X.RangeTargetNineteen;
import X.RangeTargetOne;
import X.RangeTargetSeven;
import X.RangeTargetSeventeen;
import X.RangeTargetSix;
import X.RangeTargetSixteen;
import X.RangeTargetTen;
import X.RangeTargetThirteen;
import X.RangeTargetThree;
import X.RangeTargetTwelve;
import X.RangeTargetTwo;
import X.RangeTargetZero;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public class ALambdaS12S0102000_22 extends Lambda implements Function0 {
    /**
     * Final, so a given instance dispatches to the same range routine on every invoke.
     */
    public final int kind;
    /**
     * Held as Object and cast inside each variant, so it must be an instance of the RangeTarget
     * class that matches kind, or invoke throws ClassCastException.
     */
    public Object target;
    /**
     * Public and not final. The variants read start and end at invoke time, not at construction,
     * so a write made in between changes the range that is passed on.
     */
    public int end;
    public int start;

    public ALambdaS12S0102000_22(Object target, int start, int end, int kind) {
        // Arity 0 is passed to Lambda to match the Function0 interface.
        super(0);
        this.kind = kind;

        this.target = target;
        this.start = start;
        this.end = end;
    }

    @Override
    public final Object invoke() {
        // The cases are listed out of numeric order, but each kind maps to exactly one helper. For
        // example, kind 12 reaches invokeVariant12, which casts target to RangeTargetTwelve and
        // calls updateRange(target, start, end).
        switch (kind) {
            case 0:
                return invokeVariant0(this);
                
            case 10:
                return invokeVariant10(this);
                
            case 11:
                return invokeVariant11(this);
                
            case 12:
                return invokeVariant12(this);
                
            case 13:
                return invokeVariant13(this);
                
            case 14:
                return invokeVariant14(this);
                
            case 15:
                return invokeVariant15(this);
                
            case 16:
                return invokeVariant16(this);
                
            case 17:
                return invokeVariant17(this);
                
            case 18:
                return invokeVariant18(this);
                
            case 19:
                return invokeVariant19(this);
                
            case 1:
                return invokeVariant1(this);
                
            case 2:
                return invokeVariant2(this);
                
            case 3:
                return invokeVariant3(this);
                
            case 4:
                return invokeVariant4(this);
                
            case 5:
                return invokeVariant5(this);
                
            case 6:
                return invokeVariant6(this);
                
            case 7:
                return invokeVariant7(this);
                
            case 8:
                return invokeVariant8(this);
                
            case 9:
                return invokeVariant9(this);
                
            default:
                // An unknown kind skips every range call and returns null instead of
                // Unit.INSTANCE, so the result tells a caller that nothing ran.
                return null;
        }

    }

    /**
     * Static, so the switch passes the instance explicitly. It copies start and end into locals,
     * makes the single range call, and reports completion with Unit.INSTANCE.
     */
    public static final Object invokeVariant0(ALambdaS12S0102000_22 thisv) {
        int start = thisv.start;
        int end = thisv.end;
        RangeTargetZero.applyRange((RangeTargetZero)thisv.target, start, end);
        return Unit.INSTANCE;
    }


    public static final Object invokeVariant10(ALambdaS12S0102000_22 thisv) {
        int start = thisv.start;
        int end = thisv.end;
        // Kind 10 uses applyRange like kinds 0–5 and 7–9, even though it sits next to the
        // updateRange kinds in the switch.
        RangeTargetTen.applyRange((RangeTargetTen)thisv.target, start, end);
        return Unit.INSTANCE;
    }


    public static final Object invokeVariant11(ALambdaS12S0102000_22 thisv) {
        int start = thisv.start;
        int end = thisv.end;
        // From kind 11 through 19 the helpers call updateRange instead of applyRange. The argument
        // order (target, start, end) stays the same.
        RangeTargetEleven.updateRange((RangeTargetEleven)thisv.target, start, end);
        return Unit.INSTANCE;
    }


    public static final Object invokeVariant12(ALambdaS12S0102000_22 thisv) {
        int start = thisv.start;
        int end = thisv.end;
        RangeTargetTwelve.updateRange((RangeTargetTwelve)thisv.target, start, end);
        return Unit.INSTANCE;
    }


    public static final Object invokeVariant13(ALambdaS12S0102000_22 thisv) {
        int start = thisv.start;
        int end = thisv.end;
        RangeTargetThirteen.updateRange((RangeTargetThirteen)thisv.target, start, end);
        return Unit.INSTANCE;
    }


    public static final Object invokeVariant14(ALambdaS12S0102000_22 thisv) {
        int start = thisv.start;
        int end = thisv.end;
        RangeTargetFourteen.updateRange((RangeTargetFourteen)thisv.target, start, end);
        return Unit.INSTANCE;
    }


    public static final Object invokeVariant15(ALambdaS12S0102000_22 thisv) {
        int start = thisv.start;
        int end = thisv.end;
        RangeTargetFifteen.updateRange((RangeTargetFifteen)thisv.target, start, end);
        return Unit.INSTANCE;
    }


    public static final Object invokeVariant16(ALambdaS12S0102000_22 thisv) {
        int start = thisv.start;
        int end = thisv.end;
        RangeTargetSixteen.updateRange((RangeTargetSixteen)thisv.target, start, end);
        return Unit.INSTANCE;
    }


    public static final Object invokeVariant17(ALambdaS12S0102000_22 thisv) {
        int start = thisv.start;
        int end = thisv.end;
        RangeTargetSeventeen.updateRange((RangeTargetSeventeen)thisv.target, start, end);
        return Unit.INSTANCE;
    }


    public static final Object invokeVariant18(ALambdaS12S0102000_22 thisv) {
        int start = thisv.start;
        int end = thisv.end;
        RangeTargetEighteen.updateRange((RangeTargetEighteen)thisv.target, start, end);
        return Unit.INSTANCE;
    }


    public static final Object invokeVariant19(ALambdaS12S0102000_22 thisv) {
        int start = thisv.start;
        int end = thisv.end;
        // Kind 19 is the highest kind handled; kind 20 and above fall to the default branch.
        RangeTargetNineteen.updateRange((RangeTargetNineteen)thisv.target, start, end);
        return Unit.INSTANCE;
    }


    public static final Object invokeVariant1(ALambdaS12S0102000_22 thisv) {
        int start = thisv.start;
        int end = thisv.end;
        // Kind 1 begins the applyRange group that runs through kind 5 and resumes at kinds 7–9.
        RangeTargetOne.applyRange((RangeTargetOne)thisv.target, start, end);
        return Unit.INSTANCE;
    }


    public static final Object invokeVariant2(ALambdaS12S0102000_22 thisv) {
        int start = thisv.start;
        int end = thisv.end;
        RangeTargetTwo.applyRange((RangeTargetTwo)thisv.target, start, end);
        return Unit.INSTANCE;
    }


    public static final Object invokeVariant3(ALambdaS12S0102000_22 thisv) {
        int start = thisv.start;
        int end = thisv.end;
        RangeTargetThree.applyRange((RangeTargetThree)thisv.target, start, end);
        return Unit.INSTANCE;
    }


    public static final Object invokeVariant4(ALambdaS12S0102000_22 thisv) {
        int start = thisv.start;
        int end = thisv.end;
        RangeTargetFour.applyRange((RangeTargetFour)thisv.target, start, end);
        return Unit.INSTANCE;
    }


    public static final Object invokeVariant5(ALambdaS12S0102000_22 thisv) {
        int start = thisv.start;
        int end = thisv.end;
        RangeTargetFive.applyRange((RangeTargetFive)thisv.target, start, end);
        return Unit.INSTANCE;
    }


    public static final Object invokeVariant6(ALambdaS12S0102000_22 thisv) {
        int start = thisv.start;
        int end = thisv.end;
        // Kind 6 is the only variant that calls handleRange; its target must be a RangeTargetSix.
        RangeTargetSix.handleRange((RangeTargetSix)thisv.target, start, end);
        return Unit.INSTANCE;
    }


    public static final Object invokeVariant7(ALambdaS12S0102000_22 thisv) {
        int start = thisv.start;
        int end = thisv.end;
        RangeTargetSeven.applyRange((RangeTargetSeven)thisv.target, start, end);
        return Unit.INSTANCE;
    }


    public static final Object invokeVariant8(ALambdaS12S0102000_22 thisv) {
        int start = thisv.start;
        int end = thisv.end;
        RangeTargetEight.applyRange((RangeTargetEight)thisv.target, start, end);
        return Unit.INSTANCE;
    }


    public static final Object invokeVariant9(ALambdaS12S0102000_22 thisv) {
        int start = thisv.start;
        int end = thisv.end;
        // Same pattern as kind 0: cast, pass start and end unchanged, return Unit.INSTANCE.
        RangeTargetNine.applyRange((RangeTargetNine)thisv.target, start, end);
        return Unit.INSTANCE;
    }

}
