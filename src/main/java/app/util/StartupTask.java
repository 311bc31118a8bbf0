package app.util;

import android.content.Context;

import com.google.android.gms.ads.MobileAds;

import app.listeners.InitCompleteListener;

/**
 * Kind 17 starts the ads SDK for the application; kind 19 only holds its target (the hidden-list
 * task that its adapter reaches the screen through).
 */
public final class StartupTask implements Runnable {
    public final int kind;
    public final Object target;

    public StartupTask(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public void run() {
        if (kind == 17) {
            MobileAds.a((Context) target, new InitCompleteListener());
        }
    }
}
