/*
 * Keeps layout and background data for a Dito node tree in sync with the view model's state store
 * by registering four observeForever callbacks in its constructor. Tree changes rebuild
 * componentLastSet from the descendants of the "root" node and insert an empty space component
 * beside any only child. A state value of 0, unless the keyed state's second value is 0, or any
 * flag change posts a StyleRefreshTrigger. Model list changes, when search is enabled, walk upward
 * from each model's tree node through collectBgNodes, filling hasBgGroupNodeList and caching group
 * background styles in groupNodeBgMap, which getGroupNodeBg reads.
 */
package com.bytedance.locallife.dito.core;

import shared.DitoStateStore;
import shared.GroupBgStyle;
import shared.BgStyleFactory;
import shared.NodeInserter;
import shared.NodeStyle;
import shared.SearchStatus;
import shared.StyleRefreshTrigger;

import androidx.lifecycle.Observer;

import com.bytedance.locallife.dito.core.viewmodel.DitoViewModel;
import com.bytedance.locallife.dito.data.DitoNode;
import com.bytedance.locallife.dito.data.DitoTreeNode;
import com.bytedance.locallife.dito.model.BaseDitoModel;
import com.bytedance.memoryx.StringBuilderCache;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

import kotlin.Pair;
import kotlin.collections.CollectionsKt;

public final class DitoStyleManager {
    /**
     * Ids of the root's descendants, cleared and refilled on every tree change.
     */
    public final Set<String> componentLastSet;
    /**
     * Group ids with a background, ordered outermost first for each model; collectBgNodes also
     * checks it to skip ids already listed.
     */
    public final List<String> hasBgGroupNodeList;
    /**
     * Visited ids for one model list pass, shared across all models, so a parent chain reached
     * from a second model stops at its first node already visited.
     */
    public final Set<String> alreadySearchNodeSet;
    /**
     * Background style cache by group id; model list passes never clear it, and an existing entry
     * is passed to the factory when the style is rebuilt.
     */
    public final Map<String, GroupBgStyle> groupNodeBgMap;
    public final DitoViewModel viewModel;
    /**
     * Returns null for a group whose style was never computed.
     */
    public final GroupBgStyle getGroupNodeBg(String str) {
        return this.groupNodeBgMap.get(str);
    }

    public final DitoViewModel getViewModel() {
        return this.viewModel;
    }

    public DitoStyleManager(DitoViewModel ditoViewModel) {
        // Must be assigned first, because getStateStore reads it to register the observers below.
        this.viewModel = ditoViewModel;
        this.componentLastSet = new LinkedHashSet();
        this.hasBgGroupNodeList = new ArrayList();
        this.alreadySearchNodeSet = new LinkedHashSet();
        this.groupNodeBgMap = new LinkedHashMap();
        getStateStore().getNodeTreeLiveData().observeForever(new Observer<Object>() {
            @Override
            public final void onChanged(Object obj) {
                DitoStyleManager ditoStyleManager = DitoStyleManager.this;
                Set set = ditoStyleManager.componentLastSet;
                set.clear();
                DitoTreeNode ditoTreeNode = (DitoTreeNode) ditoStyleManager.getViewModel().getNodeMap().get("root");
                if (ditoTreeNode != null) {
                    ArrayList<DitoTreeNode> arrayList = new ArrayList<>();
                    ditoTreeNode.collectDescendants(arrayList);
                    for (DitoTreeNode ditoTreeNode2 : arrayList) {
                        DitoTreeNode parent = ditoTreeNode2.getParent();
                        if (parent != null) {
                            List<DitoTreeNode> children = parent.getChildren();
                            // An only child gets an empty space view inserted next to it under the same parent
                            if (children != null && children.size() == 1) {
                                // Builds the spacer id from a fixed prefix plus the only child's
                                // id, so the child "a1" gets "dito_empty_space_viewa1".
                                StringBuilder sb = StringBuilderCache.get();
                                sb.append("dito_empty_space_view");
                                sb.append(ditoTreeNode2.getId());
                                String release = StringBuilderCache.release(sb);
                                DitoNode ditoNode = new DitoNode("component", "dito_empty_space_view", true, null, false, null, 0, null, null, null, null, false, null, null, null, null, null, null, 262136, null);
                                // The key check stops repeated tree notifications from inserting a
                                // second spacer for the same child.
                                if (!ditoStyleManager.getViewModel().getNodeMap().containsKey(release)) {
                                    NodeInserter.insertNode(ditoStyleManager.getViewModel(), release, ditoNode, ditoTreeNode2.getParent().getId());
                                }
                            }
                        }
                        // Every collected node is added, including those with no parent; a spacer
                        // inserted above is not in the collected list, so it is not added on this
                        // pass.
                        ditoStyleManager.componentLastSet.add(ditoTreeNode2.getId());
                    }
                }
            }
        });
        getStateStore().getStateLiveData().observeForever(new Observer<Integer>() {
            @Override
            public final void onChanged(Integer num) {
                Integer num2 = num;
                int intValue = num2.intValue();
                // Only state 0 can trigger a refresh: with keyed state (x, 0) nothing happens,
                // with (x, 2) or no keyed state a trigger is posted, and any other state is
                // ignored.
                if (intValue == 0) {
                    Pair pair = (Pair) DitoStyleManager.this.getStateStore().getKeyedStateLiveData().getValue();
                    if (pair == null || ((Number) pair.getSecond()).intValue() != 0) {
                        DitoStyleManager.this.getStateStore().getStyleRefreshLiveData().setValue(new StyleRefreshTrigger(DitoStyleManager.this));
                        return;
                    }
                }
            }
        });
        getStateStore().getFlagLiveData().observeForever(new Observer<Boolean>() {
            @Override
            public final void onChanged(Boolean bool) {
                bool.booleanValue();
                // The flag's value is ignored; every change posts a refresh.
                DitoStyleManager.this.getStateStore().getStyleRefreshLiveData().setValue(new StyleRefreshTrigger(DitoStyleManager.this));
            }
        });
        getStateStore().getModelListLiveData().observeForever(new Observer<List<? extends BaseDitoModel>>() {
            @Override
            public final void onChanged(List<? extends BaseDitoModel> list) {
                SearchStatus searchStatus = DitoStyleManager.this.getViewModel().getStatusHolder().getSearchStatus();
                // Without an enabled search status the whole pass is skipped and the previous
                // lists stay as they were.
                if (searchStatus == null || !searchStatus.isEnabled()) {
                    return;
                }
                // Both are reset per pass so ids from an earlier model list neither block the walk
                // nor suppress listing; the style cache is kept.
                DitoStyleManager.this.alreadySearchNodeSet.clear();
                DitoStyleManager.this.hasBgGroupNodeList.clear();
                for (BaseDitoModel baseDitoModel : list) {
                    DitoStyleManager ditoStyleManager = DitoStyleManager.this;
                    ArrayList arrayList = new ArrayList();
                    ditoStyleManager.collectBgNodes(baseDitoModel.getTreeNode(), arrayList);
                    // collectBgNodes adds the nearest group first while climbing, so for component
                    // C under group G1 under group G2, both with backgrounds, [G1, G2] becomes
                    // [G2, G1].
                    ditoStyleManager.hasBgGroupNodeList.addAll(CollectionsKt.reversed(arrayList));
                }
            }
        });
    }

