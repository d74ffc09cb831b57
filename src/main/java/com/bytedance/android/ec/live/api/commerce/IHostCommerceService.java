/*
 * Contract through which the host drives live commerce: preparing and releasing it, showing and
 * hiding cards and dialogs, timers and syncing state. Apart from getECUserInfoService, every
 * method returns void.
 */
package com.bytedance.android.ec.live.api.commerce;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;

import androidx.fragment.app.DialogFragment;

import com.bytedance.android.ec.live.api.commerce.userinfo.IECUserInfoService;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public interface IHostCommerceService {
    void prepareCommerce();

    void releaseCommerce();

    void callInjection();

    void checkLiveStatus();

    void clearRoomProvideCache(String str);

    void enableFullLiveCommerce();

    void getBuyNowService();

    void getECLiveReplayService();

    /**
     * This is the only member whose result callers can use. It supplies the factory for user-info
     * and rank widgets.
     */
    IECUserInfoService getECUserInfoService();

    void hideCouponDialog();

    void hideProductCard();

    void injectMessage();

    void isProductDetailPageExpanded();

    void loadProductList();

    void onBackPressed();

    void onCommerceStateChanged();

    void onCommerceStateReset();

    /**
     * Takes the current Activity plus two strings, so implementations can act on that screen.
     */
    void onExistLiveSession(Activity activity, String str, String str2);

    void refreshCommerceData();

    void showCouponDialog();

    void showProductCard();

    void showShopWindow();

    void startPromotionTimer();

    void stopPromotionTimer();

    void syncLiveStatus();

    /**
     * Implementations pass any DialogFragment they create to the callback, which lets the caller
     * manage it.
     */
    void tryShowLiveFlashFragment(Context context, Bundle bundle, Function1<DialogFragment, Unit> function1);

    void updatePromotionList();
}
