package X

import com.bytedance.ies.ugc.aweme.dito.model.BaseDitoModel

/** What the Dito Lynx cards tell their templates about the component they draw. */
object DitoDrawableLoader {

    /**
     * Whether [model] belongs to the page's default view: the components its layout config names,
     * shown before the page's data comes (the page still renders that view). False for no model.
     */
    @JvmStatic
    fun isCreateFromDefaultView(model: BaseDitoModel<*>?): Boolean =
        model?.viewModel?.useDefaultViewDitoPageRender == true
}
