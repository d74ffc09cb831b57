/*
 * Packs sixteen one-argument Kotlin function references into one class. Each instance picks its
 * behaviour by the kind number it is built with. The constructors pass the receiver, owner class,
 * method name and JVM signature to FunctionReferenceImpl. invoke then switches on kind to one
 * static helper, which casts the argument and acts on the stored receiver. The helpers read
 * animation state values, draw on-screen comment items and track how many are shown, handle
 * hardware key events for a text editor, record frame timing and jank statistics, forward a
 * boolean and compare the receiver for equality.
 */
package kotlin.jvm.internal;

import X.AnimationState;
import X.AnimationStateInvoker;
import X.DanmakuCanvas;
import X.DanmakuContext;
import X.DanmakuDrawParams;
import X.DanmakuItemTiming;
import X.DanmakuLogger;
import X.DanmakuRenderStyle;
import X.DanmakuRenderer;
import X.DanmakuTimer;
import X.EditorValue;
import X.FrameStatistics;
import X.FrameTimestamps;
import X.FrameTimingData;
import X.FrameTimingHandler;
import X.FrameTimingRecord;
import X.KeyActionClassifier;
import X.KeyCommand;
import X.KeyCommandAction;
import X.KeyComposeState;
import X.KeyEditScope;
import X.KeyEditSelection;
import X.KeyEventHolder;
import X.KeyEventProcessor;
import X.LogManager;
import X.LogSink;
import X.LogWriter;
import X.RawPropertyOwner;
import X.SelectionRange;
import X.TextInputEvent;
import X.TraceSection;
import X.TraceSession;
import X.UndoTracker;

import android.os.Build;
import android.view.KeyCharacterMap;
import android.view.KeyEvent;

import com.bytedance.common.ultra.danmaku.view.IDanmakuView;
import com.bytedance.kmp.danmaku.model.DDanmakuItem;
import com.bytedance.kmp.danmaku.render.DDanmakuRenderOperator;
import com.bytedance.memoryx.StringBuilderCache;
import com.ss.android.ugc.aweme.feed.danmaku.ultra.DanmakuMonitor;
import com.ss.android.ugc.aweme.im.service.INotificationManager;
import com.ss.android.ugc.aweme.profile.service.ProfileDependentComponentServiceDefault;
import com.ss.android.ugc.bytex.kt_intermediate.lib.CheckNpeV2;

import io.github.alexzhirkevich.compottie.internal.animation.RawProperty;

import java.util.ArrayList;

import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function1;
import kotlin.time.Duration;

public class ARImplS128S0000000_2 extends FunctionReferenceImpl implements Function1 {
  /**
   * Set once in every constructor and read only by invoke, so a given instance always runs the
   * same helper.
   */
  public final int kind;

  /**
   * Kind 0: casts the argument to AnimationState and returns whatever the RawProperty receiver's
   * raw yields for it.
   */
  public static final Object readRaw(ARImplS128S0000000_2 _this, Object state) {
    AnimationState androidState = (AnimationState)state;
    CheckNpeV2.throwNpe1(androidState, 0);
    return ((RawProperty)_this.receiver).raw(androidState);
  }

  public ARImplS128S0000000_2(Object receiver, int kind) {
    // Owner, name and signature come from the static lookups below, because arguments to super
    // cannot touch instance state. A given kind therefore always reports the same reflection
    // metadata.
    super(1, receiver, ownerOf(kind), nameOf(kind), signatureOf(kind), 0);
    this.kind = kind;
  }

  public static final Object receiverEquals(ARImplS128S0000000_2 _this, Object other) {
    // Kinds 9 and up share this shape; the boolean from equals is boxed to fit Function1's Object
    // result.
    return _this.receiver.equals(other);
  }

  public ARImplS128S0000000_2(AnimationStateInvoker receiver, int kind) {
    super(1, receiver, AnimationStateInvoker.class, "invoke", "invoke(Lio/github/alexzhirkevich/compottie/internal/AnimationState;)F", 0);
    this.kind = kind;
  }

