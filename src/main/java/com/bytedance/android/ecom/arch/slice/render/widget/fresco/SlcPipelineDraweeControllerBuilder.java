/*
 * Builds a SlcPipelineDraweeController from settings gathered through chained setters. build()
 * reuses a supplied old controller or creates one. It then picks a data-source supplier: one
 * request, a first-available list, or a failed supplier when neither is set. If a low-res request
 * is set, it wraps the supplier in an increasing-quality supplier. Finally it initializes the
 * controller with a fresh id and attaches listeners. Settings persist across build() calls until
 * reset() clears them.
 */
package com.bytedance.android.ecom.arch.slice.render.widget.fresco;

import internal.AutoPlayControllerListener;
import internal.DraweeDefaults;
import internal.ImageRequestSupplier;

import com.bytedance.android.ecom.arch.slice.debug.SlcDebug;
import com.facebook.common.executors.UiThreadImmediateExecutorService;
import com.facebook.common.internal.Supplier;
import com.facebook.datasource.DataSources;
import com.facebook.datasource.FirstAvailableDataSourceSupplier;
import com.facebook.datasource.IncreasingQualityDataSourceSupplier;
import com.facebook.drawee.backends.pipeline.DefaultDrawableFactory;
import com.facebook.drawee.controller.BaseControllerListener;
import com.facebook.imagepipeline.core.ImagePipeline;
import com.facebook.imagepipeline.image.ImageInfo;
import com.facebook.imagepipeline.request.ImageRequest;

import java.util.ArrayList;
import java.util.concurrent.atomic.AtomicLong;

/**
 * An extended Builder for PipelineDraweeController.
 *
 */
public class SlcPipelineDraweeControllerBuilder {

  /**
   * One instance is shared by every built controller and attached only when autoPlayAnimations is
   * true.
   */
  public static final AutoPlayControllerListener autoPlayListener = new AutoPlayControllerListener();

  /**
   * A single preallocated exception is given to every failed supplier, so its stack trace points
   * at class initialization rather than at the build that failed.
   */
  public static final NullPointerException noImageRequestException = new NullPointerException("No image request was specified!");

  /**
   * Process-wide counter whose next value becomes each controller's id.
   */
  public static final AtomicLong controllerIdCounter = new AtomicLong();

  public final ImagePipeline imagePipeline;
  public final DefaultDrawableFactory drawableFactory;

  public Object callerContext = null;
  /**
   * Takes precedence over firstAvailableImageRequests when both are set, and is the only request
   * copied onto the controller.
   */
  public ImageRequest imageRequest = null;
  public ImageRequest[] firstAvailableImageRequests = null;
  public ImageRequest lowResImageRequest = null;
  public BaseControllerListener<? super ImageInfo> controllerListener = null;
  public boolean autoPlayAnimations = false;
  /**
   * When non-null, build() reinitializes this instance instead of allocating a new controller.
   */
  public SlcPipelineDraweeController oldController = null;
  public SlcImageFetchCancelTag imageFetchCancelTag = null;

  public SlcPipelineDraweeControllerBuilder(ImagePipeline imagePipeline, DefaultDrawableFactory drawableFactory) {
    this.imagePipeline = imagePipeline;
    this.drawableFactory = drawableFactory;
  }

  /**
   * Clears every configurable field but keeps the pipeline and drawable factory. Without this,
   * requests, listeners and the old controller from a previous build would carry into the next
   * one.
   */
  public SlcPipelineDraweeControllerBuilder reset() {
    callerContext = null;
    imageRequest = null;
    firstAvailableImageRequests = null;
    lowResImageRequest = null;
    controllerListener = null;
    autoPlayAnimations = false;

    oldController = null;
    imageFetchCancelTag = null;

    return this;
  }

