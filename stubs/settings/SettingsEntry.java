// Stand-in for the ads SDK's stored app settings entry.
package settings;

public final class SettingsEntry {
    public final long updatedAtMs;
    public final String json;

    public SettingsEntry(long updatedAtMs, String json) {
        this.updatedAtMs = updatedAtMs;
        this.json = json;
    }
}
