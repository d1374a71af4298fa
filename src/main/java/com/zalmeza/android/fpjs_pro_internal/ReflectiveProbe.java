/*
 * Holds an immutable name and value pair and, through the static probe, inspects the running app
 * and platform to build a four-slot result: the seed, a null, a state word and a hash. probe gets
 * an object from the Context by reflection and tests bit 2 of one of its int fields. It then
 * checks whether a Set returned by a reflectively registered method holds either of two static
 * field values, and looks at the SDK level. Unless bit 0x20 of flags is set, it compares a
 * reflectively fetched value with an expected one. Each exit sets slot 2 to the seed or a variant
 * of it, and sets slot 3 to salt plus a seed-derived constant, passed through an xorshift-style
 * mix. Names used for reflection come from decodeString, decryptStringA and decryptStringB, and
 * reflective targets are fetched from MethodTable by integer id, or registered there when the
 * lookup returns null.
 */
package com.zalmeza.android.fpjs_pro_internal;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.media.AudioTrack;
import android.os.Build;
import android.os.SystemClock;
import android.text.AndroidCharacter;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

import java.lang.reflect.Field;
import java.lang.reflect.Method;
import java.util.Set;

/**
 * Final with only static helpers besides the pair accessors; instances carry data, while all
 * probing and decoding work lives in static methods sharing the static counters and tables below.
 */
public final class ReflectiveProbe {

    /**
     * Byte table that decryptStringB walks as a running sum, and that probe reads at fixed indices
     * to form decryptStringB arguments; set by initEncodedBytes during class initialization.
     */
    private static byte[] encodedBytes = null;

    /**
     * Masked with 0x57 to form decryptStringB's first argument; with the value 189 set by
     * initEncodedBytes, 0xBD & 0x57 gives 0x15, that is 21.
     */
    private static int keyB;

    /**
     * Byte table that decryptStringA adds up entry by entry; set by initEncodedData.
     */
    private static byte[] encodedData;

    private static int keyD = 0;

    /**
     * decodeStep and decodeRound are rewritten mod 128 inside decodeString; the reverse loop picks
     * its branch from the parity of decodeRound + 5.
     */
    private static int decodeStep;

    private static int decodeRound;

    /**
     * probeStep and probeRound are rewritten mod 128 by getValue and probe, each from the other
     * plus a constant.
     */
    private static int probeStep;

    private static int probeRound;

    // Key passed to the character transform used while decoding strings.
    private static int charKey;

    /**
     * Stored by the constructor; getValue returns value, and the counter arithmetic there never
     * alters it.
     */
    private final String name;

    private final String value;

    static {
        // The zero and null written here are replaced by the init calls that follow. The field
        // initializers at the declarations run before this block, so the 18 that initEncodedData
        // writes to keyD is the value that remains.
        keyB = 0;
        encodedData = null;
        initEncodedData();
        decodeStep = 0;
        decodeRound = 1;
        // Must precede any probe call, because probe indexes encodedBytes and masks keyB when it
        // builds decryptStringB arguments.
        initEncodedBytes();
        probeStep = 0;
        probeRound = 1;
        // decodeString reads this key for every character it transforms, so it must be set before
        // any decoding; initialization itself decodes nothing.
        charKey = 1125199012;
    }

    /**
     * Plain holder constructor; neither argument is checked, so null is stored as given.
     */
    public ReflectiveProbe(String name, String value) {
        this.name = name;
        this.value = value;
    }

    /**
     * Returns the stored value; the rest only advances probeStep and probeRound.
     */
    public final String getValue() {
        int i = 2 % 2;
        // With probeRound at its initial 1, i1 is 88, and probeStep becomes 88.
        int i1 = probeRound + 87;
        int i2 = i1 % 128;
        probeStep = i2;
        int i3 = i1 % 2;
        String value = this.value;
        // ((a | b) << 1) - (a ^ b) equals a + b, so this is probeStep + 53; from 88 it yields 141,
        // and probeRound becomes 141 % 128 = 13.
        int i4 = ((i2 | 0x35) << 1) - (i2 ^ 0x35);
        probeRound = i4 % 128;
        int i5 = i4 % 2;
        return value;
    }

