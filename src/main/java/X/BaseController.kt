package X

import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStoreOwner

/** A controller of a horizon view: its params, its key and its control view model. */
abstract class BaseController(params: ControllerParams) : Presenter {
    val horizon: ControllerParams = params
    val uniqueKey: String = params.getUniqueKey()
    private var ownControlViewModel: ControlViewModel? = null

    /** Kept in the owner's store under the class name plus the key, else by the controller. */
    fun controlViewModel(): ControlViewModel {
        val owner = horizon.lifecycleOwner as? ViewModelStoreOwner
        if (owner != null) {
            return ViewModelProvider(owner, HorizonViewModelFactory()).get(ControlViewModel::class.java.name + uniqueKey, ControlViewModel::class.java)
        }
        return ownControlViewModel ?: ControlViewModel().also { ownControlViewModel = it }
    }

    abstract fun getTag(): String
    override fun onPageSelected(position: Int) {}
    override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) {}
    override fun onPageScrollStateChanged(state: Int) {}
}
