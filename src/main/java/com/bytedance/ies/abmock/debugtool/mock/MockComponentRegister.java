/*
 * Static holder for mock hooks. Loading the class builds one instance. getConfigMock yields null
 * for every index, and registerComponent only passes its argument to CheckNpeV2 without storing it
 * anywhere.
 */
package com.bytedance.ies.abmock.debugtool.mock;

import com.bytedance.ies.abmock.datacenter.mock.IConfigMock;
import com.ss.android.ugc.bytex.kt_intermediate.lib.CheckNpeV2;

import kotlin.jvm.JvmStatic;

public final class MockComponentRegister {
    // Kotlin object instance
    static {
        new MockComponentRegister();
    }

    @JvmStatic
    public static final IConfigMock getConfigMock(int i) {
        return null;
    }

    @JvmStatic
    public static final void registerComponent(IMockComponent component) {
        CheckNpeV2.throwNpe1(component, 0);
    }
}
