/*
 * Drives a screen with a RecyclerView, two icons, empty text, a loading animation and an adaptive
 * banner ad. onCreate gathers consent, loads ads at once if consent already allows, shows the
 * loading state, creates empty visibleApps and hiddenApps lists, then hands this activity and a
 * main-looper Handler to a BackgroundTask on a single-thread executor. All of onCreate sits in one
 * try block, so an exception from any step, super.onCreate included, is printed rather than
 * rethrown and the later steps are skipped. The banner's pause, resume and destroy follow the
 * activity's.
 */
package fun.dev.scanapp.hiddenapp.detect.musical.team.Activity;

import fun.dev.scanapp.hiddenapp.detect.musical.team.R;

import observers.ConsentObserver;

import callbacks.AdCallback;

import android.content.pm.PackageManager;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.util.DisplayMetrics;
import android.view.Display;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.airbnb.lottie.LottieAnimationView;
import com.google.android.gms.ads.MobileAds;

import base.BaseActivity;

import consent.ConsentManager;

import ads.AdLifecycle;
import ads.AdRequest;
import ads.AdSize;
import ads.AdView;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.atomic.AtomicBoolean;

import app.listeners.BackgroundTask;
import app.listeners.HiddenListHandler;
import app.listeners.InitCompleteListener;
import app.listeners.ProgressThread;

import app.ui.listadapter.AppAdapter;

public class HiddenListActivity extends BaseActivity {

    public List allItems;
    public RelativeLayout adContainer;
    public ConsentManager consentManager;
    public ImageView visibleIcon;
    public ImageView hiddenIcon;
    public TextView emptyText;
    public PackageManager packageManager;
    public LottieAnimationView loadingAnimation;
    public ProgressThread dataSource;
    public RecyclerView recyclerView;
    public FrameLayout bannerAd;
    /**
     * Set by the first loadAds call; every later call returns immediately.
     */
    public final AtomicBoolean adsInitialized = new AtomicBoolean(false);
    public final HiddenListHandler uiHandler = new HiddenListHandler(this, Looper.getMainLooper(), 2);
    public AdView bannerAdView;
    public ArrayList visibleApps;
    public ArrayList hiddenApps;
    public AppAdapter adapter;

    @Override
    public final void onBackPressed() {
        super.onBackPressed();
        finish();
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        try {
            super.onCreate(savedInstanceState);
            setContentView(R.layout.activity_hidden_list);
            adContainer = findViewById(R.id.header_layout);
            consentManager = ConsentManager.getInstance(getApplicationContext());
            consentManager.gatherConsent(this, new ConsentObserver(9, this));
            if (consentManager.consentInformation.canRequestAds()) {
                loadAds();
            }
            visibleIcon = findViewById(R.id.icon_first);
            hiddenIcon = findViewById(R.id.icon);
            emptyText = findViewById(R.id.empty_text);
            loadingAnimation = findViewById(R.id.animation_view);
            // Loading state: the animation and the R.id.icon view shown, the R.id.icon_first view
            // and the empty text hidden.
            loadingAnimation.setVisibility(View.VISIBLE);
            hiddenIcon.setVisibility(View.VISIBLE);
            visibleIcon.setVisibility(View.GONE);
            emptyText.setVisibility(View.GONE);
            recyclerView = findViewById(R.id.hidden_recycler);
            // Created before the task is submitted, so both lists exist, empty, when it starts.
            visibleApps = new ArrayList();
            hiddenApps = new ArrayList();
            // A new single-thread executor per onCreate; shutdown lets its thread end after the task.
            ExecutorService executor = Executors.newSingleThreadExecutor();
            Handler mainHandler = new Handler(Looper.getMainLooper());
            executor.execute(new BackgroundTask(this,1, mainHandler));
            executor.shutdown();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /** Initialises the ads SDK once and loads an adaptive banner sized to the screen width. */
    public final void loadAds() {
        // getAndSet tests and sets the flag atomically, so only the first call gets past this
        // check.
        if (adsInitialized.getAndSet(true)) {
            return;
        }
        MobileAds.b(this);
        if (adsInitialized.get()) {
            MobileAds.a(getApplicationContext(), new InitCompleteListener());
            bannerAd = findViewById(R.id.banner);
            bannerAdView = new AdView(this);
            bannerAdView.setAdUnitId(SplashActivity.bannerAdUnitId);
            // The AdView joins the banner container before its size is set and its request is
            // sent.
            bannerAd.addView(bannerAdView);
            AdCallback callback = new AdCallback(15);
            AdRequest adRequest = new AdRequest(callback);
            Display display = getWindowManager().getDefaultDisplay();
            DisplayMetrics metrics = new DisplayMetrics();
            display.getMetrics(metrics);
            // Pixels divided by density give dp, truncated: 1080 px at density 2.625 gives 411.
            int width = (int) (metrics.widthPixels / metrics.density);
            AdSize adSize = AdSize.adaptiveForWidth(getApplicationContext(), width);
            bannerAdView.setAdSize(adSize);
            bannerAdView.loadAd(adRequest);
        }
    }

    @Override
    public final void onDestroy() {
        // bannerAdView is assigned only in loadAds, so each lifecycle hook skips it until loadAds
        // has run.
        AdLifecycle adView = bannerAdView;
        if (adView != null) {
            adView.destroy();
        }
        super.onDestroy();
    }

    @Override
    public final void onPause() {
        // Pauses the banner before the base onPause; onResume resumes it after the base onResume.
        AdLifecycle adView = bannerAdView;
        if (adView != null) {
            adView.pause();
        }
        super.onPause();
    }

    @Override
    public final void onResume() {
        super.onResume();
        AdLifecycle adView = bannerAdView;
        if (adView != null) {
            adView.resume();
        }
    }
}
