/*
 * Unpacks two-variant results, OkResult holding a value and ErrResult holding an error, through
 * getters that return one side or null, fall back to a default, or throw the error. Every getter
 * also advances the shared static counters currentIndex and stateA, so a call's branch can depend
 * on the calls made before it. decodeChars builds a string from encodedChars by invoking, per
 * character, methods fetched from MethodCache, with seedValue and a caller key as inputs. Failures
 * from those calls are unwrapped and rethrown unchecked through rethrowUnchecked. A result that is
 * neither variant raises NoWhenBranchMatchedException.
 */
package com.zalmeza.android.fpjs_pro_internal;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.media.AudioTrack;
import android.os.SystemClock;
import android.telephony.cdma.CdmaCellLocation;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;
import java.lang.reflect.Method;

import kotlin.NoWhenBranchMatchedException;

public final class ResultHelpers {
    /**
     * Counter stepped only inside decodeChars, together with stateB; every write is a sum of
     * non-negative values taken modulo 128, so it stays within 0..127.
     */
    private static int readCursor;
    private static int stateB;
    /**
     * Counters stepped by the result getters, each written from the other plus a fixed step modulo
     * 128, which keeps both in 0..127.
     */
    private static int stateA;
    private static int currentIndex = 1;
    /**
     * Source characters for decodeChars, read at offset plus the current index.
     */
    private static char[] encodedChars;
    /**
     * Fed unchanged into the per-character decode call for every character.
     */
    private static long seedValue;

    // Returns the success value, or null for an error result.
    public static final <V, E> V getSuccessValue(Result2<? extends V, ? extends E> result) {
        int zero = 2 % 2;
        int next = stateA + 7;
        // Worked example: with stateA at 0, next is 7 and currentIndex becomes 7.
        currentIndex = next % 128;
        int parity = next % 2;
        // Success is tested first; an ErrResult falls through to return null, so a success holding
        // null looks the same as a failure to the caller.
        if (result instanceof OkResult) {
            Object value = ((OkResult) result).value;
            int next2 = stateA + 107;
            currentIndex = next2 % 128;
            int parity2 = next2 % 2;
            return (V) value;
        }
        // A null result fails both instanceof tests and lands here too.
        if (!(result instanceof ErrResult)) {
            throw new NoWhenBranchMatchedException();
        }
        return null;
    }

    // Returns the error of a failed result, or null for a success.
    public static final <V, E> E getFailureCause(Result2<? extends V, ? extends E> result) {
        int zero = 2 % 2;
        // A success yields null rather than an error.
        if (result instanceof OkResult) {
            int next = currentIndex + 21;
            stateA = next % 128;
            if (next % 2 != 0) {
                int unused = 62 / 0;
            }
            return null;
        }
        if (!(result instanceof ErrResult)) {
            throw new NoWhenBranchMatchedException();
        }
        int next = currentIndex + 65;
        stateA = next % 128;
        int parity = next % 2;
        // The cast to E is unchecked because of erasure, so a mismatched error type only fails
        // where the caller uses it.
        Object error = ((ErrResult) result).value;
        int next2 = stateA + 31;
        currentIndex = next2 % 128;
        int parity2 = next2 % 2;
        return (E) error;
    }

    /**
     * Returns the OkResult value, or defaultValue unchanged (even if null) for an ErrResult.
     */
    public static final <V, E> V getOrDefault(Result2<? extends V, ? extends E> result, V defaultValue) {
        int zero = 2 % 2;
        int state = currentIndex;
        int next = state + 7;
        stateA = next % 128;
        if (next % 2 != 0) {
            boolean isOk = result instanceof OkResult;
            ((Object) null).hashCode();
            throw null;
        }
        if (!(result instanceof OkResult)) {
            if (!(result instanceof ErrResult)) {
                throw new NoWhenBranchMatchedException();
            }
            // Error path: stateA is written three times and keeps only the last value,
            // (currentIndex at entry + 1) modulo 128; with currentIndex 2 it ends at 3.
            int next2 = state + 11;
            stateA = next2 % 128;
            int parity2 = next2 % 2;
            state++;
            stateA = state % 128;
            int parity3 = state % 2;
            return defaultValue;
        }
        // A success holding null returns null, not defaultValue.
        return (V) ((OkResult) result).value;
    }

