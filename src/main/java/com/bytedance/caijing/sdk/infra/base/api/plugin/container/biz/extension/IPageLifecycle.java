/*
 * Page lifecycle and back-press hooks for a container page.
 */
package com.bytedance.caijing.sdk.infra.base.api.plugin.container.biz.extension;

public interface IPageLifecycle {
    boolean isInterceptorBackPress();

    void onBackPressClick();

    void onInterceptorBackPress();

    void onPageCreate();

    void onPageDestroy();

    void onPageResume();

    /**
     * Defaults: back press is not intercepted, and the hooks do nothing; onBackPressClick has no
     * default and must be implemented.
     */
    final class DefaultImpls {
        public static boolean isInterceptorBackPress(IPageLifecycle lifecycle) {
            return false;
        }

        public static void onInterceptorBackPress(IPageLifecycle lifecycle) {}

        public static void onPageCreate(IPageLifecycle lifecycle) {}

        public static void onPageDestroy(IPageLifecycle lifecycle) {}

        public static void onPageResume(IPageLifecycle lifecycle) {}
    }
}
