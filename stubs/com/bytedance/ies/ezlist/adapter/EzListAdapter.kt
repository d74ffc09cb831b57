// Stand-in for the maker's EzList adapter (com.bytedance.ies.ezlist, outside SDK, not served by a
// registry): a RecyclerView adapter over an EzListViewModel's items, each item shown by a new instance
// of the EzViewHolder class registered for the item's class (a.LIZ.LIZ). LJLZ binds the view model;
// LJZ's footer switches are kept, and the stand-in shows no footer.
package com.bytedance.ies.ezlist.adapter

import android.view.ViewGroup
import androidx.lifecycle.LifecycleOwner
import androidx.recyclerview.widget.RecyclerView
import com.bytedance.ies.ezlist.EzListConfig
import com.bytedance.ies.ezlist.adapter.multi.holder.EzViewHolder
import com.bytedance.ies.ezviewmodel.list.EzListViewModel

class EzListAdapter(val config: EzListConfig, val owner: LifecycleOwner) :
    RecyclerView.Adapter<EzListAdapter.Holder>() {

    class Registry {
        val itemClasses = ArrayList<Class<*>>()
        val holderClasses = ArrayList<Class<out EzViewHolder<*>>>()

        fun LIZ(itemClass: Class<*>, holderClass: Class<out EzViewHolder<*>>, extra: Any?) {
            itemClasses.add(itemClass)
            holderClasses.add(holderClass)
        }
    }

    class Holders {
        val LIZ = Registry()
    }

    class Holder(val ezHolder: EzViewHolder<Any?>) : RecyclerView.ViewHolder(ezHolder.itemView)

    val a = Holders()
    var viewModel: EzListViewModel<*, *>? = null
    var footerSwitches = booleanArrayOf(false, false)

    fun LJLZ(viewModel: EzListViewModel<*, *>) {
        this.viewModel = viewModel
        notifyDataSetChanged()
    }

    fun LJZ(first: Boolean, second: Boolean) {
        footerSwitches = booleanArrayOf(first, second)
    }

    private fun items(): List<Any?> = viewModel?.items ?: emptyList()

    override fun getItemCount(): Int = items().size

    override fun getItemViewType(position: Int): Int {
        val item = items()[position] ?: return 0
        return a.LIZ.itemClasses.indexOfFirst { it.isInstance(item) }.coerceAtLeast(0)
    }

    @Suppress("UNCHECKED_CAST")
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): Holder {
        val ezHolder = a.LIZ.holderClasses[viewType].getDeclaredConstructor().newInstance() as EzViewHolder<Any?>
        ezHolder.createView(parent)
        return Holder(ezHolder)
    }

    override fun onBindViewHolder(holder: Holder, position: Int) {
        holder.ezHolder.LLLLIIIILLL(position, items()[position], null)
    }

    override fun onBindViewHolder(holder: Holder, position: Int, payloads: MutableList<Any>) {
        holder.ezHolder.LLLLIIIILLL(position, items()[position], payloads.toMutableList())
    }
}
