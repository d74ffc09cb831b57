package com.ss.android.ugc.aweme.homepage.land;

import X.HomeLandingTask;

import com.ss.android.ugc.aweme.homepage.land.model.GeneralBootLandingStrategy;

import java.util.List;

// 拉端策略的默认配置
public interface IGeneralLandingDefaultConfigProvider {
    // 默认的拉端策略配置列表
    List<GeneralBootLandingStrategy> getDefaultStrategies();

    // 默认的任务类列表
    List<Class<? extends HomeLandingTask>> getTaskClasses();
}
