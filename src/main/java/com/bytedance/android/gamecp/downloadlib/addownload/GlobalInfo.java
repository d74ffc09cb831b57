/*
 * Holds process-wide static references to the collaborators the download library is configured
 * with: loggers, factories, listeners, monitors, settings, app info and the application context.
 * Host code calls the setters during setup, and the rest of the library reads them back through
 * the getters. Most getters return the field as stored, which may be null. A few supply defaults
 * instead: the two monitors and the monitor listener are created lazily and cached, the push and
 * cert factories return a new default object on every call, and settings fall back to one shared
 * empty JSON object. initCheck reports whether four required collaborators are present, and
 * getContext throws unless a context was stored first.
 */
package com.bytedance.android.gamecp.downloadlib.addownload;

import defaults.DefaultBpeaCertFactory;
import defaults.DefaultDownloaderMonitor;
import defaults.DefaultMonitorListener;
import defaults.DefaultPushFactory;
import defaults.DefaultTTDownloaderMonitor;

import android.content.Context;

import com.bytedance.android.gamecp.download.api.config.AppStatusChangeListener;
import com.bytedance.android.gamecp.download.api.config.DownloadAutoInstallInterceptListener;
import com.bytedance.android.gamecp.download.api.config.DownloadBpeaCertFactory;
import com.bytedance.android.gamecp.download.api.config.DownloadBusinessInterceptor;
import com.bytedance.android.gamecp.download.api.config.DownloadClearSpaceListener;
import com.bytedance.android.gamecp.download.api.config.DownloadComplianceDialogCallback;
import com.bytedance.android.gamecp.download.api.config.DownloadEventInterceptFactory;
import com.bytedance.android.gamecp.download.api.config.DownloadEventLogger;
import com.bytedance.android.gamecp.download.api.config.DownloadEventModelFactory;
import com.bytedance.android.gamecp.download.api.config.DownloadLoggerListener;
import com.bytedance.android.gamecp.download.api.config.DownloadNetworkFactory;
import com.bytedance.android.gamecp.download.api.config.DownloadPermissionChecker;
import com.bytedance.android.gamecp.download.api.config.DownloadProgressHandleFactory;
import com.bytedance.android.gamecp.download.api.config.DownloadPushFactory;
import com.bytedance.android.gamecp.download.api.config.DownloadSettings;
import com.bytedance.android.gamecp.download.api.config.DownloadTLogger;
import com.bytedance.android.gamecp.download.api.config.DownloadTaskQueueHandleFactory;
import com.bytedance.android.gamecp.download.api.config.DownloadUIFactory;
import com.bytedance.android.gamecp.download.api.config.DownloadUserEventLogger;
import com.bytedance.android.gamecp.download.api.config.IApkUpdateHandler;
import com.bytedance.android.gamecp.download.api.config.ICleanManager;
import com.bytedance.android.gamecp.download.api.config.IDownloadCertManager;
import com.bytedance.android.gamecp.download.api.config.IDownloaderMonitor;
import com.bytedance.android.gamecp.download.api.config.IEncryptor;
import com.bytedance.android.gamecp.download.api.config.IPackageChannelChecker;
import com.bytedance.android.gamecp.download.api.inner.ITTDownloaderMonitor;
import com.bytedance.android.gamecp.download.api.model.AppInfo;
import com.bytedance.android.gamecp.download.api.runtime.IAdDownloadActionProvider;
import com.bytedance.android.gamecp.download.api.runtime.IAdDownloadCheckerProvider;
import com.bytedance.android.gamecp.download.api.runtime.IRuntimeAppInfoProvider;
import com.bytedance.android.gamecp.download.api.thread.IThreadPoolProvider;
import com.ss.android.socialbase.appdownloader.AppDownloader;
import com.ss.android.socialbase.appdownloader.depend.IAppDownloadMonitorListener;
import com.ss.android.socialbase.downloader.logger.Logger;

import org.json.JSONObject;

