/*
 * Robolectric tests of the app's native modules as Host reaches them by name. They check that the
 * ObneRenSDK device id is a canonical UUID that is stored and survives a relaunch, that KeepAwake
 * sets and clears the resumed activity's keep-screen-on flag, and that KeepAwakePackage builds a
 * module only for KeepAwake. tearDown resets the SDK's singletons and stops the server when the
 * test gave one.
 */
package co.bralevel.app;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.view.WindowManager;

import com.facebook.react.bridge.Callback;

import dev.zalsatia.react.keepawake.KeepAwakeModule;
import dev.zalsatia.react.keepawake.KeepAwakePackage;

import java.util.UUID;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import standin.VendorServer;

@RunWith(RobolectricTestRunner.class)
public class AppTest {
    private Host host;

    @After
    public void tearDown() throws Exception {
        host.reset();
        if (host.server != null) host.server.stop();
    }

    @Test
    public void deviceIdFromObneRenSdkModuleIsMadeOnceAndKept() throws Exception {
        host = new Host(new VendorServer("{}", 3600_000, 60_000));
        String id = host.start("app", "p");
        // Round-tripping through UUID requires the canonical form: a malformed id throws, and an
        // uppercase one comes back lowercased and fails the comparison.
        assertEquals(id, UUID.fromString(id).toString());
        String[] again = new String[1];
        host.js("ObneRenSDK", "getDeviceId", "app", "p", (Callback) a -> again[0] = (String) a[0]);
        assertEquals(id, again[0]);
        assertEquals(id, host.app.getSharedPreferences("obneren_generalStorage", 0).getString("deviceId", null));
        // relaunch drops the SDK's singletons but keeps SharedPreferences, so getting the same id
        // back shows it is read from storage rather than made again.
        host.relaunch();
        assertEquals(id, host.start("app", "p"));
    }

    @Test
    public void keepAwakeSetsAndClearsTheResumedActivitysKeepScreenOnFlag() throws Exception {
        host = new Host(null);
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        host.resume(activity);
        host.js("KeepAwake", "activate");
        Host.advance(0);
        assertTrue((activity.getWindow().getAttributes().flags & WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON) != 0);
        host.js("KeepAwake", "deactivate");
        Host.advance(0);
        assertFalse((activity.getWindow().getAttributes().flags & WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON) != 0);
    }

    @Test
    public void keepAwakePackageAnswersOnlyKeepAwake() throws Exception {
        host = new Host(null);
        assertTrue(new KeepAwakePackage().getModule("KeepAwake", host.context) instanceof KeepAwakeModule);
        assertNull(new KeepAwakePackage().getModule("ObneRenSDK", host.context));
    }
}
