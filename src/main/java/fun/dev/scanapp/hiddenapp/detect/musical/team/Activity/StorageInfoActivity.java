/*
 * Measures the data partition once with StatFs and shows its total, used and free space as
 * formatted sizes. It then starts a ProgressWorker thread with the used percentage. The worker is
 * handed this activity, which exposes the bar, the percent text, a counter and a main-thread
 * handler.
 */
package fun.dev.scanapp.hiddenapp.detect.musical.team.Activity;

import android.os.Bundle;
import android.os.Environment;
import android.os.Handler;
import android.os.StatFs;
import android.text.format.Formatter;
import android.widget.ProgressBar;
import android.widget.TextView;

import base.BaseActivity;

import fun.dev.scanapp.hiddenapp.detect.musical.team.R;

import workers.ProgressWorker;

/** Shows total, used and free internal storage and counts the used percentage up on a bar. */
public class StorageInfoActivity extends BaseActivity {
    public ProgressBar progressBar;
    public TextView percentText;
    public int usedPercent = 0;
    /**
     * Built during construction, which happens on the main thread, so anything posted through it
     * runs on the UI thread.
     */
    public final Handler handler = new Handler();

    @Override
    public final void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        setContentView(R.layout.activity_storage_info);
        findViewById(R.id.back).setOnClickListener(view -> onBackPressed());
        StatFs statFs = new StatFs(Environment.getDataDirectory().getPath());
        long total = statFs.getTotalBytes();
        long free = statFs.getAvailableBytes();
        // Available bytes leave out the space reserved for the system, so this "used" figure
        // includes that reserve.
        long used = total - free;
        ((TextView) findViewById(R.id.storage_total)).setText(Formatter.formatFileSize(this, total));
        ((TextView) findViewById(R.id.storage_used)).setText(Formatter.formatFileSize(this, used));
        ((TextView) findViewById(R.id.storage_free)).setText(Formatter.formatFileSize(this, free));
        progressBar = findViewById(R.id.storage_progress);
        progressBar.setMax(100);
        percentText = findViewById(R.id.storage_percent);
        // The multiplication is done in long before the cast, so large sizes do not overflow. For
        // example, 64 GB total with 48 GB used gives 48 × 100 / 64 = 75. A zero total gives 0
        // rather than dividing by zero.
        int percentage = total > 0 ? (int) (used * 100 / total) : 0;
        // The counting runs off the UI thread; the worker gets the target percentage and this
        // activity.
        new Thread(new ProgressWorker(percentage, 12, this)).start();
    }
}