  /**
   * Kind 1: converts the state's timestamp Duration to whole milliseconds and divides by 1000 as a
   * float, so 2500 ms yields 2.5F.
   */
  public static final Object frameDurationMillis(ARImplS128S0000000_2 _this, Object state) {
    AnimationState androidState = (AnimationState)state;
    CheckNpeV2.throwNpe1(androidState, 0);
    _this.receiver.getClass();
    CheckNpeV2.throwNpe1(androidState, 0);
    return Duration.getInWholeMilliseconds_impl(androidState.timestamp()) / 1000.0F;
  }

  public ARImplS128S0000000_2(DanmakuRenderer receiver, int kind) {
    super(1, receiver, DanmakuRenderer.class, "requestNextRender", "requestNextRender(I)V", 0);
    this.kind = kind;
  }

  /**
   * Kind 14: unboxes the argument as an int and asks the renderer's view to render at it; with no
   * view attached this does nothing and still returns Unit.
   */
  public static final Object updateView(ARImplS128S0000000_2 _this, Object fps) {
    int targetFps = ((Number)fps).intValue();
    IDanmakuView danmakuView = ((DanmakuRenderer)_this.receiver).view;
    if (danmakuView != null) {
      danmakuView.requestRender(targetFps);
    }

    return Unit.INSTANCE;
  }

  public ARImplS128S0000000_2(RawProperty receiver, int kind) {
    super(1, receiver, RawProperty.class, "raw", "raw(Lio/github/alexzhirkevich/compottie/internal/AnimationState;)Ljava/lang/Object;", 0);
    this.kind = kind;
  }

  /**
   * Kind 2: same path as readRaw, casting the state and delegating to the RawProperty receiver.
   */
  public static final Object readRawFromState(ARImplS128S0000000_2 _this, Object state) {
    AnimationState androidState = (AnimationState)state;
    CheckNpeV2.throwNpe1(androidState, 0);
    return ((RawProperty)_this.receiver).raw(androidState);
  }

  public static final Object receiverEquals1(ARImplS128S0000000_2 _this, Object other) {
    return _this.receiver.equals(other);
  }

  public ARImplS128S0000000_2(DanmakuMonitor receiver, int kind) {
    // Kind 4 describes the reference as screenDanmakuBlankCallback taking a long; every other
    // kind, such as 5, describes screenDanmakusCount taking an int.
    super(1, receiver, DanmakuMonitor.class, 4 - kind != 0 ? "screenDanmakusCount" : "screenDanmakuBlankCallback", 4 - kind != 0 ? "screenDanmakusCount(I)V" : "screenDanmakuBlankCallback(J)V", 0);
    this.kind = kind;
  }

  /**
   * Kind 4: a cost above 1000 means blocked, so 1500 gives true and 1000 gives false. The shared
   * screenBlankFlow is logged and written only when that flag differs from its current value, so
   * repeated equal reports cause no updates.
   */
  public static final Object reportBlankScreen(ARImplS128S0000000_2 _this, Object cost) {
    long stutterMs = ((Number)cost).longValue();
    _this.receiver.getClass();
    boolean shouldBlock = stutterMs > 1000L;
    if ((DanmakuMonitor.screenBlankFlow.getValue().booleanValue() != shouldBlock)) {
      DanmakuLogger.INSTANCE.getClass();
      // Logging is skipped when no logger is installed, but the flow below is still updated.
      LogSink logger = LogManager.INSTANCE.getCurrentLogger();
      if (logger != null) {
        LogWriter.write(logger, "DanmakuMonitor", StringBuilderCache.release(StringBuilderCache.get().append("screenDanmakuBlankCallback: ").append(shouldBlock)), false, 12);
      }

      DanmakuMonitor.screenBlankFlow.setValue(shouldBlock);
    }

    return Unit.INSTANCE;
  }

