package com.ss.android.ugc.aweme.feed.plato.business.contentconsumption;

import com.ss.android.ugc.aweme.feed.param.FeedParam;
import com.ss.android.ugc.aweme.feed.plato.core.ComponentCreateType;
import com.ss.android.ugc.aweme.feed.plato.core.IFeedComponent;
import com.ss.android.ugc.aweme.feed.plato.core.IFeedContext;

/**
 * Makes one component of a feed list page: its id, when it is made, whether a page of these params
 * takes it, and the component for the page's context.
 */
public interface IBaseListFragmentComponentFactory {
    default String getId() {
        return DefaultImpls.getId(this);
    }

    default ComponentCreateType createType() {
        return DefaultImpls.createType(this);
    }

    default ComponentCreateType createType(FeedParam feedParam) {
        return DefaultImpls.createType(this, feedParam);
    }

    IFeedComponent createComponent(IFeedContext feedContext);

    default boolean isMeetCondition(FeedParam feedParam) {
        return true;
    }

    /** The defaults, for implementations that call them by name. */
    final class DefaultImpls {
        private DefaultImpls() {
        }

        /** The factory's class name. */
        public static String getId(IBaseListFragmentComponentFactory factory) {
            return factory.getClass().getName();
        }

        /** Made with the page. */
        public static ComponentCreateType createType(IBaseListFragmentComponentFactory factory) {
            return ComponentCreateType.DEFAULT;
        }

        /** The factory's own timing, whatever the page. */
        public static ComponentCreateType createType(IBaseListFragmentComponentFactory factory, FeedParam feedParam) {
            return factory.createType();
        }
    }
}
