/*
 * Parses DitoNode from JSON with Gson and checks the flags derived from it: when an afterFmp node
 * needs its view stub inflated, and when a linked style counts.
 */
package com.bytedance.ies.ugc.aweme.dito.data;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import X.DitoNodeExtra;

import com.google.gson.Gson;

import org.junit.Test;

public class DitoNodeTest {

    private static DitoNode parse(String json) {
        return new Gson().fromJson(json, DitoNode.class);
    }

    @Test
    public void afterFmpNodeInflatesOnceAfterFmp() {
        DitoNode node = parse("{\"type\":\"component\",\"isSingle\":true,\"config\":{\"loadMode\":\"afterFmp\"}}");
        assertTrue(node.isComponent());
        // isSingle true in the JSON reads back as getMultiColumn true.
        assertTrue(node.getMultiColumn());
        // Inflation is needed only when the argument is true, and only until markViewStubInflated
        // has been called.
        assertFalse(node.needsInflation(false));
        assertTrue(node.needsInflation(true));
        node.markViewStubInflated();
        assertFalse(node.needsInflation(true));
    }

    @Test
    public void linkedStyleNeedsBothKeys() {
        // A blank secondary key fails the check even though valid is true and the primary key is
        // set.
        DitoNode node = parse("{\"style\":{\"componentInfo\":{\"valid\":true,\"primaryKey\":\"a\",\"secondaryKey\":\" \"}}}");
        assertFalse(node.hasLinkedStyle());
        node.setStyle(new DitoNodeExtra(false, false, new DitoNodeExtra.ComponentInfo(true, "a", "b")));
        assertTrue(node.shouldLoadLazily());
        // After a style with both keys is set, the node loads lazily and its copy reports
        // UPDATE_LOAD_MORE as its update type.
        assertEquals(DitoNode.UPDATE_LOAD_MORE, DitoNode.copy(node).getUpdateType());
    }
}
