package com.ss.android.ugc.aweme.choosemusic.bullet.mob;

import com.ss.android.ugc.aweme.discover.mixfeed.DynamicPatch;
import com.ss.android.ugc.aweme.metrics.BaseMetricsEvent;

/**
 * Metrics event sent as "search_lynx_card_load".
 */
public final class SearchLynxCardLoadEvent extends BaseMetricsEvent<SearchLynxCardLoadEvent> {
    public final DynamicPatch patch = null;
    public String status;
    public int height = 0;
    public String url;

    public SearchLynxCardLoadEvent() {
        super("search_lynx_card_load");
    }

    @Override
    public final void appendExtraParams() {
        // status and url are appended only when set; an unset value sends no key at all.
        String str = this.status;
        if (str != null) {
            appendParam("status", str);
        }
        String str2 = this.url;
        if (str2 != null) {
            appendParam("url", str2);
        }
        // height is always sent, as "0" when never assigned.
        appendParam("height", String.valueOf(this.height));
        DynamicPatch dynamicPatch2 = this.patch;
        if (dynamicPatch2 != null) {
            String str3 = dynamicPatch2.cardTypeName;
            if (str3 == null) {
                // A missing card type name is sent as an empty string.
                str3 = "";
            }
            appendParam("card_type_name", str3);
            appendParam("origin_type", String.valueOf(dynamicPatch2.originType));
        }
    }
}
