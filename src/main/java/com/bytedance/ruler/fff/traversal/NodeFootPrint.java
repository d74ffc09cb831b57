/*
 * Mutable record of two boolean flags and a HashSet of graph nodes, with no logic; nodes starts
 * null.
 */
package com.bytedance.ruler.fff.traversal;

import com.bytedance.ruler.fff.node.BaseGraphNode;

import java.util.HashSet;

public class NodeFootPrint {
    public boolean visited;
    public boolean completed;
    public HashSet<BaseGraphNode> nodes;
}
