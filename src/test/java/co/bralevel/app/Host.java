package co.bralevel.app;

import android.app.Activity;
import android.content.Context;

import com.android.volley.RequestQueue;
import com.android.volley.toolbox.HurlStack;
import com.android.volley.toolbox.Volley;
import com.facebook.react.BaseReactPackage;
import com.facebook.react.ReactNativeHost;
import com.facebook.react.ReactPackage;
import com.facebook.react.bridge.BridgeReactContext;
import com.facebook.react.bridge.NativeModule;
import com.facebook.react.bridge.ReactMethod;
import com.obneren.obneren.ApiClient;
import com.obneren.obneren.ObneRen;
import com.obneren.obneren.ObneRenCore;
import com.obneren.obneren.PreferenceStore;
import com.obneren.obneren.RemoteConfig;
import com.obneren.obneren.SessionManager;

import java.lang.reflect.Field;
import java.lang.reflect.Method;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.atomic.AtomicInteger;
import java.util.function.BooleanSupplier;

import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;

import standin.VendorServer;

/**
 * Does React Native's part as host (no JS runtime can load here): takes the packages from the
 * app's own ReactNativeHost, creates their modules on a React context, and calls module methods
 * the way JavaScript calls reach them (the @ReactMethod by name). Each launch points the SDK's
 * Volley queues at the stand-in vendor server first.
 */
final class Host {
    /**
     * The cast holds only while Robolectric builds the manifest's MainApplication, the class that
     * owns the ReactNativeHost.
     */
    final MainApplication app = (MainApplication) RuntimeEnvironment.getApplication();
    final BridgeReactContext context = new BridgeReactContext(app);
    final Map<String, NativeModule> modules = new HashMap<>();
    final VendorServer server;
    /**
     * Counts requests queued but not yet finished across both SDK queues. settle waits for it to
     * reach zero.
     */
    private final AtomicInteger inFlight = new AtomicInteger();

    Host(VendorServer server) throws Exception {
        this.server = server;
        // getPackages is protected: React Native reads it from inside its own package.
        Method getPackages = ReactNativeHost.class.getDeclaredMethod("getPackages");
        getPackages.setAccessible(true);
        for (ReactPackage p : (List<ReactPackage>) getPackages.invoke(app.getReactNativeHost())) {
            if (p instanceof BaseReactPackage) {    // lazy packages: each module by the name they list
                BaseReactPackage lazy = (BaseReactPackage) p;
                for (String name : lazy.getReactModuleInfoProvider().getReactModuleInfos().keySet()) {
                    // Builds each listed module now rather than on first use, so js can find it by
                    // name.
                    modules.put(name, lazy.getModule(name, context));
                }
            } else {
                for (NativeModule m : p.createNativeModules(context)) modules.put(m.getName(), m);
            }
        }
        // Without a server the queues are left alone, and the SDK's state is only cleared.
        if (server != null) relaunch(); else reset();
    }

    /** A new process: the SDK's singletons go, its stored preferences stay. */
    void relaunch() throws Exception {
        // reset must come first, so the getInstance calls below build new singletons.
        reset();
        RemoteConfig.getInstance(context).requestQueue = queue(context);
        // The queue that getInstance created is stopped before it is replaced, so its threads do
        // not keep running.
        ApiClient.getInstance(context).requestQueue.stop();
        ApiClient.instance.requestQueue = queue(context);
    }

    /** A fresh install: the SDK's stored preferences go too. */
    void reinstall() throws Exception {
        for (String name : new String[] {"obneren_jwtPref", "obneren_appInstall", "obneren_generalStorage"}) {
            // commit rather than apply, so the files are empty before relaunch reads them.
            app.getSharedPreferences(name, 0).edit().clear().commit();
        }
        relaunch();
    }

    void reset() throws Exception {
        // Queues and the session timer are stopped before their singletons are dropped. Otherwise
        // their threads run on into later tests.
        if (ApiClient.instance != null) ApiClient.instance.requestQueue.stop();
        if (RemoteConfig.instance != null) RemoteConfig.instance.requestQueue.stop();
        if (SessionManager.instance != null) SessionManager.instance.timer.cancel();
        // mInstance is private, so it is cleared by reflection.
        Field f = ObneRen.class.getDeclaredField("mInstance");
        f.setAccessible(true);
        f.set(null, null);
        ObneRenCore.instance = null;
        ApiClient.instance = null;
        RemoteConfig.instance = null;
        SessionManager.instance = null;
        PreferenceStore.instance = null;
    }

    private RequestQueue queue(Context ctx) {
        RequestQueue q = Volley.newRequestQueue(ctx, new HurlStack(server.rewriter()));
        q.addRequestEventListener((request, event) -> {
            // The count rises once per queued request and falls when that request finishes. It is
            // zero only when every request has ended.
            if (event == RequestQueue.RequestEvent.REQUEST_QUEUED) inFlight.incrementAndGet();
            if (event == RequestQueue.RequestEvent.REQUEST_FINISHED) inFlight.decrementAndGet();
        });
        return q;
    }

    /** Calls a module's @ReactMethod by name, as a JavaScript call reaches it. */
    Object js(String module, String method, Object... args) throws Exception {
        NativeModule m = modules.get(module);
        // Takes the first public @ReactMethod with that name. Overloads are not told apart, and
        // args must fit its parameters or invoke throws.
        for (Method candidate : m.getClass().getMethods()) {
            if (candidate.getName().equals(method) && candidate.isAnnotationPresent(ReactMethod.class)) {
                return candidate.invoke(m, args);
            }
        }
        throw new NoSuchMethodException(module + "." + method);
    }

    /** The app's start as JavaScript makes it: ObneRenSDK.getDeviceId(appId, partnerId, callback). */
    String start(String appId, String partnerId) throws Exception {
        String[] id = new String[1];
        // id stays null if the callback has not run by the time start returns.
        js("ObneRenSDK", "getDeviceId", appId, partnerId, (com.facebook.react.bridge.Callback) a -> id[0] = (String) a[0]);
        settle();           // the config fetch answers
        advance(100);       // the install event task
        settle();
        return id[0];
    }

    void resume(Activity activity) {
        context.onHostResume(activity);
    }

    /** Moves the main looper's clock on, running what falls due. */
    static void advance(long ms) {
        ShadowLooper.idleMainLooper(ms, java.util.concurrent.TimeUnit.MILLISECONDS);
    }

    /** Delivers on the main looper until every request has been answered (bounded). */
    void settle() throws InterruptedException {
        await(() -> inFlight.get() == 0);
    }

    static boolean await(BooleanSupplier done) throws InterruptedException {
        // Counted, not timed: Robolectric's clock stands still in this code.
        for (int i = 0; i < 2000; i++, Thread.sleep(5)) {
            // Volley delivers responses through the main looper, so idling it lets callbacks run
            // and inFlight drop.
            ShadowLooper.idleMainLooper();
            if (done.getAsBoolean()) return true;
        }
        return false;
    }
}
