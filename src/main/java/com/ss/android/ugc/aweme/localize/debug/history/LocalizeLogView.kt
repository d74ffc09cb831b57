/*
 * Debug view that shows log items in a vertical list with dividers. setData starts a main-thread
 * coroutine that hands this view to a LogViewLoader, then attaches a TextAdapter over the items
 * list. Detaching the view from the window cancels that coroutine.
 */
package com.ss.android.ugc.aweme.localize.debug.history

import X.LogItem
import X.LogViewLoader
import X.ViewUtils2
import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout
import androidx.fragment.app.FragmentManager
import androidx.recyclerview.widget.DividerItemDecoration
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.ss.android.ugc.lifeservices.R
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

class LocalizeLogView(context: Context, set: AttributeSet? = null) : FrameLayout(context, set) {
    /**
     * The adapter is given this same list instance, so changes to it appear once the adapter is
     * notified.
     */
    val items = mutableListOf<LogItem>()
    val recyclerView: RecyclerView
    var loadJob: Job? = null

    init {
        // The layout is inflated without attaching it, then added below as this view's only child.
        val view = ViewUtils2.inflate(R.layout.uq, LayoutInflater.from(context), this, false)

        recyclerView = ViewUtils2.findViewById(R.id.h1y, view) as RecyclerView
        recyclerView.layoutManager = LinearLayoutManager(context)
        recyclerView.addItemDecoration(
            DividerItemDecoration(
                recyclerView.context, (recyclerView.layoutManager as LinearLayoutManager).orientation
            )
        )
        addView(view)
    }

    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        // Cancels the loading coroutine so it does not keep running for a view that has left the
        // window.
        loadJob?.cancel()
    }

    var adapter : TextAdapter? = null

    fun setData(fragmentManager: FragmentManager?) {
        loadJob = GlobalScope.launch(Dispatchers.Main) {
            LogViewLoader(this@LocalizeLogView)
        }
        adapter = TextAdapter(fragmentManager, items).also { recyclerView.setAdapter(it) }
    }
}
