/*
 * Declares what a container offers its users: its page CardContext and its own CardContext, its
 * FeedModel, its root View and a visibility switch. It also declares a Factory that builds
 * containers and reports a business name and a container name.
 */
package com.ss.ugc.android.cachalot.core.container;

import shared.CardContext;

import android.view.View;

import com.ss.ugc.android.cachalot.core.model.FeedModel;

public interface ContainerCore {

    /**
     * Container的工厂方法
     */
    interface Factory {
        String getBusinessName();
        String getContainerName();
        ContainerCore createContainer(CardContext context, Integer loadInfo);
    }

    /**
     * 获取Page上下文
     */
    CardContext getPageContext();

    /**
     * 获取自身上下文
     */
    CardContext getContainerContext();

    /**
     * 获取Container数据
     */
    FeedModel getFeedModel();

    View getView();

    void setVisible(boolean isVisible);

    /**
     * Placeholder factory: both names are "stub" and createContainer returns null, so callers must
     * handle a null container.
     */
    final class Stub implements Factory {
        public final String businessName = "stub";
        public final String containerName = "stub";

        @Override
        public final String getBusinessName() {
            return businessName;
        }

        @Override
        public final String getContainerName() {
            return containerName;
        }

        @Override
        public final ContainerCore createContainer(CardContext context, Integer loadInfo) {
            return null;
        }
    }
}
