/*
 * Checks a Context against two reference objects, reaching every class, constructor, method and
 * field through reflection. The names and string arguments it uses are produced at run time by two
 * decoders, decodeWithKey and decodeWithTable, and each decoder returns its result through a
 * one-element Object array. Both decoders get helper Methods with MethodCache.find and fall back
 * to MethodCache.load when find returns null. The name argument of load comes from decodeChunk,
 * which reads encodedBytes. The static initializer sets the shared tables and keys, and counter
 * and counterNext keep being rewritten as the methods run.
 */
package com.zalmeza.android.fpjs_pro_internal;

import android.content.Context;
import android.graphics.Color;
import android.graphics.ImageFormat;
import android.graphics.drawable.Drawable;
import android.media.AudioTrack;
import android.os.SystemClock;
import android.telephony.cdma.CdmaCellLocation;
import android.text.AndroidCharacter;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

import java.io.ByteArrayInputStream;
import java.io.InputStream;
import java.lang.reflect.Array;
import java.lang.reflect.Method;

/**
 * Every member is static; the static block below prepares the shared fields before checkSignatures
 * or either decoder can run.
 */
public final class ReflectiveCaller {

    /**
     * decodeChunk reads this table from index s + 5 upward. Its length also feeds the decodeChunk
     * arguments in decodeWithTable, so it must be assigned before any decoding happens, which
     * initTables does from the static block.
     */
    private static byte[] encodedBytes = null;

    private static int byteSeed = 0;

    /**
     * Rewritten throughout as (counterNext + constant) % 128, so starting from 0 it stays in 0 to
     * 127; decodeWithTable branches on its parity.
     */
    private static int counter;

    /**
     * Paired with counter: each one is set from the other plus a constant, modulo 128, so starting
     * from 1 it also stays in 0 to 127.
     */
    private static int counterNext;

    /**
     * decodeWithKey XORs every reflective result with longKey ^ 0xe6f1960ce922c5b0L, so changing
     * either constant changes every string that decoder produces.
     */
    private static long longKey;

    /**
     * Lookup table for decodeWithTable. That method maps each entry through a reflective call into
     * a fresh local array and indexes the copy, so this field keeps its contents; a null table
     * skips the mapping step.
     */
    private static char[] charTable;

    /**
     * decodeWithTable passes this through a reflective int-to-Integer call, and every character it
     * outputs is reduced by the result.
     */
    private static int offsetSeed;

    /**
     * Selects decodeWithTable's char-array path, but only when useByteInput is false.
     */
    private static boolean useCharInput;

    /**
     * decodeWithTable tests this first; while it is true, the bytes of s1 are decoded and the char
     * and int inputs are ignored.
     */
    private static boolean useByteInput;

    static {
        // Assigns encodedBytes and byteSeed first, so the table exists before checkSignatures can
        // reach decodeChunk.
        initTables();
        // Both counters start here, at 0 and 1; every later update keeps them modulo 128.
        counter = 0;
        counterNext = 1;
        longKey = -5382152050969292226L;
        charTable = new char[]{};
        offsetSeed = 1313764635;
        useCharInput = true;
        useByteInput = true;
    }

