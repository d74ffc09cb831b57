/*
 * Estimates whether the current video frame is close to a single flat color, at most once per
 * configured interval. A shader shrinks the input RGB texture into a 40x240 offscreen RGBA target.
 * The first 160 rows hold luma samples and the last 80 rows hold interleaved chroma samples. The
 * pixels are read back into a shared byte buffer and a histogram is built for each of Y, U and V.
 * Each histogram is reduced to a peak share and a spread, compared against the thresholds in
 * Params, and the verdict goes to the registered callback. init must run before detect so that the
 * frame buffer, target texture and uniform location exist.
 */
package com.ss.texturerender.effect;

import support.GlUtils;
import support.BaseEffect;
import support.FrameBufferHelper;

import android.opengl.GLES20;
import android.os.Bundle;
import android.util.Pair;

import com.ss.texturerender.TextureRenderLog;

import java.io.Serializable;
import java.nio.ByteBuffer;

import org.json.JSONObject;

public final class PureColorDetector extends BaseEffect {
    /**
     * Extends Serializable so a callback can be stored in and read back from a Bundle through
     * putSerializable/getSerializable in Params.
     */
    public interface Callback extends Serializable {
        void onDetectPureColor(DetectResult result);
    }

    /**
     * A non-static inner class, so each instance needs an enclosing detector; that is why detect
     * builds it with this.new.
     */
    public class DetectResult {
        public long pts;
        public boolean isPureColor;

        public DetectResult(long pts, boolean isPureColor) {
            this.pts = pts;
            this.isPureColor = isPureColor;
        }
    }

    public static class Params {
        public int enable;
        /**
         * Minimum gap in milliseconds between two detections, compared against
         * System.currentTimeMillis in detect.
         */
        public int interval = 1000;
        // 检测时，y、uv通道要同时满足条件，还是一个满足就行
        // 0：一个满足即可，1：同时满足
        public int detectOperate;
        // 组成直方图范围[0,256]的分bin的位移
        // 如 step 为 0，bin的个数为 256
        // step 为 1，bin的个数为 128
        // step 为 2，bin的个数为 64
        public int histogramStep = 2;
        // uv通道最大频率占比
        public double maxFreqColorRatioUV = 0.9;
        // y通道最大频率占比
        public double maxFreqColorRatioY = 0.3;
        // uv通道颜色范围占比范围阈值
        public double colorRangeRatioUV = 0.06;
        // y通道颜色范围占比范围阈值
        public double colorRangeRatioY = 0.1;
        public int uploadAllInfo;
        public PureColorDetector.Callback callback;

        public Params() {
        }

        /**
         * A null bundle leaves every field at its default; the keys match the ones setToBundle
         * writes, so the two round-trip.
         */
        public Params(Bundle bundle) {
            if (bundle == null) {
                return;
            }
            enable = bundle.getInt("Enable", enable);
            interval = bundle.getInt("Interval", interval);
            detectOperate = bundle.getInt("DetectOperate", detectOperate);
            histogramStep = bundle.getInt("HistogramStep", histogramStep);
            maxFreqColorRatioUV = bundle.getDouble("MaxFreqColorRatioUV", maxFreqColorRatioUV);
            maxFreqColorRatioY = bundle.getDouble("MaxFreqColorRatioY", maxFreqColorRatioY);
            colorRangeRatioUV = bundle.getDouble("ColorRangeRatioUV", colorRangeRatioUV);
            colorRangeRatioY = bundle.getDouble("ColorRangeRatioY", colorRangeRatioY);
            uploadAllInfo = bundle.getInt("UploadAllInfo", uploadAllInfo);
            callback = (PureColorDetector.Callback) bundle.getSerializable("callback");
        }

        /**
         * Returning early on a null json also leaves callback unset, because the assignment comes
         * after the null check.
         */
        public Params(JSONObject json, PureColorDetector.Callback callback) {
            if (json == null) {
                return;
            }
            this.callback = callback;
            enable = json.optInt("Enable", enable);
            interval = json.optInt("Interval", interval);
            detectOperate = json.optInt("DetectOperate", detectOperate);
            histogramStep = json.optInt("HistogramStep", histogramStep);
            maxFreqColorRatioUV = json.optDouble("MaxFreqColorRatioUV", maxFreqColorRatioUV);
            maxFreqColorRatioY = json.optDouble("MaxFreqColorRatioY", maxFreqColorRatioY);
            colorRangeRatioUV = json.optDouble("ColorRangeRatioUV", colorRangeRatioUV);
            colorRangeRatioY = json.optDouble("ColorRangeRatioY", colorRangeRatioY);
            uploadAllInfo = json.optInt("UploadAllInfo", uploadAllInfo);
        }

