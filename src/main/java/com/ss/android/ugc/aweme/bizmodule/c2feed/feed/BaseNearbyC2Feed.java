/*
 * Abstract base for nearby feeds over C2Model items with a request-parameter type; release is
 * final, so subclasses cannot override it.
 */
package com.ss.android.ugc.aweme.bizmodule.c2feed.feed;

import common.C2FeedHost;

import com.ss.android.ugc.aweme.ability.interf.IAbility;
import com.ss.android.ugc.aweme.o.c2feed.core.model.C2Model;

public abstract class BaseNearbyC2Feed<ITEM extends C2Model, ReqParams> implements IAbility, C2FeedHost {
    @Override
    public final void release() {
        throw null;
    }
}
