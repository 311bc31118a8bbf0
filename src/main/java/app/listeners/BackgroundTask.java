/*
 * Runs one job chosen by kind, with context and source cast to the types that job needs. Kinds 3
 * to 7 start interstitial ad loads for different activities. Kind 0 steps a battery level counter.
 * Kinds 1, 2 and 8 read installed packages into a list activity and then post an ActionRunnable to
 * the Handler in source. Kinds 9 to 13 and the default do ad SDK work: adding an ad view,
 * dispatching a bundle, setting a window background, loading ad preferences, queuing a signal and
 * recording a click.
 */
package app.listeners;

import fun.dev.scanapp.hiddenapp.detect.musical.team.R;

import adsupport.AdContainer;
import adsupport.RequestOptions;

import battery.BatteryStats;

import app.customtabs.CustomTabsServiceStub;

import settings.SettingsEntry;

import android.app.ActivityManager;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.security.NetworkSecurityPolicy;
import android.view.View;

import com.google.android.gms.internal.ads.IF;
import com.google.android.gms.internal.ads.J3_2;
import com.google.android.gms.internal.ads.Mt;
import com.google.android.gms.internal.ads.O7;
import com.google.android.gms.internal.ads.Td;
import com.google.android.gms.internal.ads.b5;
import com.google.android.gms.internal.ads.el;
import com.google.android.gms.internal.ads.gx;
import com.google.android.gms.internal.ads.k8;
import com.google.android.gms.internal.ads.wr;

import fun.dev.scanapp.hiddenapp.detect.musical.team.Activity.BatteryInfoActivity;
import fun.dev.scanapp.hiddenapp.detect.musical.team.Activity.HiddenListActivity;
import fun.dev.scanapp.hiddenapp.detect.musical.team.Activity.InstallListActivity;
import fun.dev.scanapp.hiddenapp.detect.musical.team.Activity.MainActivity;
import fun.dev.scanapp.hiddenapp.detect.musical.team.Activity.RamusageActivity;
import fun.dev.scanapp.hiddenapp.detect.musical.team.Activity.SimcardInfoActivity;
import fun.dev.scanapp.hiddenapp.detect.musical.team.Activity.SplashActivity;
import fun.dev.scanapp.hiddenapp.detect.musical.team.Activity.SystemListActivity;

import interstitials.InterstitialLoader;

import java.util.ArrayList;
import java.util.List;

import logging.AdLog;

import model.AppItem;

import app.recycler.ActionRunnable;

import config.AdConfig;

import org.json.JSONException;
import org.json.JSONObject;

import overlay.OverlayHost;

import ads.AdLogger;
import ads.AdSharedPreferenceManager;

import services.AdServices;

import tagging.ClickTaggingInterface;
import tagging.SignalCollector;

import wrappers.ObjectUnwrapper;
import wrappers.WrappedObject;

public final class BackgroundTask implements Runnable {

    /**
     * What context and source must be depends on kind. Kind 0 needs a BatteryInfoActivity and a
     * BatteryStats, kinds 1, 2 and 8 a list activity and a Handler, kind 12 a Context and an
     * AdSharedPreferenceManager, and the default a URL String and a ClickTaggingInterface. A wrong
     * type fails with ClassCastException only when run reaches the cast.
     */
    public final Object context;
    public final Object source;

    /**
     * Any value without its own case, such as 14 or -1, falls to the default branch and is handled
     * as a click to record.
     */
    public final int kind;

