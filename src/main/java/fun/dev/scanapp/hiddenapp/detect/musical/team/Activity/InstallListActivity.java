/*
 * Drives a screen with a RecyclerView, a loading animation and an adaptive banner ad, set up like
 * the hidden-app list screen except that onCreate has no try block, so its exceptions propagate.
 * After consent gathering and an immediate loadAds when consent already allows, it shows the
 * loading state and hands this activity and a main-looper Handler to a BackgroundTask on its own
 * single-thread executor. The banner's pause, resume and destroy follow the activity's.
 */
package fun.dev.scanapp.hiddenapp.detect.musical.team.Activity;

import fun.dev.scanapp.hiddenapp.detect.musical.team.R;

import observers.ConsentObserver;

import callbacks.AdCallback;

import android.content.ComponentName;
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
import app.listeners.InitCompleteListener;

import app.ui.listadapter.InstalledAppAdapter;

public class InstallListActivity extends BaseActivity {

    public ComponentName launchComponent;
    public TextView emptyText;
    public RecyclerView recyclerView;
    public FrameLayout adContainer;
    public PackageManager packageManager;
    public AdView bannerAd;
    public ImageView hiddenIcon;
    public ImageView visibleIcon;
    public List allItems;
    public RelativeLayout headerLayout;
    public LottieAnimationView loadingAnimation;
    public InstalledAppAdapter adapter;
    public ConsentManager consentManager;
    /**
     * Set by the first loadAds call; every later call returns immediately.
     */
    public final AtomicBoolean adsInitialized = new AtomicBoolean(false);
    public ArrayList installedApps;

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_install_list);
        headerLayout = findViewById(R.id.header_layout);
        consentManager = ConsentManager.getInstance(getApplicationContext());
        consentManager.gatherConsent(this, new ConsentObserver(10, this));
        if (consentManager.consentInformation.canRequestAds()) {
            loadAds();
        }
        hiddenIcon = findViewById(R.id.icon_first);
        emptyText = findViewById(R.id.empty_text);
        loadingAnimation = findViewById(R.id.animation_view);
        visibleIcon = findViewById(R.id.icon);
        // Loading state: the animation and the R.id.icon view shown, the R.id.icon_first view and
        // the empty text hidden.
        hiddenIcon.setVisibility(View.GONE);
        emptyText.setVisibility(View.GONE);
        loadingAnimation.setVisibility(View.VISIBLE);
        visibleIcon.setVisibility(View.VISIBLE);
        // Each onCreate makes its own executor, shut down once its task ends, and results come
        // back through the main-looper handler.
        ExecutorService executor = Executors.newSingleThreadExecutor();
        Handler mainHandler = new Handler(Looper.getMainLooper());
        executor.execute(new BackgroundTask(this,2 ,mainHandler));
        executor.shutdown();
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
            adContainer = findViewById(R.id.banner);
            bannerAd = new AdView(this);
            bannerAd.setAdUnitId(SplashActivity.bannerAdUnitId);
            // The AdView joins the container before its size is set and its request is sent.
            adContainer.addView(bannerAd);
            AdCallback listener = new AdCallback(15);
            AdRequest adRequest = new AdRequest(listener);
            Display display = getWindowManager().getDefaultDisplay();
            DisplayMetrics metrics = new DisplayMetrics();
            display.getMetrics(metrics);
            // Pixels divided by density give dp, truncated: 1080 px at density 2.625 gives 411.
            int width = (int) (metrics.widthPixels / metrics.density);
            AdSize adSize = AdSize.adaptiveForWidth(getApplicationContext(), width);
            bannerAd.setAdSize(adSize);
            bannerAd.loadAd(adRequest);
        }
    }

    @Override
    public final void onDestroy() {
        // bannerAd is assigned only in loadAds, so each lifecycle hook skips it until loadAds has
        // run.
        AdLifecycle adView = bannerAd;
        if (adView != null) {
            adView.destroy();
        }
        super.onDestroy();
    }

    @Override
    public final void onPause() {
        // Pauses the banner before the base onPause; onResume resumes it after the base onResume.
        AdLifecycle adView = bannerAd;
        if (adView != null) {
            adView.pause();
        }
        super.onPause();
    }

    @Override
    public final void onResume() {
        super.onResume();
        AdLifecycle adView = bannerAd;
        if (adView != null) {
            adView.resume();
        }
    }
}
