/*
 * Shows one row per entry in seasons, using a layout inflater built from the activity given to the
 * constructor. Each row's holder looks up its name view when it is created. bindSeasons takes the
 * list view and the id of the selected season.
 */
package com.bytedance.livesdk.profile.view

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.RecyclerView
import app.model.NullGuard
import app.model.SeasonCallback
import app.model.ViewUtils
import com.bytedance.livesdk.profile.viewmodel.VSProgramViewModel

class VSProgramSeasonAdapter(
    activity: FragmentActivity,
    model: VSProgramViewModel,
    val seasons: List<Any>,
    callback: SeasonCallback
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * Assigned from the activity in init and used only to build the inflater.
     */
    val context: Context

    override fun getItemCount() = seasons.size

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        // The inflater comes from the stored activity rather than from the parent's context.
        val context = LayoutInflater.from(context)
        val view = ViewUtils.inflate(R.layout.ttlive_profile_vs_season_progarm_item, context, parent, false)
        return VSProgramSeasonViewHolder(view)
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        NullGuard.check(seasons[position])
        throw NullPointerException()
    }

    fun bindSeasons(view: RecyclerView, selectedId: String?) {
        // A null or empty selectedId returns before seasons is examined.
        if (selectedId.isNullOrEmpty()) return
        val iterator = seasons.iterator()
        if (iterator.hasNext()) {
            NullGuard.check(iterator.next())
            throw NullPointerException()
        }
    }

    class VSProgramSeasonViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        init {
            ViewUtils.findView<View>(R.id.nameTextView, itemView)
        }
    }

    init {
        this.context = activity
    }
}
