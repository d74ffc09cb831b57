/*
 * Names the search scenes that use synchronous flushing. Config carries a Gson-mapped list of
 * scene strings, and isInScene checks one scene against the lazily built shared Config.
 */
package com.ss.android.ugc.aweme.discover.lynx.abtest;

import X.SyncFlushConfigFactory;
import X.ViewUtils2;

import com.bytedance.ies.abmock.annotations.ABKey;
import com.bytedance.ies.abmock.annotations.Group;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.ArrayList;

import kotlin.Lazy;
import kotlin.LazyKt;

/**
 * 搜索链路里哪些场景使用同步刷新机制
 * @delete 线上没有推全，配置迁移至 search_optimize_settings
 */
@ABKey("search_use_sync_flush")
@kotlin.Deprecated(
    message = "线上没有推全，配置迁移至 search_optimize_settings"
)
public final class SearchUseSyncFlush {

  /**
   * Starts with an empty scene list.
   */
  @Group(english = "", value = "配置", isDefault = true)
  public static final Config DEFAULT_CONFIG;

  /**
   * Assigned in the static block together with DEFAULT_CONFIG, so it is set before isInScene can
   * run.
   */
  public static final Lazy<Config> lazyConfig;

  public static final class Config implements Serializable {

    @SerializedName("scene")
    public ArrayList<String> scene;

    public final ArrayList<String> getScene() {
      return scene;
    }

    /**
     * Starting with an empty list means getScene returns non-null for any instance built by this
     * constructor.
     */
    public Config() {
      this.scene = new ArrayList<>();
    }
  }

  /**
   * A null scene returns false without touching lazyConfig, so the factory is not run for it.
   */
  public static boolean isInScene(String scene) {
    if (scene == null) {
      return false;
    } else {
      return ViewUtils2.contains(scene, lazyConfig.getValue().getScene());
    }
  }

  static {
    DEFAULT_CONFIG = new Config();
    // LazyKt.lazy only stores the factory here, and SyncFlushConfigFactory is first called on the
    // first getValue().
    lazyConfig = LazyKt.lazy(new SyncFlushConfigFactory());
  }
}
