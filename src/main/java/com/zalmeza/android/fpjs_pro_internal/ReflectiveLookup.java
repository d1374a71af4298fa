package com.zalmeza.android.fpjs_pro_internal;

import android.content.Context;
import android.graphics.Color;
import android.graphics.PointF;
import android.graphics.drawable.Drawable;
import android.media.AudioTrack;
import android.os.Build;
import android.os.SystemClock;
import android.telephony.cdma.CdmaCellLocation;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

import java.lang.reflect.Field;
import java.lang.reflect.Method;
import java.util.Random;
import java.util.Set;

/**
 * Computes a four-slot result for a flags value, a mode and a salt. Slot 0 holds the flags as
 * given, slot 1 stays null, slot 2 holds the flags or an altered copy, and slot 3 holds an int
 * built from the salt and other inputs through three shift-and-xor steps. Class, method and field
 * names are produced at runtime by decodeString, decodeMemberName and decodeName, then looked up
 * through MemberCache or plain reflection and called reflectively. The static counters are stepped
 * modulo 128 along the way, and the parity of some steps decides whether lookupFlags throws on
 * entry or exit. The constructor only forwards to BaseHandler.
 */
public final class ReflectiveLookup extends BaseHandler {
    /**
     * Byte table read by decodeMemberName, which adds each entry minus 5 to a running byte value;
     * lookupFlags picks fixed indexes of it (5, 6, 7, 20, 21, 22, 24) as the seed, length and
     * offset arguments.
     */
    private static byte[] encodedKeyA = null;
    /**
     * Assigned together with encodedKeyA in initEncodedKeyA.
     */
    private static int keyOffsetA = 0;
    /**
     * Byte table read by decodeName, which subtracts each entry from a running byte value; when it
     * is null, decodeName derives its first byte from the start index instead.
     */
    private static byte[] encodedKeyB = null;
    private static int keyOffsetB = 0;
    /**
     * Stepped by decodeString on each conversion and on each loop pass; each value is reduced
     * modulo 128, so it stays in 0..127 while the sums stay non-negative.
     */
    private static int decodeCounterA;
    private static int decodeCounterB;
    /**
     * Stepped throughout lookupFlags; the parity of the step at entry and at the two exits decides
     * whether `throw null` runs, which raises NullPointerException.
     */
    private static int counterA;
    private static int counterB;
    /**
     * decodeString xors each of these three keys with the same 64-bit constant and folds the
     * results into every output character, so changing one key changes every decoded string.
     */
    private static long decodeKeyLong;
    private static int decodeKeyInt;
    private static char decodeKeyChar;

    static {
        // Table B is filled before the decode counters are set, and table A after them; all of
        // this runs once, before any static method of the class can run.
        initEncodedKeyB();
        // These starting values fix the first steps; for example decodeCounterB = 1 gives a first
        // seed step of 1 + 51 = 52, so decodeCounterA becomes 52.
        decodeCounterA = 0;
        decodeCounterB = 1;
        initEncodedKeyA();
        counterA = 0;
        counterB = 1;
        decodeKeyLong = -8233799196330309486L;
        decodeKeyInt = 1725286546;
        decodeKeyChar = '\uda2c';
    }

    /**
     * Hands BaseHandler the value held by ProcessState.Shared.INSTANCE, together with the key and
     * callback; this class keeps no instance state of its own.
     */
    public ReflectiveLookup(String key, BaseHandler.Callback callback) {
        super(ProcessState.Shared.INSTANCE.getValue(), key, callback);
    }

