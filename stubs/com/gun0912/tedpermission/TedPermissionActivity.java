// Stand-in for the permission library's request screen: asks for the missing permissions and posts the result on the bus.
package com.gun0912.tedpermission;

import android.app.Activity;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.widget.Toast;

import bus.EventBus;
import permission.PermissionEvent;

import java.util.ArrayList;
import java.util.List;

public class TedPermissionActivity extends Activity {
    private static final int REQUEST_CODE = 10;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        List<String> denied = deniedPermissions();
        if (denied.isEmpty()) {
            finishWith(denied);
        } else {
            requestPermissions(denied.toArray(new String[0]), REQUEST_CODE);
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        finishWith(deniedPermissions());
    }

    private List<String> deniedPermissions() {
        List<String> denied = new ArrayList<>();
        for (String permission : getIntent().getStringArrayExtra("permissions")) {
            if (checkSelfPermission(permission) != PackageManager.PERMISSION_GRANTED) {
                denied.add(permission);
            }
        }
        return denied;
    }

    private void finishWith(List<String> denied) {
        String denyMessage = getIntent().getStringExtra("deny_message");
        if (!denied.isEmpty() && denyMessage != null) {
            // This stub shows the deny message as a long toast, while TedPermission shows it in a
            // dialog that offers a button to the app's settings.
            Toast.makeText(this, denyMessage, Toast.LENGTH_LONG).show();
        }
        EventBus.getInstance().post(new PermissionEvent(denied.isEmpty(), denied));
        finish();
    }
}
