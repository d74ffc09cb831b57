/*
 * Declares a reporting service that accepts either a ReportInfo object or a named event whose
 * category, metric and extra data are JSON objects.
 */
package com.zenlafen.debugrouter.base.report;

import common.IService;
import common.ReportInfo;

import org.json.JSONObject;

public interface IDebugRouterReportService extends IService {
   void report(ReportInfo info);

   void reportEvent(String eventName, JSONObject category, JSONObject metric, JSONObject extra);
}
