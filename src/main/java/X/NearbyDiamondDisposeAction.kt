package X

import com.bytedance.locallife.aweme.groupon.bizmodule.diamond.viewmodel.NearbyDiamondVM
import io.reactivex.functions.Action

/** A diamond settings request given up (its view model cleared): no response stays pending. */
class NearbyDiamondDisposeAction(private val viewModel: NearbyDiamondVM) : Action {
    override fun run() {
        LiveDataUtils.setValue(viewModel.pendingSettingResponse, null)
    }
}
