/*
 * Draws one indexed mesh per call. draw first sets GL state and fetches attribute locations from
 * the model's shader, then lets an optional animation update the model parameters, then binds
 * vertex, texture-coordinate and index data and issues glDrawElements.
 * rendererParams.isVboEnabled() picks the source: GPU buffer objects, re-uploaded when their
 * version lags the renderer's, or client-side NIO buffers. Shaders and textures are looked up by
 * integer id in managers reached through the renderer parameters. A missing vertex, index or
 * texture-coordinate buffer, or an unregistered shader, ends the draw with a RuntimeException.
 */
package com.bytedance.android.live.core.gl.model;

import app.model.ViewUtils;

import android.opengl.GLES20;

import com.bytedance.android.live.core.gl.core.RendererParams;
import com.bytedance.android.live.core.gl.core.animation.IAnimation;
import com.bytedance.android.live.core.gl.core.model.Geometry;
import com.bytedance.android.live.core.gl.core.model.IModel;
import com.bytedance.android.live.core.gl.core.model.IndexBuffer;
import com.bytedance.android.live.core.gl.core.model.ModelParams;
import com.bytedance.android.live.core.gl.core.model.VertexBuffer;
import com.bytedance.android.live.core.gl.core.scene.SceneParams;
import com.bytedance.android.live.core.gl.core.shader.BaseShader;
import com.bytedance.android.live.core.gl.core.shader.ShaderManager;
import com.bytedance.android.live.core.gl.core.texture.ITexture;
import com.bytedance.android.live.core.gl.core.texture.TextureManager;
import com.bytedance.android.live.core.gl.util.Logger;
import com.bytedance.memoryx.StringBuilderCache;
import com.ss.android.ugc.bytex.kt_intermediate.lib.CheckNpeV2;

import java.nio.Buffer;
import java.nio.FloatBuffer;
import java.nio.ShortBuffer;

import kotlin.Pair;

public class Model implements IModel {
    /**
     * Optional; when set it is updated on every draw, visible or not.
     */
    public IAnimation animation;
    public final Geometry geometry = new Geometry();
    public final ModelParams modelParams = new ModelParams();

    public ModelParams getModelParams() {
        return this.modelParams;
    }

    public Model() {
        CheckNpeV2.throwNpe2(this.geometry, this.modelParams, 0, 0);
    }

    public final void setAnimation(IAnimation iAnimation) {
        this.animation = iAnimation;
    }

    /**
     * draw also uploads by itself when the geometry's version differs from the renderer's.
     */
    @Override
    public final void upload(RendererParams rendererParams) {
        CheckNpeV2.throwNpe1(rendererParams, 0);
        this.geometry.upload(rendererParams);
    }