    public BackgroundTask(Object context, int kind, Object source){
        this.kind=kind;
        this.context=context;
        this.source=source;
    }
    /**
     * Sets the same three fields as the other constructor, taking them in a different order.
     */
    public BackgroundTask(int kind, Object source, Object context, boolean magicByte){
        this.kind=kind;
        this.source=source;
        this.context=context;
    }
    @Override
    public final void run() {

        switch (kind) {
            // Kinds 6, 3, 5, 4 and 7 share one pattern: the activity in context loads an
            // interstitial for SplashActivity.fullAdUnitId with the RequestOptions in source. Each
            // passes this task plus its own number (3, 0, 2, 1 and 4 respectively) to
            // AdLoadCallback.
            case 6:
                InterstitialLoader.load((SplashActivity) context, SplashActivity.fullAdUnitId, (RequestOptions) source, new AdLoadCallback(this,3));
                break;
            case 3:
                InterstitialLoader.load((MainActivity) context, SplashActivity.fullAdUnitId, (RequestOptions) source, new AdLoadCallback(this,0));
                break;
            case 0:
                int i;
                // Counts up to the target level, posting an update every 30 ms
                while (true) {
                    // The start comes from the activity's pollCount. With pollCount 0 and level 3,
                    // the loop posts three updates, leaves pollCount at 3, and returns after three
                    // 30 ms sleeps.
                    i = ((BatteryInfoActivity) context).pollCount;
                    // This return is the only way out of the case, so no break is needed; a level
                    // at or below the current count posts nothing.
                    if (i >= ((BatteryStats) source).level) {
                        return;
                    }
                    i++;
                    ((BatteryInfoActivity) context).pollCount = i;
                    ((BatteryInfoActivity) context).handler.post(new ActionRunnable(1, this));
                    try {
                        // Sleeping blocks the calling thread for 30 ms per step, so this kind
                        // stalls whatever thread runs it until the count is reached.
                        Thread.sleep(30L);
                    } catch (InterruptedException ie) {
                        // An interrupt is only printed and the loop carries on, so it cannot stop
                        // the count early.
                        ie.printStackTrace();
                    }
                }
            // Kind 2 collects apps whose FLAG_SYSTEM bit is clear into installedApps as AppItem
            // entries, broadcasting progress as it goes. ActionRunnable kind 3 is posted to the
            // Handler in source only after the loop has finished filling the list.
            case 2:
                ((InstallListActivity) context).allItems = ((ActivityManager) ((InstallListActivity) context).getSystemService(Context.ACTIVITY_SERVICE)).getRunningTasks(1);
                ((InstallListActivity) context).recyclerView = ((InstallListActivity) context).findViewById(R.id.install_recycler);
                ((InstallListActivity) context).packageManager = ((InstallListActivity) context).getPackageManager();
                ((InstallListActivity) context).findViewById(R.id.back).setOnClickListener(new BackArrowListener(6, ((InstallListActivity) context)));
                final PackageManager packageManager = ((InstallListActivity) context).packageManager;
                // Flags 0 asks only for basic package data; each kept package's label and icon are
                // loaded separately below through the package manager.
                final List<PackageInfo> packageInfoList = packageManager.getInstalledPackages(0);
                ((InstallListActivity) context).installedApps = new ArrayList<AppItem>();
                // i is the variable declared in kind 0's case; all cases of a switch share one
                // scope, so it is reused here starting from 0.
                for (i = 0; i < packageInfoList.size(); i++) {
                    final PackageInfo packageInfo = packageInfoList.get(i);
                    ApplicationInfo appInfo = packageInfo.applicationInfo;
                    if ((packageInfo.applicationInfo.flags & ApplicationInfo.FLAG_SYSTEM) == 0) {
                        final String label = appInfo.loadLabel(((InstallListActivity) context).getPackageManager()).toString();
                        final Drawable icon = packageInfo.applicationInfo.loadIcon(((InstallListActivity) context).getPackageManager());
                        ((InstallListActivity) context).installedApps.add(new AppItem(icon, label, packageInfo.packageName));

                        // The progress broadcast uses action "value" and is limited to this app's
                        // own package by setPackage, so only receivers in this app get it.
                        final Intent intent = new Intent("value");
                        intent.setPackage( ((InstallListActivity) context).getPackageName());
                        // per is an integer percent of the index over all packages, system ones
                        // included. With 50 packages, index 10 sends 10*100/50 = 20, and the
                        // highest possible value is 49*100/50 = 98, so 100 is never sent.
                        intent.putExtra("per", i * 100 / packageInfoList.size());
                        ((InstallListActivity) context).sendBroadcast(intent);
                    }
                }
                ((Handler) this.source).post(new ActionRunnable(3, this));
                break;
            case 5:
                InterstitialLoader.load((SimcardInfoActivity) context, SplashActivity.fullAdUnitId, (RequestOptions) source, new AdLoadCallback(this,2));
                break;
            // Kind 8 mirrors kind 2 but keeps only packages with FLAG_SYSTEM set, fills
            // systemApps, and posts ActionRunnable kind 13 to the Handler in source when the loop
            // ends.
            case 8:
                ((SystemListActivity) context).runningTasks = ((ActivityManager) ((SystemListActivity) context).getSystemService(Context.ACTIVITY_SERVICE)).getRunningTasks(1);
                ((SystemListActivity) context).recyclerView = ((SystemListActivity) context).findViewById(R.id.system_recycler);
                ((SystemListActivity) context).packageManager = ((SystemListActivity) context).getPackageManager();
                ((SystemListActivity) context).findViewById(R.id.back).setOnClickListener(new BackArrowListener(10, ((SystemListActivity) context)));
                final PackageManager packageManager1 = ((SystemListActivity) context).packageManager;
                final List<PackageInfo> packageInfoList1 = packageManager1.getInstalledPackages(0);
                ((SystemListActivity) context).systemApps = new ArrayList<AppItem>();
                for (i = 0; i < packageInfoList1.size(); i++) {
                    final PackageInfo packageInfo = packageInfoList1.get(i);
                    ApplicationInfo appInfo = packageInfo.applicationInfo;
                    if ((packageInfo.applicationInfo.flags & ApplicationInfo.FLAG_SYSTEM) != 0) {
                        final String label = appInfo.loadLabel(((SystemListActivity) context).getPackageManager()).toString();
                        final Drawable icon = packageInfo.applicationInfo.loadIcon(((SystemListActivity) context).getPackageManager());
                        ((SystemListActivity) context).systemApps.add(new AppItem(icon, label, packageInfo.packageName));

                        final Intent intent = new Intent("value");
                        intent.setPackage( ((SystemListActivity) context).getPackageName());
                        // Same percent formula as kind 2, taken over all packages, including the
                        // skipped non-system ones.
                        intent.putExtra("per", i * 100 / packageInfoList1.size());
                        ((SystemListActivity) context).sendBroadcast(intent);
                    }
                }
                ((Handler) this.source).post(new ActionRunnable(13, this));
                break;
            case 4:
                InterstitialLoader.load((RamusageActivity) context, SplashActivity.fullAdUnitId, (RequestOptions) source, new AdLoadCallback(this,1));
                break;
            case 7:
                InterstitialLoader.load((SystemListActivity) context, SplashActivity.fullAdUnitId, (RequestOptions) source, new AdLoadCallback(this,4));
                break;
            // Kind 1 stores every installed package in allItems, with activities included through
            // GET_ACTIVITIES and no filtering. It then posts ActionRunnable kind 2 to the Handler
            // in source.
            case 1:
                ((HiddenListActivity) context).packageManager = ((HiddenListActivity) context).getPackageManager();
                ((HiddenListActivity) context).allItems = ((HiddenListActivity) context).getPackageManager().getInstalledPackages(PackageManager.GET_ACTIVITIES);

                ((Handler) this.source).post(new ActionRunnable(2, this));
                break;
            // Kind 9 unwraps the WrappedObject in context, which must yield a View, and adds it to
            // the AdContainer held in the k field of the J3_2 source. The bare getClass() call
            // only throws early when source is null.
            case 9:

                ((J3_2) this.source).getClass();
                final View view3 = (View) ObjectUnwrapper.unwrap((WrappedObject) this.context);
                ((AdContainer) ((J3_2) this.source).k).addView(view3);
                break;
            // Kind 10 passes the Bundle in source to the callback of the CustomTabsServiceStub in
            // context.
            case 10:
                ((CustomTabsServiceStub) this.context).callback.dispatch((Bundle) this.source);
                break;
            // Kind 11 makes the BitmapDrawable in context the window background of the activity
            // held by the OverlayHost in the m field of the Td source.
            case 11:
                ((OverlayHost) ((Td) this.source).m).activity.getWindow().setBackgroundDrawable((BitmapDrawable) this.context);
                break;
            // Kind 12 fills the AdSharedPreferenceManager in source from the private "admob"
            // preferences of the Context in context.
            case 12:
                final AdSharedPreferenceManager mAdSharedPreferenceManager=(AdSharedPreferenceManager) this.source;
                final Context appContext=(Context)this.context;

                mAdSharedPreferenceManager.getClass();
                // The preferences file and its editor are opened before taking the lock, then
                // stored on the manager inside it together with every value read.
                final SharedPreferences sharedPreferences = appContext.getSharedPreferences("admob", Context.MODE_PRIVATE);
                final SharedPreferences.Editor edit = sharedPreferences.edit();
                try {
                    // All reads and the onPreferencesLoaded call run while holding the manager's
                    // lock, so other code synchronized on that lock cannot interleave with a
                    // partial load.
                    synchronized (mAdSharedPreferenceManager.lock) {
                        mAdSharedPreferenceManager.sharedPreferences = sharedPreferences;
                        mAdSharedPreferenceManager.editor = edit;
                        // NetworkSecurityPolicy exists only from API 23, so older devices skip
                        // this call.
                        if (Build.VERSION.SDK_INT >= 23) {
                            IF.t(NetworkSecurityPolicy.getInstance());
                        }

                        // Each getter passes the field's current value as its default, so a key
                        // missing from the file leaves that field as it was.
                        mAdSharedPreferenceManager.useHttps = mAdSharedPreferenceManager.sharedPreferences.getBoolean("use_https", mAdSharedPreferenceManager.useHttps);
                        mAdSharedPreferenceManager.contentUrlOptedOut = mAdSharedPreferenceManager.sharedPreferences.getBoolean("content_url_opted_out", mAdSharedPreferenceManager.contentUrlOptedOut);
                        mAdSharedPreferenceManager.contentUrlHashes = mAdSharedPreferenceManager.sharedPreferences.getString("content_url_hashes", mAdSharedPreferenceManager.contentUrlHashes);
                        mAdSharedPreferenceManager.gadIdless = mAdSharedPreferenceManager.sharedPreferences.getBoolean("gad_idless", mAdSharedPreferenceManager.gadIdless);
                        mAdSharedPreferenceManager.contentVerticalOptedOut = mAdSharedPreferenceManager.sharedPreferences.getBoolean("content_vertical_opted_out", mAdSharedPreferenceManager.contentVerticalOptedOut);
                        mAdSharedPreferenceManager.contentVerticalHashes = mAdSharedPreferenceManager.sharedPreferences.getString("content_vertical_hashes", mAdSharedPreferenceManager.contentVerticalHashes);
                        mAdSharedPreferenceManager.versionCode = mAdSharedPreferenceManager.sharedPreferences.getInt("version_code", mAdSharedPreferenceManager.versionCode);
                        // When k8.g yields true and the AdConfig flags are enabled, stored app
                        // settings are ignored and replaced by a zero timestamp with empty JSON.
                        // Otherwise, both parts are read, with the current entry's values as
                        // defaults.
                        if (((Boolean) k8.g.s()).booleanValue() && AdConfig.instance.flags.enabled) {
                            mAdSharedPreferenceManager.appSettings = new SettingsEntry(0L, "");
                        } else {
                            mAdSharedPreferenceManager.appSettings = new SettingsEntry(mAdSharedPreferenceManager.sharedPreferences.getLong("app_settings_last_update_ms", mAdSharedPreferenceManager.appSettings.updatedAtMs), mAdSharedPreferenceManager.sharedPreferences.getString("app_settings_json", (String) mAdSharedPreferenceManager.appSettings.json));
                        }

                        mAdSharedPreferenceManager.appLastBackgroundTimeMs = mAdSharedPreferenceManager.sharedPreferences.getLong("app_last_background_time_ms", mAdSharedPreferenceManager.appLastBackgroundTimeMs);
                        mAdSharedPreferenceManager.requestInSessionCount = mAdSharedPreferenceManager.sharedPreferences.getInt("request_in_session_count", mAdSharedPreferenceManager.requestInSessionCount);
                        mAdSharedPreferenceManager.firstAdRequestTimeMs = mAdSharedPreferenceManager.sharedPreferences.getLong("first_ad_req_time_ms", mAdSharedPreferenceManager.firstAdRequestTimeMs);
                        mAdSharedPreferenceManager.neverPoolSlots = mAdSharedPreferenceManager.sharedPreferences.getStringSet("never_pool_slots", mAdSharedPreferenceManager.neverPoolSlots);
                        mAdSharedPreferenceManager.displayCutout = mAdSharedPreferenceManager.sharedPreferences.getString("display_cutout", mAdSharedPreferenceManager.displayCutout);
                        mAdSharedPreferenceManager.appMeasurementNpa = mAdSharedPreferenceManager.sharedPreferences.getInt("app_measurement_npa", mAdSharedPreferenceManager.appMeasurementNpa);
                        mAdSharedPreferenceManager.sdAppMeasureNpa = mAdSharedPreferenceManager.sharedPreferences.getInt("sd_app_measure_npa", mAdSharedPreferenceManager.sdAppMeasureNpa);
                        mAdSharedPreferenceManager.sdAppMeasureNpaTimestamp = mAdSharedPreferenceManager.sharedPreferences.getLong("sd_app_measure_npa_ts", mAdSharedPreferenceManager.sdAppMeasureNpaTimestamp);
                        mAdSharedPreferenceManager.inspectorInfo = mAdSharedPreferenceManager.sharedPreferences.getString("inspector_info", mAdSharedPreferenceManager.inspectorInfo);
                        mAdSharedPreferenceManager.linkedDevice = mAdSharedPreferenceManager.sharedPreferences.getBoolean("linked_device", mAdSharedPreferenceManager.linkedDevice);
                        mAdSharedPreferenceManager.linkedAdUnit = mAdSharedPreferenceManager.sharedPreferences.getString("linked_ad_unit", mAdSharedPreferenceManager.linkedAdUnit);
                        mAdSharedPreferenceManager.inspectorUiStorage = mAdSharedPreferenceManager.sharedPreferences.getString("inspector_ui_storage", mAdSharedPreferenceManager.inspectorUiStorage);
                        mAdSharedPreferenceManager.tcString = mAdSharedPreferenceManager.sharedPreferences.getString("IABTCF_TCString", mAdSharedPreferenceManager.tcString);
                        mAdSharedPreferenceManager.hasConsentForCookies = mAdSharedPreferenceManager.sharedPreferences.getInt("gad_has_consent_for_cookies", mAdSharedPreferenceManager.hasConsentForCookies);
                        try {
                            // A missing key parses as "{}", giving an empty object; malformed JSON
                            // is only logged and leaves nativeAdvancedSettings unchanged.
                            mAdSharedPreferenceManager.nativeAdvancedSettings = new JSONObject(mAdSharedPreferenceManager.sharedPreferences.getString("native_advanced_settings", "{}"));
                        } catch (JSONException e) {
                            AdLog.warn("Could not convert native advanced settings to json object", e);
                        }

                        mAdSharedPreferenceManager.onPreferencesLoaded();
                    }
                } catch (Throwable th) {
                    AdServices.instance.errorReporter.report("AdSharedPreferenceManagerImpl.initializeOnBackgroundThread", th);
                    AdLogger.logError("AdSharedPreferenceManagerImpl.initializeOnBackgroundThread, errorMessage = " , th);
                }
                break;
            // Kind 13 uses only the first element of the el array in context, and a null first
            // element queues nothing. Otherwise, the value from Mt.h0 is added first to pending.a
            // while holding pending's lock.
            case 13:
                ((SignalCollector) source).getClass();
                el ad = ((el[]) context)[0];
                if (ad != null) {
                    gx adRequestInfoParcel = Mt.h0(ad);
                    synchronized (((SignalCollector) source).pending) {
                        ((SignalCollector) source).pending.a.addFirst(adRequestInfoParcel);
                    }
                }
                break;
            // The default kind treats context as a URL string and source as a
            // ClickTaggingInterface, appends click signals to the URL, then hands it to the click
            // handler.
            default:

                ClickTaggingInterface taggingInterface = ((ClickTaggingInterface) source);
                taggingInterface.getClass();
                Uri parse = Uri.parse(((String)context));
                try {
                    // With config flag O7.tb true, preferredAppender is used when set and
                    // signalAppender otherwise; with the flag false, signalAppender is always
                    // used.
                    if (((Boolean) AdConfig.instance.flags.get(O7.tb)).booleanValue()) {
                        wr appender=taggingInterface.preferredAppender;
                        if (appender != null) {
                            parse=appender.a(parse, taggingInterface.context, taggingInterface.webView, null);
                        } else {
                            parse=taggingInterface.signalAppender.a(parse, taggingInterface.context, taggingInterface.webView, null);
                        }
                    } else {
                        parse= taggingInterface.signalAppender.a(parse, taggingInterface.context, taggingInterface.webView, null);
                    }
                } catch (b5 exception) {
                    AdLog.error("Failed to append the click signal to URL: ", exception);
                    AdServices.instance.errorReporter.report("TaggingLibraryJsInterface.recordClick", exception);
                }
                // The click handler runs in both outcomes and receives the final URL string.
                taggingInterface.clickHandler.a(parse.toString(), null);
                break;

        }
    }
}