        public void setToBundle(Bundle bundle) {
            bundle.putInt("Enable", enable);
            bundle.putInt("Interval", this.interval);
            bundle.putInt("DetectOperate", detectOperate);
            bundle.putInt("HistogramStep", histogramStep);
            bundle.putDouble("MaxFreqColorRatioUV", maxFreqColorRatioUV);
            bundle.putDouble("MaxFreqColorRatioY", maxFreqColorRatioY);
            bundle.putDouble("ColorRangeRatioUV", colorRangeRatioUV);
            bundle.putDouble("ColorRangeRatioY", colorRangeRatioY);
            bundle.putInt("UploadAllInfo", uploadAllInfo);
            bundle.putSerializable("callback", callback);
        }
    }

    /**
     * Overwritten at the start of each detect with the surface texture's current parameters, so
     * this default only matters before the first call.
     */
    public Params params = new Params();
    public int offsetLocation;
    /**
     * A value of -1 means the timer is not armed yet; the first detect call after init only
     * records the time.
     */
    public long lastDetectTime = -1;
    public FrameBufferHelper frameBuffer;
    public int textureId = -1;
    /**
     * 40 * 240 * 4 = 38400 bytes, exactly one RGBA readback of the offscreen target; its backing
     * array is scanned directly when the histograms are built.
     */
    public final ByteBuffer pixelBuffer = ByteBuffer.allocate(40 * 240 * 4);

    public PureColorDetector(int effectType) {
        super(effectType);
        TextureRenderLog.d(mTexType, LOG_TAG, "PureColorDetector construct, tex type: " + mTexType);
    }

    @Override
    public final int init(Bundle bundle) {
        super.init(bundle);

        // The frame buffer and its 40x240 RGBA target are created only once; release nulls
        // frameBuffer so that a later init creates them again.
        if (frameBuffer == null) {
            frameBuffer = new FrameBufferHelper();
            textureId = GlUtils.createTexture(3553);
            GLES20.glTexImage2D(GLES20.GL_TEXTURE_2D, 0, GLES20.GL_RGBA, 40, 240, 0, GLES20.GL_RGBA, GLES20.GL_UNSIGNED_BYTE, null);
        }
        offsetLocation = GLES20.glGetUniformLocation(mProgram, "uOffset");
        mInTextureTarget = GLES20.GL_TEXTURE_2D;
        // Resetting the timer means the first detect after any init skips work and waits a full
        // interval.
        lastDetectTime = -1;
        return 0;
    }

    @Override
    public final AbsEffect release() {
        TextureRenderLog.d(mTexType, LOG_TAG, "PureColorDetector release, tex type: " + mTexType);
        // Deletes the target texture only if init created it, and clears frameBuffer so a repeated
        // release does nothing.
        if (frameBuffer != null) {
            GlUtils.deleteTexture(textureId);
            frameBuffer.release();
            frameBuffer = null;
        }
        return super.release();
    }

