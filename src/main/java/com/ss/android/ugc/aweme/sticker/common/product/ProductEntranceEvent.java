/*
 * Records one product-card entrance click as a metrics event named product_entrance_click. Callers
 * fill the public fields, and appendEventParams copies them, along with two fixed values, into the
 * event's parameters.
 */
package com.ss.android.ugc.aweme.sticker.common.product;

import com.ss.android.ugc.aweme.metrics.BaseMetricsEvent;

public final class ProductEntranceEvent extends BaseMetricsEvent<ProductEntranceEvent> {
    public String enterFrom;
    public String previousPage;
    public String groupId;
    public String productId;
    public String commodityType;
    public String commodityId;
    public Integer followStatus;
    public String authorId;
    public String ecomIcon;
    public String awemeType;
    public String fastType;

    public ProductEntranceEvent() {
        super("product_entrance_click");
    }

    @Override
    public final void appendEventParams() {
        // These two parameters have the same value on every event of this class, whatever the
        // fields hold.
        appendParam("EVENT_ORIGIN_FEATURE", "TEMAI");
        appendParam("ecom_entrance_form", "product_card");
        appendParam("enter_from", this.enterFrom);
        appendParam("previous_page", this.previousPage);
        appendParam("group_id", this.groupId);
        appendParam("product_id", this.productId);
        appendParam("commodity_type", this.commodityType);
        appendParam("commodity_id", this.commodityId);
        // String.valueOf on a null Integer yields the text "null" instead of failing, so an unset
        // follow status is still sent as that string.
        appendParam("follow_status", String.valueOf(this.followStatus));
        appendParam("author_id", this.authorId);
        appendParam("ecom_icon", this.ecomIcon);
        appendParam("aweme_type", this.awemeType);
        appendParam("fast_type", this.fastType);
    }
}
