/*
 * Copies eight fields, r through y, of CJPayFaceGuideActivity to and from a Bundle or the
 * activity's launching Intent, each under a fixed string key. saveData writes the fields into a
 * Bundle, restoreData reads them back, and autoWiredData fills them from Intent extras. A key must
 * match across all three methods, or that value is silently lost. target and host arrive as plain
 * Objects and are cast, so passing the wrong type throws ClassCastException.
 */
package com.android.ttcjpaysdk.base.service;

import app.model.BackUpHostInfo;

import android.os.Bundle;

import com.android.ttcjpaysdk.facelive.data.FaceVerifyParams;
import com.android.ttcjpaysdk.facelive.data.GetTicketResponse;
import com.android.ttcjpaysdk.facelive.view.CJPayFaceGuideActivity;

public class CJPayFaceGuideActivity$$CJPayData$$Index {
    /**
     * target must be a Bundle and host the activity; a null object field is stored as a null entry
     * rather than skipped.
     */
    public static void saveData(Object target, Object host) {
        CJPayFaceGuideActivity activity = (CJPayFaceGuideActivity)host;
        Bundle bundle = (Bundle)target;
        bundle.putSerializable("key_cj_pay_face_guide_ticket_response", activity.r);
        bundle.putSerializable("key_cj_pay_face_guide_verify_params", activity.s);
        bundle.putBoolean("key_cj_pay_face_guide_is_first_sign", activity.t);
        bundle.putInt("key_cj_pay_face_guide_navigation_bar_height", activity.u);
        bundle.putBoolean("key_cj_pay_face_guide_is_reopen", activity.v);
        bundle.putSerializable("key_cj_pay_face_guide_back_up_host_info", activity.w);
        bundle.putString("not_notify_back_to_pay_home_event", activity.x);
        bundle.putString("dy_verify_invoke_face_verify_id", activity.y);
    }

    /**
     * Object and String fields keep their current value when the key is absent or maps to null.
     * The primitive fields t, u and v instead take the Bundle defaults (false, 0) when their key
     * is absent.
     */
    public static void restoreData(Object target, Object host) {
        CJPayFaceGuideActivity activity = (CJPayFaceGuideActivity)host;
        Bundle bundle = (Bundle)target;
        // The lookup runs twice, once for the null test and once for the value; a stored value of
        // another type fails the cast on the next line.
        Object ticketResponse = bundle.getSerializable("key_cj_pay_face_guide_ticket_response") == null ? activity.r : bundle.getSerializable("key_cj_pay_face_guide_ticket_response");
        activity.r = ((GetTicketResponse)ticketResponse);
        Object verifyParams = bundle.getSerializable("key_cj_pay_face_guide_verify_params") == null ? activity.s : bundle.getSerializable("key_cj_pay_face_guide_verify_params");
        activity.s = ((FaceVerifyParams)verifyParams);
        activity.t = bundle.getBoolean("key_cj_pay_face_guide_is_first_sign");
        // Example: a bundle without the navigation-bar-height key sets u to 0, discarding whatever
        // value u held before.
        activity.u = bundle.getInt("key_cj_pay_face_guide_navigation_bar_height");
        activity.v = bundle.getBoolean("key_cj_pay_face_guide_is_reopen");
        Object hostInfo = bundle.getSerializable("key_cj_pay_face_guide_back_up_host_info") == null ? activity.w : bundle.getSerializable("key_cj_pay_face_guide_back_up_host_info");
        activity.w = ((BackUpHostInfo)hostInfo);
        Object notifyEvent = bundle.getString("not_notify_back_to_pay_home_event") == null ? activity.x : bundle.getString("not_notify_back_to_pay_home_event");
        activity.x = ((String)notifyEvent);
        Object verifyId = bundle.getString("dy_verify_invoke_face_verify_id") == null ? activity.y : bundle.getString("dy_verify_invoke_face_verify_id");
        activity.y = ((String)verifyId);
    }

    /**
     * target is never used; all values come from host's Intent.
     */
    public static void autoWiredData(Object target, Object host) {
        CJPayFaceGuideActivity activity = (CJPayFaceGuideActivity)host;
        Object ticketResponse = activity.getIntent().getSerializableExtra("key_cj_pay_face_guide_ticket_response") == null ? activity.r : activity.getIntent().getSerializableExtra("key_cj_pay_face_guide_ticket_response");
        activity.r = ((GetTicketResponse)ticketResponse);
        Object verifyParams = activity.getIntent().getSerializableExtra("key_cj_pay_face_guide_verify_params") == null ? activity.s : activity.getIntent().getSerializableExtra("key_cj_pay_face_guide_verify_params");
        activity.s = ((FaceVerifyParams)verifyParams);
        // Unlike restoreData, a missing primitive extra defaults to the field's current value, so
        // t, u and v stay unchanged when their extras are absent.
        activity.t = activity.getIntent().getBooleanExtra("key_cj_pay_face_guide_is_first_sign", activity.t);
        activity.u = activity.getIntent().getIntExtra("key_cj_pay_face_guide_navigation_bar_height", activity.u);
        activity.v = activity.getIntent().getBooleanExtra("key_cj_pay_face_guide_is_reopen", activity.v);
        Object hostInfo = activity.getIntent().getSerializableExtra("key_cj_pay_face_guide_back_up_host_info") == null ? activity.w : activity.getIntent().getSerializableExtra("key_cj_pay_face_guide_back_up_host_info");
        activity.w = ((BackUpHostInfo)hostInfo);
        Object stringExtra = activity.getIntent().getStringExtra("not_notify_back_to_pay_home_event") == null ? activity.x : activity.getIntent().getStringExtra("not_notify_back_to_pay_home_event");
        activity.x = ((String)stringExtra);
        stringExtra = activity.getIntent().getStringExtra("dy_verify_invoke_face_verify_id") == null ? activity.y : activity.getIntent().getStringExtra("dy_verify_invoke_face_verify_id");
        activity.y = ((String)stringExtra);
    }
}
