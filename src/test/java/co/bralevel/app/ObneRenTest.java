/*
 * Robolectric tests of the work the ObneRen SDK starts when the app calls ObneRenSDK.getDeviceId
 * through Host. They cover the remote config and its stored copy, the one-time install event, the
 * session token and its renewal by taps and resumes, the device id's checksum, the off switches,
 * sandbox routing and the partner header. Each test starts from a server whose config is an empty
 * JSON object and whose tokens carry a 60 000 ms inactivityTimeout claim. It then checks what the
 * server received and what the SDK kept in its SharedPreferences files.
 */
package co.bralevel.app;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.SharedPreferences;
import android.view.MotionEvent;

import com.auth0.android.jwt.JWT;
import com.obneren.obneren.Logger;
import com.obneren.obneren.RemoteConfig;
import com.obneren.obneren.SessionManager;

import org.json.JSONObject;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

import standin.VendorServer;

/** The SDK's jobs as the app starts them through ObneRenSDK, against the stand-in vendor server. */
@RunWith(RobolectricTestRunner.class)
public class ObneRenTest {
    private VendorServer server;
    private Host host;

    @Before
    public void setUp() throws Exception {
        server = new VendorServer("{}", 3600_000, 60_000);
        host = new Host(server);
    }

    @After
    public void tearDown() throws Exception {
        host.reset();
        server.stop();
    }

    private SharedPreferences prefs(String name) {
        return host.app.getSharedPreferences(name, 0);
    }

    private int sent(String path) {
        return server.received(path).size();
    }

