/*
 * Manages the children of one tab node for CommonTabManagerApi. The constructor registers a
 * TabStateObserver on the node through a weak reference and wraps the node in a TabParentHolder,
 * which later calls read as parentNode. bindChildNode and bindChildNodes create child nodes from
 * TabSpecs and link them to this node. Each BaseHomeTab host among them gets a bundle carrying the
 * parent's tag. destroy undoes this: it detaches each child host, releases the tabs and removes
 * the page-change observer from the bottom tab's HOME live data. Change listeners are kept in a
 * plain list that callers add to and remove from.
 */
package com.ss.android.ugc.aweme.commontab

import X.AppLogger3
import X.BaseHomeTab
import X.CommonTabManagerApi
import X.LogGate
import X.LogGateStrict
import X.TabChangeListener
import X.TabLogger
import X.TabNode
import X.TabParentHolder
import X.TabSpec
import X.TabStateObserver

import android.content.Context
import android.os.Bundle

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.viewpager.widget.ViewPager

import com.ss.android.ugc.aweme.ability.EzHomePage
import com.ss.android.ugc.aweme.compat.nullable.Observer
import com.ss.android.ugc.aweme.service.HomeStructCommonService

import java.lang.ref.WeakReference

class CommonTabManagerInnerProxy constructor(ta: TabNode) : CommonTabManagerApi{

    /**
     * A plain ArrayList: adding the same listener twice keeps two entries, and
     * removeChangeListener drops only the first match.
     */
    val listeners: MutableList<TabChangeListener> = ArrayList<TabChangeListener>()
    /**
     * Logs each value, then moves the pager without smooth scrolling, and only for positive
     * positions. For example, 3 selects page 3, while null or 0 leaves the pager as it is. When
     * LogGate passes, only the tag is marked; otherwise the message is logged at debug level
     * unless LogGateStrict passes.
     */
    private val parentTabChangeObserver = object : Observer<Int?> {
        override fun onChanged(integer: Int?) {
            val log = AppLogger3.logger
            if (LogGate.check()) {
                log.markTag("CommonTabManager")
            } else {
                val message = "onChanged $integer"
                if (!LogGateStrict.check()) {
                    log.d("CommonTabManager", message)
                }
            }
            if (integer != null && integer > 0) {
                viewPager.setCurrentItem(integer, false)
            }
        }
    }

    // Never assigned, so every access throws UninitializedPropertyAccessException.
    private lateinit var viewPager: ViewPager

    override fun getNode(): TabNode = parentNode.node

    override fun getParentNode(): TabNode? = parentNode.node.parent

    override fun reload() {
        HomeStructCommonService.instance.isStructEnabled()
    }

    override fun destroy() {
        TabLogger.logger.i(
            "CommonTabManager",
            "destroy(), ${parentNode.node.tag} $this"
        )
        // Hosts are detached from the BaseHomeTab children while the children are still listed,
        // before releaseTabs runs.
        parentNode.node.children.forEach {
            val tab = it.tab
            if (tab is BaseHomeTab<*>) {
                tab.attachHost(null)
            }
        }

        parentNode.node.releaseTabs("CommonTabManager_destroy")
        HomeStructCommonService.instance.isStructEnabled()
        // The ?. chain skips removal when the bottom tab ability, its view model or the HOME entry
        // is missing.
        EzHomePage.getBottomTabAbility()?.viewModel?.liveDataMap?.get("HOME")
            ?.removeObserver(parentTabChangeObserver)
    }

    override fun addChangeListener(tdk: TabChangeListener) {
        listeners.add(tdk)
    }

    override fun removeChangeListener(tdk: TabChangeListener) {
        listeners.remove(tdk)
    }

    override fun onActivityAttached(activity: FragmentActivity) {
    }

    override fun checkTab(s: String): Pair<Boolean, Boolean> {
        viewPager
        throw NullPointerException()
    }

    override fun getViewPager() {
        viewPager
    }

    override fun getFragment() {
    }

    override fun bindChildNodes(
        context: Context,
        fragment: Fragment?,
        list: List<TabSpec>,
        bundle: Bundle?
    ) {
        // Specs whose child node comes back null are skipped silently. Unlike bindChildNode, no
        // isStructEnabled check gates this loop.
        list.forEach {
            val ta = parentNode.createChildNode(context, fragment, it)
            if (ta != null) {
                TabLogger.logger.i(
                    "CommonTabManager",
                    "${parentNode.node.tag} bindChildNode ${ta.tag}"
                )
                ta.bindParent(parentNode.node)
                // When the caller passes a bundle, that same instance is written into and handed
                // to each BaseHomeTab child host; only a null bundle gets a fresh Bundle per
                // child.
                val fixBundle = bundle ?: Bundle()
                fixBundle.putString("tab_widget_parent_tab", parentNode.node.tag)
                val tab = ta.tab
                if (tab is BaseHomeTab<*>) {
                    tab.host.bindParentBundle(fixBundle)
                }
            }
        }

        // Logged once after the loop, so the count includes children that existed before this
        // call.
        TabLogger.logger.i(
            "CommonTabManager",
            "${parentNode.node.tag} child count ${parentNode.node.children.size}"
        )
    }

    override fun bindChildNode(
        context: Context, fragment: Fragment?, ta: TabSpec, bundle: Bundle?
    ) {
        // Returns before anything is created or logged when the struct is disabled.
        if (!HomeStructCommonService.instance.isStructEnabled()) return

        // This local shadows the TabSpec parameter of the same name; from here ta is the created
        // child node, possibly null.
        val ta = parentNode.createChildNode(context, fragment, ta)
        if (ta != null) {
            TabLogger.logger.i(
                "CommonTabManager",
                "${parentNode.node.tag} bindChildNode ${ta.tag}"
            )
            ta.bindParent(parentNode.node)
            val fixBundle = bundle ?: Bundle()
            fixBundle.putString("tab_widget_parent_tab", parentNode.node.tag)
            val tab = ta.tab
            if (tab is BaseHomeTab<*>) {
                tab.host.bindParentBundle(fixBundle)
            }
        }

        TabLogger.logger.i(
            "CommonTabManager",
            "${parentNode.node.tag} child count ${parentNode.node.children.size}"
        )
    }

    override fun onTabSelected(s: String) {
    }

    private val parentNode: TabParentHolder
    /**
     * Property initializers and init blocks run in declaration order, so this observer is built
     * with this before parentNode is assigned below.
     */
    private val tabStateObserver  = TabStateObserver(this)

    init {
        // The node holds the observer only weakly; this field's strong reference keeps it alive as
        // long as the proxy lives.
        ta.stateObserverRef = WeakReference(tabStateObserver)
        parentNode = TabParentHolder(ta)
    }
}
