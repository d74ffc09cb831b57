/*
 * Holds an ordered list of chain items, each carrying identifiers and an optional page/unit
 * parameter pair, and turns them into JSON. BcmRawChain.toJson builds a "chain" array by calling
 * Item.toJson on each entry in list order. It adds a fresh random UUID as "bcm_chain_id", so two
 * calls on unchanged data still give different ids. Errors while building are caught and dropped,
 * so each toJson returns whatever it filled before the failure instead of throwing.
 */
package com.bytedance.android.bcm.api.model;

import com.ss.android.ugc.bytex.kt_intermediate.lib.CheckNpeV2;

import java.util.ArrayList;
import java.util.List;
import java.util.UUID;

import org.json.JSONArray;
import org.json.JSONObject;

public class BcmRawChain {
    /**
     * Mutable and starts empty; setList replaces the whole list, not its contents.
     */
    public List<Item> list = new ArrayList();

    public static class Item {
        public String btm;
        public String btmId;
        public String btmShowId;
        public Content content;
        public String jumpWithToken;
        public String pageId;
        public String pageInfoId;

        public static final class Content {
            public BcmParams page;
            public BcmParams unit;

            public final BcmParams getPage() {
                return this.page;
            }

            public final BcmParams getUnit() {
                return this.unit;
            }

            public final void setUnit(BcmParams bcmParams) {
                this.unit = bcmParams;
            }

            public final void setPage(BcmParams bcmParams) {
                this.page = bcmParams;
            }
        }

        public final String getBtm() {
            return this.btm;
        }

        public final String getBtmId() {
            return this.btmId;
        }

        public final String getBtmShowId() {
            return this.btmShowId;
        }

        public final Content getContent() {
            return this.content;
        }

        public final String getJumpWithToken() {
            return this.jumpWithToken;
        }

        public final String getPageId() {
            return this.pageId;
        }

        public final String getPageInfoId() {
            return this.pageInfoId;
        }

        public final void setBtm(String str) {
            this.btm = str;
        }

        public final void setBtmId(String str) {
            this.btmId = str;
        }

        public final void setBtmShowId(String str) {
            this.btmShowId = str;
        }

        public final void setContent(Content content) {
            this.content = content;
        }

        public final void setJumpWithToken(String str) {
            this.jumpWithToken = str;
        }

        public final void setPageId(String str) {
            this.pageId = str;
        }

        public final void setPageInfoId(String str) {
            this.pageInfoId = str;
        }

        /**
         * Writes page_id, btm, btm_show_id, content and jump_with_token only; btmId and pageInfoId
         * are never written. A null field makes put drop that key, so it is absent rather than
         * JSON null.
         */
        public JSONObject toJson() {
            JSONObject jSONObject = new JSONObject();
            try {
                jSONObject.put("page_id", this.pageId);
                jSONObject.put("btm", this.btm);
                jSONObject.put("btm_show_id", this.btmShowId);
                JSONObject jSONObject2 = new JSONObject();
                // A failure here leaves "content" partly filled, but it and jump_with_token are
                // still written afterwards.
                try {
                    Content content = this.content;
                    JSONObject jSONObject3 = null;
                    // Null when content or its page is missing, which leaves "page" out of the
                    // object.
                    JSONObject pageJson = (content == null || content.getPage() == null) ? null : content.getPage().toJson();
                    jSONObject2.put("page", pageJson);
                    Content content2 = this.content;
                    // Same rule for the unit: a missing content or unit leaves "unit" out.
                    if (!(content2 == null || content2.getUnit() == null)) {
                        jSONObject3 = content2.getUnit().toJson();
                    }
                    jSONObject2.put("unit", jSONObject3);
                } catch (Throwable unused) {
                }
                jSONObject.put("content", jSONObject2);
                jSONObject.put("jump_with_token", this.jumpWithToken);
            } catch (Throwable unused2) {
            }
            return jSONObject;
        }
    }

    public final List<Item> getList() {
        return this.list;
    }

    public final void setList(List<Item> list2) {
        CheckNpeV2.throwNpe1(list2, 0);
        this.list = list2;
    }

    public JSONObject toJson() {
        JSONObject jSONObject = new JSONObject();
        try {
            JSONArray jSONArray = new JSONArray();
            // A failing entry, such as a null item, stops the loop, but the items added so far are
            // still written under "chain".
            try {
                for (Item item : this.list) {
                    jSONArray.put(item.toJson());
                }
            } catch (Throwable unused) {
            }
            jSONObject.put("chain", jSONArray);
            // Generated on every call, not stored, so the id is not stable across calls.
            jSONObject.put("bcm_chain_id", UUID.randomUUID().toString());
        } catch (Throwable unused2) {
        }
        return jSONObject;
    }
}
