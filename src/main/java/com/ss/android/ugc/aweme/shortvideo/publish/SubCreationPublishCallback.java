/*
 * Extends the publish callback contract with one extra notification, onSubCreationEvent, and
 * defines the event types it carries. DefaultImpls gives static bodies for the interface methods.
 * The standard publish callbacks pass their arguments through CheckNpeV2 and then forward to
 * PublishCallback.DefaultImpls with the same callback, while the sub-creation default only checks
 * its event. SubCreationEvent is an abstract base holding a group id. Its five final subclasses
 * each add a uuid or a segment list, plus one payload: a response, progress, error, cover path or
 * ext info.
 */
package com.ss.android.ugc.aweme.shortvideo.publish;

import com.ss.android.ugc.aweme.shortvideo.CreateBaseAwemeResponse;
import com.ss.android.ugc.bytex.kt_intermediate.lib.CheckNpeV2;

import java.util.List;

public interface SubCreationPublishCallback extends PublishCallback {

    /**
     * Static counterparts of the interface methods that take the callback as the first argument,
     * so an implementer can delegate to them explicitly.
     */
    public static final class DefaultImpls {
        public static void onFinish(SubCreationPublishCallback subCreationPublishCallback, EndResult endResult, PublishModel publishModel) {
            CheckNpeV2.throwNpe2(endResult, publishModel, 0, 0);
            PublishCallback.DefaultImpls.onFinish(subCreationPublishCallback, endResult, publishModel);
        }

        /**
         * onNoClickProgress and onProgress share the same shape: only publishModel is checked, and
         * the int progress is forwarded unchecked.
         */
        public static void onNoClickProgress(SubCreationPublishCallback subCreationPublishCallback, int i, PublishModel publishModel) {
            CheckNpeV2.throwNpe1(publishModel, 0);
            PublishCallback.DefaultImpls.onNoClickProgress(subCreationPublishCallback, i, publishModel);
        }

        public static void onProgress(SubCreationPublishCallback subCreationPublishCallback, int i, PublishModel publishModel) {
            CheckNpeV2.throwNpe1(publishModel, 0);
            PublishCallback.DefaultImpls.onProgress(subCreationPublishCallback, i, publishModel);
        }

        public static void onStageUpdateV2(SubCreationPublishCallback subCreationPublishCallback, String str, float f) {
            CheckNpeV2.throwNpe1(str, 0);
            PublishCallback.DefaultImpls.onStageUpdateV2(subCreationPublishCallback, str, f);
        }

        @kotlin.Deprecated(message = "请使用onStageUpdateV2")
        public static void onStageUpdate(SubCreationPublishCallback subCreationPublishCallback, String str, State state, PublishModel publishModel, Object obj) {
            // Only str, state and publishModel go through the check; obj is forwarded as is and
            // may be null.
            CheckNpeV2.throwNpe3(str, state, publishModel, 0, 0, 0);
            PublishCallback.DefaultImpls.onStageUpdate(subCreationPublishCallback, str, state, publishModel, obj);
        }

        /**
         * Apart from the check this does nothing, so an implementer that delegates here drops
         * every sub-creation event.
         */
        public static void onSubCreationEvent(SubCreationPublishCallback subCreationPublishCallback, SubCreationEvent subCreationEvent) {
            CheckNpeV2.throwNpe1(subCreationEvent, 0);
        }
    }

    /**
     * The only abstract method this interface adds; every SubCreationEvent subtype arrives through
     * it.
     */
    void onSubCreationEvent(SubCreationEvent subCreationEvent);

    public static abstract class SubCreationEvent {
        /**
         * Set by every subclass through super(str); the base constructor itself does not check it.
         */
        public final String groupId;

        public final String getGroupId() {
            return this.groupId;
        }

        public SubCreationEvent(String str) {
            this.groupId = str;
        }

        /**
         * Carries a CreateBaseAwemeResponse together with the uuid; all three constructor
         * arguments go through the check.
         */
        public static final class Success extends SubCreationEvent {
            public final String uuid;
            public final CreateBaseAwemeResponse response;

            public final CreateBaseAwemeResponse getResponse() {
                return this.response;
            }

            public final String getUuid() {
                return this.uuid;
            }

            public Success(String str, String str2, CreateBaseAwemeResponse createBaseAwemeResponse) {
                // Java requires the super call first, so groupId is stored before the CheckNpeV2
                // call sees str; every subclass follows the same order.
                super(str);
                CheckNpeV2.throwNpe3(str, str2, createBaseAwemeResponse, 0, 0, 0);
                this.uuid = str2;
                this.response = createBaseAwemeResponse;
            }
        }

        public static final class Progress extends SubCreationEvent {
            public final String uuid;
            public final int progress;

            public final int getProgress() {
                return this.progress;
            }

            public final String getUuid() {
                return this.uuid;
            }

            /**
             * The progress value is stored as given, with no range check.
             */
            public Progress(String str, String str2, int i) {
                super(str);
                CheckNpeV2.throwNpe2(str, str2, 0, 0);
                this.uuid = str2;
                this.progress = i;
            }
        }

        public static final class Fail extends SubCreationEvent {
            public final String uuid;
            public final Throwable error;

            public final Throwable getError() {
                return this.error;
            }

            public final String getUuid() {
                return this.uuid;
            }

            public Fail(String str, String str2, Throwable th, int i) {
                super(str);
                CheckNpeV2.throwNpe3(str, str2, th, 0, 0, 0);
                this.uuid = str2;
                this.error = th;
            }
        }

        public static final class Cover extends SubCreationEvent {
            public final String uuid;
            public final String path;

            public final String getPath() {
                return this.path;
            }

            public final String getUuid() {
                return this.uuid;
            }

            public Cover(String str, String str2, String str3) {
                super(str);
                CheckNpeV2.throwNpe3(str, str2, str3, 0, 0, 0);
                this.uuid = str2;
                this.path = str3;
            }
        }

        public static final class UserStart extends SubCreationEvent {
            public final List<String> segments;
            public final PublishEventExtInfo publishExtInfo;

            public final PublishEventExtInfo getPublishExtInfo() {
                return this.publishExtInfo;
            }

            public final List<String> getSegments() {
                return this.segments;
            }

            public UserStart(String str, List<String> list, PublishEventExtInfo publishEventExtInfo) {
                super(str);
                // Only the group id and segment list are checked; publishExtInfo is stored
                // unchecked and may be null, so readers of getPublishExtInfo must handle null.
                CheckNpeV2.throwNpe2(str, list, 0, 0);
                this.segments = list;
                this.publishExtInfo = publishEventExtInfo;
            }
        }
    }
}