    public final void detect(EffectTexture texture) {
        long thisStart = System.nanoTime();
        if (mSurfaceTexture == null) {
            return;
        }
        // The params are refetched on every frame, so changes made on the surface texture take
        // effect without re-init; null or enable != 1 stops the call here.
        params = mSurfaceTexture.getPureColorDetectParams();
        if (params == null) {
            return;
        }
        if (params.enable != 1) {
            return;
        }
        long curTime = System.currentTimeMillis();
        if (lastDetectTime == -1) {
            lastDetectTime = curTime;
            return;
        }
        // Example: with interval 1000, lastDetectTime 5000 and curTime 5600, the call returns; at
        // 6000 or later it proceeds and the timer moves to the current time.
        if ((curTime - lastDetectTime) < params.interval) {
            return;
        }
        lastDetectTime = curTime;

        // Option 126 for this effect is set to 0 only when it still reads -1, before any drawing
        // or error check.
        if (mSurfaceTexture.getEffectIntOption(126, mEffectType) == -1) {
            mSurfaceTexture.setEffectIntOption(126, mEffectType, 0);
        }

        int inOutW = 40;
        int inOutH = 240;

        if (texture.textureTarget != mInTextureTarget) {
            TextureRenderLog.e(mTexType, LOG_TAG, "error, texture miss match, accept:" + mInTextureTarget + ",in:" + texture.textureTarget);
            int errorCode = 12;
            mSurfaceTexture.notifyEffectError(errorCode, mEffectType, "error, texture miss match, accept:" + mInTextureTarget + ",in:" + texture.textureTarget);
            return;
        }

        if (mProgram == 0) {
            TextureRenderLog.e(mTexType, LOG_TAG, "program error,don't process,filter:" + mEffectType);
            int errorCode = 13;
            mSurfaceTexture.notifyEffectError(errorCode, mEffectType, "program error,don't process,filter:" + mEffectType);
            return;
        }

        int errorCode = GlUtils.checkGlError(mTexType, "filter process start,type:" + mEffectType);
        if (errorCode != GLES20.GL_NO_ERROR) {
            mGLError = -1;
            mSurfaceTexture.notifyEffectError(errorCode, mEffectType, "");
            return;
        }

        // draw 贴图
        mViewPortWidth = inOutW;
        mViewPortHeight = inOutH;
        mViewPortX = 0;
        mViewPortY = 0;
        // Draws into the detector's own 40x240 texture instead of the screen; the viewport set
        // above must match this size.
        frameBuffer.bind(textureId);
        GLES20.glUseProgram(mProgram);
        if (mNeedClear) {
            GLES20.glClearColor(0, 0, 0, 0);
            GLES20.glClear(GLES20.GL_COLOR_BUFFER_BIT);
        }
        GLES20.glViewport(mViewPortX, mViewPortY, mViewPortWidth, mViewPortHeight);

        // 顶点
        mTriangleVertices.position(TRIANGLE_VERTICES_DATA_POS_OFFSET);
        GLES20.glVertexAttribPointer(maPositionHandle, 3, GLES20.GL_FLOAT, false,
                TRIANGLE_VERTICES_DATA_STRIDE_BYTES, mTriangleVertices);
        GLES20.glEnableVertexAttribArray(maPositionHandle);
        // 纹理
        mTextureVertices.position(TRIANGLE_VERTICES_DATA_UV_OFFSET);
        GLES20.glVertexAttribPointer(maTextureHandle, 2, GLES20.GL_FLOAT, false,
                TEXTURE_VERTICES_DATA_STRIDE_BYTES, mTextureVertices);
        GLES20.glEnableVertexAttribArray(maTextureHandle);
        // texture
        GLES20.glActiveTexture(GLES20.GL_TEXTURE0);
        GLES20.glBindTexture(mInTextureTarget, texture.textureId);
        GLES20.glTexParameteri(mInTextureTarget, GLES20.GL_TEXTURE_MIN_FILTER, mTextureMinFilter);
        GLES20.glTexParameteri(mInTextureTarget, GLES20.GL_TEXTURE_MAG_FILTER, mTextureMagFilter);
        GLES20.glUniform1i(mInputTextureHandle, 0);
        // One source texel in normalized x, so the shader samples four horizontally adjacent
        // texels per output pixel.
        GLES20.glUniform1f(offsetLocation, 1.0f / texture.width);

        frameBuffer.bind(textureId);
        // 绘制三角形2个
        errorCode = GlUtils.checkGlError(mTexType, "filter glDrawArrays before,type:" + mEffectType);
        if (errorCode == GLES20.GL_NO_ERROR) {
            GLES20.glDrawArrays(GLES20.GL_TRIANGLE_STRIP, 0, 4);
            mGLError = GLES20.GL_NO_ERROR;
        } else {
            mGLError = -1;
            mSurfaceTexture.notifyEffectError(errorCode, mEffectType, "filter glDrawArrays before,type:" + mEffectType);
        }

        GLES20.glBindTexture(mInTextureTarget, 0);
        // 回收顶点与纹理
        GLES20.glDisableVertexAttribArray(maPositionHandle);
        GLES20.glDisableVertexAttribArray(maTextureHandle);

        // 像素转像素数组
        GLES20.glFinish();
        pixelBuffer.rewind();
        GLES20.glReadPixels(0, 0, 40, 240, GLES20.GL_RGBA, GLES20.GL_UNSIGNED_BYTE, pixelBuffer);
        int rawNum = 256;
        // Number of histogram bins is 256 shifted right by histogramStep; with the default step 2
        // there are 64 bins, and a byte value of 200 lands in bin 200 >> 2 = 50.
        int histogramNum = rawNum >> params.histogramStep;
        int[] yFreq = new int[histogramNum];
        int[] uFreq = new int[histogramNum];
        int[] vFreq = new int[histogramNum];
        byte[] yuvBytes = pixelBuffer.array();
        int yPos = 0;
        // Bytes 0 to 25599 are the 160 luma rows, where each of R, G, B and A is one Y sample;
        // chroma starts right after them.
        int uvPos = 40 * 160 * 4;
        // The inner loop only advances yPos in chunks of 160; 25600 / 160 gives 160 passes,
        // covering every luma byte exactly once.
        while (yPos < 40 * 160 * 4) {
            for (int i = 0; i < 160; yPos++, i++) {
                yFreq[(yuvBytes[yPos] & 0xFF) >> params.histogramStep]++;
            }
        }
        // The shader writes (u0, v0, u1, v1) per pixel, so even byte offsets are U and odd ones
        // are V; stepping by 2 gives 6400 samples of each.
        while (uvPos < 40 * 240 * 4) {
            for (int i = 0; i < 160; i += 2, uvPos += 2) {
                uFreq[(yuvBytes[uvPos] & 0xFF) >> params.histogramStep]++;
                vFreq[(yuvBytes[uvPos + 1] & 0xFF) >> params.histogramStep]++;
            }
        }

        // Each pair holds the peak bin's share of all samples first and the share of bins holding
        // more than 10 samples second.
        Pair<Double, Double> yData = computeHistogramStats(yFreq);
        Pair<Double, Double> uData = computeHistogramStats(uFreq);
        Pair<Double, Double> vData = computeHistogramStats(vFreq);
        boolean isPureColor = false;
        // Mode 0 flags the frame when any one channel looks flat, mode 1 only when all three do;
        // any other value leaves the result false.
        if (params.detectOperate == 0) {
            // Example: a luma histogram with 20000 of its 25600 samples in one bin gives a peak
            // share of about 0.78, which exceeds the default 0.3 and so marks Y as flat.
            boolean isPureY = yData.first > params.maxFreqColorRatioY || yData.second < params.colorRangeRatioY;
            boolean isPureU = uData.first > params.maxFreqColorRatioUV || uData.second < params.colorRangeRatioUV;
            boolean isPureV = vData.first > params.maxFreqColorRatioUV || vData.second < params.colorRangeRatioUV;
            isPureColor = isPureY || isPureU || isPureV;
        } else if (params.detectOperate == 1) {
            boolean isPureY = yData.first > params.maxFreqColorRatioY || yData.second < params.colorRangeRatioY;
            boolean isPureU = uData.first > params.maxFreqColorRatioUV || uData.second < params.colorRangeRatioUV;
            boolean isPureV = vData.first > params.maxFreqColorRatioUV || vData.second < params.colorRangeRatioUV;
            isPureColor = isPureY && isPureU && isPureV;
        }
        TextureRenderLog.d(mTexType, LOG_TAG, "PureColorDetector detected: "+ isPureColor
        + ", y max freq: " + yData.first + " color range: " +  yData.second
        + ", u max freq: " + uData.first + " color range: " +  uData.second
        + ", v max freq: " + vData.first + " color range: " +  vData.second);

        // The callback runs synchronously, before the frame buffer is unbound, with the surface
        // texture's current timestamp.
        if (params.callback != null) {
            DetectResult result = this.new DetectResult(mSurfaceTexture.getTimestamp(), isPureColor);
            params.callback.onDetectPureColor(result);
        }

        frameBuffer.unbind();

        int lastError = GlUtils.checkGlError(mTexType, "filter glDrawArrays after,type:" + mEffectType);
        // Only when both the draw and the final GL check succeeded is option 19 set to 1 and the
        // input texture released; otherwise the error is reported.
        if (mGLError == GLES20.GL_NO_ERROR && lastError == GLES20.GL_NO_ERROR) {
            mSurfaceTexture.setEffectIntOption(19, mEffectType, 1);
            texture.release();
        } else {
            mSurfaceTexture.notifyEffectError(lastError, mEffectType, "filter glDrawArrays after,type:" + mEffectType);
            mGLError = -1;
        }

        long thisCost = System.nanoTime() - thisStart;
        TextureRenderLog.d(mTexType, LOG_TAG, "pure color detect cost: " + thisCost / 1e6f + " ms");
    }

