/*
 * Bottom sheet that lets the user pick who may post danmaku on a video, from four fixed options
 * shown as radio rows. The caller sets the panel fields, which are read in onViewCreated to build
 * the initial option list with one row checked. A row click writes the option id into
 * selectionState. A collector tied to lifecycleScope then rebuilds the option list and rebinds the
 * adapter. When isDisableChange is true, option 3 stays checked and clicks change nothing.
 */
package com.ss.android.ugc.aweme.feed.danmaku.ui

import X.FieldDelegate
import X.PermissionOption
import X.RequestManager
import X.ViewPostHelper
import X.ViewUtils2
import android.content.DialogInterface
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.bytedance.common.utility.UIUtils
import com.bytedance.dux.radio.DuxRadio
import com.bytedance.dux.text.DuxTextView
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.ss.android.ugc.aweme.views.DividerItemDecoration
import com.ss.android.ugc.lifeservices.R
import io.reactivex.disposables.Disposable
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.launch

class DanmakuPermissionPanel : BottomSheetDialogFragment() {

    // view
    private var recyclerView: RecyclerView? = null

    // data
    private var options: List<PermissionOption>? = null

    // 面板参数
    var awemeId: String? by FieldDelegate(String::class)
    var enterFrom: String? by FieldDelegate(String::class)
    var enterMethod: String? by FieldDelegate(String::class)
    /**
     * Expected to hold 0 to 3. Any other value, including null, leaves no option checked unless
     * change is disabled.
     */
    var selectedIndex: Int? by FieldDelegate(Int::class)
    /**
     * True forces option 3 to be checked at start and makes the selection collector keep every
     * row's state as it is.
     */
    var isDisableChange: Boolean? by FieldDelegate(Boolean::class)

    /** isDisableChange under the name the danmaku service sets it by (its JVM names kept apart from isDisableChange's). */
    var disableChange: Boolean?
        @JvmName("disableChangeValue") get() = isDisableChange
        @JvmName("putDisableChange") set(value) {
            isDisableChange = value
        }
    var titleText: String? by FieldDelegate(String::class)

    private val onCancelCallback = { dismiss() }
    private val onStatusCallback = { selectable: Boolean -> recyclerView?.isEnabled = selectable }
    /**
     * Placeholder values that onCreate replaces whenever a context is attached.
     */
    private var dividerColor: Int =
        ViewUtils2.parseColor("#000000")
    private var dividerHeight: Int = 3
    private val requestManager = RequestManager()
    /**
     * Pair of (changed, option id as a string). The initial false marks "no user choice yet", so
     * the collector skips it.
     */
    private val selectionState = MutableStateFlow(false to "")
    /**
     * Disposed through requestManager, whose release runs in onDestroy.
     */
    var disposable: Disposable? = null

    fun getSelectedIndex2(): Int? {
        return selectedIndex
    }