    @Override
    public final void draw(RendererParams rendererParams, SceneParams sceneParams) {
        CheckNpeV2.throwNpe2(rendererParams, sceneParams, 0, 0);
        Geometry geometry = this.geometry;
        ModelParams modelParams = getModelParams();
        CheckNpeV2.throwNpe3(rendererParams, modelParams, sceneParams, 0, 0, 0);
        if (modelParams.visible) {
            // Culling on and depth testing off, so the order in which the scene draws its children
            // decides what ends up on top.
            GLES20.glEnable(GLES20.GL_CULL_FACE);
            GLES20.glDisable(GLES20.GL_DEPTH_TEST);
            // Blending is enabled only for geometry that asks for it, using the factors the
            // renderer supplies; this method never disables it, so it stays on for later draws.
            if (geometry.blendEnabled) {
                GLES20.glEnable(GLES20.GL_BLEND);
                Pair<Integer, Integer> blendFuncParams = rendererParams.getBlendFuncParams();
                GLES20.glBlendFunc(blendFuncParams.getFirst().intValue(), blendFuncParams.getSecond().intValue());
            }
            ShaderManager shaderManager = rendererParams.getManagers().shaderManager;
            int shaderId = modelParams.shaderId;
            CheckNpeV2.throwNpe1(rendererParams, 0);
            if (!ViewUtils.mapContainsKey(shaderManager.shaders, Integer.valueOf(shaderId))) {
                Logger logger = Logger.instance;
                StringBuilder sb = StringBuilderCache.get();
                sb.append("Shader ");
                sb.append(shaderId);
                sb.append(" not found");
                String release = StringBuilderCache.release(sb);
                logger.getClass();
                CheckNpeV2.throwNpe1(release, 0);
            }
            BaseShader baseShader = (BaseShader) ViewUtils.mapGet(shaderManager.shaders, Integer.valueOf(shaderId));
            // A missing shader is passed over here; the same lookup in the drawing step below
            // throws instead.
            if (baseShader != null) {
                CheckNpeV2.throwNpe1(rendererParams, 0);
                baseShader.prepare(rendererParams);
                // Locations are queried again on every draw and stored on the shader, where the
                // drawing step below reads them.
                GLES20.glUseProgram(baseShader.program);
                baseShader.mvpMatrixLocation = GLES20.glGetUniformLocation(baseShader.program, "u_MVPMatrix");
                GLES20.glGetUniformLocation(baseShader.program, "u_Texture");
                baseShader.positionLocation = GLES20.glGetAttribLocation(baseShader.program, "a_Position");
                baseShader.texCoordLocation = GLES20.glGetAttribLocation(baseShader.program, "a_TexCoordinate");
            }
        } else {
            // An invisible model only clears buffer bindings, then still runs its animation below.
            Geometry.unbindBuffers();
        }
        IAnimation iAnimation = this.animation;
        if (iAnimation != null) {
            // Runs between setup and drawing, so whatever the animation changes in the model
            // parameters is seen by the draw below.
            iAnimation.update(rendererParams, getModelParams(), sceneParams);
        }
        Geometry geometry2 = this.geometry;
        ModelParams modelParams2 = getModelParams();
        CheckNpeV2.throwNpe3(rendererParams, modelParams2, sceneParams, 0, 0, 0);
        // Visibility is read again after the animation, so an update that changes it takes effect
        // in this same frame.
        if (modelParams2.visible) {
            // Attributes are read from GPU buffer objects
            if (rendererParams.isVboEnabled()) {
                // A version mismatch, e.g. geometry at 1 while the renderer is at 2, triggers a
                // re-upload before the buffers are bound.
                if (geometry2.version != rendererParams.getVersion()) {
                    geometry2.upload(rendererParams);
                }
                ShaderManager shaderManager2 = rendererParams.getManagers().shaderManager;
                int shaderId = modelParams2.shaderId;
                BaseShader baseShader2 = (BaseShader) ViewUtils.mapGet(shaderManager2.shaders, Integer.valueOf(shaderId));
                if (baseShader2 != null) {
                    // Shader parameters are applied before attributes are bound; with buffer
                    // objects the last pointer argument is a byte offset into the bound buffer,
                    // here 0.
                    baseShader2.applyParams(rendererParams, modelParams2, sceneParams);
                    VertexBuffer vertexBuffer = geometry2.vertexBuffer;
                    if (vertexBuffer != null) {
                        GLES20.glBindBuffer(vertexBuffer.target, vertexBuffer.bufferId);
                        // Three floats per position, tightly packed (stride 0).
                        GLES20.glVertexAttribPointer(baseShader2.positionLocation, 3, GLES20.GL_FLOAT, false, 0, 0);
                        GLES20.glEnableVertexAttribArray(baseShader2.positionLocation);
                        // Texture coordinates and the texture are bound only when the location is
                        // zero or above; otherwise the texture manager unbinds whatever it last
                        // bound.
                        if (baseShader2.texCoordLocation >= 0) {
                            VertexBuffer vertexBuffer2 = geometry2.texCoordBuffer;
                            if (vertexBuffer2 != null) {
                                GLES20.glBindBuffer(vertexBuffer2.target, vertexBuffer2.bufferId);
                                GLES20.glVertexAttribPointer(baseShader2.texCoordLocation, 2, GLES20.GL_FLOAT, false, 0, 0);
                                GLES20.glEnableVertexAttribArray(baseShader2.texCoordLocation);
                                TextureManager textureManager = rendererParams.getManagers().getTextureManager();
                                int textureId = modelParams2.textureId;
                                CheckNpeV2.throwNpe1(rendererParams, 0);
                                ITexture iTexture = (ITexture) ViewUtils.mapGet(textureManager.textures, Integer.valueOf(textureId));
                                if (iTexture != null) {
                                    // Recorded before binding so unbindTexture can find this
                                    // texture later; an unknown id leaves the previous binding
                                    // recorded.
                                    textureManager.boundId = textureId;
                                    iTexture.bind(rendererParams);
                                }
                            } else {
                                throw new RuntimeException("Texture coord  buffer is null");
                            }
                        } else {
                            rendererParams.getManagers().getTextureManager().unbindTexture();
                        }
                        IndexBuffer indexBuffer = geometry2.indexBuffer;
                        if (indexBuffer != null) {
                            // Indices are 16-bit unsigned, so one draw can address at most 65536
                            // vertices; Geometry.unbindBuffers runs right after the draw.
                            GLES20.glBindBuffer(indexBuffer.target, indexBuffer.bufferId);
                            GLES20.glDrawElements(modelParams2.drawMode, indexBuffer.count, GLES20.GL_UNSIGNED_SHORT, 0);
                            Geometry.unbindBuffers();
                            return;
                        }
                        throw new RuntimeException("Index buffer is null");
                    }
                    throw new RuntimeException("Vertex buffer is null");
                }
                // Reached when the shader id is not registered; the message carries both the id
                // and the model name.
                StringBuilder sb2 = StringBuilderCache.get();
                sb2.append("Shader ");
                sb2.append(modelParams2.shaderId);
                sb2.append(" for ");
                sb2.append(modelParams2.name);
                sb2.append(" not found");
                throw new RuntimeException(StringBuilderCache.release(sb2));
            }
            // Attributes are passed as client-side arrays
            ShaderManager shaderManager3 = rendererParams.getManagers().shaderManager;
            int shaderId = modelParams2.shaderId;
            BaseShader baseShader3 = (BaseShader) ViewUtils.mapGet(shaderManager3.shaders, Integer.valueOf(shaderId));
            if (baseShader3 != null) {
                baseShader3.applyParams(rendererParams, modelParams2, sceneParams);
                VertexBuffer vertexBuffer3 = geometry2.vertexBuffer;
                if (vertexBuffer3 != null) {
                    // glVertexAttribPointer reads a client buffer from its current position, so
                    // each buffer is rewound to 0 before being handed over.
                    FloatBuffer floatBuffer = vertexBuffer3.data;
                    if (floatBuffer != null) {
                        ((Buffer) floatBuffer).position(0);
                    }
                    GLES20.glEnableVertexAttribArray(baseShader3.positionLocation);
                    // Stride is componentSize * 3, e.g. 12 when componentSize is 4, matching three
                    // packed floats per vertex.
                    GLES20.glVertexAttribPointer(baseShader3.positionLocation, 3, GLES20.GL_FLOAT, false, vertexBuffer3.componentSize * 3, vertexBuffer3.data);
                    if (baseShader3.texCoordLocation >= 0) {
                        VertexBuffer vertexBuffer4 = geometry2.texCoordBuffer;
                        if (vertexBuffer4 != null) {
                            FloatBuffer floatBuffer2 = vertexBuffer4.data;
                            if (floatBuffer2 != null) {
                                ((Buffer) floatBuffer2).position(0);
                            }
                            GLES20.glEnableVertexAttribArray(baseShader3.texCoordLocation);
                            // Two floats per texture coordinate, so the stride is componentSize *
                            // 2, e.g. 8 when componentSize is 4.
                            GLES20.glVertexAttribPointer(baseShader3.texCoordLocation, 2, GLES20.GL_FLOAT, false, vertexBuffer4.componentSize * 2, vertexBuffer4.data);
                            TextureManager textureManager2 = rendererParams.getManagers().getTextureManager();
                            int textureId = modelParams2.textureId;
                            CheckNpeV2.throwNpe1(rendererParams, 0);
                            ITexture iTexture2 = (ITexture) ViewUtils.mapGet(textureManager2.textures, Integer.valueOf(textureId));
                            if (iTexture2 != null) {
                                // Same bookkeeping as in the buffer-object path.
                                textureManager2.boundId = textureId;
                                iTexture2.bind(rendererParams);
                            }
                        } else {
                            throw new RuntimeException("Texture coord buffer is null");
                        }
                    } else {
                        rendererParams.getManagers().getTextureManager().unbindTexture();
                    }
                    IndexBuffer indexBuffer2 = geometry2.indexBuffer;
                    if (indexBuffer2 != null) {
                        ShortBuffer shortBuffer = indexBuffer2.data;
                        if (shortBuffer != null) {
                            ((Buffer) shortBuffer).position(0);
                        }
                        // Here the last argument is the rewound index buffer itself rather than an
                        // offset.
                        GLES20.glDrawElements(modelParams2.drawMode, indexBuffer2.count, GLES20.GL_UNSIGNED_SHORT, indexBuffer2.data);
                        Geometry.unbindBuffers();
                        return;
                    }
                    throw new RuntimeException("Index buffer is null");
                }
                throw new RuntimeException("Vertex buffer is null");
            }
            StringBuilder sb3 = StringBuilderCache.get();
            sb3.append("Shader ");
            sb3.append(modelParams2.shaderId);
            sb3.append(" for ");
            sb3.append(modelParams2.name);
            sb3.append(" not found");
            throw new RuntimeException(StringBuilderCache.release(sb3));
        }
        // Reached only when the model is invisible; the visible paths return or throw before this.
        Geometry.unbindBuffers();
    }
}
