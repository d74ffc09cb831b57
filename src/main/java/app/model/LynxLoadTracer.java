/*
 * Records the timing of one page load as a series of mark calls. Each call stamps
 * System.currentTimeMillis() into a field, sends a named event through the shared EventReporter2
 * tagged with renderType, containerName and url, and usually appends a step name to events. Finish
 * and success marks subtract a timestamp set by an earlier start mark, so each start must run
 * before its matching finish. If it does not, the start field is still 0 and the duration comes
 * out as the full epoch time. Durations begin at -1 so a value that was never measured stays
 * distinct from a real zero, and the web page fields are written from outside by the WebView
 * client callbacks.
 */
package app.model;

import android.net.Uri;

import java.util.Map;
import java.util.concurrent.CopyOnWriteArrayList;

public final class LynxLoadTracer {
    public final String containerName;
    public final Integer renderType;
    public final EventReporter2 reporter;
    /**
     * Step names in the order the marks ran. As a CopyOnWriteArrayList, anyone iterating it sees a
     * snapshot while marks on other threads keep appending.
     */
    public final CopyOnWriteArrayList events;
    public final String url;
    /**
     * Set to "cdn" or "gecko" by the success marks and read by markTemplateLoadFinish, so a
     * success mark must come first for the finish event to carry a source.
     */
    public String sourceFrom;
    public long createTime;
    public long startTime;
    public long initLynxViewStartTime;
    public long initLynxViewDuration;
    public long initLynxViewFinishTime;
    public long templateStartTime;
    public long webPageStartTime;
    public long webViewCreateTime;
    public long pendingDuration;
    public long reservedTime;
    public long forestStartTime;
    public long cacheCheckTime;
    public long geckoStartTime;
    public long templateLoadDuration;
    public long geckoLoadDuration;
    public long forestLoadDuration;
    public long webLoadDuration;
    public long templateFinishTime;
    public long pageStartTime;
    public long lastRenderTime;
    public long renderFirstScreenDuration;
    public long firstScreenDuration;
    public long firstScreenTime;

    /**
     * startTime is the base that markRenderFirstScreen measures firstScreenDuration from.
     */
    public final void markLoadStart() {
        long currentTimeMillis = System.currentTimeMillis();
        this.startTime = currentTimeMillis;
        this.reporter.newEvent(this.renderType, this.containerName, "load_start", this.url).report();
        this.events.add("start");
    }

    /**
     * templateStartTime is the base for both templateLoadDuration and the total_load_duration
     * reported on first render.
     */
    public final void markTemplateStart() {
        long currentTimeMillis = System.currentTimeMillis();
        this.templateStartTime = currentTimeMillis;
        this.reporter.newEvent(this.renderType, this.containerName, "load_template_start", this.url).report();
        this.events.add("start_load_template");
    }

    /**
     * Both forest success marks measure from forestStartTime, so calling this again restarts the
     * forest timing.
     */
    public final void markTemplateStartFromForest() {
        long currentTimeMillis = System.currentTimeMillis();
        this.forestStartTime = currentTimeMillis;
        EventReporter2 eventReporter2 = this.reporter;
        Integer type = this.renderType;
        String name = this.containerName;
        String schemaUrl = this.url;
        eventReporter2.newEvent(type, name, "load_template_start_from_forest", schemaUrl).report();
        this.events.add("start_load_template_from_forest");
    }

    /**
     * geckoStartTime is the base for both the gecko success duration and the gecko failure
     * duration.
     */
    public final void markTemplateStartFromGecko() {
        long currentTimeMillis = System.currentTimeMillis();
        this.geckoStartTime = currentTimeMillis;
        EventReporter2 eventReporter2 = this.reporter;
        Integer type = this.renderType;
        String name = this.containerName;
        String schemaUrl = this.url;
        eventReporter2.newEvent(type, name, "load_template_start_from_gecko", schemaUrl).report();
        this.events.add("start_load_template_from_gecko");
    }

    public final void markAsyncCreateLynxView() {
        long currentTimeMillis = System.currentTimeMillis();
        this.reporter.newEvent(this.renderType, this.containerName, "start_async_create_lynx_view", this.url).report();
        this.events.add("start_async_create_lynxview");
    }

