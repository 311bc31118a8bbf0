/*
 * Runs one UI, callback or database step chosen by the integer kind given at construction, casting
 * the stored target to the type that step needs. Several kinds take a background task whose
 * context is a screen and push its results into views: percentages into a progress bar and its
 * text, and app lists into grid adapters with empty-state views. Other kinds dismiss a loading
 * dialog and then open or finish a screen around an interstitial, notify remote listeners, run a
 * scheduled or work task, or start a content fetch. Kind 15 runs the table invalidation pass,
 * which calls collectInvalidatedTableIds while holding the database's read lock.
 */
package app.recycler;

import android.app.ActivityManager;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteException;
import android.os.Looper;
import android.os.RemoteException;
import android.util.Log;
import android.view.View;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;

import com.google.android.gms.internal.ads.d6;
import com.google.android.gms.internal.ads.ha;
import com.google.android.gms.internal.ads.j8;
import com.google.android.gms.internal.ads.kd;

import app.listeners.BackArrowListener;
import app.listeners.BackgroundTask;
import app.listeners.MainActivityClickListener;
import app.listeners.ProgressThread;
import app.ui.listadapter.AppAdapter;
import app.ui.listadapter.InstalledAppAdapter;
import app.util.ActionHandler;
import app.util.StartupTask;

import fun.dev.scanapp.hiddenapp.detect.musical.team.R;
import fun.dev.scanapp.hiddenapp.detect.musical.team.Activity.BatteryInfoActivity;
import fun.dev.scanapp.hiddenapp.detect.musical.team.Activity.HiddenListActivity;
import fun.dev.scanapp.hiddenapp.detect.musical.team.Activity.InstallListActivity;
import fun.dev.scanapp.hiddenapp.detect.musical.team.Activity.MainActivity;
import fun.dev.scanapp.hiddenapp.detect.musical.team.Activity.RamusageActivity;
import fun.dev.scanapp.hiddenapp.detect.musical.team.Activity.SimcardInfoActivity;
import fun.dev.scanapp.hiddenapp.detect.musical.team.Activity.StorageInfoActivity;
import fun.dev.scanapp.hiddenapp.detect.musical.team.Activity.SystemListActivity;

import java.util.Collections;
import java.util.HashSet;
import java.util.Iterator;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.locks.Lock;

import client.CompletionListenerHolder;
import client.ListenerHolder;
import client.ListenerOwner;
import client.RemoteAdListener;

import database.ObserverEntry;
import database.TableChangeTracker;
import sqlite.WritableDatabase;
import query.SqlQuery;
import scheduling.ScheduledTask;
import work.WorkTask;
import workers.ProgressWorker;
import callbacks.PermissionCallback;
import preferences.AdSharedPreferenceManager;
import logging.AdLog;

/**
 * Runs one of several actions; {@code kind} selects the action and {@code target} is the object it works on.
 */
public final class ActionRunnable implements Runnable {
    /**
     * Chooses the branch in run(). Values 0 to 21 each have their own case, and any other value
     * falls to the default branch, which treats target as an AdSharedPreferenceManager.
     */
    public final int kind;

    /**
     * Its runtime type must match kind, because every case casts it without a check. For example,
     * kind 1 needs a BackgroundTask whose context is a BatteryInfoActivity, and a mismatch fails
     * with ClassCastException only when run() executes.
     */
    public final Object target;

