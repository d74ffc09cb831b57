package com.ss.android.ugc.aweme.ad.base.component;

import X.ComponentHost2;

/**
 * One component of an ad in the feed (its button, its web page, ...), living in the host that
 * holds the ad's components. Each kind of component names itself by its component enum.
 */
public abstract class BaseAdFeedComponent {
    public final ComponentHost2 host;

    public BaseAdFeedComponent(ComponentHost2 host) {
        this.host = host;
    }

    /** The kind of this component; null for a component that names no kind. */
    public IAdFeedComponentEnum getComponentEnum() {
        return null;
    }

    /** The component's name: its kind's name, else its class's simple name. */
    public CharSequence getComponentName() {
        IAdFeedComponentEnum componentEnum = getComponentEnum();
        return componentEnum != null ? componentEnum.toString() : getClass().getSimpleName();
    }
}
