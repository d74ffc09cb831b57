/*
 * Holds one monitoring event, which has a name, a category and a source, plus an optional payload.
 * Also defines the IService callbacks the monitor uses for Gson access, errors, view-holder
 * checks, result creation and reporting.
 */
package com.ss.ugc.android.cachalot.core.monitor;

import shared.EventCategory;
import shared.EventPayload2;
import shared.EventSource;
import shared.ServiceResult;

import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.Gson;

public final class CachalotEvent {

    public final EventCategory category;
    public final EventSource source;

    public final String name;

    public CachalotEvent(String name, EventCategory category, EventSource source) {
        this.name = name;
        this.category = category;
        this.source = source;
        this.payload = null;
    }

    /**
     * The constructor sets this to null; the field is public and mutable, so a payload can be
     * attached after creation.
     */
    public EventPayload2 payload;

    public interface IService {
        Gson getGson();

        void onError(Throwable throwable);

        boolean checkViewHolder(RecyclerView.ViewHolder viewHolder);

        ServiceResult createResult(String name, String extra);

        void report(CachalotEvent event);
    }

    /**
     * No-op service: report and onError drop their input, getGson gives null and checkViewHolder
     * rejects every holder. createResult ignores extra and marks the result false.
     */
    public static final class Stub implements IService {
        @Override
        public final ServiceResult createResult(String name, String extra) {
            return new ServiceResult(name, false);
        }

        @Override
        public final Gson getGson() {
            return null;
        }

        @Override
        public final void onError(Throwable throwable) {
        }

        @Override
        public final boolean checkViewHolder(RecyclerView.ViewHolder viewHolder) {
            return false;
        }

        @Override
        public final void report(CachalotEvent cachalotEvent) {
        }
    }
}