    /**
     * pageStartTime is the base for renderFirstScreenDuration.
     */
    public final void markPageStartLoad() {
        long currentTimeMillis = System.currentTimeMillis();
        this.pageStartTime = currentTimeMillis;
        this.reporter.newEvent(this.renderType, this.containerName, "page_start_load", this.url).report();
        this.events.add("page_start_load");
    }

    /**
     * Unlike most marks, this one and the init marks below add nothing to events, so they appear
     * only in the reported stream.
     */
    public final void markReuseTemplateBundle() {
        this.reporter.newEvent(this.renderType, this.containerName, "reuse_template_bundle", this.url).report();
    }

    public final void markInitLynxViewStart() {
        this.initLynxViewStartTime = System.currentTimeMillis();
        this.reporter.newEvent(this.renderType, this.containerName, "start_init_lynx_view", this.url).report();
    }

    /**
     * Example: a start at 2000 and a finish at 2150 store 150 and report it as
     * init_lynx_view_duration.
     */
    public final void markInitLynxViewFinish() {
        long currentTimeMillis = System.currentTimeMillis();
        this.initLynxViewFinishTime = currentTimeMillis;
        long duration = currentTimeMillis - this.initLynxViewStartTime;
        this.initLynxViewDuration = duration;
        ReportEvent event = this.reporter.newEvent(this.renderType, this.containerName, "finish_init_lynx_view", this.url);
        event.putLong(this.initLynxViewDuration, "init_lynx_view_duration");
        event.report();
    }

    /**
     * The failure duration is only reported, never stored in a field, and sourceFrom is left as it
     * was.
     */
    public final void markTemplateLoadFailFromGecko() {
        long currentTimeMillis = System.currentTimeMillis();
        long duration = currentTimeMillis - this.geckoStartTime;
        ReportEvent event = this.reporter.newEvent(this.renderType, this.containerName, "load_template_fail_from_gecko", this.url);
        event.putLong(duration, "load_template_duration_from_gecko_failed");
        event.report();
        this.events.add("fail_load_template_from_gecko");
    }

    public final void markTemplateLoadFinish() {
        long currentTimeMillis = System.currentTimeMillis();
        this.templateFinishTime = currentTimeMillis;
        long duration = currentTimeMillis - this.templateStartTime;
        this.templateLoadDuration = duration;
        ReportEvent event = this.reporter.newEvent(this.renderType, this.containerName, "load_template_finish", this.url);
        event.putLong(this.templateLoadDuration, "load_template_duration");
        String source = this.sourceFrom;
        // A null source becomes an empty string, so the finish event always carries the
        // source_from key.
        if (source == null) {
            source = "";
        }
        event.putString(source, "source_from");
        event.report();
        this.events.add("template_load_finish");
    }

    /**
     * The forest CDN and forest gecko successes write the same field under the same report key.
     * Only the event name and the sourceFrom value tell them apart.
     */
    public final void markSuccessFromForestCdn() {
        long currentTimeMillis = System.currentTimeMillis();
        this.forestLoadDuration = currentTimeMillis - this.forestStartTime;
        ReportEvent event = this.reporter.newEvent(this.renderType, this.containerName, "load_template_success_from_forest_cdn", this.url);
        event.putLong(this.forestLoadDuration, "load_template_duration_from_forest");
        event.report();
        this.sourceFrom = "cdn";
        this.events.add("success_load_template_from_forest_cdn");
    }

    public final void markSuccessFromForestGecko() {
        long currentTimeMillis = System.currentTimeMillis();
        this.forestLoadDuration = currentTimeMillis - this.forestStartTime;
        ReportEvent event = this.reporter.newEvent(this.renderType, this.containerName, "load_template_success_from_forest_gecko", this.url);
        event.putLong(this.forestLoadDuration, "load_template_duration_from_forest");
        event.report();
        this.sourceFrom = "gecko";
        this.events.add("success_load_template_from_forest_gecko");
    }