    // Decodes a string by masking each character with a key resolved through cached reflective methods.
    private static void decodeWithKey(String s, int key, Object[] os) {
        try {
            int i = 2 % 2;
            Object o;
            // A null s leaves o null, so the cs.length read that follows throws
            // NullPointerException, and the outer catch passes it on through rethrow.
            if (s != null) {
                int i1 = counter + 113;
                counterNext = i1 % 128;
                int i2 = i1 % 2;
                o = s.toCharArray();
                int i3 = counter + 47;
                counterNext = i3 % 128;
                int i4 = i3 % 2;
            } else {
                o = s;
            }
            char[] cs = (char[]) o;
            // position carries the running state into every reflective call. Width starts as the
            // key and height is the character index; the invoked Methods receive this same object
            // and may change it.
            SizeHolder position = new SizeHolder();
            position.width = key;
            int length = cs.length;
            // Holds one long per input character, the value before it is narrowed to a char in the
            // second pass.
            long[] ls = new long[length];
            position.height = 0;
            Throwable e;
            // First pass. This method never increments position.height; the loop ends only if the
            // Method found under 2106881226, which is given position, advances height.
            while (true) {
                // After the first pass covers every character, height is reset to 0 and the second
                // pass narrows the longs into chars, again relying on the same advancing call.
                if (position.height >= cs.length) {
                    char[] cs1 = new char[length];
                    position.height = 0;
                    int i1 = counterNext + 75;
                    counter = i1 % 128;
                    int i2 = i1 % 2;
                    while (true) {
                        if (position.height >= cs.length) {
                            // The decoded string goes into os[0], so callers must pass an array
                            // with at least one slot.
                            os[0] = new String(cs1);
                            return;
                        }
                        // The cast keeps only the low 16 bits of each long; for example 0x10041L
                        // becomes the char 0x0041.
                        cs1[position.height] = (char) (int) ls[position.height];
                        try {
                            Object[] os1 = new Object[2];
                            os1[1] = position;
                            os1[0] = position;
                            // find is tried first and load only when it returns null. The load
                            // arguments mix platform calls with constants, and its name argument
                            // comes from decodeChunk.
                            Object o1 = MethodCache.find(2106881226);
                            if (o1 == null) {
                                int i3 = (ViewConfiguration.getMaximumDrawingCacheSize() >> 24) + 52;
                                char c = (char) (55222 - ImageFormat.getBitsPerPixel(0));
                                int i4 = ImageFormat.getBitsPerPixel(0) + 3270;
                                byte b = (byte) -1;
                                o1 = MethodCache.load(i3, c, i4, 790704297, false,
                                        decodeChunk(b, (byte) (b & 0x26), (byte) 0), new Class[]{Object.class, Object.class});
                            }
                            ((Method) o1).invoke(null, os1);
                        } catch (Throwable e1) {
                            // Any failure leaves both loops with e set; the code after the loops
                            // unwraps and rethrows it.
                            e = e1;
                            break;
                        }
                    }
                    break;
                }
                // The index is captured before the reflective call, because that call also
                // receives position and could change height before the store into ls.
                int i1 = position.height;
                char c = cs[position.height];
                long longValue;
                try {
                    Object[] os1 = new Object[3];
                    os1[2] = position;
                    os1[1] = position;
                    // The character is passed as a boxed int, matching the int.class parameter
                    // declared in the load call.
                    os1[0] = (int) c;
                    Object o1 = MethodCache.find(1515487230);
                    if (o1 == null) {
                        int i2 = Color.argb(0, 0, 0, 0) + 52;
                        char c1 = (char) (60693 - Color.blue(0));
                        int i3 = 5955 - TextUtils.getOffsetAfter("", 0);
                        byte b = (byte) -1;
                        o1 = MethodCache.load(i2, c1, i3, 148978589, false,
                                decodeChunk(b, (byte) (b & 0x28), (byte) 0), new Class[]{int.class, Object.class, Object.class});
                    }
                    longValue = (Long) ((Method) o1).invoke(null, os1);
                } catch (Throwable e1) {
                    e = e1;
                    break;
                }
                // Each result is XORed with the fixed mask longKey ^ 0xe6f1960ce922c5b0L; XOR is
                // its own inverse, so applying the same mask again restores the value.
                ls[i1] = longValue ^ (longKey ^ 0xe6f1960ce922c5b0L);
                try {
                    Object[] os1 = new Object[2];
                    os1[1] = position;
                    os1[0] = position;
                    Object o1 = MethodCache.find(2106881226);
                    if (o1 == null) {
                        int i2 = View.combineMeasuredStates(0, 0) + 52;
                        long uptimeMillis = SystemClock.uptimeMillis();
                        char c1 = (char) ((uptimeMillis < 0L ? -1 : uptimeMillis == 0L ? 0 : 1) + 55222);
                        int i3 = 3269 - (ViewConfiguration.getLongPressTimeout() >> 16);
                        byte b = (byte) -1;
                        o1 = MethodCache.load(i2, c1, i3, 790704297, false,
                                decodeChunk(b, (byte) (b & 0x26), (byte) 0), new Class[]{Object.class, Object.class});
                    }
                    ((Method) o1).invoke(null, os1);
                    // When the advance call succeeds, the first-pass loop restarts; the break
                    // below is reached only after a catch.
                    continue;
                } catch (Throwable e1) {
                    e = e1;
                }
                break;
            }
            // A Throwable with a cause, such as the InvocationTargetException that Method.invoke
            // wraps around a failing target, is replaced by that cause so the underlying error
            // surfaces.
            Throwable cause = e.getCause();
            if (cause != null) {
                throw cause;
            }
            throw e;
        } catch (Throwable undeclared) {
            // rethrow lets any Throwable, checked or not, escape this method, which declares no
            // exceptions.
            throw rethrow(undeclared);
        }
    }

