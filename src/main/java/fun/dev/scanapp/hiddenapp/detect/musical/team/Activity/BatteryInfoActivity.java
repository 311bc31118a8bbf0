/*
 * Shows a one-time snapshot of battery state alongside a native ad. onCreate reads level, plug
 * state, health, technology, temperature and voltage from intents returned by BatteryIntentReader,
 * stores the level in a BatteryStats handed to a BackgroundTask thread, and fills the text views
 * once, with no refresh in this class. Consent gathering starts first, and loadAds runs at once
 * when the consent state already allows requests; adsInitialized limits its SDK setup and ad
 * request to one run per activity instance.
 */
package fun.dev.scanapp.hiddenapp.detect.musical.team.Activity;

import fun.dev.scanapp.hiddenapp.detect.musical.team.R;

import kotlin.jvm.internal.Intrinsics;

import battery.BatteryStats;

import observers.ConsentObserver;

import battery.BatteryIntentReader;

import callbacks.AdCallback;

import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.os.BatteryManager;
import android.os.Bundle;
import android.os.Handler;
import android.os.RemoteException;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.google.android.gms.ads.MobileAds;
import com.google.android.gms.internal.ads.K8;
import com.google.android.gms.internal.ads.O7;
import com.google.android.gms.internal.ads.Rb;
import com.google.android.gms.internal.ads.o8;
import com.google.android.gms.internal.ads.t1_2;

import base.BaseActivity;

import consent.ConsentManager;

import ads.AdLoader;
import ads.AdLoaderBuilder;

import java.util.Objects;
import java.util.concurrent.atomic.AtomicBoolean;

import app.listeners.BackArrowListener;
import app.listeners.BackgroundTask;
import app.listeners.EmptyAdListener;
import app.listeners.InitCompleteListener;

import client.FlagRegistry;
import client.OptionsParcel;
import client.RequestBuilder;
import client.RequestParams;
import client.RequestParcels;

import adutil.AdExecutors;
import adutil.AdLog;

import options.OptionsBuilder;

import tasks.DeferredTask;

public class BatteryInfoActivity extends BaseActivity {

    public TextView levelText, voltageText,  technologyText, healthText, temperatureText, pluggedText, titleText;
    public ProgressBar progressBar;
    public Rb nativeAd;
    public ConsentManager consentManager;
    public LinearLayout adLayout;
    public int pollCount = 0;
    public final Handler handler = new Handler();
    /**
     * Set by the first loadAds call; every later call returns immediately.
     */
    public final AtomicBoolean adsInitialized = new AtomicBoolean(false);

