/*
 * Carries a lifecycle owner and a list of user ids. Companion.build passes a fresh Builder to the
 * caller's block, which may set the owner and add ids to the builder's list, and the config then
 * takes both values.
 */
package com.ss.android.ugc.aweme.closefriends.model;

import androidx.lifecycle.LifecycleOwner;

import com.ss.android.ugc.bytex.kt_intermediate.lib.CheckNpeV2;

import java.util.ArrayList;
import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class CloseFriendObserveConfig {
    public static final Companion Companion = new Companion();

    public final LifecycleOwner lifecycleOwner;
    public final List<String> userIds;

    public static final class Builder {
        public LifecycleOwner lifecycleOwner;
        /**
         * Final but mutable: the build block adds ids to this list instead of replacing it.
         */
        public final List<String> userIds = new ArrayList();

        public final void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
            this.lifecycleOwner = lifecycleOwner;
        }
    }

    public static final class Companion {
        public final CloseFriendObserveConfig build(Function1<? super Builder, Unit> block) {
            CheckNpeV2.throwNpe1(block, 0);
            Builder builder = new Builder();
            block.invoke(builder);
            // The list is passed on without a copy, so the config holds the very list the block
            // filled, even when it is empty.
            List<String> userIds = builder.userIds;
            // This stays null when the block never calls setLifecycleOwner, and the constructor
            // accepts a null owner.
            LifecycleOwner lifecycleOwner = builder.lifecycleOwner;
            return new CloseFriendObserveConfig(lifecycleOwner, userIds);
        }
    }

    public CloseFriendObserveConfig(LifecycleOwner lifecycleOwner, List<String> userIds) {
        CheckNpeV2.throwNpe1(userIds, 0);
        this.userIds = userIds;
        this.lifecycleOwner = lifecycleOwner;
    }
}
