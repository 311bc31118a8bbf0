/*
 * A single callback object whose behaviour depends on what its constructor stored in target,
 * alongside a kind code. Each interface method casts target to the one type it expects, so an
 * instance is only usable through the methods that match its constructor; the others fail with a
 * ClassCastException. The methods cover toolbar menu events, window-inset handling, child edge
 * measurement, routing IntentSender results to fragments, a web view setup with counted retries,
 * reading ad unit ids before asking for consent, keyed view model lookup and animation parsing
 * with optional file caching. None of them keeps state between calls except through target and the
 * SplashActivity static fields.
 */
package app.util;

import A0.m_2;

import I0.i_2;

import L2.e;

import M2.f_2;

import M3.k_2;

import P.J_2;
import P.h0_2;
import P.j0_2;
import P.o_2;

import P0.B_2;

import R0.t_2;

import V.h;

import W1.H_2;
import W1.I_2;
import W1.M_2;

import Y0.b_2;
import Y0.c_2;

import Z.A_2;
import Z.E_2;
import Z.p_2;

import android.app.Application;
import android.content.Context;
import android.graphics.Path;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;
import android.util.Pair;
import android.view.MenuItem;
import android.view.View;
import android.view.Window;
import android.widget.TextView;

import androidx.appcompat.widget.ActionMenuView;
import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.lifecycle.K;

import b1.g_2;

import observers.ConsentObserver;

import com.google.android.gms.internal.ads.Dr;
import com.google.android.gms.internal.ads.J7;
import com.google.android.gms.internal.ads.O7;
import com.google.android.gms.internal.ads.dx;
import com.google.android.gms.internal.ads.kc;
import com.google.android.gms.internal.ads.o8;

import consent.ConsentManager;

import fun.dev.scanapp.hiddenapp.detect.musical.team.Activity.SplashActivity;

import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.Objects;
import java.util.WeakHashMap;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.LinkedBlockingDeque;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicInteger;
import java.util.zip.GZIPInputStream;
import java.util.zip.ZipInputStream;

import kotlin.jvm.internal.Intrinsics;

import l.j_2;
import l.l_2;
import l.w_2;

import m.n_2;

import n0.D_2;
import n0.c0_2;

import o1.r_2;

