/*
 * Immutable pair of a support flag and a page count, defaulting to false and 25, whose equality,
 * hash and string form all derive from getFieldValues.
 */
package com.ss.android.ugc.aweme.im.service.model;

import com.ss.android.ugc.bytex.kt_intermediate.lib.CheckNpe;

import java.util.Objects;

public final class PageConfig {

    public final int pageCount;

    public final boolean support;

    public PageConfig() {
        this(false, 25);
    }

    public PageConfig(boolean paramBoolean, int paramInt) {
        this.support = paramBoolean;
        this.pageCount = paramInt;
    }

    public final Object[] getFieldValues() {
        return new Object[]{Boolean.valueOf(this.support), Integer.valueOf(this.pageCount)};
    }

    public final int getPageCount() {
        return this.pageCount;
    }

    public final boolean getSupport() {
        return this.support;
    }

    @Override
    public final boolean equals(Object paramObject) {
        if (this != paramObject) {
            if (!(paramObject instanceof PageConfig)) {
                return false;
            }
            // Equality compares the two field arrays through CheckNpe.checkEqual, in the same
            // order as getFieldValues.
            if (!CheckNpe.checkEqual(((PageConfig) paramObject).getFieldValues(), getFieldValues()))
                return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // The array becomes the varargs itself, so this equals Arrays.hashCode of [support,
        // pageCount]; the default config gives 31*(31+1237)+25 = 39333.
        return Objects.hash(getFieldValues());
    }

    @Override
    public final String toString() {
        return CheckNpe.toStringFormat("PageConfig:%s,%s", getFieldValues());
    }
}
