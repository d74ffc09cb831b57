/*
 * Hands out one process-wide, in-memory commerce service whose state lives in volatile fields:
 * warm-up and config flags, a session id made on demand, and the product id and entry source
 * recorded by page actions. openGoodDetail builds an app schema and passes it to openSchema, which
 * records the product id and starts a screen inside the app. loadFeedsAweme reads the shared item
 * cache, and openLegalModal turns a dialog's answer into one callback result. isReady is true only
 * once both warmUp (also run by loadFeedsAweme) and loadConfig have been called.
 */
package com.ss.android.ugc.aweme.commerce.service;

import X.GoodDetailParams;
import X.LegalModalCallback;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.text.TextUtils;

import com.ss.android.ugc.aweme.awemeservice.AwemeService;
import com.ss.android.ugc.aweme.feed.model.Aweme;

import java.util.UUID;

/** Hands out the commerce service. */
public final class CommerceServiceUtil {
    /**
     * Created eagerly when the class loads, so every caller of getSerVice shares this one object
     * and its state.
     */
    private static final CommerceService SERVICE = new CommerceService();

    private CommerceServiceUtil() {
    }

    public static ICommerceService getSerVice() {
        return SERVICE;
    }

    static final class CommerceService implements ICommerceService {
        /**
         * Volatile makes a write on one thread visible to the others, but updates are plain writes
         * with no lock tying several fields together.
         */
        private volatile boolean warmedUp;
        private volatile boolean configLoaded;
        private volatile String sessionId;
        /**
         * The text fields start empty rather than null, so their getters return an empty string
         * until something sets them.
         */
        private volatile String productId = "";
        private volatile String productLabelName = "";
        private volatile String enterFrom = "";

        @Override
        public void warmUp() {
            warmedUp = true;
        }

        @Override
        public void refreshSession() {
            sessionId = UUID.randomUUID().toString();
        }

        @Override
        public void loadConfig() {
            configLoaded = true;
        }

        @Override
        public void onSecondTabSelected() {
            enterFrom = "homepage_mall";
            // An existing session survives repeated tab selections; an id is created here only
            // when none exists yet.
            if (sessionId == null) {
                refreshSession();
            }
        }

        @Override
        public Aweme loadFeedsAweme(String itemId) {
            // Marks the module warmed up before reading, so one cache lookup also meets the warmUp
            // half of isReady.
            warmUp();
            return AwemeService.getInstance().getAwemeById(itemId);
        }

        @Override
        public String getProductId() {
            return productId;
        }

        @Override
        public String getProductLabelName() {
            return productLabelName;
        }

        @Override
        public String getEnterFrom() {
            return enterFrom;
        }

        @Override
        public void jumpToTaobaoBind(String url) {
            if (TextUtils.isEmpty(url)) {
                return;
            }
            // The application context is not an activity, hence NEW_TASK. The resolveActivity
            // check drops a link that nothing can open, rather than letting startActivity throw
            // ActivityNotFoundException.
            Context ctx = com.bytedance.ies.ugc.appcontext.AppContextManager.INSTANCE.getApplicationContext();
            Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(url)).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            if (intent.resolveActivity(ctx.getPackageManager()) != null) {
                ctx.startActivity(intent);
            }
        }

        @Override
        public boolean openSchema(Context context, String schema) {
            if (context == null || TextUtils.isEmpty(schema)) {
                return false;
            }
            Uri uri = Uri.parse(schema);
            // The product id is recorded before resolving, so it changes even when no screen takes
            // the schema. A schema without product_id keeps the previous value.
            String pid = uri.getQueryParameter("product_id");
            if (pid != null) {
                productId = pid;
            }
            // setPackage limits matching to this app's own screens, so a schema handled only by
            // other apps returns false.
            Intent intent = new Intent(Intent.ACTION_VIEW, uri).setPackage(context.getPackageName());
            if (intent.resolveActivity(context.getPackageManager()) == null) {
                return false;
            }
            // Only an activity context can start a screen in its own task; any other context needs
            // NEW_TASK.
            if (!(context instanceof android.app.Activity)) {
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            }
            context.startActivity(intent);
            return true;
        }

        @Override
        public void openLegalModal(final LegalModalCallback callback) {
            Activity activity = com.bytedance.ies.ugc.appcontext.AppMonitor.INSTANCE.getCurrentActivity();
            // With no live screen to host the dialog, the answer is false at once. callback is
            // called without a null check.
            if (activity == null || activity.isFinishing()) {
                callback.onResult(false);
                return;
            }
            // Each way out gives one result: OK reports true, while Cancel or dismissal by back
            // reports false.
            new AlertDialog.Builder(activity)
                    .setMessage(com.ss.android.ugc.aweme.R.string.ec_legal_modal_text)
                    .setPositiveButton(android.R.string.ok, (dialog, which) -> callback.onResult(true))
                    .setNegativeButton(android.R.string.cancel, (dialog, which) -> callback.onResult(false))
                    .setOnCancelListener(dialog -> callback.onResult(false))
                    .show();
        }

        @Override
        public boolean openGoodDetail(Activity activity, GoodDetailParams params) {
            if (activity == null || params == null || TextUtils.isEmpty(params.productId)) {
                return false;
            }
            String schema = "snssdk1128://goods/detail?product_id=" + Uri.encode(params.productId)
                    + (TextUtils.isEmpty(params.enterFrom) ? "" : "&enter_from=" + Uri.encode(params.enterFrom));
            return openSchema(activity, schema);
        }

        /**
         * Package-private. The id is null until refreshSession or onSecondTabSelected runs.
         */
        String getSessionId() {
            return sessionId;
        }

        boolean isReady() {
            // Both flags only ever go from false to true here, so once ready the service stays
            // ready.
            return warmedUp && configLoaded;
        }
    }
}
