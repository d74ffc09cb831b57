/*
 * Collects options (height, data type, tracking fields, task and click info, interceptors, group
 * filters and button text) into one mutable object filled through a chained Builder. Each Builder
 * setter writes straight into the single MangoContactParams the builder creates, then returns the
 * builder. Calls can therefore come in any order, and a repeated setter replaces the earlier
 * value. build() returns that same object, whose fields stay public vars that callers can still
 * change afterward.
 */
package com.ss.android.ugc.aweme.im.service.model.mango

import android.util.Range

import com.ss.android.ugc.aweme.im.service.model.ITopEntrance

class MangoContactParams {


    /**
     * Every nullable option starts as null, and its Builder setter overwrites it even when passed
     * null, so a later withX(null) clears an earlier value.
     */
    var height = null as Int?
    var dataType = null as Int?
    var createGroupTitle = null as String?
    var enterFrom = null as String?
    var enterMethod = null as String?
    var trackExt = null as Map<String, String>?
    var taskInfo = null as MangoShareTaskInfo?
    var outShareInfo = null as MangoShareOutInfo?
    var clickInfo = null as MangoClickInfo?
    var headerInfo = null as MangoHeaderInfo?
    var cellInterceptor = null as ICellInterceptor?
    var outShareInterceptor = null as IOutShareInterceptor?
    var topEntrance = null as ITopEntrance?

    var useDefaultSearch = false

    /**
     * Stored as given. Nothing in this class checks it against a fixed set of scenes.
     */
    var listScene = null as String?

    var createGroupIfNoSocialGroups = false

    /**
     * Set separately from the createGroupIfNoSocialGroups flag. Either can be set without the
     * other, since the builder does not link them.
     */
    var createGroupIfNoSocialGroupsTitle = null as String?

    var createGroupIfNoSocialGroupsSubtitle = null as String?



    var groupTypeBlockList = null as List<String>?

    var groupMemberCountRange = null as Range<Int>?

    var filterNotFriend = false

    /**
     * The only option with a non-null default. withButtonText never sets it to null, so readers
     * can use it without a null check.
     */
    var buttonText = "分享"

    /**
     * Not thread-safe. All setters mutate one shared instance without synchronization.
     */
    class Builder {
        /**
         * Created once per Builder. Every build() call on this builder returns this same object,
         * so sharing a builder shares the result.
         */
        private val contactParams = MangoContactParams()
        fun withHeight(height: Int?): Builder {
            contactParams.height = height
            return this
        }

        fun withDataType(dataType: Int?): Builder {
            contactParams.dataType = dataType
            return this
        }

        fun withCreateGroupTitle(createGroupTitle: String?): Builder {
            contactParams.createGroupTitle = createGroupTitle
            return this
        }

        fun withMulti(canShareMulti: Boolean?): Builder {
            // the multi flag is evaluated but leaves the params unchanged
            contactParams.apply {
                canShareMulti == true
            }
            return this
        }

        fun withTrackExt(trackExt: Map<String, String>?): Builder {
            contactParams.trackExt = trackExt
            return this
        }

        /**
         * Inside apply the parameters shadow the properties of the same name, so the explicit
         * this. is what makes these assignments reach the params.
         */
        fun withEnterInfo(enterFrom: String?, enterMethod: String?): Builder {
            contactParams.apply {
                this.enterFrom = enterFrom
                this.enterMethod = enterMethod
            }
            return this
        }

        fun withTaskInfo(taskInfo: MangoShareTaskInfo?): Builder {
            contactParams.taskInfo = taskInfo
            return this
        }

        fun withOutShare(outShareInfo: MangoShareOutInfo?): Builder {
            contactParams.outShareInfo = outShareInfo
            return this
        }

        fun withClickInfo(clickInfo: MangoClickInfo?): Builder {
            contactParams.clickInfo = clickInfo
            return this
        }

        fun withHeaderInfo(headerInfo: MangoHeaderInfo?): Builder {
            contactParams.headerInfo = headerInfo
            return this
        }

        fun withCellInterceptor(cellInterceptor: ICellInterceptor?): Builder {
            contactParams.cellInterceptor = cellInterceptor
            return this
        }

        fun withOutShareInterceptor(outShareInterceptor: IOutShareInterceptor?): Builder {
            contactParams.outShareInterceptor = outShareInterceptor
            return this
        }

        fun withTopEntrance(topEntrance: ITopEntrance?): Builder {
            contactParams.topEntrance = topEntrance
            return this
        }

        fun useDefaultSearch(useDefaultSearch: Boolean): Builder {
            contactParams.useDefaultSearch = useDefaultSearch
            return this
        }

        fun withListScene(listScene: String?): Builder {
            contactParams.listScene = listScene
            return this
        }

        fun withCreateGroupIfNoSocialGroups(createGroupIfNoSocialGroups: Boolean): Builder {
            contactParams.createGroupIfNoSocialGroups = createGroupIfNoSocialGroups
            return this
        }

        fun withCreateGroupIfNoSocialGroupsTitle(createGroupIfNoSocialGroupsTitle: String?): Builder {
            contactParams.createGroupIfNoSocialGroupsTitle = createGroupIfNoSocialGroupsTitle
            return this
        }

        fun withCreateGroupIfNoSocialGroupsSubtitle(createGroupIfNoSocialGroupsSubtitle: String?): Builder {
            contactParams.createGroupIfNoSocialGroupsSubtitle = createGroupIfNoSocialGroupsSubtitle
            return this
        }

        fun withGroupTypeBlockList(groupTypeBlockList: List<String>?): Builder {
            contactParams.groupTypeBlockList = groupTypeBlockList
            return this
        }

        /**
         * android.util.Range bounds are inclusive at both ends, so Range(3, 10) contains both 3
         * and 10. Null leaves no range set.
         */
        fun withGroupMemberCountRange(range: Range<Int>?): Builder {
            contactParams.groupMemberCountRange = range
            return this
        }

        fun withFilterNotFriend(filterNotFriend: Boolean): Builder {
            contactParams.filterNotFriend = filterNotFriend
            return this
        }

        /**
         * Null is ignored rather than stored. For example, withButtonText("Send") followed by
         * withButtonText(null) keeps "Send", and with no call the text stays "分享".
         */
        fun withButtonText(buttonText: String?): Builder {
            if(buttonText != null) {
                contactParams.buttonText = buttonText
            }
            return this
        }

        /**
         * Returns the live instance, not a copy. Setter calls made on the builder afterward still
         * change the object already returned.
         */
        fun build(): MangoContactParams {
            return contactParams
        }
    }
}
