package X;

import android.net.Uri;
import android.os.SystemClock;

import com.bytedance.ies.ugc.aweme.cube.api.config.CubeConfig;
import com.bytedance.ies.ugc.aweme.cube.api.config.CubeInitConfig;
import com.bytedance.ies.ugc.aweme.cube.api.config.LynxInitConfig;
import com.bytedance.ies.ugc.aweme.cube.api.model.CubeInternalSchemaModel;

import org.json.JSONObject;

import java.util.LinkedHashMap;
import java.util.Map;

/**
 * Reads cube schemas (cube://config?url=lynxview://channel/bundle&...) into their model, merges a
 * schema's options onto a page's cube config and builds the query items a card gets.
 */
public final class CubeConfigHelper {
    public static final CubeConfigHelper INSTANCE = new CubeConfigHelper();

    private CubeConfigHelper() {
    }

    /** The parsed schema, or null for a null or blank one. */
    public static CubeInternalSchemaModel parseSchema(String schema) {
        if (schema == null || schema.trim().isEmpty()) {
            return null;
        }
        long start = SystemClock.elapsedRealtime();
        Uri uri = Uri.parse(schema);
        return new CubeInternalSchemaModel(uri, schema, SystemClock.elapsedRealtime() - start);
    }

    public static CubeInternalSchemaModel parseSchema(CubeConfigHelper helper, String schema) {
        return parseSchema(schema);
    }

    public static CubeInternalSchemaModel fromPoiDetailArgs(String url) {
        return parseSchema(url);
    }

    /**
     * The base config with the schema's options put over it: "enter_from", "font_scale",
     * "group_name", "share_group", "enable_canvas" and "thread_strategy"; null without a schema.
     */
    public static CubeConfig mergeConfig(CubeInternalSchemaModel schema, CubeConfig base) {
        if (schema == null || base == null) {
            return null;
        }
        Map<String, String> query = queryOf(schema);
        CubeInitConfig init = base.getCubeInitConfig();
        String enterFrom = query.get("enter_from");
        if (enterFrom != null) {
            init = CubeInitConfig.copyWith(init, enterFrom);
        }
        LynxInitConfig lynx = base.getLynxInitConfig().copy(
                base.getLynxInitConfig().getFontScale(), base.getLynxInitConfig().getFontScaleEnable(),
                base.getLynxInitConfig().getEnableSyncFlush(), base.getLynxInitConfig().getEnableJsGroupThread(),
                base.getLynxInitConfig().getGroupName(), base.getLynxInitConfig().getShareGroup(),
                base.getLynxInitConfig().getEnableCanvas(), base.getLynxInitConfig().getJsPaths(),
                base.getLynxInitConfig().getEnableDynamicV8(), base.getLynxInitConfig().getEnableCanvasOptimize(),
                base.getLynxInitConfig().getWidthSize(), base.getLynxInitConfig().getWidthSpecMode(),
                base.getLynxInitConfig().getHeightSize(), base.getLynxInitConfig().getHeightSpecMode(),
                base.getLynxInitConfig().getCodeCacheSourceUrl(), base.getLynxInitConfig().getPresetSafePoint(),
                base.getLynxInitConfig().getThreadStrategy(), base.getLynxInitConfig().getEnableMultiAsyncThread(),
                base.getLynxInitConfig().getLynxModuleMap(), base.getLynxInitConfig().getEnableVsyncAlignedMessageLoop(),
                base.getLynxInitConfig().getEnableUIFlush());
        String fontScale = query.get("font_scale");
        if (fontScale != null) {
            try {
                lynx.setFontScale(Float.parseFloat(fontScale));
                lynx.setFontScaleEnable(Boolean.TRUE);
            } catch (NumberFormatException ignored) {
                // not a number: the base font scale stays
            }
        }
        String groupName = query.get("group_name");
        if (groupName != null) {
            lynx.setGroupName(groupName);
        }
        if (query.containsKey("share_group")) {
            lynx.setShareGroup("1".equals(query.get("share_group")));
        }
        if (query.containsKey("enable_canvas")) {
            lynx.setEnableCanvas("1".equals(query.get("enable_canvas")));
        }
        String threadStrategy = query.get("thread_strategy");
        if (threadStrategy != null) {
            try {
                lynx.setThreadStrategy(Integer.parseInt(threadStrategy));
            } catch (NumberFormatException ignored) {
                // not a number: the base strategy stays
            }
        }
        return CubeConfig.copyWith(base, base.getScene(), init, lynx, base.getLynxLoadConfig());
    }

    /** A running instance may be reused unless the schema asks for a new one ("reuse_instance=0"). */
    public static boolean canReuseInstance(CubeInternalSchemaModel schema) {
        return schema != null && !"0".equals(queryOf(schema).get("reuse_instance"));
    }

    /** The card's query items: the schema's query values and the config's scene. */
    public static Map<String, Object> buildQueryItems(CubeInternalSchemaModel schema, CubeConfig config) {
        Map<String, Object> items = new LinkedHashMap<>();
        if (schema != null) {
            items.putAll(queryOf(schema));
        }
        if (config != null) {
            items.put("scene", config.getScene());
        }
        return items;
    }

    public static String generateTemplateDataJsonStr(CubeInternalSchemaModel schema, CubeConfig config) {
        return new JSONObject(buildQueryItems(schema, config)).toString();
    }

    /** The url a template's code cache is kept under: the url without its query and fragment. */
    public static String getCodeCacheUrl(String url) {
        if (url == null) {
            return null;
        }
        int end = url.length();
        int query = url.indexOf('?');
        if (query >= 0) {
            end = query;
        }
        int fragment = url.indexOf('#');
        if (fragment >= 0 && fragment < end) {
            end = fragment;
        }
        return url.substring(0, end);
    }

    /**
     * The url of the dynamic component a Lynx schema names (its "url" query value, else the schema
     * itself); with withQuery false, without its query.
     */
    public static String getDynamicComponentUrl(String schema, boolean withQuery) {
        if (schema == null) {
            return null;
        }
        String url = schema;
        try {
            Uri uri = Uri.parse(schema);
            if (uri.isHierarchical() && uri.getQueryParameter("url") != null) {
                url = uri.getQueryParameter("url");
            }
        } catch (Exception ignored) {
            // not a url: the schema is the component url
        }
        return withQuery ? url : getCodeCacheUrl(url);
    }

    private static Map<String, String> queryOf(CubeInternalSchemaModel schema) {
        Map<String, String> query = new LinkedHashMap<>();
        Uri uri = schema.schemaUri;
        if (uri == null || !uri.isHierarchical()) {
            return query;
        }
        for (String name : uri.getQueryParameterNames()) {
            String value = uri.getQueryParameter(name);
            if (value != null) {
                query.put(name, value);
            }
        }
        return query;
    }

    /**
     * The config object kept under key, or null when there is none; no card config store is built
     * into the app, so there is none.
     */
    public static Map<String, Object> tryLoadObjectOrNull(String key) {
        return null;
    }
}
