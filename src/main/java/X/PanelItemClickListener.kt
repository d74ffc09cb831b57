package X

import com.bytedance.locallife.groupon.api.toptools.model.PanelItemStruct

/** A click on a row of the top-tools panel. */
interface PanelItemClickListener {
    fun onItemClick(struct: PanelItemStruct, position: Int)
}
