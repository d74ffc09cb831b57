package X

import com.bytedance.ies.bullet.lynx.LynxKitView
import com.bytedance.ies.ugc.aweme.cube.api.model.CubeInternalSchemaModel
import com.bytedance.ies.ugc.aweme.cube.impl.CubeInstance

/** An update of a cube card with new data: its global props are filled from the schema and props, then both go to the kit view. */
class UpdateDataAction(
    private val instance: CubeInstance,
    private val data: MutableMap<String, Any>,
    private val model: CubeInternalSchemaModel?,
    private val props: MutableMap<String, Any>
) : (LynxKitView) -> Unit {
    override fun invoke(view: LynxKitView) {
        instance.fillGlobalProps(model, props)
        view.updateGlobalProps(instance.globalProps)
        view.updateData(data)
    }
}
