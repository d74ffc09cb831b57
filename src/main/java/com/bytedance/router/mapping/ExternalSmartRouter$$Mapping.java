/*
 * An IMappingInitializer that registers nothing: it reports a map size of zero and leaves both
 * maps passed to it untouched.
 */
package com.bytedance.router.mapping;

import com.bytedance.router.IMappingInitializer;

import java.util.List;
import java.util.Map;

public class ExternalSmartRouter$$Mapping implements IMappingInitializer {

  @Override
  public final int getMapSize() {
    return 0;
  }

  @Override
  public final void init(Map<String, String> mMap) {
  }

  @Override
  public final void initInterceptorMap(Map<String, List<String>> mInterceptorMap) {
  }

  public ExternalSmartRouter$$Mapping() {
  }
}
