package com.bytedance.caijing.sdk.infra.base.api.container.annieXCard;

import X.AnnieCardError;
import X.AnnieCardHandle;

import android.net.Uri;

import com.ss.android.ugc.bytex.kt_intermediate.lib.CheckNpeV2;

import java.util.Map;

import org.json.JSONObject;

/**
 * Callbacks for the stages of a card's life: page start, load start, URI success, runtime ready,
 * first screen, updates, performance data, timing and errors. Each stage receives a card handle
 * where one applies, and one callback can redirect image URLs. DefaultImpls provides static bodies
 * that take an ICJAnnieCard and do nothing, except for the checks in onLoadFail and onLoadStart
 * and the null returned for image redirects.
 */
public interface ICJAnnieLifeCycle {
    void onDataUpdated2(AnnieCardHandle annieCardHandle);

    void onFirstLoadPerfReady2(AnnieCardHandle annieCardHandle, JSONObject jSONObject);

    void onFirstScreen2(AnnieCardHandle annieCardHandle);

    /**
     * There are two failure paths: this one receives the URI and a Throwable, while onLoadFailed2
     * and onReceivedError2 receive an AnnieCardError.
     */
    void onLoadFail2(Uri uri, Throwable th, AnnieCardHandle annieCardHandle);

    void onLoadFailed2(AnnieCardHandle annieCardHandle, AnnieCardError annieCardError);

    void onLoadStart2(Uri uri, AnnieCardHandle annieCardHandle);

    void onLoadUriSuccess2(Uri uri, AnnieCardHandle annieCardHandle);

    /**
     * Receives two strings and an int, with no card handle.
     */
    void onModuleMethodInvoked(String str, String str2, int i);

    void onPageStart2(AnnieCardHandle annieCardHandle, String str);

    void onPageUpdate2(AnnieCardHandle annieCardHandle);

    void onReceivedError2(AnnieCardHandle annieCardHandle, AnnieCardError annieCardError);

    void onRuntimeReady2(AnnieCardHandle annieCardHandle);

    void onTimingSetup(Map<String, Object> map);

    /**
     * Receives a map of objects, a map of Long values keyed by string, and a string.
     */
    void onTimingUpdate(Map<String, Object> map, Map<String, Long> map2, String str);

    void onUpdatePerfReady2(AnnieCardHandle annieCardHandle, JSONObject jSONObject);

    /**
     * Returns a String; the default body returns null.
     */
    String shouldRedirectImageUrl(String str);

    /**
     * These static helpers take ICJAnnieCard and use names without the "2" suffix; all of them
     * return immediately apart from the null checks and the null return below.
     */
    public static final class DefaultImpls {
        public static void onDataUpdated(ICJAnnieLifeCycle iCJAnnieLifeCycle, ICJAnnieCard iCJAnnieCard) {
        }

        public static void onFirstLoadPerfReady(ICJAnnieLifeCycle iCJAnnieLifeCycle, ICJAnnieCard iCJAnnieCard, JSONObject jSONObject) {
        }

        public static void onFirstScreen(ICJAnnieLifeCycle iCJAnnieLifeCycle, ICJAnnieCard iCJAnnieCard) {
        }

        public static void onLoadFail(ICJAnnieLifeCycle iCJAnnieLifeCycle, Uri uri, Throwable th, ICJAnnieCard iCJAnnieCard) {
            // uri and th go through CheckNpeV2.throwNpe2; the card itself is not checked.
            CheckNpeV2.throwNpe2(uri, th, 0, 0);
        }

        public static void onLoadFailed(ICJAnnieLifeCycle iCJAnnieLifeCycle, ICJAnnieCard iCJAnnieCard, AnnieCardError annieCardError) {
        }

        public static void onLoadStart(ICJAnnieLifeCycle iCJAnnieLifeCycle, Uri uri, ICJAnnieCard iCJAnnieCard) {
            // Only uri goes through CheckNpeV2.throwNpe1; the card is not checked.
            CheckNpeV2.throwNpe1(uri, 0);
        }

        public static void onLoadUriSuccess(ICJAnnieLifeCycle iCJAnnieLifeCycle, Uri uri, ICJAnnieCard iCJAnnieCard) {
        }

        public static void onModuleMethodInvoked(ICJAnnieLifeCycle iCJAnnieLifeCycle, String str, String str2, int i) {
        }

        public static void onPageStart(ICJAnnieLifeCycle iCJAnnieLifeCycle, ICJAnnieCard iCJAnnieCard, String str) {
        }

        public static void onPageUpdate(ICJAnnieLifeCycle iCJAnnieLifeCycle, ICJAnnieCard iCJAnnieCard) {
        }

        public static void onReceivedError(ICJAnnieLifeCycle iCJAnnieLifeCycle, ICJAnnieCard iCJAnnieCard, AnnieCardError annieCardError) {
        }

        public static void onRuntimeReady(ICJAnnieLifeCycle iCJAnnieLifeCycle, ICJAnnieCard iCJAnnieCard) {
        }

        public static void onTimingSetup(ICJAnnieLifeCycle iCJAnnieLifeCycle, Map<String, Object> map) {
        }

        public static void onTimingUpdate(ICJAnnieLifeCycle iCJAnnieLifeCycle, Map<String, Object> map, Map<String, Long> map2, String str) {
        }

        public static void onUpdatePerfReady(ICJAnnieLifeCycle iCJAnnieLifeCycle, ICJAnnieCard iCJAnnieCard, JSONObject jSONObject) {
        }

        public static String shouldRedirectImageUrl(ICJAnnieLifeCycle iCJAnnieLifeCycle, String str) {
            // A null return gives back no replacement URL.
            return null;
        }
    }
}
