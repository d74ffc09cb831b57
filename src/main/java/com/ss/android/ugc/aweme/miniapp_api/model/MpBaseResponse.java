/*
 * Holds a response status code and formats it for logs with a builder borrowed from
 * StringBuilderCache.
 */
package com.ss.android.ugc.aweme.miniapp_api.model;

import com.bytedance.memoryx.StringBuilderCache;

public class MpBaseResponse {
  public int status_code;

  @Override
  public final String toString() {
    StringBuilder builder = StringBuilderCache.get();
    builder.append("MpBaseResponse{status_code=");
    builder.append(status_code);
    builder.append(", message='");
    // A null String appends the four characters null, so message, status_msg and prompts always
    // print as 'null' whatever the response held.
    builder.append((String) null);
    builder.append('\'');
    builder.append(", status_msg='");
    builder.append((String) null);
    builder.append('\'');
    builder.append(", prompts='");
    builder.append((String) null);
    builder.append('\'');
    builder.append('}');
    return StringBuilderCache.release(builder);
  }
}
