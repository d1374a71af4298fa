package com.zalmeza.android.fpjs_pro_internal;

import android.content.Context;
import android.graphics.Color;
import android.graphics.ImageFormat;
import android.graphics.PointF;
import android.media.AudioTrack;
import android.os.SystemClock;
import android.telephony.cdma.CdmaCellLocation;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

import java.io.ByteArrayInputStream;
import java.io.InputStream;
import java.lang.reflect.Array;
import java.lang.reflect.Method;
import java.util.List;

public final class ReflectiveInvoker extends BaseDecoder {
    private static byte[] decodeTable = null;
    private static int tableSeed = 0;
    private static int decodeTick;
    private static int decodeTock;
    private static int accessTick;
    private static int accessTock;
    private static int[] keySchedule;
    private static long maskLong;
    private static int maskInt;
    private static char maskChar;
    private final List<EntryValue> entries;

    static {
        initStatics();
        decodeTick = 0;
        decodeTock = 1;
        accessTick = 0;
        accessTock = 1;
        keySchedule = new int[]{};
        maskLong = 7426102746147722750L;
        maskInt = 1725286546;
        maskChar = '\uc892';
    }

    @Override
    public final Object decode() {
        int unused = 2 % 2;
        int tick = accessTick + 29;
        accessTock = tick % 128;
        int parity = tick % 2;
        List<EntryValue> list = getEntryList();
        if (parity == 0) {
            int trap = 96 / 0;
        }
        return list;
    }

    public ReflectiveInvoker(List<EntryValue> list) {
        super(null);
        this.entries = list;
    }

    private List<EntryValue> getEntryList() {
        int unused = 2 % 2;
        int tock = accessTock;
        int tick = tock + 47;
        accessTick = tick % 128;
        if (tick % 2 != 0) {
            ((Object) null).hashCode();
            throw null;
        }
        List<EntryValue> entries = this.entries;
        int next = (tock ^ 0xd) + ((tock & 0xd) << 1);
        accessTick = next % 128;
        if (next % 2 != 0) {
            int trap = 84 / 0;
        }
        return entries;
    }

