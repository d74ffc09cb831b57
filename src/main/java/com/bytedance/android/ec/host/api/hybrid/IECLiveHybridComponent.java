/*
 * Base hybrid component contract. DefaultImpls holds static defaults that take the component as
 * $this.
 */
package com.bytedance.android.ec.host.api.hybrid;

import com.bytedance.sdk.xbridge.cn.protocol.MethodFinder;
import com.ss.android.ugc.bytex.kt_intermediate.lib.CheckNpeV2;

public interface IECLiveHybridComponent {

    public final class DefaultImpls {
        public static String getContainerId(IECLiveHybridComponent $this) {
            return "";
        }

        public static void registerAnnieXMethod(IECLiveHybridComponent $this, MethodFinder methodFinder) {
            // The default registration only passes methodFinder to CheckNpeV2 and registers no
            // method.
            CheckNpeV2.throwNpe1(methodFinder, 0);
        }
    }
}
