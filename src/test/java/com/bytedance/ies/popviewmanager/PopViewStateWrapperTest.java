/*
 * Checks which state changes PopViewStateWrapper reports to its listeners. Each reported change
 * carries the task id, the old state and the new state. A callback added with addCallback fires
 * before the task callback. The trace shows that a repeat of the current state is not reported,
 * and that a move to ON_PENDING is applied without being reported.
 */
package com.bytedance.ies.popviewmanager;

import static org.junit.Assert.assertEquals;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;

import kotlin.Unit;

/** A pop view's state changes reach its listeners, old and new state, except a repeat or ON_PENDING. */
public class PopViewStateWrapperTest {
    @Test
    public void tellsListenersEachRealChangeButNotPending() {
        // Starts in ON_PENDING, and the task id is set before any change so that it appears in
        // every report.
        PopViewStateWrapper wrapper = new PopViewStateWrapper(PopViewState.ON_PENDING);
        wrapper.setTaskId("task");
        List<String> seen = new ArrayList<>();
        wrapper.addCallback((id, from, to, custom) -> {
            seen.add(id + ":" + from + "->" + to);
            return Unit.INSTANCE;
        });
        wrapper.setTaskCallback((id, from, to, custom) -> {
            seen.add("task callback " + to);
            return Unit.INSTANCE;
        });

        // Traced: the first onShowed reports ON_PENDING->ON_SHOWED to both listeners, and the
        // second is a repeat, so nothing is reported. updateState(ON_PENDING) sends no report but
        // does change the state, which is why onDismissed then reports ON_PENDING->ON_DISMISSED.
        wrapper.onShowed();
        wrapper.onShowed();
        wrapper.updateState(PopViewState.ON_PENDING);
        wrapper.onDismissed();

        assertEquals(List.of("task:ON_PENDING->ON_SHOWED", "task callback ON_SHOWED",
                "task:ON_PENDING->ON_DISMISSED", "task callback ON_DISMISSED"), seen);
        assertEquals(PopViewState.ON_DISMISSED, wrapper.getState());
    }
}
