/*
 * Reads memory figures from ActivityManager once in onCreate, fills four text views with
 * formatMemory output, and starts a ProgressWorker thread with the used percentage. Each static
 * getter queries a fresh MemoryInfo, so values from separate calls can come from slightly
 * different moments. loadNativeAd runs only when consent already permits ads, and at most once per
 * instance. Pressing back shows the loading dialog and defers the rest to an ActionRunnable two
 * seconds later.
 */
package fun.dev.scanapp.hiddenapp.detect.musical.team.Activity;

import observers.ConsentObserver;

import callbacks.AdCallback;

import android.app.ActivityManager;
import android.app.Dialog;
import android.content.Context;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.os.Handler;
import android.os.RemoteException;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.google.android.gms.ads.MobileAds;
import com.google.android.gms.internal.ads.J7;
import com.google.android.gms.internal.ads.K8;
import com.google.android.gms.internal.ads.O7;
import com.google.android.gms.internal.ads.Rb;
import com.google.android.gms.internal.ads.o8;
import com.google.android.gms.internal.ads.t1_2;

import base.BaseActivity;

import consent.ConsentManager;

import adkit.NativeLoader;
import adkit.NativeLoaderBuilder;
import adkit.RequestParams;

import fun.dev.scanapp.hiddenapp.detect.musical.team.R;

import java.util.concurrent.atomic.AtomicBoolean;

import app.recycler.ActionRunnable;

import app.listeners.BackArrowListener;
import app.listeners.BackgroundTask;
import app.listeners.EmptyAdListener;
import app.listeners.InitCompleteListener;

import adclient.ClientFlags;
import adclient.RequestConfig;
import adclient.RequestConfigBuilder;
import adclient.RequestMapper;
import adclient.VideoOptionsData;

import adutil.AdExecutors;
import adutil.AdLogger;

import builders.VideoOptionsBuilder;

import runnables.LoadTask;

import workers.ProgressWorker;

import interstitial.InterstitialHolder;

/**
 * Shows total, used, free and reserved (the low-memory threshold) from
 * ActivityManager.MemoryInfo. The used percentage is handed to ProgressWorker.
 */
public class RamusageActivity extends BaseActivity {
    public TextView usedRam;
    public TextView totalRam;
    public TextView reservedRam;
    public TextView freeRam;
    public ProgressBar progressBar;
    public TextView percentText;
    public ConsentManager consentManager;
    public InterstitialHolder interstitialAd;
    public LinearLayout adContainer;
    public Rb nativeAd;
    public Dialog loadingDialog;
    public TextView loadingText;
    public int count = 0;
    public final Handler handler = new Handler();
    /**
     * Guards loadNativeAd so its body runs at most once per activity instance.
     */
    public final AtomicBoolean isAdInitialized = new AtomicBoolean(false);

    public static long getAvailableMemory(RamusageActivity ramusageActivity) {
        ActivityManager ram = (ActivityManager) ramusageActivity.getSystemService(ACTIVITY_SERVICE);
        ActivityManager.MemoryInfo mi = new ActivityManager.MemoryInfo();
        ram.getMemoryInfo(mi);
        // availMem is the memory the system reports as available, in bytes.
        return mi.availMem;
    }


    public static long getTotalMemory(RamusageActivity ramusageActivity) {
        ActivityManager ram = (ActivityManager) ramusageActivity.getSystemService(ACTIVITY_SERVICE);
        ActivityManager.MemoryInfo mi = new ActivityManager.MemoryInfo();
        ram.getMemoryInfo(mi);
        return mi.totalMem;
    }

    public static long getUsedMemory(RamusageActivity ramusageActivity) {
        ActivityManager ram = (ActivityManager) ramusageActivity.getSystemService(ACTIVITY_SERVICE);
        ActivityManager.MemoryInfo mi = new ActivityManager.MemoryInfo();
        ram.getMemoryInfo(mi);
        // Total minus available, where the total comes from a second MemoryInfo read inside
        // getTotalMemory. For 8 GB total and 3 GB available it returns 5 GB, in bytes.
        return getTotalMemory(ramusageActivity) - mi.availMem;
    }

    /** The low-memory threshold: free memory the system keeps before it kills background processes. */
    public static long getReservedMemory(RamusageActivity ramusageActivity) {
        ActivityManager ram = (ActivityManager) ramusageActivity.getSystemService(ACTIVITY_SERVICE);
        ActivityManager.MemoryInfo mi = new ActivityManager.MemoryInfo();
        ram.getMemoryInfo(mi);
        return mi.threshold;
    }

    @Override
    public final void onBackPressed() {
        // super.onBackPressed is not called, so the activity is not closed here. The loading
        // dialog stays up while ActionRunnable with index 10 runs after 2000 ms.
        this.loadingDialog = showLoadingDialog();
        this.loadingText = this.loadingDialog.findViewById(R.id.dialog_txt);
        new Handler().postDelayed(new ActionRunnable(10, this), 2000);
    }

    @Override
    public final void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        setContentView(R.layout.activity_ramusage);
        this.adContainer = findViewById(R.id.native_ad_layout);
        this.consentManager = ConsentManager.getInstance(getApplicationContext());
        this.consentManager.gatherConsent(this, new ConsentObserver(12, this));
        // loadNativeAd is attempted only if consent permits ads at this moment, right after
        // gathering starts.
        if (this.consentManager.consentInformation.canRequestAds()) {
            loadNativeAd();
        }
        this.usedRam = findViewById(R.id.usedRam);
        this.totalRam = findViewById(R.id.totlRam);
        this.reservedRam = findViewById(R.id.reservedRam);
        this.freeRam = findViewById(R.id.freeram);
        findViewById(R.id.back).setOnClickListener(new BackArrowListener(7, this));

