/*
 * Wraps two cloud-game actions as no-argument functions selected by a case number. Case 0 only
 * builds and returns a CloudGameRequest from the six stored values. Case 1 asks GameCPManager for
 * the game service and, when one exists, opens the game with a CloudGameCallback built from the
 * same values.
 */
package kotlin.jvm.internal;

import common.CloudGameCallback;
import common.CloudGameInfo;
import common.CloudGameParams;
import common.CloudGameRequest;

import android.os.Bundle;

import com.bytedance.android.gamecp.base.core.service.IGameCPService;
import com.bytedance.android.gamecp_business_api.GameCPManager;
import com.ss.android.ugc.aweme.share.command.Schema;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * Field types depend on the case. Case 0: schema is a Schema, cloudGameInfo a CloudGameInfo,
 * resultRef a Function0. Case 1: schema is a CloudGameParams, cloudGameInfo a Ref.ObjectRef
 * holding a String, resultRef a Ref.ObjectRef.
 */
public class ALambdaS4S3300000_13 extends Lambda implements Function0 {
    public final int $$case;
    public Object schema;
    public Object cloudGameInfo;
    public String appId;
    public String sessionParam;
    public String roomParam;
    public Object resultRef;
    public static final Object buildCloudGame$lambda$0(ALambdaS4S3300000_13 this_) {
        // Returns the new request itself, so in this case invoke yields a CloudGameRequest rather
        // than Unit.
        return new CloudGameRequest((Schema) this_.schema, (CloudGameInfo) this_.cloudGameInfo, this_.appId, this_.sessionParam, this_.roomParam, (Function0) this_.resultRef);
    }
    public static final Object openCloudGame$lambda$0(ALambdaS4S3300000_13 this_) {
        // When no service is available the method returns Unit without opening anything or
        // building the callback.
        IGameCPService gameCPService = GameCPManager.getGameCPService();
        if (gameCPService != null) {
            CloudGameParams cloudGameParams = (CloudGameParams) this_.schema;
            // The String is read from the ObjectRef when invoke runs, so a value set into the ref
            // after construction is the one passed on.
            String str = (String) ((Ref.ObjectRef) this_.cloudGameInfo).element;
            CloudGameCallback cloudGameCallback = new CloudGameCallback((CloudGameParams) this_.schema, this_.appId, (Ref.ObjectRef) this_.resultRef, this_.sessionParam, this_.roomParam);
            // The game id comes from the params and the extras Bundle is always a fresh empty one.
            gameCPService.openCloudGame(cloudGameParams.gameId, str, new Bundle(), cloudGameCallback);
        }
        return Unit.INSTANCE;
    }
    public ALambdaS4S3300000_13(Object obj, Object obj2, String str, String str2, String str3, Object obj3, int i) {
        super(0);
        this.$$case = i;
        this.schema = obj;
        this.cloudGameInfo = obj2;
        this.appId = str;
        this.sessionParam = str2;
        this.roomParam = str3;
        this.resultRef = obj3;
    }
    @Override
    public final Object invoke() {
        switch (this.$$case) {
            case 0:
                return buildCloudGame$lambda$0(this);
            case 1:
                return openCloudGame$lambda$0(this);
            default:
                return null;
        }
    }
}
