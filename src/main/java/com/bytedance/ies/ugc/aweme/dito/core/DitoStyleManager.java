/*
 * Tracks which tree group nodes draw a background, and keeps the tree and component refresh in
 * step with the view model's data center. The constructor registers four observeForever observers
 * that are not tied to any lifecycle. Tree changes rebuild componentLastSet and add spacer
 * components, and state and toggle changes post a ComponentRefreshAction. Model-list changes
 * rebuild hasBgGroupNodeList by walking up from each model's tree node. groupNodeBgMap holds the
 * GroupBackground built for each such group, which getGroupBackground reads back.
 */
package com.bytedance.ies.ugc.aweme.dito.core;

import X.ComponentRefreshAction;
import X.DitoConfigState;
import X.DitoNodeExtra;
import X.DitoPageUtils;
import X.GroupBackground;
import X.GroupBackgroundFactory;

import androidx.lifecycle.Observer;

import com.bytedance.ies.ugc.aweme.dito.core.viewmodel.DitoDataCenter;
import com.bytedance.ies.ugc.aweme.dito.core.viewmodel.DitoViewModel;
import com.bytedance.ies.ugc.aweme.dito.data.DitoNode;
import com.bytedance.ies.ugc.aweme.dito.data.DitoTreeNode;
import com.bytedance.ies.ugc.aweme.dito.model.BaseDitoModel;
import com.bytedance.memoryx.StringBuilderCache;
import com.ss.android.ugc.bytex.kt_intermediate.lib.CheckNpeV2;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

import kotlin.Pair;
import kotlin.collections.CollectionsKt;

public final class DitoStyleManager {
    public final DitoViewModel viewModel;
    /**
     * Holds the ids of every node collected from root on the latest tree change, and is cleared
     * and refilled each time.
     */
    public final Set<String> componentLastSet = new LinkedHashSet();
    /**
     * Holds the background group ids for the latest model list, with the outermost group first
     * within each model's chain.
     */
    public final List<String> hasBgGroupNodeList = new ArrayList();
    /**
     * Records the nodes visited during one model-list pass, so shared ancestors are walked only
     * once across all models.
     */
    public final Set<String> alreadySearchNodeSet = new LinkedHashSet();
    /**
     * Keyed by group node id. No shown method clears it, so entries outlive a pass, and the old
     * value is handed to GroupBackgroundFactory when the group is seen again.
     */
    public final Map<String, GroupBackground> groupNodeBgMap = new LinkedHashMap();

    // Walks up from the given node and records every group node that declares a background.
    public final void collectBgGroupNodes(DitoTreeNode ditoTreeNode, List<String> groupNodeIds) {
        // A node already visited ends the walk, because its ancestors were handled earlier in this
        // pass. A node that is neither a component nor a group also stops it.
        if (ditoTreeNode != null && !this.alreadySearchNodeSet.contains(ditoTreeNode.getId())) {
            this.alreadySearchNodeSet.add(ditoTreeNode.getId());
            // A component is never checked for a background here; the walk just moves on to its
            // parent.
            if (ditoTreeNode.isComponent()) {
                collectBgGroupNodes(ditoTreeNode.getParent(), groupNodeIds);
            } else if (ditoTreeNode.isGroup()) {
                DitoNode ditoNode = ditoTreeNode.getDitoNode();
                DitoNodeExtra style = ditoNode != null ? ditoNode.getStyle() : null;
                if (style != null) {
                    // A group counts as having a background if its image, color, gradient or
                    // border color is non-empty, checked in that order.
                    boolean hasBackground = true;
                    String backgroundImage = style.getBackgroundImage();
                    if (backgroundImage == null || backgroundImage.length() == 0) {
                        String backgroundColor = style.getBackgroundColor();
                        if (backgroundColor == null || backgroundColor.length() == 0) {
                            String backgroundGradient = style.getBackgroundGradient();
                            if (backgroundGradient == null || backgroundGradient.length() == 0) {
                                String borderColor = style.getBorderColor();
                                hasBackground = borderColor != null && borderColor.length() != 0;
                            }
                        }
                    }
                    // Ids are appended in walk order, innermost group first.
                    if (hasBackground && !this.hasBgGroupNodeList.contains(ditoTreeNode.getId())) {
                        groupNodeIds.add(ditoTreeNode.getId());
                        String nodeId = ditoTreeNode.getId();
                        GroupBackground groupBackground = this.groupNodeBgMap.get(nodeId);
                        // An existing background is given to the factory as the previous one. The
                        // map entry is replaced only when the factory returns non-null, so a null
                        // result keeps the old entry.
                        if (groupBackground != null) {
                            DitoNode groupNode = ditoTreeNode.getDitoNode();
                            DitoNodeExtra groupStyle = groupNode != null ? groupNode.getStyle() : null;
                            if (groupStyle != null) {
                                GroupBackground newBackground = GroupBackgroundFactory.create(groupStyle, this.viewModel, groupBackground);
                                if (newBackground != null) {
                                    this.groupNodeBgMap.put(nodeId, newBackground);
                                }
                            }
                        } else {
                            DitoNode groupNode = ditoTreeNode.getDitoNode();
                            DitoNodeExtra groupStyle = groupNode != null ? groupNode.getStyle() : null;
                            if (groupStyle != null) {
                                GroupBackground newBackground = GroupBackgroundFactory.create(groupStyle, this.viewModel, null);
                                if (newBackground != null) {
                                    this.groupNodeBgMap.put(nodeId, newBackground);
                                }
                            }
                        }
                    }
                }
                // The walk continues upward for every group, whether or not it has a background.
                collectBgGroupNodes(ditoTreeNode.getParent(), groupNodeIds);
            }
        }
    }

