package app.listeners;

import com.google.android.gms.ads.OnInitializationCompleteListener;

/** The ads SDK's start needs no follow-up here. */
public final class InitCompleteListener implements OnInitializationCompleteListener {

    @Override
    public void onInitializationComplete() {
    }
}