    @Override
    public final void onBackPressed() {
        super.onBackPressed();
        finish();
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_battery_info);
        Context context = getApplicationContext();
        Intrinsics.checkNotNullParameter(context, "context");
        BatteryStats batteryStats = new BatteryStats(13);
        BatteryIntentReader batteryIntentReader = new BatteryIntentReader(context);
        // Every read below fetches the intent again and checks it, so a null battery intent throws
        // here, before any text view is filled.
        Intent levelIntent = batteryIntentReader.getBatteryIntent();
        Intrinsics.checkNotNull(levelIntent);
        // Charge level in percent, -1 when the values are missing
        int level = -1;
        int rawLevel = levelIntent.getIntExtra("level", -1);
        int scale = levelIntent.getIntExtra("scale", -1);
        if (rawLevel >= 0 && scale > 0) {
            // rawLevel 45 with scale 50 gives 45 * 100 / 50 = 90; integer division truncates, so 1
            // of 3 gives 33.
            level = rawLevel * 100 / scale;
        }
        batteryStats.level = level;
        Intent pluggedIntent = batteryIntentReader.getBatteryIntent();
        Intrinsics.checkNotNull(pluggedIntent);
        int plugged = pluggedIntent.getIntExtra("plugged", 0);
        boolean charging = true;
        // AC, USB and wireless count as charging; every other value, including the default 0,
        // reads as false.
        if (plugged != BatteryManager.BATTERY_PLUGGED_AC && plugged != BatteryManager.BATTERY_PLUGGED_USB
                && plugged != BatteryManager.BATTERY_PLUGGED_WIRELESS) {
            charging = false;
        }
        Intent healthIntent = batteryIntentReader.getBatteryIntent();
        Intrinsics.checkNotNull(healthIntent);
        String health;
        // A missing extra reads 0 and, like any code not listed here, shows Unknown.
        switch (healthIntent.getIntExtra("health", 0)) {
            case BatteryManager.BATTERY_HEALTH_GOOD:
                health = "good";
                break;
            case BatteryManager.BATTERY_HEALTH_OVERHEAT:
                health = "Over Heat";
                break;
            case BatteryManager.BATTERY_HEALTH_DEAD:
                health = "dead";
                break;
            case BatteryManager.BATTERY_HEALTH_OVER_VOLTAGE:
                health = "Over Voltage";
                break;
            case BatteryManager.BATTERY_HEALTH_UNSPECIFIED_FAILURE:
                health = "Unspecified failure";
                break;
            case BatteryManager.BATTERY_HEALTH_COLD:
                health = "cold";
                break;
            default:
                health = "Unknown";
                break;
        }
        Intent technologyIntent = batteryIntentReader.getBatteryIntent();
        Intrinsics.checkNotNull(technologyIntent);
        // A missing extra reads as empty, so the check below shows "---" for it too.
        String technology = Objects.toString(technologyIntent.getStringExtra("technology"), "");
        Intent temperatureIntent = batteryIntentReader.getBatteryIntent();
        Intrinsics.checkNotNull(temperatureIntent);
        // The extra is divided by 10, so 305 shows as 30.5 °C; a missing extra gives 0.0.
        float temperature = (float) (temperatureIntent.getIntExtra("temperature", 0) / 10.0);
        Intent voltageIntent = batteryIntentReader.getBatteryIntent();
        Intrinsics.checkNotNull(voltageIntent);
        // The extra is in millivolts and is shown as such.
        int voltage = voltageIntent.getIntExtra("voltage", 0);
        Intent pluggedIntent2 = batteryIntentReader.getBatteryIntent();
        Intrinsics.checkNotNull(pluggedIntent2);
        pluggedIntent2.getIntExtra("plugged", 0);
        Intent presentIntent = batteryIntentReader.getBatteryIntent();
        Intrinsics.checkNotNull(presentIntent);
        presentIntent.getBooleanExtra("present", false);
        adLayout = findViewById(R.id.native_ad_layout);
        consentManager = ConsentManager.getInstance(getApplicationContext());
        consentManager.gatherConsent(this, new ConsentObserver(8, this));
        // Ads load here only when stored consent already allows requests; otherwise onCreate goes
        // on without requesting any.
        if (consentManager.consentInformation.canRequestAds()) {
            loadAds();
        }
        levelText = findViewById(R.id.battery_level);
        voltageText = findViewById(R.id.battery_voltage);
        temperatureText = findViewById(R.id.battery_temperature);
        technologyText = findViewById(R.id.battery_technology);
        healthText = findViewById(R.id.battery_health);
        pluggedText = findViewById(R.id.battery_plugged);
        findViewById(R.id.back).setOnClickListener(new BackArrowListener(4, this));
        Drawable background = getResources().getDrawable(R.drawable.custom_progress);
        progressBar = findViewById(R.id.battery_progress);
        // Progress starts at 0 with secondary progress full at 100, and the custom drawable is
        // applied last.
        progressBar.setProgress(0);
        progressBar.setSecondaryProgress(100);
        progressBar.setMax(100);
        progressBar.setProgressDrawable(background);
        titleText = findViewById(R.id.title_percent);
        // The thread gets this activity and batteryStats, whose level is already set; the text
        // views below are filled on the main thread without waiting for it.
        BackgroundTask backgroundTask = new BackgroundTask(this, 0, batteryStats);
        new Thread(backgroundTask).start();
        // A missing level or scale shows as -1 %.
        levelText.setText(String.valueOf(level) + " %");
        // Shows the literal text true or false.
        pluggedText.setText(String.valueOf(charging));
        healthText.setText(health);
        if (technology.equals("")) {
            technologyText.setText("---");
        } else {
            technologyText.setText(technology);
        }
        temperatureText.setText(String.valueOf(temperature) + " \u00B0C");
        voltageText.setText(String.valueOf(voltage) + " mV");
    }

    @Override
    public final void onDestroy() {
        // Skipped when nativeAd was never assigned.
        Rb rb = nativeAd;
        if (rb != null) {
            rb.e();
        }
        super.onDestroy();
    }

    /** Initialises the ads SDK once and requests a native ad. */
    public final void loadAds() {
        // getAndSet tests and sets the flag in one atomic step, so repeated or concurrent calls
        // still get past this point only once.
        if (adsInitialized.getAndSet(true)) {
            return;
        }
        MobileAds.b(this);
        if (adsInitialized.get()) {
            MobileAds.a(getApplicationContext(), new InitCompleteListener());
            // The native ad unit id is read from SplashActivity's static field at call time.
            AdLoaderBuilder builder = new AdLoaderBuilder(this, SplashActivity.nativeAdUnitId);
            builder.setNativeAdCallback(new AdCallback(19, this));
            OptionsBuilder configurator = new OptionsBuilder(7);
            configurator.enabled = false;
            t1_2 options = new t1_2(configurator);
            try {
                // A RemoteException here is only logged, and the load still proceeds with the
                // builder as it stands.
                builder.delegate.c3(new K8(4, false, -1, false, 1, new OptionsParcel(options), false, 0, 0, false, 0));
            } catch (RemoteException e) {
                AdLog.logWarning("Failed to specify native ad options", e);
            }
            EmptyAdListener callbacks = new EmptyAdListener();
            builder.setAdListener(callbacks);
            AdLoader loader = builder.build();
            RequestBuilder requestBuilder = new RequestBuilder();
            requestBuilder.testDeviceIds.add("TEST_DEVICE_ID_PLACEHOLDER");
            RequestParams adRequest = new RequestParams(requestBuilder);
            Context ctx = loader.context;
            O7.a(ctx);
            // When both flag reads are true the request goes to the background executor; otherwise
            // it is sent on the calling thread, and a RemoteException is logged without retry.
            if (((Boolean) o8.c.s()).booleanValue() && ((Boolean) FlagRegistry.instance.flags.get(O7.Aa)).booleanValue()) {
                AdExecutors.background.execute(new DeferredTask(27, loader, adRequest, false));
            } else {
                try {
                    loader.delegate.B1(RequestParcels.create(ctx, adRequest));
                } catch (RemoteException e) {
                    AdLog.logError("Failed to load ad.", e);
                }
            }
        }
    }
}
