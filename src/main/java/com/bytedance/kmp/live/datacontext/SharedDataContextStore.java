/*
 * Holds each DataContext together with the Disposable tied to it, keyed by string, and tears down
 * one pair on request by taking its entry out of the map and disposing it. Entry is a value pair
 * whose equality, hash and text form all come from the same two-element values array.
 */
package com.bytedance.kmp.live.datacontext;

import X.ViewUtils2;

import com.ss.android.ugc.bytex.kt_intermediate.lib.CheckNpe;
import com.ss.android.ugc.bytex.kt_intermediate.lib.CheckNpeV2;

import io.reactivex.disposables.Disposable;

import java.util.HashMap;
import java.util.Objects;

public final class SharedDataContextStore {
    public final HashMap<String, Entry> entries = new HashMap<>();

    /**
     * Synchronized on the store, so two callers disposing the same key cannot interleave; the
     * result of ViewUtils2.removeFromMap is cast to Entry, and a null result skips disposal.
     */
    public final synchronized void disposeEntry(String key) {
        Disposable disposable;
        Entry entry = (Entry) ViewUtils2.removeFromMap(this.entries, key);
        if (entry != null && (disposable = entry.disposable) != null) {
            disposable.dispose();
        }
    }

    public static final class Entry {
        public final DataContext context;
        public final Disposable disposable;

        public Entry(DataContext dataContext, Disposable disposable) {
            CheckNpeV2.throwNpe2(dataContext, disposable, 0, 0);
            this.context = dataContext;
            this.disposable = disposable;
        }

        public final Object[] values() {
            return new Object[]{this.context, this.disposable};
        }

        @Override
        public final boolean equals(Object obj) {
            if (this == obj) {
                return true;
            }
            if (obj instanceof Entry) {
                return CheckNpe.checkEqual(((Entry) obj).values(), values());
            }
            return false;
        }

        @Override
        public final int hashCode() {
            // values() is passed as the varargs array itself, so a context hash of 1 and a
            // disposable hash of 2 give 31*(31+1)+2 = 994.
            return Objects.hash(values());
        }

        @Override
        public final String toString() {
            return CheckNpe.toStringFormat("SharedDataContextStore$Entry:%s,%s", values());
        }
    }
}
