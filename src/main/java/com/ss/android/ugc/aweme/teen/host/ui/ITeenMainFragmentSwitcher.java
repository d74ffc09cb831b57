/*
 * Declares one method, switchFragment, taking no arguments and returning nothing.
 */
package com.ss.android.ugc.aweme.teen.host.ui;

public interface ITeenMainFragmentSwitcher {
    void switchFragment();
}