    // Decodes an obfuscated string (shifted, optionally reversed) and stores it in out[0].
    private static void decodeString(String encoded, int shift, boolean reverse, int length, int base, Object[] out) {
        // Every Throwable, checked or not, is rethrown through sneakyThrow, so the method declares
        // no throws clause and callers see the original exception type.
        try {
            int i2 = 2 % 2;
            // A null input leaves chars null; it works only when length is 0, otherwise reading
            // chars throws NullPointerException, which escapes through sneakyThrow.
            char[] chars = encoded != null ? encoded.toCharArray() : null;
            // The CharSlot holds the loop index (order), the current raw char (letter) and the
            // rotation amount (position); the same object is handed to a reflective method on each
            // pass.
            CharSlot state = new CharSlot();
            char[] decoded = new char[length];
            state.order = 0;
            // Nothing in this loop body increments state.order itself, so it ends only because the
            // method invoked with state at the bottom of each pass changes it.
            while (state.order < length) {
                int i3 = decodeRound + 115;
                decodeStep = i3 % 128;
                int i4 = i3 % 2;
                // Raw characters are read by state.order, so encoded must hold at least length
                // chars or an ArrayIndexOutOfBoundsException escapes.
                state.letter = chars[state.order];
                // Each character is first offset by base, for example raw 5 with base 100 gives
                // 105, before the reflective transform.
                decoded[state.order] = (char) (base + state.letter);
                int index = state.order;
                char c = decoded[index];
                // The offset character is transformed together with charKey by a static method
                // taking two ints; argument order is (char code, key).
                int key = charKey;
                char charValue;
                try {
                    Object[] args = new Object[2];
                    args[1] = key;
                    args[0] = (int) c;
                    // When the lookup for this id returns null, register is called with arguments
                    // computed from platform calls and constants, and its return is used as the
                    // Method.
                    Object method = MethodTable.lookup(1226238903);
                    if (method == null) {
                        // These terms come from platform calls and feed register directly; their
                        // values are not otherwise used.
                        int i5 = 49 - (android.os.Process.myTid() >> 22);
                        char c1 = (char) (35725 - TextUtils.indexOf("", "", 0));
                        int i6 = Gravity.getAbsoluteGravity(0, 0) + 2878;
                        byte b = 0;
                        byte b1 = b;
                        method = MethodTable.register(i5, c1, i6, 463712212, false,
                                decryptStringA(b, b1, b1), new Class[]{int.class, int.class});
                    }
                    // Invoked statically with a null receiver; the result is unboxed as a
                    // Character, so a non-Character return would fail the cast.
                    charValue = (Character) ((Method) method).invoke(null, args);
                } catch (Throwable e) {
                    // Reflective calls wrap the callee's exception in InvocationTargetException;
                    // rethrowing the cause surfaces the original, and anything without a cause is
                    // rethrown as is.
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }
                // The transformed character replaces the offset one at the same index.
                decoded[index] = charValue;
                // The state object is passed as both arguments; this call is what advances
                // state.order for the loop.
                try {
                    Object[] args = new Object[2];
                    args[1] = state;
                    args[0] = state;
                    Object method = MethodTable.lookup(-2009915307);
                    if (method == null) {
                        method = MethodTable.register(ExpandableListView.getPackedPositionType(0L)
                                + 70, (char) ((ViewConfiguration.getJumpTapTimeout() >> 16) + 19666),
                                1906 - (ViewConfiguration.getPressedStateDuration() >> 16), -628726730, false, "",
                                new Class[]{Object.class, Object.class});
                    }
                    ((Method) method).invoke(null, args);
                } catch (Throwable e) {
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }
            }
            // A positive shift rotates left by shift: for length 5 and shift 2, "abcde" is copied,
            // "ab" goes to slots 3 and 4 and "cde" to slots 0 to 2, giving "cdeab". A shift above
            // length makes arraycopy throw IndexOutOfBoundsException.
            if (shift > 0) {
                state.position = shift;
                char[] copy = new char[length];
                System.arraycopy(decoded, 0, copy, 0, length);
                // A full copy is taken first because both copies write into decoded, which would
                // otherwise overwrite characters that have not yet been moved.
                System.arraycopy(copy, 0, decoded, length - state.position, state.position);
                System.arraycopy(copy, state.position, decoded, 0, length - state.position);
            }
            // Reversal runs after rotation, so the two compose in that order; the reversed buffer
            // replaces decoded only once the loop ends.
            if (reverse) {
                int i3 = decodeRound + 11;
                decodeStep = i3 % 128;
                int i4 = i3 % 2;
                char[] reversed = new char[length];
                state.order = 0;
                // As in the first loop, state.order advances only through the reflective call made
                // in each branch.
                while (state.order < length) {
                    int i5 = decodeRound + 5;
                    decodeStep = i5 % 128;
                    if (i5 % 2 != 0) {
                        reversed[state.order] = decoded[length / state.order];
                        try {
                            Object[] args = new Object[2];
                            args[1] = state;
                            args[0] = state;
                            Object method = MethodTable.lookup(-2009915307);
                            if (method == null) {
                                method = MethodTable.register(70
                                        - View.MeasureSpec.makeMeasureSpec(0, 0),
                                        (char) (19666 - (ViewConfiguration.getLongPressTimeout() >> 16)),
                                        1906 - TextUtils.getTrimmedLength(""), -628726730, false, "",
                                        new Class[]{Object.class, Object.class});
                            }
                            ((Method) method).invoke(null, args);
                        } catch (Throwable e) {
                            Throwable cause = e.getCause();
                            if (cause != null) {
                                throw cause;
                            }
                            throw e;
                        }
                    } else {
                        // Mirror indexing: for length 4, slot 0 takes decoded[3] and slot 3 takes
                        // decoded[0].
                        reversed[state.order] = decoded[length - state.order - 1];
                        try {
                            Object[] args = new Object[2];
                            args[1] = state;
                            args[0] = state;
                            Object method = MethodTable.lookup(-2009915307);
                            if (method == null) {
                                long packedPositionForChild = ExpandableListView.getPackedPositionForChild(0, 0);
                                method = MethodTable.register(69
                                        - (packedPositionForChild < 0L ? -1
                                        : packedPositionForChild == 0L ? 0 : 1),
                                        (char) (19665 - TextUtils.indexOf("", '0', 0)),
                                        (android.os.Process.myTid() >> 22) + 1906, -628726730, false, "",
                                        new Class[]{Object.class, Object.class});
                            }
                            ((Method) method).invoke(null, args);
                        } catch (Throwable e) {
                            Throwable cause = e.getCause();
                            if (cause != null) {
                                throw cause;
                            }
                            throw e;
                        }
                    }
                }
                // Counter update after reversal; decodeRound becomes decodeStep + 73 mod 128.
                int i5 = decodeStep + 73;
                decodeRound = i5 % 128;
                int i6 = i5 % 2;
                decoded = reversed;
            }
            // The method is void, so the decoded text is handed back through out[0]; every caller
            // passes a fresh one-slot array.
            out[0] = new String(decoded);
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    // Returns {int[]{seed}, null, int[]{seed state}, int[]{hash}} describing the probed environment.
    public static Object[] probe(Context context, int seed, int flags, int salt) {
        // Any Throwable from reflection or decoding leaves probe through sneakyThrow, including
        // checked ones such as ClassNotFoundException.
        try {
            int i3 = 2 % 2;
            // A null context skips all probing: slot 0 and slot 2 both hold seed, slot 1 is null,
            // and slot 3 gets the hash.
            if (context == null) {
                Object[] result = new Object[4];
                int[] seedOut = (int[]) (result[0] = new int[1]);
                int[] stateOut = (int[]) (result[2] = new int[1]);
                result[3] = new int[1];
                seedOut[0] = seed;
                stateOut[0] = seed;
                result[1] = null;
                // Depends only on seed; the mixed and-or-not terms with paired multipliers
                // collapse to a seed-dependent constant.
                int i4 = 1704643114 + (~(0xfdedfa7d | seed) | ~(0x6fdbb7eb | seed)) * 69
                        + (~(seed | 0x4b9ab7aa) | (~(0xd9acfa3c | seed) | 0x24410041)) * -69 - 774372152;
                // NoiseSource.value() enters the sum at this point, so the hash also depends on
                // whatever it returns.
                int noise = NoiseSource.value();
                int i5 = i4 * 185;
                int i6 = (i5 << 1) - i5;
                int i7 = -(-((~i4 | i4) * -368));
                // (a ^ b) + ((a & b) << 1) is another spelling of a + b; the same identity recurs
                // throughout probe.
                int i8 = (i6 ^ i7) + ((i7 & i6) << 1);
                int i9 = ~i4;
                int i10 = ~noise;
                int i11 = (i9 & i10 | i9 ^ i10) * 184;
                int i12 = (i8 ^ i11) + ((i11 & i8) << 1);
                int i13 = ~i4;
                int i14 = ~(i13 | 0xffffffff ^ i13);
                int i15 = ~i10;
                int i16 = (i15 & i14 | i14 ^ i15 | ~i4) * 184;
                int i17 = -(-(((i12 | i16) << 1) - (i16 ^ i12)));
                // Adds salt to the derived value, for example salt 10 and derived value 5 give 15.
                int i18 = ((salt | i17) << 1) - (salt ^ i17);
                // Xorshift-style mixing with shifts 13, 17 (unsigned) and 5; (a | b) & ~(a & b) on
                // the next line is just a ^ b.
                int i19 = i18 << 13 ^ i18;
                int i20 = i19 >>> 17;
                int i21 = (i19 | i20) & ~(i19 & i20);
                ((int[]) result[3])[0] = i21 ^ i21 << 5;
                return result;
            }
            // (round ^ 0x55) + ((round & 0x55) << 1) is round + 85, so a probeRound of 13 sets
            // probeStep to 98.
            int round = probeRound;
            int i4 = (round ^ 0x55) + ((round & 0x55) << 1);
            probeStep = i4 % 128;
            int i5 = i4 % 2;
            int i6;
            Object info;
            // Resolves a class and a no-argument method by decoded names and invokes that method
            // on context; the result is kept as info for the field test below.
            try {
                int i7 = -KeyEvent.keyCodeFromString("");
                int noise = NoiseSource.value();
                int i8 = i7 * -494 - 3458;
                int i9 = -(-(~(i7 ^ 7 | i7 & 7) * -495));
                int i10 = (i8 ^ i9) + ((i8 & i9) << 1);
                int i11 = ~noise;
                int i12 = -(-((i7 | i11) * 495));
                int i13 = ~i7;
                int i14 = ~(i13 & ~7 | i13 ^ 0xfffffff8);
                int i15 = ~(i7 & i11 | i11 ^ i7);
                int i16 = -TextUtils.indexOf("", "", 0);
                int i17 = i16 * 934;
                int i18 = ~i16;
                i6 = ~seed;
                int i19 = ~(i18 ^ i6 | i18 & i6);
                int i20 = ~(0xffffffe8 | i6);
                int i21 = ~(0xffffffe8 ^ i16 | ~0x17 & i16);
                int i22 = ((i17 | 0xffffac44) << 1) - (i17 ^ 0xffffac44) + (0xffffffe8 ^ i19 | ~0x17 & i19) * -933
                        - ~((i20 ^ i21 | i20 & i21) * 933) - 1;
                int i23 = -(-(~(i16 ^ 0x17 | i16 & 0x17) * 933));
                int i24 = 100 - TextUtils.indexOf("", '0', 0, 0);
                Object[] classOut = new Object[1];
                // The shift, length and base arguments are computed arithmetically; the decoded
                // name is then used by Class.forName.
                decodeString("",
                        (i10 & i12) + (i12 | i10) - ~((i15 & i14 | i14 ^ i15) * 495) - 1, false,
                        ((i23 & i22) << 1) + (i22 ^ i23), i24, classOut);
                // An unknown class name throws ClassNotFoundException, which has no cause, so it
                // is rethrown and then leaves probe.
                Class<?> c = Class.forName((String) classOut[0]);
                int i25 = -(-(KeyEvent.getMaxKeyCode() >> 16));
                int i26 = 16777234 + Color.rgb(0, 0, 0);
                int i27 = 103 - (ViewConfiguration.getScrollBarSize() >> 8);
                Object[] methodOut = new Object[1];
                decodeString("",
                        ((i25 & 4) << 1) + (i25 ^ 4), false, i26, i27, methodOut);
                // Null parameter types select the no-argument overload, and a null argument array
                // invokes it with no arguments; context is the receiver.
                info = c.getMethod((String) methodOut[0], (Class<?>[]) null).invoke(context, (Object[]) null);
            } catch (Throwable e) {
                Throwable cause = e.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw e;
            }
            // Platform-call results mixed with seed give decodeString arguments for the class that
            // declares the field read from info.
            long packedPositionForGroup = ExpandableListView.getPackedPositionForGroup(0);
            int i7 = -(packedPositionForGroup < 0L ? -1 : packedPositionForGroup == 0L ? 0 : 1);
            int i8 = i7 * -665 + 10020;
            int i9 = ~i7;
            int i10 = -(-(i9 * -333));
            int i11 = ~seed;
            int i12 = ~(i9 ^ i11 | i9 & i11);
            int i13 = ~(seed ^ 0x1e | seed & 0x1e);
            int i14 = ~(i9 & seed | i9 ^ seed);
            int i15 = ~(i6 ^ 0x1e | i6 & 0x1e);
            int i16 = (i8 ^ i10) + ((i8 & i10) << 1) - ~-(-((i12 & i13 | i12 ^ i13) * 333)) - 1
                    + (i14 & i15 | i14 ^ i15) * 333;
            int i17 = -Drawable.resolveOpacity(0, 0);
            int i18 = (i17 & 0x22) + (i17 | 0x22);
            int i19 = -View.combineMeasuredStates(0, 0);
            int i20 = i19 * 677 - 66825;
            int i21 = i19 | seed;
            int i22 = (i21 & ~0x63 | i21 ^ 0xffffff9c) * -676;
            int i23 = (i20 & i22) + (i20 | i22);
            int i24 = ~(0xffffff9c | i19);
            int i25 = ~(i6 | i19);
            int i26 = -(-((i24 ^ i25 | i24 & i25) * 676));
            int i27 = ~i19;
            int i28 = ~(i27 & ~0x63 | i27 ^ 0xffffff9c);
            int i29 = ~(~0x63 & i6 | 0xffffff9c ^ i6);
            int i30 = i29 & i28 | i28 ^ i29;
            int i31 = i19 & 0x63 | i19 ^ 0x63;
            int i32 = ~(i31 & seed | i31 ^ seed);
            Object[] classOut = new Object[1];
            decodeString("",
                    i16, false, i18, (i23 ^ i26) + ((i26 & i23) << 1) + (i32 & i30 | i30 ^ i32) * 676, classOut);
            // The class is resolved again by name rather than taken from info.getClass(), so the
            // field is looked up on the decoded class.
            Class<?> infoClass = Class.forName((String) classOut[0]);
            int size = View.MeasureSpec.getSize(0);
            int noise = NoiseSource.value();
            int i33 = size * -721 - 721;
            int i34 = ~noise;
            int i35 = ~size;
            int i36 = ~(i35 ^ 0xfffffffe | i35 & ~1);
            int i37 = i34 ^ i36 | i36 & i34;
            int i38 = size ^ 1 | size & 1;
            int i39 = ~i38;
            int i40 = (i37 ^ i39 | i39 & i37) * 1444;
            int i41 = ~i38;
            int i42 = ~(size ^ noise | size & noise);
            int i43 = i41 & i42 | i41 ^ i42;
            int i44 = ~(noise & 1 | noise ^ 1);
            int i45 = ~(i35 | 1);
            int i46 = ~(~1 & size | 0xfffffffe ^ size);
            int i47 = (i33 & i40) + (i40 | i33) - ~-(-((i43 & i44 | i43 ^ i44) * -1444)) - 1
                    + (i45 & i46 | i45 ^ i46) * 722;
            int i48 = android.os.Process.getThreadPriority(0) + 20 >> 6;
            int i49 = ~i48;
            int i50 = i48 * -381 + 960 - ~-(-(i49 * -191)) - 1;
            int i51 = ~(seed ^ 5 | seed & 5);
            int i52 = -(-((i48 & i51 | i48 ^ i51) * 191));
            int i53 = (i50 ^ i52) + ((i52 & i50) << 1);
            int i54 = (~(i49 ^ 5 | i49 & 5) | ~(i11 | 5)) * 191;
            int i55 = (i53 & i54) + (i54 | i53);
            int i56 = -Color.blue(0);
            int i57 = i56 * -464;
            int i58 = (i57 ^ 0xfffe82f7) + ((i57 & ~0x17d08) << 1);
            int i59 = ~i56;
            int i60 = ~(seed | 0x69);
            int i61 = (i59 & i60 | i59 ^ i60) * -465;
            int i62 = ((i58 | i61) << 1) - (i61 ^ i58);
            int i63 = ~i56;
            int i64 = ~(i63 | seed);
            int i65 = -(-((i64 & 0x69 | i64 ^ 0x69) * 930));
            int i66 = ((i62 | i65) << 1) - (i65 ^ i62);
            int i67 = seed ^ 0x69 | seed & 0x69;
            int i68 = -(-((i63 & i67 | i67 ^ i63) * 465));
            Object[] fieldOut = new Object[1];
            // This name is decoded with reverse set, so its characters are mirrored after any
            // rotation.
            decodeString("", i47, true, i55, ((i66 | i68) << 1) - (i68 ^ i66), fieldOut);
            int i69;
            // getField finds only public fields; getInt reads it from info, and bit value 2
            // decides which state-word branch follows.
            if ((infoClass.getField((String) fieldOut[0]).getInt(info) & 2) != 0) {
                int i70 = probeStep + 109;
                probeRound = i70 % 128;
                int i71 = i70 % 2;
                i69 = 1;
            } else {
                i69 = 0;
            }
            Object[] result;
            // Bit clear: slot 2 keeps seed, so the identity check at the end of this section lets
            // probing continue.
            if (i69 == 0) {
                result = new Object[4];
                int[] seedOut = (int[]) (result[0] = new int[1]);
                int[] stateOut = (int[]) (result[2] = new int[1]);
                int[] hashOut = (int[]) (result[3] = new int[1]);
                seedOut[0] = seed;
                stateOut[0] = seed;
                result[1] = null;
                // Built only from seed and its complement i11; like the earlier constants it mixes
                // into the hash and nothing else.
                int i70 = 576593513 + (0xbffe6e9e | seed) * -676 + (~(0x19da2c0a | i11) | 0x40019161) * 676
                        + (~(0xa7ec6e9c | i11) | 0x18120002 | ~(0x59dbbd6b | seed)) * 676;
                int i71 = -(-(i70 * -756)) + i6 * -757;
                int i72 = ~i70;
                int i73 = -(-(~(i72 ^ seed | i72 & seed) * 1514));
                int i74 = ~i70;
                int i75 = ~(0xffffffff ^ i72 | i72) | ~(i74 & i11 | i74 ^ i11);
                int i76 = ~(i70 & seed | i70 ^ seed);
                // salt plus the derived term, then the same 13, 17, 5 xorshift mix on the next
                // lines.
                int i77 = salt + (((i71 | i73) << 1) - (i71 ^ i73) + (i75 & i76 | i75 ^ i76) * 757);
                int i78 = i77 << 13;
                int i79 = (i78 | i77) & ~(i77 & i78);
                int i80 = i79 >>> 17;
                int i81 = (i79 | i80) & ~(i79 & i80);
                int i82 = i81 << 5;
                // ~a & b | ~b & a equals a ^ b, completing the final xorshift step.
                hashOut[0] = ~i81 & i82 | ~i82 & i81;
                // (i83 & 0x31) + (i83 | 0x31) is i83 + 49.
                int i83 = probeStep;
                int i84 = (i83 & 0x31) + (i83 | 0x31);
                probeRound = i84 % 128;
                int i85 = i84 % 2;
            } else {
                // Bit set: probeRound becomes probeStep + 73 mod 128.
                int i70 = probeStep;
                int i71 = ((i70 | 0x49) << 1) - (i70 ^ 0x49);
                probeRound = i71 % 128;
                int i72 = i71 % 2;
                result = new Object[4];
                int[] seedOut = (int[]) (result[0] = new int[1]);
                int[] stateOut = (int[]) (result[2] = new int[1]);
                int[] hashOut = (int[]) (result[3] = new int[1]);
                seedOut[0] = seed;
                // Flips the low bit of seed, for example 6 becomes 7, which makes the check below
                // return at once.
                stateOut[0] = seed ^ 1;
                result[1] = null;
                int i73 = salt + (1831690685 + ~(0x2723d77b | i11) * -560 + ~(0xb737df7f | seed) * -560
                        + (~(0x4ac9e5f2 | i11) | 0x25221209) * 560 + 16);
                int i74 = i73 << 13;
                int i75 = i74 & ~i73 | ~i74 & i73;
                int i76 = i75 >>> 17;
                int i77 = ~i75 & i76 | ~i76 & i75;
                int i78 = i77 << 5;
                hashOut[0] = ~i77 & i78 | ~i78 & i77;
            }
            // Only the bit-set branch makes slot 2 differ from seed, so this returns early for
            // that case; otherwise the Set test follows.
            if (((int[]) result[2])[0] != seed) {
                int i70 = probeStep;
                int i71 = i70 + 87;
                probeRound = i71 % 128;
                if (i71 % 2 == 0) {
                    ((Object) null).hashCode();
                    throw null;
                }
                // Recomputes the same sum as i71 before storing it again.
                i70 += 87;
                probeRound = i70 % 128;
                int i72 = i70 % 2;
                return result;
            }
            // Obtains a Set from a static no-argument method registered under this id.
            Set<?> set;
            try {
                Object method = MethodTable.lookup(-1185383580);
                if (method == null) {
                    int i70 = TextUtils.lastIndexOf("", '0') + 53;
                    char c1 = (char) ((byte) KeyEvent.getModifierMetaStateMask() + 34443);
                    int i71 = View.getDefaultSize(0, 0) + 5524;
                    // With keyB at 189, b is 21; the next line reads encodedBytes[21], so the
                    // table must hold at least 22 entries.
                    byte b = (byte) (keyB & 0x57);
                    byte b1 = (byte) (encodedBytes[21] + 1);
                    Object[] nameOut = new Object[1];
                    decryptStringB(b, b1, b1, nameOut);
                    method = MethodTable.register(i70, c1, i71, -336773369, false,
                            (String) nameOut[0], new Class[0]);
                }
                // Invoked with a null receiver and no arguments, and the result is cast to Set; a
                // non-Set return would throw ClassCastException.
                set = (Set<?>) ((Method) method).invoke(null, (Object[]) null);
            } catch (Throwable e) {
                Throwable cause = e.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw e;
            }
            // This entry is used as a Field rather than a Method, registered with null parameter
            // types; get(null) reads it as a static field.
            Object field = MethodTable.lookup(1204470180);
            if (field == null) {
                int i70 = 52 - ExpandableListView.getPackedPositionType(0L);
                char c1 = (char) (34442 - (ViewConfiguration.getTouchSlop() >> 8));
                int i71 = (ViewConfiguration.getPressedStateDuration() >> 16) + 5524;
                byte[] bs = encodedBytes;
                byte b = (byte) -bs[18];
                byte b1 = bs[10];
                Object[] nameOut = new Object[1];
                decryptStringB(b, b1, (byte) (b1 | 0x25), nameOut);
                field = MethodTable.register(i70, c1, i71, 360678855, false, (String) nameOut[0],
                        null);
            }
            // Labeled block: if the Set holds either static field's value, control reaches the SDK
            // 30 test; if it holds neither, break check jumps straight to the flags test.
            check: {
                // The second field is looked up only when the first value is absent, so a hit on
                // the first skips it.
                if (!set.contains(((Field) field).get(null))) {
                    Object otherField = MethodTable.lookup(-986694391);
                    if (otherField == null) {
                        int i70 = 52 - (ViewConfiguration.getMaximumFlingVelocity() >> 16);
                        float maxVolume = AudioTrack.getMaxVolume();
                        char c1 = (char) ((maxVolume > 0.0F ? 1 : maxVolume == 0.0F ? 0 : -1) + 34441);
                        int i71 = (ViewConfiguration.getKeyRepeatTimeout() >> 16) + 5524;
                        byte b = (byte) (keyB & 0x57);
                        byte b1 = (byte) (encodedBytes[21] + 1);
                        Object[] nameOut = new Object[1];
                        decryptStringB(b, b1, b1, nameOut);
                        otherField = MethodTable.register(i70, c1, i71, -1752860310, false,
                                (String) nameOut[0], null);
                    }
                    // A miss on both values leaves the block without the SDK test.
                    if (!set.contains(((Field) otherField).get(null))) {
                        break check;
                    }
                }
                // On API level 30 with a Set match, probe returns with slot 2 equal to seed and a
                // hash that includes the elapsed realtime.
                if (Build.VERSION.SDK_INT == 30) {
                    int i70 = probeRound + 59;
                    probeStep = i70 % 128;
                    int i71 = i70 % 2;
                    Object[] apiResult = new Object[4];
                    int[] seedOut = (int[]) (apiResult[0] = new int[1]);
                    int[] stateOut = (int[]) (apiResult[2] = new int[1]);
                    apiResult[3] = new int[1];
                    seedOut[0] = seed;
                    stateOut[0] = seed;
                    apiResult[1] = null;
                    // Casting elapsedRealtime to int keeps the low 32 bits, so this hash changes
                    // between calls.
                    int i72 = (int) SystemClock.elapsedRealtime();
                    int i73 = ~i72;
                    int i74 = ~(i73 | 0x63fcb104);
                    int i75 = -(-(-739252943
                            + (~(0xf20ef396 | i73) | 0x1f00000 | ~(0x9c034efb | i73) | ~(0x6ffdbd6d | i72)) * -84
                            + (~(i72 | 0x9c034efb) | 0xdf10c69 | i74) * -84 + (0x90024292 | i74) * 84));
                    // Again salt plus the derived value, through the a + b identity.
                    int i76 = ((salt | i75) << 1) - (salt ^ i75);
                    int i77 = i76 << 13;
                    int i78 = i77 & ~i76 | ~i77 & i76;
                    int i79 = i78 ^ i78 >>> 17;
                    int i80 = i79 << 5;
                    ((int[]) apiResult[3])[0] = (i79 | i80) & ~(i79 & i80);
                    int i81 = probeRound + 25;
                    probeStep = i81 % 128;
                    if (i81 % 2 != 0) {
                        int i82 = 12 / 0;
                    }
                    return apiResult;
                }
            }
            // Setting bit 0x20 of flags skips the value comparison and goes straight to the
            // fallback result.
            if ((flags & 0x20) == 0) {
                boolean equals;
                try {
                    // Up to API 33, a decoded key is passed to a static String method, and its
                    // result is compared with a decoded expected string; above 33, a
                    // long-returning method is used instead.
                    if (Build.VERSION.SDK_INT <= 33) {
                        float scrollFriction = ViewConfiguration.getScrollFriction();
                        int i70 = scrollFriction > 0.0F ? 1 : scrollFriction == 0.0F ? 0 : -1;
                        int i71 = ~(~i70 | 0xfffffff7 | i6);
                        int i72 = ~(seed ^ 8 | seed & 8);
                        int i73 = ~(0xfffffff7 ^ i11 | ~8 & i11);
                        int i74 = ~(i70 | seed);
                        int i75 = ~i70;
                        int i76 = ~(i75 & i11 | i75 ^ i11);
                        int i77 = ~(0xfffffff7 | i70);
                        int i78 = i76 & i77 | i76 ^ i77;
                        int i79 = ~(i70 & seed | i70 ^ seed);
                        int i80 = i70 * -519 + 4168 + (i71 & i72 | i71 ^ i72) * 520
                                + (i73 & i74 | i73 ^ i74) * -1040 - ~-(-((i79 & i78 | i78 ^ i79) * 520)) - 1;
                        int i81 = -(ViewConfiguration.getKeyRepeatDelay() >> 16);
                        int i82 = i81 * -830 + 10816;
                        int i83 = ~(0xfffffff2 ^ i11 | ~0xd & i11);
                        int i84 = ~(i81 | 0xd | seed);
                        int i85 = (i83 & i84 | i83 ^ i84) * -831;
                        int i86 = (i82 & i85) + (i82 | i85) + ~(0xfffffff2 | i81 | seed) * -1662;
                        int i87 = ~i81;
                        int i88 = ~(i87 & i11 | i87 ^ i11);
                        int i89 = ~(i81 | seed);
                        int i90 = i89 & i88 | i88 ^ i89;
                        int i91 = ~(seed | 0xd);
                        int i92 = -(-((i90 & i91 | i90 ^ i91) * 831));
                        long uptimeMillis = SystemClock.uptimeMillis();
                        int i93 = uptimeMillis < 0L ? -1 : uptimeMillis == 0L ? 0 : 1;
                        int i94 = i93 * -129;
                        int i95 = ((i94 | 0x3226) << 1) - (i94 ^ 0x3226)
                                + ~(0xffffff9d ^ i11 | ~0x62 & i11 | i93) * 130;
                        int i96 = ~0x62 & i93 | 0xffffff9d ^ i93;
                        int i97 = -(-(~i96 * -260));
                        int i98 = (i95 & i97) + (i97 | i95);
                        int i99 = ~i93;
                        int i100 = ~(i99 & 0x62 | i99 ^ 0x62);
                        int i101 = ~(i96 & seed | i96 ^ seed);
                        int i102 = (i100 & i101 | i100 ^ i101) * 130;
                        Object[] keyOut = new Object[1];
                        // Key and expected text are both decoded with reverse set.
                        decodeString("", i80, true,
                                ((i86 | i92) << 1) - (i92 ^ i86), ((i98 | i102) << 1) - (i102 ^ i98), keyOut);
                        String key = (String) keyOut[0];
                        Object property;
                        try {
                            Object[] args = {key};
                            // Registered with a single String parameter; the key is its only
                            // argument.
                            Object method = MethodTable.lookup(1828795215);
                            if (method == null) {
                                int i103 = AndroidCharacter.getMirror('0') + 4;
                                long packedPositionForChild = ExpandableListView.getPackedPositionForChild(0, 0);
                                char c1 = (char) ((packedPositionForChild < 0L ? -1
                                        : packedPositionForChild == 0L ? 0 : 1) + 1);
                                int i104 = (ViewConfiguration.getKeyRepeatDelay() >> 16) + 6473;
                                byte[] bs = encodedBytes;
                                byte b = (byte) (bs[21] + 1);
                                byte b1 = bs[24];
                                byte b2 = bs[8];
                                Object[] nameOut = new Object[1];
                                decryptStringB(b, b1, b2, nameOut);
                                method = MethodTable.register(i103, c1, i104,
                                        1068791596, false, (String) nameOut[0], new Class[]{String.class});
                            }
                            // A null property makes equals below throw NullPointerException, which
                            // the catch turns into a false match.
                            property = ((Method) method).invoke(null, args);
                        } catch (Throwable e) {
                            Throwable cause = e.getCause();
                            if (cause != null) {
                                throw cause;
                            }
                            throw e;
                        }
                        int i103 = -(ViewConfiguration.getTapTimeout() >> 16);
                        int i104 = (i103 ^ 1) + ((i103 & 1) << 1);
                        int i105 = -TextUtils.lastIndexOf("", '0');
                        int rgb = Color.rgb(0, 0, 0);
                        int i106 = rgb * -209;
                        int i107 = (i106 ^ 0x2effd7ff) + ((i106 & 0x2effd7ff) << 1);
                        int i108 = ~rgb;
                        int i109 = ~(i108 ^ 0xfeffffce | i108 & 0xfeffffce) * 210;
                        int i110 = ~(0xfeffffce ^ i6 | 0xfeffffce & i6);
                        int i111 = ~(i108 ^ seed | i108 & seed);
                        int i112 = i108 & i11 | i108 ^ i11;
                        int i113 = ~(i112 & 0x1000031 | i112 ^ 0x1000031);
                        int i114 = rgb & 0xfeffffce | 0xfeffffce ^ rgb;
                        int i115 = ~(i114 & seed | i114 ^ seed);
                        Object[] expectedOut = new Object[1];
                        decodeString("", i104, true, i105,
                                ((i107 | i109) << 1) - (i107 ^ i109) - ~((i110 & i111 | i110 ^ i111) * 210) - 1
                                - ~-(-((i113 & i115 | i113 ^ i115) * 210)) - 1, expectedOut);
                        // The comparison is property.equals(expected), so it relies on the
                        // returned object's equals.
                        equals = property.equals((String) expectedOut[0]);
                    } else {
                        // Counter update: probeRound becomes probeStep + 83 mod 128.
                        int i70 = probeStep;
                        int i71 = (i70 ^ 0x53) + ((i70 & 0x53) << 1);
                        probeRound = i71 % 128;
                        int i72 = i71 % 2;
                        int i73 = -AndroidCharacter.getMirror('0');
                        int i74 = (i73 & 0x31) + (i73 | 0x31);
                        float minVolume = AudioTrack.getMinVolume();
                        int i75 = -(minVolume > 0.0F ? 1 : minVolume == 0.0F ? 0 : -1);
                        int i76 = ~(0xffffffe3 ^ i6 | i6 & ~0x1c);
                        int i77 = i75 * -112 - 3136 + (i76 & i75 | i75 ^ i76) * 226;
                        int i78 = ~i75;
                        int i79 = ~(i78 & 0x1c | i78 ^ 0x1c);
                        int i80 = ~(~i75 | seed);
                        int i81 = i79 & i80 | i79 ^ i80;
                        int i82 = 0xffffffe3 | i11;
                        int i83 = ~(i75 & i82 | i82 ^ i75);
                        int i84 = -(-((i83 & i81 | i81 ^ i83) * -113));
                        int indexOf = TextUtils.indexOf("", "", 0, 0);
                        int i85 = indexOf * -1335;
                        int i86 = ~(indexOf ^ seed | indexOf & seed);
                        int i87 = (i85 & ~0xf4e9) + (i85 | 0xffff0b16) + (i86 & ~0x5e | 0xffffffa1 ^ i86) * -668;
                        int i88 = ~(0xffffffa1 | seed);
                        int i89 = (i88 & indexOf | indexOf ^ i88) * 1336;
                        int i90 = indexOf | seed;
                        Object[] keyOut = new Object[1];
                        decodeString("",
                                i74, true, ((i77 | i84) << 1) - (i84 ^ i77) + ~(0xffffffe3 | seed) * 113,
                                (i87 & i89) + (i89 | i87) - ~-(-((i90 & ~0x5e | i90 ^ 0xffffffa1) * 668)) - 1, keyOut);
                        String key = (String) keyOut[0];
                        long longValue;
                        try {
                            Object[] args = {key};
                            // Registered with a String parameter; its result is unboxed as Long,
                            // and a null return throws NullPointerException, which the catch turns
                            // into false.
                            Object method = MethodTable.lookup(2924635);
                            if (method == null) {
                                float maxVolume = AudioTrack.getMaxVolume();
                                int i91 = 53 - (maxVolume > 0.0F ? 1 : maxVolume == 0.0F ? 0 : -1);
                                char c1 = (char) (59725 - TextUtils.indexOf("", ""));
                                float minVolume1 = AudioTrack.getMinVolume();
                                int i92 = 6317 - (minVolume1 > 0.0F ? 1 : minVolume1 == 0.0F ? 0 : -1);
                                byte b = (byte) (encodedBytes[20] - 1);
                                byte b1 = (byte) (b | 8);
                                Object[] nameOut = new Object[1];
                                decryptStringB(b, b1, (byte) (b1 + 5), nameOut);
                                method = MethodTable.register(i91, c1, i92, 1385817144,
                                        false, (String) nameOut[0], new Class[]{String.class});
                            }
                            longValue = (Long) ((Method) method).invoke(null, args);
                        } catch (Throwable e) {
                            Throwable cause = e.getCause();
                            if (cause != null) {
                                throw cause;
                            }
                            throw e;
                        }
                        // Combines longValue with the truncated elapsed realtime and constants in
                        // 64-bit arithmetic; only the two 32-bit halves of l6 are tested
                        // afterward.
                        long l = -268160400;
                        long elapsedRealtime = SystemClock.elapsedRealtime();
                        // Truncating to int and widening back keeps only the low 32 bits,
                        // sign-extended.
                        long l1 = (int) elapsedRealtime;
                        long l2 = -1;
                        long l3 = l1 ^ l2;
                        long l4 = 521;
                        long l5 = l ^ l2;
                        long l6 = 522 * l + -520 * longValue + -1042 * (l | (l3 | longValue) ^ l2)
                                + (longValue | l1) * l4
                                + l4 * (l2 ^ (longValue | (l3 | l)) | ((l5 | longValue ^ l2) ^ l2 | (l5 | l1) ^ l2))
                                + 672740306;
                        int mask = ~(0x541c1774 | i11) | 0x2218080 | ~(0xa9c66d1f | i11);
                        // Because + binds tighter than &, the high word is masked by the whole
                        // seed-derived sum, not just by 899467410.
                        int high = (int) (l6 >> 32) & 899467410 + (~(0xfffbfaeb | seed) | mask) * 590 + mask * -1180
                                + (~(0x563992e0 | i11) | ~(0xabe3e88b | i11)) * 590;
                        // Same precedence here: the low word is ANDed with the full sum on the
                        // right.
                        int low = (int) l6 & 818885255 + (0x2a600066 | i11) * 1324
                                + (~(0x2a65a866 | seed) | ~(0x7ff001ef | seed)) * -1324 + 1359243334;
                        // high & low | high ^ low equals high | low, so this matches only when the
                        // masked words OR to exactly 1.
                        if ((high & low | high ^ low) == 1) {
                            int round1 = probeRound;
                            int i96 = ((round1 | 0x51) << 1) - (round1 ^ 0x51);
                            probeStep = i96 % 128;
                            if (i96 % 2 != 0) {
                                int i97 = 5 % 3;
                            }
                            equals = true;
                        } else {
                            equals = false;
                        }
                    }
                } catch (Exception e) {
                    // Only Exception is caught, so any Exception from reflection or unboxing
                    // counts as no match, while an Error still propagates.
                    equals = false;
                }
                // A match returns with slot 2 holding seed with bits 1 and 3 flipped.
                if (equals) {
                    Object[] matchResult = new Object[4];
                    int[] seedOut = (int[]) (matchResult[0] = new int[1]);
                    int[] stateOut = (int[]) (matchResult[2] = new int[1]);
                    int[] hashOut = (int[]) (matchResult[3] = new int[1]);
                    seedOut[0] = seed;
                    // Because i11 is ~seed, this equals seed ^ 0xa; for seed 5 (0101) the result
                    // is 15 (1111).
                    stateOut[0] = seed & ~0xa | i11 & 0xa;
                    matchResult[1] = null;
                    int i70 = -1730354545 + (~(0xe9fe49e1 | seed) | 0xa413f8b0) * -318
                            + (~(0xa413f8b0 | seed) | ~(0x5fedb75f | i11)) * 318
                            + (~(0xb613febe | i11) | ~(0x5fedb75f | seed)) * 318;
                    // i70 + 16 by the a + b identity; salt is then added on the next line.
                    int i71 = (i70 ^ 0x10) + ((i70 & 0x10) << 1);
                    int i72 = (salt ^ i71) + ((salt & i71) << 1);
                    int i73 = i72 << 13;
                    int i74 = (i73 | i72) & ~(i72 & i73);
                    int i75 = i74 ^ i74 >>> 17;
                    hashOut[0] = i75 ^ i75 << 5;
                    return matchResult;
                }
            }
            // Reached when flags bit 0x20 is set, when the value comparison fails, or when the Set
            // test passes on an SDK other than 30; slot 2 keeps seed.
            Object[] fallback = new Object[4];
            int[] seedOut = (int[]) (fallback[0] = new int[1]);
            int[] stateOut = (int[]) (fallback[2] = new int[1]);
            fallback[3] = new int[1];
            seedOut[0] = seed;
            stateOut[0] = seed;
            fallback[1] = null;
            int i70 = 560824323 + (0x921fddf6 | i11) * 1444
                    + (~(seed | 0x2606cdb2) | 0x90191044 | ~(seed | 0x4be6efbb)) * -1444 - 501219998;
            int finalNoise = NoiseSource.value();
            int i71 = ~i70;
            int i72 = i70 * -209 + ~(i71 | 0xffffffff ^ i71) * 210;
            int i73 = ~i70;
            int i74 = ~finalNoise;
            int i75 = -(-((~(i73 ^ i74 | i73 & i74) | ~(0xffffffff ^ finalNoise | finalNoise)) * 210));
            int i76 = (i72 & i75) + (i72 | i75);
            int i77 = ~(i70 | (0xffffffff ^ i74 | i74));
            int i78 = ~(finalNoise & i73 | i73 ^ finalNoise);
            int i79 = (i78 & i77 | i77 ^ i78) * 210;
            // Because ~x equals -x - 1, salt - ~x - 1 is salt + x.
            int i80 = salt - ~((i76 & i79) + (i79 | i76)) - 1;
            // Same 13, 17, 5 xorshift mix as the other exits, applied to salt plus the
            // noise-dependent value.
            int i81 = i80 ^ i80 << 13;
            int i82 = i81 >>> 17;
            int i83 = ~i81 & i82 | ~i82 & i81;
            ((int[]) fallback[3])[0] = i83 ^ i83 << 5;
            // Every path that does not throw returns a fresh four-slot array, and slot 1 is always
            // null.
            return fallback;
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    /**
     * Builds byte0 * 4 + 1 bytes as a running sum: it starts at 120 - int2 * 2 and then adds
     * encodedData entries from index 4 - short1 * 4 onward; each byte keeps the low 8 bits of the
     * sum.
     */
    private static String decryptStringA(byte byte0, short short1, int int2) {
        int j = 120 - int2 * 2;
        // With byte0 0 the result has one byte, and no table entry is read before returning.
        int length = byte0 * 4 + 1;
        int k = 3 - short1 * 4;
        byte[] array = encodedData;
        byte[] result = new byte[length];
        int index;
        // A null table adds k to the start value; the table is read only when more than one byte
        // is needed.
        if (array == null) {
            index = 0;
            j = k + j;
        } else {
            index = 0;
        }
        // Each pass writes the current sum, then stops once length bytes exist, so the table is
        // read length - 1 times.
        while (true) {
            k++;
            int next = index + 1;
            result[index] = (byte) j;
            // new String(bytes, 0) sets each char's high byte to 0, so each char is the byte value
            // as 0 to 255.
            if (next == length) {
                return new String(result, 0);
            }
            byte data = array[k];
            index = next;
            j += data;
        }
    }

    /**
     * Produces 15 - int1 bytes into object[0]: it starts at 115 - int2 and, per later byte, adds
     * the next encodedBytes entry minus 5, reading from index 25 - short0.
     */
    private static void decryptStringB(short short0, int int1, int int2, Object[] object) {
        int j = 24 - short0;
        int k = 115 - int2;
        byte[] array = encodedBytes;
        // int1 must be at most 14; for example int1 14 yields one byte and reads no table entry.
        byte[] result = new byte[15 - int1];
        int last = 14 - int1;
        int index;
        // With a null table, the start value is replaced by one derived from short0 and the
        // length.
        if (array == null) {
            k = j + last - 5;
            index = 0;
        } else {
            index = 0;
        }
        while (true) {
            result[index] = (byte) k;
            int next = index + 1;
            if (index == last) {
                object[0] = new String(result, 0);
                return;
            }
            j++;
            // For example a running value of 100 and table byte 12 give 107, and the byte stored
            // is that sum's low 8 bits.
            k = k + array[j] - 5;
            index = next;
        }
    }

    /**
     * Fills encodedBytes and keyB; the static initializer calls it after initEncodedData.
     */
    static void initEncodedBytes() {
        encodedBytes = new byte[]{};
        keyB = 189;
    }

    /**
     * Fills encodedData and keyD; called first from the static initializer.
     */
    static void initEncodedData() {
        encodedData = new byte[]{};
        keyD = 18;
    }

    /**
     * T is inferred as RuntimeException at each call site, so checked throwables pass without a
     * throws clause; the RuntimeException return type lets callers write throw sneakyThrow(t),
     * ending that path for the compiler.
     */
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
