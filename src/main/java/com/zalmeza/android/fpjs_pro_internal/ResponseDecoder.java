package com.zalmeza.android.fpjs_pro_internal;

import android.graphics.Color;
import android.graphics.ImageFormat;
import android.graphics.PointF;
import android.os.SystemClock;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;

import java.lang.reflect.Method;
import java.util.Map;

public interface ResponseDecoder {
    public Result2<ResponseDecoder.ParsedResponse, Throwable> decode(byte[] bytes, ChainValidation chainValidation);

    public static final class ParsedResponse {
        private final ChainValidation value;
        private final ResponseAction action;
        private static byte[] keyBytes;
        private static int keyOffset;
        private static int tempCounter;
        private static int tempIndex;
        private static int stateValue;
        private static int seed;
        private static char[] encodedChars;

        public ParsedResponse(ChainValidation value, ResponseAction action) {

            this.value = value;
            this.action = action;
        }

        public ChainValidation getConfig() {
            return this.value;
        }


        public ResponseAction getAction() {
            return this.action;
        }

        private static void decodeString(boolean reverse, String string, int[] params, Object[] out) {
            try {
                byte[] mask = string != null ? string.getBytes("ISO-8859-1") : null;
                IndexHolder valueHolder = new IndexHolder();
                int offset = params[0];
                int length = params[1];
                int delta = params[2];
                int rotation = params[3];
                char[] source = encodedChars;
                Throwable error;
                failed: {
                    if (source != null) {
                        int sourceLength = source.length;
                        char[] translated = new char[sourceLength];
                        for (int position = 0; position < sourceLength; position++) {
                            char original = source[position];
                            char charValue;
                            try {
                                Object[] args = {(int) original};
                                Object method = ReflectionCache.getCached(1270499692);
                                if (method == null) {
                                    int first = 58 - TextUtils.lastIndexOf("", '0');
                                    char second = (char) (Color.rgb(0, 0, 0) + 16777216);
                                    int third = ImageFormat.getBitsPerPixel(0) + 4458;
                                    byte start = (byte) 3;
                                    byte count = (byte) (start - 3);
                                    method = ReflectionCache.resolve(first, second, third, 420416783, false,
                                            decryptString(start, count, (byte) (count - 1)), new Class[]{int.class});
                                }
                                charValue = (Character) ((Method) method).invoke(null, args);
                            } catch (Throwable e) {
                                error = e;
                                break failed;
                            }
                            translated[position] = charValue;
                        }
                        source = translated;
                    }
                    char[] chars = new char[length];
                    System.arraycopy(source, offset, chars, 0, length);
                    if (mask != null) {
                        int parity = tempCounter + 53;
                        tempIndex = parity % 128;
                        char[] masked;
                        char previous;
                        if (parity % 2 == 0) {
                            masked = new char[length];
                            valueHolder.index = 1;
                            previous = '\u0001';
                        } else {
                            masked = new char[length];
                            valueHolder.index = 0;
                            previous = '\0';
                        }
                        while (valueHolder.index < length) {
                            if (mask[valueHolder.index] == 1) {
                                int counter = tempCounter + 3;
                                tempIndex = counter % 128;
                                int position = valueHolder.index;
                                char current = chars[valueHolder.index];
                                char charValue;
                                try {
                                    Object[] args = new Object[2];
                                    args[1] = (int) previous;
                                    args[0] = (int) current;
                                    Object method = ReflectionCache.getCached(-1589966753);
                                    if (method == null) {
                                        method = ReflectionCache.resolve(52 - Color.blue(0),
                                                (char) (TextUtils.indexOf("", '0') + 15380),
                                                KeyEvent.normalizeMetaState(0) + 2256, -208778180, false, "",
                                                new Class[]{int.class, int.class});
                                    }
                                    charValue = (Character) ((Method) method).invoke(null, args);
                                } catch (Throwable e) {
                                    error = e;
                                    break failed;
                                }
                                masked[position] = charValue;
                            } else {
                                int position = valueHolder.index;
                                char current = chars[valueHolder.index];
                                char charValue;
                                try {
                                    Object[] args = new Object[2];
                                    args[1] = (int) previous;
                                    args[0] = (int) current;
                                    Object method = ReflectionCache.getCached(-1656784792);
                                    if (method == null) {
                                        long uptimeMillis = SystemClock.uptimeMillis();
                                        int first = (uptimeMillis < 0L ? -1 : uptimeMillis == 0L ? 0 : 1) + 50;
                                        char second = (char) (KeyEvent.normalizeMetaState(0) + 27302);
                                        int third = TextUtils.indexOf("", '0', 0) + 2980;
                                        byte start = (byte) 0;
                                        byte count = (byte) start;
                                        method = ReflectionCache.resolve(first, second, third, -813024245,
                                                false, decryptString(start, count, (byte) (count - 1)), new Class[]{int.class, int.class});
                                    }
                                    charValue = (Character) ((Method) method).invoke(null, args);
                                } catch (Throwable e) {
                                    error = e;
                                    break failed;
                                }
                                masked[position] = charValue;
                            }
                            previous = masked[valueHolder.index];
                            try {
                                Object[] args = new Object[2];
                                args[1] = valueHolder;
                                args[0] = valueHolder;
                                Object method = ReflectionCache.getCached(787585964);
                                if (method == null) {
                                    int first = View.combineMeasuredStates(0, 0) + 51;
                                    char second = (char) (android.os.Process.getGidForName("") + 1);
                                    float pointLength = PointF.length(0.0F, 0.0F);
                                    int third = (pointLength > 0.0F ? 1 : pointLength == 0.0F ? 0 : -1) + 7092;
                                    byte count = (byte) 0;
                                    method = ReflectionCache.resolve(first, second, third, 2084888527, false,
                                            decryptString((byte) 7, count, (byte) (count - 1)), new Class[]{Object.class, Object.class});
                                }
                                ((Method) method).invoke(null, args);
                            } catch (Throwable e) {
                                error = e;
                                break failed;
                            }
                        }
                        chars = masked;
                    }
                    if (rotation > 0) {
                        int parity = tempCounter + 61;
                        tempIndex = parity % 128;
                        if (parity % 2 == 0) {
                            char[] copy = new char[length];
                            System.arraycopy(chars, 0, copy, 1, length);
                            int split = length << rotation;
                            System.arraycopy(copy, 0, chars, split, rotation);
                            System.arraycopy(copy, rotation, chars, 0, split);
                        } else {
                            char[] copy = new char[length];
                            System.arraycopy(chars, 0, copy, 0, length);
                            int split = length - rotation;
                            System.arraycopy(copy, 0, chars, split, rotation);
                            System.arraycopy(copy, rotation, chars, 0, split);
                        }
                    }
                    if (reverse) {
                        char[] reversed = new char[length];
                        valueHolder.index = 0;
                        while (valueHolder.index < length) {
                            reversed[valueHolder.index] = chars[length - valueHolder.index - 1];
                            valueHolder.index++;
                        }
                        chars = reversed;
                    }
                    if (delta > 0) {
                        valueHolder.index = 0;
                        while (valueHolder.index < length) {
                            chars[valueHolder.index] = (char) (chars[valueHolder.index] - params[2]);
                            valueHolder.index = valueHolder.index + 1;
                        }
                    }
                    out[0] = new String(chars);
                    return;
                }
                // Reflection wraps failures, so surface the underlying cause
                Throwable cause = error.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw error;
            } catch (Throwable thrown) {
                throw rethrow(thrown);
            }
        }

