/*
 * Keeps a list of models drawn each frame with one shared camera, plus a table from names to
 * integer lists. Callers add or remove models, set the viewport when the surface size changes, and
 * call drawChildren each frame. drawChildren rebuilds the camera's view matrix, then asks every
 * child to draw with the same scene parameters. Every access to the child list is synchronized on
 * that list, so changes from other threads wait for a running draw.
 */
package com.bytedance.android.live.core.gl.core.scene;

import app.model.ViewUtils;

import android.opengl.Matrix;

import com.bytedance.android.live.core.gl.camera.BaseCamera;
import com.bytedance.android.live.core.gl.core.RendererParams;
import com.bytedance.android.live.core.gl.core.model.IModel;
import com.ss.android.ugc.bytex.kt_intermediate.lib.CheckNpeV2;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public abstract class Scene {
    /**
     * The constructor leaves this null until setRendererParams is called.
     */
    public RendererParams rendererParams;
    public final SceneParams sceneParams;
    public final ArrayList<IModel> children;
    /**
     * Keeps insertion order; unlike children it is changed without a lock.
     */
    public final Map<String, List<Integer>> textureMap;

    static {
        new Companion(0);
    }

    public static final class Companion {
        public Companion() {
        }

        public Companion(int i) {
            this();
        }
    }

    public final RendererParams getRendererParams() {
        return this.rendererParams;
    }

    public final Map<String, List<Integer>> getTextureMap() {
        return this.textureMap;
    }

    /**
     * Empties the child list under its lock, then the texture table without one; nothing is called
     * on the removed models.
     */
    public final void clear() {
        synchronized (this.children) {
            this.children.clear();
        }
        this.textureMap.clear();
    }

    public void setRendererParams(RendererParams rendererParams) {
        CheckNpeV2.throwNpe1(rendererParams, 0);
        this.rendererParams = rendererParams;
    }

    public Scene(SceneParams sceneParams) {
        CheckNpeV2.throwNpe1(sceneParams, 0);
        this.sceneParams = sceneParams;
        this.children = new ArrayList<>();
        this.textureMap = new LinkedHashMap<>();
    }

    public final void addChild(IModel iModel) {
        CheckNpeV2.throwNpe1(iModel, 0);
        synchronized (this.children) {
            ViewUtils.listAdd(iModel, this.children);
        }
    }

    public final void removeChild(IModel iModel) {
        CheckNpeV2.throwNpe1(iModel, 0);
        synchronized (this.children) {
            ViewUtils.listRemove(iModel, this.children);
        }
    }

    public void drawChildren(RendererParams rendererParams) {
        CheckNpeV2.throwNpe1(rendererParams, 0);
        // Rebuild the view matrix from the camera's eye, center and up vectors
        Matrix.setIdentityM(this.sceneParams.camera.viewMatrix, 0);
        Matrix.setLookAtM(this.sceneParams.camera.viewMatrix, 0, this.sceneParams.camera.eye.x, this.sceneParams.camera.eye.y, this.sceneParams.camera.eye.z, this.sceneParams.camera.center.x, this.sceneParams.camera.center.y, this.sceneParams.camera.center.z, this.sceneParams.camera.up.x, this.sceneParams.camera.up.y, this.sceneParams.camera.up.z);
        synchronized (this.children) {
            // Size is read once inside the lock, and the lock is held for the whole loop, so
            // addChild and removeChild cannot change the list mid-draw.
            int size = this.children.size();
            for (int i = 0; i < size; i++) {
                ((IModel) ViewUtils.listGet(i, this.children)).draw(rendererParams, this.sceneParams);
            }
        }
    }

    public void setViewport(RendererParams rendererParams, int width, int height) {
        CheckNpeV2.throwNpe1(rendererParams, 0);
        BaseCamera camera = this.sceneParams.camera;
        // Writes origin 0,0 and the new size into the camera's own array, e.g. a 1080x1920 surface
        // gives {0, 0, 1080, 1920}, then calls onViewportChanged.
        int[] viewport = camera.viewport;
        viewport[0] = 0;
        viewport[1] = 0;
        viewport[2] = width;
        viewport[3] = height;
        camera.onViewportChanged();
    }
}
