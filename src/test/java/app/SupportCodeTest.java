/*
 * Exercises small support classes under Robolectric: motion specs and interpolation helpers,
 * AdapterUpdate equality and FullSpanItem parceling, Custom Tabs discovery and sessions over
 * Binder, the chip helpers, the executor registrars and the processor counter. Each test builds
 * its own objects from the shared application context. The update, written and FakeService helpers
 * at the end are used by the recycler and Custom Tabs tests. The Custom Tabs test depends on call
 * order: the connection needs its context before onServiceConnected, and a callback posted to the
 * main looper runs only after that looper is idled.
 */
package app;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.animation.Animator;
import android.animation.AnimatorInflater;
import android.animation.ObjectAnimator;
import android.animation.ValueAnimator;
import android.content.ComponentName;
import android.content.Context;
import android.content.IntentFilter;
import android.graphics.Outline;
import android.graphics.Rect;
import android.graphics.Typeface;
import android.os.Binder;
import android.os.Bundle;
import android.os.IBinder;
import android.os.Looper;
import android.os.Parcel;
import android.view.View;
import android.view.accessibility.AccessibilityNodeInfo;
import android.view.animation.DecelerateInterpolator;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.concurrent.Executor;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowPackageManager;

import annotations.Background;
import annotations.Blocking;
import annotations.Lightweight;
import annotations.UiThread;
import app.chip.ChipAccessibilityHelper;
import app.chip.ChipCheckedListener;
import app.chip.ChipDrawable;
import app.chip.ChipFontCallback;
import app.chip.ChipOutlineProvider;
import app.core.Counter;
import app.customtabs.CustomTabsClient;
import app.customtabs.CustomTabsServiceConnection;
import app.customtabs.CustomTabsServiceStub;
import app.customtabs.SessionCallback;
import app.di.ExecutorRegistrar;
import app.motion.AnimationUtils;
import app.motion.MotionSpec;
import app.motion.MotionTiming;
import app.recycler.AdapterUpdate;
import app.recycler.FullSpanItem;
import binder.ServiceCallback;
import com.google.android.material.chip.Chip;
import components.Qualified;
import concurrent.ExecutorWrapper;
import session.CustomTabsSession;
import text.TypefaceHolder;

/** Each support package's public calls, run on the stand-ins. */
@RunWith(RobolectricTestRunner.class)
public class SupportCodeTest {
    /**
     * The Robolectric application, used for resources, the package manager and as the Chip's
     * context.
     */
    private final Context app = RuntimeEnvironment.getApplication();

    @Test
    public void motionSpecFromResourceAndLerps() {
        // The spec keys its timings by property name, so the same resource is also inflated
        // directly to learn that name and the duration to expect.
        MotionSpec spec = MotionSpec.createFromResource(app, android.R.animator.fade_in);
        ObjectAnimator fade = (ObjectAnimator) AnimatorInflater.loadAnimator(app, android.R.animator.fade_in);
        assertEquals(1, spec.timings.size());
        MotionTiming timing = (MotionTiming) spec.timings.get(fade.getPropertyName());
        assertEquals(fade.getDuration(), timing.duration);
        // The interpolator from the resource is replaced by the shared AnimationUtils instance, so
        // identity is checked and not just type.
        assertSame(AnimationUtils.accelerateInterpolator, timing.interpolator);
        // Two specs built from the same resource compare equal, so equals compares their contents
        // rather than identity.
        assertEquals(spec, MotionSpec.createFromResource(app, android.R.animator.fade_in));

        ObjectAnimator scale = ObjectAnimator.ofFloat(null, "scaleX", 0f, 1f);
        scale.setInterpolator(new DecelerateInterpolator());
        scale.setStartDelay(30);
        // A DecelerateInterpolator maps to the shared decelerate instance, and the 30 ms start
        // delay becomes the timing's delay.
        timing = (MotionTiming) MotionSpec.createFromAnimators(new ArrayList<>(List.of(scale))).timings.get("scaleX");
        assertSame(AnimationUtils.decelerateInterpolator, timing.interpolator);
        assertEquals(30, timing.delay);
        // A plain ValueAnimator is not an ObjectAnimator and is rejected with
        // IllegalArgumentException.
        assertThrows(IllegalArgumentException.class,
                () -> MotionSpec.createFromAnimators(new ArrayList<Animator>(List.of(ValueAnimator.ofInt(0, 1)))));

        // 10 + 0.25 × (20 − 10) = 12.5.
        assertEquals(12.5f, AnimationUtils.lerp(10, 20, 0.25f), 0f);
        // 15 is halfway between 10 and 20, so the result is halfway from 0 to 100, which is 50.
        assertEquals(50f, AnimationUtils.clampedLerp(0, 100, 10, 20, 15), 0f);
        // Halfway from 0 to 3 is 1.5, and the expected 2 shows that the result is rounded, not
        // truncated.
        assertEquals(2, AnimationUtils.lerpInt(0.5f, 0, 3));
    }

