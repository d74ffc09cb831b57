package X

import com.zenlafen.tasm.TemplateData
import com.zenlafen.tasm.UpdateMeta

/** Builds the update a Lynx view takes ([UpdateMeta]): its new data. */
class UpdateMetaBuilder {
    @JvmField
    var updatedData: TemplateData? = null

    fun build(): UpdateMeta = UpdateMeta(updatedData)
}
