/*
 * Wraps one stored string: decode() returns it exactly as it was given to the constructor, while
 * the counters stateSlot and stateAlt are advanced. On the static side, decodeString turns each
 * input character into a long through a reflectively resolved method and XORs it with a mask
 * derived from xorMask. It moves a shared SizeHolder forward through a second resolved method,
 * using method names produced by buildName from decryptKey. recordEntry uses decoded names to box
 * a packed key and timestamp as a Long and hand it to a map obtained reflectively from
 * TimestampCache. Failures in both static paths are unwrapped to their cause and rethrown
 * unchecked through rethrow.
 */
package com.zalmeza.android.fpjs_pro_internal;

import android.graphics.Color;
import android.os.SystemClock;
import android.telephony.cdma.CdmaCellLocation;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewConfiguration;

import java.lang.reflect.Method;
import java.util.Map;

public final class EncodedStringHolder extends BaseDecoder {
    /**
     * initKeys, called first in the static block, replaces this with an empty array and sets
     * keyBase to 95.
     */
    private static byte[] decryptKey = null;
    private static int keyBase = 0;
    private static int counterA;
    private static int counterB;
    private static int stateSlot;
    private static int stateAlt;
    private static long xorMask;
    /**
     * Set once in the constructor and returned unchanged by getValue and decode.
     */
    private final String encodedValue;

    public EncodedStringHolder(String encodedValue) {
        super(null);
        this.encodedValue = encodedValue;
    }

    private String getValue() {
        int i = 2 % 2;
        int slot = stateSlot;
        // stateAlt is derived from stateSlot + 71, and after the read from stateSlot + 9; neither
        // value affects what is returned.
        int i2 = slot + 71;
        stateAlt = i2 % 128;
        if (i2 % 2 == 0) {
            throw null;
        }
        String value = this.encodedValue;
        slot += 9;
        stateAlt = slot % 128;
        int i3 = slot % 2;
        return value;
    }

    static {
        // Key material is set first, then the counters and the mask that decodeString combines
        // with each character value.
        initKeys();
        counterA = 0;
        counterB = 1;
        stateSlot = 0;
        stateAlt = 1;
        xorMask = -8768117370427900694L;
    }

    static void initKeys() {
        decryptKey = new byte[]{};
        keyBase = 95;
    }

    // Builds a member name from the key bytes for the reflective lookups.
    private static String buildName(int offset, short length, short seed) {
        // The output holds length * 3 + 1 bytes. The first byte is seed * 2 + 104, or its negation
        // plus the size when key is null. Each later byte is the previous one minus the next key
        // byte, read from index 4 - offset * 2 onward. Every call here passes length 0, so the
        // size is 1 and the method returns after the first byte without reading key.
        byte[] key = decryptKey;
        int size = length * 3 + 1;
        int index = 4 - offset * 2;
        int value = seed * 2 + 104;
        byte[] result = new byte[size];
        int pos;
        if (key == null) {
            index++;
            value = -value + size;
            pos = 0;
        } else {
            pos = 0;
        }
        while (true) {
            int next = pos + 1;
            result[pos] = (byte) value;
            if (next == size) {
                // String(byte[], int) builds each char from the given high byte (here 0) and one
                // low byte, so each byte yields one char.
                return new String(result, 0);
            }
            byte b = key[index];
            index++;
            value = -b + value;
            pos = next;
        }
    }