    // Decodes an obfuscated string and stores it in out[0].
    private static void decodeString(String encoded, int shift, String key, char mask, String seed, Object[] out) {
        // Every Throwable, checked or not, is passed to rethrow at the end, so callers see the
        // original exception without a throws clause.
        try {
            // 2 % 2 is 0 and feeds nothing.
            int ignored = 2 % 2;
            Object seedChars;
            // A null seed stays null through the cast, and seedArray.length then throws
            // NullPointerException, which reaches the caller through rethrow.
            if (seed != null) {
                int step = decodeCounterB + 51;
                decodeCounterA = step % 128;
                int parity = step % 2;
                seedChars = seed.toCharArray();
            } else {
                seedChars = seed;
            }
            char[] seedArray = (char[]) seedChars;
            // A null key likewise stays null and fails at keyArray.length.
            char[] keyArray = (char[]) (key != null ? key.toCharArray() : key);
            Object encodedChars;
            if (encoded != null) {
                int step = decodeCounterA + 23;
                decodeCounterB = step % 128;
                int parity = step % 2;
                encodedChars = encoded.toCharArray();
            } else {
                encodedChars = encoded;
            }
            char[] encodedArray = (char[]) encodedChars;
            // state carries the loop index (count) and the symbol field read after the helper
            // calls; the reflectively called helpers read and update it.
            CharFrequency state = new CharFrequency();
            int seedLength = seedArray.length;
            char[] seedCopy = new char[seedLength];
            int keyLength = keyArray.length;
            char[] keyCopy = new char[keyLength];
            // Copies are taken because both arrays are overwritten below while decoding proceeds.
            System.arraycopy(seedArray, 0, seedCopy, 0, seedLength);
            System.arraycopy(keyArray, 0, keyCopy, 0, keyLength);
            // Only the copies change: the mask alters the first seed char and the shift is added
            // to the third key char, so the seed needs at least one char and the key at least
            // three, or the index throws.
            seedCopy[0] ^= mask;
            keyCopy[2] += (char) shift;
            int encodedLength = encodedArray.length;
            char[] decoded = new char[encodedLength];
            // One output char is produced per input char, so the result has the encoded string's
            // length, and an empty input gives an empty string.
            state.count = 0;
            while (state.count < encodedLength) {
                int step = decodeCounterB + 39;
                decodeCounterA = step % 128;
                int parity = step % 2;
                Throwable error;
                // Any failure in the four reflective calls sets error and breaks out of this block
                // to the unwrapping code below; a normal pass ends with continue and never reaches
                // it.
                failed: {
                    int keyIndex;
                    int seedIndex;
                    try {
                        Object[] args = {state};
                        // MemberCache.get returns null until the id has been resolved; resolve
                        // then builds the Method from computed arguments, the id and the parameter
                        // types, where Color.alpha(0) contributes 0, making the third argument
                        // 423.
                        Object method = MemberCache.get(528238139);
                        if (method == null) {
                            method = MemberCache.resolve((ViewConfiguration.getEdgeSlop()
                                    >> 16) + 86, (char) (Gravity.getAbsoluteGravity(0, 0) + 55624),
                                    Color.alpha(0) + 423, 1305018968, false, "", new Class[]{Object.class});
                        }
                        // The first helper maps state to an index into keyCopy.
                        keyIndex = (Integer) ((Method) method).invoke(null, args);
                        Object[] args2 = {state};
                        Object method2 = MemberCache.get(-1013236775);
                        if (method2 == null) {
                            int lengthArg = 51 - TextUtils.lastIndexOf("", '0', 0, 0);
                            char charArg = (char) (55223 - (ViewConfiguration.getTouchSlop() >> 8));
                            int offsetArg = 3269 - Color.argb(0, 0, 0, 0);
                            byte zero = (byte) 0;
                            byte zeroCopy = (byte) zero;
                            method2 = MemberCache.resolve(lengthArg, charArg, offsetArg, -1859223622, false,
                                    decodeName(zero, zeroCopy, (byte) (zeroCopy + 1)), new Class[]{Object.class});
                        }
                        // The second helper gives the index used for both seedCopy and keyCopy
                        // below.
                        seedIndex = (Integer) ((Method) method2).invoke(null, args2);
                    } catch (Throwable t) {
                        error = t;
                        break failed;
                    }
                    // Seed chars are taken cyclically through the first four slots, so seeds with
                    // more than four chars add nothing here, and a seed shorter than four chars
                    // fails once count reaches its length.
                    int seedTerm = seedCopy[state.count % 4] * 32718;
                    char keyChar = keyCopy[keyIndex];
                    try {
                        Object[] args3 = new Object[3];
                        args3[2] = (int) keyChar;
                        args3[1] = seedTerm;
                        args3[0] = state;
                        // The third helper receives state, seedTerm and the key char; its return
                        // value is not read, and its effect shows up in state.symbol.
                        Object updater = MemberCache.get(-523427508);
                        if (updater == null) {
                            int lengthArg = (KeyEvent.getMaxKeyCode() >> 16) + 52;
                            long uptimeMillis = SystemClock.uptimeMillis();
                            updater = MemberCache.resolve(lengthArg,
                                    (char) (42044 - (uptimeMillis < 0L ? -1 : uptimeMillis == 0L ? 0 : 1)),
                                    TextUtils.getTrimmedLength("") + 2308, -1300732625, false, "",
                                    new Class[]{Object.class, int.class, int.class});
                        }
                        ((Method) updater).invoke(null, args3);
                    } catch (Throwable t) {
                        error = t;
                        break failed;
                    }
                    // Same product as seedTerm, but taken at the helper-chosen seedIndex rather
                    // than count % 4.
                    int mixedSeed = seedCopy[seedIndex] * 32718;
                    char keyCharAgain = keyCopy[keyIndex];
                    char nextKey;
                    try {
                        Object[] args4 = new Object[2];
                        args4[1] = (int) keyCharAgain;
                        args4[0] = mixedSeed;
                        Object mixer = MemberCache.get(1175171274);
                        if (mixer == null) {
                            int lengthArg = 52 - View.resolveSizeAndState(0, 0, 0);
                            char charArg = (char) (58885 - (ViewConfiguration.getEdgeSlop() >> 16));
                            float scrollFriction = ViewConfiguration.getScrollFriction();
                            int offsetArg = 6887 - (scrollFriction > 0.0F ? 1 : scrollFriction == 0.0F ? 0 : -1);
                            byte zero = (byte) 0;
                            byte zeroCopy = (byte) zero;
                            mixer = MemberCache.resolve(lengthArg, charArg, offsetArg, 348058793, false,
                                    decodeName(zero, zeroCopy, (byte) zeroCopy), new Class[]{int.class, int.class});
                        }
                        // The fourth helper folds the seed product and key char into the char that
                        // replaces the key slot.
                        nextKey = (Character) ((Method) mixer).invoke(null, args4);
                    } catch (Throwable t) {
                        error = t;
                        break failed;
                    }
                    // Both writes go back into the copies, so each later character depends on
                    // every earlier step; the updater must run first, because state.symbol is read
                    // here.
                    keyCopy[seedIndex] = nextKey;
                    seedCopy[seedIndex] = state.symbol;
                    int position = state.count;
                    char encodedChar = encodedArray[state.count];
                    // The output char is the updated seed char xor the input char xor the three
                    // keys, each xored with the same constant; the cast keeps only the low 16
                    // bits.
                    decoded[position] = (char) (int) (seedCopy[seedIndex] ^ encodedChar ^ (decodeKeyLong ^ 0x8dbbab4166d5c892L)
                            ^ (int) (decodeKeyInt ^ 0x8dbbab4166d5c892L)
                            ^ (char) (int) (decodeKeyChar ^ 0x8dbbab4166d5c892L));
                    state.count++;
                    continue;
                }
                // A wrapped cause, as reflective invoke produces, is thrown in place of its
                // wrapper so the caller sees the helper's own exception.
                Throwable cause = error.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw error;
            }
            // Callers pass a one-slot array and read the decoded string from slot 0.
            out[0] = new String(decoded);
        } catch (Throwable throwable) {
            // rethrow never returns; the throw keyword only lets the compiler see that this path
            // ends.
            throw rethrow(throwable);
        }
    }

