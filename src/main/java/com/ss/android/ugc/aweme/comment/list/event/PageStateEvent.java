/*
 * Base class for page-state events. OnDismiss is a value-style event whose only field is fixed to
 * "other_type". Its equality, hash and toString all derive from that field, so any two OnDismiss
 * instances compare equal.
 */
package com.ss.android.ugc.aweme.comment.list.event;

import com.ss.android.ugc.bytex.kt_intermediate.lib.CheckNpe;
import com.ss.android.ugc.bytex.kt_intermediate.lib.CheckNpeV2;

import java.util.Objects;

public abstract class PageStateEvent implements IEvent {

    public PageStateEvent() {
    }

    /**
     * The int argument is ignored; this constructor just delegates to the no-arg one.
     */
    public PageStateEvent(int unused) {
        this();
    }

    public static final class OnDismiss extends PageStateEvent {
        public final String eventType;

        public OnDismiss() {
            super(0);
            CheckNpeV2.throwNpe1("other_type", 0);
            this.eventType = "other_type";
        }

        @Override
        public final int hashCode() {
            // Hashes the single field, which keeps the hash consistent with equals.
            return Objects.hash(this.eventType);
        }

        @Override
        public final boolean equals(Object obj) {
            if (this == obj) {
                return true;
            }
            if (!(obj instanceof OnDismiss)) {
                return false;
            }
            return CheckNpe.checkEqual(new Object[]{((OnDismiss) obj).eventType}, new Object[]{this.eventType});
        }

        @Override
        public final String toString() {
            return CheckNpe.toStringFormat("PageStateEvent$OnDismiss:%s", this.eventType);
        }
    }
}
