/*
 * Fragment that hosts a Lynx page from a delegate taken from CubePrefetchRegistry. onCreate parses
 * the "extra_params" JSON argument, builds a CubeConfig from the activity, obtains the delegate,
 * and loads the schema parsed from the "url" parameter. onCreateView returns the delegate's view,
 * so it depends on onCreate having found an activity. onDestroy unregisters the delegate and
 * releases the config.
 */
package com.bytedance.ies.ugc.aweme.dito;

import X.DitoParamsTypeToken;
import X.CubePrefetchRegistry;
import X.LynxKitHelper;
import X.CubeConfigHelper;
import X.CubeLoadListener;
import X.DitoHost;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import com.bytedance.ies.ugc.aweme.cube.api.config.CubeCacheKey;
import com.bytedance.ies.ugc.aweme.cube.api.config.CubeConfig;
import com.bytedance.ies.ugc.aweme.cube.api.i.IPoiLynxKitDelegate;
import com.bytedance.ies.ugc.aweme.cube.api.model.CubeInternalSchemaModel;
import com.bytedance.mt.protector.impl.GsonProtectorUtils;
import com.google.gson.Gson;
import com.ss.android.ugc.aweme.utils.ConcurrentHashSet;
import com.ss.android.ugc.bytex.kt_intermediate.lib.CheckNpeV2;

import java.util.LinkedHashMap;
import java.util.Map;

import kotlin.collections.MapsKt;
import kotlin.text.StringsKt;

public final class DitoPageLynxFragment extends Fragment implements DitoHost {
  public CubeConfig cubeConfig;

  public IPoiLynxKitDelegate delegate;

  /**
   * Starts empty and is replaced in onCreate.
   */
  public Map<String, ?> extraParams = MapsKt.emptyMap();

  @Override
  public final void onLynxPageHidden() {
  }

  @Override
  public final void onLynxPageShown() {
  }

  @Override
  public final void onDestroy() {
    super.onDestroy();
    CubePrefetchRegistry.unregister(this.delegate);
    CubeConfig config = this.cubeConfig;
    // Only a config created in onCreate is released. Without an activity at that time there is
    // none to release.
    if (config != null) {
      CubePrefetchRegistry.release(config);
    }
  }

  @Override
  public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
    CheckNpeV2.throwNpe1(inflater, 0);
    IPoiLynxKitDelegate lynxDelegate = this.delegate;
    if (lynxDelegate != null) {
      return lynxDelegate.realView();
    }
    // With no delegate the fragment has no view.
    return null;
  }

  @Override
  public final void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    Bundle arguments = getArguments();
    // Missing arguments or a missing "extra_params" key give null JSON for the parse.
    String extraParamsJson = arguments != null ? arguments.getString("extra_params") : null;
    Object parsed = GsonProtectorUtils.fromJson(new Gson(), extraParamsJson, new DitoParamsTypeToken().getType());

    this.extraParams = (Map) parsed;
    // When the parse yields null, a mutable empty map replaces it, so the later get("url") never
    // runs on null.
    if (parsed == null) {
      this.extraParams = new LinkedHashMap<>();
    }
    FragmentActivity activity = getActivity();
    // Without an activity no config or delegate is created, so no schema is loaded.
    if (activity != null) {
      CubeConfig config = LynxKitHelper.create(activity, "DitoPageLynxFragment");
      this.cubeConfig = config;
      this.delegate = CubePrefetchRegistry.obtainDelegate(config, null, 6);
    }
    Object url = this.extraParams.get("url");
    CubeInternalSchemaModel schema = null;
    // The schema stays null when "url" is absent or blank. For example, "  " gives a null schema.
    // Any non-blank value is turned into a string and parsed.
    if (!(url == null || (url != null && StringsKt.isBlank(url.toString())))) {
      schema = CubeConfigHelper.parseSchema(CubeConfigHelper.INSTANCE, url.toString());
    }

    IPoiLynxKitDelegate lynxDelegate = this.delegate;
    if (lynxDelegate != null) {
      // loadSchema is called even when the schema is null.
      lynxDelegate.loadSchema(schema, null);
    }
  }

  public DitoPageLynxFragment() {
    ConcurrentHashSet<CubeLoadListener> concurrentHashSet = CubePrefetchRegistry.listeners;
    CheckNpeV2.throwNpe1("DitoPageLynxFragment", 0);
    CubeCacheKey cubeCacheKey = new CubeCacheKey("DitoPageLynxFragment", 0L, null, 6, null);
  }
}
