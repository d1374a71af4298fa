/*
 * Supplies the React Native host for the app process. One DefaultReactNativeHost is built with the
 * application object and returned on every getReactNativeHost call. Build flags decide developer
 * support, the new architecture and Hermes, and the JavaScript bundle starts from the index
 * module.
 */
package co.bralevel.app;

import android.app.Application;

import com.facebook.react.ReactApplication;
import com.facebook.react.ReactNativeHost;
import com.facebook.react.ReactPackage;
import com.facebook.react.defaults.DefaultReactNativeHost;

import java.util.Arrays;
import java.util.List;

import dev.zalsatia.react.keepawake.KeepAwakePackage;

public class MainApplication extends Application implements ReactApplication {

    private final ReactNativeHost mReactNativeHost = new DefaultReactNativeHost(this) {
        @Override
        public boolean getUseDeveloperSupport() {
            return BuildConfig.DEBUG;
        }

        @Override
        protected List<ReactPackage> getPackages() {
            // Only packages listed here have their native modules reachable from JavaScript.
            return Arrays.asList(new KeepAwakePackage(), new ObneRenPackage());
        }

        @Override
        protected String getJSMainModuleName() {
            return "index";
        }

        @Override
        protected boolean isNewArchEnabled() {
            return BuildConfig.IS_NEW_ARCHITECTURE_ENABLED;
        }

        @Override
        protected Boolean isHermesEnabled() {
            return BuildConfig.IS_HERMES_ENABLED;
        }
    };

    @Override
    public ReactNativeHost getReactNativeHost() {
        return mReactNativeHost;
    }
}
