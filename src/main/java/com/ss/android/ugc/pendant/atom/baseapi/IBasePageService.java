/*
 * Declares a page-scene service: callers read the current SceneState and register a SceneListener.
 * ISceneJudger subclasses decide whether an Activity matches, and supply a scene name, priority
 * and key, plus a reset hook.
 */
package com.ss.android.ugc.pendant.atom.baseapi;

import common.SceneListener;
import common.SceneState;

import android.app.Activity;

public interface IBasePageService {

    public abstract class ISceneJudger {
        abstract public boolean matches(Activity activity);

        abstract public String getSceneName();

        abstract public int getPriority();

        abstract public String getSceneKey();

        abstract public void reset();

    }

    SceneState getCurrentScene();

    void setSceneListener(SceneListener listener);

}