    // Builds a four-slot result: slot 0 holds the given flags, slot 2 the (possibly adjusted) flags, slot 3 a derived hash.
    public static Object[] lookupFlags(Context context, int flags, int mode, int salt) {
        // Same pattern as decodeString: every Throwable leaves through rethrow.
        try {
            int ignored = 2 % 2;
            // With counterB at its initial 1 the step is 24, which is even, so the method proceeds
            // and counterA becomes 24; an odd step makes `throw null` raise NullPointerException.
            int step = counterB + 23;
            int stepMod = step % 128;
            counterA = stepMod;
            if (step % 2 != 0) {
                throw null;
            }
            // Without a context no reflection is done: slots 0 and 2 both hold the flags, so
            // callers see them as equal, and slot 3 comes from the salt and flags alone.
            if (context == null) {
                Object[] empty = new Object[4];
                int[] first = (int[]) (empty[0] = new int[1]);
                int[] third = (int[]) (empty[2] = new int[1]);
                int[] fourth = (int[]) (empty[3] = new int[1]);
                first[0] = flags;
                third[0] = flags;
                empty[1] = null;
                int notFlags = ~flags;
                // base depends only on flags and constants, and -1 - ~x equals x, so scaled is
                // simply base * 192, with int arithmetic wrapping on overflow.
                int base = 440569191 + (~(0x47b3dbe2 | notFlags) | 0x28082009) * -108
                        + (~(notFlags | 0x2a39e18b) | (~(0xd5c61e74 | flags) | 0x45821a60)) * 54 + (flags | 0x45821a60) * 54;
                int scaled = -1 - ~(base * 192);
                int notFlagsAgain = ~flags;
                int seedValue = salt - ~-(-(((scaled | 0xbf) << 1) - (scaled ^ 0xbf) + ~(base ^ flags | base & flags) * 191
                        - ~-(-((~(notFlagsAgain & base | notFlagsAgain ^ base) | ~(0xffffffff ^ base | base)) * 191)) - 1)) - 1;
                // These three lines are x ^= x << 13, x ^= x >>> 17, x ^= x << 5, since ~a & b |
                // ~b & a is a ^ b; for seedValue = 1 they give 8193, then 8193, then 270369.
                int shifted13 = seedValue << 13;
                int mixed13 = ~seedValue & shifted13 | ~shifted13 & seedValue;
                int shifted17 = mixed13 >>> 17;
                // (a | b) & ~(a & b) is another form of a ^ b.
                int mixed17 = (mixed13 | shifted17) & ~(mixed13 & shifted17);
                int shifted5 = mixed17 << 5;
                fourth[0] = ~mixed17 & shifted5 | ~shifted5 & mixed17;
                return empty;
            }
            // (x ^ 7) + ((x & 7) << 1) equals x + 7 (xor gives the sum without carries, and the
            // shifted and gives the carries), so counterB becomes (counterA + 7) % 128.
            int next = (stepMod ^ 7) + ((stepMod & 7) << 1);
            counterB = next % 128;
            int nextParity = next % 2;
            int invertedFlags;
            int inverted;
            Object info;
            // Decodes a class name and a method name, then calls that method on the context with
            // no arguments; the returned object is kept as info for the field read below.
            try {
                int scrollShift = -(ViewConfiguration.getScrollBarSize() >> 8);
                char alphaMask = (char) Color.alpha(0);
                Object[] className = new Object[1];
                // The shift argument equals scrollShift + 0x70347d05, by the same
                // add-by-xor-and-carry identity.
                decodeString("",
                        (scrollShift ^ 0x70347d05) + ((scrollShift & 0x70347d05) << 1), "", alphaMask, "", className);
                Class<?> infoOwner = Class.forName((String) className[0]);
                int touchShift = ViewConfiguration.getTouchSlop() >> 8;
                float length = PointF.length(0.0F, 0.0F);
                // PointF.length(0, 0) is 0, so sign is 0 and the arithmetic below reduces to
                // constants combined with flags.
                int sign = -(length > 0.0F ? 1 : length == 0.0F ? 0 : -1);
                int scaled = sign * 495;
                int shiftedSum = (scaled ^ 0xff524fa3) + ((scaled & ~0xadb05c) << 1);
                int weighted = (sign ^ 0xffffa5ce | sign & ~0x5a31) * -988;
                int combined = ((shiftedSum | weighted) << 1) - (shiftedSum ^ weighted);
                int notSign = ~sign;
                int notSignMasked = notSign & 0x5a31 | notSign ^ 0x5a31;
                // Both invertedFlags and inverted hold ~flags; later expressions use one or the
                // other.
                invertedFlags = ~flags;
                int weightedFlags = (notSignMasked ^ invertedFlags | notSignMasked & invertedFlags) * 494;
                int total = ((combined | weightedFlags) << 1) - (weightedFlags ^ combined);
                int leftMask = ~(notSign ^ 0xffffa5ce | notSign & ~0x5a31);
                inverted = ~flags;
                int rightMask = ~(inverted ^ 0x5a31 | inverted & 0x5a31);
                int unionMask = leftMask & rightMask | leftMask ^ rightMask;
                int signMask = ~(sign ^ 0x5a31 | sign & 0x5a31);
                int weightedMask = (unionMask & signMask | unionMask ^ signMask) * 494;
                Object[] methodName = new Object[1];
                decodeString("",
                        touchShift, "", (char) ((total ^ weightedMask) + ((total & weightedMask) << 1)), "", methodName);
                // A null parameter-type array selects the no-argument method and null arguments
                // invoke it with none; a thrown cause is unwrapped as in decodeString.
                info = infoOwner.getMethod((String) methodName[0], (Class<?>[]) null).invoke(context, (Object[]) null);
            } catch (Throwable e) {
                Throwable cause = e.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw e;
            }
            // TypedValue.complexToFloat(0) is 0.0, so the shift and mask passed to the next
            // decodeString are both 0.
            float complexToFloat = TypedValue.complexToFloat(0);
            int complexSign = complexToFloat > 0.0F ? 1 : complexToFloat == 0.0F ? 0 : -1;
            float complexValue = TypedValue.complexToFloat(0);
            char complexMask = (char) (complexValue > 0.0F ? 1 : complexValue == 0.0F ? 0 : -1);
            Object[] fieldOwnerName = new Object[1];
            decodeString("",
                    complexSign, "", complexMask, "", fieldOwnerName);
            Class<?> fieldOwner = Class.forName((String) fieldOwnerName[0]);
            int resolvedSize = -View.resolveSize(0, 0);
            float scrollFriction = ViewConfiguration.getScrollFriction();
            char frictionMask = (char) ((scrollFriction > 0.0F ? 1 : scrollFriction == 0.0F ? 0 : -1) + 29621);
            Object[] fieldName = new Object[1];
            // ((r | C) << 1) - (r ^ C) equals r + C, so the shift argument is resolvedSize +
            // 0xe9f5ae59.
            decodeString("", ((resolvedSize | 0xe9f5ae59) << 1) - (resolvedSize ^ 0xe9f5ae59), "", frictionMask,
                    "", fieldName);
            Object[] result;
            // Bit value 2 of the named int field on info chooses the branch; reflective access
            // failures propagate to rethrow.
            if ((fieldOwner.getField((String) fieldName[0]).getInt(info) & 2) != 0) {
                int current = counterB;
                // advanced is overwritten before use, so counterA ends as (counterB + 31) % 128,
                // from the stepped expression.
                int advanced = current + 45;
                counterA = advanced % 128;
                int advancedParity = advanced % 2;
                int stepped = ((current | 0x1f) << 1) - (current ^ 0x1f);
                counterA = stepped % 128;
                int steppedParity = stepped % 2;
                result = new Object[4];
                int[] first = (int[]) (result[0] = new int[1]);
                int[] third = (int[]) (result[2] = new int[1]);
                result[3] = new int[1];
                first[0] = flags;
                // Bit 0 is taken from ~flags, so this equals flags ^ 1, for example 6 becomes 7
                // and 7 becomes 6; slot 2 therefore always differs from flags and this branch
                // always returns at the check below.
                third[0] = flags & ~1 | inverted & 1;
                result[1] = null;
                // Runtime.totalMemory is truncated to int and mixed into the seed, so slot 3 can
                // differ between calls with the same arguments.
                int memory = (int) Runtime.getRuntime().totalMemory();
                int notMemory = ~memory;
                int base = 2120997875 + (0x69e13a51 | memory) * 614
                        + (~(0xfa19b470 | notMemory) | 0x1e00a01 | ~(0x6c0771de | notMemory)) * -1228
                        + (~(notMemory | 0x6de77bdf) | ~(0xfbf9be71 | notMemory)) * 614;
                // Adds 16 to base by the xor-plus-carry form.
                int offsetBase = (base ^ 0x10) + ((base & 0x10) << 1);
                int weighted = offsetBase * -183 - ~(salt * 185) - 1;
                int notOffset = ~offsetBase;
                int leftMask = ~(notOffset ^ salt | notOffset & salt);
                int rightMask = ~(invertedFlags | salt);
                int maskTerm = -(-((rightMask & leftMask | leftMask ^ rightMask) * 184));
                int partial = (weighted ^ maskTerm) + ((weighted & maskTerm) << 1);
                int notSystem = ~salt;
                int systemMask = ~(offsetBase & notSystem | notSystem ^ offsetBase);
                int flagTerm = -(-((systemMask & flags | flags ^ systemMask) * -184));
                int seedValue = ((partial | flagTerm) << 1) - (flagTerm ^ partial) - ~-(-(~(notOffset ^ inverted | notOffset & inverted) * 184)) - 1;
                // The same three xorshift steps, written with plain xor.
                int mixed13 = seedValue << 13 ^ seedValue;
                int mixed17 = mixed13 ^ mixed13 >>> 17;
                ((int[]) result[3])[0] = mixed17 ^ mixed17 << 5;
            } else {
                // Slots 0 and 2 stay equal here, so the code continues to the set and version
                // checks below.
                result = new Object[4];
                int[] first = (int[]) (result[0] = new int[1]);
                int[] third = (int[]) (result[2] = new int[1]);
                int[] fourth = (int[]) (result[3] = new int[1]);
                first[0] = flags;
                third[0] = flags;
                result[1] = null;
                int base = 1397391278 + (~(0xf4ed1bd8 | inverted) | 0x992526b9) * -865 + ~(flags | 0xb12e427) * 865
                        + (~(0xb12e427 | inverted) | ~(0x992526b9 | inverted)) * 865;
                int scaledBase = base * -495;
                int scaledSystem = -(-(salt * -495));
                int notBase = ~base;
                int notSystem = ~salt;
                int flagMask = ~(notBase ^ flags | notBase & flags);
                int notSystemAgain = ~salt;
                int systemMask = ~(notBase & notSystemAgain | notBase ^ notSystemAgain);
                int unionMask = systemMask & flagMask | systemMask ^ flagMask;
                int crossMask = ~(inverted ^ base | base & inverted | salt);
                int partial = (scaledBase ^ scaledSystem) + ((scaledBase & scaledSystem) << 1) - ~((~(notSystem & notBase | notBase ^ notSystem) | flagMask) * 992) - 1
                        + (unionMask & crossMask | unionMask ^ crossMask) * -496;
                int flagTerm = (salt ^ flags | salt & flags) * 496;
                int seedValue = ((partial | flagTerm) << 1) - (flagTerm ^ partial);
                int mixed13 = seedValue << 13 ^ seedValue;
                int shifted17 = mixed13 >>> 17;
                int mixed17 = (mixed13 | shifted17) & ~(mixed13 & shifted17);
                fourth[0] = mixed17 ^ mixed17 << 5;
            }
            // Differing slots show that the bit-flip branch was taken; counterA becomes (counterB
            // + 0x75) % 128 because (a & b) + (a | b) equals a + b.
            if (((int[]) result[2])[0] != flags) {
                int current = counterB;
                int advanced = (current & 0x75) + (current | 0x75);
                counterA = advanced % 128;
                int advancedParity = advanced % 2;
                return result;
            }
            // A no-argument static method resolved through MemberCache returns the Set used for
            // the membership tests below.
            Set supported;
            try {
                Object member = MemberCache.get(-1185383580);
                if (member == null) {
                    int lengthArg = 52 - (ViewConfiguration.getEdgeSlop() >> 16);
                    long elapsedRealtimeNanos = SystemClock.elapsedRealtimeNanos();
                    char charArg = (char) (34443 - (elapsedRealtimeNanos < 0L ? -1 : elapsedRealtimeNanos == 0L ? 0 : 1));
                    int offsetArg = 5524 - View.MeasureSpec.getSize(0);
                    // Indexes 24 and 21 of encodedKeyA supply the length and offset for
                    // decodeMemberName, with 47 as the seed byte.
                    byte[] table = encodedKeyA;
                    byte lengthByte = (byte) table[24];
                    byte offsetByte = (byte) table[21];
                    Object[] name = new Object[1];
                    decodeMemberName((byte) 47, lengthByte, offsetByte, name);
                    member = MemberCache.resolve(lengthArg, charArg, offsetArg, -336773369, false,
                            (String) name[0], new Class[0]);
                }
                supported = (Set) ((Method) member).invoke(null, (Object[]) null);
            } catch (Throwable e) {
                Throwable cause = e.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw e;
            }
            // Resolved with a null parameter list, and read below as a static field through
            // Field.get(null).
            Object field = MemberCache.get(1204470180);
            if (field == null) {
                double degrees = CdmaCellLocation.convertQuartSecToDecDegrees(0);
                int lengthArg = (degrees > 0.0 ? 1 : degrees == 0.0 ? 0 : -1) + 52;
                float minVolume = AudioTrack.getMinVolume();
                char charArg = (char) ((minVolume > 0.0F ? 1 : minVolume == 0.0F ? 0 : -1) + 34442);
                long elapsedRealtimeNanos = SystemClock.elapsedRealtimeNanos();
                int offsetArg = (elapsedRealtimeNanos < 0L ? -1 : elapsedRealtimeNanos == 0L ? 0 : 1) + 5523;
                byte[] table = encodedKeyA;
                byte seedByte = (byte) (table[21] + 1);
                byte lengthByte = (byte) table[20];
                Object[] name = new Object[1];
                decodeMemberName(seedByte, lengthByte, (byte) (lengthByte | 9), name);
                field = MemberCache.resolve(lengthArg, charArg, offsetArg, 360678855, false, (String) name[0],
                        null);
            }
            // If the first field's value is in the set, or failing that the second's, control
            // falls to the SDK check; if neither is present the block is left and the mode test
            // runs next.
            versionCheck: {
                if (!supported.contains(((Field) field).get(null))) {
                    Object otherField = MemberCache.get(-986694391);
                    if (otherField == null) {
                        int lengthArg = 52 - Drawable.resolveOpacity(0, 0);
                        char charArg = (char) ((ViewConfiguration.getScrollBarFadeDuration() >> 16) + 34442);
                        int offsetArg = 5524 - (ViewConfiguration.getScrollDefaultDelay() >> 16);
                        byte[] table = encodedKeyA;
                        byte lengthByte = (byte) table[24];
                        byte offsetByte = (byte) table[21];
                        Object[] name = new Object[1];
                        decodeMemberName((byte) 47, lengthByte, offsetByte, name);
                        otherField = MemberCache.resolve(lengthArg, charArg, offsetArg, -1752860310, false,
                                (String) name[0], null);
                    }
                    if (!supported.contains(((Field) otherField).get(null))) {
                        break versionCheck;
                    }
                }
                // On SDK level 30 the result is returned at once, with slot 3 seeded partly from a
                // fresh Random, so it differs from call to call.
                if (Build.VERSION.SDK_INT == 30) {
                    Object[] randomized = new Object[4];
                    int[] first = (int[]) (randomized[0] = new int[1]);
                    int[] third = (int[]) (randomized[2] = new int[1]);
                    randomized[3] = new int[1];
                    first[0] = flags;
                    third[0] = flags;
                    randomized[1] = null;
                    int nextInt = new Random().nextInt();
                    int base = 1469324191 + (0xfdee39ff | ~nextInt) * -490 + (~(nextInt | 0x95e608d3) | 0x6808312c) * 490
                            + 78022060;
                    // (a & b) + (a | b) equals a + b, so the seed is salt + base.
                    int seedValue = (salt & base) + (salt | base);
                    int shifted13 = seedValue << 13;
                    int mixed13 = (seedValue | shifted13) & ~(seedValue & shifted13);
                    int mixed17 = mixed13 ^ mixed13 >>> 17;
                    int shifted5 = mixed17 << 5;
                    ((int[]) randomized[3])[0] = ~mixed17 & shifted5 | ~shifted5 & mixed17;
                    // An even step here makes `throw null` raise NullPointerException instead of
                    // returning.
                    int advanced = counterA + 117;
                    counterB = advanced % 128;
                    if (advanced % 2 == 0) {
                        throw null;
                    }
                    return randomized;
                }
            }
            // Mode bit 0x20 clear runs the property comparison below; when set, control goes
            // straight to the default result.
            if ((mode & 0x20) == 0) {
                int current = counterB;
                // Adds 3 to counterB; the parity of the sum picks the SDK threshold used next.
                int advanced = (current ^ 3) + ((current & 3) << 1);
                counterA = advanced % 128;
                int advancedParity = advanced % 2;
                boolean matches;
                matched: {
                    notMatched: {
                        failedCheck: {
                            // Any Exception thrown while checking leaves through failedCheck,
                            // which leads to matches = false.
                            try {
                                // On odd parity the property path runs when SDK_INT is at most 74;
                                // on even parity, when it is at most 33; otherwise control goes to
                                // the alternate check after this block.
                                if (advancedParity != 0 ? (Build.VERSION.SDK_INT > 74 ? 0 : 1) != 0
                                        : (Build.VERSION.SDK_INT > 33 ? 0 : 1) == 1) {
                                    int fadingShift = -(ViewConfiguration.getFadingEdgeLength() >> 16);
                                    int sourceValue = ((Signals.Source) null).read();
                                    int scaled = fadingShift * -947;
                                    int notFading = ~fadingShift;
                                    int partial = ((scaled | 0xe7a0b8f) << 1) - (scaled ^ 0xe7a0b8f)
                                            + (~(0x6e95db4c ^ sourceValue | 0x6e95db4c & sourceValue) | notFading) * -948;
                                    int fadingMask = notFading & 0x6e95db4c | notFading ^ 0x6e95db4c;
                                    int notSource = ~sourceValue;
                                    int maskTerm = ~(notSource & fadingMask | fadingMask ^ notSource) * -948;
                                    int sum = (partial & maskTerm) + (maskTerm | partial);
                                    int fadingTerm = -(-((fadingShift & 0x6e95db4c | fadingShift ^ 0x6e95db4c) * 948));
                                    int edgeShift = -(ViewConfiguration.getEdgeSlop() >> 16);
                                    Object[] propertyName = new Object[1];
                                    // Decodes the property key passed to the resolved
                                    // single-String static method.
                                    decodeString("",
                                            (sum & fadingTerm) + (fadingTerm | sum), "",
                                            (char) ((edgeShift ^ 0x62f2) + ((edgeShift & 0x62f2) << 1)), "",
                                            propertyName);
                                    String propertyKey = (String) propertyName[0];
                                    Object property;
                                    try {
                                        Object[] args = {propertyKey};
                                        Object getter = MemberCache.get(1828795215);
                                        if (getter == null) {
                                            int lengthArg = (ViewConfiguration.getDoubleTapTimeout() >> 16) + 52;
                                            char charArg = (char) Color.red(0);
                                            long packedPositionForGroup = ExpandableListView.getPackedPositionForGroup(0);
                                            int offsetArg = 6473 - (packedPositionForGroup < 0L ? -1
                                                    : packedPositionForGroup == 0L ? 0 : 1);
                                            byte[] table = encodedKeyA;
                                            byte seedByte = (byte) (table[7] - 1);
                                            byte lengthByte = (byte) (table[21] + 1);
                                            byte offsetByte = (byte) table[5];
                                            Object[] name = new Object[1];
                                            decodeMemberName(seedByte, lengthByte, offsetByte, name);
                                            getter = MemberCache.resolve(lengthArg, charArg, offsetArg,
                                                    1068791596, false, (String) name[0], new Class[]{String.class});
                                        }
                                        property = ((Method) getter).invoke(null, args);
                                    } catch (Throwable t) {
                                        Throwable cause = t.getCause();
                                        if (cause != null) {
                                            throw cause;
                                        }
                                        throw t;
                                    }
                                    int lastIndexOf = TextUtils.lastIndexOf("", '0', 0, 0);
                                    int scaledIndex = lastIndexOf * -112;
                                    int shiftedIndex = ((scaledIndex | 0x809f1c40) << 1) - (scaledIndex ^ 0x809f1c40);
                                    int flagMask = ~(0x25b8471b ^ inverted | 0x25b8471b & inverted);
                                    int flagTerm = -(-((flagMask & lastIndexOf | lastIndexOf ^ flagMask) * 226));
                                    int indexSum = (shiftedIndex ^ flagTerm) + ((flagTerm & shiftedIndex) << 1);
                                    int notIndex = ~lastIndexOf;
                                    int leftMask = ~(0xda47b8e4 & notIndex | notIndex ^ 0xda47b8e4);
                                    int rightMask = ~(notIndex & flags | notIndex ^ flags);
                                    int unionMask = rightMask & leftMask | leftMask ^ rightMask;
                                    int invertedMask = 0x25b8471b & inverted | 0x25b8471b ^ inverted;
                                    int crossMask = ~(lastIndexOf & invertedMask | invertedMask ^ lastIndexOf);
                                    int crossTerm = (crossMask & unionMask | unionMask ^ crossMask) * -113;
                                    int total = (indexSum & crossTerm) + (crossTerm | indexSum);
                                    int flagWeight = ~(0x25b8471b ^ flags | 0x25b8471b & flags) * 113;
                                    int pressShift = -(ViewConfiguration.getLongPressTimeout() >> 16);
                                    Object[] expectedName = new Object[1];
                                    // Decodes the expected string; matches is true only when the
                                    // returned property equals it.
                                    decodeString("", ((total | flagWeight) << 1) - (flagWeight ^ total), "",
                                            (char) (((pressShift | 0xede2) << 1) - (pressShift ^ 0xede2)), "",
                                            expectedName);
                                    matches = property.equals((String) expectedName[0]);
                                    // Leaves straight for the matches test, skipping the alternate
                                    // check and the false assignment.
                                    break matched;
                                }
                            } catch (Exception e) {
                                break failedCheck;
                            }
                            // Alternate check, reached when the SDK condition is false: it reads a
                            // long property and tests a value derived from it.
                            int retry = counterA + 111;
                            counterB = retry % 128;
                            int retryParity = retry % 2;
                            try {
                                int scrollShift = ViewConfiguration.getScrollBarSize() >> 8;
                                int touchShift = ViewConfiguration.getTouchSlop() >> 8;
                                int sourceValue = ((Signals.Source) null).read();
                                int scaled = touchShift * -159;
                                int notSource = ~sourceValue;
                                int leftMask = ~(notSource & touchShift | notSource ^ touchShift);
                                int rightMask = ~(touchShift ^ 0x3057 | touchShift & 0x3057);
                                int partial = ((scaled | 0xffe1f9f7) << 1) - (scaled ^ 0xffe1f9f7) + (~touchShift | 0x3057) * 160
                                        + (leftMask & rightMask | leftMask ^ rightMask) * -160;
                                int sourceMask = ~(~sourceValue | 0xffffcfa8);
                                int sourceTerm = (touchShift & sourceMask | touchShift ^ sourceMask) * 160;
                                Object[] propertyName = new Object[1];
                                decodeString("",
                                        scrollShift, "", (char) ((partial ^ sourceTerm) + ((sourceTerm & partial) << 1)),
                                        "", propertyName);
                                String propertyKey = (String) propertyName[0];
                                long propertyValue;
                                try {
                                    Object[] args = {propertyKey};
                                    Object getter = MemberCache.get(2924635);
                                    if (getter == null) {
                                        int lengthArg = ExpandableListView.getPackedPositionChild(0L) + 53;
                                        char charArg = (char) (59725 - View.getDefaultSize(0, 0));
                                        int offsetArg = View.MeasureSpec.getSize(0) + 6317;
                                        byte[] table = encodedKeyA;
                                        byte seedByte = (byte) -table[6];
                                        byte offsetByte = (byte) table[22];
                                        Object[] name = new Object[1];
                                        decodeMemberName(seedByte, (byte) (seedByte & 3), offsetByte, name);
                                        getter = MemberCache.resolve(lengthArg, charArg, offsetArg, 1385817144,
                                                false, (String) name[0], new Class[]{String.class});
                                    }
                                    // The resolved method's result is unboxed from Long.
                                    propertyValue = (Long) ((Method) getter).invoke(null, args);
                                } catch (Throwable t) {
                                    Throwable cause = t.getCause();
                                    if (cause != null) {
                                        throw cause;
                                    }
                                    throw t;
                                }
                                // combined mixes a constant, the property value and the truncated
                                // elapsedRealtime in 64-bit arithmetic; below, a masked mix of its
                                // high and low 32-bit halves must equal exactly 1, or control
                                // breaks to notMatched.
                                long constant = -1500169652;
                                int elapsed = (int) SystemClock.elapsedRealtime();
                                long weight = 433;
                                long allBits = -1;
                                long notConstant = constant ^ allBits;
                                long elapsedLong = elapsed;
                                long combined = -432 * constant + 434 * propertyValue + ((notConstant | elapsedLong ^ allBits | propertyValue) ^ allBits) * weight
                                        + -433 * (notConstant | (propertyValue ^ allBits | elapsedLong) ^ allBits)
                                        + weight * ((notConstant | elapsedLong) ^ allBits | (constant | propertyValue) ^ allBits) + 1904749558;
                                int uptime = (int) SystemClock.uptimeMillis();
                                int notUptime = ~uptime;
                                if (((int) (combined >> 32) & 425441850 + (~(0xef8975d1 | uptime) | ~(0x4533cb7c | notUptime)) * -1808
                                        + (~(0xffcd75d3 | uptime) | ~(notUptime | 0x5577cb7e)) * 904
                                        + (~(uptime | 0xbacc3483) | 0x10440002 | ~(0x10768a2e | notUptime)) * 904 | (int) combined
                                        & -1704616964 + (~(0x7abf11b2 | flags) | 0x8040664c) * 305
                                        + (~(0x7abf11b2 | inverted) | 0xd069675c) * 305) != 1) {
                                    break notMatched;
                                }
                            } catch (Exception e) {
                                break failedCheck;
                            }
                            // Passing the check sets matches true and sets counterB to (counterA +
                            // 25) % 128.
                            int counter = counterA;
                            int counterStep = ((counter | 0x19) << 1) - (counter ^ 0x19);
                            counterB = counterStep % 128;
                            int counterParity = counterStep % 2;
                            matches = true;
                            break matched;
                        }
                    }
                    // Reached from both failedCheck and notMatched.
                    matches = false;
                }
                // Only a true match builds matchedResult; otherwise control falls to the default
                // result.
                if ((matches ? 13 : 6) == 13) {
                    ((Signals.Source) null).read();
                    Object[] matchedResult = new Object[4];
                    int[] first = (int[]) (matchedResult[0] = new int[1]);
                    int[] third = (int[]) (matchedResult[2] = new int[1]);
                    matchedResult[3] = new int[1];
                    first[0] = flags;
                    // (a | b) & ~(a & b) is xor, so slot 2 becomes flags ^ 0xa, flipping bits 1
                    // and 3; for example flags 0 gives 10.
                    third[0] = ~(flags & 0xa) & (flags | 0xa);
                    matchedResult[1] = null;
                    int base = (~(0xc338b943 | flags) | 0x9e1300d) * 398 - 671453343 + (~(0xc338b943 | inverted) | 0x9e1300d) * 398;
                    // The source value is mixed into base before the final seed is formed.
                    int sourceValue = ((Signals.Source) null).read();
                    int scaled = base * -613;
                    int offsetScaled = (0x2670 ^ scaled) + ((scaled & 0x2670) << 1);
                    int baseMask = 0xffffffef ^ base | ~0x10 & base;
                    int sourceMask = ~baseMask | sourceValue;
                    int notBase = ~base;
                    int lowMask = ~(notBase ^ 0x10 | notBase & 0x10);
                    int maskTerm = -(-((sourceMask & lowMask | sourceMask ^ lowMask) * 614));
                    int partial = ((offsetScaled | maskTerm) << 1) - (offsetScaled ^ maskTerm);
                    int notSource = ~sourceValue;
                    int sourceBit = ~(0xffffffef | notSource);
                    int notBaseMask = ~baseMask;
                    int crossTerm = (notBaseMask & sourceBit | sourceBit ^ notBaseMask | ~(notSource ^ base | notSource & base)) * -1228;
                    int combined = ((partial | crossTerm) << 1) - (crossTerm ^ partial);
                    int invertedBaseMask = ~0x10 & notBase | 0xffffffef ^ notBase;
                    int leftMask = ~(invertedBaseMask & notSource | invertedBaseMask ^ notSource);
                    int notSourceAgain = ~sourceValue;
                    int sourceLowMask = notSourceAgain & 0x10 | notSourceAgain ^ 0x10;
                    int rightMask = ~(sourceLowMask & base | sourceLowMask ^ base);
                    int unionTerm = -(-((rightMask & leftMask | leftMask ^ rightMask) * 614));
                    int total = (combined & unionTerm) + (unionTerm | combined);
                    // -~x - 1 equals x, so this is total * -419 + salt * 421.
                    int weighted = total * -419 - ~-(-(salt * 421)) - 1;
                    int flagTerm = ~(salt ^ flags | salt & flags) * 420;
                    int withFlags = (weighted ^ flagTerm) + ((weighted & flagTerm) << 1);
                    int systemTerm = -(-((~total | salt) * -420));
                    int withSystem = (withFlags ^ systemTerm) + ((systemTerm & withFlags) << 1);
                    int notTotal = ~total;
                    int notSystem = ~salt;
                    int invertedTerm = -(-((~(notTotal & notSystem | notTotal ^ notSystem) | ~(inverted ^ salt | salt & inverted)) * 420));
                    int seedValue = (withSystem & invertedTerm) + (invertedTerm | withSystem);
                    // Same three xorshift steps as the other branches, written in and/or/not form.
                    int shifted13 = seedValue << 13;
                    int mixed13 = shifted13 & ~seedValue | ~shifted13 & seedValue;
                    int shifted17 = mixed13 >>> 17;
                    int mixed17 = (mixed13 | shifted17) & ~(mixed13 & shifted17);
                    int shifted5 = mixed17 << 5;
                    ((int[]) matchedResult[3])[0] = (mixed17 | shifted5) & ~(mixed17 & shifted5);
                    return matchedResult;
                }
            }
            // Default result with slots 0 and 2 equal, returned when mode bit 0x20 is set, when
            // the version and property checks did not return earlier, or when matches is false.
            Object[] finalResult = new Object[4];
            int[] first = (int[]) (finalResult[0] = new int[1]);
            int[] third = (int[]) (finalResult[2] = new int[1]);
            int[] fourth = (int[]) (finalResult[3] = new int[1]);
            first[0] = flags;
            third[0] = flags;
            finalResult[1] = null;
            int base = 1798830163 + (~(0xaafc1ccc | flags) | ~(0x5debfb3b | inverted)) * -406 + ~(0xbefddefe | inverted) * -406
                    + (~(0xe31625c5 | flags) | ~(0x5503e333 | inverted)) * 406;
            int notBase = ~base;
            int crossMask = ~(inverted | notBase);
            int partial = base * 236 - ~(salt * 471) - 1 - ~((crossMask & salt | salt ^ crossMask) * -235) - 1;
            int notBaseAgain = ~base;
            int flagMask = ~(notBaseAgain & flags | notBaseAgain ^ flags);
            int flagTerm = (flagMask & salt | salt ^ flagMask) * -470;
            int notSystem = ~salt;
            // Seed mixes base, flags and salt; int overflow wraps silently.
            int seedValue = (partial ^ flagTerm) + ((partial & flagTerm) << 1) + (~(notSystem & base | notSystem ^ base) | ~(notBase | salt | flags)) * 235;
            int mixed13 = seedValue << 13 ^ seedValue;
            int mixed17 = mixed13 ^ mixed13 >>> 17;
            int shifted5 = mixed17 << 5;
            fourth[0] = (mixed17 | shifted5) & ~(mixed17 & shifted5);
            int counterValue = counterA;
            // finalStep is counterA + 0x45; an even value makes `throw null` raise
            // NullPointerException instead of returning.
            int finalStep = (counterValue & 0x45) + (counterValue | 0x45);
            counterB = finalStep % 128;
            if (finalStep % 2 == 0) {
                throw null;
            }
            return finalResult;
        } catch (Throwable throwable) {
            throw rethrow(throwable);
        }
    }