    public final DitoViewModel getViewModel() {
        return this.viewModel;
    }

    public final DitoDataCenter getDataCenter() {
        return this.viewModel.getDataCenter();
    }

    public final GroupBackground getGroupBackground(String nodeId) {
        // Returns null when no background was recorded for nodeId.
        CheckNpeV2.throwNpe1(nodeId, 0);
        return this.groupNodeBgMap.get(nodeId);
    }

    public DitoStyleManager(final DitoViewModel ditoViewModel) {
        CheckNpeV2.throwNpe1(ditoViewModel, 0);
        this.viewModel = ditoViewModel;
        getDataCenter().getTreeChangedData().observeForever(new Observer() {
            @Override // androidx.lifecycle.Observer
            public final void onChanged(Object obj) {
                CheckNpeV2.throwNpe1(obj, 0);
                // Cleared first so that ids from removed nodes do not linger.
                DitoStyleManager.this.componentLastSet.clear();
                DitoTreeNode root = DitoStyleManager.this.getViewModel().getTreeMap().get("root");
                if (root != null) {
                    ArrayList<DitoTreeNode> nodes = new ArrayList<>();
                    root.collectNodes(nodes);
                    DitoStyleManager ditoStyleManager = DitoStyleManager.this;
                    for (DitoTreeNode childNode : nodes) {
                        DitoTreeNode parentNode = childNode.getParent();
                        if (parentNode != null) {
                            List<DitoTreeNode> children = parentNode.getChildren();
                            // An only child gets a spacer sibling under the same parent, so that
                            // parent then has two children.
                            if (children != null && children.size() == 1) {
                                // For child id a, the spacer id is dito_empty_space_viewa, giving
                                // one spacer per only child.
                                String spacerId = StringBuilderCache.release(StringBuilderCache.get().append("dito_empty_space_view").append(childNode.getId()));
                                DitoNode spacerNode = new DitoNode("component", "dito_empty_space_view", true, DitoNode.UPDATE_REFRESH, false, null, 1, null, null, null, null, false, null, null, null, null, null, null, null);
                                // The tree-map check stops a later tree change from adding the
                                // same spacer twice.
                                if (!ditoStyleManager.getViewModel().getTreeMap().containsKey(spacerId)) {
                                    DitoPageUtils.addNode(ditoStyleManager.getViewModel(), spacerId, spacerNode, childNode.getParent().getId());
                                }
                            }
                        }
                        // Every collected node is recorded, whether or not a spacer was added for
                        // it.
                        ditoStyleManager.componentLastSet.add(childNode.getId());
                    }
                }
            }
        });
        getDataCenter().getStateData().observeForever(new Observer() {
            @Override // androidx.lifecycle.Observer
            public final void onChanged(Object obj) {
                Pair<String, Integer> statePair;
                // A refresh is posted only when the new state is 0 and the state pair is missing
                // or its second value is not 0. State 0 with a pair whose second value is 0 posts
                // nothing.
                if (((Number) obj).intValue() == 0 && ((statePair = DitoStyleManager.this.getDataCenter().getStatePairData().getValue()) == null || statePair.getSecond().intValue() != 0)) {
                    DitoStyleManager ditoStyleManager = DitoStyleManager.this;
                    ditoStyleManager.getDataCenter().getActionData().setValue(new ComponentRefreshAction(ditoStyleManager));
                }
            }
        });
        getDataCenter().getToggleData().observeForever(new Observer() {
            @Override // androidx.lifecycle.Observer
            public final void onChanged(Object obj) {
                ((Boolean) obj).booleanValue();
                DitoStyleManager ditoStyleManager = DitoStyleManager.this;
                // Any toggle value, true or false, posts a refresh.
                ditoStyleManager.getDataCenter().getActionData().setValue(new ComponentRefreshAction(ditoStyleManager));
            }
        });
        getDataCenter().getModelListData().observeForever(new Observer() {
            @Override // androidx.lifecycle.Observer
            public final void onChanged(Object obj) {
                CheckNpeV2.throwNpe1(obj, 0);
                DitoConfigState configState = DitoStyleManager.this.getViewModel().getDitoParams().getConfigState();
                // With no config state, or a disabled one, the previous list and visit set stay as
                // they were.
                if (configState != null && configState.isEnabled()) {
                    // Both are reset once per list, not once per model, so all models in the list
                    // share the visit set.
                    DitoStyleManager.this.alreadySearchNodeSet.clear();
                    DitoStyleManager.this.hasBgGroupNodeList.clear();
                    DitoStyleManager ditoStyleManager = DitoStyleManager.this;
                    for (BaseDitoModel model : (List<BaseDitoModel>) obj) {
                        ArrayList<String> groupNodeIds = new ArrayList<>();
                        ditoStyleManager.collectBgGroupNodes(model.getTreeNode(), groupNodeIds);
                        // The walk collects ids child-first, so reversing puts the outermost group
                        // first. For a component in G1 inside G2, the walk collects [G1, G2] and
                        // adds [G2, G1].
                        ditoStyleManager.hasBgGroupNodeList.addAll(CollectionsKt.reversed(groupNodeIds));
                    }
                }
            }
        });
    }
}
