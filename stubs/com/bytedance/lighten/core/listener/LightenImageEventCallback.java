// Stand-in for the maker's image-loading SDK (outside code, not served by a registry): the
// callback a request tells of its load's outcome, set by the builder's lightenImageEventCallback.
package com.bytedance.lighten.core.listener;

public interface LightenImageEventCallback extends ImageLoadListener {
}
