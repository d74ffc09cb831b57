/*
 * Factory that adds OlderGuideFeedComponent to the list fragment when the fragment is created at
 * the BOOT_FINISH stage. The component is added only on the two homepage feed event types and only
 * while one of three remote switches is non-zero.
 */
package com.ss.android.ugc.aweme.feed.older_guide

import com.ss.android.ugc.aweme.feed.param.FeedParam
import com.ss.android.ugc.aweme.feed.plato.business.contentconsumption.IBaseListFragmentComponentFactory
import com.ss.android.ugc.aweme.feed.plato.core.ComponentCreateType
import com.ss.android.ugc.aweme.feed.plato.core.IFeedComponent
import com.ss.android.ugc.aweme.feed.plato.core.IFeedContext
import shared.OlderGuideFeedSwitch
import shared.OlderGuideHintSwitch
import shared.OlderGuideSwitch

class ComponentsForOlderGuideFactory : IBaseListFragmentComponentFactory {
    override fun createType() = ComponentCreateType.BOOT_FINISH

    override fun createComponent(context: IFeedContext): IFeedComponent = OlderGuideFeedComponent(context)

    override fun isMeetCondition(param: FeedParam): Boolean {
        // Any other eventType, such as a detail page, skips the switch reads entirely.
        if (param.eventType != "homepage_hot" && param.eventType != "homepage_familiar") return false
        // Enabled when any of the older guide switches is on.
        return OlderGuideSwitch.value() != 0 || OlderGuideFeedSwitch.value() != 0 || OlderGuideHintSwitch.value() != 0
    }

    /**
     * The id is the factory's fully qualified class name as a literal string, so renaming the
     * class does not change it.
     */
    override fun getId() = "com.ss.android.ugc.aweme.feed.older_guide.ComponentsForOlderGuideFactory"

    companion object {
        @JvmStatic
        fun create() = ComponentsForOlderGuideFactory()
    }
}
