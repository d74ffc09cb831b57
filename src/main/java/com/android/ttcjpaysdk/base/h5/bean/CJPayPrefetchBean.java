/*
 * Parses a prefetch configuration JSON object into public fields and three derived lists:
 * replacement entries from data_fields, strings from data_json_str and hosts from host. parse
 * fills the raw fields first, builds the lists from them, and last tries to parse the data string
 * into transformedJson. A null input gives a bean whose fields are all null and whose three lists
 * are empty.
 */
package com.android.ttcjpaysdk.base.h5.bean;

import X.CJPayLogger;
import X.ViewUtils2;

import com.bytedance.aweme.coffee.json.JSONTokenerGetter;

import java.util.ArrayList;
import java.util.Iterator;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public final class CJPayPrefetchBean {
	public String api;
	public String data;
	public JSONArray dataJsonStrs;
	public String dataType;
	public JSONObject transformedJson;
	public JSONArray hosts;
	public JSONObject dataFields;
	public String path;
	public final ArrayList<TTCJPayNeedReplace> needReplaceList = new ArrayList<>();
	public final ArrayList<String> dataJsonList = new ArrayList<>();
	public final ArrayList<String> hostList = new ArrayList<>();

	/**
	 * There is one entry for each data_fields key, with the field name as key and its value string
	 * as path; for example {"uid":"user.id"} gives key uid and path user.id.
	 */
	public static class TTCJPayNeedReplace {
		public final String key;
		public String path;

		public TTCJPayNeedReplace(String key, String path) {
			this.key = key;
			this.path = path;
		}
	}

	public static CJPayPrefetchBean parse(JSONObject object) {
		CJPayPrefetchBean bean = new CJPayPrefetchBean();
		if (object != null) {
			bean.hosts = object.optJSONArray("host");
			bean.path = object.optString("path");
			bean.api = object.optString("api");
			object.optString("method");
			bean.dataType = object.optString("data_type");
			bean.data = object.optString("data");
			bean.dataJsonStrs = object.optJSONArray("data_json_str");
			JSONObject dataFields = object.optJSONObject("data_fields");
			bean.dataFields = dataFields;
			if (dataFields != null) {
				Iterator<String> keys = dataFields.keys();
				while (keys.hasNext()) {
					String key = keys.next();
					String value = bean.dataFields.optString(key);
					ViewUtils2.addToList(new TTCJPayNeedReplace(key, value), bean.needReplaceList);
				}
			}
			if (bean.dataJsonStrs != null) {
				// optString turns non-string array elements into text, so [1, "a"] adds "1" and
				// "a".
				for (int i = 0; i < bean.dataJsonStrs.length(); i++) {
					ViewUtils2.addToList(bean.dataJsonStrs.optString(i), bean.dataJsonList);
				}
			}
			if (bean.hosts != null) {
				for (int i = 0; i < bean.hosts.length(); i++) {
					ViewUtils2.addToList(bean.hosts.optString(i), bean.hostList);
				}
			}
			// If data does not parse as a JSON object, the exception is logged and reported and
			// transformedJson stays null, while every other field keeps its parsed value.
			try {
				bean.transformedJson = new JSONObject(JSONTokenerGetter.get(bean.data));
			} catch (JSONException e) {
				CJPayLogger.printException("CJPayPrefetchBean#transformJson", e);
				CJPayLogger.reportException("CJCatch", "CJPayPrefetchBean#transformJson", e);
			}
		}
		return bean;
	}
}
