/*
 * Marker interface that adds nothing beyond ICJTag's logging contract.
 */
package com.android.ttcjpaysdk.base.framework.container.util;

import com.android.ttcjpaysdk.base.ktextension.ICJTag;

public interface ICJPayStdThemeResFetcher extends ICJTag {
}