    fun getDisableChange(): Boolean? {
        return isDisableChange
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        return ViewUtils2.inflate(2131560760, inflater, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Example: with selectedIndex 1 and change not disabled, only row 1 is checked. With
        // isDisableChange true, only row 3 is checked, whatever the index.
        options = listOf(
            PermissionOption(0, "所有人",getSelectedIndex2() == 0 && getDisableChange() != true),
            PermissionOption(1, "仅粉丝",getSelectedIndex2() == 1 && getDisableChange() != true),
            PermissionOption(2, "仅互关朋友", getSelectedIndex2() == 2 && getDisableChange() != true),
            PermissionOption(3, "仅自己",getSelectedIndex2() == 3 || getDisableChange() == true),
        )
        lifecycleScope.launch(ViewUtils2.getDispatcher()) {
        }
        this.view?.let { ViewUtils2.findViewById<View>(R.id.fgp, it) }

        run {
            val contentView = this.view?.let { ViewUtils2.findViewById<TextView>(R.id.cp4, it) }
            contentView?.run {
                // The title falls back to the built-in text only when titleText is null; an empty
                // string is shown as set.
                this.text = titleText ?: "谁可以在该视频发弹幕"
            }
        }
        recyclerView = this.view?.let { ViewUtils2.findViewById<RecyclerView>(R.id.dtn, it) }
        // Clicking the row that is already checked does nothing. Any other row emits its id;
        // StateFlow drops repeats of an equal pair.
        val adapter = SimpleAdapter(options) { option, v ->
            if (option.selected) {
                return@SimpleAdapter
            } else {
                selectionState.value = true to option.id.toString()
            }
        }
        recyclerView?.let {
            it.adapter = adapter
        }
        recyclerView?.run {
            layoutManager = LinearLayoutManager(this@DanmakuPermissionPanel.context)
        }
        recyclerView?.run { addItemDecoration(DividerItemDecoration(dividerColor, dividerHeight, 1)) }
        this.view?.let { ViewPostHelper.postDelayed(it, { resetFilmSource() }, 500L) }

        selectionState
            .onEach { (isChanged, index) ->
                // The initial value is not a change: the panel keeps the selection it opened with.
                if (!isChanged) return@onEach
                // Example: a click on row 2 emits (true, "2"), so row 2 becomes checked and rows
                // 0, 1 and 3 unchecked. The adapter gets a new list, not an edited one.
                options = options?.map {
                    it.copy(selected = if (getDisableChange() == true) it.selected else it.id.toString() == index)
                }
                adapter.items = options
                // A full rebind is used because every row's checked state may have flipped.
                adapter.notifyDataSetChanged()
            }.launchIn(lifecycleScope)
        // The lambda reads disposable when it runs, so a disposable assigned after this call is
        // still the one disposed.
        requestManager.add { disposable?.dispose() }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setStyle(STYLE_NO_TITLE, 2131887497)
        context?.run {
            dividerColor = ViewUtils2.getColor(resources, R.color.LineReverse2)
            // Converts 0.5 dp to pixels, and toInt truncates any fraction.
            dividerHeight = UIUtils.dip2Px(context, 0.5f).toInt()
        }

    }

    fun resetFilmSource() {
    }

    /**
     * A null items list is treated as empty. onItemClick receives the bound option and the row's
     * root view.
     */
    class SimpleAdapter(
        var items: List<PermissionOption>?,
        val onItemClick: (PermissionOption, View) -> Unit,
    ) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
        override fun getItemCount(): Int {
            return items?.size ?: 0
        }

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
            return SimpleViewHolder(
                ViewUtils2.inflate(
                    2131560749,
                    LayoutInflater.from(parent.context),
                    parent,
                    false
                )!!
            )
        }

        /**
         * The cast assumes every holder came from onCreateViewHolder. Each bind installs a fresh
         * click listener that captures the item at this position.
         */
        override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
            holder as SimpleViewHolder
            val item = items?.get(position)
            holder.titleView.text = item?.title
            holder.titleView.contentDescription = item?.title
            // A null item or an unselected one leaves the radio unchecked.
            holder.radio.isChecked = item?.selected == true
            val rootView = holder.rootView
            ViewUtils2.setClickListener(rootView) { item?.let { onItemClick(it, rootView) } }
        }
    }

    /**
     * Title and radio are looked up once, when the holder is built, and reused on every bind.
     */
    open class SimpleViewHolder(
        val rootView: View,
    ) : RecyclerView.ViewHolder(rootView) {

        val titleView =
            ViewUtils2.findViewById<DuxTextView>(R.id.tv_title, rootView)
        val radio = ViewUtils2.findViewById<DuxRadio>(R.id.ii7, rootView)
    }

    override fun onDismiss(dialog: DialogInterface) {
        super.onDismiss(dialog)
    }

    override fun onDestroy() {
        super.onDestroy()
        // Releasing here runs the work registered in onViewCreated, such as disposing disposable.
        requestManager.release()
    }

    companion object
}
