/*
 * Reads the current performance score from the main level of the Pythia profile, choosing the
 * instant, recent or stable figure by PerfValueType. Each call fetches the profile afresh and
 * returns -1.0f when the profile or its main level is null. The observer list and the sampler are
 * static and are created at class load.
 */
package com.ss.android.ugc.aweme.pythia;

import X.PerfValueType;
import X.PythiaSampler;

import com.bytedance.pythia.Pythia;
import com.bytedance.pythia.common.PerfLevel;
import com.bytedance.pythia.common.PerfProfile;
import com.ss.android.ugc.bytex.kt_intermediate.lib.CheckNpeV2;

import java.util.ArrayList;

import kotlin.NoWhenBranchMatchedException;

public final class PythiaHelper {
    public static final ArrayList<Observer> observers = new ArrayList<>();
    public static final PythiaSampler sampler = new PythiaSampler();

    public interface Observer {
        void onValue(float value);
    }

    public static float getPerfValue(PerfValueType perfValueType) {
        CheckNpeV2.throwNpe1(perfValueType, 0);
        // Callers must treat -1.0f as no reading. For example, RECENT with no profile yet falls
        // through its break to the final return. A value outside the three cases throws
        // NoWhenBranchMatchedException.
        switch (perfValueType) {
            case INSTANT:
                PerfProfile profile = Pythia.getProfile();
                if (profile != null) {
                    PerfLevel main = profile.getMain();
                    if (main != null) {
                        return main.getInstantValue();
                    }
                }
                break;
            case RECENT:
                PerfProfile profile2 = Pythia.getProfile();
                if (profile2 != null) {
                    PerfLevel main2 = profile2.getMain();
                    if (main2 != null) {
                        return main2.getRecentValue();
                    }
                }
                break;
            case STABLE:
                PerfProfile profile3 = Pythia.getProfile();
                if (profile3 != null) {
                    PerfLevel main3 = profile3.getMain();
                    if (main3 != null) {
                        return main3.getStableValue();
                    }
                }
                break;
            default:
                throw new NoWhenBranchMatchedException();
        }
        return -1.0f;
    }
}
