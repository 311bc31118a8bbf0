/*
 * Screen for granting usage-stats access. Two buttons share ReadPermissionsClickListener with
 * indices 0 and 1. When a started activity returns, access is rechecked, and if it is granted,
 * MainActivity opens and this screen finishes.
 */
package fun.dev.scanapp.hiddenapp.detect.musical.team.Activity;

import utils.UsageAccessChecker;

import android.content.Intent;
import android.os.Bundle;
import android.widget.ImageView;

import base.BaseActivity;

import fun.dev.scanapp.hiddenapp.detect.musical.team.R;

import app.listeners.ReadPermissionsClickListener;

public class ReadPermissionsActivity extends BaseActivity {
    public ImageView firstButton;
    public ImageView secondButton;

    @Override
    public final void onActivityResult(int requestCode, int resultCode, Intent intent) {
        super.onActivityResult(requestCode, resultCode, intent);
        // Request and result codes are ignored; if access is still missing, the user stays here to
        // try again.
        if (UsageAccessChecker.hasUsageAccess(this)) {
            startActivity(new Intent(this, MainActivity.class));
            // Finishing removes this screen from the back stack, so back from MainActivity does
            // not return here.
            finish();
        }
    }

    @Override
    public final void onBackPressed() {
        super.onBackPressed();
        finish();
    }

    @Override
    public final void onCreate(Bundle bundle) {
        // Any exception during setup is printed and swallowed, leaving the screen partly set up
        // instead of crashing.
        try {
            super.onCreate(bundle);
            setContentView(R.layout.activity_read_permissions);
            firstButton = findViewById(R.id.btnfirstuseread);
            secondButton = findViewById(R.id.btnsncuseread);
            firstButton.setOnClickListener(new ReadPermissionsClickListener(this, 0));
            secondButton.setOnClickListener(new ReadPermissionsClickListener(this, 1));
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