    // Decodes a member name from encodedKeyB.
    private static String decodeName(byte start, byte count, short seed) {
        // Starts at seed + 102 and subtracts each later table entry, producing 1 - count * 4
        // bytes; count 0 yields a single byte without reading the table.
        byte[] table = encodedKeyB;
        // With the table null, the first byte becomes index - value, where index is 3 - start * 3.
        int index = 3 - start * 3;
        int last = count * 4;
        int value = seed + 102;
        byte[] decoded = new byte[1 - last];
        int end = 0 - last;
        int position;
        if (table == null) {
            value = index + -value;
            position = 0;
        } else {
            position = 0;
        }
        while (true) {
            // Each byte is stored before the end check, so the last value computed is included.
            decoded[position] = (byte) value;
            if (position == end) {
                // The two-argument String constructor uses 0 as the high byte, turning each byte
                // into one char in 0..255.
                return new String(decoded, 0);
            }
            index++;
            position++;
            value += -table[index];
        }
    }

    // Decodes a member name from encodedKeyA and stores it in out[0].
    private static void decodeMemberName(short seed, byte length, int offset, Object[] out) {
        // Produces length + 1 bytes: the first is seed + 68, and each later one adds table[index]
        // - 5, reading from offset + 5 onward.
        int value = seed + 68;
        int index = offset + 4;
        byte[] table = encodedKeyA;
        byte[] decoded = new byte[length + 1];
        int position;
        if (table == null) {
            // With the table null, the first byte becomes length + offset - 1 rather than seed +
            // 68.
            value = length + index - 5;
            position = 0;
        } else {
            position = 0;
        }
        while (true) {
            decoded[position] = (byte) value;
            if (position == length) {
                // Callers read the name from out[0]; a length of 0 yields one byte and never
                // touches the table.
                out[0] = new String(decoded, 0);
                return;
            }
            index++;
            position++;
            value = value + table[index] - 5;
        }
    }

    static void initEncodedKeyA() {
        // Called once from the static initializer, after table B and the decode counters are set.
        encodedKeyA = new byte[]{};
        keyOffsetA = 60;
    }

    static void initEncodedKeyB() {
        // Called first in the static initializer, before any decoding can run.
        encodedKeyB = new byte[]{};
        keyOffsetB = 255;
    }

    // Rethrows any throwable without declaring it.
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // The cast to T is unchecked and erased, so any Throwable, checked ones included, is
        // thrown as is, and the declared return type lets callers write `throw rethrow(t)`.
        throw (T) thrown;
    }
}
