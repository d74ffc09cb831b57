/*
 * Media the payment web page picked, and their upload: each file is checked, images above the
 * compress limit are re-encoded, and the files go to the page's upload url as a multipart form (or,
 * for a binary upload, the first file as the raw body). The answer goes to the service provider.
 * A pick opens the system's album (several items when the mode allows) or camera from the page's
 * activity; the picked items are copied into the app's cache and their paths go to the provider.
 */
package X;

import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.ClipData;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.provider.MediaStore;

import androidx.activity.ComponentActivity;
import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONObject;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;

public final class MediaPickerHolder {
    /** Paths the page picked, and compressed copies kept for reuse; cleared when the bridge method is released. */
    public static final List<String> pickedPaths = new ArrayList<>();

    /** The providers whose pick is open; each is answered once. Cleared when the bridge method is released. */
    public static final List<H5ServiceProvider> listeners = new ArrayList<>();

    /**
     * Counts picks so that each registration below gets its own registry key, such as
     * "cj_choose_media_3" for the third pick.
     */
    private static int pickCount;

    private static final MediaType OCTET = MediaType.parse("application/octet-stream");
    /**
     * One client is shared by every upload.
     */
    private static final OkHttpClient CLIENT = new OkHttpClient();

    private MediaPickerHolder() {
    }

    /**
     * The answer always comes through provider.onUploadResult: at once when there is no
     * ComponentActivity or no app can take the intent, otherwise once the picker activity returns.
     */
    public static void chooseMedia(final H5ServiceProvider provider, final MediaPickerConfig config) {
        final Activity activity = provider.getActivity();
        if (!(activity instanceof ComponentActivity)) {
            provider.onUploadResult(UploadErrorCode.ERROR.getCode(), "context is not activity", null);
            return;
        }
        Intent intent;
        if (config.fromCamera()) {
            intent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
        } else {
            intent = new Intent(Intent.ACTION_GET_CONTENT).setType("image/*").addCategory(Intent.CATEGORY_OPENABLE);
            intent.putExtra(Intent.EXTRA_ALLOW_MULTIPLE, config.mode == MediaPickerMode.MULTIPLE);
        }
        // The provider is recorded as waiting before launch; the result handler answers only while
        // it is still recorded.
        listeners.add(provider);
        // A one-slot array lets the result lambda reach the launcher that its own registration
        // returns.
        final ActivityResultLauncher<Intent>[] launcher = new ActivityResultLauncher[1];
        // Registering straight on the registry ties the launcher to no lifecycle, so each path
        // must unregister it: the result handler does so first, and the catch below does so when
        // launching fails.
        launcher[0] = ((ComponentActivity) activity).getActivityResultRegistry().register("cj_choose_media_" + (++pickCount),
                new ActivityResultContracts.StartActivityForResult(), (ActivityResult result) -> {
                    launcher[0].unregister();
                    // False means the provider was already removed, for example when the list was
                    // cleared on release, so a late result is dropped and no provider is answered
                    // twice.
                    if (!listeners.remove(provider)) {
                        return;
                    }
                    onPicked(activity, provider, config, result);
                });
        try {
            launcher[0].launch(intent);
        } catch (ActivityNotFoundException e) {
            // launch throws ActivityNotFoundException when no installed app handles the intent;
            // registration and waiting state are undone before the error answer.
            launcher[0].unregister();
            listeners.remove(provider);
            provider.onUploadResult(UploadErrorCode.ERROR.getCode(), "no app to pick media", null);
        }
    }

