/*
 * Card backed by native JData containers. Construction copies the card data and the build-in map
 * into JData and builds a combined map that holds the build-in entries plus a __lifecycle entry
 * for the lifecycle data. Lifecycle work is handed to the Lepus thread. Destroy, lifecycle updates
 * and lifecycle calls are posted through runInLepusThreadWithGlobalScope without waiting for a
 * result. initCall and mergeData go through runInLepusThread as suspending calls.
 */
package com.bytedance.ies.ugc.aweme.evil;

import shared.DestroyCall;
import shared.DestroyLepusCall;
import shared.InitCall;
import shared.CallLifeCycleCall;
import shared.MergeDataCall;
import shared.UpdateLifeCycleCall;
import shared.ScriptContext;
import shared.ExecutorHolder2;

import com.bytedance.ies.ugc.aweme.evil.engine.EvilEngine;
import com.bytedance.ies.ugc.aweme.evil.tree.NativeProtoTree;
import com.bytedance.ies.ugc.aweme.script.core.jni.JData;
import com.bytedance.ies.ugc.aweme.script.core.log.LogMonitor;
import com.bytedance.ies.ugc.aweme.script.core.method.IScriptMethodContext;
import com.ss.android.ugc.bytex.kt_intermediate.lib.CheckNpeV2;

import java.util.Map;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.IntrinsicsKt;

public final class NativeCard extends Card {
  public final JData jData;

  public final JData jBuildInMap;

  public final JData jLifeCycleData;

  public final JData jCombineBuildInData;

  public final native void native_call_lifecycle(EvilEngine evilEngine, String str, long j, long j2, long j3, long j4, long j5, IScriptMethodContext iScriptMethodContext, LogMonitor logMonitor);

  public final JData getCombineBuildInDataOpt() {
    return this.jCombineBuildInData;
  }

  public final JData getJData() {
    return this.jData;
  }

  @Override
  public void destroyOther() {
    super.destroyOther();
    // The base class does its own destroy work first; then DestroyCall is submitted, and
    // DestroyLepusCall after it.
    runInLepusThreadWithGlobalScope(new DestroyCall(this, null));
    runInLepusThreadWithGlobalScope(new DestroyLepusCall(this, null));
  }

  @Override
  public void updateLifeCycle(Map<String, Object> map) {
    CheckNpeV2.throwNpe1(map, 0);
    runInLepusThreadWithGlobalScope(new UpdateLifeCycleCall(this, map, null));
  }

  @Override
  public Object initCall(Continuation<? super Unit> continuation) {
    // Kotlin suspend convention: if the Lepus work suspended, the COROUTINE_SUSPENDED marker is
    // passed up so the caller suspends too. Otherwise the work has finished and Unit is returned.
    Object runInLepusThread = runInLepusThread(new InitCall(this, null), continuation);
    if (runInLepusThread == IntrinsicsKt.getCOROUTINE_SUSPENDED()) {
      return runInLepusThread;
    }
    return Unit.INSTANCE;
  }

  @Override
  public void callLifeCycle(String str, ScriptContext scriptContext) {
    CheckNpeV2.throwNpe2(str, scriptContext, 0, 0);
    runInLepusThreadWithGlobalScope(new CallLifeCycleCall(this, scriptContext, str, null));
  }

  @Override
  public Object mergeData(Map<Object, ? extends Object> map, Continuation<? super Unit> continuation) {
    // Same suspend handling as initCall: the marker is returned while the merge is pending, and
    // Unit once it has completed.
    Object runInLepusThread = runInLepusThread(new MergeDataCall(this, map, null), continuation);
    if (runInLepusThread == IntrinsicsKt.getCOROUTINE_SUSPENDED()) {
      return runInLepusThread;
    }
    return Unit.INSTANCE;
  }

  public NativeCard(String str, ScriptContext scriptContext, NativeProtoTree nativeProtoTree, Map<Object, Object> map, ExecutorHolder2 executorHolder2, Map<String, ? extends Object> map2) {
    super(str, scriptContext, nativeProtoTree, map, executorHolder2, map2);
    // The superclass constructor receives the arguments before they are checked here, because Java
    // requires the super call to come first.
    CheckNpeV2.throwNpe5(str, scriptContext, nativeProtoTree, map, map2, 0, 0, 0, 0, 0);
    this.jData = new JData();
    this.jBuildInMap = new JData();
    this.jLifeCycleData = new JData();
    this.jCombineBuildInData = new JData();
    this.jData.putAll(map);
    this.jBuildInMap.putAll((Map<? extends String, ? extends Object>) map2);
    // Build-in entries are added to the combined map before the __lifecycle entry is nested into
    // it.
    this.jCombineBuildInData.putAll(this.jBuildInMap);
    this.jCombineBuildInData.putMap("__lifecycle", this.jLifeCycleData);
  }
}
