/*
 * Page lifecycle listener whose DefaultImpls holds an empty body for every hook, so an implementor
 * can forward any callback it does not need and get a no-op. Each hook receives a parameter map;
 * the height and scroll hooks also carry sizes, a ratio and an offset.
 */
package com.bytedance.android.ec.common.api;

import java.util.Map;

public interface IPageStateListener {

    final class DefaultImpls {
        public static void onCreate(IPageStateListener listener, Map<String, ? extends Object> params) {
        }

        public static void onStart(IPageStateListener listener, Map<String, ? extends Object> params) {
        }

        public static void onStop(IPageStateListener listener, Map<String, ? extends Object> params) {
        }

        public static void onResume(IPageStateListener listener, Map<String, ? extends Object> params) {
        }

        public static void onPause(IPageStateListener listener, Map<String, ? extends Object> params) {
        }

        public static void onDestroy(IPageStateListener listener, Map<String, ? extends Object> params) {
        }

        public static void onPageDidOpen(IPageStateListener listener, Map<String, ? extends Object> params) {
        }

        public static void onPageWillClose(IPageStateListener listener, Map<String, ? extends Object> params) {
        }

        public static void onPageWillOpen(IPageStateListener listener, Map<String, ? extends Object> params) {
        }

        /**
         * Ignores oldHeight, newHeight and ratio; an implementor that needs them must supply its
         * own body.
         */
        public static void onPageHeightChange(IPageStateListener listener, Map<String, ? extends Object> params, int oldHeight, int newHeight, float ratio) {
        }

        public static void onPageScroll(IPageStateListener listener, Map<String, ? extends Object> params, int offset) {
        }
    }
}
