/*
 * Holds two flags, both false at start, and two lists, events and messages, both empty at start.
 * The class has no methods of its own that read or change them. AppLogEvent is a value pair of a
 * btm string and an isBst flag. Its equality, hash and text form all come from components().
 */
package com.bytedance.android.bst.impl.inner;

import com.ss.android.ugc.bytex.kt_intermediate.lib.CheckNpe;
import com.ss.android.ugc.bytex.kt_intermediate.lib.CheckNpeV2;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

public final class AlogUploadService {
    public boolean enabled;
    public boolean uploaded;
    public final List<AppLogEvent> events = new ArrayList();
    public final List<String> messages = new ArrayList();

    public static final class AppLogEvent {
        public final String btm;
        public final boolean isBst;

        public final boolean isBst() {
            return this.isBst;
        }

        public AppLogEvent(String btm, boolean isBst) {
            CheckNpeV2.throwNpe1(btm, 0);
            this.btm = btm;
            this.isBst = isBst;
        }

        /**
         * Order is btm then isBst, so ("a", true) equals another ("a", true) but not ("a", false).
         */
        public final Object[] components() {
            return new Object[]{this.btm, Boolean.valueOf(this.isBst)};
        }

        @Override
        public final boolean equals(Object obj) {
            if (this == obj) {
                return true;
            }
            if (!(obj instanceof AppLogEvent)) {
                return false;
            }
            return CheckNpe.checkEqual(((AppLogEvent) obj).components(), components());
        }

        @Override
        public final int hashCode() {
            return Objects.hash(components());
        }

        @Override
        public final String toString() {
            return CheckNpe.toStringFormat("AlogUploadService$AppLogEvent:%s,%s", components());
        }
    }
}
