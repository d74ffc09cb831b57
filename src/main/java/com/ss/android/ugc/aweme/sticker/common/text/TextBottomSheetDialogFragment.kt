/*
 * A bottom sheet that lists a text sticker's interactions, or else a single mention or a single
 * hashtag, in a RecyclerView. onCreate copies the arguments bundle into fields. onCreateView
 * inflates the layout, finds the list and fixes the height at 135dp when only one item will
 * appear. onViewCreated then attaches the adapter, fills it and logs one show event for each
 * trending-topic entry. When the pad UI adaptation flag is on, the pad service creates the dialog,
 * and the pad adapter overrides supply the margins and layout changes. Dismissal is forwarded to
 * dismissListener.
 */
package com.ss.android.ugc.aweme.sticker.common.text

import X.DismissListener
import X.TextInteractItem
import X.TextInteractListener
import X.ViewUtils
import android.app.Dialog
import android.content.DialogInterface
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import androidx.fragment.app.FragmentManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.ss.android.ugc.aweme.app.event.EventMapBuilder
import com.ss.android.ugc.aweme.common.MobClickHelper
import com.ss.android.ugc.aweme.framework.services.ServiceManager
import com.ss.android.ugc.aweme.pad_api.common.custom_view.IPadCustomViewService
import com.ss.android.ugc.aweme.pad_api.common.custom_view.dialog.adapter.IPadTopBarDialogAdapter
import com.ss.android.ugc.aweme.pad_api.common.custom_view.dialog.adapter.PadAdaptDialogConfig
import com.ss.android.ugc.aweme.pad_api.common.custom_view.dialog.adapter.PadDialogContainerMargin
import com.ss.android.ugc.aweme.shortvideo.sticker.infoSticker.interact.consume.dialog.ViewPagerBottomSheetDialogFragment
import com.ss.android.ugc.aweme.sticker.InteractStickerParams
import com.ss.android.ugc.aweme.sticker.data.HashtagStruct
import com.ss.android.ugc.aweme.sticker.data.MentionStruct
import com.ss.android.ugc.lifeservices.R
import com.ss.android.ugc.tools.utils.UIUtils
import com.ss.ugc.aweme.TextInteractionStickerStruct

/**
 * Item展示弹窗
 */
