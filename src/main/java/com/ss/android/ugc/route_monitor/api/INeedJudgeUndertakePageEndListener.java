/*
 * One-method callback answering whether the undertake page has ended.
 */
package com.ss.android.ugc.route_monitor.api;

public interface INeedJudgeUndertakePageEndListener {
    boolean isUndertakePageEnd();
}