    /**
     * Returns the peak share and the spread for one histogram. Example: 6400 samples spread across
     * 3 of 64 bins, each above 10, give a spread of 3 / 64 ≈ 0.047, under the default UV threshold
     * of 0.06.
     */
    public final Pair<Double, Double> computeHistogramStats(int[] rawHistogram) {
        long histogramTotal = 0;
        int histogramMax = 0;
        int colorNum = 0;
        for (int freq: rawHistogram) {
            histogramMax = Math.max(histogramMax, freq);
            histogramTotal += freq;
            // Bins with 10 or fewer samples are treated as noise and do not count toward the
            // spread.
            if (freq > 10) {
                colorNum++;
            }
        }
        double colorRange = (double) colorNum / rawHistogram.length;
        // The total is never zero here, because every histogram built in detect holds 25600 or
        // 6400 samples.
        double maxFreqPercent = (double) histogramMax / histogramTotal;
        return new Pair<>(maxFreqPercent, colorRange);
    }

    @Override
    public final String getStringOption(int type) {
        switch (type) {
            case 11001:
                // Output rows with y up to 2/3 are stretched back over the whole source height and
                // store four BT.601 luma values; rows above 2/3 are stretched the same way and
                // store V, U, V, U from four adjacent texels. The + 0.5 offset moves neutral
                // chroma to the middle of the byte range, since the unsigned byte target clamps to
                // 0..1.
                return  "precision mediump float;\n" +
                        "varying vec2 vTextureCoord;\n" +
                        "uniform sampler2D sTexture;\n" +
                        "uniform float uOffset;\n" +
                        "const vec3 COEF_Y = vec3( 0.299,  0.587,  0.114);\n" +
                        "const vec3 COEF_U = vec3(-0.147, -0.289,  0.436);\n" +
                        "const vec3 COEF_V = vec3( 0.615, -0.515, -0.100);\n" +
                        "const float UV_DIVIDE_LINE = 2.0 / 3.0;\n" +
                        "void main() {\n" +
                        "    vec2 texelOffset = vec2(uOffset, 0.0);\n" +
                        "    if(vTextureCoord.y <= UV_DIVIDE_LINE) {\n" +
                        "        vec2 texCoord = vec2(vTextureCoord.x, vTextureCoord.y * 3.0 / 2.0);\n" +
                        "        vec4 color0 = texture2D(sTexture, texCoord);\n" +
                        "        vec4 color1 = texture2D(sTexture, texCoord + texelOffset);\n" +
                        "        vec4 color2 = texture2D(sTexture, texCoord + texelOffset * 2.0);\n" +
                        "        vec4 color3 = texture2D(sTexture, texCoord + texelOffset * 3.0);\n" +
                        "\n" +
                        "        float y0 = dot(color0.rgb, COEF_Y);\n" +
                        "        float y1 = dot(color1.rgb, COEF_Y);\n" +
                        "        float y2 = dot(color2.rgb, COEF_Y);\n" +
                        "        float y3 = dot(color3.rgb, COEF_Y);\n" +
                        "        gl_FragColor = vec4(y0, y1, y2, y3);\n" +
                        "    } else {\n" +
                        "        vec2 texCoord = vec2(vTextureCoord.x, (vTextureCoord.y - UV_DIVIDE_LINE) * 3.0);\n" +
                        "        vec4 color0 = texture2D(sTexture, texCoord);\n" +
                        "        vec4 color1 = texture2D(sTexture, texCoord + texelOffset);\n" +
                        "        vec4 color2 = texture2D(sTexture, texCoord + texelOffset * 2.0);\n" +
                        "        vec4 color3 = texture2D(sTexture, texCoord + texelOffset * 3.0);\n" +
                        "\n" +
                        "        float v0 = dot(color0.rgb, COEF_V) + 0.5;\n" +
                        "        float u0 = dot(color1.rgb, COEF_U) + 0.5;\n" +
                        "        float v1 = dot(color2.rgb, COEF_V) + 0.5;\n" +
                        "        float u1 = dot(color3.rgb, COEF_U) + 0.5;\n" +
                        "        gl_FragColor = vec4(u0, v0, u1, v1);\n" +
                        "    }\n" +
                        "}";
            // Any other option type is handled by the base effect.
            default:
                return super.getStringOption(type);
        }
    }
}
