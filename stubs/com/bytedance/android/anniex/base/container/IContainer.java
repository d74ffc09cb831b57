package com.bytedance.android.anniex.base.container;

/**
 * Stand-in for the AnnieX hybrid container's page container handle (outside code). No container
 * engine runs here, so it carries nothing; the page's objects come from its ContextProviderFactory.
 */
public interface IContainer {
}
