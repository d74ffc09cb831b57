package com.ss.android.common.applog;

import com.ss.android.ugc.bytex.kt_intermediate.lib.CheckNpe;

import java.util.Objects;

/**
 * Describes an immutable time window as start hour and minute, end hour and minute, plus a
 * frequency. toValues lists the five fields in that order, and equals, hashCode and toString all
 * work from that array. A new field must be added to toValues to keep the three consistent.
 */
public final class Range {
   public final int s_hour;
   public final int s_min;
   public final int e_hour;
   public final int e_min;
   public final long frequency;

   public final int getEndHour() {
      return this.e_hour;
   }

   public final int getEndMin() {
      return this.e_min;
   }

   public final long getFrequency() {
      return this.frequency;
   }

   public final int getStartHour() {
      return this.s_hour;
   }

   public final int getStartMin() {
      return this.s_min;
   }

   public Range(int s_hour, int s_min, int e_hour, int e_min, long frequency) {
      this.s_hour = s_hour;
      this.s_min = s_min;
      this.e_hour = e_hour;
      this.e_min = e_min;
      this.frequency = frequency;
   }

   /**
    * This order is the contract for equality, hashing and the printed form.
    */
   public final Object[] toValues() {
      return new Object[]{this.s_hour, this.s_min, this.e_hour, this.e_min, this.frequency};
   }

   @Override
   public final boolean equals(Object other) {
      if (this == other) {
         return true;
      } else if (!(other instanceof Range)) {
         return false;
      } else {
         // Delegates to CheckNpe.checkEqual on both value arrays, after the identity and type
         // checks.
         return CheckNpe.checkEqual(((Range)other).toValues(), this.toValues());
      }
   }

   @Override
   public final int hashCode() {
      // The array is passed as the varargs array itself, so the hash covers the five boxed values,
      // the same data equals uses.
      return Objects.hash(this.toValues());
   }

   @Override
   public final String toString() {
      // Fills the five %s slots in toValues order: start hour, start minute, end hour, end minute,
      // frequency.
      return CheckNpe.toStringFormat("Range:%s,%s,%s,%s,%s", this.toValues());
   }
}
