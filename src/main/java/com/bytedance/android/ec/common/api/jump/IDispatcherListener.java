/*
 * Listener hooks around promotion clicks, direct jumps, explain-card room entry, product event
 * reporting, and opening the detail, order and SKU pages. The boolean hooks report a result back
 * to the caller. DefaultImpls supplies bodies an implementor can forward to: its void hooks do
 * nothing beyond passing some arguments to CheckNpeV2, and its boolean hooks return false.
 */
package com.bytedance.android.ec.common.api.jump;

import X.PromotionTracker;

import android.content.Context;

import com.bytedance.android.btm.api.model.BtmItemBuilder;
import com.bytedance.android.ec.common.api.jump.model.PromotionParams;
import com.bytedance.android.ec.model.promotion.ECBaseUIPromotion;
import com.ss.android.ugc.bytex.kt_intermediate.lib.CheckNpeV2;

public interface IDispatcherListener {

    void onHandleClick(String type, PromotionParams params);

    void afterHandleClick(String type, PromotionParams params);

    /**
     * Returns a boolean to the caller; the DefaultImpls version answers false.
     */
    boolean onDirectlyJump(String type, PromotionTracker tracker);

    boolean clickExplainCardEnterRoom(String type, PromotionTracker tracker);

    void afterReportProductEvent(String type, ECBaseUIPromotion promotion, BtmItemBuilder itemBuilder);

    void cancelInteractionMask();

    void afterOpenOrderPage();

    void afterOpenSkuPage();

    /**
     * hasInitSuccess arrives alongside the tracker; the default ignores both and returns false.
     */
    boolean onOpenPromotionDetail(Context context, PromotionTracker tracker, boolean hasInitSuccess);

    boolean onOpenOrderPage(Context context, PromotionTracker tracker);

    boolean onOpenSkuPage(Context context, PromotionTracker tracker);

    final class DefaultImpls {
        /**
         * Passes type and params to CheckNpeV2.throwNpe2 and does nothing else.
         */
        public static void onHandleClick(IDispatcherListener listener, String type, PromotionParams params) {
            CheckNpeV2.throwNpe2(type, params, 0, 0);
        }

        public static void afterHandleClick(IDispatcherListener listener, String type, PromotionParams params) {
            CheckNpeV2.throwNpe2(type, params, 0, 0);
        }

        /**
         * Only type is checked; tracker is never read, so the default returns false whatever
         * tracker holds, null included.
         */
        public static boolean onDirectlyJump(IDispatcherListener listener, String type, PromotionTracker tracker) {
            CheckNpeV2.throwNpe1(type, 0);
            return false;
        }

        public static boolean clickExplainCardEnterRoom(IDispatcherListener listener, String type, PromotionTracker tracker) {
            CheckNpeV2.throwNpe1(type, 0);
            return false;
        }

        /**
         * itemBuilder is left out of the CheckNpeV2 call, so only type and promotion are checked.
         */
        public static void afterReportProductEvent(IDispatcherListener listener, String type, ECBaseUIPromotion promotion, BtmItemBuilder itemBuilder) {
            CheckNpeV2.throwNpe2(type, promotion, 0, 0);
        }

        /**
         * The three no-argument hooks have empty defaults.
         */
        public static void cancelInteractionMask(IDispatcherListener listener) {
        }

        public static void afterOpenOrderPage(IDispatcherListener listener) {
        }

        public static void afterOpenSkuPage(IDispatcherListener listener) {
        }

        /**
         * Only context is checked; tracker and hasInitSuccess have no effect on the false result.
         */
        public static boolean onOpenPromotionDetail(IDispatcherListener listener, Context context, PromotionTracker tracker, boolean hasInitSuccess) {
            CheckNpeV2.throwNpe1(context, 0);
            return false;
        }

        public static boolean onOpenOrderPage(IDispatcherListener listener, Context context, PromotionTracker tracker) {
            CheckNpeV2.throwNpe1(context, 0);
            return false;
        }

        public static boolean onOpenSkuPage(IDispatcherListener listener, Context context, PromotionTracker tracker) {
            CheckNpeV2.throwNpe1(context, 0);
            return false;
        }
    }
}
