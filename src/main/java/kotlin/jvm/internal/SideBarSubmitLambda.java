/*
 * SideBarSubmitLambda is a Function0 that, picked by type, either forwards its five stored objects
 * to FlowDispatcher.dispatch or passes them to SideBarDataSubmitter.submit. The submit bodies
 * differ only in the boolean they pass, false for type 1 and true for type 2. Each field's type is
 * set by the body that reads it, so the constructor's arguments must suit the type chosen.
 */
package kotlin.jvm.internal;

import X.FlowDispatcher;
import X.FlowParamA;
import X.FlowParamB;
import X.FlowParamC;
import X.FlowParamD;
import X.SideBarDataSubmitter;

import android.os.Bundle;

import com.ss.android.ugc.aweme.tetris.interf.IModel;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import kotlinx.coroutines.flow.SharedFlow;

public class SideBarSubmitLambda extends Lambda implements Function0 {
    // Selects which lambda body invoke() runs.
    public final int type;
    /**
     * FlowParamA for type 0, and the SideBarDataSubmitter that receives the call for types 1 and
     * 2.
     */
    public Object host;
    public Object items;
    public Object flag;
    public Object bundle;
    /**
     * SharedFlow for type 0, and IModel for types 1 and 2.
     */
    public Object model;

    /**
     * Casts the five fields to the dispatch parameter types in order and calls the static dispatch
     * with them.
     */
    public static final Object runDispatch(SideBarSubmitLambda self) {
        FlowDispatcher dispatcher = FlowDispatcher.INSTANCE;
        FlowParamA paramA = (FlowParamA)self.host;
        FlowParamB paramB = (FlowParamB)self.items;
        FlowParamC paramC = (FlowParamC)self.flag;
        FlowParamD paramD = (FlowParamD)self.bundle;
        SharedFlow sharedFlow = (SharedFlow)self.model;
        dispatcher.getClass();
        FlowDispatcher.dispatch(paramA, paramB, paramC, paramD, sharedFlow);
        return Unit.INSTANCE;
    }

    public static final Object submitUnflagged(SideBarSubmitLambda self) {
        ((SideBarDataSubmitter)self.host).submit((List)self.items, self.flag, false, (Bundle)self.bundle, (IModel)self.model);
        return Unit.INSTANCE;
    }

    public static final Object submitFlagged(SideBarSubmitLambda self) {
        ((SideBarDataSubmitter)self.host).submit((List)self.items, self.flag, true, (Bundle)self.bundle, (IModel)self.model);
        return Unit.INSTANCE;
    }

    public SideBarSubmitLambda(Object host, Object items, Object flag, Object bundle, Object model, int type) {
        // Arity 0, to match Function0.
        super(0);
        this.type = type;
        this.host = host;
        this.items = items;
        this.flag = flag;
        this.bundle = bundle;
        this.model = model;
    }

    @Override
    public final Object invoke() {
        // An unknown type returns null and touches no field.
        switch (type) {
            case 0: {
                return runDispatch(this);
            }
            case 1: {
                return submitUnflagged(this);
            }
            case 2: {
                return submitFlagged(this);
            }
            default: {
                return null;
            }
        }
    }
}
