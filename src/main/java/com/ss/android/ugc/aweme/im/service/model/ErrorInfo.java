/*
 * Describes an error by stage, code, message, source and compile id, filled through the nested
 * Builder. The Builder writes into one ErrorInfo created with it and build returns that same
 * object, so setters called after build still change it. isCompileError classifies the code, and
 * toString joins the stage, code, source and message into one line.
 */
package com.ss.android.ugc.aweme.im.service.model;

import android.util.Log;

import com.bytedance.memoryx.StringBuilderCache;

public class ErrorInfo {
  public long compileId;
  
  public Long errorCode;
  
  public String errorMsg;
  
  public Integer errorStage;
  
  public String source;
  
  public final long getCompileId() { return this.compileId; }
  
  public final Long getErrorCode() { return this.errorCode; }
  
  public final String getErrorMsg() { return this.errorMsg; }
  
  public final Integer getErrorStage() { return this.errorStage; }
  
  public final String getSource() { return this.source; }
  
  public ErrorInfo() {}
  
  public final boolean isCompileError() {
    Long code = this.errorCode;
    // True only for codes -40, -41, -42 or -43. For -41 the third clause is false, the whole
    // conjunction fails and the negation gives true; a null code makes every clause true and the
    // result false.
    return !((code == null || code.longValue() != -43L) && (code == null || code.longValue() != -40L) && (code == null || code.longValue() != -41L) && (code == null || code.longValue() != -42L));
  }
  
  @Override
  public String toString() {
    return StringBuilderCache.release(StringBuilderCache.get().append("errorStage=").append(this.errorStage)
        .append(", errorCode=").append(this.errorCode).append(", source=").append(this.source).append(", errorMsg=")
        .append(this.errorMsg));
  }
  
  public final void setCompileId(long paramLong) { this.compileId = paramLong; }
  
  public ErrorInfo(int paramInt) {
    this();
  }
  
  public static class Builder {
    public final ErrorInfo info = new ErrorInfo(0);
    
    public final ErrorInfo build() { return this.info; }
    
    public final Builder compileId(long param1Long) {
      this.info.setCompileId(param1Long);
      return this;
    }
    
    public final Builder errorCode(long param1Long) {
      this.info.errorCode = Long.valueOf(param1Long);
      return this;
    }
    
    public final Builder errorMsg(String param1String) {
      this.info.errorMsg = param1String;
      return this;
    }
    
    public final Builder from(String param1String) {
      this.info.source = param1String;
      return this;
    }
    
    /**
     * Writes the same errorMsg field as errorMsg(), so whichever of the two runs last decides the
     * message.
     */
    public final Builder throwable(Throwable param1Throwable) {
      this.info.errorMsg = Log.getStackTraceString(param1Throwable);
      return this;
    }

    public Builder(int param1Int) {
      this.info.errorStage = Integer.valueOf(param1Int);
    }
  }
}
