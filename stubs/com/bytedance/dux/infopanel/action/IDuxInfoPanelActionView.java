// Stand-in for the maker's design-kit info panel (outside SDK, not served by a registry): the
// button row at the bottom of an info panel.
package com.bytedance.dux.infopanel.action;

import android.view.View;

public interface IDuxInfoPanelActionView {
    View getView();
}
