/*
 * Holds nine one-argument lambda bodies, picked by the constructor id, that all use one captured
 * boolean. Most return a new or copied state object with one boolean field set to that flag. Case
 * 7 configures a view builder only when the flag is set. Case 8 is a predicate on a result's
 * source and name. Unknown ids return null.
 */
package kotlin.jvm.internal;

import common.ConfigBuilderA;
import common.ConfigBuilderB;
import common.FeedSettings;
import common.NameProvider;
import common.ResultInfo;
import common.StateBuilder;
import common.StatePair;
import common.StatePairEvent;
import common.StateWrapper;

import com.zenlafen.tasm.LynxViewBuilder;
import com.ss.android.ugc.bytex.kt_intermediate.lib.CheckNpeV2;

import java.util.ArrayList;
import java.util.concurrent.CopyOnWriteArrayList;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public class ALambdaS12S0010000_12 extends Lambda implements Function1 {
    /**
     * Defaults to true when the one-argument constructor is used.
     */
    public boolean flag;
    public final int $r8$classId;

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        boolean z = false;
        // Runs the lambda body selected by the id given at construction.
        switch (this.$r8$classId) {
            case 0:
                StatePair statePair = (StatePair) obj;
                CheckNpeV2.throwNpe1(statePair, 0);
                // Keeps the old first component and replaces the second with the flag.
                return new StatePair(statePair.first, this.flag);
            case 1:
                ConfigBuilderA configBuilderA = (ConfigBuilderA) obj;
                CheckNpeV2.throwNpe1(configBuilderA, 0);
                // The flag is set on the object `copy()` returns, and that object is what the case
                // returns.
                ConfigBuilderA copy = configBuilderA.copy();
                copy.enabled = this.flag;
                return copy;
            case 2:
                ConfigBuilderA configBuilderA2 = (ConfigBuilderA) obj;
                CheckNpeV2.throwNpe1(configBuilderA2, 0);
                ConfigBuilderA copy2 = configBuilderA2.copy();
                copy2.forced = this.flag;
                return copy2;
            case 3:
                ConfigBuilderB configBuilderB = (ConfigBuilderB) obj;
                CheckNpeV2.throwNpe1(configBuilderB, 0);
                ConfigBuilderB copy3 = configBuilderB.copy();
                copy3.enabled = this.flag;
                return copy3;
            case 4:
                StatePairEvent statePairEvent = (StatePairEvent) obj;
                CheckNpeV2.throwNpe1(statePairEvent, 0);
                return new StatePairEvent(statePairEvent.first, this.flag);
            case 5:
                StateWrapper stateWrapper = (StateWrapper) obj;
                CheckNpeV2.throwNpe1(stateWrapper, 0);
                stateWrapper.getClass();
                // Only `source` is carried over, so every other field of the new wrapper keeps its
                // constructor default.
                StateWrapper stateWrapper2 = new StateWrapper(stateWrapper.source);
                stateWrapper2.enabled = this.flag;
                return stateWrapper2;
            case 6:
                StateBuilder stateBuilder = (StateBuilder) obj;
                CheckNpeV2.throwNpe1(stateBuilder, 0);
                StateBuilder copy4 = stateBuilder.copy();
                copy4.enabled = this.flag;
                return copy4;
            case 7:
                LynxViewBuilder lynxViewBuilder = (LynxViewBuilder) obj;
                CheckNpeV2.throwNpe1(lynxViewBuilder, 0);
                // A false flag leaves the builder untouched rather than passing false.
                if (this.flag) {
                    lynxViewBuilder.LJIIZILJ(true);
                }
                return Unit.INSTANCE;
            case 8:
                ResultInfo resultInfo = (ResultInfo) obj;
                // The list collects the source names to accept; "all" can appear twice, which is
                // harmless for `contains`.
                ArrayList arrayList = new ArrayList();
                if (this.flag) {
                    arrayList.add("settings_update");
                    arrayList.add("all");
                }
                if (FeedSettings.feedUpdateEnabled) {
                    arrayList.add("feed");
                    arrayList.add("all");
                }
                String str = resultInfo != null ? resultInfo.getSource() : null;
                if (str == null) {
                    // A null result or null source becomes "", which never matches any entry, so
                    // the answer is false.
                    str = "";
                }
                if (arrayList.contains(str)) {
                    CopyOnWriteArrayList<String> copyOnWriteArrayList = FeedSettings.ignoredNames;
                    String str2 = null;
                    if (resultInfo != null) {
                        NameProvider nameProvider = resultInfo.getNameProvider();
                        str2 = nameProvider != null ? nameProvider.getName() : null;
                    }
                    // A null name is looked up as null and passes unless null itself is in the
                    // ignored list. Example: flag true, source "all" and name not ignored gives
                    // true; source "feed" with feed updates off gives false.
                    if (!copyOnWriteArrayList.contains(str2)) {
                        z = true;
                    }
                }
                return Boolean.valueOf(z);
            default:
                return null;
        }
    }

    /**
     * Used when the flag should always be true.
     */
    public ALambdaS12S0010000_12(int i) {
        super(1);
        this.$r8$classId = i;
        this.flag = true;
    }

    public ALambdaS12S0010000_12(boolean z, int i) {
        super(1);
        this.$r8$classId = i;
        this.flag = z;
    }
}
