/*
 * Add-cart callback whose DefaultImpls gives implementors a liveAddCartSourcePage default that
 * returns null.
 */
package com.bytedance.android.ec.common.api;

import com.bytedance.android.ec.common.api.jump.SourcePage;

public interface AddCartListener {

    final class DefaultImpls {
        public static SourcePage liveAddCartSourcePage(AddCartListener listener) {
            return null;
        }
    }
}
