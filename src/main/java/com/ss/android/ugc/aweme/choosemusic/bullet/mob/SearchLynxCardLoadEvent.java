/*
 * Analytics event named search_lynx_card_load that reports a card's load status, URL and height,
 * plus card type details when a DynamicPatch is present.
 */
package com.ss.android.ugc.aweme.choosemusic.bullet.mob;

import com.ss.android.ugc.aweme.discover.mixfeed.DynamicPatch;
import com.ss.android.ugc.aweme.metrics.BaseMetricsEvent;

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
        // Status and URL are optional and left out when null, whereas height is always sent, as
        // "0" if never set.
        String status = this.status;
        if (status != null) {
            appendParam("status", status);
        }
        String url = this.url;
        if (url != null) {
            appendParam("url", url);
        }
        appendParam("height", String.valueOf(this.height));
        DynamicPatch patch = this.patch;
        if (patch != null) {
            String cardTypeName = patch.cardTypeName;
            // A missing card type name is sent as an empty string, so the key is always present
            // whenever there is a patch.
            if (cardTypeName == null) {
                cardTypeName = "";
            }
            appendParam("card_type_name", cardTypeName);
            appendParam("origin_type", String.valueOf(patch.originType));
        }
    }
}