    public final DitoStateStore getStateStore() {
        return this.viewModel.getStateStore();
    }

    /**
     * Walks up from the given node, collecting the ids of group nodes that carry a background
     * and caching their background style.
     */
    public final void collectBgNodes(DitoTreeNode ditoTreeNode, List<String> list) {
        // Recursion stops above the topmost node (null parent) or at an already visited node,
        // which also keeps a shared ancestor chain from being walked twice.
        if (ditoTreeNode != null && !this.alreadySearchNodeSet.contains(ditoTreeNode.getId())) {
            this.alreadySearchNodeSet.add(ditoTreeNode.getId());
            // Components contribute nothing themselves and only pass the walk to their parent; a
            // node that is neither component nor group ends the walk.
            if (ditoTreeNode.isComponent()) {
                collectBgNodes(ditoTreeNode.getParent(), list);
            } else if (ditoTreeNode.isGroup()) {
                DitoNode ditoNode = ditoTreeNode.getNode();
                if (ditoNode != null) {
                    NodeStyle nodeStyle = ditoNode.getStyle();
                    if (nodeStyle != null) {
                        String backgroundImage = nodeStyle.getBackgroundImage();
                        String backgroundColor;
                        String backgroundGradient;
                        String background;
                        // True when at least one of image, color, gradient or background is
                        // non-empty; false only when all four are null or empty.
                        boolean hasBackground = !((backgroundImage == null || backgroundImage.length() == 0)
                                && ((backgroundColor = nodeStyle.getBackgroundColor()) == null || backgroundColor.length() == 0)
                                && ((backgroundGradient = nodeStyle.getBackgroundGradient()) == null || backgroundGradient.length() == 0)
                                && ((background = nodeStyle.getBackground()) == null || background.length() == 0));
                        // A group already listed from an earlier model is not added again and its
                        // cached style is not rebuilt.
                        if (hasBackground && !this.hasBgGroupNodeList.contains(ditoTreeNode.getId())) {
                            list.add(ditoTreeNode.getId());
                            String nodeId = ditoTreeNode.getId();
                            GroupBgStyle groupBgStyle = this.groupNodeBgMap.get(nodeId);
                            GroupBgStyle newBgStyle = null;
                            if (groupBgStyle != null) {
                                DitoNode ditoNode2 = ditoTreeNode.getNode();
                                if (ditoNode2 != null) {
                                    NodeStyle nodeStyle2 = ditoNode2.getStyle();
                                    if (nodeStyle2 != null) {
                                        // The cached style is handed to the factory along with the
                                        // current style; with no cache entry the third argument is
                                        // null.
                                        newBgStyle = BgStyleFactory.createBgStyle(nodeStyle2, this.viewModel, groupBgStyle);
                                    }
                                }
                            } else {
                                DitoNode ditoNode3 = ditoTreeNode.getNode();
                                if (ditoNode3 != null) {
                                    NodeStyle nodeStyle3 = ditoNode3.getStyle();
                                    if (nodeStyle3 != null) {
                                        newBgStyle = BgStyleFactory.createBgStyle(nodeStyle3, this.viewModel, null);
                                    }
                                }
                            }
                            // Only a non-null result is stored, so a null from the factory leaves
                            // any earlier cache entry in place.
                            if (newBgStyle != null) {
                                this.groupNodeBgMap.put(nodeId, newBgStyle);
                            }
                        }
                    }
                }
                // Groups keep climbing whether or not they had a style or background, so every
                // group ancestor is examined.
                collectBgNodes(ditoTreeNode.getParent(), list);
            }
        }
    }
}
