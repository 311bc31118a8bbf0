/*
 * The system-app list screen. onCreate finds its views, sets the loading state and, when consent
 * allows, asks for an ad. The list itself is read by a task on a single-thread executor, which is
 * handed a main-looper Handler to report back through. The public fields are the shared state that
 * this task and the later runnables fill and read, so they must be set before the task starts.
 */
package fun.dev.scanapp.hiddenapp.detect.musical.team.Activity;

import android.app.Dialog;
import android.content.ComponentName;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.airbnb.lottie.LottieAnimationView;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

import adkit.RequestParams;

import app.listeners.BackgroundTask;
import app.recycler.ActionRunnable;
import app.ui.listadapter.InstalledAppAdapter;

import base.BaseActivity;

import callbacks.AdCallback;

import consent.ConsentManager;

import fun.dev.scanapp.hiddenapp.detect.musical.team.R;

import interstitial.InterstitialHolder;

/**
 * Lists the system apps: BackgroundTask 8 reads them off the UI thread and ActionRunnable 13
 * shows them. Leaving waits behind the loading dialog for ActionRunnable 14.
 */
public class SystemListActivity extends BaseActivity {
    public ArrayList systemApps;
    public List runningTasks;
    public RecyclerView recyclerView;
    public PackageManager packageManager;
    public InstalledAppAdapter adapter;
    public ComponentName launchComponent;
    public ImageView emptyIcon;
    public TextView emptyText;
    public RelativeLayout headerLayout;
    public FrameLayout adContainer;
    public LottieAnimationView loadingAnimation;
    public InterstitialHolder interstitialAd;
    public Dialog loadingDialog;

    @Override
    public final void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        setContentView(R.layout.activity_system_list);
        headerLayout = findViewById(R.id.header_layout);
        emptyIcon = findViewById(R.id.icon_first);
        emptyText = findViewById(R.id.empty_text);
        adContainer = findViewById(R.id.ad_container);
        loadingAnimation = findViewById(R.id.animation_view);
        // Initial state while the list loads: the empty message is hidden and the animation runs.
        emptyText.setVisibility(View.GONE);
        loadingAnimation.setVisibility(View.VISIBLE);
        // Consent is checked only here at creation. Without consent no ad request is made, but the
        // list still loads.
        if (ConsentManager.getInstance(getApplicationContext()).consentInformation.canRequestAds()) {
            runOnUiThread(new BackgroundTask(this, 7, new RequestParams(new AdCallback(15))));
        }
        // A fresh single-thread executor is made on each creation. Calling shutdown right after
        // execute still lets the queued task finish; the thread ends once the task does.
        ExecutorService executor = Executors.newSingleThreadExecutor();
        // The Handler is tied to the main looper explicitly, because the task runs on the
        // executor's thread, which has no looper of its own.
        executor.execute(new BackgroundTask(this, 8, new Handler(Looper.getMainLooper())));
        executor.shutdown();
    }

    @Override
    public final void onBackPressed() {
        loadingDialog = showLoadingDialog();
        // Same two-second wait behind the loading dialog as the other screens' exits, here
        // followed by ActionRunnable 14.
        new Handler().postDelayed(new ActionRunnable(14, this), 2000L);
    }
}
