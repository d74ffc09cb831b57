/*
 * Holds a log message, tag and optional throwable in public mutable fields. The tag defaults to
 * "SliceLog", while the message and throwable start as null.
 */
package com.bytedance.android.ecom.arch.slice.render.api;

/**
 * Slice Logger 构造器
 *
 */
public final class SlcLogBuilder {
  
  public Throwable throwable = null;
  
  public String msg = null;
  
  public String tag = "SliceLog";
  
  public final String getMsg() {
    return this.msg;
  }
  
  public final String getTag() {
    return this.tag;
  }
  
  public final Throwable getThrowable() {
    return this.throwable;
  }
  
  public final void setThrowable(Throwable throwable) {
    this.throwable = throwable;
  }
}
