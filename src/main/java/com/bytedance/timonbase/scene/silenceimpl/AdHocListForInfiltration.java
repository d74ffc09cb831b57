/*
 * ArrayList of views that hands each added object to DecorViewInfiltrator before storing it. When
 * the detector flag is on, it also reports accesses to RigContainerDetectorLancet. Lookups and
 * removals answer false or -1 for anything that is not a View, without touching the list.
 */
package com.bytedance.timonbase.scene.silenceimpl;

import android.view.View;

import com.ss.android.ugc.aweme.lancet.RigContainerDetectorLancet;
import com.ss.android.ugc.bytex.kt_intermediate.lib.CheckNpeV2;

import java.util.ArrayList;

public final class AdHocListForInfiltration extends ArrayList {
    public AdHocListForInfiltration(ArrayList<View> arrayList) {
        // The ArrayList copy constructor copies the given views, so later changes to the passed
        // list are not seen here; null gives an empty list.
        super(arrayList == null ? new ArrayList() : arrayList);
    }

    @Override
    public boolean add(Object obj) {
        CheckNpeV2.throwNpe1(obj, 0);
        // Called for every added object, whether or not the detector flag is set.
        DecorViewInfiltrator.infiltrate(obj);
        if (!RigContainerDetectorLancet.enabled) {
            return super.add(obj);
        }
        RigContainerDetectorLancet.recordAccess(this, "add");
        return super.add(obj);
    }

    @Override
    public boolean contains(Object obj) {
        // null is not an instanceof View, so contains(null) returns false rather than searching.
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
        if (!RigContainerDetectorLancet.enabled) {
            return super.remove(obj);
        }
        RigContainerDetectorLancet.inspectCaller(this, "remove");
        RigContainerDetectorLancet.recordAccess(this, "remove");
        return super.remove(obj);
    }
}
