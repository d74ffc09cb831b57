package X

import com.bytedance.ies.bullet.lynx.LynxKitView

/** An update of a cube card that hands its kit view new global props. */
class DataUpdateCallback(private val props: MutableMap<String, Any>) : (LynxKitView) -> Unit {
    override fun invoke(view: LynxKitView) {
        view.updateGlobalProps(props)
    }
}
