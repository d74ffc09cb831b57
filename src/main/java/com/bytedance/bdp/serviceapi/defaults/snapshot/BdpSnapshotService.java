/*
 * Declares a snapshot service for a View or a Window, plus the request, response and processor
 * types it uses. A SnapshotRequest carries a bitmap pixel config and an optional processor list;
 * AbsSnapshotProcessor offers a no-argument beforeSnapshot and an afterSnapshot that takes and
 * returns a Bitmap, by default the same one. Results come back as a SnapshotResponse, built by the
 * Companion factory for success or failure.
 */
package com.bytedance.bdp.serviceapi.defaults.snapshot;

import android.graphics.Bitmap;
import android.view.View;
import android.view.Window;

import com.bytedance.bdp.bdpbase.service.IBdpService;
import com.ss.android.ugc.bytex.kt_intermediate.lib.CheckNpeV2;

import java.util.List;

/**
 * 小程序屏幕截图抽象能力。
 */
public interface BdpSnapshotService extends IBdpService {

  /**
   * 获取某个View的截图
   *
   * @param ignoreVisibility 是否忽略目标View的可见性
   * @param targetView       目标View
   * @param request          请求内容，可参考 {@link SnapshotRequest}.
   * @return 返回截图结果，可参考 {@link SnapshotResponse}.
   */
  SnapshotResponse requestViewSnapshot(boolean ignoreVisibility, View targetView,
      SnapshotRequest request);

  /**
   * 获取某个window的截图
   *
   * @param ignoreVisibility 是否忽略目标View的可见性
   * @param targetWindow     目标Window
   * @param request          请求内容，可参考 {@link SnapshotRequest}.
   * @return 返回截图结果，可参考 {@link SnapshotResponse}.
   */
  SnapshotResponse requestWindowSnapshot(boolean ignoreVisibility, Window targetWindow,
      SnapshotRequest request);

  /**
   * 截屏请求体，包含配置参数、以及加工操作等。默认既不加工
   *  @param config bitmap像素配置
   * @param processors 加工操作
   */
  final class SnapshotRequest {

    public final List<AbsSnapshotProcessor> processors;

    public final Bitmap.Config config;

    public final List<AbsSnapshotProcessor> getProcessors() {
      return processors;
    }

    /**
     * config is passed to CheckNpeV2.throwNpe1 before being stored; processors is not checked, may
     * be null, and is kept by reference under an unchecked cast.
     */
    public SnapshotRequest(Bitmap.Config config,
                           List<? extends AbsSnapshotProcessor> processors) {
      CheckNpeV2.throwNpe1(config, 0);
      this.config = config;
      this.processors = (List<AbsSnapshotProcessor>) processors;
    }


    /**
     * Defaults to ARGB_8888 with a null processor list, so no processing steps.
     */
    public SnapshotRequest() {
      this(Bitmap.Config.ARGB_8888, null);
    }

  }

  /**
   * 截图结果
   */
  final class SnapshotResponse {
    /**
     * Shared factory instance, used as SnapshotResponse.Companion.buildFailResponse or
     * buildSuccessResponse.
     */
    public static final Companion Companion = new Companion();
    public final Bitmap bitmap;
    public final String errorMsg;
    public final boolean success;

    public final Bitmap getBitmap() {
      return bitmap;
    }

    public final String getErrorMsg() {
      return errorMsg;
    }

    public final boolean getSuccess() {
      return success;
    }

    /**
     * success is stored as given rather than derived from bitmap, so the Companion factories are
     * what keep success paired with a bitmap and failure with a message.
     */
    public SnapshotResponse(Bitmap bitmap1, String msg, boolean b) {
      this.success = b;
      this.bitmap = bitmap1;
      this.errorMsg = msg;
    }



    public static final class Companion {
      final public SnapshotResponse buildFailResponse( String errorMsg) {
        CheckNpeV2.throwNpe1(errorMsg, 0);
        return new SnapshotResponse((Bitmap) null, errorMsg, false);
      }


      final public SnapshotResponse buildSuccessResponse( Bitmap bitmap) {
        CheckNpeV2.throwNpe1(bitmap, 0);
        return new SnapshotResponse(bitmap, (String) null, true);
      }

    }
  }

  /**
   * 截图前后的处理
   */
  class AbsSnapshotProcessor {

    public void beforeSnapshot() {
    }

    /**
     * Passes the bitmap to CheckNpeV2.throwNpe1 and returns it unchanged; a subclass can override
     * this to return a processed bitmap.
     */
    public Bitmap afterSnapshot(Bitmap bitmap) {
      CheckNpeV2.throwNpe1(bitmap, 0);
      return bitmap;
    }
  }


}
