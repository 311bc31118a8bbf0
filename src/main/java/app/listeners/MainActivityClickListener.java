/*
 * Handles the buttons of the main screen; one listener is created per button, and its action code
 * picks the branch in onClick. Most codes start another screen, share the store link, open the
 * store page or close the activity. Codes 0, 1 and 3 alternate on a click counter stored on
 * MainActivity, so that counter is shared by every listener made for the same button. Code 8
 * registers a permission request on the event bus and then asks for the phone-state permission
 * before the SIM card screen can open. Code 9 shows a loading dialog and runs a delayed
 * ActionRunnable.
 */
package app.listeners;

import fun.dev.scanapp.hiddenapp.detect.musical.team.R;

import callbacks.PermissionCallback;

import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.os.Handler;
import android.view.View;

import com.gun0912.tedpermission.TedPermissionActivity;

import fun.dev.scanapp.hiddenapp.detect.musical.team.Activity.HiddenListActivity;
import fun.dev.scanapp.hiddenapp.detect.musical.team.Activity.InstallListActivity;
import fun.dev.scanapp.hiddenapp.detect.musical.team.Activity.MainActivity;
import fun.dev.scanapp.hiddenapp.detect.musical.team.Activity.PolicyActivity;
import fun.dev.scanapp.hiddenapp.detect.musical.team.Activity.RamusageActivity;
import fun.dev.scanapp.hiddenapp.detect.musical.team.Activity.SimcardInfoActivity;
import fun.dev.scanapp.hiddenapp.detect.musical.team.Activity.StorageInfoActivity;
import fun.dev.scanapp.hiddenapp.detect.musical.team.Activity.SystemListActivity;

import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.CopyOnWriteArraySet;

import bus.EventBus;
import util.ArrayUtils;
import permission.PermissionRequest;
import bushandlers.EventProducer;
import bushandlers.EventSubscriber;
import bushandlers.HandlerFinder;
import app.recycler.ActionRunnable;

public final class MainActivityClickListener implements View.OnClickListener {
    /**
     * Codes: 0 storage, 1 hidden apps, 2 system apps, 3 installed apps, 4 close, 5 share, 6
     * policy, 7 store page, 8 SIM card info through a permission request, 9 delayed action, and
     * any other value the RAM usage screen.
     */
    public final int action;
    public final MainActivity activity;

    public MainActivityClickListener(MainActivity mainActivity, int i) {
        this.action = i;
        this.activity = mainActivity;
    }