    public static void recordEntry(long key, long timestamp) {
        try {
            int i = 2 % 2;
            int i2 = stateSlot + 73;
            stateAlt = i2 % 128;
            long packed;
            if (i2 % 2 == 0) {
                packed = key - (timestamp << 77);
                StaticFieldHolder.class.getField("").get(null);
            } else {
                // Shift binds tighter than XOR, so this is key ^ (timestamp << 32): the
                // timestamp's low 32 bits move into the upper half and are XORed with key.
                packed = key ^ timestamp << 32;
                StaticFieldHolder.class.getField("").get(null);
            }
            Throwable error;
            // The labeled block lets each reflective step store its failure in error and jump to
            // the shared unwrap-and-rethrow code after the block. Reaching the return means every
            // step succeeded.
            failed: {
                Object boxed;
                try {
                    Object[] valueArgs = {packed};
                    // Color.alpha(0) is 0, so the name key is 37159; decodeString writes the
                    // decoded method name into nameOut[0].
                    int nameKey = Color.alpha(0) + 37159;
                    Object[] nameOut = new Object[1];
                    decodeString("", nameKey, nameOut);
                    // The decoded name must denote a public static Long method taking one long,
                    // because it is invoked with a null receiver and the packed value.
                    Method method = Long.class.getMethod((String) nameOut[0], long.class);
                    method.setAccessible(true);
                    boxed = method.invoke(null, valueArgs);
                } catch (Throwable e) {
                    error = e;
                    break failed;
                }
                Object cache = TimestampCache.class.getField("").get(null);
                Object map;
                try {
                    Method method = TimestampCache.class.getMethod("", null);
                    method.setAccessible(true);
                    // The map comes from an instance method of the cache object, invoked with no
                    // arguments.
                    map = method.invoke(cache, null);
                } catch (Throwable e) {
                    error = e;
                    break failed;
                }
                int entryNameKey = KeyEvent.getDeadChar(0, 0) + 13327;
                Object[] entryOut = new Object[1];
                decodeString("", entryNameKey, entryOut);
                String entryKey = (String) entryOut[0];
                try {
                    // The decoded Map method is looked up with two Object parameters and invoked
                    // on the map with the decoded entry key first and the boxed value second.
                    Object[] putArgs = new Object[2];
                    putArgs[1] = boxed;
                    putArgs[0] = entryKey;
                    long zoomControlsTimeout = ViewConfiguration.getZoomControlsTimeout();
                    // The comparison yields -1, 0 or 1 from the timeout's sign, so the name key is
                    // 48051, 48050 or 48049.
                    int putNameKey = 48050 - (zoomControlsTimeout < 0L ? -1 : zoomControlsTimeout == 0L ? 0 : 1);
                    Object[] putOut = new Object[1];
                    decodeString("", putNameKey, putOut);
                    Method method = Map.class.getMethod((String) putOut[0], Object.class, Object.class);
                    method.setAccessible(true);
                    method.invoke(map, putArgs);
                } catch (Throwable e) {
                    error = e;
                    break failed;
                }
                int i4 = stateAlt + 61;
                stateSlot = i4 % 128;
                int i5 = i4 % 2;
                return;
            }
            // Method.invoke wraps failures in InvocationTargetException with the real failure as
            // its cause, so the cause is thrown in preference to the wrapper.
            Throwable cause = error.getCause();
            if (cause != null) {
                throw cause;
            }
            throw error;
        } catch (Throwable th) {
            throw rethrow(th);
        }
    }

    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // The cast to T is erased, so a checked Throwable escapes without a throws clause. The
        // declared RuntimeException is never produced; it only lets callers write throw
        // rethrow(...).
        throw (T) thrown;
    }

    @Override
    public final Object decode() {
        int i = 2 % 2;
        // Both counter updates start from stateSlot, which only the static initializer and
        // recordEntry write.
        int i2 = stateSlot + 57;
        stateAlt = i2 % 128;
        if (i2 % 2 == 0) {
            getValue();
            throw null;
        }
        String value = getValue();
        int i3 = stateSlot + 107;
        stateAlt = i3 % 128;
        if (i3 % 2 == 0) {
            throw null;
        }
        return value;
    }

    // Decodes the string character by character through reflectively resolved steps.
    private static void decodeString(String string, int key, Object[] out) {
        try {
            int i = 2 % 2;
            int i2 = counterA + 107;
            int i3 = i2 % 128;
            counterB = i3;
            int i4 = i2 % 2;
            Object source;
            // A null string stays null and is then cast, so charArray.length fails, and that
            // failure goes through the unwrap-and-rethrow path.
            if (string != null) {
                i3 += 59;
                counterA = i3 % 128;
                if (i3 % 2 != 0) {
                    string.toCharArray();
                    throw null;
                }
                source = string.toCharArray();
            } else {
                source = string;
            }
            char[] charArray = (char[]) source;
            // SizeHolder carries the decoding state: width starts as the key, and height is the
            // character index for both passes. The holder is passed to the resolved methods, which
            // may change it.
            SizeHolder sizeHolder = new SizeHolder();
            sizeHolder.width = key;
            int length = charArray.length;
            long[] values = new long[length];
            sizeHolder.height = 0;
            int i5 = counterB + 15;
            counterA = i5 % 128;
            int i6 = i5 % 2;
            Throwable error;
            while (true) {
                // Neither loop increments sizeHolder.height itself, so each advances only when the
                // resolved step method changes that field.
                if (sizeHolder.height >= charArray.length) {
                    char[] decoded = new char[length];
                    sizeHolder.height = 0;
                    while (true) {
                        if (sizeHolder.height >= charArray.length) {
                            out[0] = new String(decoded);
                            return;
                        }
                        // Each long is narrowed to its low 16 bits to form one char.
                        decoded[sizeHolder.height] = (char) (int) values[sizeHolder.height];
                        try {
                            Object[] stepArgs = new Object[2];
                            stepArgs[1] = sizeHolder;
                            stepArgs[0] = sizeHolder;
                            // The Method is looked up by numeric id first and built through
                            // ReflectionCache.resolve only when missing. The resolve arguments
                            // come from Android utility calls combined with constants.
                            Object step = ReflectionCache.get(2106881226);
                            if (step == null) {
                                // getDoubleTapTimeout() >> 16 is 0 for any timeout from 0 to
                                // 65535, which gives 52.
                                int i7 = 52 - (ViewConfiguration.getDoubleTapTimeout() >> 16);
                                char c = (char) (View.combineMeasuredStates(0, 0) + 55223);
                                double degrees = CdmaCellLocation.convertQuartSecToDecDegrees(0);
                                // The sign of the converted degrees adds -1, 0 or 1 to 3269.
                                int i8 = (degrees > 0.0 ? 1 : degrees == 0.0 ? 0 : -1) + 3269;
                                byte b = (byte) 0;
                                byte b1 = (byte) b;
                                step = ReflectionCache.resolve(i7, c, i8, 790704297, false,
                                        buildName(b, b1, (byte) b1), new Class[]{Object.class, Object.class});
                            }
                            ((Method) step).invoke(null, stepArgs);
                        } catch (Throwable e) {
                            error = e;
                            break;
                        }
                    }
                    break;
                }
                int index = sizeHolder.height;
                char current = charArray[sizeHolder.height];
                long longValue;
                try {
                    Object[] mixArgs = new Object[3];
                    mixArgs[2] = sizeHolder;
                    mixArgs[1] = sizeHolder;
                    mixArgs[0] = (int) current;
                    // The mix method takes the character as an int plus the holder twice. Its
                    // boxed Long is unboxed, so a null return would fail here.
                    Object mix = ReflectionCache.get(1515487230);
                    if (mix == null) {
                        int i8 = 52 - TextUtils.getCapsMode("", 0, 0);
                        char c1 = (char) (TextUtils.indexOf("", "", 0, 0) + 60693);
                        int i9 = (byte) KeyEvent.getModifierMetaStateMask() + 5956;
                        byte b = (byte) 0;
                        byte b1 = (byte) b;
                        mix = ReflectionCache.resolve(i8, c1, i9, 148978589, false,
                                buildName(b, b1, (byte) (b1 + 1)), new Class[]{int.class, Object.class, Object.class});
                    }
                    longValue = (Long) ((Method) mix).invoke(null, mixArgs);
                } catch (Throwable e) {
                    error = e;
                    break;
                }
                // The mask is xorMask XORed with a second constant and is recomputed for each
                // character; changing either constant changes every decoded value.
                values[index] = longValue ^ (xorMask ^ 0xe6f1960ce922c5b0L);
                try {
                    Object[] stepArgs = new Object[2];
                    stepArgs[1] = sizeHolder;
                    stepArgs[0] = sizeHolder;
                    Object step = ReflectionCache.get(2106881226);
                    if (step == null) {
                        int i8 = View.getDefaultSize(0, 0) + 52;
                        char c1 = (char) (55223 - (ViewConfiguration.getTapTimeout() >> 16));
                        long elapsedRealtime = SystemClock.elapsedRealtime();
                        int i9 = 3270 - (elapsedRealtime < 0L ? -1 : elapsedRealtime == 0L ? 0 : 1);
                        byte b = (byte) 0;
                        byte b1 = (byte) b;
                        step = ReflectionCache.resolve(i8, c1, i9, 790704297, false,
                                buildName(b, b1, (byte) b1), new Class[]{Object.class, Object.class});
                    }
                    ((Method) step).invoke(null, stepArgs);
                    continue;
                } catch (Throwable e) {
                    error = e;
                }
                break;
            }
            Throwable cause = error.getCause();
            if (cause != null) {
                throw cause;
            }
            throw error;
        } catch (Throwable th) {
            throw rethrow(th);
        }
    }
}
