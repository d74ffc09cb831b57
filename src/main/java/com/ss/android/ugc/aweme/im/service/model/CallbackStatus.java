/*
 * Models the outcome reported through a callback as three subclasses: Cancel, Fail with status and
 * error codes, and Success with the resulting conversation's id, short id, name and create type.
 * The base holds a check message and a GroupCreateFrom origin, and getCheckStatusMsg turns the
 * check message into a status text through IMError2. Cancel and Fail offer a shared INSTANCE,
 * while a Success is created per use.
 */
package com.ss.android.ugc.aweme.im.service.model;

public abstract class CallbackStatus {
  /**
   * Base fields live on each instance, so on Cancel.INSTANCE or Fail.INSTANCE a setCheckMsg or
   * setCreateFrom is visible to every holder of that shared object.
   */
  public String checkMsg;
  
  public GroupCreateFrom createFrom;
  
  public CallbackStatus() {}
  
  public final String getCheckMsg() { return this.checkMsg; }
  
  public final GroupCreateFrom getCreateFrom() { return this.createFrom; }
  
  public final String getCheckStatusMsg() {
    // Looks up the check message through IMError2.Companion; when no CheckMsgInfo comes back the
    // result is null, otherwise it is that info's status message.
    CheckMsgInfo checkMsgInfo = IMError2.Companion.getCheckMsgInfo(this.checkMsg);
    return (checkMsgInfo == null) ? null : checkMsgInfo.getStatusMsg();
  }
  
  public final void setCheckMsg(String paramString) { this.checkMsg = paramString; }
  
  public final void setCreateFrom(GroupCreateFrom paramGroupCreateFrom) { this.createFrom = paramGroupCreateFrom; }
  
  public CallbackStatus(int paramInt) {
    this();
  }
  
  public static final class Cancel extends CallbackStatus {
    public static final Cancel INSTANCE = new Cancel();
    
    public Cancel() {
      super(0);
    }
  }
  
  public static final class Fail extends CallbackStatus {
    /**
     * Both codes are per-instance fields. On the shared INSTANCE, a set is seen by every holder
     * of that instance.
     */
    public Integer statusCode;
    
    public Integer errorCode;

    public static final Fail INSTANCE = new Fail();
    
    public final Integer getErrorCode() { return this.errorCode; }
    
    public final Integer getStatusCode() { return this.statusCode; }
    
    public Fail() {
      super(0);
    }
    
    public final void setErrorCode(Integer param1Integer) { this.errorCode = param1Integer; }
    
    public final void setStatusCode(Integer param1Integer) { this.statusCode = param1Integer; }
  }
  
  /**
   * No shared instance exists here, so each success carries its own conversation fields.
   */
  public static final class Success extends CallbackStatus {
    public String conversationCreateType;

    public String conversationId;

    public String conversationName;
    
    public Long conversationShortId;
    
    public final String getConversationCreateType() { return this.conversationCreateType; }
    
    public final String getConversationId() { return this.conversationId; }
    
    public final String getConversationName() { return this.conversationName; }
    
    public final Long getConversationShortId() { return this.conversationShortId; }
    
    public Success() {
      super(0);
    }
    
    public final void setConversationCreateType(String param1String) { this.conversationCreateType = param1String; }
    
    public final void setConversationId(String param1String) { this.conversationId = param1String; }
    
    public final void setConversationName(String param1String) { this.conversationName = param1String; }
    
    public final void setConversationShortId(Long param1Long) { this.conversationShortId = param1Long; }
  }
}