public class GlobalInfo {
   /**
    * Always holds the application context, never the caller's own context, because both
    * makeSureContext and setContext store the result of getApplicationContext().
    */
   public static Context appContext;
   public static DownloadEventLogger eventLogger;
   public static DownloadUIFactory uiFactory;
   public static DownloadNetworkFactory networkFactory;
   public static DownloadPermissionChecker permissionChecker;
   public static DownloadSettings settings;
   public static AppStatusChangeListener appStatusChangeListener;
   public static IAppDownloadMonitorListener monitorListener;
   public static DownloadAutoInstallInterceptListener autoInstallInterceptListener;
   public static DownloadClearSpaceListener clearSpaceListener;
   public static DownloadTLogger tLogger;
   public static ICleanManager cleanManager;
   public static IApkUpdateHandler apkUpdateHandler;
   public static IDownloaderMonitor downloaderMonitor;
   public static ITTDownloaderMonitor ttDownloaderMonitor;
   public static IEncryptor encryptor;
   public static IDownloadCertManager downloadCertManager;
   public static IPackageChannelChecker packageChannelChecker;
   public static DownloadPushFactory pushFactory;
   public static DownloadBpeaCertFactory bpeaCertFactory;
   public static DownloadProgressHandleFactory progressHandleFactory;
   public static DownloadTaskQueueHandleFactory taskQueueHandleFactory;
   public static DownloadUserEventLogger userEventLogger;
   public static DownloadLoggerListener loggerListener;
   public static DownloadEventInterceptFactory eventInterceptFactory;
   public static DownloadEventModelFactory eventModelFactory;
   public static IAdDownloadCheckerProvider downloadCheckerProvider;
   public static AppInfo appInfo;
   public static IAdDownloadActionProvider downloadActionProvider;
   public static DownloadBusinessInterceptor businessInterceptor;
   public static DownloadComplianceDialogCallback complianceDialogCallback;
   public static IRuntimeAppInfoProvider runtimeAppInfoProvider;
   /**
    * Has no default value, so getDownloadReverseExperimentValue returns null until the setter is
    * called.
    */
   public static JSONObject reverseExperimentValue;
   public static IThreadPoolProvider threadPoolProvider;
   /**
    * A single shared instance is returned to every caller whenever settings are missing, so
    * anything put into it would be seen by all later callers of getDownloadSettings.
    */
   public static final JSONObject emptySettings = new JSONObject();

   public static void setDownloadEventLogger(DownloadEventLogger logger) {
      eventLogger = logger;
   }

   public static DownloadEventLogger getDownloadEventLogger() {
      return eventLogger;
   }

   public static void setDownloadUIFactory(DownloadUIFactory factory) {
      uiFactory = factory;
   }

   public static DownloadUIFactory getDownloadUIFactory() {
      return uiFactory;
   }

   public static void setDownloadNetworkFactory(DownloadNetworkFactory factory) {
      networkFactory = factory;
   }

   public static DownloadNetworkFactory getDownloadNetworkFactory() {
      return networkFactory;
   }

   public static void setDownloadPermissionChecker(DownloadPermissionChecker checker) {
      permissionChecker = checker;
   }

   public static DownloadPermissionChecker getDownloadPermissionChecker() {
      return permissionChecker;
   }

   public static JSONObject getDownloadReverseExperimentValue() {
      return reverseExperimentValue;
   }

   public static void setDownloadReverseExperimentValue(JSONObject value) {
      reverseExperimentValue = value;
   }

   public static void setDownloadSettings(DownloadSettings downloadSettings) {
      settings = downloadSettings;
   }

   // Falls back to a shared empty object when no settings are available
   public static JSONObject getDownloadSettings() {
      // Settings are not cached here: the provider's get() runs on every call. Example: with no
      // provider set, the result is emptySettings; with a provider whose get() returns null, the
      // result is still emptySettings; otherwise it is the provider's own object.
      if (settings == null) {
         return emptySettings;
      } else {
         JSONObject settingsJson = settings.get();
         return settingsJson == null ? emptySettings : settingsJson;
      }
   }

   /**
    * Passing null here does not disable monitoring, because the next getTTMonitor call installs a
    * fresh default.
    */
   public static void setTTDownloaderMonitor(ITTDownloaderMonitor monitor) {
      ttDownloaderMonitor = monitor;
   }

   public static ITTDownloaderMonitor getTTMonitor() {
      // The default is created on first use and stored in the field, so later calls return the
      // same instance until setTTDownloaderMonitor replaces it. The check and the assignment are
      // not synchronized.
      if (ttDownloaderMonitor == null) {
         ttDownloaderMonitor = new DefaultTTDownloaderMonitor();
      }
      return ttDownloaderMonitor;
   }

   public static void setDownloaderMonitor(IDownloaderMonitor monitor) {
      downloaderMonitor = monitor;
   }

   public static IDownloaderMonitor getDownloaderMonitor() {
      // Works the same way as getTTMonitor: the default monitor is created once, cached, and kept
      // until a setter call replaces it.
      if (downloaderMonitor == null) {
         downloaderMonitor = new DefaultDownloaderMonitor();
      }
      return downloaderMonitor;
   }

