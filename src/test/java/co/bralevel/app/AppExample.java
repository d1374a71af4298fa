package co.bralevel.app;

import android.app.Activity;
import android.view.WindowManager;

import com.obneren.obneren.PreferenceStore;
import com.obneren.obneren.RemoteConfig;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import standin.VendorServer;

/**
 * The app's start under Robolectric, against the stand-in vendor server: mvn -q test -Dtest=AppExample
 */
@RunWith(RobolectricTestRunner.class)
public class AppExample {
    private VendorServer server;

    @After
    public void stop() throws Exception {
        // server is still null if the test failed before creating it.
        if (server != null) server.stop();
    }

    @Test
    public void start() throws Exception {
        // The served config sets both off flags to false. The two numbers are passed through as
        // given.
        server = new VendorServer("{\"off\":false,\"configurations\":{\"bralevel\":{\"off\":false}}}", 3600_000, 300_000);
        Host host = new Host(server);   // MainApplication (started by Robolectric), its host's packages and modules
        System.out.println("modules from MainApplication's host: " + host.modules.keySet());

        // MainActivity is a ReactActivity, an AppCompatActivity: attaching it needs appcompat's
        // generated resource class (R), which only an Android resource build makes, and its onCreate
        // loads the JS bundle and native libraries. So the window the app shows itself in is a plain
        // activity built by Robolectric, resumed and reported to the React context as ReactActivity does.
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        host.resume(activity);

        String id = host.start("bralevel", "partner-7");
        String[] again = new String[1];
        // A second getDeviceId call after start. Its callback should hand back the same id that
        // start returned.
        host.js("ObneRenSDK", "getDeviceId", "bralevel", "partner-7", (com.facebook.react.bridge.Callback) a -> again[0] = (String) a[0]);
        System.out.println("device id: " + id + " (" + id.length() + " chars), second call: " + again[0]);

        RemoteConfig config = RemoteConfig.getInstance(host.context);
        System.out.println("config served: " + server.config);
        System.out.println("config applied: off=" + config.off + " appOff=" + config.appOff + ", stored: "
                + PreferenceStore.getInstance(host.context).generalPrefs.getAll());
        // One line for each install event request the server took, with the headers the SDK sent
        // alongside it.
        for (VendorServer.Received event : server.received("events")) {
            System.out.println("install event received by " + event.host + ": " + event.body);
            System.out.println("  headers: app id=" + event.headers.getFirst("x-obneren-app-id") + ", partner id="
                    + event.headers.getFirst("x-obneren-partner-id") + ", user agent=" + event.headers.getFirst("User-Agent"));
        }
        System.out.println("install event marked sent: "
                + PreferenceStore.getInstance(host.context).installPrefs.getBoolean("sentAppInstallEvent", false));
        String token = PreferenceStore.getInstance(host.context).sessionPrefs.getString("token", null);
        System.out.println("session token stored: " + token);
        // The stored session token is parsed as a JWT so its subject, expiry and inactivityTimeout
        // claim can be printed.
        com.auth0.android.jwt.JWT jwt = new com.auth0.android.jwt.JWT(token);
        System.out.println("  subject " + jwt.getSubject() + ", expires " + jwt.getExpiresAt() + ", inactivityTimeout "
                + jwt.getClaim("inactivityTimeout").asLong() + " ms; session requests the server answered: "
                + server.received("session").size());

        host.js("KeepAwake", "activate");
        // activate posts its work to the main looper, so the looper has to run before the flag is
        // read.
        Host.advance(0);
        System.out.println("KeepAwake.activate -> keep-screen-on flag: " + keepScreenOn(activity));
        host.js("KeepAwake", "deactivate");
        Host.advance(0);
        System.out.println("KeepAwake.deactivate -> keep-screen-on flag: " + keepScreenOn(activity));
        // Stops the SDK's queues and session timer and drops its singletons, so nothing carries
        // over into the next test.
        host.reset();
    }

    private static boolean keepScreenOn(Activity activity) {
        return (activity.getWindow().getAttributes().flags & WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON) != 0;
    }
}