  /**
   * Kind 5: mirrors reportBlankScreen for the on-screen item count, logging and writing
   * screenCountFlow only when the new count differs from the stored one.
   */
  public static final Object reportDanmakuCount(ARImplS128S0000000_2 _this, Object count) {
    int newCount = ((Number)count).intValue();
    _this.receiver.getClass();
    if (((Number)DanmakuMonitor.screenCountFlow.getValue()).intValue() != newCount) {
      DanmakuLogger.INSTANCE.getClass();
      LogSink logger = LogManager.INSTANCE.getCurrentLogger();
      if (logger != null) {
        logger.v("DanmakuMonitor", StringBuilderCache.release(StringBuilderCache.get().append("screenDanmakusCount: ").append(newCount)));
      }

      DanmakuMonitor.screenCountFlow.setValue(newCount);
    }

    return Unit.INSTANCE;
  }

  /**
   * Kind 15: unboxing a null argument here throws NullPointerException before the receiver is
   * reached.
   */
  public static final Object forwardSystemCamera(ARImplS128S0000000_2 _this, Object systemCameraOnly) {
    boolean isSystemCameraOnly = (Boolean)systemCameraOnly;
    ((INotificationManager)_this.receiver).handleSystemCamera(isSystemCameraOnly);
    return Unit.INSTANCE;
  }

  /**
   * Kind 3: draws every item of the render operator, then the locked current item. Nothing is
   * drawn when the item list is empty and no current item is set.
   */
  public static final Object renderCanvas(ARImplS128S0000000_2 _this, Object canvas) {
    DanmakuCanvas danmakuCanvas = (DanmakuCanvas)canvas;
    CheckNpeV2.throwNpe1(danmakuCanvas, 0);
    DDanmakuRenderOperator operator = (DDanmakuRenderOperator)_this.receiver;
    operator.getClass();
    CheckNpeV2.throwNpe1(danmakuCanvas, 0);
    DanmakuTimer timer = operator.settings.timer;
    if ((!operator.items.isEmpty() || operator.currentItem != null)) {
      // advance the scroll offset of every timed item to the current time
      for (DDanmakuItem item : operator.items) {
        long currentTime = timer.currentTime;
        DanmakuDrawParams drawParams = item.drawParams;
        if (drawParams instanceof DanmakuItemTiming) {
          DanmakuItemTiming timing = (DanmakuItemTiming)drawParams;
          if (timing != null) {
            // Example: targetOffset 1000, startTime 0, delay 200, currentTime 700 and speed 2 give
            // 1000 - (700 - 0 - 200) * 2 = 0.
            timing.currentOffset = timing.targetOffset - (currentTime - timing.startTime - timing.delay) * timing.speed;
          }
        }
      }

      // Rendering walks this copy rather than operator.items itself, so the loop sees the items as
      // they were at this point.
      ArrayList<DDanmakuItem> visibleItems = new ArrayList<>();
      for (DDanmakuItem element : operator.items) {
        visibleItems.add(element);
      }

      DanmakuContext context = operator.context;
      DDanmakuItem lockedItem = operator.currentItem;
      Function1 filter = operator.itemFilter;
      // Other items switch to the Dark style only while an item is locked and the configured
      // luminance exceeds 128; otherwise they use Normal.
      DanmakuRenderStyle baseLightStyle = lockedItem != null && context.config().luminance > 128 ? DanmakuRenderStyle.Dark : DanmakuRenderStyle.Normal;
      for (DDanmakuItem item : visibleItems) {
        DDanmakuRenderOperator.renderItem(danmakuCanvas, item, context, baseLightStyle, filter);
      }

      // The locked item is drawn last and in the Light style, so it lands over every other item.
      if (lockedItem != null) {
        DDanmakuRenderOperator.renderItem(danmakuCanvas, lockedItem, context, DanmakuRenderStyle.Light, filter);
      }

      operator.items.size();
    }

    return Unit.INSTANCE;
  }

