/*
 * Gives React Native one native module, ObneRenSDK, and no view managers. MainApplication lists
 * this package in its host.
 */
package co.bralevel.app;

import com.facebook.react.ReactPackage;
import com.facebook.react.bridge.NativeModule;
import com.facebook.react.bridge.ReactApplicationContext;
import com.facebook.react.uimanager.ViewManager;

import java.util.Collections;
import java.util.List;

/**
 * Hands React Native the ObneRenSDK module.
 */
public class ObneRenPackage implements ReactPackage {

    @Override
    public List<NativeModule> createNativeModules(ReactApplicationContext reactContext) {
        // A new module is made on each call, bound to the context passed in.
        return Collections.singletonList(new ObneRenSDK(reactContext));
    }

    @Override
    public List<ViewManager> createViewManagers(ReactApplicationContext reactContext) {
        return Collections.emptyList();
    }
}
