/*
 * Reads the SIM and network details once from TelephonyManager in onCreate and writes them into
 * four text views. When the shared consent state allows ads, it hands an ad request to
 * BackgroundTask kind 5 on the UI thread. Leaving always goes through onBackPressed, whether from
 * the on-screen arrow or the device key.
 */
package fun.dev.scanapp.hiddenapp.detect.musical.team.Activity;

import android.app.Dialog;
import android.os.Bundle;
import android.os.Handler;
import android.telephony.TelephonyManager;
import android.widget.TextView;

import adkit.RequestParams;

import app.listeners.BackgroundTask;
import app.recycler.ActionRunnable;

import base.BaseActivity;

import callbacks.AdCallback;

import consent.ConsentManager;

import fun.dev.scanapp.hiddenapp.detect.musical.team.R;

import interstitial.InterstitialHolder;

/** Shows the SIM's state, operator name and country and the network operator. */
public class SimcardInfoActivity extends BaseActivity {
    public InterstitialHolder interstitialAd;
    /**
     * Holds the dialog from the latest back press, where ActionRunnable 11 can reach it through
     * this activity.
     */
    public Dialog loadingDialog;

    @Override
    public final void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        setContentView(R.layout.activity_simcard_info);
        // The on-screen arrow takes the same delayed exit path as the system back key.
        findViewById(R.id.back).setOnClickListener(view -> onBackPressed());
        // The service is read only once, so the four texts are not refreshed if the SIM changes
        // while the screen is open.
        TelephonyManager telephonyManager = (TelephonyManager) getSystemService(TELEPHONY_SERVICE);
        ((TextView) findViewById(R.id.sim_state)).setText(simStateName(telephonyManager.getSimState()));
        ((TextView) findViewById(R.id.sim_operator_name)).setText(telephonyManager.getSimOperatorName());
        ((TextView) findViewById(R.id.sim_country)).setText(telephonyManager.getSimCountryIso().toUpperCase());
        ((TextView) findViewById(R.id.network_operator)).setText(telephonyManager.getNetworkOperatorName());
        // Consent is checked only at creation. If it is granted later, this screen does not
        // request an ad until it is created again.
        if (ConsentManager.getInstance(getApplicationContext()).consentInformation.canRequestAds()) {
            runOnUiThread(new BackgroundTask(this, 5, new RequestParams(new AdCallback(15))));
        }
    }

    /**
     * Maps a TelephonyManager SIM state to a label. For example, SIM_STATE_READY gives "Ready",
     * while states not listed here, such as SIM_STATE_NOT_READY, fall through to "Unknown".
     */
    public static String simStateName(int simState) {
        switch (simState) {
            case TelephonyManager.SIM_STATE_ABSENT:
                return "No SIM";
            case TelephonyManager.SIM_STATE_READY:
                return "Ready";
            case TelephonyManager.SIM_STATE_PIN_REQUIRED:
                return "PIN required";
            case TelephonyManager.SIM_STATE_PUK_REQUIRED:
                return "PUK required";
            case TelephonyManager.SIM_STATE_NETWORK_LOCKED:
                return "Network locked";
            default:
                return "Unknown";
        }
    }

    @Override
    public final void onBackPressed() {
        // Leaving waits 2 s behind the loading dialog; ActionRunnable 11 then shows a loaded
        // interstitial or finishes.
        loadingDialog = showLoadingDialog();
        // new Handler() binds to the current thread's looper, and onBackPressed runs on the UI
        // thread, so the delayed runnable runs there too.
        new Handler().postDelayed(new ActionRunnable(11, this), 2000L);
    }
}
