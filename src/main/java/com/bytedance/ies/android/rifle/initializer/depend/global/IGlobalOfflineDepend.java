/*
 * Declares what a host supplies: offline host prefixes, a filter over host lists, and two void
 * callbacks.
 */
package com.bytedance.ies.android.rifle.initializer.depend.global;

import java.util.List;

public interface IGlobalOfflineDepend {
    List<String> getOfflineHostPrefix();

    List<String> filterOfflineHosts(List<String> list, boolean enabled);

    void geckoNeedServerMonitor();

    void geckoNeedAppLog();
}
