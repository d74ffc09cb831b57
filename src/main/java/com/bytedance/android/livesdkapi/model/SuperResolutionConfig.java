/*
 * Mutable super-resolution settings made up of an enable flag, a type, a sharpen level and a
 * reason string, each with a getter and a setter, plus a toString that lists all four.
 */
package com.bytedance.android.livesdkapi.model;

import com.bytedance.memoryx.StringBuilderCache;
import com.ss.android.ugc.bytex.kt_intermediate.lib.CheckNpeV2;

public final class SuperResolutionConfig {
    /**
     * The int settings start at -1 and the reason starts empty, so a fresh object prints
     * SuperResolutionConfig(enable=-1, srType=-1, srSharpenLevel=-1, operateReason=).
     */
    public int enable = -1;
    public String operateReason = "";
    public int srSharpenLevel = -1;
    public int srType = -1;

    public final int getEnable() {
        return this.enable;
    }

    public final String getOperateReason() {
        return this.operateReason;
    }

    public final int getSrSharpenLevel() {
        return this.srSharpenLevel;
    }

    public final int getSrType() {
        return this.srType;
    }

    public final void setEnable(int i) {
        this.enable = i;
    }

    /**
     * Unlike the int setters, this one passes its argument to CheckNpeV2.throwNpe1 before storing
     * it.
     */
    public final void setOperateReason(String str) {
        CheckNpeV2.throwNpe1(str, 0);
        this.operateReason = str;
    }

    public final void setSrSharpenLevel(int i) {
        this.srSharpenLevel = i;
    }

    public final void setSrType(int i) {
        this.srType = i;
    }

    /**
     * Prints in the order enable, srType, srSharpenLevel, operateReason, which differs from the
     * order the fields are declared in.
     */
    @Override // java.lang.Object
    public final String toString() {
        return StringBuilderCache.release(StringBuilderCache.get().append("SuperResolutionConfig(enable=").append(this.enable).append(", srType=").append(this.srType).append(", srSharpenLevel=").append(this.srSharpenLevel).append(", operateReason=").append(this.operateReason).append(')'));
    }
}
