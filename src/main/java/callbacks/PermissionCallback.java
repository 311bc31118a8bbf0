package callbacks;

import android.content.Intent;
import android.widget.Toast;

import java.util.List;

import app.listeners.MainActivityClickListener;

import fun.dev.scanapp.hiddenapp.detect.musical.team.Activity.MainActivity;
import fun.dev.scanapp.hiddenapp.detect.musical.team.Activity.SimcardInfoActivity;

import permission.PermissionListener;

/**
 * Kind 17 answers the home screen's phone-state request: granted opens the SIM screen, denied tells
 * the user. Kind 18 only holds the system-list task for its adapter.
 */
public final class PermissionCallback implements PermissionListener {
    public final int kind;
    public final Object target;

    public PermissionCallback(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public void onPermissionGranted() {
        MainActivity activity = ((MainActivityClickListener) target).activity;
        activity.startActivity(new Intent(activity, SimcardInfoActivity.class));
    }

    @Override
    public void onPermissionDenied(List<String> deniedPermissions) {
        MainActivity activity = ((MainActivityClickListener) target).activity;
        Toast.makeText(activity, "Permission Denied\n" + deniedPermissions, Toast.LENGTH_SHORT).show();
    }
}
