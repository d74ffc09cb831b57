/*
 * Callback that receives a questionnaire rule as a JSON object when it changes.
 */
package com.ss.android.ugc.aweme.groot.service;

import org.json.JSONObject;

public interface IQuestionnaireRuleChangeListener {
    void onRuleChanged(JSONObject rule);
}
