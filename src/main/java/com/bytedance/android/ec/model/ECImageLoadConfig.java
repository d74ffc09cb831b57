/*
 * Immutable image-load setting holding a single RGB565 flag, true by default. It has a lazily
 * built shared instance. Equality, hashing and toString all go through getValues, so a new field
 * must be added there to take part.
 */
package com.bytedance.android.ec.model;

import shared.ImageLoadConfigSupplier;

import com.ss.android.ugc.bytex.kt_intermediate.lib.CheckNpe;

import java.util.Objects;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.LazyThreadSafetyMode;

public final class ECImageLoadConfig {
    public static final Companion Companion = new Companion();
    /**
     * PUBLICATION mode may run the supplier more than once under contention, but every reader sees
     * the same published value.
     */
    public static final Lazy<ECImageLoadConfig> NO_USE_RGB565 = LazyKt.lazy(LazyThreadSafetyMode.PUBLICATION,
            new ImageLoadConfigSupplier());
    public final boolean canUseRGB565;

    public ECImageLoadConfig() {
        this(true);
    }

    public ECImageLoadConfig(boolean z) {
        this.canUseRGB565 = z;
    }

    public final boolean getCanUseRGB565() {
        return this.canUseRGB565;
    }

    public static final ECImageLoadConfig getNoUseRGB565() {
        return Companion.getNoUseRGB565();
    }

    /**
     * All three of equals, hashCode and toString read this array, so it must list every field that
     * defines identity.
     */
    public final Object[] getValues() {
        return new Object[]{Boolean.valueOf(this.canUseRGB565)};
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ECImageLoadConfig)) {
            return false;
        }
        return CheckNpe.checkEqual(((ECImageLoadConfig) obj).getValues(), getValues());
    }

    @Override
    public final int hashCode() {
        // The array is spread as varargs, so the result equals Arrays.hashCode of the values.
        return Objects.hash(getValues());
    }

    @Override
    public final String toString() {
        return CheckNpe.toStringFormat("ECImageLoadConfig:%s", getValues());
    }

    public static final class Companion {
        /**
         * The first call triggers the lazy supplier, and later calls return the cached instance.
         */
        public final ECImageLoadConfig getNoUseRGB565() {
            return ECImageLoadConfig.NO_USE_RGB565.getValue();
        }
    }
}