   /**
    * No getter for the encryptor appears here, but initCheck requires this field to be non-null.
    */
   public static void setEncryptor(IEncryptor downloadEncryptor) {
      encryptor = downloadEncryptor;
   }

   public static void setDownloadClearSpaceListener(DownloadClearSpaceListener listener) {
      clearSpaceListener = listener;
   }

   public static DownloadClearSpaceListener getDownloadClearSpaceListener() {
      return clearSpaceListener;
   }

   /**
    * The stored listener has no getter in this class, so readers must use the public field
    * directly.
    */
   public static void setDownloadAutoInstallInterceptListener(DownloadAutoInstallInterceptListener listener) {
      autoInstallInterceptListener = listener;
   }

   public static void setMonitorListener(IAppDownloadMonitorListener listener) {
      monitorListener = listener;
   }

   public static IAppDownloadMonitorListener getMonitorListener() {
      // The default listener is created lazily and cached, so this method never returns null.
      // Setting null just causes a new default on the next call.
      if (monitorListener == null) {
         monitorListener = new DefaultMonitorListener();
      }
      return monitorListener;
   }

   public static void setAppStatusChangeListener(AppStatusChangeListener listener) {
      appStatusChangeListener = listener;
   }

   public static AppStatusChangeListener getAppStatusChangeListener() {
      return appStatusChangeListener;
   }

   public static IDownloadCertManager getDownloadCertManager() {
      return downloadCertManager;
   }

   public static void setDownloadCertManager(IDownloadCertManager manager) {
      downloadCertManager = manager;
   }

   public static void setPackageChannelChecker(IPackageChannelChecker checker) {
      packageChannelChecker = checker;
   }

   public static void setCleanManager(ICleanManager manager) {
      cleanManager = manager;
   }

   public static ICleanManager getCleanManager() {
      return cleanManager;
   }

   // Only sets the context if none is set yet; ignores invalid contexts
   public static void makeSureContext(Context context) {
      // Repeated calls keep the first application context and silently ignore later ones. A null
      // context, or one whose application context is null, leaves the field unchanged. Use
      // setContext to overwrite a stored context.
      if (appContext == null && context != null && context.getApplicationContext() != null) {
         appContext = context.getApplicationContext();
      }
   }

   public static void setContext(Context context) {
      // Unlike makeSureContext, this overwrites any stored context. On invalid input it throws and
      // leaves the previous value in place.
      if (context == null || context.getApplicationContext() == null) {
         throw new IllegalArgumentException("Context is null");
      }
      appContext = context.getApplicationContext();
   }

   public static boolean initCheck() {
      // The method returns true only when eventLogger, settings, appStatusChangeListener and
      // encryptor are all non-null. Each empty branch falls through to the final false. Example:
      // with the first three set and encryptor null, the last branch returns false.
      if (eventLogger == null) {

      } else if (settings == null) {

      } else if (appStatusChangeListener == null) {

      } else {
         return encryptor != null;
      }
      return false;
   }

   /**
    * Returns a fixed constant; nothing is read from configuration.
    */
   public static String getSdkVersion() {
      return "1.7.0";
   }

   public static void setFileProviderAuthority(String authority) {
      // The authority is not stored here. It is handed straight to the AppDownloader singleton, so
      // reading it back must go through that object.
      AppDownloader.getInstance().setFileProviderAuthority(authority);
   }

   public static void setLogLevel(int level) {
      // Changes the downloader Logger's static level, so the new level holds for every user of
      // that Logger and not only for this class.
      Logger.setLogLevel(level);
   }

   public static void setDownloadTaskQueueHandleFactory(DownloadTaskQueueHandleFactory factory) {
      taskQueueHandleFactory = factory;
   }

   public static DownloadTaskQueueHandleFactory getDownloadTaskQueueHandleFactory() {
      return taskQueueHandleFactory;
   }

   public static void setDownloadProgressHandleFactory(DownloadProgressHandleFactory factory) {
      progressHandleFactory = factory;
   }

   public static DownloadProgressHandleFactory getDownloadProgressHandleFactory() {
      return progressHandleFactory;
   }

   public static void setThreadPoolProvider(IThreadPoolProvider provider) {
      threadPoolProvider = provider;
   }

   public static void setApkUpdateHandler(IApkUpdateHandler handler) {
      apkUpdateHandler = handler;
   }

