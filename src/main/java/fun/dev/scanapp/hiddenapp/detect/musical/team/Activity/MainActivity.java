/*
 * Runs the home screen. It gathers ad consent and shows an adaptive banner once ads may be
 * requested. Ten image buttons share one click listener, told apart by an index, and back opens a
 * quit dialog. A main-thread handler posts refreshRunnable twice after launch, and onDestroy
 * removes it along with the ad objects. The banner's pause, resume and destroy follow the activity
 * lifecycle, with null checks because the banner exists only when consent allowed ads. If
 * usage-stats access is still missing when a started activity returns, the whole task is closed.
 */
package fun.dev.scanapp.hiddenapp.detect.musical.team.Activity;

import observers.ConsentObserver;

import utils.UsageAccessChecker;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.os.RemoteException;
import android.os.StrictMode;
import android.util.DisplayMetrics;
import android.view.Display;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.cardview.widget.CardView;

import com.google.android.gms.ads.MobileAds;
import com.google.android.gms.internal.ads.J7;
import com.google.android.gms.internal.ads.K8;
import com.google.android.gms.internal.ads.O7;
import com.google.android.gms.internal.ads.Rb;
import com.google.android.gms.internal.ads.o8;
import com.google.android.gms.internal.ads.t1_2;

import base.BaseActivity;

import consent.ConsentManager;

import adkit.BannerSize;
import adkit.BannerView;
import adkit.BaseBannerView;
import adkit.NativeLoader;
import adkit.NativeLoaderBuilder;
import adkit.RequestParams;

import fun.dev.scanapp.hiddenapp.detect.musical.team.R;

import java.lang.reflect.Method;
import java.util.concurrent.atomic.AtomicBoolean;

import app.recycler.ActionRunnable;

import app.listeners.BackgroundTask;
import app.listeners.DialogDismissListener;
import app.listeners.EmptyAdListener;
import app.listeners.InitCompleteListener;
import app.listeners.MainActivityClickListener;

import callbacks.AdCallback;

import adclient.ClientFlags;
import adclient.RequestConfig;
import adclient.RequestConfigBuilder;
import adclient.RequestMapper;
import adclient.VideoOptionsData;

import adutil.AdExecutors;
import adutil.AdLogger;

import builders.VideoOptionsBuilder;

import runnables.LoadTask;

import interstitial.InterstitialHolder;

public class MainActivity extends BaseActivity {
    public RelativeLayout dialogTitleLayout;
    public CardView dialogCard;
    public FrameLayout nativeAdContainer;
    public BannerView bannerView;
    public ConsentManager consentManager;
    public FrameLayout bannerContainer;
    public InterstitialHolder interstitialAd;
    public ImageView first, second, third, fourth, fifth, sixth, seventh, eighth, ninth, tenth;
    public TextView loadingText;
    public Dialog loadingDialog;
    public int storageClickCount, hiddenAppsClickCount;
    public static final int DEFAULT_VALUE = 0;
    /**
     * Bound to the main looper, so posted runnables run on the UI thread and can touch views.
     */
    public final Handler handler = new Handler(Looper.getMainLooper());
    /**
     * Flipped by getAndSet in onCreate, so MobileAds.b and the banner load run at most once per
     * activity instance.
     */
    public final AtomicBoolean isAdInitialized = new AtomicBoolean(false);
    public int installedAppsClickCount = 0;
    public final ActionRunnable refreshRunnable = new ActionRunnable(7,this);
    /**
     * Null until a native ad is stored here; onDestroy checks it before releasing.
     */
    public Rb nativeAd;


    /**
     * Static helper that shows the inherited loading dialog and caches both the dialog and its
     * dialog_txt view on the given activity. Callers holding only a MainActivity reference can
     * then update the text later.
     */
    public static void showLoadingDialog(MainActivity mainActivity) {
        mainActivity.loadingDialog = mainActivity.showLoadingDialog();
        mainActivity.loadingText = mainActivity.loadingDialog.findViewById(R.id.dialog_txt);
    }

    @Override
    public final void onActivityResult(int requestCode, int resultCode, Intent intent) {
        super.onActivityResult(requestCode, resultCode, intent);
        // requestCode and resultCode are ignored; only whether usage-stats access is now granted
        // matters, and if it is, nothing happens.
        if (UsageAccessChecker.hasUsageAccess(this)) return;
        Toast.makeText(this, "You need to give access to 'PACKAGE_USAGE_STATS' permission for getting statistics of app usage.", Toast.LENGTH_SHORT).show();
        // finishAffinity closes this activity and every activity below it in the task, so the app
        // exits instead of falling back to an earlier screen.
        finishAffinity();
    }

