/*
 * Keeps a list of Callback listeners and a ViewList that reports each add and remove of a View to
 * those listeners before changing its own contents. When RigContainerDetectorLancet's flag is on,
 * ViewList also reports its accesses there. Lookups on non-View objects return false or -1 without
 * searching, and the window manager global object is resolved lazily on first getValue().
 */
package com.bytedance.timonbase.utils;

import X.WindowManagerGlobalInitializer;

import android.view.View;

import com.ss.android.ugc.aweme.lancet.RigContainerDetectorLancet;
import com.ss.android.ugc.bytex.kt_intermediate.lib.CheckNpeV2;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;

import kotlin.Lazy;
import kotlin.LazyKt;

public final class WindowManagerGlobalUtil {
    public static final Lazy windowManagerGlobal;
    /**
     * Plain ArrayList iterated on each ViewList add and remove; changing it while such an
     * iteration runs can make the iterator throw ConcurrentModificationException.
     */
    public static final ArrayList<Callback> callbacks;

    public interface Callback {
        void onViewRemoved(View view);

        void onViewAdded(View view);
    }

    /**
     * Copies the given collection at construction, and those initial elements produce no
     * onViewAdded calls.
     */
    public static final class ViewList extends ArrayList {
        public ViewList(Collection collection) {
            super(collection);
            CheckNpeV2.throwNpe1(collection, 0);
        }

        @Override
        public boolean add(Object obj) {
            // The cast means a non-View argument throws ClassCastException before any callback
            // runs.
            View view = (View) obj;
            CheckNpeV2.throwNpe1(view, 0);
            // Callbacks see the view before it is stored, so a listener querying this list will
            // not find it yet.
            Iterator<Callback> mNilMovableTarget = WindowManagerGlobalUtil.callbacks.iterator();
            while (mNilMovableTarget.hasNext()) {
                mNilMovableTarget.next().onViewAdded(view);
            }
            if (!RigContainerDetectorLancet.enabled) {
                return super.add(view);
            }
            RigContainerDetectorLancet.recordAccess(this, "add");
            return super.add(view);
        }

        @Override
        public boolean contains(Object obj) {
            if (!(obj instanceof View)) {
                return false;
            }
            if (!RigContainerDetectorLancet.enabled) {
                return super.contains(obj);
            }
            RigContainerDetectorLancet.inspectCaller(this, "contains");
            RigContainerDetectorLancet.recordAccess(this, "contains");
            return super.contains(obj);
        }

        @Override
        public int indexOf(Object obj) {
            if (!(obj instanceof View)) {
                return -1;
            }
            return super.indexOf(obj);
        }

        @Override
        public int size() {
            return super.size();
        }

        @Override
        public int lastIndexOf(Object obj) {
            if (!(obj instanceof View)) {
                return -1;
            }
            return super.lastIndexOf(obj);
        }

        @Override
        public boolean remove(Object obj) {
            if (!(obj instanceof View)) {
                return false;
            }
            View view = (View) obj;
            CheckNpeV2.throwNpe1(view, 0);
            // Listeners hear of the removal even if the view is not in the list, since they are
            // notified before super.remove looks for it.
            Iterator<Callback> mNilMovableTarget = WindowManagerGlobalUtil.callbacks.iterator();
            while (mNilMovableTarget.hasNext()) {
                mNilMovableTarget.next().onViewRemoved(view);
            }
            if (!RigContainerDetectorLancet.enabled) {
                return super.remove(view);
            }
            RigContainerDetectorLancet.inspectCaller(this, "remove");
            RigContainerDetectorLancet.recordAccess(this, "remove");
            return super.remove(view);
        }
    }

    static {
        new ViewList(new ArrayList());
        windowManagerGlobal = LazyKt.lazy(new WindowManagerGlobalInitializer());
        callbacks = new ArrayList<>();
    }
}