    /**
     * Stores both values as given; nothing is validated until run().
     */
    public ActionRunnable(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void run() {
        // Every case ends in a return, so no branch falls through into the next one.
        switch (this.kind) {
            case 0:
                ((StaggeredGridLayoutManager) this.target).B0();
                return;
            case 1: {
                BackgroundTask task = (BackgroundTask) this.target;
                BatteryInfoActivity batteryinfoactivity = (BatteryInfoActivity) task.context;
                // The bar and the title show the same pollCount, so a count of 42 shows as "42%".
                batteryinfoactivity.progressBar.setProgress(batteryinfoactivity.pollCount);
                ((BatteryInfoActivity) task.context).titleText.setText(((BatteryInfoActivity) task.context).pollCount + "%");
                return;
            }
            case 2: {
                BackgroundTask task = (BackgroundTask) this.target;
                HiddenListActivity hiddenListActivity = (HiddenListActivity) task.context;
                // The adapter gets the activity's two lists and the activity itself. Its host is a
                // StartupTask built with kind 19 and this runnable.
                AppAdapter appAdapter = new AppAdapter();
                appAdapter.names = hiddenListActivity.visibleApps;
                appAdapter.packages = hiddenListActivity.hiddenApps;
                appAdapter.context = hiddenListActivity;
                appAdapter.host = new StartupTask(19, this);
                // The adapter is stored on the activity first because the next setAdapter call
                // reads it back from that field.
                hiddenListActivity.adapter = appAdapter;
                ((HiddenListActivity) task.context).recyclerView.setLayoutManager(new GridLayoutManager());
                hiddenListActivity.recyclerView.setAdapter(hiddenListActivity.adapter);
                // The thread receives the activity's uiHandler before start(), so the handler is
                // already set when the thread begins to run.
                ProgressThread progressThread = new ProgressThread();
                progressThread.handler = hiddenListActivity.uiHandler;
                ((HiddenListActivity) task.context).dataSource = progressThread;
                ((HiddenListActivity) task.context).dataSource.start();
                ((HiddenListActivity) task.context).loadingAnimation.setVisibility(View.GONE);
                ((HiddenListActivity) task.context).visibleIcon.setVisibility(View.GONE);
                ((HiddenListActivity) task.context).findViewById(R.id.btn_back_hidden).setOnClickListener(new BackArrowListener(5, this));
                return;
            }
            case 3: {
                BackgroundTask task = (BackgroundTask) this.target;
                InstallListActivity installListActivity = (InstallListActivity) task.context;
                // Case 13 builds the same adapter type with 1 for the system list. Here the
                // adapter holds the installed apps, and its owner is an ActionHandler of kind 20.
                InstalledAppAdapter installListappAdapter = new InstalledAppAdapter(0);
                installListappAdapter.items = installListActivity.installedApps;
                installListappAdapter.owner = new ActionHandler(20, this);
                installListActivity.adapter = installListappAdapter;
                ((InstallListActivity) task.context).recyclerView.setLayoutManager(new GridLayoutManager());
                installListActivity.recyclerView.setAdapter(installListActivity.adapter);
                // A non-empty list hides both icons and shows the header. An empty list does the
                // reverse, so the screen shows either the header or the empty-state icons, never
                // both.
                if (((InstallListActivity) task.context).installedApps.size() > 0) {
                    ((InstallListActivity) task.context).hiddenIcon.setVisibility(View.GONE);
                    ((InstallListActivity) task.context).visibleIcon.setVisibility(View.GONE);
                    ((InstallListActivity) task.context).headerLayout.setVisibility(View.VISIBLE);
                } else {
                    ((InstallListActivity) task.context).hiddenIcon.setVisibility(View.VISIBLE);
                    ((InstallListActivity) task.context).visibleIcon.setVisibility(View.VISIBLE);
                    ((InstallListActivity) task.context).headerLayout.setVisibility(View.GONE);
                }
                ((InstallListActivity) task.context).launchComponent = ((ActivityManager.RunningTaskInfo) ((InstallListActivity) task.context).allItems.get(0)).topActivity;
                // Looks up the application label for the package of that component. If the package
                // is not found, the exception is printed and setup goes on.
                try {
                    PackageManager installListpm = ((InstallListActivity) task.context).packageManager;
                    String installListappLabel = (String) installListpm.getApplicationLabel(
                            installListpm.getApplicationInfo(((InstallListActivity) task.context).launchComponent.getPackageName(),
                                    PackageManager.GET_META_DATA)
                    );
                } catch (PackageManager.NameNotFoundException e) {
                    e.printStackTrace();
                }
                ((InstallListActivity) task.context).loadingAnimation.setVisibility(View.GONE);
                ((InstallListActivity) task.context).adContainer.setVisibility(View.GONE);
                return;
            }
            // Cases 4, 5, 6 and 8 differ only in the screen they start. The dialog is dismissed
            // first, then the new activity is started, and the ad is shown only when an interstitial
            // exists.
            case 4: {
                // The listener's activity field supplies the loading dialog, the context for the
                // Intent and the interstitial.
                MainActivityClickListener l = (MainActivityClickListener) this.target;
                l.activity.loadingDialog.dismiss();
                l.activity.startActivity(new Intent(l.activity, StorageInfoActivity.class));
                if (l.activity.interstitialAd != null) {
                    l.activity.interstitialAd.show(l.activity);
                }
                return;
            }
            case 5: {
                MainActivityClickListener l = (MainActivityClickListener) this.target;
                l.activity.loadingDialog.dismiss();
                l.activity.startActivity(new Intent(l.activity, HiddenListActivity.class));
                if (l.activity.interstitialAd != null) {
                    l.activity.interstitialAd.show(l.activity);
                }
                return;
            }
            case 6: {
                MainActivityClickListener l = (MainActivityClickListener) this.target;
                l.activity.loadingDialog.dismiss();
                l.activity.startActivity(new Intent(l.activity, InstallListActivity.class));
                if (l.activity.interstitialAd != null) {
                    l.activity.interstitialAd.show(l.activity);
                }
                return;
            }
            case 7:
                ((MainActivity) this.target).handler.postDelayed(((MainActivity) this.target).refreshRunnable, 1000L);
                return;
            case 8: {
                MainActivityClickListener l = (MainActivityClickListener) this.target;
                l.activity.loadingDialog.dismiss();
                l.activity.startActivity(new Intent(l.activity, BatteryInfoActivity.class));
                if (l.activity.interstitialAd != null) {
                    l.activity.interstitialAd.show(l.activity);
                }
                return;
            }
            case 9: {
                // The worker's context must be a RamusageActivity.
                ProgressWorker task = (ProgressWorker) this.target;
                RamusageActivity ramusageActivity = (RamusageActivity) task.context;
                // The bar and the text show the same value, so a count of 70 shows as
                // "70%".
                ramusageActivity.progressBar.setProgress(ramusageActivity.count);
                ((RamusageActivity) task.context).percentText.setText(((RamusageActivity) task.context).count + "%");
                return;
            }
            // Cases 10, 11 and 14 finish the activity only when no interstitial is loaded. With an
            // interstitial, the ad is shown and the activity stays open.
            case 10:
                ((RamusageActivity) this.target).loadingDialog.dismiss();
                if (((RamusageActivity) this.target).interstitialAd != null) {
                    ((RamusageActivity) this.target).interstitialAd.show((RamusageActivity) this.target);
                } else {
                    ((RamusageActivity) this.target).finish();
                }
                return;
            case 11:
                ((SimcardInfoActivity) this.target).loadingDialog.dismiss();
                if (((SimcardInfoActivity) this.target).interstitialAd != null) {
                    ((SimcardInfoActivity) this.target).interstitialAd.show((SimcardInfoActivity) this.target);
                } else {
                    ((SimcardInfoActivity) this.target).finish();
                }
                return;
            case 12: {
                ProgressWorker task = (ProgressWorker) this.target;
                StorageInfoActivity storageinfoActivity = (StorageInfoActivity) task.context;
                // The same pattern applies to storage: a usedPercent of 35 sets the bar to 35 and
                // the text to "35%".
                storageinfoActivity.progressBar.setProgress(storageinfoActivity.usedPercent);
                ((StorageInfoActivity) task.context).percentText.setText(((StorageInfoActivity) task.context).usedPercent + "%");
                return;
            }
            case 13: {
                BackgroundTask task = (BackgroundTask) this.target;
                SystemListActivity systemListActivity = (SystemListActivity) task.context;
                // The adapter is built with 1 and holds the system apps. Its owner is a
                // PermissionCallback of kind 18 that holds this runnable.
                InstalledAppAdapter systemListappAdapter = new InstalledAppAdapter(1);
                systemListappAdapter.items = systemListActivity.systemApps;
                systemListappAdapter.owner = new PermissionCallback(18, this);
                systemListActivity.adapter = systemListappAdapter;
                ((SystemListActivity) task.context).recyclerView.setLayoutManager(new GridLayoutManager());
                systemListActivity.recyclerView.setAdapter(systemListActivity.adapter);
                // The empty-state rule is the same as in case 3: with at least one system app the
                // header is shown, and with none the icon and the text are shown.
                if (((SystemListActivity) task.context).systemApps.size() > 0) {
                    ((SystemListActivity) task.context).emptyIcon.setVisibility(View.GONE);
                    ((SystemListActivity) task.context).emptyText.setVisibility(View.GONE);
                    ((SystemListActivity) task.context).headerLayout.setVisibility(View.VISIBLE);
                } else {
                    ((SystemListActivity) task.context).emptyIcon.setVisibility(View.VISIBLE);
                    ((SystemListActivity) task.context).emptyText.setVisibility(View.VISIBLE);
                    ((SystemListActivity) task.context).headerLayout.setVisibility(View.GONE);
                }
                ((SystemListActivity) task.context).launchComponent = ((ActivityManager.RunningTaskInfo) ((SystemListActivity) task.context).runningTasks.get(0)).topActivity;
                try {
                    PackageManager systemListpm = ((SystemListActivity) task.context).packageManager;
                    String systemListappLabel = (String) systemListpm.getApplicationLabel(
                            systemListpm.getApplicationInfo(((SystemListActivity) task.context).launchComponent.getPackageName(),
                                    PackageManager.GET_META_DATA)
                    );
                } catch (PackageManager.NameNotFoundException e) {
                    e.printStackTrace();
                }
                ((SystemListActivity) task.context).adContainer.setVisibility(View.GONE);
                ((SystemListActivity) task.context).loadingAnimation.setVisibility(View.GONE);
                return;
            }
            case 14:
                ((SystemListActivity) this.target).loadingDialog.dismiss();
                if (((SystemListActivity) this.target).interstitialAd != null) {
                    ((SystemListActivity) this.target).interstitialAd.show((SystemListActivity) this.target);
                } else {
                    ((SystemListActivity) this.target).finish();
                }
                return;
            case 15:
                refreshInvalidatedTables();
                return;
            case 16: {
                // The listener is reached through the owner's holder. A null listener means
                // nothing is sent, and a RemoteException is logged and not rethrown.
                RemoteAdListener listener = ((ListenerOwner) this.target).holder.listener;
                if (listener != null) {
                    try {
                        listener.onAdFailedToLoad(1);
                        return;
                    } catch (RemoteException e) {
                        AdLog.warn("Could not notify onAdFailedToLoad event.", e);
                        return;
                    }
                }
                return;
            }
            case 17: {
                // This is the same notification as case 16, except that the target is the holder
                // itself.
                RemoteAdListener listener = ((ListenerHolder) this.target).listener;
                if (listener != null) {
                    try {
                        listener.onAdFailedToLoad(1);
                        return;
                    } catch (RemoteException e) {
                        AdLog.warn("Could not notify onAdFailedToLoad event.", e);
                        return;
                    }
                }
                return;
            }
            case 18: {
                // The listener's S1 receives an empty immutable list. A null listener is skipped,
                // and a RemoteException is logged as a warning.
                ha listener = ((CompletionListenerHolder) this.target).listener;
                if (listener != null) {
                    try {
                        listener.S1(Collections.emptyList());
                        return;
                    } catch (RemoteException e) {
                        AdLog.warn("Could not notify onComplete event.", e);
                        return;
                    }
                }
                return;
            }
            case 19: {
                // The target itself is the callback. It is checked for null, called with 1, and
                // any RemoteException is logged as an error.
                kd callback = (kd) this.target;
                if (callback != null) {
                    try {
                        callback.C(1);
                        return;
                    } catch (RemoteException e) {
                        AdLog.error("#007 Could not call remote method.", e);
                        return;
                    }
                }
                return;
            }
            case 20:
                ((ScheduledTask) this.target).perform();
                return;
            case 21: {
                Thread.currentThread();
                WorkTask workTask = (WorkTask) this.target;
                // getClass() on a null target throws NullPointerException, so execute() is reached
                // only with a non-null task.
                workTask.getClass();
                workTask.execute();
                return;
            }
            default: {
                AdSharedPreferenceManager adSharedPreferenceManager = (AdSharedPreferenceManager) this.target;
                // A fetch is considered only when the manager is enabled, its content is missing
                // or out of date, and the j8.b.s() flag is true.
                if (adSharedPreferenceManager.enabled && (!adSharedPreferenceManager.isContentLoaded() || !adSharedPreferenceManager.isContentCurrent()) && ((Boolean) j8.b.s()).booleanValue()) {
                    // The manager's lock makes sure that concurrent runs create at most one
                    // fetcher and start it one at a time.
                    Object obj = adSharedPreferenceManager.lock;
                    synchronized (obj) {
                        // The fetch starts only when a main looper exists.
                        if (Looper.getMainLooper() != null) {
                            // The fetcher is created lazily on the first fetch and reused
                            // afterwards.
                            if (adSharedPreferenceManager.fetcher == null) {
                                adSharedPreferenceManager.fetcher = new d6();
                            }
                            adSharedPreferenceManager.fetcher.b();
                            AdLog.info("start fetching content...");
                        }
                    }
                }
                return;
            }
        }
    }

    // Collects invalidated table ids under the database's read lock, then walks the registered observers.
    private final void refreshInvalidatedTables() {
        // The variable stays null on every early return or caught exception. The null check after
        // the lock is released then skips the observer pass.
        Set set = null;
        // The read lock on the database's closeLock is held through all checks and the query. The
        // finally block releases it on every path, including the early returns.
        Lock lock = ((TableChangeTracker) this.target).database.closeLock.readLock();
        try {
            try {
                lock.lock();
                if (!((TableChangeTracker) this.target).ensureInitialized()) {
                    return;
                }
                // Atomically clears the pending flag. If the flag was already false, nothing is
                // pending and the pass ends. If two runs race, only one of them sees true and goes
                // on.
                if (!((TableChangeTracker) this.target).pendingRefresh.compareAndSet(true, false)) {
                    return;
                }
                // The pass is skipped while the writable database is inside a transaction. The
                // pending flag has already been cleared by this point.
                if (((SQLiteDatabase) ((TableChangeTracker) this.target).database.openHelper.getWritableDatabase().delegate).inTransaction()) {
                    return;
                }
                // With write-ahead logging, the read and the cleanup statement run inside one
                // transaction. Success is marked before endTransaction so the work commits, and on
                // any throwable the transaction is ended without that mark and the error is
                // rethrown.
                if (((TableChangeTracker) this.target).database.writeAheadLogging) {
                    WritableDatabase writableDb = ((TableChangeTracker) this.target).database.openHelper.getWritableDatabase();
                    writableDb.beginTransaction();
                    try {
                        set = collectInvalidatedTableIds();
                        writableDb.setTransactionSuccessful();
                        writableDb.endTransaction();
                    } catch (Throwable th) {
                        writableDb.endTransaction();
                        throw th;
                    }
                } else {
                    set = collectInvalidatedTableIds();
                }
            } catch (IllegalStateException | SQLiteException e) {
                Log.e("ROOM", "Cannot run invalidation tracker. Is the db closed?", e);
            }
        } finally {
            lock.unlock();
        }
        if (set == null || set.isEmpty()) {
            return;
        }
        // The observer collection is locked while it is iterated, so it is not walked while
        // another thread holds it.
        synchronized (((TableChangeTracker) this.target).observers) {
            Iterator it = ((TableChangeTracker) this.target).observers.iterator();
            if (it.hasNext()) {
                ((ObserverEntry) ((Map.Entry) it.next()).getValue()).getClass();
                throw null;
            }
        }
    }

    /**
     * Reads every row of the modification log that has invalidated = 1 and adds column 0 as an
     * Integer id; the HashSet collapses duplicate ids. The cursor is closed in finally even if
     * reading fails. The cleanup statement runs only when at least one id was found. For example,
     * rows 3 and 7 give {3, 7} and run cleanup, while no rows give an empty set and leave the log
     * untouched.
     */
    public HashSet collectInvalidatedTableIds() {
        HashSet invalidatedTableIds = new HashSet();
        Cursor query = ((TableChangeTracker) this.target).database.query(new SqlQuery("SELECT * FROM room_table_modification_log WHERE invalidated = 1;"));
        try {
            while (query.moveToNext()) {
                invalidatedTableIds.add(Integer.valueOf(query.getInt(0)));
            }
        } finally {
            query.close();
        }
        if (!invalidatedTableIds.isEmpty()) {
            ((TableChangeTracker) this.target).cleanupStatement.execute();
        }
        return invalidatedTableIds;
    }
}