    @Override
    public final void onBackPressed() {
        final Dialog dialog = new Dialog(this);
        // Not cancelable, so back or an outside tap cannot dismiss it; only the yes and no buttons
        // wired below act on it.
        dialog.setCancelable(false);
        dialog.setContentView(R.layout.layout_quit_app);
        dialog.getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        // Kept in fields rather than locals, so these dialog views stay reachable after this
        // method returns.
        this.nativeAdContainer = dialog.findViewById(R.id.fl_adplaceholder);
        this.dialogTitleLayout = dialog.findViewById(R.id.dialogTitle);
        this.dialogCard = dialog.findViewById(R.id.dialog_id);
        // Without consent no ad loader is built, and control drops straight to the dialog setup at
        // the end of the method.
        if (this.consentManager.consentInformation.canRequestAds()) {
            MobileAds.a(this, new InitCompleteListener());
            NativeLoaderBuilder loaderBuilder = new NativeLoaderBuilder(this, SplashActivity.nativeAdUnitId);
            loaderBuilder.setNativeAdListener(new ConsentManager(18, this));
            VideoOptionsBuilder videoOptionsBuilder = new VideoOptionsBuilder(7);
            // Video is switched off on the builder before it is turned into the options object
            // passed to applyOptions.
            videoOptionsBuilder.enabled = false;
            t1_2 videoOptions = new t1_2(videoOptionsBuilder);
            try {
                // A RemoteException here is only logged; the loader is still built and the request
                // still sent.
                loaderBuilder.builderService.applyOptions(new K8(4, false, -1, false, 1, new VideoOptionsData(videoOptions), false, 0, 0, false, 0));
            } catch (RemoteException e) {
                AdLogger.warn("Failed to specify native ad options", e);
            }
            loaderBuilder.setAdListener(new EmptyAdListener());
            NativeLoader nativeLoader = loaderBuilder.build();
            RequestConfigBuilder configBuilder = new RequestConfigBuilder();
            configBuilder.testDevices.add("YOUR_TEST_DEVICE_ID");
            RequestConfig requestConfig = new RequestConfig(configBuilder);
            Context context = nativeLoader.context;
            O7.a(context);
            // Both checks must pass for the background path; if either is false, the request is
            // sent directly on this thread below.
            if (((Boolean) o8.c.s()).booleanValue()) {
                J7 flag = O7.Aa;
                ClientFlags clientFlags = ClientFlags.instance;
                if (((Boolean) clientFlags.flagStore.read(flag)).booleanValue()) {
                    // The ad is loaded in the background; the dialog is still shown
                    AdExecutors.background.execute(new LoadTask(27, nativeLoader, requestConfig, false));
                    ((TextView) dialog.findViewById(R.id.dialog_txt)).setText("Do you want to exit app?");
                    ((TextView) dialog.findViewById(R.id.tv_yes)).setOnClickListener(new MainActivityClickListener(this, 4));
                    ((TextView) dialog.findViewById(R.id.tv_no)).setOnClickListener(new DialogDismissListener(dialog, 2));
                    dialog.show();
                    dialog.getWindow().setBackgroundDrawableResource(R.drawable.gredient_round);
                    // Returning skips the direct load and the dialog setup after the if block, so
                    // the dialog is shown once on either path.
                    return;
                }
            }
            try {
                // A failed load is only logged, and the quit dialog is still shown.
                nativeLoader.loaderService.loadRequest(RequestMapper.create(context, requestConfig));
            } catch (RemoteException e3) {
                AdLogger.error("Failed to load ad.", e3);
            }
        }
        ((TextView) dialog.findViewById(R.id.dialog_txt)).setText("Do you want to exit app?");
        ((TextView) dialog.findViewById(R.id.tv_yes)).setOnClickListener(new MainActivityClickListener(this, 4));
        ((TextView) dialog.findViewById(R.id.tv_no)).setOnClickListener(new DialogDismissListener(dialog, 2));
        dialog.show();
        dialog.getWindow().setBackgroundDrawableResource(R.drawable.gredient_round);
    }

    @Override
    public final void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        setContentView(R.layout.activity_main);
        this.consentManager = ConsentManager.getInstance(getApplicationContext());
        // The canRequestAds check below runs right after this call, without waiting for the
        // observer to be notified.
        this.consentManager.gatherConsent(this, new ConsentObserver(11, this));

        // getAndSet returns the old value, so only the first pass with consent starts ads and
        // loads the banner; a recreated activity gets a fresh flag.
        if (consentManager.consentInformation.canRequestAds() && !isAdInitialized.getAndSet(true)) {
            MobileAds.b(this);
            if (isAdInitialized.get()) {
                loadBannerAd();
            }
        }