    // Decrypts pairs of 32-bit words with a 16-round Feistel network keyed by keySchedule; out[0] receives the text.
    private static void decryptBlocks(int[] data, int textLength, Object[] out) {
        try {
            int unused = 2 % 2;
            CipherWordState state = new CipherWordState();
            char[] block = new char[4];
            char[] chars = new char[data.length * 2];
            int[] schedule = keySchedule;
            Throwable error;
            decode: {
                if (schedule != null) {
                    int tick = decodeTock + 7;
                    decodeTick = tick % 128;
                    int parity = tick % 2;
                    int count = schedule.length;
                    int[] mapped = new int[count];
                    for (int index = 0; index < count; index++) {
                        int entry = schedule[index];
                        int intValue;
                        try {
                            Object[] args = {entry};
                            Object method = MethodCache.get(1299132072);
                            if (method == null) {
                                int first = (ViewConfiguration.getScrollBarFadeDuration() >> 16) + 52;
                                float length1 = PointF.length(0.0F, 0.0F);
                                char c = (char) ((length1 > 0.0F ? 1 : length1 == 0.0F ? 0 : -1) + 40761);
                                double convertQuartSecToDecDegrees = CdmaCellLocation.convertQuartSecToDecDegrees(0);
                                int third = (convertQuartSecToDecDegrees > 0.0 ? 1
                                        : convertQuartSecToDecDegrees == 0.0 ? 0 : -1) + 6421;
                                byte b = (byte) 0;
                                byte b1 = (byte) b;
                                method = MethodCache.resolve(first, c, third, 534407883, false,
                                        decryptString(b, b1, (byte) (b1 | 0x36)), new Class[]{int.class});
                            }
                            intValue = (Integer) ((Method) method).invoke(null, args);
                        } catch (Throwable e1) {
                            error = e1;
                            break decode;
                        }
                        mapped[index] = intValue;
                    }
                    schedule = mapped;
                }
                int keyCount = schedule.length;
                int[] keys = new int[keyCount];
                int[] source = keySchedule;
                if (source != null) {
                    int count = source.length;
                    int[] mapped = new int[count];
                    for (int index = 0; index < count; index++) {
                        int entry = source[index];
                        int intValue;
                        try {
                            Object[] args = {entry};
                            Object method = MethodCache.get(1299132072);
                            if (method == null) {
                                int first = 52 - TextUtils.indexOf("", "", 0, 0);
                                char c = (char) (TextUtils.lastIndexOf("", '0') + 40762);
                                int third = 6420 - TextUtils.indexOf("", '0', 0, 0);
                                byte b = (byte) 0;
                                byte b1 = (byte) b;
                                method = MethodCache.resolve(first, c, third, 534407883, false,
                                        decryptString(b, b1, (byte) (b1 | 0x36)), new Class[]{int.class});
                            }
                            intValue = (Integer) ((Method) method).invoke(null, args);
                        } catch (Throwable e1) {
                            error = e1;
                            break decode;
                        }
                        mapped[index] = intValue;
                    }
                    int tick = decodeTock + 69;
                    decodeTick = tick % 128;
                    int parity = tick % 2;
                    source = mapped;
                }
                System.arraycopy(source, 0, keys, 0, keyCount);
                state.wordA = 0;
                blocks: while (true) {
                    if (state.wordA < data.length) {
                        int tick = decodeTick + 85;
                        decodeTock = tick % 128;
                        int parity = tick % 2;
                        block[0] = (char) (data[state.wordA] >> 16);
                        block[1] = (char) data[state.wordA];
                        block[2] = (char) (data[state.wordA + 1] >> 16);
                        block[3] = (char) data[state.wordA + 1];
                        state.wordC = (block[0] << 16) + block[1];
                        state.wordB = (block[2] << 16) + block[3];
                        CipherWordState.reverseWords(keys);
                        int round = 0;
                        while (round < 16) {
                            int roundTick = decodeTick + 71;
                            decodeTock = roundTick % 128;
                            if (roundTick % 2 == 0) {
                                state.wordC ^= keys[round];
                                int mixed = CipherWordState.substituteWord(state.wordC);
                                int intValue;
                                try {
                                    Object[] args = new Object[4];
                                    args[3] = state;
                                    args[2] = state;
                                    args[1] = mixed;
                                    args[0] = state;
                                    Object method = MethodCache.get(63485357);
                                    if (method == null) {
                                        long currentThreadTimeMillis = SystemClock.currentThreadTimeMillis();
                                        method = MethodCache.resolve(87
                                                - (currentThreadTimeMillis < -1L ? -1
                                                : currentThreadTimeMillis == -1L ? 0 : 1),
                                                (char) ((byte) KeyEvent.getModifierMetaStateMask() + 1),
                                                (ViewConfiguration.getMaximumDrawingCacheSize() >> 24) + 250,
                                                1367208398, false, "",
                                                new Class[]{Object.class, int.class, Object.class, Object.class});
                                    }
                                    intValue = (Integer) ((Method) method).invoke(null, args);
                                } catch (Throwable e1) {
                                    error = e1;
                                    break blocks;
                                }
                                state.wordC = state.wordB;
                                state.wordB = intValue;
                                round += 124;
                                continue;
                            }
                            state.wordC ^= keys[round];
                            int mixed = CipherWordState.substituteWord(state.wordC);
                            int intValue;
                            try {
                                Object[] args = new Object[4];
                                args[3] = state;
                                args[2] = state;
                                args[1] = mixed;
                                args[0] = state;
                                Object method = MethodCache.get(63485357);
                                if (method == null) {
                                    int first = 86 - TextUtils.getCapsMode("", 0, 0);
                                    long zoomControlsTimeout = ViewConfiguration.getZoomControlsTimeout();
                                    method = MethodCache.resolve(first,
                                            (char) (1
                                            - (zoomControlsTimeout < 0L ? -1 : zoomControlsTimeout == 0L ? 0 : 1)),
                                            KeyEvent.normalizeMetaState(0) + 250, 1367208398, false, "",
                                            new Class[]{Object.class, int.class, Object.class, Object.class});
                                }
                                intValue = (Integer) ((Method) method).invoke(null, args);
                            } catch (Throwable e1) {
                                error = e1;
                                break blocks;
                            }
                            state.wordC = state.wordB;
                            state.wordB = intValue;
                            round++;
                        }
                        int swap = state.wordC;
                        state.wordC = state.wordB;
                        state.wordB = swap;
                        state.wordB ^= keys[16];
                        state.wordC ^= keys[17];
                        int leftOut = state.wordC;
                        int rightOut = state.wordB;
                        block[0] = (char) (state.wordC >>> 16);
                        block[1] = (char) state.wordC;
                        block[2] = (char) (state.wordB >>> 16);
                        block[3] = (char) state.wordB;
                        CipherWordState.reverseWords(keys);
                        chars[state.wordA * 2] = block[0];
                        chars[state.wordA * 2 + 1] = block[1];
                        chars[state.wordA * 2 + 2] = block[2];
                        chars[state.wordA * 2 + 3] = block[3];
                        try {
                            Object[] args = new Object[2];
                            args[1] = state;
                            args[0] = state;
                            Object method = MethodCache.get(743063861);
                            if (method == null) {
                                int first = 51 - android.os.Process.getGidForName("");
                                char c = (char) (ViewConfiguration.getEdgeSlop() >> 16);
                                int third = Color.red(0) + 3579;
                                byte b = (byte) 0;
                                byte b1 = (byte) b;
                                method = MethodCache.resolve(first, c, third, 2130642262, false,
                                        decryptString(b, b1, (byte) b1), new Class[]{Object.class, Object.class});
                            }
                            ((Method) method).invoke(null, args);
                            continue;
                        } catch (Throwable e1) {
                            error = e1;
                            break;
                        }
                    }
                    out[0] = new String(chars, 0, textLength);
                    return;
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

    // Decodes variedKey with a keystream built from word and surrogate; out[0] receives the text.
    private static void decodeStringInto(int lengthDelta, String word, String surrogate, char keyOffset, String variedKey, Object[] out) {
        try {
            int unused = 2 % 2;
            Object dataChars;
            if (variedKey != null) {
                int tick = decodeTick + 21;
                decodeTock = tick % 128;
                int parity = tick % 2;
                dataChars = variedKey.toCharArray();
                int tock = decodeTock + 1;
                decodeTick = tock % 128;
                int tockParity = tock % 2;
            } else {
                dataChars = variedKey;
            }
            char[] data = (char[]) dataChars;
            Object keyChars;
            if (surrogate != null) {
                int tick = decodeTock + 47;
                decodeTick = tick % 128;
                if (tick % 2 != 0) {
                    surrogate.toCharArray();
                    ((Object) null).hashCode();
                    throw null;
                }
                keyChars = surrogate.toCharArray();
            } else {
                keyChars = surrogate;
            }
            char[] key = (char[]) keyChars;
            char[] table = (char[]) (word != null ? word.toCharArray() : word);
            CharFrequency state = new CharFrequency();
            int keyLength = key.length;
            char[] keyCopy = new char[keyLength];
            int tableLength = table.length;
            char[] tableCopy = new char[tableLength];
            System.arraycopy(key, 0, keyCopy, 0, keyLength);
            System.arraycopy(table, 0, tableCopy, 0, tableLength);
            keyCopy[0] ^= keyOffset;
            tableCopy[2] += (char) lengthDelta;
            int dataLength = data.length;
            char[] decoded = new char[dataLength];
            state.count = 0;
            while (state.count < dataLength) {
                int tick = decodeTock + 111;
                decodeTick = tick % 128;
                int parity = tick % 2;
                Throwable error;
                step: {
                    int tableIndex;
                    int keyIndex;
                    try {
                        Object[] args = {state};
                        Object method = MethodCache.get(528238139);
                        if (method == null) {
                            method = MethodCache.resolve(86
                                    - (ViewConfiguration.getDoubleTapTimeout() >> 16),
                                    (char) (TextUtils.indexOf("", "", 0, 0) + 55624),
                                    422 - ExpandableListView.getPackedPositionChild(0L), 1305018968, false, "",
                                    new Class[]{Object.class});
                        }
                        tableIndex = (Integer) ((Method) method).invoke(null, args);
                        Object[] keyArgs = {state};
                        Object keyMethod = MethodCache.get(-1013236775);
                        if (keyMethod == null) {
                            int first = (byte) KeyEvent.getModifierMetaStateMask() + 53;
                            char c = (char) (TextUtils.indexOf("", "", 0) + 55223);
                            int third = ExpandableListView.getPackedPositionGroup(0L) + 3269;
                            byte b = (byte) 0;
                            byte b1 = (byte) b;
                            keyMethod = MethodCache.resolve(first, c, third, -1859223622, false,
                                    decryptString(b, b1, (byte) (b1 | 0x23)), new Class[]{Object.class});
                        }
                        keyIndex = (Integer) ((Method) keyMethod).invoke(null, keyArgs);
                    } catch (Throwable e1) {
                        error = e1;
                        break step;
                    }
                    int indexProduct = keyCopy[state.count % 4] * 32718;
                    char tableChar = tableCopy[tableIndex];
                    try {
                        Object[] args = new Object[3];
                        args[2] = (int) tableChar;
                        args[1] = indexProduct;
                        args[0] = state;
                        Object method = MethodCache.get(-523427508);
                        if (method == null) {
                            method = MethodCache.resolve((ViewConfiguration.getMaximumDrawingCacheSize()
                                    >> 24) + 52, (char) (View.combineMeasuredStates(0, 0) + 42043),
                                    2307 - (byte) KeyEvent.getModifierMetaStateMask(), -1300732625, false, "",
                                    new Class[]{Object.class, int.class, int.class});
                        }
                        ((Method) method).invoke(null, args);
                    } catch (Throwable e1) {
                        error = e1;
                        break step;
                    }
                    int keyProduct = keyCopy[keyIndex] * 32718;
                    char tableValue = tableCopy[tableIndex];
                    char charValue;
                    try {
                        Object[] args = new Object[2];
                        args[1] = (int) tableValue;
                        args[0] = keyProduct;
                        Object method = MethodCache.get(1175171274);
                        if (method == null) {
                            int first = TextUtils.lastIndexOf("", '0', 0) + 53;
                            char c = (char) ((ViewConfiguration.getMaximumFlingVelocity() >> 16) + 58885);
                            int third = ImageFormat.getBitsPerPixel(0) + 6887;
                            byte b = (byte) 0;
                            byte b1 = (byte) b;
                            method = MethodCache.resolve(first, c, third, 348058793, false,
                                    decryptString(b, b1, (byte) (b1 | 0x22)), new Class[]{int.class, int.class});
                        }
                        charValue = (Character) ((Method) method).invoke(null, args);
                    } catch (Throwable e1) {
                        error = e1;
                        break step;
                    }
                    tableCopy[keyIndex] = charValue;
                    keyCopy[keyIndex] = state.symbol;
                    int position = state.count;
                    char dataChar = data[state.count];
                    decoded[position] = (char) (int) (keyCopy[keyIndex] ^ dataChar ^ (maskLong ^ 0x8dbbab4166d5c892L)
                            ^ (int) (maskInt ^ 0x8dbbab4166d5c892L)
                            ^ (char) (int) (maskChar ^ 0x8dbbab4166d5c892L));
                    state.count++;
                    continue;
                }
                Throwable cause = error.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw error;
            }
            out[0] = new String(decoded);
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    public static Object[] probeValues(Context context, int i, int salt) {
        if (context == null) {
            Object[] result = new Object[4];
            int[] firstSlot = (int[]) (result[0] = new int[1]);
            int[] thirdSlot = (int[]) (result[2] = new int[1]);
            result[3] = new int[1];
            ((int[]) firstSlot)[0] = i;
            ((int[]) thirdSlot)[0] = i;
            result[1] = null;
            int i2 = (int) SystemClock.elapsedRealtime();
            int i3 = 1509188576 + (~(i2 | 0x50767190) | 0xde88b422) * -465 + (0x50767190 | ~(0xde88b422 | i2)) * 930
                    + (i2 | 0xdefef5b2) * 465;
            int opaque = OpaqueInt.value();
            int i4 = -(-(i3 * -67));
            int i5 = ~i3;
            int i6 = i5 | 0xffffffff ^ i5;
            int i7 = ~opaque;
            int i8 = ~(i6 & i7 | i6 ^ i7);
            int i9 = ~i3;
            int i10 = i8 & i9 | i8 ^ i9;
            int i11 = ~(i3 ^ opaque | i3 & opaque);
            int i12 = -(-((i10 & i11 | i10 ^ i11) * -68));
            int i13 = ~opaque;
            int i14 = ~i3;
            int i15 = ~(i13 & i14 | i14 ^ i13);
            int i16 = salt + ((i4 ^ i12) + ((i4 & i12) << 1) - ~-(-(~(0xffffffff ^ i3 | i3) * -68)) - 1
                    + (i15 | 0xffffffff ^ i15) * 68);
            // Xorshift-style mix of the salted value
            int i17 = i16 << 13;
            int i18 = ~i16 & i17 | ~i17 & i16;
            int i19 = i18 ^ i18 >>> 17;
            int i20 = i19 << 5;
            ((int[]) result[3])[0] = (i19 | i20) & ~(i19 & i20);
            return result;
        }
        try {
            int[] encoded = {};
            int red = Color.red(0);
            int opaque = OpaqueInt.value();
            int i2 = red * 765 - 58026;
            int i3 = ~opaque;
            int i4 = i3 ^ red | i3 & red;
            int i5 = (~i4 | 0x26) * 764;
            int i6 = (i2 & i5) + (i5 | i2);
            int i7 = ~red;
            int i8 = ~(i7 & 0x26 | i7 ^ 0x26);
            int i9 = ~opaque;
            int i10 = ~(i9 & 0x26 | i9 ^ 0x26);
            int i11 = (i10 & i8 | i8 ^ i10) * -1528;
            int i12 = ~(0xffffffd9 ^ red | red & ~0x26);
            int i13 = i8 & i12 | i8 ^ i12;
            int i14 = ~i4;
            Object[] out = new Object[1];
            decryptBlocks(encoded, (i6 ^ i11) + ((i6 & i11) << 1) - ~-(-((i13 & i14 | i13 ^ i14) * 764)) - 1, out);
            Object[] expected = (Object[]) Array.newInstance(Class.forName((String) out[0]), 2);
            int[] encoded1 = {};
            int mode = View.MeasureSpec.getMode(0);
            Object[] out2 = new Object[1];
            decryptBlocks(encoded1, (mode ^ 0x1f) + ((mode & 0x1f) << 1), out2);
            String firstArg = (String) out2[0];
            Object expectedFirst;
            try {
                Object[] args3 = {firstArg};
                int[] encoded2 = {};
                int i15 = Color.argb(0, 0, 0, 0) + 38;
                Object[] out4 = new Object[1];
                decryptBlocks(encoded2, i15, out4);
                expectedFirst = Class.forName((String) out4[0]).getDeclaredConstructor(String.class).newInstance(args3);
            } catch (Throwable error) {
                Throwable cause = error.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw error;
            }
            expected[0] = expectedFirst;
            int i15 = -TextUtils.indexOf("", '0', 0);
            int i16 = i15 * 615;
            int i17 = ((i16 | 0x5b6267d9) << 1) - (i16 ^ 0x5b6267d9);
            int i18 = ~i15;
            int i19 = i18 ^ 0xc3b6c19b | i18 & 0xc3b6c19b;
            int i20 = ~i19;
            int i21 = i ^ i20 | i20 & i;
            int i22 = ~(0x3c493e64 ^ i15 | 0x3c493e64 & i15);
            int i23 = (i21 ^ i22 | i21 & i22) * 614;
            int i24 = (i17 & i23) + (i23 | i17);
            int i25 = ~i;
            int i26 = -(-((~i19 | ~(i18 ^ i25 | i18 & i25) | ~(i25 ^ 0xc3b6c19b | i25 & 0xc3b6c19b)) * -1228));
            int i27 = 0x3c493e64 | i18;
            int i28 = ~i;
            int i29 = ~(i27 & i28 | i27 ^ i28);
            int i30 = i15 | i28;
            int i31 = ~(i30 & 0xc3b6c19b | i30 ^ 0xc3b6c19b);
            int i32 = ((i24 | i26) << 1) - (i26 ^ i24) + (i29 & i31 | i29 ^ i31) * 614;
            int i33 = -(ViewConfiguration.getScrollDefaultDelay() >> 16);
            int opaque1 = OpaqueInt.value();
            int i34 = i33 * -317 - -5037648;
            int i35 = ~i33;
            int i36 = i35 & ~0x3db0 | i35 ^ 0xffffc24f;
            int i37 = ~opaque1;
            int i38 = -(-((~(i36 & opaque1 | i36 ^ opaque1) | ~(i37 ^ i33 | i37 & i33 | 0x3db0)) * -318));
            int i39 = ((i34 | i38) << 1) - (i34 ^ i38);
            int i40 = ~(0xffffc24f ^ i33 | ~0x3db0 & i33);
            int i41 = ~(i33 | opaque1);
            int i42 = (i40 ^ i41 | i40 & i41) * -318;
            int i43 = (i39 ^ i42) + ((i42 & i39) << 1);
            int i44 = ~i33;
            int i45 = ~(i44 & opaque1 | i44 ^ opaque1);
            int i46 = (i45 & ~0x3db0 | 0xffffc24f ^ i45) * 318;
            Object[] out3 = new Object[1];
            decodeStringInto(i32, "", "", (char) ((i43 & i46) + (i46 | i43)),
                    "",
                    out3);
            String secondArg = (String) out3[0];
            Object expectedSecond;
            try {
                Object[] args4 = {secondArg};
                int[] encoded2 = {};
                float minVolume = AudioTrack.getMinVolume();
                int i47 = -(minVolume > 0.0F ? 1 : minVolume == 0.0F ? 0 : -1);
                int i48 = i47 * 302 + 22914;
                int i49 = ~i47;
                int i50 = ~(i49 ^ i25 | i49 & i25);
                int i51 = -(-((i50 ^ 0x26 | i50 & 0x26) * -602));
                int i52 = (i48 & i51) + (i51 | i48);
                int i53 = ~(i49 ^ 0xffffffd9 | i49 & ~0x26);
                int i54 = ~i47;
                int i55 = ~(i54 & i | i54 ^ i);
                int i56 = i53 & i55 | i53 ^ i55;
                int i57 = i47 & i25 | i25 ^ i47;
                int i58 = ~(i57 & 0x26 | i57 ^ 0x26);
                int i59 = -(-((i56 & i58 | i56 ^ i58) * -301));
                int i60 = ((i52 | i59) << 1) - (i52 ^ i59);
                int i61 = -(-(~(i28 ^ 0x26 | i28 & 0x26) * 301));
                Object[] out5 = new Object[1];
                decryptBlocks(encoded2, (i60 ^ i61) + ((i61 & i60) << 1), out5);
                expectedSecond = Class.forName((String) out5[0]).getDeclaredConstructor(String.class).newInstance(args4);
            } catch (Throwable error) {
                Throwable cause = error.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw error;
            }
            expected[1] = expectedSecond;
            Object target;
            try {
                int i47 = ViewConfiguration.getTapTimeout() >> 16;
                int opaque2 = OpaqueInt.value();
                int i48 = i47 * 628 - 1608168784;
                int i49 = opaque2 ^ 0xa692cf9c | opaque2 & 0xa692cf9c;
                int i50 = ~i47;
                int i51 = (i49 ^ i50 | i49 & i50) * -627;
                int i52 = (i48 ^ i51) + ((i48 & i51) << 1);
                int i53 = ~(0x596d3063 & opaque2 | 0x596d3063 ^ opaque2);
                int i54 = (i53 & i47 | i47 ^ i53) * -627;
                int i55 = ~opaque2;
                int i56 = ~(i55 & 0xa692cf9c | i55 ^ 0xa692cf9c);
                int i57 = ~(i47 & opaque2 | i47 ^ opaque2);
                char c = (char) Color.red(0);
                Object[] out4 = new Object[1];
                decodeStringInto(((i52 | i54) << 1) - (i54 ^ i52) + (i57 & i56 | i56 ^ i57) * 627, "",
                        "", c,
                        "",
                        out4);
                Class<?> clazz = Class.forName((String) out4[0]);
                int[] encoded2 = {};
                long elapsedRealtime = SystemClock.elapsedRealtime();
                int i58 = 17 - ~-(elapsedRealtime < 0L ? -1 : elapsedRealtime == 0L ? 0 : 1);
                Object[] out5 = new Object[1];
                decryptBlocks(encoded2, i58, out5);
                target = clazz.getMethod((String) out5[0], null).invoke(context, null);
            } catch (Throwable error) {
                Throwable cause = error.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw error;
            }
            Object argument;
            try {
                long packedPositionForChild = ExpandableListView.getPackedPositionForChild(0, 0);
                int i47 = -1500328037 - (packedPositionForChild < 0L ? -1 : packedPositionForChild == 0L ? 0 : 1);
                float complexToFloat = TypedValue.complexToFloat(0);
                char c = (char) (complexToFloat > 0.0F ? 1 : complexToFloat == 0.0F ? 0 : -1);
                Object[] out4 = new Object[1];
                decodeStringInto(i47, "", "", c,
                        "",
                        out4);
                Class<?> clazz = Class.forName((String) out4[0]);
                int i48 = ViewConfiguration.getTapTimeout() >> 16;
                int i49 = -TextUtils.indexOf("", "");
                Object[] out5 = new Object[1];
                decodeStringInto(i48, "", "",
                        (char) ((i49 ^ 0x60cf) + ((i49 & 0x60cf) << 1)),
                        "", out5);
                argument = clazz.getMethod((String) out5[0], null).invoke(context, null);
            } catch (Throwable error) {
                Throwable cause = error.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw error;
            }
            Object info;
            try {
                Object[] args4 = new Object[2];
                args4[1] = 64;
                args4[0] = argument;
                int i47 = -(android.os.Process.myPid() >> 22);
                char c = (char) View.MeasureSpec.makeMeasureSpec(0, 0);
                Object[] out5 = new Object[1];
                decodeStringInto((i47 & 0x3a843996) + (i47 | 0x3a843996), "", "", c,
                        "",
                        out5);
                Class<?> clazz = Class.forName((String) out5[0]);
                int[] encoded2 = {};
                float complexToFloat = TypedValue.complexToFloat(0);
                int i48 = -(-(complexToFloat > 0.0F ? 1 : complexToFloat == 0.0F ? 0 : -1));
                Object[] out6 = new Object[1];
                decryptBlocks(encoded2, ((i48 | 0xe) << 1) - (i48 ^ 0xe), out6);
                info = clazz.getMethod((String) out6[0], String.class, int.class).invoke(target, args4);
            } catch (Throwable error) {
                Throwable cause = error.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw error;
            }
            int[] encoded2 = {};
            int i47 = -(-Color.rgb(0, 0, 0));
            Object[] out4 = new Object[1];
            decryptBlocks(encoded2, (i47 ^ 0x100001e) + ((i47 & 0x100001e) << 1), out4);
            Class<?> infoClass = Class.forName((String) out4[0]);
            int i48 = android.os.Process.myTid() >> 22;
            int i49 = -Color.rgb(0, 0, 0);
            int opaque2 = OpaqueInt.value();
            int i50 = i49 * 477;
            int i51 = (i50 & 0xdb000000) + (i50 | 0xdb000000);
            int i52 = ~(~i49 | 0xff000000);
            int i53 = 0xffffff ^ i49 | 0xffffff & i49;
            int i54 = ~(i53 ^ opaque2 | i53 & opaque2);
            int i55 = (i52 ^ i54 | i52 & i54) * -476;
            int i56 = (i51 & i55) + (i51 | i55) + ~(0xffffff ^ i49 | 0xffffff & i49 | opaque2) * 952;
            int i57 = ~opaque2;
            int i58 = -(-(~(i49 | (0xffffff ^ i57 | i57 & 0xffffff)) * 476));
            Object[] out5 = new Object[1];
            decodeStringInto(i48, "", "", (char) (((i56 | i58) << 1) - (i58 ^ i56)),
                    "", out5);
            for (Object entry : (Object[]) infoClass.getField((String) out5[0]).get(info)) {
                int i59 = -1440472184 - ~-(ViewConfiguration.getJumpTapTimeout() >> 16);
                char keyChar = (char) (TextUtils.indexOf("", '0') + 60433);
                Object[] out6 = new Object[1];
                decodeStringInto(i59, "", "", keyChar, "",
                        out6);
                String factoryArg = (String) out6[0];
                Object factory;
                try {
                    Object[] args7 = {factoryArg};
                    int[] encoded3 = {};
                    long elapsedRealtimeNanos = SystemClock.elapsedRealtimeNanos();
                    int i60 = elapsedRealtimeNanos < 0L ? -1 : elapsedRealtimeNanos == 0L ? 0 : 1;
                    int i61 = i60 * 758;
                    int i62 = (i61 & ~0x6a4f) + (i61 | 0xffff95b0);
                    int i63 = (i60 ^ i25 | i60 & i25) * -757;
                    int i64 = ((i62 | i63) << 1) - (i63 ^ i62);
                    int i65 = ~0x24 & i60 | 0xffffffdb ^ i60;
                    int i66 = -(-(~(i65 & i | i65 ^ i) * 1514));
                    int i67 = ((i64 | i66) << 1) - (i64 ^ i66);
                    int i68 = ~(~i60 | 0xffffffdb);
                    int i69 = ~(0xffffffdb ^ i25 | ~0x24 & i25);
                    int i70 = i68 ^ i69 | i69 & i68;
                    int i71 = i60 | 0x24;
                    int i72 = ~(i71 & i | i71 ^ i);
                    int i73 = (i70 & i72 | i70 ^ i72) * 757;
                    Object[] out8 = new Object[1];
                    decryptBlocks(encoded3, (i67 & i73) + (i73 | i67), out8);
                    Class<?> clazz = Class.forName((String) out8[0]);
                    int i74 = TextUtils.indexOf("", "") - 1289299066;
                    int threadPriority = android.os.Process.getThreadPriority(0);
                    int i75 = ~threadPriority;
                    int i76 = ~(0xffffffeb ^ i75 | i75 & ~0x14);
                    int i77 = ~threadPriority;
                    int i78 = ~(i77 | i25);
                    int i79 = -3340 + threadPriority * -167 + (i76 ^ i78 | i78 & i76) * 168;
                    int i80 = -(-(~(0xffffffeb ^ i77 | ~0x14 & i77 | i) * 168));
                    Object[] out9 = new Object[1];
                    decodeStringInto(i74, "", "",
                            (char) (((i79 | i80) << 1) - (i80 ^ i79) + (~(~0x14 & i28 | 0xffffffeb ^ i28)
                            | ~(threadPriority | 0xffffffeb) | ~(i77 ^ 0x14 | i77 & 0x14 | i)) * 168 >> 6),
                            "", out9);
                    factory = clazz.getMethod((String) out9[0], String.class).invoke(null, args7);
                } catch (Throwable error) {
                    Throwable cause = error.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw error;
                }
                byte[] bytes;
                try {
                    int i60 = ViewConfiguration.getJumpTapTimeout() >> 16;
                    int i61 = -(ViewConfiguration.getMaximumFlingVelocity() >> 16);
                    Object[] out7 = new Object[1];
                    decodeStringInto(i60, "", "",
                            (char) ((i61 ^ 0xeec7) + ((i61 & 0xeec7) << 1)),
                            "",
                            out7);
                    Class<?> clazz = Class.forName((String) out7[0]);
                    int packedPositionChild = ExpandableListView.getPackedPositionChild(0L);
                    int i62 = packedPositionChild * 46;
                    int i63 = ~(0x218f1230 ^ i28 | 0x218f1230 & i28);
                    int i64 = ((i62 | 0xf84abb32) << 1) - (i62 ^ 0xf84abb32)
                            - ~-(-((packedPositionChild ^ i63 | i63 & packedPositionChild) * -90)) - 1;
                    int i65 = (~(packedPositionChild | 0xde70edcf) | ~(0x218f1230 ^ i | 0x218f1230 & i)) * -45;
                    int i66 = ~(~packedPositionChild | i);
                    int i67 = 0x218f1230 ^ i66 | i66 & 0x218f1230;
                    int i68 = ~(packedPositionChild & i25 | i25 ^ packedPositionChild);
                    float scrollFriction = ViewConfiguration.getScrollFriction();
                    int i69 = -(scrollFriction > 0.0F ? 1 : scrollFriction == 0.0F ? 0 : -1);
                    Object[] out8 = new Object[1];
                    decodeStringInto((i64 & i65) + (i65 | i64) - ~((i67 & i68 | i67 ^ i68) * 45) - 1, "",
                            "", (char) (((i69 | 1) << 1) - (i69 ^ 1)),
                            "", out8);
                    bytes = (byte[]) clazz.getMethod((String) out8[0], null).invoke(entry, null);
                } catch (Throwable error) {
                    Throwable cause = error.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw error;
                }
                ByteArrayInputStream stream = new ByteArrayInputStream(bytes);
                Object parsed;
                try {
                    Object[] args7 = {stream};
                    int[] encoded3 = {};
                    int i60 = ViewConfiguration.getEdgeSlop() >> 16;
                    int opaque3 = OpaqueInt.value();
                    int i61 = i60 * -523;
                    int i62 = ~i60;
                    int i63 = ~(i62 ^ 0x25 | i62 & 0x25);
                    int i64 = ~(0xffffffda ^ i60 | ~0x25 & i60);
                    int i65 = i63 ^ i64 | i64 & i63;
                    int i66 = ~(0xffffffda ^ opaque3 | ~0x25 & opaque3);
                    int i67 = ((i61 | 0x2603) << 1) - (i61 ^ 0x2603) - ~-(-((i65 ^ i66 | i65 & i66) * 262)) - 1
                            - ~(~(0xffffffda | i60) * -786) - 1;
                    int i68 = ~opaque3;
                    int i69 = ~(~0x25 & i68 | 0xffffffda ^ i68);
                    int i70 = ~(i62 | 0x25);
                    int i71 = i69 & i70 | i69 ^ i70;
                    int i72 = ~(i60 & ~0x25 | 0xffffffda ^ i60);
                    int i73 = (i71 & i72 | i71 ^ i72) * 262;
                    Object[] out8 = new Object[1];
                    decryptBlocks(encoded3, ((i67 | i73) << 1) - (i73 ^ i67), out8);
                    Class<?> clazz = Class.forName((String) out8[0]);
                    int[] encoded4 = {};
                    long packedPositionForChild = ExpandableListView.getPackedPositionForChild(0, 0);
                    int i74 = -(packedPositionForChild < 0L ? -1 : packedPositionForChild == 0L ? 0 : 1);
                    Object[] out9 = new Object[1];
                    decryptBlocks(encoded4, ((i74 | 0x12) << 1) - (i74 ^ 0x12), out9);
                    parsed = clazz.getMethod((String) out9[0], InputStream.class).invoke(factory, args7);
                } catch (Throwable error) {
                    Throwable cause = error.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw error;
                }
                int length = expected.length;
                for (int slot = 0; slot < 2; slot++) {
                    Object expectedValue = expected[slot];
                    Object actualValue;
                    try {
                        int axisFromString = MotionEvent.axisFromString("");
                        int opaque3 = OpaqueInt.value();
                        int i61 = axisFromString * 960;
                        int i62 = (i61 & ~0x77c) + (i61 | 0xfffff883);
                        int i63 = ~opaque3;
                        int i64 = (~(0xfffffffe ^ i63 | ~1 & i63)
                                | ~(axisFromString ^ opaque3 | axisFromString & opaque3)) * 959;
                        int i65 = (i62 ^ i64) + ((i64 & i62) << 1);
                        int i66 = (i65 ^ 0x77e) + ((i65 & 0x77e) << 1);
                        int i67 = ~(0xfffffffe ^ opaque3 | ~1 & opaque3);
                        int i68 = ~opaque3;
                        int i69 = ~(axisFromString & i68 | i68 ^ axisFromString);
                        int i70 = (i69 & i67 | i67 ^ i69) * 959;
                        char c = (char) (ViewConfiguration.getTapTimeout() >> 16);
                        Object[] out7 = new Object[1];
                        decodeStringInto((i66 & i70) + (i70 | i66), "", "", c,
                                "",
                                out7);
                        Class<?> clazz = Class.forName((String) out7[0]);
                        int[] encoded3 = {};
                        int i71 = -View.combineMeasuredStates(0, 0);
                        int i72 = i71 * -103;
                        int i73 = (i72 & ~0x940) + (i72 | 0xfffff6bf);
                        int i74 = ~(~i71 | 0xffffffe8);
                        int i75 = ~(0xffffffe8 ^ i | ~0x17 & i);
                        int i76 = (i74 ^ i75 | i74 & i75) * 104;
                        int i77 = (i73 ^ i76) + ((i76 & i73) << 1);
                        int i78 = -(-(~(i28 | i71 | 0x17) * -104));
                        int i79 = ((i77 | i78) << 1) - (i78 ^ i77);
                        int i80 = -(-((i71 | i) * 104));
                        Object[] out8 = new Object[1];
                        decryptBlocks(encoded3, ((i79 | i80) << 1) - (i79 ^ i80), out8);
                        actualValue = clazz.getMethod((String) out8[0], null).invoke(parsed, null);
                    } catch (Throwable error) {
                        Throwable cause = error.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw error;
                    }
                    if (expectedValue.equals(actualValue)) {
                        Object[] result = new Object[4];
                        int[] firstSlot = (int[]) (result[0] = new int[1]);
                        int[] thirdSlot = (int[]) (result[2] = new int[1]);
                        result[3] = new int[1];
                        ((int[]) firstSlot)[0] = i;
                        ((int[]) thirdSlot)[0] = ~(i & 1) & (i | 1);
                        result[1] = null;
                        int myTid = android.os.Process.myTid();
                        int i61 = ~myTid;
                        int i62 = -1646568222 + (~(0xe9eeccfe | i61) | 0xa4237593) * -865 + ~(myTid | 0x16113301) * 865
                                + (~(0xa4237593 | i61) | ~(i61 | 0x16113301)) * 865;
                        int opaque3 = OpaqueInt.value();
                        int i63 = -(-(i62 * -139));
                        int i64 = (0x8d0 ^ i63) + ((i63 & 0x8d0) << 1);
                        int i65 = ~(0xffffffef ^ i62 | ~0x10 & i62);
                        int i66 = ~(~0x10 & opaque3 | 0xffffffef ^ opaque3);
                        int i67 = -(-((i66 & i65 | i65 ^ i66) * -280));
                        int i68 = ~(0xffffffef | opaque3);
                        int i69 = ~i62;
                        int i70 = ~(i69 | opaque3);
                        int i71 = (i64 ^ i67) + ((i67 & i64) << 1) + (i68 & i70 | i68 ^ i70) * 140;
                        int i72 = ~opaque3;
                        int i73 = ~0x10 & i72 | 0xffffffef ^ i72;
                        int i74 = -(-((~(i72 & i69 | i69 ^ i72 | 0x10)
                                | (~(i73 & i62 | i73 ^ i62) | ~(~i62 | 0xffffffef | opaque3))) * 140));
                        int i75 = (i71 ^ i74) + ((i74 & i71) << 1);
                        int opaque4 = OpaqueInt.value();
                        int i76 = ~i75;
                        int i77 = ~salt;
                        int i78 = i75 * -575 + salt * -575
                                + (~(i76 ^ i77 | i76 & i77) | ~(i77 ^ opaque4 | i77 & opaque4)) * 576;
                        int i79 = ~(i76 & salt | i76 ^ salt);
                        int i80 = ~opaque4;
                        int i81 = i80 & i77 | i77 ^ i80;
                        int i82 = ~(i81 & i75 | i81 ^ i75);
                        int i83 = (i82 & i79 | i79 ^ i82) * 576;
                        int i84 = ~i75;
                        int i85 = ~salt;
                        int i86 = (i78 & i83) + (i83 | i78) - ~-(-(~(i84 & i85 | i84 ^ i85) * 576)) - 1;
                        int i87 = i86 << 13;
                        int i88 = (i87 | i86) & ~(i86 & i87);
                        int i89 = i88 ^ i88 >>> 17;
                        ((int[]) result[3])[0] = i89 ^ i89 << 5;
                        return result;
                    }
                }
            }
        } catch (Throwable ignored) {}
        Object[] result = new Object[4];
        int[] firstSlot = (int[]) (result[0] = new int[1]);
        int[] thirdSlot = (int[]) (result[2] = new int[1]);
        result[3] = new int[1];
        ((int[]) firstSlot)[0] = i;
        ((int[]) thirdSlot)[0] = i;
        result[1] = null;
        int i2 = ~i;
        int i3 = -1449408630 + (0x6decffff | i2) * -369 + (~(0xfb7f0010 | i2) | 0x6d6cbd7e) * -369
                + (~(i | 0x480ffef) | 0x696c0010 | ~(i2 | 0xff7fbd7e)) * 369;
        int i4 = (i3 << 1) - i3;
        int opaque = OpaqueInt.value();
        int i5 = i4 * -518;
        int i6 = salt * -518;
        int i7 = ~i4;
        int i8 = ~opaque;
        int i9 = ~(i7 | i8);
        int i10 = (i5 ^ i6) + ((i5 & i6) << 1) + (i9 & salt | salt ^ i9) * 519;
        int i11 = i7 & i8 | i7 ^ i8;
        int i12 = ~(i11 & salt | i11 ^ salt);
        int i13 = i4 ^ salt | i4 & salt;
        int i14 = ~(i13 & opaque | i13 ^ opaque);
        int i15 = (i12 & i14 | i12 ^ i14) * -519;
        int i16 = (i10 & i15) + (i15 | i10);
        int i17 = ~(salt & opaque | salt ^ opaque);
        int i18 = -(-((i4 & i17 | i4 ^ i17) * 519));
        int i19 = (i16 ^ i18) + ((i18 & i16) << 1);
        int i20 = i19 << 13;
        int i21 = (i20 | i19) & ~(i19 & i20);
        int i22 = i21 >>> 17;
        int i23 = (i21 | i22) & ~(i21 & i22);
        int i24 = i23 << 5;
        ((int[]) result[3])[0] = (i23 | i24) & ~(i23 & i24);
        return result;
    }

    private static String decryptString(short lengthDelta, short firstIndex, int lastIndex) {
        int value = lastIndex + 68;
        int doubled = lengthDelta * 2;
        byte[] table = decodeTable;
        int position = firstIndex * 4 + 4;
        byte[] bytes = new byte[1 - doubled];
        int last = 0 - doubled;
        int index;
        if (table == null) {
            index = 0;
            int next = position;
            next++;
            value = position + value;
            position = next;
        } else {
            index = 0;
        }
        while (true) {
            bytes[index] = (byte) value;
            if (index == last) {
                return new String(bytes, 0);
            }
            index++;
            byte delta = table[position];
            position++;
            value += delta;
        }
    }

    static void initStatics() {
        decodeTable = new byte[]{};
        tableSeed = 109;
    }

    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