public final class ActionHandler implements o_2, P2.b_2, h,
        I_2, d.b_2, w_2, k2.a_2,
        j_2, c0_2, f_2, dx {
    /**
     * Fixed per instance; b_6 uses it to choose its branch, and the dedicated constructors set 14,
     * 9, 12, 0 and 3.
     */
    public final int kind;
    /**
     * The one shared dependency that every method casts to its own expected type; it is not final,
     * so it can be replaced after construction.
     */
    public Object target;

    public ActionHandler(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    /**
     * Kind 7 gets an empty list, which applyTransforms expects. Kind 22 gets a concurrent map. Any
     * other kind gets a Handler bound to the main looper.
     */
    public ActionHandler(int kind){
        this.kind = kind;
        switch (kind){
            case 7:
                this.target = new ArrayList();
                break;
            case 22:
                this.target = new ConcurrentHashMap();
                new AtomicInteger(0);
                break;
            default:
                this.target = new Handler(Looper.getMainLooper());
                break;
        }
    }

    /**
     * Bundles the store, the factory and the default creation extras into the provider that
     * createViewModel reads back from target.
     */
    public ActionHandler(K store, androidx.lifecycle.J_2 factory) {
        this.kind = 14;
        Intrinsics.checkNotNullParameter(store, "store");
        c0.a_2 defaultExtras = c0.a_2.l;
        Intrinsics.checkNotNullParameter(defaultExtras, "defaultCreationExtras");
        Dr provider = new Dr(store, factory, defaultExtras);
        this.target = provider;
    }

    /**
     * Keeps the application context rather than the given one, so the instance does not hold on to
     * a short-lived context such as an Activity.
     */
    public ActionHandler(Context context) {
        this.kind = 9;
        this.target = context.getApplicationContext();
    }

    public ActionHandler(TextView targetView) {
        this.kind = 12;
        this.target = new X.h(targetView);
    }

    public ActionHandler(c_2 cache, H1.i_2 loadAd) {
        this.kind = 0;
        this.target = cache;
    }

    /**
     * Leaves target null, so the default branch of b_6 throws IllegalStateException for such an
     * instance.
     */
    public ActionHandler(int kind, boolean isContentChange) {
        this.kind = kind;
    }

    public ActionHandler(c_2 cache) {
        this.kind = 3;
        // Fails fast with a NullPointerException when cache is null, before its field is read.
        cache.getClass();
        target = (E2.a_2) cache.k;
    }

    @Override
    public boolean a(l_2 menuBuilder, MenuItem item) {
        // Returns true once the first listener in the toolbar's list returns true from a.o(), and
        // false when there is no holder or no listener handles it. The copy-on-write list is
        // iterated as a snapshot, so listeners added during the loop are not seen.
        n_2 menuItemHolder = ((ActionMenuView) target).I;
        if (menuItemHolder != null) {
            Toolbar toolbar = (Toolbar) ((m_2) menuItemHolder).k;
            Iterator it = ((CopyOnWriteArrayList) toolbar.P_3.l).iterator();
            do {
                if (!it.hasNext()){
                    return false;
                }
            } while (!((A_2) it.next()).a.o());

            return true;
        }
        return false;
    }

    @Override
    public Object b_6() {
        switch (kind){
            case 10:
                // Kind 10 reads the Application held in the ConsentManager's target; every other
                // kind delegates to the H_2 in target.
                return new W1.d_2((Application) ((ConsentManager) target).target);
            default:
                H_2 consentStatus = (H_2) target;
                if (consentStatus==null) throw new IllegalStateException();
                return consentStatus.b_6();
        }
    }

    @Override
    public void c(l_2 menuBuilder, boolean allMenusClosing) {
        ((g.A_2) target).q(menuBuilder);
    }

    @Override
    public void d(k_2 startupAction) {
        V.a_2 threadFactory = new V.a_2("EmojiCompatInitializer");
        // No core threads and at most one worker, with a 15 second keep-alive that
        // allowCoreThreadTimeOut also applies to core threads, so the thread ends after 15 idle
        // seconds. The task receives this handler, the startup action and the executor itself.
        ThreadPoolExecutor threadPoolExecutor = new ThreadPoolExecutor(0, 1,
                15L, TimeUnit.SECONDS, new LinkedBlockingDeque(), threadFactory);
        threadPoolExecutor.allowCoreThreadTimeOut(true);
        threadPoolExecutor.execute(new e(this, startupAction, threadPoolExecutor, 3));
    }

    @Override
    public void e(T1.h snapshot) {
        SplashActivity.openAdUnitId = snapshot.g("funhiddenapp_open").F().toString();
        SplashActivity.bannerAdUnitId = snapshot.g("funhiddenapp_banner").F().toString();
        SplashActivity.fullAdUnitId = snapshot.g("funhiddenapp_full_ad").F().toString();
        SplashActivity.nativeAdUnitId = snapshot.g("funhiddenapp_native").F().toString();
        // Consent is gathered only when all four ids are non-empty. If any id is empty, the method
        // returns with the ids stored and nothing more happens.
        if (!SplashActivity.openAdUnitId.contentEquals("") && !SplashActivity.bannerAdUnitId.contentEquals("")
                && !SplashActivity.fullAdUnitId.contentEquals("") && !SplashActivity.nativeAdUnitId.contentEquals("")) {
            SplashActivity splashActivity = (SplashActivity) target;
            splashActivity.consentManager = ConsentManager.getInstance(splashActivity.getApplicationContext());
            splashActivity.consentManager.gatherConsent(splashActivity, new ConsentObserver(14, this));
            // Checked right after gatherConsent is started. When a() already returns true,
            // continueAfterConsent runs here, in addition to whatever the ConsentObserver does.
            if (((M_2) splashActivity.consentManager.target).a()) {
                SplashActivity.continueAfterConsent(splashActivity);
            }
        }
    }

    @Override
    public int f() {
        D_2 layoutParamsHolder = (D_2) target;
        // Subtracts F() from n; for example, n = 1080 and F() = 48 give 1032.
        return layoutParamsHolder.n - layoutParamsHolder.F();
    }
    public void applyTransforms(Path path) {
        final ArrayList transformationLayers = (ArrayList) target;
        // Walks the layers from last to first and skips null layers and layers whose a flag is
        // set.
        for (int size = transformationLayers.size() - 1; size >= 0; size--) {
            t_2 layer = (t_2) transformationLayers.get(size);
            B3.b_2 utils = g_2.a;
            if (layer != null && !layer.a) {
                // The first two values are divided by 100 and the third by 360 before use; for
                // example, d = 150 becomes 1.5 and f = 90 becomes 0.25.
                g_2.a(
                        path, layer.d.k() / 100.0f, layer.e.k() / 100.0f, layer.f.k() / 360.0f);
            }
        }
    }

    @Override
    public void h(l_2 menuBuilder) {
        L0.g_2 actionMenuPresenterCallback = ((ActionMenuView) target).D;
        if (actionMenuPresenterCallback != null) {
            // Forwards only when a callback is set; otherwise the event is dropped.
            actionMenuPresenterCallback.h(menuBuilder);
        }
    }

    @Override
    public void i(Object result) {
        d.a_2 activityResult = (d.a_2) result;
        final Z.H_2 fragmentDispatcher = (Z.H_2) target;
        // Pending requests are taken in FIFO order. The entry is removed before the fragment
        // lookup, so a result for an unknown fragment still consumes its entry.
        E_2 pendingFragmentActivityResult = (E_2) fragmentDispatcher.C.pollFirst();
        if (pendingFragmentActivityResult == null) {
            Log.w("FragmentManager", "No IntentSenders were started for " + this);
            return;
        }
        i_2 fragmentStore = fragmentDispatcher.c;
        String who = pendingFragmentActivityResult.j;
        p_2 fragment = fragmentStore.o(who);
        if (fragment == null) {
            Log.w("FragmentManager", "Intent Sender result delivered for unknown Fragment "
                            + who);
            return;
        }
        int requestCode = activityResult.j;
        // Passes the stored k of the pending entry, the result's j as the request code and the
        // result's k data.
        fragment.q(pendingFragmentActivityResult.k, requestCode, activityResult.k);
    }

    @Override
    public void j(M2.a_2 errorInfo) {
        // Logs only the b field at debug level, with no rethrow or retry.
        Log.d("Error", errorInfo.b);
    }

    @Override
    public int k(View view) {
        n0.E_2 layoutParams = (n0.E_2) view.getLayoutParams();
        ((D_2) target).getClass();
        // Subtracts b.left and the left margin from the view's left edge; for example, left 100,
        // b.left 8 and margin 16 give 76.
        return view.getLeft() - ((n0.E_2)view.getLayoutParams()).b.left - layoutParams.leftMargin;
    }

    @Override
    public void l() {
        ((d2.g_2)target).a(null);
    }

    @Override
    public boolean n(l_2 menuBuilder) {
        Window.Callback supportWindow = ((g.A_2)target).u.getCallback();
        // 108 is the feature id of the support action bar
        if (supportWindow != null) supportWindow.onMenuOpened(108, menuBuilder);
        return true;
    }

    @Override
    public void o(Object webView) {
        y1.n_2 webViewClient = (y1.n_2) webView;
        s1.h.d("Initialized webview successfully for SDKCore.");
        J7 flag = O7.Z8;
        r_2 flags = r_2.d;
        // When flag Z8 is on, reports an "sgs" event carrying the current attempt count from M,
        // then sets L so that v stops retrying.
        if ((Boolean) flags.c.a(flag)) {
            y1.h signalGenerator = (y1.h) target;
            k_2.W(signalGenerator.u, "sgs", new Pair("se", "query_g"), new Pair("ad_format", "BANNER"),
                    new Pair("rtype", Integer.toString(6)), new Pair("scar", "true"),
                    new Pair("sgi_rn", Integer.toString(signalGenerator.M.get())));
            signalGenerator.L.set(true);
        }
    }
    @Override
    public j0_2 p(View view, j0_2 windowInsetsCompat) {
        CoordinatorLayout coordinatorLayout = (CoordinatorLayout) target;
        // Work is done only for insets that differ from the stored ones, so repeated identical
        // insets cause no relayout.
        if (!Objects.equals(coordinatorLayout.w, windowInsetsCompat)) {
            coordinatorLayout.w = windowInsetsCompat;
            boolean hasInset = windowInsetsCompat.d() > 0;
            coordinatorLayout.x = hasInset;
            // The view skips drawing only when there is no top inset to draw and no background.
            coordinatorLayout.setWillNotDraw(!hasInset && coordinatorLayout.getBackground() == null);
            h0_2 insetsImpl = windowInsetsCompat.a;
            if (!insetsImpl.m()) {
                for (int i = 0; i < coordinatorLayout.getChildCount(); i++) {
                    View child = coordinatorLayout.getChildAt(i);
                    WeakHashMap viewMap = J_2.a;
                    if (child.getFitsSystemWindows() && ((C.d_2) child.getLayoutParams()).a != null) {
                        if (insetsImpl.m()) {
                            break;
                        }
                    }
                }
            }
            coordinatorLayout.requestLayout();
        }
        // Returns the insets unchanged, so nothing is consumed here.
        return windowInsetsCompat;
    }

    @Override
    public View r(int i) {
        return ((D_2)target).u(i);
    }

    @Override
    public int s() {
        return ((D_2)target).E();
    }

    public androidx.lifecycle.I_2 createViewModel(Class cls) {
        A3.c_2 kClass = A3.i_2.a(cls);
        Class javaClass = kClass.a;
        Intrinsics.checkNotNullParameter(javaClass, "jClass");
        String qualifiedName;
        // Anonymous and local classes get no name and are rejected below. A class whose canonical
        // name is null is rejected the same way.
        if (javaClass.isAnonymousClass() || javaClass.isLocalClass()) {
            qualifiedName = null;
        } else if (javaClass.isArray()) {
            Class<?> componentType = javaClass.getComponentType();
            qualifiedName = null;
            if (componentType.isPrimitive()) {
                String str = (String) A3.c_2.c.get(componentType.getName());
                qualifiedName = str != null ? str.concat("Array") : null;
            }
            // Object arrays, and primitive arrays missing from the map, all fall back to the same
            // "kotlin.Array" name and so share one key.
            if (qualifiedName == null) {
                qualifiedName = "kotlin.Array";
            }
        } else {
            qualifiedName = (String) A3.c_2.c.get(javaClass.getName());
            if (qualifiedName == null) {
                qualifiedName = javaClass.getCanonicalName();
            }
        }

        if (qualifiedName == null) {
            throw new IllegalArgumentException("Local and anonymous classes can not be ViewModels");
        }
        // A class a.b.MyModel that is absent from the name map yields
        // "androidx.lifecycle.ViewModelProvider.DefaultKey:a.b.MyModel", so each class maps to one
        // cached model per store.
        String key = "androidx.lifecycle.ViewModelProvider.DefaultKey:" + qualifiedName;
        return ((Dr)target).d(kClass, key);
    }

    @Override
    public void v(Throwable throwable) {
        n1.j_2.B.g.i("SignalGeneratorImpl.initializeWebViewForSignalCollection", throwable);
        y1.h signalGenerator = (y1.h) target;
        // Reports an "sgf" event with the failure message before deciding whether to retry.
        k_2.W(signalGenerator.u, "sgf", new Pair("sgf_reason", throwable.getMessage()), new Pair("se", "query_g"),
                new Pair("ad_format", "BANNER"),new Pair("rtype", Integer.toString(6)),
                new Pair("scar", "true"),new Pair("sgi_rn", Integer.toString(signalGenerator.M.get())));
        s1.h.g("Failed to initialize webview for loading SDKCore. ", throwable);
        J7 flag = O7.Z8;
        r_2 flags = r_2.d;
        // No retry happens when flag Z8 is off or when L shows that an earlier attempt already
        // succeeded.
        if (!((Boolean) flags.c.a(flag)) || signalGenerator.L.get()) return;
        int andIncrement = signalGenerator.M.getAndIncrement();
        J7 retryFlag = O7.a9;
        // The count is compared before it is incremented, so with a limit of 3 the attempts
        // counted 0, 1 and 2 call z3 and the fourth failure stops.
        if (andIncrement >= ((Integer) flags.c.a(retryFlag)).intValue()) return;
        signalGenerator.z3();
    }

    @Override
    public int w(View view) {
        n0.E_2 layoutParams = (n0.E_2) view.getLayoutParams();
        ((D_2) target).getClass();
        // Adds b.right and the right margin to the view's right edge; for example, right 500,
        // b.right 8 and margin 16 give 524.
        return view.getRight() + ((n0.E_2)view.getLayoutParams()).b.right+layoutParams.rightMargin;
    }

    public static void loadAd(Context context, final h1.f_2 adRequest, final A1.a_2 adLoadCallback) {
        O7.a(context);
        // Only when both o8.j and flag Aa are true does loading move to the s1.c_2.b executor and
        // return early. Otherwise kc is built and q is called on the calling thread.
        if ((Boolean) o8.j.s()) {
            J7 flag = O7.Aa;
            if ((Boolean) r_2.d.c.a(flag)) {
                s1.c_2.b.execute(new A1.b_2(context, adRequest, adLoadCallback, 0));
                return;
            }
        }
        new kc(context,0, adRequest.a).q(adLoadCallback);
    }

    public B_2 parseAnimation(Context context, String url, InputStream animationInputStream, String fileExtension, String cacheKey) throws IOException {
        final B_2 result;
        // A missing content type is treated as JSON.
        if (fileExtension == null) {
            fileExtension = "application/json";
        }

        B_2 lottieResult;
        File tempFile;
        b_2 extension;
        // The query string is dropped before the suffix check, so "anim.lottie?v=2" is checked as
        // "anim.lottie" and parsed as ZIP. Zip types are tested first, then gzip types or a ".tgs"
        // suffix; anything else is JSON.
        if (!fileExtension.contains("application/zip") && !fileExtension.contains("application/x-zip") && !fileExtension.contains("application/x-zip-compressed") && !url.split("\\?")[0].endsWith(".lottie")) {
            if (!fileExtension.contains("application/gzip") && !fileExtension.contains("application/x-gzip") && !url.split("\\?")[0].endsWith(".tgs")) {
                b1.b_2.a();
                extension = b_2.JSON;
                if (cacheKey != null) {
                    // With a cache key, the stream is first written to a temporary file through w
                    // and parsed from that file. Without one, the stream is parsed directly and no
                    // cache name is passed.
                    tempFile = ((c_2)target).w(url, animationInputStream, extension);
                    lottieResult = P0.o_2.c(new FileInputStream(tempFile.getAbsolutePath()), url);
                } else {
                    lottieResult = P0.o_2.c(animationInputStream, (String)null);
                }

                result = lottieResult;
            } else {
                b1.b_2.a();
                extension = b_2.GZIP;
                if (cacheKey != null) {
                    tempFile = ((c_2)target).w(url, animationInputStream, extension);
                    lottieResult = P0.o_2.c(new GZIPInputStream(new FileInputStream(tempFile)), url);
                } else {
                    lottieResult = P0.o_2.c(new GZIPInputStream(animationInputStream), (String)null);
                }

                result = lottieResult;
            }
        } else {
            b1.b_2.a();
            extension = b_2.ZIP;
            if (cacheKey != null) {
                tempFile = ((c_2)target).w(url, animationInputStream, extension);
                lottieResult = P0.o_2.f(context, new ZipInputStream(new FileInputStream(tempFile)), url);
            } else {
                lottieResult = P0.o_2.f(context, new ZipInputStream(animationInputStream), (String)null);
            }

            result = lottieResult;
        }

        // The temporary file is promoted only when parsing produced a value in result.a, so failed
        // downloads keep their temporary name.
        if (cacheKey != null && result.a != null) {
            String filename = c_2.o(url, extension, true);
            File file = new File(((c_2)target).u(), filename);
            String absolutePath = file.getAbsolutePath();
            // Removing ".temp" from the temporary path gives the final cache file name.
            absolutePath = absolutePath.replace(".temp", "");
            File newFile = new File(absolutePath);
            boolean renamed = file.renameTo(newFile);
            newFile.toString();
            b1.b_2.a();
            // A failed rename is only logged, and the parsed result is still returned.
            if (!renamed) {
                b1.b_2.b("Unable to rename cache file " + file.getAbsolutePath() + " to " + newFile.getAbsolutePath() + ".");
            }
        }

        return result;
    }
}
