/*
 * Value holder for a banner's id, state, time and scene. Time and scene are fixed at construction,
 * while id and state can be replaced later. Incoming strings pass through CheckNpeV2 before they
 * are stored. Equality, hash code and text form are all built from the one array that getValues
 * returns, so the three agree on which fields count.
 */
package com.ss.android.ugc.aweme.innerpush.manager.backoff.model;

import com.ss.android.ugc.bytex.kt_intermediate.lib.CheckNpe;
import com.ss.android.ugc.bytex.kt_intermediate.lib.CheckNpeV2;

import java.util.Objects;

public final class BannerStatus {
    public final String scene;
    public final String time;
    public String id;
    public String state;


    public final String getId() {
        return this.id;
    }


    public final String getScene() {
        return this.scene;
    }


    public final String getState() {
        return this.state;
    }


    public final String getTime() {
        return this.time;
    }


    public final void setId(String id) {
        CheckNpeV2.throwNpe1(id, 0);
        this.id = id;
    }


    public final void setState(String state) {
        CheckNpeV2.throwNpe1(state, 0);
        this.state = state;
    }

    public BannerStatus(String id, String state, String time, String scene) {
        CheckNpeV2.throwNpe4(id, state, time, scene, 0, 0, 0, 0);
        this.id = id;
        this.state = state;
        this.time = time;
        this.scene = scene;
    }


    /**
     * The order id, state, time, scene is shared by equals, hashCode and the toString format, so
     * reordering it changes all three together.
     */
    public final Object[] getValues() {
        return new Object[]{this.id, this.state, this.time, this.scene};
    }


    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof BannerStatus)) {
            return false;
        }
        return CheckNpe.checkEqual(((BannerStatus) obj).getValues(), getValues());
    }


    /**
     * The hash includes the mutable id and state, so changing either one after the object is put
     * in a hash-based collection leaves it filed under its old hash.
     */
    @Override
    public final int hashCode() {
        return Objects.hash(getValues());
    }


    @Override
    public final String toString() {
        return CheckNpe.toStringFormat("BannerStatus:%s,%s,%s,%s", getValues());
    }
}