    /**
     * The direct gecko path writes geckoLoadDuration instead of forestLoadDuration, yet it sets
     * the same "gecko" source as the forest gecko success.
     */
    public final void markSuccessFromGecko() {
        long currentTimeMillis = System.currentTimeMillis();
        this.geckoLoadDuration = currentTimeMillis - this.geckoStartTime;
        ReportEvent event = this.reporter.newEvent(this.renderType, this.containerName, "load_template_success_from_gecko", this.url);
        event.putLong(this.geckoLoadDuration, "load_template_duration_from_gecko");
        event.report();
        this.sourceFrom = "gecko";
        this.events.add("success_load_template_from_gecko");
    }

    public final void markRenderFirstScreen() {
        long currentTimeMillis = System.currentTimeMillis();
        this.lastRenderTime = currentTimeMillis;
        // All three durations come from one timestamp. Example: startTime 1000, templateStartTime
        // 1100, pageStartTime 1300 and now 1800 give 500 for render, 800 for first screen and 700
        // for total.
        this.renderFirstScreenDuration = currentTimeMillis - this.pageStartTime;
        long totalDuration = currentTimeMillis - this.templateStartTime;
        this.firstScreenDuration = currentTimeMillis - this.startTime;
        ReportEvent event = this.reporter.newEvent(this.renderType, this.containerName, "render_first_screen", this.url);
        event.putLong(this.renderFirstScreenDuration, "render_first_screen_duration");
        event.putLong(this.firstScreenDuration, "first_screen_duration");
        event.putLong(totalDuration, "total_load_duration");
        Integer type = this.renderType;
        // Only renderType 3 adds the two sheo keys. The null check comes before unboxing, so a
        // null renderType skips them without throwing.
        if (type != null && type.intValue() == 3) {
            event.putLong(this.lastRenderTime - this.createTime, "sheo_render_duration");
            event.putLong(this.renderFirstScreenDuration, "sheo_load_duration");
        }
        event.report();
        this.events.add("render_first_screen");
    }

    /**
     * Reports only the two flags. It stamps no time and adds no events entry.
     */
    public final void markRenderWithoutBundle(boolean isLoaded, boolean enableReuseTemplate) {
        ReportEvent event = this.reporter.newEvent(this.renderType, this.containerName, "render_without_bundle", this.url);
        event.putBoolean(isLoaded, "is_loaded");
        event.putBoolean(enableReuseTemplate, "enable_reuse_template");
        event.report();
    }

    /**
     * The -1 defaults are assigned before the early return, so they hold even when the url is
     * missing.
     */
    public LynxLoadTracer(String containerName, String url, Integer renderType, EventReporter2 reporter) {
        this.containerName = containerName;
        this.url = url;
        this.renderType = renderType;
        this.reporter = reporter;
        this.createTime = System.currentTimeMillis();
        this.events = new CopyOnWriteArrayList();
        this.templateLoadDuration = -1;
        this.geckoLoadDuration = -1;
        this.forestLoadDuration = -1;
        this.webLoadDuration = -1;
        this.webViewCreateTime = -1;
        this.renderFirstScreenDuration = -1;
        this.firstScreenDuration = -1;
        this.pendingDuration = -1;
        this.cacheCheckTime = -1;
        this.reservedTime = -1;
        this.initLynxViewDuration = -1;
        String schemaUrl = this.url;
        // A null or empty url skips query parsing, and reporter.extraParams is left untouched.
        if (schemaUrl == null || schemaUrl.length() == 0) {
            return;
        }
        try {
            Uri parse = Uri.parse(this.url);
            String queryParameter = parse.getQueryParameter("channel");
            String queryParameter2 = parse.getQueryParameter("bundle");
            Map map;
            String channelKey = "channel";
            if (queryParameter != null && (map = reporter.extraParams) != null) {
                map.put(channelKey, queryParameter);
            }
            String bundleKey = "bundle";
            if (queryParameter2 != null && (map = reporter.extraParams) != null) {
                map.put(bundleKey, queryParameter2);
            }
        } catch (Throwable th) {
            // a url that cannot be parsed leaves the extra params unchanged
        }
    }
}