    @Override
    public final void onClick(View view) {
        final MainActivity mainActivity = this.activity;
        switch (action) {
            case 0:
                // Every second tap shows the loading screen and continues after a delay instead
                if (mainActivity.storageClickCount == 1) {
                    // Example: with the counter at 0, a tap opens the storage screen and sets the
                    // counter to 1. The next tap sees 1, shows the dialog, posts ActionRunnable
                    // code 4 for 2000 ms later and resets the counter to 0.
                    MainActivity.showLoadingDialog(mainActivity);
                    // A Handler built with no looper argument binds to the current thread's
                    // looper, which is the UI thread because onClick runs there.
                    new Handler().postDelayed(new ActionRunnable(4, this), 2000L);
                    mainActivity.storageClickCount = 0;
                    return;
                } else {
                    mainActivity.startActivity(new Intent(mainActivity, StorageInfoActivity.class));
                    mainActivity.storageClickCount++;
                    return;
                }
            case 1:
                if (mainActivity.hiddenAppsClickCount == 1) {
                    MainActivity.showLoadingDialog(mainActivity);
                    new Handler().postDelayed(new ActionRunnable(5, this), 2000L);
                    mainActivity.hiddenAppsClickCount = 0;
                    return;
                } else {
                    mainActivity.startActivity(new Intent(mainActivity, HiddenListActivity.class));
                    mainActivity.hiddenAppsClickCount++;
                    return;
                }
            case 2:
                // No counter here, so every tap opens the system list screen at once.
                mainActivity.startActivity(new Intent(mainActivity, SystemListActivity.class));
                return;
            case 3:
                if (mainActivity.installedAppsClickCount == 1) {
                    MainActivity.showLoadingDialog(mainActivity);
                    new Handler().postDelayed(new ActionRunnable(6, this), 2000L);
                    mainActivity.installedAppsClickCount = 0;
                    return;
                } else {
                    mainActivity.startActivity(new Intent(mainActivity, InstallListActivity.class));
                    mainActivity.installedAppsClickCount++;
                    return;
                }
            case 4:
                // Only the main activity is finished; the process keeps running.
                mainActivity.finish();
                return;
            case 5:
                // The shared text is a Play Store web link built from the app's own package name,
                // offered through a chooser titled with the activity title.
                Intent intent = new Intent("android.intent.action.SEND");
                intent.setType("text/plain");
                intent.putExtra("android.intent.extra.TEXT",
                        "https://play.google.com/store/apps/details?id=" + mainActivity.getPackageName());
                mainActivity.startActivity(Intent.createChooser(intent, mainActivity.getTitle()));
                return;
            case 6:
                mainActivity.startActivity(new Intent(mainActivity, PolicyActivity.class));
                return;
            case 7:
                // The market: scheme needs an app that handles it. If none is installed,
                // startActivity throws ActivityNotFoundException and the catch opens the same
                // listing over http instead.
                Uri parse = Uri.parse("market://details?id=" + mainActivity.getApplicationContext().getPackageName());
                Intent intent2 = new Intent("android.intent.action.VIEW", parse);
                try {
                    mainActivity.startActivity(intent2);
                    return;
                } catch (ActivityNotFoundException unused) {
                    mainActivity.startActivity(new Intent("android.intent.action.VIEW", Uri.parse("http://play.google.com/store/apps/details?id=" + mainActivity.getApplicationContext().getPackageName())));
                    return;
                }
            case 8:
                // The request carries the context, deny message, permission list and listener that
                // are read back when the permission screen is started below.
                PermissionRequest permissionRequest = new PermissionRequest();
                permissionRequest.context = mainActivity;
                // Registers the request's producers and subscribers on the event bus
                EventBus eventBus = EventBus.getInstance();
                ((HandlerFinder) eventBus.enforcer).enforce(eventBus);
                HandlerFinder handlerFinder = (HandlerFinder) eventBus.handlerFinder;
                // Each producer found on the request is added for its event type with putIfAbsent.
                // If another producer already holds that type, an IllegalArgumentException ends
                // the click.
                HashMap foundProducers = handlerFinder.findAllProducers(permissionRequest);
                Iterator iterator = foundProducers.keySet().iterator();
                ConcurrentHashMap producersByType;
                ConcurrentHashMap handlersByType;
                // The bus maps are read on every pass, including the last one, so producersByType
                // and handlersByType are set for the subscriber steps that follow even when no
                // producers were found.
                while (true) {
                    boolean hasNext = iterator.hasNext();
                    producersByType = (ConcurrentHashMap) eventBus.producersByType;
                    handlersByType = (ConcurrentHashMap) eventBus.handlersByType;
                    if (!hasNext) {
                        break;
                    }
                    Class producedType = (Class) iterator.next();
                    EventProducer producer = (EventProducer) foundProducers.get(producedType);
                    if (producersByType.putIfAbsent(producedType, producer) != null) {
                        String message = "Producer method for type " + String.valueOf(producedType) + " found on type "
                                + String.valueOf(PermissionRequest.class) + ", but already registered by type "
                                + String.valueOf(PermissionRequest.class) + ".";
                        throw new IllegalArgumentException(message);
                    }
                    Set waitingSubscribers = (Set) handlersByType.get(producedType);
                    // Subscribers already waiting for this type receive the new producer's result
                    // at once.
                    if (waitingSubscribers != null && !waitingSubscribers.isEmpty()) {
                        for (EventSubscriber subscriber : (Set<EventSubscriber>) waitingSubscribers) {
                            EventBus.dispatchProducerResult(subscriber, producer);
                        }
                    }
                }
                HashMap foundSubscribers = handlerFinder.findAllSubscribers(permissionRequest);
                for (Class subscribedType : (Set<Class>) foundSubscribers.keySet()) {
                    // When no set exists yet, a new copy-on-write set is offered with putIfAbsent.
                    // If another thread stored a set first, that set is used, so its subscribers
                    // are kept.
                    Set subscribers = (Set) handlersByType.get(subscribedType);
                    if (subscribers == null) {
                        subscribers = new CopyOnWriteArraySet<>();
                        Set existingSubscribers = (Set) handlersByType.putIfAbsent(subscribedType, subscribers);
                        if (existingSubscribers != null) {
                            subscribers = existingSubscribers;
                        }
                    }
                    // addAll returns false when it adds nothing, for example when every found
                    // subscriber is already in the set. So registering the same request twice
                    // throws.
                    if (!subscribers.addAll((Set) foundSubscribers.get(subscribedType))) {
                        throw new IllegalArgumentException("Object already registered.");
                    }
                }
                // Runs only after all subscribers are in place. Each new subscriber whose type
                // already has a valid producer receives that producer's result, and the producer's
                // valid flag is checked again inside the loop so dispatch stops once it turns
                // invalid.
                for (Map.Entry entry : (Set<Map.Entry>) foundSubscribers.entrySet()) {
                    EventProducer registeredProducer = (EventProducer) producersByType.get((Class) entry.getKey());
                    if (registeredProducer != null && registeredProducer.valid) {
                        for (EventSubscriber newSubscriber : (Set<EventSubscriber>) entry.getValue()) {
                            if (!registeredProducer.valid) {
                                break;
                            }
                            if (newSubscriber.valid) {
                                EventBus.dispatchProducerResult(newSubscriber, registeredProducer);
                            }
                        }
                    }
                }
                // permission_close becomes the close text of the deny dialog, and
                // permission_confirm becomes the confirm text of the rationale dialog.
                String string = mainActivity.getString(R.string.permission_close);
                String string2 = mainActivity.getString(R.string.permission_confirm);
                permissionRequest.denyMessage = "If you reject permission,you can not use this service\n\nPlease turn on permissions at [Setting] > [Permission]";
                // Only READ_PHONE_STATE is requested, and the outcome goes to a PermissionCallback
                // built with code 17 and this listener.
                String[] permissions = permissionRequest.permissions = new String[]{"android.permission.READ_PHONE_STATE"};
                permissionRequest.listener = new PermissionCallback(17, this);
                if (!ArrayUtils.isEmpty(permissions)) {
                    if (ArrayUtils.isEmpty(permissionRequest.permissions)) {
                        throw new NullPointerException("You must set permission");
                    }
                    // Below API 23 no runtime permission request is made
                    if (Build.VERSION.SDK_INT < 23) {
                        // An instance already on top is reused.
                        activity.startActivity(new Intent(mainActivity, SimcardInfoActivity.class).setFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP));
                        return;
                    }
                    // On API 23 and above, every setting travels to TedPermissionActivity as an
                    // intent extra. Only the deny message and the two button labels carry text,
                    // and setting_button is true.
                    Intent intent3 = new Intent(permissionRequest.context, TedPermissionActivity.class);
                    intent3.putExtra("permissions", permissionRequest.permissions);
                    intent3.putExtra("rationale_title", (CharSequence) null);
                    intent3.putExtra("rationale_message", (CharSequence) null);
                    intent3.putExtra("deny_title", (CharSequence) null);
                    intent3.putExtra("deny_message", (CharSequence) permissionRequest.denyMessage);
                    intent3.putExtra("package_name", permissionRequest.context.getPackageName());
                    intent3.putExtra("setting_button", true);
                    intent3.putExtra("denied_dialog_close_text", string);
                    intent3.putExtra("rationale_confirm_text", string2);
                    intent3.putExtra("setting_button_text", (String) null);
                    // The start needs a new task when the context is not an activity.
                    intent3.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                    permissionRequest.context.startActivity(intent3);
                    return;
                }
                throw new NullPointerException("You must setPermissions() on TedPermission");
            case 9:
                // Uses the same two-second loading pattern as the counted buttons, but on every
                // tap, with ActionRunnable code 8.
                MainActivity.showLoadingDialog(mainActivity);
                new Handler().postDelayed(new ActionRunnable(8, this), 2000L);
                return;
            default:
                // Catches every code above 9, not just one.
                mainActivity.startActivity(new Intent(mainActivity, RamusageActivity.class));
                return;
        }
    }
}
