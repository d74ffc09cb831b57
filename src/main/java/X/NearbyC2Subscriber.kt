package X

import com.bytedance.ies.xbridge.event.Js2NativeEvent
import com.bytedance.locallife.aweme.groupon.bizmodule.feed.dynamic.viewmodel.NearbyC2BridgeViewModel
import com.ss.android.ugc.aweme.feed.model.nearby.NearbyPageType

/**
 * One JS event that the nearby C2 bridge view model subscribes to. No first-commit file shows an
 * event's name or what a subscriber does with it: the name is empty and an event does nothing.
 */
abstract class NearbyC2Subscriber(val viewModel: NearbyC2BridgeViewModel) : ElementEventListener {
    open fun getJsEventName(): String = ""

    open fun onJsEvent(event: Js2NativeEvent, pageType: NearbyPageType?) {
    }
}

class NearbyC2SubscriberP(viewModel: NearbyC2BridgeViewModel) : NearbyC2Subscriber(viewModel)

class NearbyC2SubscriberQ(viewModel: NearbyC2BridgeViewModel) : NearbyC2Subscriber(viewModel)

class NearbyC2Subscriber85(viewModel: NearbyC2BridgeViewModel) : NearbyC2Subscriber(viewModel)

class NearbyC2Subscriber82(viewModel: NearbyC2BridgeViewModel) : NearbyC2Subscriber(viewModel)

class NearbyC2SubscriberY(viewModel: NearbyC2BridgeViewModel) : NearbyC2Subscriber(viewModel)

class NearbyC2Subscriber80(viewModel: NearbyC2BridgeViewModel) : NearbyC2Subscriber(viewModel)

class NearbyC2SubscriberU(viewModel: NearbyC2BridgeViewModel) : NearbyC2Subscriber(viewModel)

class NearbyC2SubscriberW(viewModel: NearbyC2BridgeViewModel) : NearbyC2Subscriber(viewModel)

class NearbyC2SubscriberM(viewModel: NearbyC2BridgeViewModel) : NearbyC2Subscriber(viewModel)

class NearbyC2SubscriberS(viewModel: NearbyC2BridgeViewModel) : NearbyC2Subscriber(viewModel)

class NearbyC2Subscriber84(viewModel: NearbyC2BridgeViewModel) : NearbyC2Subscriber(viewModel)
