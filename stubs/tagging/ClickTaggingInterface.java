// Stand-in for the ads SDK's click tagging interface.
package tagging;

import android.content.Context;
import android.view.View;

import com.google.android.gms.internal.ads.wr;

public class ClickTaggingInterface {
    public Context context;
    public View webView;
    public wr preferredAppender;
    public wr signalAppender;
    public ClickHandler clickHandler;

    public interface ClickHandler {
        void a(String url, Object extras);
    }
}
