package X

import androidx.lifecycle.MutableLiveData
import com.bytedance.locallife.aweme.groupon.container.impl.viewmodel.NearbyC2HomepageRequestViewModel

/**
 * Makes, on first use, the live data that carries the nearby C2 homepage request's result for the
 * view model; it holds no value until a request answers.
 */
class HomepageRequestLazyInitializer(val viewModel: NearbyC2HomepageRequestViewModel) : () -> MutableLiveData<Any?> {
    override fun invoke(): MutableLiveData<Any?> = MutableLiveData()
}
