/*
 * Handles the Pitaya host-setup outcome. On success it records the SDK-ready time, then queries
 * the package for every AiBusiness. Each query result is sent as an event and stored in
 * NearbyClientAiManager.packageStatuses, and any failed query starts a pre-download. On failure it
 * records SDK-ready with -1 as the end time.
 */
package com.ss.android.ugc.aweme.bizmodule.common.ai

import X.AiBusiness
import X.AiEventBuilder

import bytekn.foundation.logger.Log

import com.bytedance.ies.ugc.aweme.poi.toolkit.mob.event.ETKit
import com.bytedance.pitaya.api.PTYPackageCallback
import com.bytedance.pitaya.api.bean.PTYError
import com.bytedance.pitaya.api.bean.PTYPackageInfo
import com.bytedance.pitaya.api.mutilinstance.HostSetupListener

class SdkReadyHostSetupListener : HostSetupListener {
    override fun onHostSetup(success: Boolean) {
        if (success) {
            // The ready time is the current wall-clock time in milliseconds, recorded with the
            // manager's start and end fields.
            AiEventBuilder.recordSdkReady(
                NearbyClientAiManager.readyStartTime,
                NearbyClientAiManager.readyEndTime,
                System.currentTimeMillis()
            )

            // Queries are sent one after another without waiting; nothing here orders their
            // callbacks, and each callback uses its own captured business.
            for (business in AiBusiness.values()) {
                NearbyClientAiManager.pitayaCore.queryPackage(business.businessName, object :
                    PTYPackageCallback {
                    // This success shadows the setup flag and means the outcome of the package
                    // query.
                    override fun onResult(
                        success: Boolean,
                        errorInfo: PTYError?,
                        resultData: PTYPackageInfo?
                    ) {
                        Log.d("AiMobUtil", "mobPackageStatus...businessName = ${business.businessName}")

                        ETKit.sendEvent(
                            "nearby_client_ai_package_status",
                            AiEventBuilder.create(
                                business,
                                success,
                                errorInfo,
                                resultData
                            ).builder()
                        )

                        synchronized(NearbyClientAiManager.packageStatuses) {
                            NearbyClientAiManager.packageStatuses.put(business.businessName, success.toString())
                        }

                        // The pre-download callback later records into the manager's download
                        // results and sends its own download-result event.
                        if (!success) {
                            NearbyClientAiManager.preDownloadPackage(business)
                        }

                    }

                })
            }
        } else {
            // -1 stands where a ready timestamp would otherwise go.
            AiEventBuilder.recordSdkReady(
                NearbyClientAiManager.readyStartTime,
                NearbyClientAiManager.readyEndTime,
                -1
            )
        }
    }
}
