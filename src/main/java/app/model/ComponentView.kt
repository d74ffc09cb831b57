package app.model

import android.view.View
import android.widget.FrameLayout
import com.ss.android.mannor.api.component.IMannorComponentView
import com.ss.android.mannor_data.model.ComponentData

/**
 * The view of one ad card component, built from the card's data for its type: a container,
 * tagged with the type, in the card's context.
 */
open class ComponentView(
    @JvmField val context: ComponentContext,
    @JvmField val data: ComponentData,
    @JvmField val componentType: String,
) : IMannorComponentView {
    private val view: View by lazy { FrameLayout(context.context).apply { tag = componentType } }

    override fun realView(): View = view
}

/** The component view of ComponentHostV2, which builds a new one for each request. */
class ComponentViewV2(context: ComponentContext, data: ComponentData, componentType: String) :
    ComponentView(context, data, componentType)
