// Stand-in for the maker's image-loading SDK (outside code, not served by a registry): a view
// that a request can display into.
package com.bytedance.lighten.core;

import android.widget.ImageView;

public interface ISmartImageView {
    ImageView asImageView();
}