    // Decodes a string by looking up its bytes, characters or ints in the character table, in reverse order.
    private static void decodeWithTable(String s, int i, int[] is, String s1, Object[] os) {
        try {
            // s1 is the byte source; when it is null, o stays null and so does bs.
            Object o = s1;
            int i1 = 2 % 2;
            if (s1 != null) {
                int i2 = counter + 15;
                counterNext = i2 % 128;
                int i3 = i2 % 2;
                // The charset name given to getBytes decides which bytes the byte path sees.
                o = s1.getBytes("");
            }
            byte[] bs = (byte[]) o;
            // s is the char source and is converted to a char array or left null; checkSignatures
            // passes null for both s and is.
            char[] cs = (char[]) (s != null ? s.toCharArray() : s);
            // row holds the output length and column the output index; the reflective advance call
            // receives this same object.
            GridPosition indexCounter = new GridPosition();
            char[] table = charTable;
            Throwable e;
            // Every failure breaks out of this labeled block with e set and reaches the
            // unwrap-and-rethrow code after it.
            work: {
                // Each table entry is mapped through the int-to-Character Method into a local
                // copy, so charTable keeps its original contents for the next call.
                if (table != null) {
                    int i2 = counter + 71;
                    counterNext = i2 % 128;
                    int i3 = i2 % 2;
                    int length = table.length;
                    char[] cs1 = new char[length];
                    for (int i4 = 0; i4 < length; i4++) {
                        char c = table[i4];
                        char charValue;
                        try {
                            Object[] os1 = {(int) c};
                            Object o1 = MethodCache.find(-180220690);
                            if (o1 == null) {
                                int i5 = 52 - TextUtils.indexOf("", "");
                                char c1 = (char) (Color.blue(0) + 34442);
                                int i6 = (ViewConfiguration.getPressedStateDuration() >> 16) + 5524;
                                byte b = (byte) -1;
                                byte b1 = (byte) (b + 1);
                                o1 = MethodCache.load(i5, c1, i6, -1476966259, false,
                                        decodeChunk(b, b1, (byte) b1), new Class[]{int.class});
                            }
                            charValue = (Character) ((Method) o1).invoke(null, os1);
                        } catch (Throwable e1) {
                            e = e1;
                            break work;
                        }
                        cs1[i4] = charValue;
                    }
                    // From here on, table refers to the mapped copy, not the field.
                    table = cs1;
                }
                // offsetSeed becomes intValue through an int-to-Integer Method; every output
                // character is later reduced by it.
                int i2 = offsetSeed;
                int intValue;
                try {
                    Object[] os1 = {i2};
                    Object o1 = MethodCache.find(-1693797315);
                    if (o1 == null) {
                        int i3 = View.resolveSize(0, 0) + 52;
                        char c = (char) View.combineMeasuredStates(0, 0);
                        long packedPositionForChild = ExpandableListView.getPackedPositionForChild(0, 0);
                        int i4 = 4191 - (packedPositionForChild < 0L ? -1 : packedPositionForChild == 0L ? 0 : 1);
                        byte b = (byte) -1;
                        byte b1 = (byte) (b & 5);
                        o1 = MethodCache.load(i3, c, i4, -910167970, false,
                                decodeChunk(b, b1, (byte) (b1 - 5)), new Class[]{int.class});
                    }
                    intValue = (Integer) ((Method) o1).invoke(null, os1);
                } catch (Throwable e1) {
                    e = e1;
                    break work;
                }
                // The byte path wins whenever useByteInput is set. Only the static initializer
                // assigns that field, and it sets it to true.
                if (useByteInput) {
                    int i3 = counterNext + 9;
                    counter = i3 % 128;
                    char[] cs1;
                    if (i3 % 2 != 0) {
                        indexCounter.row = bs.length;
                        cs1 = new char[indexCounter.row];
                    } else {
                        indexCounter.row = bs.length;
                        cs1 = new char[indexCounter.row];
                    }
                    indexCounter.column = 0;
                    while (indexCounter.column < indexCounter.row) {
                        // Bytes are read from the end: output index column uses byte row - 1 -
                        // column, adds i, looks the result up in table and subtracts intValue. For
                        // bs = {3, 7}, i = 1 and intValue = 2, the output is table[8] - 2 followed
                        // by table[4] - 2. Bytes are signed, so a byte plus i below zero throws
                        // ArrayIndexOutOfBoundsException.
                        cs1[indexCounter.column] = (char) (table[bs[indexCounter.row - 1 - indexCounter.column] + i]
                                - intValue);
                        // column is never incremented here; the Method under 1771590243 receives
                        // indexCounter, and the loop ends only if that call advances column.
                        try {
                            Object[] os1 = new Object[2];
                            os1[1] = indexCounter;
                            os1[0] = indexCounter;
                            Object o1 = MethodCache.find(1771590243);
                            if (o1 == null) {
                                long zoomControlsTimeout = ViewConfiguration.getZoomControlsTimeout();
                                int i4 = 53 - (zoomControlsTimeout < 0L ? -1 : zoomControlsTimeout == 0L ? 0 : 1);
                                char c = (char) (60693 - (ViewConfiguration.getLongPressTimeout() >> 16));
                                int i5 = (ViewConfiguration.getTouchSlop() >> 8) + 5955;
                                // The second decodeChunk argument is encodedBytes.length narrowed
                                // to a byte, so the name passed to load depends on the table's
                                // length.
                                byte b = (byte) encodedBytes.length;
                                o1 = MethodCache.load(i4, c, i5, 992810496, false,
                                        decodeChunk((byte) -1, b, (byte) (b - 4)), new Class[]{Object.class, Object.class});
                            }
                            ((Method) o1).invoke(null, os1);
                        } catch (Throwable e1) {
                            e = e1;
                            break work;
                        }
                    }
                    os[0] = new String(cs1);
                    return;
                }
                // Char path: the same reversed lookup, except that the offset i is subtracted from
                // each character instead of added.
                if (useCharInput) {
                    indexCounter.row = cs.length;
                    char[] cs1 = new char[indexCounter.row];
                    indexCounter.column = 0;
                    while (indexCounter.column < indexCounter.row) {
                        int i3 = counter + 51;
                        counterNext = i3 % 128;
                        int i4 = i3 % 2;
                        cs1[indexCounter.column] = (char) (table[cs[indexCounter.row - 1 - indexCounter.column] - i]
                                - intValue);
                        try {
                            Object[] os1 = new Object[2];
                            os1[1] = indexCounter;
                            os1[0] = indexCounter;
                            Object o1 = MethodCache.find(1771590243);
                            if (o1 == null) {
                                int i5 = 52 - (ViewConfiguration.getMinimumFlingVelocity() >> 16);
                                char c = (char) (60692 - TextUtils.lastIndexOf("", '0', 0));
                                long elapsedCpuTime = android.os.Process.getElapsedCpuTime();
                                int i6 = (elapsedCpuTime < 0L ? -1 : elapsedCpuTime == 0L ? 0 : 1) + 5954;
                                byte b = (byte) encodedBytes.length;
                                o1 = MethodCache.load(i5, c, i6, 992810496, false,
                                        decodeChunk((byte) -1, b, (byte) (b - 4)), new Class[]{Object.class, Object.class});
                            }
                            ((Method) o1).invoke(null, os1);
                        } catch (Throwable e1) {
                            e = e1;
                            break work;
                        }
                    }
                    os[0] = new String(cs1);
                    return;
                }
                // Int path, reached only when both switches are false; in the odd-parity branch
                // the loop advances column itself.
                indexCounter.row = is.length;
                char[] cs1 = new char[indexCounter.row];
                indexCounter.column = 0;
                while (indexCounter.column < indexCounter.row) {
                    int i3 = counter + 33;
                    counterNext = i3 % 128;
                    int nextIndex;
                    if (i3 % 2 == 0) {
                        cs1[indexCounter.column] = (char) (table[is[indexCounter.row >>> indexCounter.column] / i]
                                << intValue);
                        nextIndex = indexCounter.column;
                    } else {
                        // With is = {5, 9}, i = 1, intValue = 0 and odd parity on both steps, the
                        // output is table[8] followed by table[4].
                        cs1[indexCounter.column] = (char) (table[is[indexCounter.row - 1 - indexCounter.column] - i]
                                - intValue);
                        nextIndex = indexCounter.column + 1;
                    }
                    indexCounter.column = nextIndex;
                    int i4 = counter + 107;
                    counterNext = i4 % 128;
                    int i5 = i4 % 2;
                }
                os[0] = new String(cs1);
                return;
            }
            // As in decodeWithKey, a wrapped cause is thrown in place of its wrapper.
            Throwable cause = e.getCause();
            if (cause != null) {
                throw cause;
            }
            throw e;
        } catch (Throwable undeclared) {
            throw rethrow(undeclared);
        }
    }