    @Test
    public void adapterUpdateAndFullSpanItemParcel() {
        // For type 8, which prints as mv, an update equals its mirror with start and count swapped
        // when the two differ by one, as 3 and 4 do. The 3 and 5 pair fails, and so does type 1
        // with the same 3/4 swap.
        assertEquals(update(8, 3, 4), update(8, 4, 3));
        assertNotEquals(update(8, 3, 5), update(8, 5, 3));
        assertNotEquals(update(1, 3, 4), update(1, 4, 3));
        // The hash folds type, start and count with multiplier 31: (8 × 31 + 3) × 31 + 4 = 7785.
        assertEquals((8 * 31 + 3) * 31 + 4, update(8, 3, 4).hashCode());
        // The payload was never set, so it prints as p:null after the start and count.
        assertTrue(update(8, 3, 4).toString().endsWith("[mv,s:3c:4,p:null]"));

        FullSpanItem item = new FullSpanItem();
        item.position = 7;
        item.gapDir = -1;
        item.hasUnwantedGapAfter = true;
        item.gapPerSpan = new int[] {3, 5};
        // Position 7, gapDir −1 and the flag as 1 come first, then the count 2, then
        // Parcel.writeIntArray, which writes its own length again before 3 and 5.
        assertEquals(List.of(7, -1, 1, 2, 2, 3, 5), written(item));
        item.hasUnwantedGapAfter = false;
        item.gapPerSpan = new int[0];
        // An empty array writes only the count 0 after the flag 0, with no array after it.
        assertEquals(List.of(7, -1, 0, 0), written(item));
        item.gapPerSpan = null;
        // A null array gives the same bytes as an empty one.
        assertEquals(List.of(7, -1, 0, 0), written(item));
    }