    private static void onPicked(Activity activity, H5ServiceProvider provider, MediaPickerConfig config, ActivityResult result) {
        Intent data = result.getData();
        // A cancelled pick, or one that returns no intent, answers with the error code and
        // "cancel".
        if (result.getResultCode() != Activity.RESULT_OK || data == null) {
            provider.onUploadResult(UploadErrorCode.ERROR.getCode(), "cancel", null);
            return;
        }
        JSONArray paths = new JSONArray();
        try {
            File dir = new File(activity.getCacheDir(), "cj_media");
            // The cache subfolder is made on first use; failing to make it turns into the
            // IOException answer below.
            if (!dir.isDirectory() && !dir.mkdirs()) {
                throw new IOException("no cache dir");
            }
            // A capture intent given no output location returns a small Bitmap under the "data"
            // extra; it is saved as a JPEG at quality 90 and then passed through compress.
            Object thumbnail = data.getExtras() == null ? null : data.getExtras().get("data");
            if (config.fromCamera() && thumbnail instanceof Bitmap) {
                File file = new File(dir, "camera_" + System.currentTimeMillis() + ".jpg");
                try (FileOutputStream out = new FileOutputStream(file)) {
                    ((Bitmap) thumbnail).compress(Bitmap.CompressFormat.JPEG, 90, out);
                }
                paths.put(compress(file, config.compressSize, config.reuseCompressedImage).getPath());
            } else {
                List<Uri> uris = new ArrayList<>();
                ClipData clip = data.getClipData();
                // Several selected items arrive as ClipData, and a single item only as getData,
                // which is read only when the clip gave nothing, so one item is not copied twice.
                for (int i = 0; clip != null && i < clip.getItemCount(); i++) {
                    uris.add(clip.getItemAt(i).getUri());
                }
                if (uris.isEmpty() && data.getData() != null) {
                    uris.add(data.getData());
                }
                // At most maxCount items are copied, and never fewer than one: with maxCount 3 and
                // five chosen items three are copied, and with maxCount 0 one is.
                for (int i = 0; i < uris.size() && i < Math.max(1, config.maxCount); i++) {
                    // The time and the index make each copy's name distinct within one pick.
                    File file = new File(dir, "media_" + System.currentTimeMillis() + "_" + i);
                    try (InputStream in = activity.getContentResolver().openInputStream(uris.get(i));
                         OutputStream out = new FileOutputStream(file)) {
                        if (in == null) {
                            throw new FileNotFoundException(String.valueOf(uris.get(i)));
                        }
                        byte[] buffer = new byte[8192];
                        // read returns -1 at the end of the stream, which ends the copy.
                        for (int n; (n = in.read(buffer)) > 0; ) {
                            out.write(buffer, 0, n);
                        }
                    }
                    paths.put(compress(file, config.compressSize, config.reuseCompressedImage).getPath());
                }
            }
        } catch (IOException e) {
            provider.onUploadResult(UploadErrorCode.ERROR.getCode(), e.getMessage(), null);
            return;
        }
        // Paths are recorded for reuse only after every copy has succeeded; an IOException part
        // way answers with an error and records none, though copies already written stay in the
        // cache folder.
        for (int i = 0; i < paths.length(); i++) {
            pickedPaths.add(paths.optString(i));
        }
        JSONObject answer = new JSONObject();
        try {
            answer.put("file_paths", paths);
        } catch (org.json.JSONException ignored) {
        }
        // SUCCESS needs at least one path; a result carrying no uri answers ERROR with "nothing
        // picked".
        provider.onUploadResult(paths.length() > 0 ? UploadErrorCode.SUCCESS.getCode() : UploadErrorCode.ERROR.getCode(),
                paths.length() > 0 ? "" : "nothing picked", answer);
    }

    /**
     * A single path goes through the multipart upload with no extra params and no reuse of
     * compressed copies.
     */
    public static void uploadSingle(H5ServiceProvider provider, String filePath, String header, String params,
            String publicKey, String isecKey, int compressLimit, String url, String isCaijingSaas) throws IOException {
        List<String> paths = new ArrayList<>();
        paths.add(filePath);
        uploadMultiple(provider, paths, header, params, publicKey, isecKey, compressLimit, url, false, null, false,
                false, isCaijingSaas);
    }

