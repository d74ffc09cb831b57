package app.model

import org.greenrobot.eventbus.EventBus

/**
 * The app's second event center: one bus of its own, apart from EventBus.getDefault(), for the
 * feed's page events (a shown search bar posts FeedSearchEvent on it).
 */
object EventCenter2 {
    val bus: EventBus = EventBus()
}