    @Test
    public void customTabsFindConnectSessionAndCallbacks() throws Exception {
        ShadowPackageManager pm = shadowOf(app.getPackageManager());
        String pkg = "org.example.browser";
        ComponentName browser = new ComponentName(pkg, pkg + ".Main");
        IntentFilter view = new IntentFilter("android.intent.action.VIEW");
        view.addDataScheme("http");
        view.addCategory("android.intent.category.DEFAULT");
        pm.addActivityIfNotPresent(browser);
        pm.addIntentFilterForActivity(browser, view);
        // An activity that handles http VIEW is not enough. No service answers the Custom Tabs
        // action yet, so no package is found.
        assertNull(CustomTabsClient.findCustomTabsPackage(app));
        ComponentName tabs = new ComponentName(pkg, pkg + ".Tabs");
        pm.addServiceIfNotPresent(tabs);
        // Once the same package exports a service for the Custom Tabs action,
        // findCustomTabsPackage returns that package.
        pm.addIntentFilterForService(tabs, new IntentFilter("android.support.customtabs.action.CustomTabsService"));
        assertEquals(pkg, CustomTabsClient.findCustomTabsPackage(app));

        FakeService service = new FakeService();
        // A one-element array lets the anonymous connection store the client it receives.
        CustomTabsClient[] client = new CustomTabsClient[1];
        CustomTabsServiceConnection connection = new CustomTabsServiceConnection() {
            @Override
            public void onSessionAvailable(CustomTabsClient c) {
                client[0] = c;
            }

            @Override
            public void onServiceDisconnected(ComponentName name) {
            }
        };
        // The context must be set before onServiceConnected. That call is made directly with
        // FakeService as the binder, and the client it builds reaches onSessionAvailable.
        connection.applicationContext = app;
        connection.onServiceConnected(tabs, service);

        List<String> calls = new ArrayList<>();
        SessionCallback callback = new SessionCallback() {
            @Override
            public void onNavigationEvent(int event, Bundle extras) {
                // Each entry records the event, the url extra, and whether the callback ran on the
                // main thread.
                calls.add(event + ":" + extras.getString("url") + ":" + (Looper.myLooper() == Looper.getMainLooper()));
            }
        };
        // newSession sends transaction FIRST_CALL_TRANSACTION + 1 with a callback binder.
        // FakeService keeps that binder and replies with accept.
        CustomTabsSession session = client[0].newSession(callback);
        assertEquals(tabs, session.componentName);
        CustomTabsServiceStub stub = (CustomTabsServiceStub) service.callbackBinder;
        assertSame(stub, session.callback);
        assertSame(callback, stub.callback);

        // An incoming call built by hand: the interface token, the event 2, then 1 to mark that a
        // Bundle follows, then the Bundle itself.
        Parcel data = Parcel.obtain();
        data.writeInterfaceToken(ServiceCallback.descriptor);
        data.writeInt(2);
        data.writeInt(1);
        Bundle extras = new Bundle();
        extras.putString("url", "http://a");
        extras.writeToParcel(data, 0);
        assertTrue(stub.transact(2, data, Parcel.obtain(), 0));
        // transact succeeded, but the callback has not run yet because the stub posts it to the
        // main looper.
        assertTrue(calls.isEmpty());
        // Idling the main looper runs the posted callback, and true in the entry confirms that it
        // ran on the main thread.
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(List.of("2:http://a:true"), calls);

        // FakeService now replies 0, and newSession turns that refusal into null.
        service.accept = false;
        assertNull(client[0].newSession(callback));
    }

    @Test
    public void chipHelpersWork() {
        Chip chip = new Chip(app);
        ChipDrawable drawable = new ChipDrawable();
        drawable.T = true;
        chip.n = drawable;
        chip.setText("Rock");
        ChipAccessibilityHelper helper = new ChipAccessibilityHelper(chip, chip);
        ArrayList<Integer> ids = new ArrayList<>();
        helper.getVisibleVirtualViews(ids);
        assertEquals(List.of(0), ids);
        chip.q = v -> { };
        ids.clear();
        helper.getVisibleVirtualViews(ids);
        assertEquals(List.of(0, 1), ids);
        // Virtual view 1 reads "Remove" plus the chip's text and offers a click action. Virtual
        // view 0 has an empty description.
        AccessibilityNodeInfo close = helper.createAccessibilityNodeInfo(1);
        assertEquals("Remove Rock", close.getContentDescription().toString());
        assertTrue(close.getActionList().contains(AccessibilityNodeInfo.AccessibilityAction.ACTION_CLICK));
        assertEquals("", helper.createAccessibilityNodeInfo(0).getContentDescription().toString());

        List<Boolean> checks = new ArrayList<>();
        chip.r = (button, checked) -> checks.add(checked);
        chip.setOnCheckedChangeListener(new ChipCheckedListener(chip));
        // setChecked(true) reaches the lambda held in r exactly once, through ChipCheckedListener.
        chip.setChecked(true);
        assertEquals(List.of(true), checks);

        drawable.L0 = true;
        drawable.N = "Jazz";
        // Kind 0 acts on the Chip. After the font loads, the chip's text becomes "Jazz", which was
        // set on the drawable.
        new ChipFontCallback(0, chip).onLoaded(Typeface.DEFAULT, false);
        assertEquals("Jazz", chip.getText().toString());
        int[] layouts = new int[1];
        // The host counts requestLayout calls so the drawable's effect on its callback view can be
        // seen.
        View host = new View(app) {
            @Override
            public void requestLayout() {
                layouts[0]++;
            }
        };
        drawable.setCallback(host);
        TypefaceHolder holder = new TypefaceHolder();
        holder.delegateRef = new WeakReference<>(drawable);
        // Kind 1 acts on a TypefaceHolder. A load passed true leaves dirty false and requests no
        // layout. One passed false sets dirty and requests exactly one layout on the drawable's
        // callback view.
        ChipFontCallback font = new ChipFontCallback(1, holder);
        font.onLoaded(Typeface.DEFAULT, true);
        assertFalse(holder.dirty);
        font.onLoaded(Typeface.DEFAULT, false);
        assertTrue(holder.dirty);
        assertEquals(1, layouts[0]);

        drawable.setBounds(0, 0, 100, 40);
        Outline outline = new Outline();
        // The outline takes the drawable's 100 × 40 bounds as its rect, with radius 20, which is
        // half the height.
        new ChipOutlineProvider(chip).getOutline(chip, outline);
        Rect rect = new Rect();
        assertTrue(outline.getRect(rect));
        assertEquals(new Rect(0, 0, 100, 40), rect);
        assertEquals(20f, outline.getRadius(), 0f);
    }

