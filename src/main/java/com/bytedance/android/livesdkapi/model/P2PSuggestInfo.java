/*
 * Pair of integer codes: a trigger type that can be changed after construction and a suggest
 * status that is fixed at construction.
 */
package com.bytedance.android.livesdkapi.model;

public final class P2PSuggestInfo {

  public int triggerType;
  public final int suggestStatus;

  /**
   * The second argument is stored as suggestStatus. Neither code has its range checked.
   */
  public P2PSuggestInfo(int triggerType, int suggestHintOrNot) {
    this.triggerType = triggerType;
    this.suggestStatus = suggestHintOrNot;
  }

  public final int getTriggerType() {
    return this.triggerType;
  }

  public final void setTriggerType(int i) {
    this.triggerType = i;
  }

  public final int getSuggestStatus() {
    return this.suggestStatus;
  }

  public final String toString() {
    return "P2PSuggestInfo(triggerType=" + this.triggerType + ", suggestStatus="
        + this.suggestStatus + ')';
  }
}