  public ARImplS128S0000000_2(KeyEventProcessor receiver, int kind) {
    super(1, receiver, KeyEventProcessor.class, "process", "process-ZmokQxo(Landroid/view/KeyEvent;)Z", 0);
    this.kind = kind;
  }

  /**
   * Kind 7: a key-down that carries a printable character is typed as text. Any other event, or a
   * dead key, falls through to the command mapping. The boxed result tells the caller whether the
   * event was consumed.
   */
  public static final Object processKeyEvent(ARImplS128S0000000_2 _this, Object event) {
    KeyEvent keyEvent = ((KeyEventHolder)event).event;
    KeyEventProcessor processor = (KeyEventProcessor)_this.receiver;
    processor.getClass();
    int action = keyEvent.getAction();
    boolean handled = true;
    boolean captured = false;
    typed: {
      if (action == 0 && !Character.isISOControl(keyEvent.getUnicodeChar())) {
        KeyComposeState composeState = processor.composeState;
        composeState.getClass();
        int unicodeChar = keyEvent.getUnicodeChar();
        // a set high bit marks a dead key whose accent combines with the next character
        if ((0x80000000 & unicodeChar) == 0) {
          Integer deadChar = composeState.pendingDeadChar;
          Integer codePoint;
          combined: {
            if (deadChar != null) {
              composeState.pendingDeadChar = null;
              // Combines the stored accent with this character. A result of 0 means they have no
              // combined form, so the plain character is typed and the accent is dropped.
              codePoint = KeyCharacterMap.getDeadChar(deadChar, unicodeChar);
              if (codePoint.intValue() != 0) {
                break combined;
              }
              codePoint = unicodeChar;
            } else {
              codePoint = unicodeChar;
            }
            if (codePoint == null) {
              break typed;
            }
          }

          int typedCodePoint = codePoint;
          StringBuilder builder = new StringBuilder();
          builder.appendCodePoint(typedCodePoint);
          String textEvent = builder.toString();
          TextInputEvent inputEvent = new TextInputEvent(textEvent, 1);
          // A read-only editor reports false, which returns before the command mapping is tried.
          if (processor.editable) {
            processor.applyCommands(CollectionsKt.listOf(inputEvent));
            // Clears the cached selection offset after the text changes, so it is not reused
            // against the new text.
            processor.selectionState.cachedOffset = null;
          } else {
            handled = false;
          }
          captured = handled;
          return captured;
        }
        // Stores the accent without its marker bit so the next printable key can combine with it.
        // The same event then goes on to the command mapping.
        composeState.pendingDeadChar = unicodeChar & 0x7fffffff;
      }
    }

    if (KeyActionClassifier.classify(keyEvent) == 2) {
      KeyCommand command = processor.keyMapping.map(keyEvent);
      // Commands that edit text are ignored when the editor is not editable; the event is then not
      // consumed.
      if (command != null && (!command.editsText() || processor.editable)) {
        Ref.BooleanRef consumed = new Ref.BooleanRef();
        consumed.element = true;
        KeyCommandAction commandAction = new KeyCommandAction(command, processor, consumed);
        EditorValue value = processor.value;
        // The command runs against a scratch scope built from the current value, so nothing
        // reaches the editor until the comparison below.
        KeyEditScope scope = new KeyEditSelection(value, processor.offsetMapping, processor.fieldState.layoutResult(), processor.selectionState);
        commandAction.invoke(scope);
        // onValueChange fires only when the command changed the selection or the text. A pure
        // no-op command leaves the value untouched.
        if (!SelectionRange.equalsRange(scope.selection, processor.value.selection) || !Intrinsics.areEqual(scope.text, processor.value.text)) {
          processor.onValueChange.invoke(EditorValue.copy(value, scope.text, scope.selection, 4));
        }

        UndoTracker undoTracker = processor.undoTracker;
        if (undoTracker != null) {
          // Even when nothing changed, a run command forces the undo tracker to take its next
          // snapshot.
          undoTracker.forceSnapshot = true;
        }
        captured = consumed.element;
      }
    }

    return captured;
  }

