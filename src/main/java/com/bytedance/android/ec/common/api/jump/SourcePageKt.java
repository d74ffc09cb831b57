/*
 * Maps an integer code to a SourcePage: null to Unknown, 1 to List, 2 to Pop, 3 to PopPreview, 4
 * to Given, 5 to Search.
 */
package com.bytedance.android.ec.common.api.jump;

import X.OtherSourcePage;

public final class SourcePageKt {
    public static final SourcePage getSourcePageType(Integer $this$sourcePageType) {
        // The null check comes first because the later comparisons unbox the Integer.
        if ($this$sourcePageType == null) {
            return SourcePage.Unknown.INSTANCE;
        } else if ($this$sourcePageType == 1) {
            return SourcePage.List.INSTANCE;
        } else if ($this$sourcePageType == 2) {
            return SourcePage.Pop.INSTANCE;
        } else if ($this$sourcePageType == 3) {
            return SourcePage.PopPreview.INSTANCE;
        } else if ($this$sourcePageType == 4) {
            return SourcePage.Given.INSTANCE;
        } else {
            // Any other code, such as 0 or 7, gets a new OtherSourcePage carrying that value on
            // each call.
            return $this$sourcePageType == 5 ? SourcePage.Search.INSTANCE : (SourcePage)(new OtherSourcePage($this$sourcePageType.intValue()));
        }
    }
}
