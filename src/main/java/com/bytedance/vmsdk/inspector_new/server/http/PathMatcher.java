/*
 * A single test of whether a URL string matches.
 */
package com.bytedance.vmsdk.inspector_new.server.http;

public interface PathMatcher {
  boolean matches(String url);
}
