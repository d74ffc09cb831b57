/*
 * Callback with one no-argument method, so a listener learns only that a change happened, not what
 * changed.
 */
package com.ss.android.ugc.aweme.task.core.api;

public interface ITaskLifecycleChangeListener {
    void onLifecycleChange();
}
