/*
 * Pairs each DataContext with its Disposable under an arbitrary object key and disposes a pair
 * when its key is released. Entry equality, hash and toString all derive from one two-element
 * values array, so two entries holding equal parts compare equal.
 */
package com.bytedance.live.datacontext;

import X.ViewUtils2;

import com.ss.android.ugc.bytex.kt_intermediate.lib.CheckNpe;
import com.ss.android.ugc.bytex.kt_intermediate.lib.CheckNpeV2;

import io.reactivex.disposables.Disposable;

import java.util.HashMap;
import java.util.Objects;

public final class SharedDataContextStore {
    public final HashMap<Object, Entry> entries = new HashMap<>();

    /**
     * Runs under the store's lock; a key with no entry gives a null from ViewUtils2.removeFromMap
     * and nothing is disposed, so a repeated call for the same key does nothing more.
     */
    public final synchronized void disposeEntry(Object obj) {
        Disposable disposable;
        Entry entry = (Entry) ViewUtils2.removeFromMap(this.entries, obj);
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
            // The array is spread as the varargs, giving 31*(31+h(context))+h(disposable); with
            // hashes 1 and 2 that is 994.
            return Objects.hash(values());
        }

        @Override
        public final String toString() {
            return CheckNpe.toStringFormat("SharedDataContextStore$Entry:%s,%s", values());
        }
    }
}
