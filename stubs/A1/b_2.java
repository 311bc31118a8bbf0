// Stand-in for the ads SDK's background load task: runs the same load as the calling-thread path.
package A1;

import android.content.Context;

import com.google.android.gms.internal.ads.kc;

public final class b_2 implements Runnable {
    private final Context context;
    private final h1.f_2 request;
    private final a_2 callback;

    public b_2(Context context, h1.f_2 request, a_2 callback, int kind) {
        this.context = context;
        this.request = request;
        this.callback = callback;
    }

    @Override
    public void run() {
        new kc(context, 0, request.a).q(callback);
    }
}
