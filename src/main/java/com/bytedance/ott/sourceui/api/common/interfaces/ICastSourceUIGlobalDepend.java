/*
 * Lists the services the host app supplies to the cast source UI. These are identity values such
 * as app id, key, secret and device id, plus logging and crash-tag hooks. They also include
 * sub-dependencies for network, long connection, Gecko and test environment, and host-drawn
 * dialogs, panels and views. An implementation is passed to CastSourceUIConfig.Builder, kept as
 * the config's globalDepend and read back through getDepend.
 */
package com.bytedance.ott.sourceui.api.common.interfaces;

import X.HostLoadingView;

import android.app.Activity;
import android.content.Context;
import android.content.DialogInterface;
import android.graphics.drawable.Drawable;
import android.view.View;
import android.view.ViewGroup;

import com.bytedance.ott.cast.entity.play.ResolutionInfo;
import com.bytedance.ott.sourceui.api.bean.CastSelectionItemData;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import kotlin.Pair;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import org.json.JSONException;
import org.json.JSONObject;

public interface ICastSourceUIGlobalDepend {
    void addNpthTags(HashMap<String, String> hashMap);

    void appendLogExtra(JSONObject jSONObject);

    void dismissHostInfoPanel();

    List<Activity> getAllCurrentActivitys();

    int getAppId();

    String getAppKey();

    String getAppName();

    String getAppSecret();

    String getCastSettings();

    String getDeviceId();

    String getDeviceName();

    IGeckoDepend getGeckoDepend();

    HostLoadingView getHostLoadingView(Context context);

    ILongConnectionDepend getLongConnectionDepend();

    /**
     * The returned INetworkDepend performs requests whose results come back as Response objects.
     */
    INetworkDepend getNetworkDepend();

    /**
     * The Function1 callback receives a View and returns nothing.
     */
    View getResizeTipsView(Context context, ViewGroup viewGroup, Function1<? super View, Unit> function1);

    ITestEnvDepend getTestEnvDepend();

    String getUserId();

    /**
     * Takes the list of CastSelectionItemData to offer plus an OnCastItemSelectListener, and
     * returns an ICastSelectionPanelView to the caller.
     */
    ICastSelectionPanelView hostSelectionPanelView(Context context, List<CastSelectionItemData> list, int i, String str, OnCastItemSelectListener onCastItemSelectListener);

    /**
     * Deprecated; its message directs callers to the ICastSourceUIAppLogEvent injected through
     * CastSourceUIConfig, which Builder.withAppLogEvent sets.
     */
    @kotlin.Deprecated(message = "请通过CastSourceUIConfig注入ICastSourceUIAppLogEvent")
    void onEventV3(String str, JSONObject jSONObject);

    void openWebPage(Context context, String str);

    void registerSDKToNpth(int i, String str);

    void scanQrCode();

    /**
     * Takes three callbacks: a Function0 with no arguments, a Function2 that takes a
     * ResolutionInfo and a String and returns Boolean, and a Function1 that receives a Boolean.
     */
    void show4KDialog(Context context, String str, ResolutionInfo resolutionInfo, String str2, Function0<Unit> function0, Function2<? super ResolutionInfo, ? super String, Boolean> function2, Function1<? super Boolean, Unit> function1);

    /**
     * Takes the same callbacks as show4KDialog, with one more String before the ResolutionInfo.
     */
    void show4KDialog2XSG(Context context, String str, String str2, ResolutionInfo resolutionInfo, String str3, Function0<Unit> function0, Function2<? super ResolutionInfo, ? super String, Boolean> function2, Function1<? super Boolean, Unit> function1);

    /**
     * Declares the checked JSONException, so Java callers must catch or rethrow it. The same holds
     * for the other dialog and info-panel methods marked throws.
     */
    boolean showCastPlayExitGuideDialog(Context context, String str, String str2, String str3, String str4, DialogInterface.OnClickListener onClickListener, DialogInterface.OnClickListener onClickListener2, boolean z, View.OnClickListener onClickListener3, int i) throws JSONException;

    void showConnectFailDialog(Context context, String str, String str2, DialogInterface.OnClickListener onClickListener) throws JSONException;

    void showHostBottomNotifications(Context context, String str, String str2, int i, Function1<? super View, Unit> function1, Function0<Unit> function0);

    boolean showHostCommonDialog(Context context, String str, String str2, String str3, String str4, DialogInterface.OnClickListener onClickListener, DialogInterface.OnClickListener onClickListener2, boolean z) throws JSONException;

    boolean showHostCommonDialogVertical(Context context, String str, String str2, String str3, DialogInterface.OnClickListener onClickListener, boolean z, boolean z2) throws JSONException;

    /**
     * The Pair carries two Integers, and the map binds String keys to no-argument Function0
     * actions.
     */
    boolean showHostInfoPanel(Context context, boolean z, Drawable drawable, int i, Pair<Integer, Integer> pair, String str, String str2, Map<String, ? extends Function0<Unit>> map) throws JSONException;

    void showHostPopover(Context context, View view, String str, int i, boolean z, int i2, int i3);

    ICastPlaySettingView showPlaySettingView(Context context, String str, List<CastSelectionItemData> list);

    void showResizePopupView(View view, boolean z);

    /**
     * This method and the next take IDialogClickListener rather than
     * DialogInterface.OnClickListener, and neither declares JSONException.
     */
    void showTOUTIAODialogVertical(Context context, String str, String str2, String str3, IDialogClickListener iDialogClickListener);

    void showTOUTIAOHostCommonDialog(Context context, String str, String str2, String str3, String str4, IDialogClickListener iDialogClickListener, IDialogClickListener iDialogClickListener2);
}