    /** A finger lifted on the activity's window, 11 s after the last reset of the inactivity timer. */
    private void tapLater(Activity activity) {
        // Moving lastActivity back by 11 000 ms puts the tap 11 s after the last reset without
        // waiting. The ACTION_UP goes to the decor view, so it passes through the window as a real
        // tap would.
        SessionManager.instance.lastActivity -= 11_000;
        activity.getWindow().getDecorView().dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_UP, 0, 0, 0));
    }

    @Test
    public void remoteConfigIsAppliedStoredAndKeptWhenTheFetchFails() throws Exception {
        server.config = "{\"off\":false,\"configurations\":{\"app\":{\"off\":true}}}";
        host.start("app", "p");
        assertEquals("mobile-config/config.json", server.received.get(0).path);
        assertEquals("sdk.vendor.example", server.received.get(0).host);
        // The app's own switch is held in memory as appOff and written to obneren_generalStorage.
        // The global off key is stored too, although this config leaves it false.
        assertTrue(RemoteConfig.instance.appOff);
        assertTrue(prefs("obneren_generalStorage").getBoolean("appOff", false));
        assertTrue(prefs("obneren_generalStorage").contains("off"));
        // relaunch clears RemoteConfig's instance, so appOff still being true after a second
        // request answered with 500 means the stored copy was applied.
        server.failures.put("mobile-config/config.json", 500);
        host.relaunch();
        host.start("app", "p");
        assertEquals(2, sent("mobile-config/config.json"));
        assertTrue(RemoteConfig.instance.appOff);
    }

    @Test
    public void installEventIsPostedOncePerInstall() throws Exception {
        String id = host.start("app", "partner-1");
        assertEquals(1, sent("events"));
        VendorServer.Received event = server.received("events").get(0);
        JSONObject body = new JSONObject(event.body);
        assertEquals("POST", event.method);
        assertEquals("appInstall", body.getJSONObject("metadata").getString("type"));
        assertEquals(id, body.getJSONObject("device").getString("id"));
        assertEquals("app", event.headers.getFirst("x-obneren-app-id"));
        assertTrue(event.headers.getFirst("User-Agent").startsWith("Android, 35,"));
        assertTrue(prefs("obneren_appInstall").getBoolean("sentAppInstallEvent", false));
        // The sentAppInstallEvent flag survives the relaunch, so no second event is posted and the
        // count stays at 1.
        host.relaunch();
        host.start("app", "partner-1");
        assertEquals(1, sent("events"));
    }

    @Test
    public void sessionTokenIsRequestedAndStored() throws Exception {
        String id = host.start("app", "p");
        assertEquals(1, sent("session"));
        VendorServer.Received request = server.received("session").get(0);
        assertEquals("GET", request.method);
        // The query has a fixed order: digits for clientTimestamp, then a clientRequestId that may
        // start with a minus and may contain hyphens, then the device id.
        assertTrue(request.query.matches("clientTimestamp=\\d+&clientRequestId=-?\\d[-\\d]*&deviceId=" + id));
        JWT token = new JWT(prefs("obneren_jwtPref").getString("token", null));
        assertEquals(id, token.getSubject());
        assertEquals(60_000L, (long) token.getClaim("inactivityTimeout").asLong());
    }

    @Test
    public void aTapResetsTheInactivityTimerWhichRenewsTheSessionAfterTheClaimsDelay() throws Exception {
        server.inactivityTimeoutMs = 1000;
        host.start("app", "p");
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        tapLater(activity);
        // Half of the 1000 ms timeout passes in real time, so only the launch's session request is
        // counted. await then idles the looper until the renewal arrives as the second request.
        Thread.sleep(500);
        Host.advance(0);
        assertEquals(1, sent("session"));
        assertTrue(Host.await(() -> sent("session") == 2));
    }

    @Test
    public void aPauseStopsTheTimerUnlessResumedWithin500msAndTheNextResumeRestartsIt() throws Exception {
        server.inactivityTimeoutMs = 800;
        host.start("app", "p");
        ActivityController<Activity> controller = Robolectric.buildActivity(Activity.class).setup();
        tapLater(controller.get());
        controller.pause();
        // The resume comes 300 ms after the pause, inside the 500 ms window, so the timer keeps
        // running and the renewal still arrives.
        Host.advance(300);
        controller.resume();
        Host.advance(300);
        assertTrue(Host.await(() -> sent("session") == 2));
        tapLater(controller.get());
        controller.pause();
        // This pause lasts the full 500 ms and stops the timer. 1200 ms of real time, more than
        // the 800 ms timeout, then passes with no renewal.
        Host.advance(500);
        Thread.sleep(1200);
        Host.advance(0);
        assertEquals(2, sent("session"));
        // Backdating lastActivity again before the resume lets the restarted timer produce a third
        // session request.
        SessionManager.instance.lastActivity -= 11_000;
        controller.resume();
        assertTrue(Host.await(() -> sent("session") == 3));
    }

    @Test
    public void deviceIdCarriesItsFletcherChecksumInCharacters26To29() throws Exception {
        String id = host.start("app", "p");
        // The four checksum characters are zeroed before summing, so the check covers the id with
        // its own field blanked.
        byte[] bytes = (id.substring(0, 26) + "0000" + id.substring(30)).getBytes();
        int sum1 = 255, sum2 = 255;
        for (byte b : bytes) {
            sum1 += b & 0xff;
            sum2 += sum1;
        }
        // Each sum is folded by adding its high part to its low byte. For example, 0x1A2B becomes
        // 0x1A + 0x2B = 0x45.
        sum1 = (sum1 >> 8) + (sum1 & 0xff);
        sum2 = (sum2 >> 8) + (sum2 & 0xff);
        // Here + binds tighter than &, so each half is (low + high) & 0xff, a second fold kept to
        // one byte. For example, 0x145 gives 0x46. The result packs sum2 high and sum1 low,
        // written as four lowercase hex digits.
        int check = ((sum2 & 0xff) + (sum2 >> 8) & 0xff) << 8 | ((sum1 & 0xff) + (sum1 >> 8) & 0xff);
        assertEquals(String.format("%04x", check), id.substring(26, 30));
    }

    @Test
    public void eitherSwitchSuppressesEventAndSessionButAnotherAppsDoesNot() throws Exception {
        String[] configs = {"{\"off\":true}", "{\"configurations\":{\"app\":{\"off\":true}}}",
                "{\"configurations\":{\"other\":{\"off\":true}}}"};
        for (int i = 0; i < configs.length; i++) {
            host.reinstall();
            server.received.clear();
            server.config = configs[i];
            host.start("app", "p");
            // The global switch and this app's switch each suppress both the install event and the
            // session request. A switch under another app's key suppresses neither. The assertion
            // message names the config that failed.
            assertEquals(configs[i], i == 2 ? 1 : 0, sent("events"));
            assertEquals(configs[i], i == 2 ? 1 : 0, sent("session"));
        }
    }

    @Test
    public void aFailedInstallEventIsRetriedOnTheNextLaunch() throws Exception {
        server.failures.put("events", 500);
        host.start("app", "p");
        // A 500 still counts as a received event but leaves the flag unset. The next launch posts
        // again, making 2, and only then marks it sent.
        assertEquals(1, sent("events"));
        assertFalse(prefs("obneren_appInstall").getBoolean("sentAppInstallEvent", false));
        server.failures.clear();
        host.relaunch();
        host.start("app", "p");
        assertEquals(2, sent("events"));
        assertTrue(prefs("obneren_appInstall").getBoolean("sentAppInstallEvent", false));
    }

    @Test
    public void anInstallEventThatGetsNoResponseIsLoggedAndLeftForTheNextLaunch() throws Exception {
        server.stop();      // no connection: the error carries no network response
        host.start("app", "p");
        assertFalse(prefs("obneren_appInstall").getBoolean("sentAppInstallEvent", false));
        // A message is logged as it is, a '%' in it included, unless format arguments are given.
        assertEquals("sent 100% of 2", Logger.format("sent 100% of 2"));
        assertEquals("sent 100% of 2", Logger.format("sent %d%% of %d", 100, 2));
    }

    @Test
    public void sandboxAppIdsGoToTheSandboxHostAndAnEmptyPartnerIdSendsNoHeader() throws Exception {
        // With the mixed-case SandBox- prefix, both event and session go to the sandbox host. The
        // empty partner id adds no partner header.
        host.start("SandBox-app", "");
        VendorServer.Received event = server.received("events").get(0);
        assertEquals("sdk-sandbox.vendor.example", event.host);
        assertEquals("sdk-sandbox.vendor.example", server.received("session").get(0).host);
        assertNull(event.headers.getFirst("x-obneren-partner-id"));
        host.reinstall();
        server.received.clear();
        // With the word at the end instead, both requests go to the service host, and a non-empty
        // partner id is sent as the header.
        host.start("app-sandbox", "partner-9");
        event = server.received("events").get(0);
        assertEquals("sdk-service.vendor.example", event.host);
        assertEquals("sdk-service.vendor.example", server.received("session").get(0).host);
        assertEquals("partner-9", event.headers.getFirst("x-obneren-partner-id"));
    }

    @Test
    public void aTokenExpiredOverAMinuteAgoIsRenewedAndAFreshOneKept() throws Exception {
        String expired = server.issueToken("d", -120_000);
        prefs("obneren_jwtPref").edit().putString("token", expired).commit();
        host.start("app", "p");
        // The token stored with an offset of -120 000 ms is replaced at launch by one session
        // request.
        assertEquals(1, sent("session"));
        assertNotEquals(expired, prefs("obneren_jwtPref").getString("token", null));
        String fresh = server.issueToken("d", 3600_000);
        prefs("obneren_jwtPref").edit().putString("token", fresh).commit();
        host.relaunch();
        host.start("app", "p");
        // The count is not cleared between launches, so it stays at 1. That means the launch with
        // the fresh token asked for none and kept the token unchanged.
        assertEquals(1, sent("session"));
        assertEquals(fresh, prefs("obneren_jwtPref").getString("token", null));
    }
}