class TextBottomSheetDialogFragment(
    private val stickerParams: InteractStickerParams = InteractStickerParams()
) : ViewPagerBottomSheetDialogFragment(), IPadTopBarDialogAdapter {

    companion object {
        private const val DEFAULT_FLAG = 0
    }

    var dismissListener: DismissListener? = null
    private lateinit var rootView: View
    private var recyclerView: RecyclerView? = null
    /**
     * Only one source is shown. A non-empty interaction list comes first, then the mention, then
     * the hashtag.
     */
    private var interactionStructs: ArrayList<TextInteractionStickerStruct>? = null
    private var mentionStruct: MentionStruct? = null
    private var hashtagStruct: HashtagStruct? = null
    private var adapter: TextInteractAdapter? = null
    private var enterFrom: String = ""
    /**
     * Left at -1 when there is no arguments bundle.
     */
    private var groupId: Long = -1

    /**
     * dismissListener is notified after the base dismissal has run.
     */
    override fun onDismiss(dialog: DialogInterface) {
        super.onDismiss(dialog)
        dismissListener?.onDismiss()
    }

    override fun getPadAdaptDialogConfig(): PadAdaptDialogConfig {
        return PadAdaptDialogConfig(
            padDialogContainerMargin = PadDialogContainerMargin(0f, 12f, 0f, 12f)
        )
    }

    /**
     * Reads from rootView, so it needs onCreateView to have run first. The cast requires the
     * list's parent to be a LinearLayout.
     */
    override fun executePadAdaptOperation() {
        // Hides this view, then lets the list wrap its content with no top margin.
        ViewUtils.findViewById<View>(R.id.dsb, rootView)?.let {
            it.visibility = View.GONE
        }
        ViewUtils.findViewById<View>(R.id.lfb, rootView)?.let {
            val params = it.layoutParams as LinearLayout.LayoutParams
            params.topMargin = 0
            params.height = ViewGroup.LayoutParams.WRAP_CONTENT
            ViewUtils.setLayoutParams(it, params)
        }
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        // When the flag is off, the base bottom-sheet dialog is used.
        return if (ServiceManager.get().getService(IPadCustomViewService::class.java).isPadUIComponentAdaptOpen()) {
            val service = ServiceManager.get().getService(IPadCustomViewService::class.java)
            service.createAdaptDialog(this, context!!, theme)
        } else {
            return super.onCreateDialog(savedInstanceState)!!
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // setStyle must run before the dialog is created, so it is called here and not in
        // onCreateDialog.
        setStyle(DEFAULT_FLAG, R.style.Theme_ShowDetail)
        // A wrongly typed or missing argument becomes null through the safe cast. The keys must
        // match the caller's exactly, including "HASh_TAG".
        interactionStructs = arguments?.getSerializable("TextInteractionStickerStruct") as? ArrayList<TextInteractionStickerStruct>
        mentionStruct = arguments?.getSerializable("MENTION") as? MentionStruct
        hashtagStruct = arguments?.getSerializable("HASh_TAG") as? HashtagStruct
        enterFrom = arguments?.getString("EVENT_TYPE") ?: ""
        arguments?.getString("PREVIOUS_PAGE")
        // A bundle that lacks GROUP_ID gives 0 from getLong. Only a missing bundle falls back to
        // -1.
        groupId = arguments?.getLong("GROUP_ID") ?: -1
    }

    /**
     * If the base show throws IllegalStateException, the sheet is simply not shown and no error is
     * raised.
     */
    override fun show(manager: FragmentManager, tag: String?) {
        try {
            super.show(manager, tag)
        } catch (ex: IllegalStateException) {
            // no op
        }
    }

    /**
     * Runs after onCreateView, so recyclerView has already been looked up here.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val adapter = TextInteractAdapter(
            listener = TextInteractListener(this)
        )
        this.adapter = adapter

        recyclerView?.adapter = adapter
        recyclerView?.layoutManager = LinearLayoutManager(context)
        adapter.setShowFooter(false)
        // Each interaction struct becomes its own item with no mention or hashtag.
        if (interactionStructs != null && interactionStructs?.isNotEmpty() == true) {
            adapter.setData(
                interactionStructs!!.map {
                    TextInteractItem(
                        interactionSticker = it,
                        mention = null,
                        hashtag = null
                    )
                }
            )
            // Type 3 marks trending-topic stickers
            val hotspotStrutList =
                interactionStructs?.filter {
                    it.type == 3
                }

            hotspotStrutList?.forEach { hotspotStruct ->
                val hotspotInfo = hotspotStruct.hotspotInfo
                // Structs without hotspotInfo are not logged. For example, two type-3 structs that
                // both have info produce two trending_topic_fire events.
                hotspotInfo?.let {
                    MobClickHelper.onEventV3(
                        "trending_topic_fire",
                        EventMapBuilder.newBuilder().apply {
                            appendParam(
                                "enter_from",
                                enterFrom
                            )
                            appendParam("group_id", groupId)
                            appendParam("aweme_type", 0)
                            appendParam("is_text", 1)
                            appendParam(
                                "trending_topic",
                                hotspotInfo.hotspotText
                            )
                            appendParam("action_type", "show")
                        }.builder()
                    )
                }
            }
        } else if (mentionStruct != null) {
            // A mention produces a single-item list.
            adapter.setData(
                listOf(
                    TextInteractItem(
                        interactionSticker = null,
                        mention = mentionStruct,
                        hashtag = null
                    )
                )
            )
        } else if (hashtagStruct != null) {
            adapter.setData(
                listOf(
                    TextInteractItem(
                        interactionSticker = null,
                        mention = null,
                        hashtag = hashtagStruct
                    )
                )
            )
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        rootView = ViewUtils.inflate(R.layout.jbm, inflater, container, false)
        recyclerView = ViewUtils.findViewById(R.id.lfb, rootView) as RecyclerView?
        if ((interactionStructs != null && interactionStructs?.size == 1) || mentionStruct != null || hashtagStruct != null) {
            // If the root has no margin layout params, for example when none are set, only the
            // list is resized.
            val rootLayoutParams = rootView.layoutParams as? ViewGroup.MarginLayoutParams
            rootLayoutParams?.let {
                // context!! requires the fragment to be attached when the view is created.
                it.height = UIUtils.dip2Px(context!!, 135f).toInt()
                ViewUtils.setLayoutParams(rootView, it)
            }
            recyclerView?.let { recycler ->
                val recyclerLayoutParams = recycler.layoutParams
                if (recyclerLayoutParams is ViewGroup.MarginLayoutParams) {
                    recyclerLayoutParams.height = UIUtils.dip2Px(context!!, 135f).toInt()
                    ViewUtils.setLayoutParams(recycler, recyclerLayoutParams)
                }
            }
        }
        return rootView
    }
}
