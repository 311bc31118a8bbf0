// Stand-in for the ads SDK's shared-preference manager: ads.AdSharedPreferenceManager under another name.
package preferences;

public class AdSharedPreferenceManager extends ads.AdSharedPreferenceManager {
}
