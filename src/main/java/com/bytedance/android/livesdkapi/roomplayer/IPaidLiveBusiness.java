/*
 * Paid-live player business interface that adds nothing to IPlayerBusiness except a nested
 * Gson-mapped share-ticket response. The response carries two counts, two URLs and a cover image,
 * and decides from the counts whether another ticket can be taken.
 */
package com.bytedance.android.livesdkapi.roomplayer;

import com.bytedance.android.live.api.IImageModel;
import com.google.gson.annotations.SerializedName;

public interface IPaidLiveBusiness extends IPlayerBusiness {
    public static final class ShareTicketResponse {
        @SerializedName("guide_img")
        public final IImageModel cover;
        @SerializedName("investor_url")
        public final String investorUrl;
        @SerializedName("total_count")
        public final long totalCount;

        @SerializedName("share_ticket_url")
        public final String panelUrl;
        @SerializedName("receive_count")
        public final long receiveCount;

        public final IImageModel getCover() {
            return this.cover;
        }

        public final String getInvestorUrl() {
            return this.investorUrl;
        }

        public final String getPanelUrl() {
            return this.panelUrl;
        }

        public final long getReceiveCount() {
            return this.receiveCount;
        }

        public final long getTotalCount() {
            return this.totalCount;
        }

        /**
         * True only while the total exceeds the received count. A total of 5 with 3 received gives
         * true, 5 with 5 gives false, and the zero defaults give false.
         */
        public final boolean canGetShareTicket() {
            return this.totalCount > this.receiveCount;
        }

        /**
         * Gson starts from these defaults, so a response missing both count keys reports that no
         * ticket is available, and a missing guide_img leaves the cover null.
         */
        public ShareTicketResponse() {
            this.totalCount = 0L;
            this.receiveCount = 0L;
            this.panelUrl = "";
            this.investorUrl = "";
            this.cover = null;
        }
    }
}
