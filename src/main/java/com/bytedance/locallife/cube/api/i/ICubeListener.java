/*
 * Declares the callbacks a container reports through as it sets up context, loads resources and
 * templates, renders, handles errors, reports performance and moves through page states. Base
 * implements every callback with an empty body, so a listener can extend it and override only what
 * it needs. In Base, onPostRender, onLoadFinish and onDelegateDetached are final, so subclasses of
 * Base cannot change them. Base's onLynxError and onPerfReport drop the interface's throws
 * JSONException clause, so overrides in Base subclasses cannot throw that checked exception.
 */
package com.bytedance.locallife.cube.api.i;

import com.bytedance.ies.bullet.core.IBulletLifeCycle;
import com.bytedance.ies.bullet.service.base.ResourceInfo;
import com.bytedance.locallife.cube.api.config.CubeContext;
import com.bytedance.locallife.cube.api.config.LynxLoadConfig;
import com.bytedance.locallife.cube.api.model.CubeLynxError;

import java.util.Map;

import org.jetbrains.annotations.NotNull;
import org.json.JSONException;

/**
 * CUBE 容器生命周期接口
 */
public interface ICubeListener {
    void onContextInit(@NotNull CubeContext cubeContext);
    void onBeforeRender(@NotNull CubeContext cubeContext);
    /**
     * Declares JSONException, so any caller invoking it through this interface must catch or
     * rethrow it.
     */
    void onResourceInfo(@NotNull ResourceInfo resourceInfo) throws JSONException;
    void onPreRender(@NotNull CubeContext cubeContext);
    void onRenderStart(@NotNull CubeContext cubeContext);
    void onLynxError(@NotNull CubeContext cubeContext, CubeLynxError cubeLynxError) throws JSONException;
    void onLynxException(@NotNull CubeContext cubeContext, @NotNull String message, @NotNull Throwable error) throws JSONException;
    void onPostRender(@NotNull CubeContext cubeContext);
    void onSchemaParsed(@NotNull CubeContext cubeContext);
    void onLoadConfig(@NotNull LynxLoadConfig config);
    void onEventFired(@NotNull String eventName, @NotNull CubeContext cubeContext);
    void onEventDispatch(String eventName, @NotNull CubeContext cubeContext);
    void onViewAppear(@NotNull CubeContext cubeContext);
    void onPageReady();
    void onPageDestroy();
    void onPageHide();
    void onResume();
    void onDataUpdate(@NotNull Map<String, Object> map);
    void onRefresh();
    void onRetry();
    void onLoadStart();
    void onLoadFinish();
    void onUrlChange(@NotNull String url);
    void onPerfReport(@NotNull CubeContext cubeContext, Map<String, Object> commonInfo, Map<String, Long> perfTime, String errorInfo) throws JSONException;
    void onTemplateLoaded(@NotNull CubeContext cubeContext, Map<String, Object> map);
    void onDelegateAttached(@NotNull CubeContext cubeContext, @NotNull IPoiLynxKitDelegate iPoiLynxKitDelegate);
    void onDelegateDetached(@NotNull CubeContext cubeContext, @NotNull IPoiLynxKitDelegate iPoiLynxKitDelegate);
    /**
     * Hands over the loaded content as raw bytes together with its url and the lifecycle it
     * belongs to.
     */
    void onResourceLoaded(@NotNull String url, @NotNull byte[] bytes, @NotNull IBulletLifeCycle lifeCycle);
    void onExtraInfo(@NotNull Map<String, Object> map);

    /**
     * Every method is a no-op, so extending this class and overriding nothing produces a listener
     * that ignores all callbacks.
     */
    public static class Base implements ICubeListener {

        @Override
        public void onContextInit(@NotNull CubeContext cubeContext) {

        }

        @Override
        public void onBeforeRender(@NotNull CubeContext cubeContext) {

        }

        /**
         * Keeps the throws clause, so subclasses may still throw JSONException here.
         */
        @Override
        public void onResourceInfo(@NotNull ResourceInfo resourceInfo) throws JSONException {

        }

        @Override
        public void onPreRender(@NotNull CubeContext cubeContext) {

        }

        @Override
        public void onRenderStart(@NotNull CubeContext cubeContext) {

        }

        /**
         * Declares no JSONException, so an override in a subclass of Base cannot throw it either.
         */
        @Override
        public void onLynxError(@NotNull CubeContext cubeContext, CubeLynxError cubeLynxError) {

        }

        @Override
        public void onLynxException(@NotNull CubeContext cubeContext, @NotNull String message, @NotNull Throwable error) throws JSONException {

        }

        /**
         * Final, so a listener needing post-render behaviour must implement ICubeListener directly
         * instead of extending Base.
         */
        @Override
        public final void onPostRender(@NotNull CubeContext cubeContext) {

        }

        @Override
        public void onSchemaParsed(@NotNull CubeContext cubeContext) {

        }

        @Override
        public void onLoadConfig(@NotNull LynxLoadConfig config) {

        }

        @Override
        public void onEventFired(@NotNull String eventName, @NotNull CubeContext cubeContext) {

        }

        @Override
        public void onEventDispatch(String eventName, @NotNull CubeContext cubeContext) {
        }

        @Override
        public void onViewAppear(@NotNull CubeContext cubeContext) {

        }

        @Override
        public void onPageReady() {

        }

        @Override
        public void onPageDestroy() {

        }

        @Override
        public void onPageHide() {

        }

        @Override
        public void onResume() {

        }

        @Override
        public void onDataUpdate(@NotNull Map<String, Object> map) {

        }

        @Override
        public void onRefresh() {

        }

        @Override
        public void onRetry() {

        }

        @Override
        public void onLoadStart() {

        }

        /**
         * Final, so load-finish handling cannot be added through a Base subclass.
         */
        @Override
        public final void onLoadFinish() {

        }

        @Override
        public void onUrlChange(@NotNull String url) {

        }

        /**
         * Declares no JSONException, narrowing the interface signature for all Base subclasses.
         */
        @Override
        public void onPerfReport(@NotNull CubeContext cubeContext, Map<String, Object> commonInfo, Map<String, Long> perfTime, String errorInfo) {
        }

        @Override
        public void onTemplateLoaded(@NotNull CubeContext cubeContext, Map<String, Object> map) {
        }

        @Override
        public void onDelegateAttached(@NotNull CubeContext cubeContext, @NotNull IPoiLynxKitDelegate iPoiLynxKitDelegate) {
        }

        /**
         * Final, so a subclass of Base can react to attachment but not to detachment.
         */
        @Override
        public final void onDelegateDetached(@NotNull CubeContext cubeContext, @NotNull IPoiLynxKitDelegate iPoiLynxKitDelegate) {

        }

        @Override
        public void onResourceLoaded(@NotNull String url, @NotNull byte[] bytes, @NotNull IBulletLifeCycle lifeCycle) {
        }

        @Override
        public void onExtraInfo(@NotNull Map<String, Object> map) {
        }
    }
}
