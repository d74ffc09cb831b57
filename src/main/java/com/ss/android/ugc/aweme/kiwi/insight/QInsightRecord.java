/*
 * Immutable analytics record holding an event name, category, action, extra text, numeric value
 * and timestamp. It is compared, hashed and printed through the array that getValues returns.
 */
package com.ss.android.ugc.aweme.kiwi.insight;

import com.ss.android.ugc.bytex.kt_intermediate.lib.CheckNpe;
import com.ss.android.ugc.bytex.kt_intermediate.lib.CheckNpeV2;

import java.util.Objects;

public final class QInsightRecord {
 public final String action;
 public final String category;
 public final String eventName;
 public final String extra;
 public final long timestamp;
 public final long value;

 public QInsightRecord() {
  // The value 63 sets all six bits, which gives empty strings, a value of 0 and the current time
  // as timestamp.
  this(0L, null, null, null, null, 63);
 }

 // Each set bit of defaults replaces the matching argument with its default value
 public QInsightRecord(long value, String eventName, String category, String action, String extra, int defaults) {
  String eventNameOrDefault = (defaults & 1) != 0 ? "" : eventName;
  String categoryOrDefault = (defaults & 2) != 0 ? "" : category;
  String actionOrDefault = (defaults & 4) != 0 ? "" : action;
  extra = (defaults & 8) != 0 ? "" : extra;
  // The timestamp never comes from an argument: bit 32 stamps the current time, and otherwise it
  // stays 0. For example, defaults of 34 (32 + 2) blank only the category and stamp the time.
  long time = (defaults & 32) != 0 ? System.currentTimeMillis() : 0L;
  CheckNpeV2.throwNpe4(eventNameOrDefault, categoryOrDefault, actionOrDefault, extra, 0, 0, 0, 0);
  // Bit 16 resets value to 0, and bits above 32 have no effect.
  value = (defaults & 16) != 0 ? 0 : value;
  this.eventName = eventNameOrDefault;
  this.category = categoryOrDefault;
  this.action = actionOrDefault;
  this.extra = extra;
  this.value = value;
  this.timestamp = time;
 }


 public final Object[] getValues() {
  return new Object[]{this.eventName, this.category, this.action, this.extra, Long.valueOf(this.value), Long.valueOf(this.timestamp)};
 }


 @Override
 public final boolean equals(Object obj) {
  if (this == obj) {
   return true;
  }
  if (!(obj instanceof QInsightRecord)) {
   return false;
  }
  return CheckNpe.checkEqual(((QInsightRecord) obj).getValues(), getValues());
 }


 @Override
 public final int hashCode() {
  return Objects.hash(getValues());
 }


 @Override
 public final String toString() {
  return CheckNpe.toStringFormat("QInsightRecord:%s,%s,%s,%s,%s,%s", getValues());
 }
}
