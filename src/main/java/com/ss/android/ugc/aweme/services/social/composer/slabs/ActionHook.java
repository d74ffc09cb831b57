/*
 * Serializable Slab that carries one mutable two-argument callback returning Unit; the public
 * field has no initializer and stays null until assigned.
 */
package com.ss.android.ugc.aweme.services.social.composer.slabs;

import com.ss.android.ugc.aweme.services.composer.common.Slab;

import java.io.Serializable;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class ActionHook implements Slab, Serializable {
    public Function2<Object, Object, Unit> hook;

    public final Function2<Object, Object, Unit> getHook() {
        return this.hook;
    }
}