  public SlcPipelineDraweeController build() {
    SlcPipelineDraweeController controller = oldController;
    // The id is taken before the reuse check, so even a reused controller gets a new id: the first
    // build gets "0", the second "1".
    String controllerId = String.valueOf(controllerIdCounter.getAndIncrement());

    if (controller == null) {
      // New controllers share the default deferred releaser and use the immediate UI-thread
      // executor, which runs work inline when already on the main thread.
      controller = new SlcPipelineDraweeController(DraweeDefaults.deferredReleaser, drawableFactory, UiThreadImmediateExecutorService.getInstance());
    }

    Supplier dataSourceSupplier;

    // A failed supplier is used as is, without the low-res fallback.
    supplierSetup:
    {
      if (imageRequest != null) {
        dataSourceSupplier = new ImageRequestSupplier(this, imageRequest, callerContext);
      } else if (firstAvailableImageRequests != null) {
        // Each request gets its own supplier in array order, all sharing the caller context; three
        // requests give three suppliers.
        ArrayList suppliers = new ArrayList<>(firstAvailableImageRequests.length);

        for (ImageRequest request : firstAvailableImageRequests) {
          suppliers.add(new ImageRequestSupplier(this, request, callerContext));
        }

        // The first request that yields a result wins; a null result falls through to the failed
        // supplier below.
        dataSourceSupplier = FirstAvailableDataSourceSupplier.create(suppliers);

        if (dataSourceSupplier == null) {
          dataSourceSupplier = DataSources.getFailedDataSourceSupplier(noImageRequestException);
          break supplierSetup;
        }
      } else {
        // No request was specified!
        dataSourceSupplier = DataSources.getFailedDataSourceSupplier(noImageRequestException);
        break supplierSetup;
      }

      // Order matters: the main supplier goes first and the low-res one second, because the
      // increasing-quality supplier treats earlier entries as higher quality.
      if (lowResImageRequest != null) {
        ArrayList list = new ArrayList<>(2);
        list.add(dataSourceSupplier);
        list.add(new ImageRequestSupplier(this, lowResImageRequest, callerContext));
        dataSourceSupplier = new IncreasingQualityDataSourceSupplier<>(list);
      }
    }

    // With only first-available requests set, this stays null on the controller.
    controller.imageRequest = imageRequest;
    controller.imageFetchCancelTag = imageFetchCancelTag;
    controller.init(callerContext, controllerId);
    controller.drawDebugOverlay = false;
    controller.dataSourceSupplier = dataSourceSupplier;

    // The caller's listener is added before the auto-play listener, and both may be attached in
    // the same build.
    if (controllerListener != null) {
      controller.addControllerListener(controllerListener);
    }

    if (autoPlayAnimations) {
      controller.addControllerListener(autoPlayListener);
    }

    return controller;
  }

  public SlcPipelineDraweeControllerBuilder setAutoPlayAnimations(boolean autoPlayAnimations) {
    this.autoPlayAnimations = autoPlayAnimations;
    return this;
  }

  public SlcPipelineDraweeControllerBuilder setCallerContext(Object callerContext) {
    this.callerContext = callerContext;
    return this;
  }

  public SlcPipelineDraweeControllerBuilder setControllerListener(BaseControllerListener<? super ImageInfo> controllerListener) {
    this.controllerListener = controllerListener;
    return this;
  }

  public SlcPipelineDraweeControllerBuilder setFirstAvailableImageRequests(ImageRequest[] firstAvailableImageRequests) {
    this.firstAvailableImageRequests = firstAvailableImageRequests;
    return this;
  }

  public SlcPipelineDraweeControllerBuilder setImageRequest(ImageRequest imageRequest) {
    this.imageRequest = imageRequest;
    return this;
  }

  public SlcPipelineDraweeControllerBuilder setLowResImageRequest(ImageRequest lowResImageRequest) {
    this.lowResImageRequest = lowResImageRequest;
    return this;
  }

  public SlcPipelineDraweeControllerBuilder setOldController(SlcPipelineDraweeController oldController) {
    this.oldController = oldController;
    return this;
  }
  
  public SlcPipelineDraweeControllerBuilder setImageFetchCancelTag(SlcImageFetchCancelTag imageFetchCancelTag) {
    // A null tag trips the debug state assertion. If that check does not throw, the field is still
    // assigned.
    SlcDebug.assertState(imageFetchCancelTag != null, null, null);
    this.imageFetchCancelTag = imageFetchCancelTag;
    return this;
  }
}
