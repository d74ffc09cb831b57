/*
 * Calls chooseContact through an IESJsBridge around a WebView in PageActivity, a screen that
 * forwards onActivityResult to the listener the method sets on it. The picker opens in two cases:
 * when the force flag skips the permission check, or when the permission is granted. The call then
 * starts a pick intent for result and answers only once that result comes back. The result's URI
 * is served by PickedContactProvider, whose single row becomes the answer's name and phoneNumber.
 * Without the permission and without the force flag, each call answers code 0 at once and no
 * picker starts.
 */
package com.ss.android.ugc.aweme.bullet.bridge.common;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.ContentProvider;
import android.content.ContentValues;
import android.content.Intent;
import android.database.Cursor;
import android.database.MatrixCursor;
import android.net.Uri;
import android.provider.ContactsContract;
import android.webkit.WebView;

import androidx.fragment.app.FragmentActivity;

import com.bytedance.ies.web.jsbridge.IESJsBridge;
import com.ss.android.ugc.aweme.AppTestRunner;
import com.ss.android.ugc.aweme.base.activity.ActivityResultListener;
import com.ss.android.ugc.aweme.base.activity.IActivityResult;

import org.json.JSONObject;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowActivity;

import java.util.ArrayList;
import java.util.List;

/** The page's chooseContact call, through the page's JS bridge. */
@RunWith(AppTestRunner.class)
public class ChooseContactMethodTest {
    /** A page's screen that hands activity results to its listener. */
    public static class PageActivity extends FragmentActivity implements IActivityResult {
        /**
         * Set by the method under test through setActivityResultListener and null until then, so a
         * result arriving before that would throw in onActivityResult.
         */
        ActivityResultListener listener;

        @Override
        public void setActivityResultListener(ActivityResultListener listener) {
            this.listener = listener;
        }

        @Override
        protected void onActivityResult(int requestCode, int resultCode, Intent data) {
            // super runs first so the normal result dispatch still happens before the listener
            // hears it.
            super.onActivityResult(requestCode, resultCode, data);
            listener.onActivityResult(requestCode, resultCode, data);
        }
    }

    /** The contacts app's picked row: one name and number. */
    public static class PickedContactProvider extends ContentProvider {
        @Override public boolean onCreate() { return true; }
        /**
         * Ignores the URI, selection and sort order and returns one row in whatever projection was
         * asked for. MatrixCursor.addRow needs exactly as many values as columns, so the query
         * must ask for two columns, and the asserts hold only if the first is read as the name.
         */
        @Override public Cursor query(Uri uri, String[] projection, String s, String[] a, String o) {
            MatrixCursor cursor = new MatrixCursor(projection);
            cursor.addRow(new Object[]{"Lin", "13800000000"});
            return cursor;
        }
        @Override public String getType(Uri uri) { return null; }
        @Override public Uri insert(Uri uri, ContentValues values) { return null; }
        @Override public int delete(Uri uri, String s, String[] a) { return 0; }
        @Override public int update(Uri uri, ContentValues v, String s, String[] a) { return 0; }
    }

    private PageActivity activity;
    private IESJsBridge bridge;
    /**
     * Filled by the bridge callbacks in call order; a new test instance gives each test an empty
     * list.
     */
    private final List<JSONObject> answers = new ArrayList<>();

    /**
     * Each test gets a new activity and bridge, so no listener or started intent carries over from
     * another test.
     */
    @Before
    public void openPage() {
        activity = Robolectric.buildActivity(PageActivity.class).setup().get();
        bridge = new IESJsBridge(new WebView(activity));
    }

    /**
     * Parses the params text into a JSONObject and collects whatever the method answers.
     */
    private void call(String params) throws Exception {
        bridge.call("chooseContact", new JSONObject(params), answers::add);
    }

    @Test
    public void pickedContactGoesBackToThePage() throws Exception {
        // The force flag opens the picker even though READ_CONTACTS was never granted. No answer
        // exists until the picker's result arrives.
        call("{\"forceSkipPermissionRequest\":1}");
        ShadowActivity.IntentForResult picker = shadowOf(activity).getNextStartedActivityForResult();
        assertEquals(Intent.ACTION_PICK, picker.intent.getAction());
        assertEquals(ContactsContract.CommonDataKinds.Phone.CONTENT_TYPE, picker.intent.getType());
        assertEquals(0, answers.size());

        // The authority must be registered before the result is delivered, so the method's query
        // on the returned URI reaches this provider.
        Robolectric.setupContentProvider(PickedContactProvider.class, "picked.contacts");
        // receiveResult goes through PageActivity.onActivityResult to the method's listener, which
        // then reads the row and answers code 1.
        shadowOf(activity).receiveResult(picker.intent, Activity.RESULT_OK,
                new Intent().setData(Uri.parse("content://picked.contacts/1")));
        JSONObject data = answers.get(0).getJSONObject("data");
        assertEquals(1, answers.get(0).getInt("code"));
        assertEquals("Lin", data.getString("name"));
        assertEquals("13800000000", data.getString("phoneNumber"));
    }

    @Test
    public void withoutThePermissionTheCallFailsAndNoPickerOpens() throws Exception {
        // Both the skip flag and empty params fail without the permission; the two answers are
        // checked together below.
        call("{\"skipPermissionRequest\":1}");
        call("{}");
        assertNull(shadowOf(activity).getNextStartedActivityForResult());
        assertEquals(2, answers.size());
        for (JSONObject answer : answers) {
            assertEquals(0, answer.getInt("code"));
            assertEquals("no contacts permission", answer.getString("msg"));
        }
    }

    @Test
    public void grantedPermissionOpensThePicker() throws Exception {
        // Granting on the application makes the permission check pass, so empty params open the
        // picker with the method's request code.
        shadowOf(activity.getApplication()).grantPermissions(Manifest.permission.READ_CONTACTS);
        call("{}");
        assertEquals(ChooseContactMethod.REQUEST_CODE_PICK_CONTACT,
                shadowOf(activity).getNextStartedActivityForResult().requestCode);
    }
}
