// Stand-in for the ads SDK's shared-preference manager (also preferences.AdSharedPreferenceManager).
package ads;

import android.content.SharedPreferences;

import com.google.android.gms.internal.ads.d6;

import java.util.HashSet;
import java.util.Set;

import org.json.JSONObject;

import settings.SettingsEntry;

/**
 * Nothing here reads stored preferences, unlike the SDK manager; every field keeps only what
 * callers set.
 */
public class AdSharedPreferenceManager {
    public final Object lock = new Object();
    public boolean enabled;
    public d6 fetcher;
    public SharedPreferences sharedPreferences;
    public SharedPreferences.Editor editor;
    public boolean useHttps, contentUrlOptedOut, gadIdless, contentVerticalOptedOut, linkedDevice;
    public String contentUrlHashes, contentVerticalHashes, displayCutout, inspectorInfo, linkedAdUnit,
            inspectorUiStorage, tcString;
    public int versionCode, requestInSessionCount, appMeasurementNpa, sdAppMeasureNpa, hasConsentForCookies;
    public long appLastBackgroundTimeMs, firstAdRequestTimeMs, sdAppMeasureNpaTimestamp;
    public Set<String> neverPoolSlots = new HashSet<>();
    public SettingsEntry appSettings = new SettingsEntry(0L, "");
    public JSONObject nativeAdvancedSettings = new JSONObject();

    public boolean isContentLoaded() {
        return sharedPreferences != null;
    }

    public boolean isContentCurrent() {
        return appSettings.updatedAtMs > 0;
    }

    public void onPreferencesLoaded() {
        synchronized (lock) {
            lock.notifyAll();
        }
    }
}
