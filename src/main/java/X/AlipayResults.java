/*
 * Alipay's answers (resultStatus, memo, result) as bridge results: 9000 is success, any other
 * status (or none) a failure with the memo as message.
 */
package X;

import java.util.Map;

import org.json.JSONObject;

final class AlipayResults {
    private AlipayResults() {
    }

    static void answer(JsbCallback callback, Map<String, String> result) {
        String status = result == null ? null : result.get("resultStatus");
        String data = result == null ? "{}" : new JSONObject(result).toString();
        if (callback instanceof JsbNetCallback) {
            ((JsbNetCallback) callback).code = status == null ? "" : status;
            ((JsbNetCallback) callback).data = data;
        } else if (callback instanceof JsbSignOutput) {
            ((JsbSignOutput) callback).code = status == null ? "" : status;
            ((JsbSignOutput) callback).data = data;
        }
        if ("9000".equals(status)) {
            callback.onSuccess();
        } else {
            String memo = result == null ? null : result.get("memo");
            callback.fail(memo == null ? "" : memo);
        }
    }
}