    @Test
    public void executorRegistrarWrapsQualifiedExecutor() {
        List<String> ran = new ArrayList<>();
        Map<Qualified, Executor> held = Map.of(
                new Qualified(Blocking.class, Executor.class), r -> ran.add("blocking"),
                new Qualified(Lightweight.class, Executor.class), r -> ran.add("lightweight"),
                new Qualified(Background.class, Executor.class), r -> ran.add("background"),
                new Qualified(UiThread.class, Executor.class), r -> ran.add("ui"));
        // Each factory gets held::get as its lookup and returns an ExecutorWrapper that hands work
        // to the executor under its qualifier, so ran fills in factory order.
        for (ExecutorRegistrar factory : List.of(ExecutorRegistrar.blockingFactory, ExecutorRegistrar.lightweightFactory,
                ExecutorRegistrar.backgroundFactory, ExecutorRegistrar.uiFactory)) {
            ((ExecutorWrapper) factory.create(held::get)).execute(() -> { });
        }
        assertEquals(List.of("blocking", "lightweight", "background", "ui"), ran);
        // A lookup that returns null makes create throw at once, not later at execute.
        assertThrows(NullPointerException.class, () -> ExecutorRegistrar.blockingFactory.create(q -> null));
    }

    @Test
    public void counterReadsPlatformValue() {
        assertEquals(Runtime.getRuntime().availableProcessors(), Counter.INSTANCE.count());
    }

    /**
     * Builds an update with no payload, which is why toString shows p:null.
     */
    private static AdapterUpdate update(int type, int start, int count) {
        AdapterUpdate u = new AdapterUpdate();
        u.type = type;
        u.positionStart = start;
        u.itemCount = count;
        return u;
    }

    /**
     * Writes the item, rewinds to the start, and reads ints until no data is left, so the list is
     * the exact int layout. The parcel is then recycled.
     */
    private static List<Integer> written(FullSpanItem item) {
        Parcel parcel = Parcel.obtain();
        item.writeToParcel(parcel, 0);
        parcel.setDataPosition(0);
        List<Integer> ints = new ArrayList<>();
        while (parcel.dataAvail() > 0) {
            ints.add(parcel.readInt());
        }
        parcel.recycle();
        return ints;
    }

    // The browser's service: answers newSession with accept, keeps the callback binder.
    private static final class FakeService extends Binder {
        /**
         * The int that is written back as the newSession result: 1 when true, 0 when false.
         */
        boolean accept = true;
        IBinder callbackBinder;

        @Override
        protected boolean onTransact(int code, Parcel data, Parcel reply, int flags) {
            // Only transaction FIRST_CALL_TRANSACTION + 1 is answered. Any other code returns
            // false.
            if (code != IBinder.FIRST_CALL_TRANSACTION + 1) {
                return false;
            }
            // enforceInterface throws a SecurityException if the caller's token is not this
            // descriptor.
            data.enforceInterface("android.support.customtabs.ICustomTabsService");
            // Kept so the test can read the stub that the session sent.
            callbackBinder = data.readStrongBinder();
            // The exception header goes first, because the caller reads it before the result int.
            reply.writeNoException();
            reply.writeInt(accept ? 1 : 0);
            return true;
        }
    }
}