    // Reads the package signatures of the context via reflection and compares them with two expected values;
    // the returned int arrays encode the outcome.
    public static Object[] checkSignatures(Context context, int i, int i1) {
        // With no context, no reflection happens, but the result keeps the same four-slot shape as
        // the other exits, with os[0][0] and os[2][0] both equal to i.
        if (context == null) {
            // Result layout on every exit: slot 0 holds {i}, slot 1 is null, slot 2 holds one int
            // that marks the outcome, and slot 3 holds one int derived from i and i1, plus an
            // IntHolder value on this path.
            Object[] os = new Object[4];
            int[] is = (int[]) (os[0] = new int[1]);
            int[] is1 = (int[]) (os[2] = new int[1]);
            os[3] = new int[1];
            is[0] = i;
            is1[0] = i;
            os[1] = null;
            int i2 = ~i;
            // The arithmetic below rests on the identities a + b = (a ^ b) + 2(a & b) = 2(a | b) -
            // (a ^ b) = (a & b) + (a | b), and on a - ~x - 1 = a + x, so many lines are plain sums
            // written with bit operations.
            int i3 = -814723401 + (0xd3f3d7ff | i2) * 494 + (~(0x43f152d7 | i2) | 0x91f2c7be) * 494;
            int holderValue = IntHolder.nextElapsedCpuTime();
            int i4 = -(-(i3 * -167));
            int i5 = ~i3;
            int i6 = -(-((~(0xffffffff ^ i5 | i5) | ~(i5 | holderValue)) * 336));
            int i7 = ~i3;
            int i8 = ~holderValue;
            int i9 = ((i4 | i6) << 1) - (i4 ^ i6) + (i7 & i8 | i7 ^ i8) * -168;
            int i10 = ~~holderValue;
            int i11 = (i10 & i5 | i5 ^ i10) * 168;
            int i12 = (i9 ^ i11) + ((i11 & i9) << 1);
            int i13 = i12 * 50;
            int i14 = -(-(i1 * -97));
            int i15 = ~i1;
            int i16 = ~i;
            int i17 = ~(i16 & i15 | i15 ^ i16);
            int i18 = ~i1;
            int i19 = ~(i18 ^ i12 | i18 & i12);
            int i20 = ((i13 | i14) << 1) - (i13 ^ i14) + (i17 & i19 | i17 ^ i19) * 98;
            int i21 = ~i12;
            int i22 = ~(i2 & i21 | i21 ^ i2);
            int i23 = i22 & i15 | i15 ^ i22;
            int i24 = ~(i12 ^ i | i12 & i);
            int i25 = (i23 & i24 | i23 ^ i24) * -49;
            int i26 = (i20 & i25) + (i25 | i20);
            int i27 = ~(i & i18 | i18 ^ i);
            int i28 = ~(i1 & i12 | i12 ^ i1);
            int i29 = -(-((i27 & i28 | i27 ^ i28) * 49));
            int i30 = (i26 & i29) + (i29 | i26);
            // The last three steps are xorshift mixing: x ^= x << 13, then x ^= x >>> 17, then x
            // ^= x << 5. Each is written with (a | b) & ~(a & b), which equals a ^ b.
            int i31 = i30 << 13;
            int i32 = (i31 | i30) & ~(i30 & i31);
            int i33 = i32 >>> 17;
            int i34 = (i32 | i33) & ~(i32 & i33);
            ((int[]) os[3])[0] = i34 ^ i34 << 5;
            return os;
        }
        try {
            // Decodes the element class name for os1, a two-slot array created with
            // Array.newInstance.
            int i2 = (ViewConfiguration.getKeyRepeatDelay() >> 16) + 22637;
            Object[] os = new Object[1];
            decodeWithKey("",
                    i2, os);
            // os1 receives the two reference objects; later each one is compared with equals
            // against a value derived from the context.
            Object[] os1 = (Object[]) Array.newInstance(Class.forName((String) os[0]), 2);
            int i3 = 127 - ~-(-TextUtils.lastIndexOf("", '0', 0));
            Object[] os2 = new Object[1];
            decodeWithTable(null, i3, null,
                    "",
                    os2);
            String s = (String) os2[0];
            Object o;
            try {
                Object[] os3 = {s};
                int resolveOpacity = Drawable.resolveOpacity(0, 0);
                Object[] os4 = new Object[1];
                // The key here is resolveOpacity + 0x586d, written with the 2(a | b) - (a ^ b)
                // identity.
                decodeWithKey("",
                        ((resolveOpacity | 0x586d) << 1) - (resolveOpacity ^ 0x586d), os4);
                // Each reference object comes from invoking a decoded class's one-String
                // constructor with a string from decodeWithTable.
                o = Class.forName((String) os4[0]).getDeclaredConstructor(String.class).newInstance(os3);
            } catch (Throwable e) {
                Throwable cause = e.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw e;
            }
            os1[0] = o;
            int size = View.MeasureSpec.getSize(0);
            int i4 = size * 758 - 96012;
            int i5 = ~i;
            int i6 = -(-((size | i5) * -757));
            int i7 = (i4 & i6) + (i6 | i4) - ~(~(0xffffff80 ^ size | ~0x7f & size | i) * 1514) - 1;
            int i8 = ~size;
            int i9 = ~(i8 ^ 0xffffff80 | i8 & ~0x7f);
            int i10 = ~(0xffffff80 ^ i5 | ~0x7f & i5);
            int i11 = i9 ^ i10 | i10 & i9;
            int i12 = size | 0x7f;
            int i13 = ~(i12 & i | i12 ^ i);
            int i14 = (i11 & i13 | i11 ^ i13) * 757;
            Object[] os3 = new Object[1];
            decodeWithTable(null, ((i7 | i14) << 1) - (i7 ^ i14), null,
                    "",
                    os3);
            String s1 = (String) os3[0];
            Object o1;
            try {
                Object[] os4 = {s1};
                char mirror = AndroidCharacter.getMirror('0');
                int holderValue = IntHolder.nextElapsedCpuTime();
                int i15 = mirror * -495;
                int i16 = (i15 & ~0xaa9df2) + (i15 | 0xff55620d);
                int i17 = ~mirror;
                int i18 = i17 ^ holderValue | i17 & holderValue;
                int i19 = (~i18 | ~(i17 & ~0x583d | i17 ^ 0xffffa7c2)) * 992;
                int i20 = (i16 & i19) + (i16 | i19);
                int i21 = ~(i17 ^ 0xffffa7c2 | i17 & ~0x583d);
                int i22 = ~i18;
                int i23 = (i21 & i22 | i21 ^ i22 | ~(~holderValue | mirror | 0x583d)) * -496;
                Object[] os5 = new Object[1];
                decodeWithKey("",
                        ((i20 | i23) << 1) - (i23 ^ i20) + (holderValue ^ 0x583d | holderValue & 0x583d) * 496, os5);
                o1 = Class.forName((String) os5[0]).getDeclaredConstructor(String.class).newInstance(os4);
            } catch (Throwable e) {
                Throwable cause = e.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw e;
            }
            os1[1] = o1;
            int i15;
            Object o2;
            try {
                // The next two blocks each call a no-argument method, named by decodeWithKey, on a
                // class named by decodeWithTable, invoked on context; o2 and o3 keep the two
                // results.
                int i16 = android.os.Process.myTid() >> 22;
                int i17 = i16 * -958;
                int i18 = (i17 & ~0x1db41) + (i17 | 0xfffe24be);
                int i19 = ~i16;
                int i20 = ~(0xffffff80 ^ i5 | ~0x7f & i5) | ~(i19 | i);
                // i15 = ~i is reused by later key computations and by the success result, where it
                // flips the low bit of i.
                i15 = ~i;
                int i21 = ~(i15 | i16);
                int i22 = -(-((i20 & i21 | i20 ^ i21) * 959));
                int i23 = (i18 & i22) + (i22 | i18);
                int i24 = -(-(~(i16 ^ 0x7f | i16 & 0x7f) * -959));
                int i25 = ~(i19 ^ i15 | i19 & i15);
                int i26 = ~(0xffffff80 ^ i | ~0x7f & i);
                Object[] os4 = new Object[1];
                decodeWithTable(null, ((i23 | i24) << 1) - (i24 ^ i23) - ~((~(i16 & i | i16 ^ i) | (i25 & i26 | i25 ^ i26)) * 959) - 1,
                        null,
                        "",
                        os4);
                Class<?> c = Class.forName((String) os4[0]);
                float complexToFraction = TypedValue.complexToFraction(0, 0.0F, 0.0F);
                int i27 = -(complexToFraction > 0.0F ? 1 : complexToFraction == 0.0F ? 0 : -1);
                int holderValue = IntHolder.nextElapsedCpuTime();
                int i28 = ~holderValue;
                int i29 = ~(~i27 | i28);
                int i30 = ~(0xffffbe10 | holderValue);
                int i31 = ~(~0x41ef & holderValue | 0xffffbe10 ^ holderValue);
                int i32 = ~holderValue;
                int i33 = ~(i32 ^ 0x41ef | i32 & 0x41ef);
                int i34 = i27 * -574 - 9688546 + (i29 ^ i30 | i30 & i29) * 1150 + (i31 & i33 | i31 ^ i33) * -575;
                int i35 = ~i27;
                int i36 = ~(i35 & holderValue | i35 ^ holderValue);
                int i37 = ~(i28 & i27 | i28 ^ i27);
                int i38 = -(-((i37 & i36 | i36 ^ i37) * 575));
                Object[] os5 = new Object[1];
                decodeWithKey("",
                        ((i34 | i38) << 1) - (i38 ^ i34), os5);
                o2 = c.getMethod((String) os5[0], null).invoke(context, null);
            } catch (Throwable e) {
                Throwable cause = e.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw e;
            }
            Object o3;
            try {
                int i16 = -(ViewConfiguration.getMaximumFlingVelocity() >> 16);
                int holderValue = IntHolder.nextElapsedCpuTime();
                int i17 = i16 * -563;
                int i18 = ((i17 | 0x1184b) << 1) - (i17 ^ 0x1184b);
                int i19 = ~i16;
                int i20 = ~holderValue;
                int i21 = ~(i20 & ~0x7f | 0xffffff80 ^ i20);
                int i22 = i19 & i21 | i19 ^ i21;
                int i23 = ~(holderValue ^ 0x7f | holderValue & 0x7f);
                int i24 = -(-((i22 & i23 | i22 ^ i23) * -564));
                int i25 = (i18 ^ i24) + ((i24 & i18) << 1);
                int i26 = ~i16;
                int i27 = i26 ^ 0x7f | i26 & 0x7f;
                int i28 = ~(i27 & holderValue | i27 ^ holderValue) * 1128;
                int i29 = ((i25 | i28) << 1) - (i25 ^ i28);
                int i30 = ~holderValue;
                int i31 = ~(i30 & i26 | i26 ^ i30);
                int i32 = ~(i16 & 0x7f | i16 ^ 0x7f);
                int i33 = -(-((i32 & i31 | i31 ^ i32) * 564));
                Object[] os4 = new Object[1];
                decodeWithTable(null, ((i29 | i33) << 1) - (i33 ^ i29), null,
                        "",
                        os4);
                Class<?> c = Class.forName((String) os4[0]);
                int i34 = -TextUtils.indexOf("", '0', 0, 0);
                int i35 = ~i34;
                int i36 = i35 ^ 0xf58 | i35 & 0xf58;
                int i37 = ~0xf58 & i34 | 0xfffff0a7 ^ i34;
                int i38 = i34 * -1529 - 3000992 - ~-(-((~(i35 ^ 0xfffff0a7 | i35 & ~0xf58 | i15) | ~(i36 & i | i36 ^ i)
                        | ~(i37 & i | i37 ^ i)) * 765)) - 1;
                int i39 = (~(i35 & i15 | i35 ^ i15) | ~(i35 ^ 0xfffff0a7 | i35 & ~0xf58)) * 1530;
                int i40 = (i38 & i39) + (i38 | i39);
                int i41 = ~i34;
                int i42 = ~(i41 & i | i41 ^ i);
                int i43 = ~0xf58 & i5 | 0xfffff0a7 ^ i5;
                int i44 = ~(i34 & i43 | i43 ^ i34);
                int i45 = -(-((i44 & i42 | i42 ^ i44) * 765));
                Object[] os5 = new Object[1];
                decodeWithKey("",
                        (i40 ^ i45) + ((i45 & i40) << 1), os5);
                o3 = c.getMethod((String) os5[0], null).invoke(context, null);
            } catch (Throwable e) {
                Throwable cause = e.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw e;
            }
            Object o4;
            try {
                Object[] os4 = new Object[2];
                // The two-argument call receives o3 and the int 64 in that order, matching the
                // (String, int) signature looked up below, and is invoked on o2.
                os4[1] = 64;
                os4[0] = o3;
                int i16 = 125 - ~-(byte) KeyEvent.getModifierMetaStateMask();
                Object[] os5 = new Object[1];
                decodeWithTable(null, i16, null,
                        "",
                        os5);
                Class<?> c = Class.forName((String) os5[0]);
                double convertQuartSecToDecDegrees = CdmaCellLocation.convertQuartSecToDecDegrees(0);
                int i17 = -(-(convertQuartSecToDecDegrees > 0.0 ? 1 : convertQuartSecToDecDegrees == 0.0 ? 0 : -1));
                Object[] os6 = new Object[1];
                decodeWithTable(null, (i17 & 0x7f) + (i17 | 0x7f), null,
                        "", os6);
                o4 = c.getMethod((String) os6[0], String.class, int.class).invoke(o2, os4);
            } catch (Throwable e) {
                Throwable cause = e.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw e;
            }
            int alpha = Color.alpha(0);
            int i16 = alpha * -574;
            int i17 = (i16 ^ 0xfffee33e) + ((i16 & ~0x11cc1) << 1);
            int i18 = ~alpha;
            int i19 = ~(i18 ^ i15 | i18 & i15);
            int i20 = ~(0xffffff80 ^ i | ~0x7f & i);
            int i21 = (i19 & i20 | i19 ^ i20) * 1150;
            int i22 = (i17 ^ i21) + ((i21 & i17) << 1);
            int i23 = ~(~0x7f & i | 0xffffff80 ^ i);
            int i24 = ~(i15 ^ 0x7f | i15 & 0x7f);
            int i25 = -(-((i23 & i24 | i23 ^ i24) * -575));
            int i26 = (i22 ^ i25) + ((i25 & i22) << 1);
            int i27 = -(-((~(alpha & i15 | i15 ^ alpha) | ~(i18 & i | i18 ^ i)) * 575));
            Object[] os4 = new Object[1];
            decodeWithTable(null, (i26 & i27) + (i27 | i26), null,
                    "",
                    os4);
            Class<?> c = Class.forName((String) os4[0]);
            int i28 = -TextUtils.lastIndexOf("", '0', 0);
            int i29 = i28 * 141 - 17514;
            int i30 = ~i28;
            int i31 = ~(i30 ^ 0x7e | i30 & 0x7e);
            int i32 = ~i28;
            int i33 = ~(i32 & i | i32 ^ i);
            int i34 = -(-((i31 & i33 | i31 ^ i33) * -280));
            int i35 = ~(0xffffff81 ^ i | ~0x7e & i);
            int i36 = i30 ^ 0xffffff81 | i30 & ~0x7e;
            int i37 = ~(i36 & i | i36 ^ i);
            int i38 = i30 & i15 | i30 ^ i15;
            int i39 = ~(i38 & 0x7e | i38 ^ 0x7e);
            int i40 = i39 & i37 | i37 ^ i39;
            int i41 = ~0x7e & i15 | 0xffffff81 ^ i15;
            int i42 = ~(i28 & i41 | i41 ^ i28);
            Object[] os5 = new Object[1];
            decodeWithTable(null, (i29 & i34) + (i29 | i34) - ~((i35 & i33 | i33 ^ i35) * 140) - 1 + (i42 & i40 | i40 ^ i42) * 140,
                    null, "", os5);
            // A field of o4, named by decodeWithTable and read with getField, must hold an
            // Object[]; a missing field or a failed cast lands in the outer catch and yields the
            // default result.
            Object[] os6 = (Object[]) c.getField((String) os5[0]).get(o4);
            int length = os6.length;
            // The step ((i43 | 1) << 1) - (i43 ^ 1) equals i43 + 1, so each entry is visited once
            // in order; an empty array leads straight to the default result.
            for (int i43 = 0; i43 < length; i43 = ((i43 | 1) << 1) - (i43 ^ 1)) {
                Object o5 = os6[i43];
                long packedPositionForGroup = ExpandableListView.getPackedPositionForGroup(0);
                int i44 = packedPositionForGroup < 0L ? -1 : packedPositionForGroup == 0L ? 0 : 1;
                int i45 = ~i44;
                int i46 = ~(i45 ^ i | i45 & i);
                int i47 = ~(i15 ^ 0x655f | i15 & 0x655f);
                int i48 = i44 * 905 - 23433753 - ~-(-((i47 & i46 | i46 ^ i47) * -1808)) - 1;
                int i49 = ~i44;
                int i50 = i49 ^ 0xffff9aa0 | i49 & ~0x655f;
                int i51 = ~(i50 & i | i50 ^ i);
                int i52 = ~(i5 | i44 | 0x655f);
                int i53 = (i51 ^ i52 | i51 & i52) * 904;
                int i54 = (i48 & i53) + (i53 | i48);
                int i55 = ~(i49 & 0x655f | i49 ^ 0x655f);
                int i56 = ~(0xffff9aa0 | i);
                int i57 = i55 & i56 | i55 ^ i56;
                int i58 = ~(i15 ^ i44 | i44 & i15);
                int i59 = -(-((i57 & i58 | i57 ^ i58) * 904));
                Object[] os7 = new Object[1];
                decodeWithKey("", ((i54 | i59) << 1) - (i59 ^ i54), os7);
                String s2 = (String) os7[0];
                Object o6;
                try {
                    Object[] os8 = {s2};
                    int packedPositionChild = ExpandableListView.getPackedPositionChild(0L);
                    Object[] os9 = new Object[1];
                    decodeWithTable(null, (packedPositionChild ^ 0x80) + ((packedPositionChild & 0x80) << 1), null,
                            "",
                            os9);
                    Class<?> c1 = Class.forName((String) os9[0]);
                    int i60 = -(ViewConfiguration.getKeyRepeatTimeout() >> 16);
                    int holderValue = IntHolder.nextElapsedCpuTime();
                    int i61 = i60 * 319;
                    int i62 = ~i60;
                    int i63 = ~(i62 ^ holderValue | i62 & holderValue);
                    int i64 = ~(0xfffffd30 | holderValue);
                    int i65 = ~holderValue;
                    int i66 = i65 ^ i60 | i65 & i60;
                    int i67 = ~(i66 & 0x2cf | i66 ^ 0x2cf);
                    int i68 = i65 & ~0x2cf | 0xfffffd30 ^ i65;
                    Object[] os10 = new Object[1];
                    decodeWithKey("",
                            (i61 & ~0x37a52) + (i61 | 0xfffc85ad) + (0xfffffd30 ^ i63 | ~0x2cf & i63) * -318
                            - ~-(-((i67 & i64 | i64 ^ i67) * 318)) - 1
                            - ~((~(i68 & i60 | i68 ^ i60) | ~(i60 ^ 0x2cf | i60 & 0x2cf | holderValue)) * 318) - 1, os10);
                    // o6 comes from a static one-String method, invoked with a null receiver and
                    // given the decoded s2.
                    o6 = c1.getMethod((String) os10[0], String.class).invoke(null, os8);
                } catch (Throwable e) {
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }
                byte[] bs;
                try {
                    int i60 = -TextUtils.getOffsetAfter("", 0);
                    Object[] os8 = new Object[1];
                    decodeWithTable(null, (i60 & 0x7f) + (i60 | 0x7f), null,
                            "",
                            os8);
                    Class<?> c1 = Class.forName((String) os8[0]);
                    int i61 = 11617 - Color.blue(0);
                    Object[] os9 = new Object[1];
                    decodeWithKey("", i61, os9);
                    // Each entry o5 yields a byte array through a no-argument method. The bytes
                    // are wrapped in a stream and passed to an InputStream method on o6, which
                    // produces o7.
                    bs = (byte[]) c1.getMethod((String) os9[0], null).invoke(o5, null);
                } catch (Throwable e) {
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }
                ByteArrayInputStream stream = new ByteArrayInputStream(bs);
                Object o7;
                try {
                    Object[] os8 = {stream};
                    long elapsedRealtime = SystemClock.elapsedRealtime();
                    int i60 = -(-(elapsedRealtime < 0L ? -1 : elapsedRealtime == 0L ? 0 : 1));
                    Object[] os9 = new Object[1];
                    decodeWithTable(null, (i60 ^ 0x7e) + ((i60 & 0x7e) << 1), null,
                            "",
                            os9);
                    Class<?> c1 = Class.forName((String) os9[0]);
                    float maxVolume = AudioTrack.getMaxVolume();
                    int i61 = -(-(maxVolume > 0.0F ? 1 : maxVolume == 0.0F ? 0 : -1));
                    Object[] os10 = new Object[1];
                    decodeWithTable(null, (i61 ^ 0x7e) + ((i61 & 0x7e) << 1), null,
                            "",
                            os10);
                    o7 = c1.getMethod((String) os10[0], InputStream.class).invoke(o6, os8);
                } catch (Throwable e) {
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }
                int length1 = os1.length;
                // The step (i60 ^ 0x41) + ((i60 & 0x41) << 1) - 64 equals i60 + 65 - 64, that is
                // i60 + 1, so the loop visits os1[0] and then os1[1]; the bound 2 matches os1's
                // length.
                for (int i60 = 0; i60 < 2; i60 = (i60 ^ 0x41) + ((i60 & 0x41) << 1) - 64) {
                    Object o8 = os1[i60];
                    Object o9;
                    try {
                        int i61 = 126 - ~-(ViewConfiguration.getScrollBarSize() >> 8);
                        Object[] os8 = new Object[1];
                        decodeWithTable(null, i61, null,
                                "",
                                os8);
                        Class<?> c1 = Class.forName((String) os8[0]);
                        int i62 = ViewConfiguration.getKeyRepeatDelay() >> 16;
                        int i63 = i62 * 51 - 1309721 - ~((i62 | i) * -50) - 1;
                        int i64 = ~i62;
                        int i65 = i64 & ~0x6869 | i64 ^ 0xffff9796;
                        int i66 = ~(i65 & i | i65 ^ i);
                        int i67 = 0xffff9796 ^ i15 | ~0x6869 & i15;
                        int i68 = ~(i67 ^ i62 | i67 & i62);
                        int i69 = -(-((i66 ^ i68 | i66 & i68) * 50));
                        int i70 = ((i63 | i69) << 1) - (i63 ^ i69);
                        int i71 = ~(~0x6869 & i62 | 0xffff9796 ^ i62) | ~(0xffff9796 | i5);
                        int i72 = ~(i62 & i5 | i5 ^ i62);
                        int i73 = -(-((i71 & i72 | i71 ^ i72) * 50));
                        Object[] os9 = new Object[1];
                        decodeWithKey("",
                                (i70 ^ i73) + ((i73 & i70) << 1), os9);
                        // o9 is what a no-argument method returns from o7; a match with either
                        // reference object ends the search.
                        o9 = c1.getMethod((String) os9[0], null).invoke(o7, null);
                    } catch (Throwable e) {
                        Throwable cause = e.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw e;
                    }
                    // The first match returns at once, and any later entries of os6 are not
                    // examined.
                    if (o8.equals(o9)) {
                        Object[] os8 = new Object[4];
                        int[] is = (int[]) (os8[0] = new int[1]);
                        int[] is1 = (int[]) (os8[2] = new int[1]);
                        int[] is2 = (int[]) (os8[3] = new int[1]);
                        is[0] = i;
                        // Success marker: os8[2][0] is i with its lowest bit inverted, because i15
                        // is ~i. For i = 6 this gives 7 and for i = 7 it gives 6, while the other
                        // exits keep the value equal to i.
                        is1[0] = i & ~1 | i15 & 1;
                        os8[1] = null;
                        int i61 = -1731717731 + ~(0x33ac2926 | i15) * -560 + ~(0xf3be6bbe | i) * -560
                                + (~(0x3e419447 | i15) | 0x1ac2920) * 560;
                        // Slot 3 is i61 + 16 + i1, using the 2(a | b) - (a ^ b) identity for the
                        // 0x10 term; the three xorshift steps 13, 17 and 5 follow.
                        int i62 = ((i61 | 0x10) << 1) - (i61 ^ 0x10) + i1;
                        int i63 = i62 ^ i62 << 13;
                        int i64 = i63 >>> 17;
                        int i65 = ~i63 & i64 | ~i64 & i63;
                        int i66 = i65 << 5;
                        is2[0] = (i65 | i66) & ~(i65 & i66);
                        return os8;
                    }
                }
            }
        } catch (Throwable e) {}
        // Reached when no entry matched or when anything in the try block threw, since that catch
        // discards every Throwable; os[2][0] stays equal to i.
        Object[] os = new Object[4];
        int[] is = (int[]) (os[0] = new int[1]);
        int[] is1 = (int[]) (os[2] = new int[1]);
        int[] is2 = (int[]) (os[3] = new int[1]);
        is[0] = i;
        is1[0] = i;
        os[1] = null;
        int i2 = ~i;
        // Slot 3 again combines i and i1 through sums written with bit operations, then applies x
        // ^= x << 13, x ^= x >>> 17, x ^= x << 5. Unlike the null-context path, no IntHolder value
        // is mixed in.
        int i3 = -229085597 + (~(i | 0x5015f9fb) | 0x21d7c372) * 191 + (~(0x5015f9fb | i2) | 0x21c20200) * 191;
        int i4 = ~i3;
        int i5 = i4 ^ i2 | i4 & i2;
        int i6 = ~(i5 & i1 | i5 ^ i1);
        int i7 = ~i1;
        int i8 = i2 & i7 | i7 ^ i2;
        int i9 = ~(i8 & i3 | i8 ^ i3);
        int i10 = i3 * -183 - ~-(-(i1 * -183)) - 1 + (i9 & i6 | i6 ^ i9) * -184;
        int i11 = ~i1;
        int i12 = ~(i11 & i4 | i4 ^ i11);
        int i13 = ~i;
        int i14 = ~(~i3 | i13);
        int i15 = i12 & i14 | i12 ^ i14;
        int i16 = ~(i13 & i7 | i7 ^ i13);
        int i17 = (i16 & i15 | i15 ^ i16) * 184;
        int i18 = (i10 & i17) + (i17 | i10);
        int i19 = -(-((i3 ^ i1 | i1 & i3) * 184));
        int i20 = (i18 ^ i19) + ((i19 & i18) << 1);
        int i21 = i20 << 13 ^ i20;
        int i22 = i21 >>> 17;
        int i23 = ~i21 & i22 | ~i22 & i21;
        int i24 = i23 << 5;
        is2[0] = ~i23 & i24 | ~i24 & i23;
        return os;
    }