    // Decodes length characters from encodedChars starting at offset, using key; the string is stored in out[0].
    private static void decodeChars(char key, int offset, int length, Object[] out) {
        try {
            int zero = 2 % 2;
            // The loops never increment cursor.index themselves; progress depends on the method
            // invoked with cursor as both arguments after each character.
            IndexHolder cursor = new IndexHolder();
            // First pass fills codes with one decoded long per character; the second pass narrows
            // them into chars.
            long[] codes = new long[length];
            cursor.index = 0;
            Throwable e;
            while (true) {
                // Reached once the first pass has covered all length positions; the index is reset
                // for the second pass.
                if (cursor.index >= length) {
                    char[] chars = new char[length];
                    cursor.index = 0;
                    int next = stateB + 1;
                    readCursor = next % 128;
                    int parity = next % 2;
                    while (true) {
                        if (cursor.index >= length) {
                            // With length 0 both passes are skipped and out[0] gets an empty
                            // string without any reflective call.
                            out[0] = new String(chars);
                            return;
                        }
                        // The narrowing cast keeps only the low 16 bits of each decoded long.
                        chars[cursor.index] = (char) (int) codes[cursor.index];
                        try {
                            Object[] args = new Object[2];
                            args[1] = cursor;
                            args[0] = cursor;
                            // Looked up by key; only on a cache miss is the method resolved from
                            // constants and the results of platform calls.
                            Object method = MethodCache.get(-720328195);
                            if (method == null) {
                                double convertQuartSecToDecDegrees = CdmaCellLocation.convertQuartSecToDecDegrees(0);
                                method = MethodCache.resolve((convertQuartSecToDecDegrees > 0.0
                                        ? 1 : convertQuartSecToDecDegrees == 0.0 ? 0 : -1) + 51,
                                        (char) ExpandableListView.getPackedPositionGroup(0L),
                                        2463 - TextUtils.indexOf("", '0'), -2019168866, false, "a",
                                        new Class[]{Object.class, Object.class});
                            }
                            ((Method) method).invoke(null, args);
                        } catch (Throwable thrown) {
                            e = thrown;
                            break;
                        }
                    }
                    break;
                }
                // The parity of this step picks between the two first-pass branches.
                int next = readCursor + 97;
                stateB = next % 128;
                if (next % 2 == 0) {
                    int index = cursor.index;
                    char encoded = encodedChars[offset / index];
                    long code;
                    try {
                        Object[] args = {(int) encoded};
                        // On a cache miss the resolve call goes through decodeString, which
                        // throws, so decodeChars then ends with an IllegalStateException.
                        Object method = MethodCache.get(-1491988058);
                        if (method == null) {
                            int first = 51 - View.MeasureSpec.makeMeasureSpec(0, 0);
                            char second = (char) (ViewConfiguration.getMaximumFlingVelocity() >> 16);
                            int third = 5904 - View.resolveSize(0, 0);
                            byte b = (byte) 0;
                            byte b1 = (byte) b;
                            method = MethodCache.resolve(first, second, third, -173582907, false,
                                    decodeString(b, b1, (byte) (b1 + 1)), new Class[]{int.class});
                        }
                        // The method returns a boxed Long; a null or non-Long return throws inside
                        // the try and is handled like any other failure.
                        code = (Long) ((Method) method).invoke(null, args);
                    } catch (Throwable thrown) {
                        e = thrown;
                        break;
                    }
                    long position = index;
                    long seed = seedValue;
                    long decoded;
                    try {
                        // Argument order code, position, seed, key matches the long, long, long,
                        // int parameter list passed to resolve.
                        Object[] args = new Object[4];
                        args[3] = (int) key;
                        args[2] = seed;
                        args[1] = position;
                        args[0] = code;
                        Object method = MethodCache.get(752268889);
                        if (method == null) {
                            long packedPositionForGroup = ExpandableListView.getPackedPositionForGroup(0);
                            int first = (packedPositionForGroup < 0L ? -1 : packedPositionForGroup == 0L ? 0 : 1) + 52;
                            char second = (char) Drawable.resolveOpacity(0, 0);
                            long elapsedRealtimeNanos = SystemClock.elapsedRealtimeNanos();
                            int third = (elapsedRealtimeNanos < 0L ? -1 : elapsedRealtimeNanos == 0L ? 0 : 1) + 5057;
                            byte b = (byte) 0;
                            byte b1 = (byte) b;
                            method = MethodCache.resolve(first, second, third, 2120479290, false,
                                    decodeString(b, b1, (byte) b1), new Class[]{long.class, long.class, long.class, int.class});
                        }
                        decoded = (Long) ((Method) method).invoke(null, args);
                    } catch (Throwable thrown) {
                        e = thrown;
                        break;
                    }
                    // Stored at the index read before the advance call, so each slot is written
                    // once per pass.
                    codes[index] = decoded;
                    try {
                        Object[] args = new Object[2];
                        args[1] = cursor;
                        args[0] = cursor;
                        Object method = MethodCache.get(-720328195);
                        if (method == null) {
                            method = MethodCache.resolve((android.os.Process.myPid() >> 22)
                                    + 51, (char) Color.red(0), 2463 - TextUtils.indexOf("", '0', 0, 0), -2019168866,
                                    false, "a", new Class[]{Object.class, Object.class});
                        }
                        ((Method) method).invoke(null, args);
                        // Only a fully successful character reaches continue; every catch path
                        // falls out to the break below with e set.
                        continue;
                    } catch (Throwable thrown) {
                        e = thrown;
                    }
                } else {
                    int index = cursor.index;
                    // Reads encodedChars at offset + index, so offset + length must not exceed the
                    // array length.
                    char encoded = encodedChars[offset + index];
                    long code;
                    try {
                        Object[] args = {(int) encoded};
                        Object method = MethodCache.get(-1491988058);
                        if (method == null) {
                            int first = 50 - TextUtils.indexOf("", '0');
                            char second = (char) View.combineMeasuredStates(0, 0);
                            long currentThreadTimeMillis = SystemClock.currentThreadTimeMillis();
                            int third = 5905
                                    - (currentThreadTimeMillis < -1L ? -1 : currentThreadTimeMillis == -1L ? 0 : 1);
                            byte b = (byte) 0;
                            byte b1 = (byte) b;
                            method = MethodCache.resolve(first, second, third, -173582907, false,
                                    decodeString(b, b1, (byte) (b1 + 1)), new Class[]{int.class});
                        }
                        // Same lookup key and parameter list as the other branch, so either branch
                        // can fill the cache for the other.
                        code = (Long) ((Method) method).invoke(null, args);
                    } catch (Throwable thrown) {
                        e = thrown;
                        break;
                    }
                    long position = index;
                    long seed = seedValue;
                    long decoded;
                    try {
                        Object[] args = new Object[4];
                        args[3] = (int) key;
                        args[2] = seed;
                        args[1] = position;
                        args[0] = code;
                        Object method = MethodCache.get(752268889);
                        if (method == null) {
                            float minVolume = AudioTrack.getMinVolume();
                            int first = 52 - (minVolume > 0.0F ? 1 : minVolume == 0.0F ? 0 : -1);
                            char second = (char) (android.os.Process.getThreadPriority(0) + 20 >> 6);
                            int third = 5058 - (ViewConfiguration.getMinimumFlingVelocity() >> 16);
                            byte b = (byte) 0;
                            byte b1 = (byte) b;
                            method = MethodCache.resolve(first, second, third, 2120479290, false,
                                    decodeString(b, b1, (byte) b1), new Class[]{long.class, long.class, long.class, int.class});
                        }
                        // A decode failure skips the advance call and leaves codes[index]
                        // unwritten.
                        decoded = (Long) ((Method) method).invoke(null, args);
                    } catch (Throwable thrown) {
                        e = thrown;
                        break;
                    }
                    codes[index] = decoded;
                    try {
                        Object[] args = new Object[2];
                        args[1] = cursor;
                        args[0] = cursor;
                        Object method = MethodCache.get(-720328195);
                        if (method == null) {
                            float complexToFloat = TypedValue.complexToFloat(0);
                            int first = (complexToFloat > 0.0F ? 1 : complexToFloat == 0.0F ? 0 : -1) + 51;
                            char second = (char) View.combineMeasuredStates(0, 0);
                            float maxVolume = AudioTrack.getMaxVolume();
                            method = MethodCache.resolve(first, second,
                                    (maxVolume > 0.0F ? 1 : maxVolume == 0.0F ? 0 : -1) + 2463, -2019168866, false, "a",
                                    new Class[]{Object.class, Object.class});
                        }
                        ((Method) method).invoke(null, args);
                        continue;
                    } catch (Throwable thrown) {
                        e = thrown;
                    }
                }
                break;
            }
            // Reflective calls wrap the invoked method's exception in InvocationTargetException;
            // throwing its cause gives the caller the original exception, and a throwable with no
            // cause is thrown as is.
            Throwable cause = e.getCause();
            if (cause != null) {
                throw cause;
            }
            throw e;
        } catch (Throwable thrown) {
            // Passes every failure, checked or not, out of the method without a throws clause.
            throw rethrowUnchecked(thrown);
        }
    }