  public static final Object acknowledgeFlag(ARImplS128S0000000_2 _this, Object wasBlocked) {
    ((Boolean)wasBlocked).booleanValue();
    _this.receiver.getClass();
    return Unit.INSTANCE;
  }

  public ARImplS128S0000000_2(FrameTimingHandler receiver, int kind) {
    super(1, receiver, FrameTimingHandler.class, "handleFrameEvent", "handleFrameEvent(Lcom/bytedance/kmp/performance/model/FrameTimingData;)V", 0);
    this.kind = kind;
  }

  /**
   * Kind 8: turns one frame's timestamps into interval, delay, jank and slow-frame statistics held
   * by the handler. The first call only primes lastFrameMs, so it records nothing.
   */
  public static final Object handleFrameEvent(ARImplS128S0000000_2 _this, Object data) {
    FrameTimingData frameData = (FrameTimingData)data;
    CheckNpeV2.throwNpe1(frameData, 0);
    FrameTimingHandler handler = (FrameTimingHandler)_this.receiver;
    handler.getClass();
    FrameTimestamps timestamp = frameData.timestamps;
    long frameStartMs = timestamp.frameTime / 1000L;
    long thisFrameMs = timestamp.lastFrameTime / 1000L;
    long prevFrameMs = timestamp.inputTime / 1000L;
    if (Build.VERSION.SDK_INT >= 30) {
      TraceSection section = TraceSession.activeSection;
    }

    // The start time is taken from the frame seen while the stats count is exactly 1, and only
    // once, since startMs is then non-zero.
    if ((handler.startMs == 0L && handler.stats.frameCount == 1)) {
      handler.startMs = thisFrameMs;
    }

    long lastFrameMs = handler.lastFrameMs;
    // A frame is measured only when a previous frame time exists and is at least minIntervalMs,
    // and only when time moved forward.
    if (lastFrameMs != 0L && lastFrameMs >= handler.minIntervalMs) {
      int intervalMs = (int)(thisFrameMs - lastFrameMs);
      if (intervalMs > 0) {
        FrameStatistics stats = handler.stats;
        stats.frameCount++;
        FrameTimingRecord record = frameData.record;
        record.fps = 60;
        record.delayMs = (int)(frameStartMs - lastFrameMs);
        record.intervalMs = intervalMs;
        record.dropped = (int)0L;
        stats.records.add(record);
        // totalDelayMs adds the full interval of every measured frame, not just the excess over
        // 16666.
        handler.totalDelayMs += (long)intervalMs;
        int delay = intervalMs - 16666;
        float refreshRate = 16666;
        float beatSensitivity = 0.0F;
        // Since beatSensitivity is 0, this reduces to delay / 16666. An interval of 40000
        // gives 1, and anything under 33332 gives 0.
        int droppedFrames = (int)((float)delay / (beatSensitivity * refreshRate + refreshRate));
        if (droppedFrames > 0) {
          handler.stats.delayAccumulate += droppedFrames;
        } else {
          // The streak is reset before the delay check below. An interval of 16666 or less
          // therefore resets it to 0, and one between that and 33332 restarts it at 1.
          handler.jankStreak = 0;
        }

        if (delay > 0) {
          ++handler.jankStreak;
        }

        int jankStreak = handler.jankStreak;
        // Each measured frame raises exactly one counter, the highest band its streak reaches.
        // Streaks of 3 to 5 count as minor, 6 to 24 as jank, and 25 or more as severe.
        if (jankStreak >= 25) {
          handler.stats.severeJank++;
        } else if (jankStreak >= 6) {
          handler.stats.jank++;
        } else if (jankStreak >= 3) {
          handler.stats.minorJank++;
        }

        long durationMs = frameStartMs - prevFrameMs;
        long threshold = 16666;
        // Example: a duration of 20000 adds one slow frame and 3334 to slowTotal; a duration of
        // 16666 adds nothing.
        if (durationMs > threshold) {
          FrameStatistics slowStats = handler.stats;
          slowStats.slowCount++;
          slowStats.slowTotal += (int)(durationMs - threshold);
        }
      }
    }

    // Updated on every call, even when the frame was not measured, so the next interval is always
    // taken from this frame.
    handler.lastFrameMs = thisFrameMs;
    return Unit.INSTANCE;
  }

