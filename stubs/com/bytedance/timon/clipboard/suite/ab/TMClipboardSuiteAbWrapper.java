/*
 * Stand-in for the Timon privacy SDK's clipboard suite (outside code, not served by a registry):
 * no privacy rule is installed, so a read of the clipboard under a certificate passes on to the
 * clipboard.
 */
package com.bytedance.timon.clipboard.suite.ab;

import android.content.ClipData;
import android.content.ClipboardManager;

import com.bytedance.bpea.cert.token.TokenCert;

public final class TMClipboardSuiteAbWrapper {
    private TMClipboardSuiteAbWrapper() {
    }

    public static ClipData getPrimaryClip(ClipboardManager clipboard, TokenCert cert) {
        return clipboard == null ? null : clipboard.getPrimaryClip();
    }
}
