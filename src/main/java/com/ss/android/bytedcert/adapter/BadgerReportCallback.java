/*
 * Listens for badger report results, but onResult is empty, so every result is discarded.
 */
package com.ss.android.bytedcert.adapter;

import X.BadgerResult;
import X.BadgerResultListener;

public class BadgerReportCallback implements BadgerResultListener {
   @Override
   public final void onResult(BadgerResult result) {
   }
}
