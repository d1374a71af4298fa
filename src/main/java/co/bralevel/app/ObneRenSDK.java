package co.bralevel.app;

import com.facebook.react.bridge.Callback;
import com.facebook.react.bridge.ReactApplicationContext;
import com.facebook.react.bridge.ReactContextBaseJavaModule;
import com.facebook.react.bridge.ReactMethod;
import com.obneren.obneren.ObneRen;

import javax.annotation.Nonnull;

public class ObneRenSDK extends ReactContextBaseJavaModule {

    public ObneRenSDK(ReactApplicationContext context) {
        super(context);
    }

    @Nonnull
    @Override
    public String getName() {
        // JavaScript looks this module up by this exact name, so renaming it breaks callers.
        return "ObneRenSDK";
    }

    @ReactMethod
    public void getDeviceId(String appId, String partnerId, Callback callback) {
        // The first call creates the ObneRen instance with the caller's appId and partnerId; the
        // device id is then returned through the callback, which is invoked exactly once.
        ObneRen obneren = ObneRen.getInstance(getReactApplicationContext(), appId, partnerId);
        String deviceId = obneren.getDeviceId();
        callback.invoke(deviceId);
    }
}