    /**
     * Bad input throws synchronously, with every file checked and compressed before the url is
     * checked; the network outcome arrives later through the provider.
     */
    public static void uploadMultiple(final H5ServiceProvider provider, List<String> paths, String header, String params,
            String publicKey, String isecKey, int compressLimit, String url, boolean useBinaryUpload,
            JSONObject extRequestParams, boolean needCommonParams, boolean reuseCompressedImage, String isCaijingSaas)
            throws IOException {
        List<File> files = new ArrayList<>();
        for (String path : paths) {
            // A null path becomes an empty name, which is never a file, so it fails with "null" in
            // the message.
            File file = new File(path == null ? "" : path);
            if (!file.isFile()) {
                throw new FileNotFoundException("file not found: " + path);
            }
            files.add(compress(file, compressLimit, reuseCompressedImage));
        }
        if (url == null || url.isEmpty()) {
            throw new IOException("upload url is empty");
        }
        Request.Builder request = new Request.Builder().url(url);
        try {
            // header is a JSON object string whose keys become request headers, with each value as
            // a string; an empty or null string adds none.
            JSONObject headers = header == null || header.isEmpty() ? new JSONObject() : new JSONObject(header);
            for (Iterator<String> it = headers.keys(); it.hasNext(); ) {
                String key = it.next();
                request.header(key, headers.optString(key));
            }
            // A binary upload sends only the first file, as the raw octet-stream body.
            if (useBinaryUpload) {
                request.post(RequestBody.create(OCTET, files.get(0)));
            } else {
                MultipartBody.Builder form = new MultipartBody.Builder().setType(MultipartBody.FORM);
                // Form fields start from params; ext params override same-named keys, the two keys
                // are added only when non-empty, and org.json drops is_caijing_saas when it is
                // null.
                JSONObject fields = params == null || params.isEmpty() ? new JSONObject() : new JSONObject(params);
                if (extRequestParams != null) {
                    for (Iterator<String> it = extRequestParams.keys(); it.hasNext(); ) {
                        String key = it.next();
                        fields.put(key, extRequestParams.opt(key));
                    }
                }
                if (publicKey != null && !publicKey.isEmpty()) {
                    fields.put("public_key", publicKey);
                }
                if (isecKey != null && !isecKey.isEmpty()) {
                    fields.put("isec_key", isecKey);
                }
                fields.put("is_caijing_saas", isCaijingSaas);
                for (Iterator<String> it = fields.keys(); it.hasNext(); ) {
                    String key = it.next();
                    // Each value is sent as its string form, so a nested object goes as its JSON
                    // text.
                    form.addFormDataPart(key, String.valueOf(fields.opt(key)));
                }
                for (File file : files) {
                    // Each file becomes its own part named "file" with its file name.
                    form.addFormDataPart("file", file.getName(), RequestBody.create(OCTET, file));
                }
                request.post(form.build());
            }
        } catch (org.json.JSONException e) {
            // Malformed header or params JSON becomes an IOException, so callers handle one
            // exception type.
            throw new IOException("bad header or params: " + e.getMessage());
        }
        // enqueue runs the call on OkHttp's threads, so the provider is answered on a background
        // thread.
        CLIENT.newCall(request.build()).enqueue(new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                provider.onUploadResult(UploadErrorCode.ERROR.getCode(), e.getMessage(), null);
            }

            @Override
            public void onResponse(Call call, Response response) throws IOException {
                // An empty or non-JSON body becomes an empty object, so an answered response
                // always carries data.
                String body = response.body() == null ? "" : response.body().string();
                JSONObject data;
                try {
                    data = body.isEmpty() ? new JSONObject() : new JSONObject(body);
                } catch (org.json.JSONException e) {
                    data = new JSONObject();
                }
                // isSuccessful means a 2xx code; a 404, for example, answers ERROR with "http 404"
                // and the parsed body.
                if (response.isSuccessful()) {
                    provider.onUploadResult(UploadErrorCode.SUCCESS.getCode(), "", data);
                } else {
                    provider.onUploadResult(UploadErrorCode.ERROR.getCode(), "http " + response.code(), data);
                }
            }
        });
    }

    /** The file itself, or a JPEG copy of it when it is an image above limitKb (kept for reuse if asked). */
    private static File compress(File file, int limitKb, boolean reuse) throws IOException {
        // A limit of zero or below turns compression off; the long product avoids int overflow, so
        // a 200 KB limit compares against 204800 bytes.
        if (limitKb <= 0 || file.length() <= limitKb * 1024L) {
            return file;
        }
        File out = new File(file.getParentFile(), file.getName() + ".compressed.jpg");
        // A copy is reused only when asked, when it exists and when it was recorded by an earlier
        // compress; otherwise it is re-encoded over the old file.
        if (reuse && out.isFile() && pickedPaths.contains(out.getPath())) {
            return out;
        }
        // decodeFile gives null for data it cannot decode as an image, and then the original file
        // is sent unchanged.
        Bitmap bitmap = BitmapFactory.decodeFile(file.getPath());
        if (bitmap == null) {
            return file;
        }
        // Tries qualities 90, 70, 50, 30 and 10 and stops at the first copy within the limit; if
        // none fits, the quality-10 copy is still returned.
        for (int quality = 90; quality >= 10; quality -= 20) {
            try (FileOutputStream stream = new FileOutputStream(out)) {
                bitmap.compress(Bitmap.CompressFormat.JPEG, quality, stream);
            }
            if (out.length() <= limitKb * 1024L) {
                break;
            }
        }
        if (reuse) {
            pickedPaths.add(out.getPath());
        }
        return out;
    }
}
