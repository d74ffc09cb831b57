package X

import com.bytedance.ies.ugc.aweme.dito.model.BaseDitoModel

/**
 * A change of one Dito container's models: [type] at [index] of the container [containerType],
 * with the models [list] it adds (null for a change that brings none).
 */
class ContainerUpdate @JvmOverloads constructor(
    val type: ChangeType,
    val containerType: String?,
    val index: Int,
    val list: List<BaseDitoModel<*>>? = null
) : ChangeEvent, ContainerData {

    override fun toString(): String = "ContainerUpdate(type=$type, containerType=$containerType, index=$index, size=${list?.size})"
}
