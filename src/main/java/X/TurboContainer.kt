package X

import com.zenlafen.tasm.LynxView
import org.json.JSONObject

/**
 * A native view that hosts a turbo (shared) Lynx view: the turbo host attaches the Lynx view to it,
 * asks it for the props to render with, and tells it when the view is ready and when it is shown or
 * hidden.
 */
interface TurboContainer {
    /** The Lynx view was attached ([isNew]: newly made, not reused); answers the props to render. */
    fun onAttachLynxView(lynxView: LynxView, isNew: Boolean): Map<String, Any?>

    fun onReadyToRender()

    fun getGlobalProps(): Map<String, Any?>

    /** The prefix of the Lynx group the container's view joins (null: none). */
    fun getLynxGroupPrefix(): String?

    fun getNodeTag(): String

    /** New props from the Lynx side; answers the props to render. */
    fun updateProps(props: Map<String, Any?>): Map<String, Any?>

    fun makeVisible()

    fun getMainLynxView(): LynxView?

    fun getFmpInvalidTag(): Boolean

    fun getPresetWidth(): Int?

    fun sendEvent(eventName: String, data: JSONObject)

    fun onShown() {
    }

    fun onHidden() {
    }
}
