/*
 * Lottie animation view driven by properties. Setting the source starts a URL load. The setters
 * for autoplay, loop count, progress range, speed and auto-reverse store the value and pass it on
 * to the Lottie animation. Play, pause and stop are posted as tasks through AsyncTransmitter.
 * Layout, measuring, drawing, clipping, slot and node data all go through EvilViewUtils with this
 * view. The static callSuperDraw and callSuperOnMeasure let that path reach the
 * LottieAnimationView implementations that the overrides here bypass.
 */
package com.bytedance.ies.ugc.aweme.evil.view;

import shared.AsyncTransmitter;
import shared.DraweeViewReleaser;
import shared.DrawDecorator;
import shared.EvilView2;
import shared.EvilViewHolder;
import shared.EvilViewUtils;
import shared.LinearGradientDrawer;
import shared.LoadFailureListener;
import shared.LoadSuccessListener;
import shared.MeasureCallback;
import shared.DrawCallback;
import shared.PauseTask;
import shared.PlayTask;
import shared.StopTask;

import android.content.Context;
import android.graphics.Canvas;
import android.net.Uri;
import android.util.AttributeSet;
import android.widget.ImageView;

import com.airbnb.lottie.LottieAnimationView;
import com.airbnb.lottie.LottieComposition;
import com.airbnb.lottie.LottieCompositionFactory;
import com.airbnb.lottie.LottieTask;
import com.bytedance.ies.ugc.aweme.evil.node.EvilStretchNode;
import com.ss.android.ugc.bytex.async.stack.TransmitHandler;
import com.ss.android.ugc.bytex.kt_intermediate.lib.CheckNpeV2;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class TempoLottieView extends LottieAnimationView implements EvilView2 {

  public boolean autoReverse;

  public boolean autoplay;

  public int loopCount;

  /**
   * Start and end form the fraction range passed to setMinAndMaxProgress. Each setter pairs its
   * new value with the other stored value, so setting start 0.2 and end 0.8, in either order,
   * yields the range 0.2 to 0.8.
   */
  public double startProgress;

  public double endProgress;

  /**
   * Kept as a double for callers; Lottie receives it narrowed to float.
   */
  public double speedValue;

  /**
   * setSrc writes the same string here and to src before it starts the load.
   */
  public String lastLoadUrl;

  public String src;

  public Function0<Unit> onLoadSuccessCallback;

  public Function0<Unit> onStartCallback;

  public Function0<Unit> onCompletionCallback;

  public Function0<Unit> onFailCallback;

  public final boolean getAutoReverse() {
    return this.autoReverse;
  }

  public final boolean getAutoplay() {
    return this.autoplay;
  }

  public final double getEndProgress() {
    return this.endProgress;
  }

  public final String getLastLoadUrl() {
    return this.lastLoadUrl;
  }

  public final int getLoopCount() {
    return this.loopCount;
  }

  public final double getSpeedValue() {
    return this.speedValue;
  }

  public final String getSrc() {
    return this.src;
  }

  public final double getStartProgress() {
    return this.startProgress;
  }

  @Override
  public boolean getClipsToBounds() {
    return EvilViewUtils.getClipsToBounds(this);
  }

  @Override
  public DrawDecorator getDrawDecorator() {
    return EvilViewUtils.getDrawDecorator(this);
  }

  @Override
  public LinearGradientDrawer getLinearGradientDrawer() {
    return EvilViewUtils.getLinearGradientDrawer(this);
  }

  @Override
  public EvilStretchNode getNodeData() {
    return EvilViewUtils.getNodeData(this);
  }

  public String getSlot() {
    return EvilViewUtils.getSlot(this);
  }

  @Override
  public EvilViewHolder getViewHolder() {
    return EvilViewUtils.getViewHolder(this);
  }

  @Override
  public final void onDetachedFromWindow() {
    super.onDetachedFromWindow();
    DraweeViewReleaser.release(this);
  }

  @Override
  public final void requestLayout() {
    EvilViewUtils.onRequestLayout(this);
    super.requestLayout();
  }

  /**
   * Posted as a PauseTask through AsyncTransmitter rather than called on the animation directly.
   */
  public final void pause() {
    TransmitHandler handler = AsyncTransmitter.handler;
    AsyncTransmitter.post(new PauseTask(this));
  }

  /**
   * Lottie gives the composition duration in milliseconds, and this returns seconds: 2500 ms gives
   * 2.5. It returns 0 while no composition is loaded.
   */
  public final double getAnimDuration() {
    double d = 0.0;
    LottieComposition lottieComposition = getComposition();
    if (lottieComposition != null) {
      d = (double) lottieComposition.getDuration();
    }
    return d / 1000.0d;
  }

  @Override
  public void setClipsToBounds(boolean z) {
    EvilViewUtils.setClipsToBounds(this, z);
  }

  @Override
  public void setLinearGradientDrawer(LinearGradientDrawer linearGradientDrawer) {
    EvilViewUtils.setLinearGradientDrawer(this, linearGradientDrawer);
  }

  @Override
  public void setNodeData(EvilStretchNode evilStretchNode) {
    EvilViewUtils.setNodeData(this, evilStretchNode);
  }

  public final void setOnCompletion(Function0<Unit> function0) {
    this.onCompletionCallback = function0;
  }

  public final void setOnFail(Function0<Unit> function0) {
    this.onFailCallback = function0;
  }

  public final void setOnLoadSuccessCallback(Function0<Unit> function0) {
    this.onLoadSuccessCallback = function0;
  }

  public final void setOnStart(Function0<Unit> function0) {
    this.onStartCallback = function0;
  }

  @Override
  public void setSlot(String str) {
    EvilViewUtils.setSlot(this, str);
  }

  @Override
  public void setViewHolder(EvilViewHolder evilViewHolder) {
    EvilViewUtils.setViewHolder(this, evilViewHolder);
  }

  public final void setSpeed(double d) {
    this.speedValue = d;
    // The float cast picks LottieAnimationView's setSpeed(float); without it the call would
    // resolve to this double overload and recurse.
    setSpeed((float) d);
  }

  @Override
  public final void draw(Canvas canvas) {
    CheckNpeV2.throwNpe1(canvas, 0);
    DrawCallback drawCallback = new DrawCallback(this);
    CheckNpeV2.throwNpe2(canvas, drawCallback, 0, 0);
    // Drawing is routed through EvilViewUtils.draw with a callback bound to this view, instead of
    // calling the superclass directly.
    EvilViewUtils.draw(this, canvas, drawCallback);
  }

  public final void setAutoReverse(boolean z) {
    this.autoReverse = z;
    int i = 2;
    if (!z) {
      i = 1;
    }
    // Repeat mode 2 is ValueAnimator's REVERSE and 1 is its RESTART, so true plays the animation
    // back and forth and false restarts it on each loop.
    setRepeatMode(i);
  }

  public final void setEndProgress(double d) {
    this.endProgress = d;
    setMinAndMaxProgress((float) this.startProgress, (float) d);
  }

  @Override
  public void onMeasure(int i, int i2) {
    MeasureCallback measureCallback = new MeasureCallback(this);
    CheckNpeV2.throwNpe1(measureCallback, 0);
    // Measuring is handed to EvilViewUtils; the superclass onMeasure is reached only through
    // callSuperOnMeasure.
    EvilViewUtils.measure(i, i2, measureCallback);
  }

  public final void setLoopCount(int i) {
    int repeatCount = Integer.MAX_VALUE;
    this.loopCount = i;
    // 0 means loop forever and maps to Integer.MAX_VALUE. Any other value is a play count and is
    // passed on less one, for example 3 gives a repeat count of 2.
    if (i != 0) {
      repeatCount = i - 1;
    }
    setRepeatCount(repeatCount);
  }

  public static final void callSuperOnMeasure(TempoLottieView tempoLottieView, int i, int i2) {
    // A static method cannot make a super call on an instance, so it goes through the private
    // super$onMeasure bridge.
    tempoLottieView.super$onMeasure(i, i2);
  }

  private void super$onMeasure(int i, int i2) {
    super.onMeasure(i, i2);
  }

  public final void setStartProgress(double d) {
    this.startProgress = d;
    setMinAndMaxProgress((float) d, (float) this.endProgress);
  }

  public final void setAutoplay(boolean z) {
    this.autoplay = z;
    // True posts a PlayTask and false posts a StopTask, both through AsyncTransmitter.
    if (z) {
      TransmitHandler handler = AsyncTransmitter.handler;
      AsyncTransmitter.post(new PlayTask(this));
      return;
    }
    TransmitHandler handler2 = AsyncTransmitter.handler;
    AsyncTransmitter.post(new StopTask(this));
  }

  public final void setSrc(String str) {
    CheckNpeV2.throwNpe1(str, 0);
    this.src = str;
    this.lastLoadUrl = str;
    // Each call starts a fresh URL load and attaches success and failure listeners built on this
    // view.
    LottieTask fromUrl = LottieCompositionFactory.fromUrl(getContext(), Uri.parse(this.src).toString());
    fromUrl.addListener(new LoadSuccessListener<>(this));
    fromUrl.addFailureListener(new LoadFailureListener<>(this));
  }

  public static final void callSuperDraw(TempoLottieView tempoLottieView, Canvas canvas) {
    tempoLottieView.super$draw(canvas);
  }

  private void super$draw(Canvas canvas) {
    super.draw(canvas);
  }

  public TempoLottieView(Context context, AttributeSet attributeSet, int i) {
    super(context, attributeSet, i);
    CheckNpeV2.throwNpe1(context, 0);
    // Defaults are written straight to the fields. Loop count 1, end progress 1 and autoplay true
    // reach Lottie only when the matching setter runs, not here.
    setScaleType(ImageView.ScaleType.FIT_CENTER);
    this.lastLoadUrl = "";
    this.src = "";
    this.speedValue = 1.0d;
    this.autoplay = true;
    this.loopCount = 1;
    this.endProgress = 1.0d;
  }
}
