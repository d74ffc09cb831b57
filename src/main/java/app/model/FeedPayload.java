/*
 * Holds one decoded feed page as twenty-nine nullable public final fields, set only by the
 * presence-mask constructor below. The decoder passes the mask i followed by the arguments in
 * field order. Bit n keeps argument n, and a clear bit leaves that field null. The items list is
 * the one field whose serializer is registered in childSerializers, and that serializer is built
 * lazily on first use. No field is required, so the paging values, the cursor and the list itself
 * may all be null.
 */
package app.model;

import Y.IndexedInitializer;

import java.util.List;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.LazyThreadSafetyMode;

import kotlinx.serialization.Serializable;
import kotlinx.serialization.internal.PluginExceptionsKt;

@Serializable
public final class FeedPayload {
    public static final FeedPayloadCompanion Companion = new FeedPayloadCompanion();
    /**
     * Declaration order sets the bits: pageIndex is bit 0, items is bit 10, and note, the 29th
     * field, is bit 28.
     */
    public final Integer pageIndex;
    public final Integer pageSize;
    public final FeedMode mode;
    public final String cursor;
    public final String title;
    public final TimeRange3 range;
    public final String subtitle;
    public final ItemStatus status;
    public final ItemKind kind;
    public final ItemSource source;
    /**
     * items is a raw List taken as passed in. The constructor neither copies it nor checks its
     * elements, and an absent list stays null rather than empty.
     */
    public final List items;
    public final OwnerRef owner;
    public final ScheduleInfo schedule;
    public final SingleThemeConfig theme;
    public final OptionInfo option;
    public final Integer count;
    public final MetricInfo metric;
    public final String token;
    public final LinkInfo link;
    /**
     * parentOwner has the same OwnerRef type as owner, at bit 19 versus bit 11, so the two
     * constructor arguments can be swapped without a compile error.
     */
    public final OwnerRef parentOwner;
    public final ConfigInfo config;
    public final StateInfo2 state;
    public final FlagInfo flag;
    public final Integer total;
    public final String tag;
    public final DetailInfo detail;
    public final ExtraInfo2 extra;
    public final ExtraDataRef extraData;
    public final String note;
    /**
     * The one non-null slot, index 10, lines up with items. PUBLICATION mode lets concurrent first
     * callers each run the initializer, but only the first result is kept.
     */
    public static final Lazy[] childSerializers = {null, null, null, null, null, null, null, null, null, null, LazyKt.lazy(LazyThreadSafetyMode.PUBLICATION, new IndexedInitializer(486)), null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null};

    // Deserialization constructor: each bit of i marks whether the matching field was present.
    public FeedPayload(int i, Integer num, Integer num2, FeedMode feedMode, String str, String str2, TimeRange3 timeRange, String str3, ItemStatus itemStatus, ItemKind itemKind, ItemSource itemSource, List list, OwnerRef ownerRef, ScheduleInfo scheduleInfo, SingleThemeConfig themeConfig, OptionInfo optionInfo, Integer num3, MetricInfo metricInfo, String str4, LinkInfo linkInfo, OwnerRef ownerRef2, ConfigInfo configInfo, StateInfo2 stateInfo, FlagInfo flagInfo, Integer num4, String str5, DetailInfo detailInfo, ExtraInfo2 extraInfo, ExtraDataRef extraDataRef, String str6) {
        // The required mask is 0, so this branch cannot run and no field is mandatory.
        if (((i & 0) | 0) != 0) {
            PluginExceptionsKt.throwMissingFieldException(i, 0, FeedPayloadDescriptors.descriptor);
        }
        // A missing pageIndex is null, not 0; the constructor supplies no default for any field.
        if ((i & 1) == 0) {
            this.pageIndex = null;
        } else {
            this.pageIndex = num;
        }
        if ((i & 2) == 0) {
            this.pageSize = null;
        } else {
            this.pageSize = num2;
        }
        if ((i & 4) == 0) {
            this.mode = null;
        } else {
            this.mode = feedMode;
        }
        if ((i & 8) == 0) {
            this.cursor = null;
        } else {
            this.cursor = str;
        }
        if ((i & 16) == 0) {
            this.title = null;
        } else {
            this.title = str2;
        }
        if ((i & 32) == 0) {
            this.range = null;
        } else {
            this.range = timeRange;
        }
        if ((i & 64) == 0) {
            this.subtitle = null;
        } else {
            this.subtitle = str3;
        }
        if ((i & 128) == 0) {
            this.status = null;
        } else {
            this.status = itemStatus;
        }
        if ((i & 256) == 0) {
            this.kind = null;
        } else {
            this.kind = itemKind;
        }
        if ((i & 512) == 0) {
            this.source = null;
        } else {
            this.source = itemSource;
        }
        // 1024 is 2^10, the items bit. For example, i = 1024 | 1 keeps only pageIndex and items.
        if ((i & 1024) == 0) {
            this.items = null;
        } else {
            this.items = list;
        }
        if ((i & 2048) == 0) {
            this.owner = null;
        } else {
            this.owner = ownerRef;
        }
        if ((i & 4096) == 0) {
            this.schedule = null;
        } else {
            this.schedule = scheduleInfo;
        }
        if ((i & 8192) == 0) {
            this.theme = null;
        } else {
            this.theme = themeConfig;
        }
        if ((i & 16384) == 0) {
            this.option = null;
        } else {
            this.option = optionInfo;
        }
        // count at bit 15 and total at bit 23 are separate fields; nothing here relates them to
        // each other or checks them against items.
        if ((32768 & i) == 0) {
            this.count = null;
        } else {
            this.count = num3;
        }
        if ((65536 & i) == 0) {
            this.metric = null;
        } else {
            this.metric = metricInfo;
        }
        if ((131072 & i) == 0) {
            this.token = null;
        } else {
            this.token = str4;
        }
        if ((262144 & i) == 0) {
            this.link = null;
        } else {
            this.link = linkInfo;
        }
        if ((524288 & i) == 0) {
            this.parentOwner = null;
        } else {
            this.parentOwner = ownerRef2;
        }
        if ((1048576 & i) == 0) {
            this.config = null;
        } else {
            this.config = configInfo;
        }
        if ((2097152 & i) == 0) {
            this.state = null;
        } else {
            this.state = stateInfo;
        }
        if ((4194304 & i) == 0) {
            this.flag = null;
        } else {
            this.flag = flagInfo;
        }
        if ((8388608 & i) == 0) {
            this.total = null;
        } else {
            this.total = num4;
        }
        if ((16777216 & i) == 0) {
            this.tag = null;
        } else {
            this.tag = str5;
        }
        if ((33554432 & i) == 0) {
            this.detail = null;
        } else {
            this.detail = detailInfo;
        }
        if ((67108864 & i) == 0) {
            this.extra = null;
        } else {
            this.extra = extraInfo;
        }
        if ((134217728 & i) == 0) {
            this.extraData = null;
        } else {
            this.extraData = extraDataRef;
        }
        // note is the last field, at 2^28 = 268435456; with all fields present, i = 2^29 − 1 =
        // 536870911.
        if ((i & 268435456) == 0) {
            this.note = null;
        } else {
            this.note = str6;
        }
    }
}
