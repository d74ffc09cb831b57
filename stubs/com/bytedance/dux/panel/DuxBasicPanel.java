// Stand-in for the maker's design-kit basic bottom panel (outside SDK, not served by a registry):
// a plain dialog fragment, which is how its callers show and dismiss it.
package com.bytedance.dux.panel;

import androidx.fragment.app.DialogFragment;

public class DuxBasicPanel extends DialogFragment {
}
