package app.model

import com.ss.android.ugc.aweme.xtab.newtab.component.KMPGuideGestureComponent

/** Shows the live-tab slide guide once its delay has passed, for the user whose id it was scheduled with. */
class SlideGuideConsumer(component: KMPGuideGestureComponent, val userId: String) : GestureGuideConsumer(component)