        // Allows file:// URIs to be handed to other apps on Android 7.0 and later
        if (Build.VERSION.SDK_INT >= 24) {
            try {
                Method m = StrictMode.class.getMethod("disableDeathOnFileUriExposure");
                // The method is static, so invoke gets a null receiver. Any failure, such as the
                // method being absent, is only printed, and startup continues.
                m.invoke(null);
            } catch (Exception e2) {
                e2.printStackTrace();
            }
        }

        // refreshRunnable is posted twice, so it runs about 1 s and again about 3 s after
        // onCreate; removeCallbacks in onDestroy drops whichever copies are still pending.
        handler.postDelayed(refreshRunnable, 3000);
        handler.postDelayed(refreshRunnable, 1000);

        this.first = findViewById(R.id.firstLayout);
        this.second = findViewById(R.id.secondLayout);
        this.third = findViewById(R.id.thirdLayout);
        this.fourth = findViewById(R.id.forthLayout);
        this.fifth = findViewById(R.id.fifthLayout);
        this.sixth = findViewById(R.id.sixthLayout);
        this.seventh = findViewById(R.id.seventhLayout);
        this.eighth = findViewById(R.id.eighthLayout);
        this.ninth = findViewById(R.id.ninthLayout);
        this.tenth = findViewById(R.id.tenthLayout);


        // Each button is told apart by its index. The first to seventh get 8, 9, 10, then 0 to 3;
        // the eighth to tenth get 5 to 7; the quit dialog's yes button uses 4. So each index from
        // 0 to 10 is used once.
        eighth.setOnClickListener(new MainActivityClickListener(this, 5));
        ninth.setOnClickListener(new MainActivityClickListener(this, 6));
        tenth.setOnClickListener(new MainActivityClickListener(this, 7));
        first.setOnClickListener(new MainActivityClickListener(this, 8));
        second.setOnClickListener(new MainActivityClickListener(this, 9));
        third.setOnClickListener(new MainActivityClickListener(this, 10));
        fourth.setOnClickListener(new MainActivityClickListener(this, 0));
        fifth.setOnClickListener(new MainActivityClickListener(this, 1));
        sixth.setOnClickListener(new MainActivityClickListener(this, 2));
        seventh.setOnClickListener(new MainActivityClickListener(this, 3));

    }

    @Override
    public final void onDestroy() {
        // Both ad objects stay null if they never loaded, hence the checks. They and the pending
        // refreshRunnable copies are released before super.onDestroy.
        Rb rb = this.nativeAd;
        if (rb != null) {
            rb.e();
        }
        BaseBannerView view = this.bannerView;
        if (view != null) {
            view.destroy();
        }
        handler.removeCallbacks(refreshRunnable);
        super.onDestroy();
    }

    @Override
    public final void onPause() {
        BaseBannerView view = this.bannerView;
        if (view != null) {
            // The banner is paused before super.onPause and resumed after super.onResume, so it is
            // active only while the activity is in the foreground.
            view.pause();
        }
        super.onPause();
    }

    @Override
    public final void onResume() {
        super.onResume();
        BaseBannerView view = this.bannerView;
        if (view != null) {
            view.resume();
        }
    }

    /**
     * Creates the banner in code, adds it to the banner container, sizes it to the screen width
     * and starts one load. It then hands a second request object to BackgroundTask on the UI
     * thread.
     */
    public final void loadBannerAd() {
        MobileAds.a(this.getApplicationContext(), new InitCompleteListener());
        this.bannerContainer = findViewById(R.id.banner);
        // Built here rather than inflated, so bannerView stays null until this method runs, and
        // the lifecycle null checks skip it until then.
        bannerView = new BannerView(this);
        this.bannerView.setAdUnitId(SplashActivity.bannerAdUnitId);
        this.bannerContainer.addView(this.bannerView);
        AdCallback adCallback = new AdCallback(15);
        RequestParams adRequest = new RequestParams(adCallback);
        Display defaultDisplay = this.getWindowManager().getDefaultDisplay();
        DisplayMetrics outMetrics = new DisplayMetrics();
        defaultDisplay.getMetrics(outMetrics);
        float widthPixels = outMetrics.widthPixels;
        float density = outMetrics.density;
        // Screen width in density-independent pixels, truncated: 1080 px at density 2.625 gives
        // 411.4, stored as 411.
        int adWidth = (int) (widthPixels / density);
        BannerSize adSize = BannerSize.forWidth(getApplicationContext(), adWidth);
        this.bannerView.setAdSize(adSize);
        this.bannerView.loadAd(adRequest);
        AdCallback adCallback2 = new AdCallback(15);
        RequestParams adRequest2 = new RequestParams(adCallback2);
        // Uses a separate request built from a new AdCallback, not the one the banner loaded with.
        this.runOnUiThread(new BackgroundTask(this, 3, adRequest2));
    }

}
