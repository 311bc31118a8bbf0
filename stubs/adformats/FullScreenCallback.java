// Stand-in for the ads SDK's full-screen content callback.
package adformats;

public abstract class FullScreenCallback {
    public void onAdDismissedFullScreenContent() {
    }

    public void onAdShowedFullScreenContent() {
    }
}