    // Builds a name from running sums over the encoded byte table.
    private static String decodeChunk(short s, short s1, short s2) {
        // The first output byte is s1 + 66; each later byte adds the next table byte to the
        // running sum, reading encodedBytes from index s + 5 upward.
        int i = s1 + 66;
        // The result has s2 * 3 + 1 characters; for s2 = 0 it is the single character s1 + 66 and
        // the table is never read.
        int i1 = s2 * 3;
        byte[] bs = encodedBytes;
        int i2 = s + 4;
        byte[] bs1 = new byte[i1 + 1];
        int i3;
        if (bs == null) {
            i3 = 0;
            i = i2 + i;
        } else {
            i3 = 0;
        }
        while (true) {
            i2++;
            // Each stored value is the running sum narrowed to a byte, so a sum of 300 is stored
            // as 44.
            bs1[i3] = (byte) i;
            int i4 = i3 + 1;
            if (i3 == i1) {
                // String(byte[], int) builds each char from the high byte given here, 0, and the
                // stored byte read as unsigned, so every char lies in 0 to 255.
                return new String(bs1, 0);
            }
            // encodedBytes must reach index s + 4 + s2 * 3, the last index this loop reads, or
            // ArrayIndexOutOfBoundsException is thrown.
            byte b = bs[i2];
            i3 = i4;
            i = b + i;
        }
    }

    static void initTables() {
        // Both values are fixed, so calling initTables again restores the same state.
        encodedBytes = new byte[]{};
        byteSeed = 112;
    }

    // Rethrows any throwable without declaring it.
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // The cast to the type parameter T is erased, so the original Throwable is thrown
        // unchanged and the RuntimeException return never happens; callers write throw rethrow(x)
        // so the statement ends their control flow.
        throw (T) thrown;
    }
}
