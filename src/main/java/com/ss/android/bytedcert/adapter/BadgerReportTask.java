/*
 * Defers a badger report as a no-argument function: invoke sends code 19 with a BadgerReportData
 * built from the stored type, discards the result through BadgerReportCallback and returns null.
 */
package com.ss.android.bytedcert.adapter;

import X.BadgerReportData;

import com.bytedance.badger.Badger;

import kotlin.jvm.functions.Function0;

public class BadgerReportTask implements Function0 {
   public final int val$type;

   public BadgerReportTask(int type) {
      this.val$type = type;
   }

   @Override
   public final Object invoke() {
      Badger.INSTANCE.doBadgerReport(19, new BadgerReportData(this.val$type), new BadgerReportCallback());
      return null;
   }
}
