/*
 * Immutable pair of a queue wait time and a queue type name with value equality: equals, hashCode
 * and toString all work from getValues, which boxes the long and the name into a new array in that
 * order. The no-arg constructor gives -1 and "unkown", spelled as the code has it.
 */
package com.brivotix.im.platform.host.business.creativetools.wrapper;

import com.ss.android.ugc.bytex.kt_intermediate.lib.CheckNpe;
import com.ss.android.ugc.bytex.kt_intermediate.lib.CheckNpeV2;

import java.util.Objects;

public final class QueueTaskData {
   public final long queueWaitTime;
   public final String queueTypeName;

   public final String getQueueTypeName() {
      return this.queueTypeName;
   }

   public final long getQueueWaitTime() {
      return this.queueWaitTime;
   }
   public QueueTaskData() {
      // -1 marks a wait time that was never measured.
      this(-1L, "unkown");
   }

   public QueueTaskData(long queueWaitTime, String queueTypeName) {
      // The name goes through the null check before either field is assigned.
      CheckNpeV2.throwNpe1(queueTypeName, 0);
      this.queueWaitTime = queueWaitTime;
      this.queueTypeName = queueTypeName;
   }

   public final Object[] getValues() {
      return new Object[]{this.queueWaitTime, this.queueTypeName};
   }

   @Override
   public final boolean equals(Object other) {
      if (this == other) {
         return true;
      } else if (!(other instanceof QueueTaskData)) {
         return false;
      } else {
         Object[] otherValues = ((QueueTaskData)other).getValues();
         // Only the values are compared, so two instances with the same wait time and name are
         // equal.
         return CheckNpe.checkEqual(otherValues, this.getValues());
      }
   }

   @Override
   public final int hashCode() {
      // Objects.hash takes the array as its varargs, so the result is Arrays.hashCode of {Long
      // wait time, name}.
      return Objects.hash(this.getValues());
   }

   @Override
   public final String toString() {
      return CheckNpe.toStringFormat("QueueTaskData:%s,%s", this.getValues());
   }
}