        public static void registerValue(long low, long high) {
            try {
                long combined = low ^ high << 32;
                ObfuscatedStringDecoder.class.getField("").get(null);
                int state = stateValue;
                int first = state + 73;
                seed = first % 128;
                int second = state + 57;
                seed = second % 128;
                Throwable error;
                failed: {
                    Object boxed;
                    try {
                        Object[] args = {combined};
                        Object[] methodName = new Object[1];
                        decodeString(false, "", new int[0], methodName);
                        Method method = Long.class.getMethod((String) methodName[0], long.class);
                        method.setAccessible(true);
                        boxed = method.invoke(null, args);
                    } catch (Throwable e) {
                        error = e;
                        break failed;
                    }
                    Object instance = TimestampCache.class.getField("INSTANCE").get(null);
                    Object map;
                    try {
                        Method method = TimestampCache.class.getMethod("", (Class<?>[]) null);
                        method.setAccessible(true);
                        map = method.invoke(instance, (Object[]) null);
                    } catch (Throwable e) {
                        error = e;
                        break failed;
                    }
                    Object[] keyHolder = new Object[1];
                    decodeString(false, "", new int[0], keyHolder);
                    String key = (String) keyHolder[0];
                    try {
                        Object[] args = new Object[2];
                        args[1] = boxed;
                        args[0] = key;
                        Object[] methodName = new Object[1];
                        decodeString(false, "", new int[0], methodName);
                        Method method = Map.class.getMethod((String) methodName[0], Object.class, Object.class);
                        method.setAccessible(true);
                        method.invoke(map, args);
                        return;
                    } catch (Throwable e) {
                        error = e;
                    }
                }
                Throwable cause = error.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw error;
            } catch (Throwable thrown) {
                throw rethrow(thrown);
            }
        }

        private static String decryptString(int start, int count, short position) {
            byte[] key = keyBytes;
            int index = position + 4;
            int value = start + 112;
            int size = count * 2 + 1;
            byte[] output = new byte[size];
            int written = 0;
            if (key == null) {
                value += size;
            }
            while (true) {
                int next = written + 1;
                output[written] = (byte) value;
                if (next == size) {
                    return new String(output, 0);
                }
                index++;
                value += key[index];
                written = next;
            }
        }

        static void initStatics() {
            keyBytes = new byte[]{};
            keyOffset = 210;
        }

        private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
            throw (T) thrown;
        }

        static {
            initStatics();
            tempCounter = 0;
            tempIndex = 1;
            stateValue = 0;
            seed = 1;
            encodedChars = new char[]{};
        }
    }
}