    // Returns the success value, or throws the error of a failed result.
    public static final <V, E extends Throwable> V getOrThrow(Result2<? extends V, ? extends E> result) {
        try {
            int zero = 2 % 2;
            // The entry value of stateA is kept in state, and the error path steps from this
            // snapshot rather than from the updated counters.
            int state = ResultHelpers.stateA;
            int next = state + 65;
            currentIndex = next % 128;
            if (next % 2 == 0) {
                boolean isOk = result instanceof OkResult;
                ((Object) null).hashCode();
                throw null;
            }
            // Success returns the stored value directly, including null.
            if (result instanceof OkResult) {
                Object value = ((OkResult) result).value;
                int next2 = currentIndex + 89;
                ResultHelpers.stateA = next2 % 128;
                int parity = next2 % 2;
                return (V) value;
            }
            if (!(result instanceof ErrResult)) {
                throw new NoWhenBranchMatchedException();
            }
            state += 87;
            currentIndex = state % 128;
            if (state % 2 == 0) {
                Throwable error = (Throwable) ((ErrResult) result).value;
                throw null;
            }
            // The stored error itself is thrown, keeping its type and stack trace; the surrounding
            // catch then sends it through rethrowUnchecked.
            throw (Throwable) ((ErrResult) result).value;
        } catch (Throwable thrown) {
            throw rethrowUnchecked(thrown);
        }
    }

    // Would decode a name from the hidden byte table, which is not in the tree: it fails instead.
    private static String decodeString(byte start, byte length, byte key) {
        // Always throws, so each call site in decodeChars can only finish when its method is
        // already cached.
        throw new IllegalStateException("hidden string: its table is not in the tree");
    }

    /**
     * The cast to T is erased at runtime, so the original throwable is thrown unchanged whatever
     * its type; the RuntimeException return type lets callers write throw rethrowUnchecked(...) to
     * end a path, though the method never returns.
     */
    private static <T extends Throwable> RuntimeException rethrowUnchecked(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