   public static void setDownloadBpeaCertFactory(DownloadBpeaCertFactory factory) {
      bpeaCertFactory = factory;
   }

   public static DownloadBpeaCertFactory getDownloadBpeaCertFactory() {
      // When no factory is set, each call builds a new DefaultBpeaCertFactory that is never
      // stored, so two calls return distinct objects. Once a factory is set, the same stored
      // object is returned every time.
      return bpeaCertFactory == null ? new DefaultBpeaCertFactory() : bpeaCertFactory;
   }

   public static void setDownloadPushFactory(DownloadPushFactory factory) {
      pushFactory = factory;
   }

   public static DownloadPushFactory getDownloadPushFactory() {
      // Uses the same uncached fallback as getDownloadBpeaCertFactory: a new DefaultPushFactory is
      // built on every call until a factory is set.
      return pushFactory == null ? new DefaultPushFactory() : pushFactory;
   }

   public static DownloadUserEventLogger getDownloadUserEventLogger() {
      return userEventLogger;
   }

   public static void setDownloadUserEventLogger(DownloadUserEventLogger logger) {
      userEventLogger = logger;
   }

   public static DownloadLoggerListener getDownloadLoggerListener() {
      return loggerListener;
   }

   public static void setDownloadLoggerListener(DownloadLoggerListener listener) {
      loggerListener = listener;
   }

   public static DownloadEventInterceptFactory getDownloadEventInterceptFactory() {
      return eventInterceptFactory;
   }

   public static void setDownloadEventInterceptFactory(DownloadEventInterceptFactory factory) {
      eventInterceptFactory = factory;
   }

   public static DownloadEventModelFactory getDownloadEventModelFactory() {
      return eventModelFactory;
   }

   public static void setDownloadEventModelFactory(DownloadEventModelFactory factory) {
      eventModelFactory = factory;
   }

   /**
    * The stored value is a provider, whatever the method name says. getDownloadCheckerFactory
    * returns it unchanged, null included.
    */
   public static void setDownloadCheckerFactory(IAdDownloadCheckerProvider provider) {
      downloadCheckerProvider = provider;
   }

   public static IAdDownloadCheckerProvider getDownloadCheckerFactory() {
      return downloadCheckerProvider;
   }

   public static Context getContext() {
      // Throws instead of returning null, so setContext or a successful makeSureContext must run
      // before any code that needs a context.
      if (appContext == null) {
         throw new IllegalArgumentException("Context is null");
      } else {
         return appContext;
      }
   }

   public static IApkUpdateHandler getApkUpdateHandler() {
      return apkUpdateHandler;
   }

   public static void setDownloadTLogger(DownloadTLogger logger) {
      tLogger = logger;
   }

   public static DownloadTLogger getDownloadTLogger() {
      return tLogger;
   }

   public static IThreadPoolProvider getThreadPoolProvider() {
      return threadPoolProvider;
   }

   public static void setRuntimeAppInfoProvider(IRuntimeAppInfoProvider provider) {
      // While a provider is set, getAppInfo ignores the value stored by setAppInfo. Setting the
      // provider back to null makes that stored value visible again.
      runtimeAppInfoProvider = provider;
   }

   public static void setAppInfo(AppInfo info) {
      appInfo = info;
   }

   // The runtime provider, when set, takes precedence over the stored app info
   public static AppInfo getAppInfo() {
      // The provider is queried on every call, so changes in its current app info show up at once.
      // Its result is returned even when null, with no fallback to the stored appInfo.
      return runtimeAppInfoProvider != null ? runtimeAppInfoProvider.currentAppInfo() : appInfo;
   }

   public static IAdDownloadActionProvider getDownloadActionFactory() {
      return downloadActionProvider;
   }

   /**
    * Stores the provider under a name that says factory. getDownloadActionFactory returns it
    * unchanged, null included.
    */
   public static void setDownloadActionFactory(IAdDownloadActionProvider provider) {
      downloadActionProvider = provider;
   }

   public static void setDownloadBusinessInterceptor(DownloadBusinessInterceptor interceptor) {
      businessInterceptor = interceptor;
   }

   public static DownloadBusinessInterceptor getDownloadBusinessInterceptor() {
      return businessInterceptor;
   }

   public static void setDownloadComplianceDialogCallback(DownloadComplianceDialogCallback callback) {
      complianceDialogCallback = callback;
   }

   public static DownloadComplianceDialogCallback getDownloadComplianceDialogCallback() {
      return complianceDialogCallback;
   }
}
