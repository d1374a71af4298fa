/*
 * Device helpers for request payloads: a persistent device id, a comma-joined manufacturer, brand
 * and model string, and a random request id. getDeviceId generates the id once from a random UUID,
 * embeds a checksum in it and stores it in generalPrefs under deviceId. Later calls return the
 * stored value.
 */
package com.obneren.obneren;

import android.content.Context;
import android.content.SharedPreferences;
import android.os.Build;
import android.text.TextUtils;

import java.util.Random;
import java.util.UUID;

public abstract class DeviceUtils {
    public static String getDeviceId(Context context) {
        String deviceId = PreferenceStore.getInstance(context).generalPrefs.getString("deviceId", null);
        // An empty stored value counts as missing, and a new id is generated.
        if (!TextUtils.isEmpty(deviceId)) {
            return deviceId;
        }
        String uuid = UUID.randomUUID().toString().toUpperCase();
        StringBuilder sb = new StringBuilder(uuid.toLowerCase());
        // Zeroing characters 26 to 29 first makes the checksum independent of the random digits it
        // is about to replace; they lie in the last hyphen group of the 36-character UUID.
        sb.setCharAt(26, '0');
        sb.setCharAt(27, '0');
        sb.setCharAt(28, '0');
        sb.setCharAt(29, '0');
        byte[] bytes = sb.toString().getBytes();
        int length = bytes.length;
        int index = 0;
        int sum2 = 255;
        int sum1 = 255;

        // Fletcher-style checksum over the id, written into characters 26..29
        while (length > 0) {
            // A UUID string is 36 bytes, so the loop runs a single block of 36.
            int blockLength = length > 359 ? 359 : length;
            length -= blockLength;
            do {
                sum1 += bytes[index++] & 0xff;
                sum2 += sum1;
            } while (--blockLength > 0);
            sum1 = (sum1 >> 8) + (sum1 & 0xff);
            sum2 = (sum2 >> 8) + (sum2 & 0xff);
        }

        byte[] checksum = {(byte) ((sum2 & 0xff) + (sum2 >> 8)), (byte) ((sum1 & 0xff) + (sum1 >> 8))};
        String hex = String.format("%X", (checksum[0] & 0xff) << 8 | 0xff & checksum[1]).toLowerCase();
        String suffix;
        // Example: a value of 0xa3 formats as "a3" and is padded to "00a3".
        if (hex.length() < 4) {
            StringBuilder padding = new StringBuilder();
            while (padding.length() < 4 - hex.length()) {
                padding.append("0");
            }
            suffix = padding.append(hex).toString();
        } else if (hex.length() > 4) {
            suffix = hex.substring(hex.length() - 4);
        } else {
            suffix = hex;
        }
        sb.setCharAt(26, suffix.charAt(0));
        sb.setCharAt(27, suffix.charAt(1));
        sb.setCharAt(28, suffix.charAt(2));
        sb.setCharAt(29, suffix.charAt(3));
        String result = sb.toString();
        SharedPreferences.Editor edit = PreferenceStore.getInstance(context).generalPrefs.edit();
        edit.putString("deviceId", result);
        // commit writes synchronously, so the id is stored before it is returned.
        edit.commit();
        return result;
    }

    public static String getDeviceInfo() {
        StringBuilder sb = new StringBuilder();
        sb.append(Build.MANUFACTURER == null ? "UNKNOWN" : Build.MANUFACTURER).append(",");
        sb.append(Build.BRAND == null ? "UNKNOWN" : Build.BRAND).append(",");
        sb.append(Build.MODEL == null ? "UNKNOWN" : Build.MODEL).append(",");

        return sb.toString();
    }

    /**
     * Appends decimal random ints, which may carry a minus sign, until there are at least 20
     * characters, so the result can be longer than 20.
     */
    public static String generateClientRequestId() {
        Random random = new Random();
        StringBuilder sb = new StringBuilder();
        while (sb.length() < 20) {
            sb.append(random.nextInt());
        }
        return sb.toString();
    }
}