        Drawable customDrawable = this.getResources().getDrawable(R.drawable.custom_progress1);
        this.progressBar = findViewById(R.id.progressbar);
        this.progressBar.setProgress(0);
        // Secondary progress at 100 of a max of 100 fills the background track fully, while
        // primary progress starts at 0.
        this.progressBar.setSecondaryProgress(100);
        this.progressBar.setMax(100);
        this.progressBar.setProgressDrawable(customDrawable);

        long totalRam = getTotalMemory(this);
        long usedRam = getUsedMemory(this);
        long freeRam = getAvailableMemory(this);
        // Reserved is the low-memory threshold that the system keeps free.
        long reservedRam = getReservedMemory(this);

        long total = getTotalMemory(this);
        long used = getUsedMemory(this);
        // The total > 0 test avoids division by zero, and the long arithmetic keeps used * 100 in
        // range. For example, 3 GB used of 4 GB total gives 75.
        int percentage = (total > 0) ? (int) (used * 100 / total) : 0;

        System.out.println(">>>>>>>>> Total RAM " + formatMemory(totalRam));
        System.out.println(">>>>>>>>> Used RAM " + formatMemory(usedRam));
        System.out.println(">>>>>>>>> Free RAM " + formatMemory(freeRam));
        System.out.println(">>>>>>>>> Reserved RAM " + reservedRam);
        System.out.println(">>>>>>>>> RAM Percentage " + percentage + "%");

        this.usedRam.setText(formatMemory(usedRam));
        this.totalRam.setText(formatMemory(totalRam));
        this.reservedRam.setText(formatMemory(reservedRam));
        this.freeRam.setText(formatMemory(freeRam));

        this.percentText = findViewById(R.id.ram_percentage);
        // percentText is looked up just before, so it is set when the thread starts.
        // ProgressWorker gets the percentage, the index 11 and this activity.
        new Thread(new ProgressWorker(percentage, 11, this)).start();

        formatMemory(totalRam);
        formatMemory(usedRam);
        formatMemory(freeRam);
        formatMemory(reservedRam);

    }


    @Override
    public final void onDestroy() {
        Rb rb = this.nativeAd;
        if (rb != null) {
            rb.e();
        }
        super.onDestroy();
    }


    public final void loadNativeAd() {
        // getAndSet returns the previous value, so only the first call continues; later calls
        // return immediately.
        if (isAdInitialized.getAndSet(true)) {
            return;
        }
        MobileAds.b(this);
        if (isAdInitialized.get()) {
            MobileAds.a(this.getApplicationContext(), new InitCompleteListener());
            NativeLoaderBuilder loaderBuilder = new NativeLoaderBuilder(this, SplashActivity.nativeAdUnitId);
            loaderBuilder.setNativeAdListener(new AdCallback(20, this));
            VideoOptionsBuilder videoOptionsBuilder = new VideoOptionsBuilder(7);
            videoOptionsBuilder.enabled = false;
            t1_2 videoOptions = new t1_2(videoOptionsBuilder);
            try {
                // A RemoteException is only logged, and the loader is still built and the load
                // still proceeds.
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
            // Both checks must pass for the background path; otherwise the request is sent on this
            // thread below.
            if (((Boolean) o8.c.s()).booleanValue()) {
                J7 flag = O7.Aa;
                ClientFlags clientFlags = ClientFlags.instance;
                if (((Boolean) clientFlags.flagStore.read(flag)).booleanValue()) {
                    // The ad is loaded in the background
                    AdExecutors.background.execute(new LoadTask(27, nativeLoader, requestConfig, false));
                    AdCallback adCallback = new AdCallback(15);
                    RequestParams adRequest = new RequestParams(adCallback);
                    // Both paths end with BackgroundTask index 4 and a fresh request; the early
                    // return keeps it from running twice.
                    this.runOnUiThread(new BackgroundTask(this, 4, adRequest));
                    return;
                }
            }
            try {
                nativeLoader.loaderService.loadRequest(RequestMapper.create(context, requestConfig));
            } catch (RemoteException e3) {
                AdLogger.error("Failed to load ad.", e3);
            }
            AdCallback adCallback2 = new AdCallback(15);
            RequestParams adRequest2 = new RequestParams(adCallback2);
            this.runOnUiThread(new BackgroundTask(this, 4, adRequest2));
        }
    }

    // Formats a byte count with thousands separators and a KB, MB or GB suffix
    public final String formatMemory(long memory) {
        String suffix;
        // Divides by 1024 up to three times, stopping once the value is below 1024, and integer
        // division drops fractions. For example, 1,048,576,000 bytes becomes 1,024,000 KB, then
        // 1000 MB, shown as 1,000MB.
        if (memory >= 1024L) {
            memory /= 1024L;
            if (memory >= 1024L) {
                memory /= 1024L;
                if (memory >= 1024L) {
                    memory /= 1024L;
                    suffix = "GB";
                } else {
                    suffix = "MB";
                }
            } else {
                suffix = "KB";
            }
        } else {
            // Below 1024 bytes no unit is appended, so 1023 bytes prints as 1,023.
            suffix = null;
        }

        StringBuilder formattedMemory = new StringBuilder(Long.toString(memory));

        // Inserts a comma every three digits counting from the right. Working leftward keeps
        // earlier positions valid: 1234567 becomes 1234,567, then 1,234,567.
        for (int i = formattedMemory.length() - 3; i > 0; i -= 3) {
            formattedMemory.insert(i, ',');
        }

        if (suffix != null) {
            formattedMemory.append(suffix);
        }

        return formattedMemory.toString();
    }
}
