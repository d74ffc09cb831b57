package X

/** Makes the loupe entry's event center: the app's event bus. */
class LoupeEventCenterFactory : () -> org.greenrobot.eventbus.EventBus {
    override fun invoke(): org.greenrobot.eventbus.EventBus = org.greenrobot.eventbus.EventBus.getDefault()
}
