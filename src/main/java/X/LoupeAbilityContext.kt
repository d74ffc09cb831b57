package X

import android.view.View
import android.widget.ImageView
import kotlin.reflect.KClass

/**
 * What a loupe entry business works in: its page's abilities by class (fragment holder, status,
 * touch), the loupe's views, where the loupe was entered from, and the last enter params.
 */
class LoupeAbilityContext {
    /** The loupe's root view and its icon. */
    class LoupeViewHolder(val rootView: View, val icon: ImageView?)

    private val abilities = HashMap<KClass<*>, Any>()
    private var viewHolder: LoupeViewHolder? = null

    val enterFroms: MutableSet<LoupeEnterFrom> = LinkedHashSet()
    var params: LoupeEnterParams? = null
        private set

    fun <T : Any> putAbility(clazz: KClass<T>, ability: T) {
        abilities[clazz] = ability
    }

    @Suppress("UNCHECKED_CAST")
    fun <T : Any> getAbilityOrNull(clazz: KClass<T>): T? = abilities[clazz] as T?

    fun <T : Any> getAbility(clazz: KClass<T>): T =
        getAbilityOrNull(clazz) ?: error("no ${clazz.simpleName} in the loupe's ability context")

    fun setLoupeViewHolder(holder: LoupeViewHolder?) {
        viewHolder = holder
    }

    fun getLoupeViewHolder(): LoupeViewHolder? = viewHolder

    fun addEnterFrom(from: LoupeEnterFrom) {
        enterFroms.add(from)
    }

    fun setParams(params: LoupeEnterParams) {
        this.params = params
    }
}
