package base;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.Gravity;
import android.widget.TextView;

import fun.dev.scanapp.hiddenapp.detect.musical.team.R;

/**
 * Base of every screen. It keeps the application context, so that static helpers such as
 * SplashActivity.fundevpolicy() can read the app's settings.
 */
public class BaseActivity extends Activity {
    public static Context appContext;

    @Override
    protected void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        appContext = getApplicationContext();
    }

    /** Shows the non-cancelable "Loading Ad..." dialog that a screen's back press waits behind. */
    public Dialog showLoadingDialog() {
        Dialog dialog = new Dialog(this);
        dialog.setCancelable(false);
        dialog.getWindow().setGravity(Gravity.CENTER);
        dialog.setContentView(R.layout.dialog_progress_bar);
        TextView loadingText = dialog.findViewById(R.id.dialog_txt);
        loadingText.setMaxEms(100);
        loadingText.setText("Loading Ad...");
        dialog.show();
        // A transparent window background lets the layout's own shape show instead of the default
        // dialog frame.
        dialog.getWindow().setBackgroundDrawableResource(android.R.color.transparent);
        return dialog;
    }
}
