package com.obneren.obneren;

import android.content.Context;

/**
 * Process-wide singleton facade. Creating it also creates ObneRenCore, which starts the config fetch
 * and the delayed install event.
 */
public final class ObneRen {
    private static volatile ObneRen mInstance;

    public String getDeviceId() {
        // Requires the three-argument getInstance to have run first, because ObneRenCore.instance is
        // read directly.
        return DeviceUtils.getDeviceId(ObneRenCore.instance.context);
    }

    private ObneRen(Context context, String appId, String partnerId) {
        ObneRenCore.getInstance(context, appId, partnerId);
    }

    /**
     * Returns null until the three-argument overload has been called.
     */
    public static ObneRen getInstance() {
        return mInstance;
    }

    /**
     * Double-checked lazy init. Arguments passed on later calls are ignored once an instance
     * exists.
     */
    public static ObneRen getInstance(Context context, String appId, String partnerId) {
        if (mInstance == null) {
            synchronized (ObneRenCore.class) {
                if (mInstance == null) {
                    mInstance = new ObneRen(context, appId, partnerId);
                }
            }
        }
        return mInstance;
    }

    public String getVersion() {
        return "1.3.2";
    }
}