  @Override
  public final Object invoke(Object p1) {
    Object result;
    // Kinds 0 to 15 each map to one helper; any other kind returns null without touching the
    // argument.
    switch (this.kind) {
      case 0:
        result = readRaw(this, p1);
        break;
      case 1:
        result = frameDurationMillis(this, p1);
        break;
      case 2:
        result = readRawFromState(this, p1);
        break;
      case 3:
        result = renderCanvas(this, p1);
        break;
      case 4:
        result = reportBlankScreen(this, p1);
        break;
      case 5:
        result = reportDanmakuCount(this, p1);
        break;
      case 6:
        result = acknowledgeFlag(this, p1);
        break;
      case 7:
        result = processKeyEvent(this, p1);
        break;
      case 8:
        result = handleFrameEvent(this, p1);
        break;
      case 9:
        result = receiverEquals(this, p1);
        break;
      case 10:
        result = receiverEquals1(this, p1);
        break;
      case 11:
        result = receiverEquals2(this, p1);
        break;
      case 12:
        result = receiverEquals3(this, p1);
        break;
      case 13:
        result = receiverEquals4(this, p1);
        break;
      case 14:
        result = updateView(this, p1);
        break;
      case 15:
        result = forwardSystemCamera(this, p1);
        break;
      default:
        result = null;
    }

    return result;
  }

  public static final Object receiverEquals2(ARImplS128S0000000_2 _this, Object other) {
    return _this.receiver.equals(other);
  }

  public static final Object receiverEquals3(ARImplS128S0000000_2 _this, Object other) {
    return _this.receiver.equals(other);
  }

  public static final Object receiverEquals4(ARImplS128S0000000_2 _this, Object other) {
    return _this.receiver.equals(other);
  }

  /**
   * Kinds 9 to 13 report char as their owner. Kind 6 reports
   * ProfileDependentComponentServiceDefault, while nameOf and signatureOf give it the default
   * handleSystemCamera entries.
   */
  private static Class ownerOf(int kind) {
    switch (kind) {
      case 0:
        return RawPropertyOwner.class;
      case 3:
        return DDanmakuRenderOperator.class;
      case 6:
        return ProfileDependentComponentServiceDefault.class;
      case 9:
      case 10:
      case 11:
      case 12:
      case 13:
        return char.class;
      default:
        return INotificationManager.class;
    }
  }

  private static String nameOf(int kind) {
    switch (kind) {
      case 0:
        return "raw";
      case 3:
        return "render";
      case 9:
      case 10:
      case 11:
      case 12:
      case 13:
        return "equals";
      default:
        return "handleSystemCamera";
    }
  }

  /**
   * Must stay in step with nameOf: for every kind, the name here is the one nameOf returns.
   */
  private static String signatureOf(int kind) {
    switch (kind) {
      case 0:
        return "raw(Lio/github/alexzhirkevich/compottie/internal/AnimationState;)Ljava/lang/Object;";
      case 3:
        return "render(Landroidx/compose/ui/graphics/drawscope/DrawScope;)V";
      case 9:
      case 10:
      case 11:
      case 12:
      case 13:
        return "equals(Ljava/lang/Object;)Z";
      default:
        return "handleSystemCamera(Z)V";
    }
  }
}
