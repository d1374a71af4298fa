/*
 * Holds a Boolean result under the key from SignatureCheckKey and supplies checkSignatures, which
 * follows a chain of reflective calls that starts at a Context and reports whether an object
 * derived from any returned entry equals one of two expected objects. Every class name and method
 * name in that chain is produced at run time by decodeShifted or decodeWithKeyStream. Those
 * decoders reach their per-character helpers through ReflectionCache ids, and they share the
 * static counters $10 and $11 and the mask fields. The static initializer must run init$0 before
 * anything calls $$c, because $$c reads $$a. checkSignatures returns a four-slot array on every
 * path: slot 0 echoes code, slot 2 holds code or, on a match, code ^ 1, and slot 3 holds a hash
 * mixed by a xorshift round.
 */
package com.zalmeza.android.fpjs_pro_internal;

import android.content.Context;
import android.graphics.Color;
import android.graphics.ImageFormat;
import android.graphics.PointF;
import android.media.AudioTrack;
import android.os.SystemClock;
import android.telephony.cdma.CdmaCellLocation;
import android.text.AndroidCharacter;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

import java.io.ByteArrayInputStream;
import java.io.InputStream;
import java.lang.reflect.Array;
import java.lang.reflect.Method;

/**
 * A Boolean value under SignatureCheckKey. checkSignatures is a package-signature check of the
 * same shape as ReflectiveCaller.checkSignatures.
 */
public final class SignatureCheckHandler extends HiddenRoutineHandler {
    /**
     * Byte table read by $$c. init$0 sets it to an empty array, and every call to $$c in this
     * class passes a lengthSeed of 0, so $$c never indexes it.
     */
    private static byte[] $$a = null;
    private static int $$b = 0;
    /**
     * $$10 and $11 are rolling counters kept mod 128. Each decode step writes one of them from the
     * other plus a constant, so their values depend on how many decodes ran before, on any thread.
     */
    private static int $10 = 0;
    private static int $11 = 0;
    /**
     * longMask, intMask and charMask are each xored with the same 64-bit constant inside
     * decodeWithKeyStream before entering every output character. Only the low 16 bits of the
     * combined value survive the final char cast.
     */
    private static long longMask;
    private static int intMask;
    private static char charMask;
    /**
     * Passed as the second int to the per-character helper that decodeShifted looks up under id
     * 1226238903.
     */
    private static int charKey;

    static {
        // init$0 runs first, so $$a is non-null before any other code here can reach $$c.
        init$0();
        $10 = 0;
        $11 = 1;
        longMask = -8233799196330309486L;
        intMask = 1725286546;
        charMask = '\ubc4f';
        charKey = 1125199075;
    }

    /**
     * Value and status come from the caller, while the key is always fetched from
     * SignatureCheckKey.INSTANCE rather than passed in.
     */
    public SignatureCheckHandler(Boolean value, HiddenRoutineHandler.HandlerStatus status) {
        super(SignatureCheckKey.INSTANCE.getKey(), value, status);
    }

    // Decodes an obfuscated string (shift, rotation and optional reversal) into output[0].
    private static void decodeShifted(int rotation, boolean reverse, int charOffset, int length, String input,
            Object[] output) {
        // The whole body sits in one try so that any throwable, checked or not, leaves through
        // rethrow$ unchanged instead of wrapped.
        try {
            int zero = 2 % 2;
            Object source;
            // A null input leaves inputChars null. That only works when length is 0, because any
            // character read would fail, and a positive rotation on length 0 would still throw in
            // arraycopy.
            if (input != null) {
                // Advances the shared counter. If the sum is odd, the call throws a
                // NullPointerException before decoding starts, so whether this branch runs depends
                // on the value $11 was left at by earlier decodes.
                int counter = $11 + 113;
                $10 = counter % 128;
                if (counter % 2 != 0) {
                    input.toCharArray();
                    ((Object) null).hashCode();
                    throw null;
                }
                source = input.toCharArray();
            } else {
                source = input;
            }
            char[] inputChars = (char[]) source;
            // state is handed to the reflective helper calls, so the loop position (order), the
            // current character (letter) and the rotation amount (position) live in it rather than
            // in locals.
            CharSlot state = new CharSlot();
            char[] decoded = new char[length];
            state.order = 0;
            Throwable failure;
            decode: while (true) {
                // Nothing in this loop increments state.order itself. The reflective (state,
                // state) call at the end of each pass must move it toward length, or the loop
                // would not end. Every character is transformed before any rotation or reversal is
                // applied.
                if (state.order >= length) {
                    // A positive rotation turns the buffer left by that many places: the first
                    // rotation characters are copied to the tail and the rest to the front. For
                    // length 5 and rotation 2, abcde becomes cdeab. A rotation larger than length
                    // makes a copy length negative, so arraycopy throws and the call leaves
                    // through the outer catch.
                    if (rotation > 0) {
                        state.position = rotation;
                        char[] copy = new char[length];
                        System.arraycopy(decoded, 0, copy, 0, length);
                        System.arraycopy(copy, 0, decoded, length - state.position, state.position);
                        System.arraycopy(copy, state.position, decoded, 0, length - state.position);
                    }
                    // Reversal runs after rotation, on the rotated buffer. order is reset to 0 and
                    // advanced again by the same (state, state) helper, so reversed[i] takes
                    // decoded[length - 1 - i].
                    if (reverse) {
                        char[] reversed = new char[length];
                        state.order = 0;
                        while (state.order < length) {
                            reversed[state.order] = decoded[length - state.order - 1];
                            try {
                                Object[] args = new Object[2];
                                args[1] = state;
                                args[0] = state;
                                // The cached Method for this id is reused when present, and
                                // resolve is reached only on a miss. Both argument slots receive
                                // the same state object.
                                Object method = ReflectionCache.get(-2009915307);
                                if (method == null) {
                                    // The platform calls only feed resolve's numeric arguments. A
                                    // thread priority in the usual -20..19 range gives (p + 20) >>
                                    // 6 = 0, so the first argument is 70, and lastIndexOf on an
                                    // empty string gives -1, so the third argument is 1906.
                                    method = ReflectionCache.resolve(70
                                            - (android.os.Process.getThreadPriority(0) + 20 >> 6),
                                            (char) ((ViewConfiguration.getScrollDefaultDelay() >> 16) + 19666),
                                            1905 - TextUtils.lastIndexOf("", '0', 0), -628726730, false, "",
                                            new Class[]{Object.class, Object.class});
                                }
                                ((Method) method).invoke(null, args);
                            } catch (Throwable thrown) {
                                // A reflective failure leaves the labelled loop with the throwable
                                // saved, and the code after the loop rethrows it.
                                failure = thrown;
                                break decode;
                            }
                        }
                        decoded = reversed;
                    }
                    // The method is void, so the result goes into output[0]. Callers pass a fresh
                    // one-slot array and read it back.
                    output[0] = new String(decoded);
                    return;
                }
                int counter = $10 + 117;
                $11 = counter % 128;
                int parity = counter % 2;
                state.letter = inputChars[state.order];
                // Each character is first shifted by charOffset, with char wrap-around mod 65536.
                // It is then replaced by the helper's result for that value and charKey.
                decoded[state.order] = (char) (charOffset + state.letter);
                int position = state.order;
                char raw = decoded[position];
                int key = SignatureCheckHandler.charKey;
                char charValue;
                try {
                    Object[] args = new Object[2];
                    args[1] = key;
                    args[0] = (int) raw;
                    Object method = ReflectionCache.get(1226238903);
                    if (method == null) {
                        long packedPosition = ExpandableListView.getPackedPositionForGroup(0);
                        // On a miss, the name-length argument is 49 plus the sign, in -1..1, of a
                        // packed group position.
                        int nameLength = (packedPosition < 0L ? -1 : packedPosition == 0L ? 0 : 1) + 49;
                        char nameKey = (char) (35724 - TextUtils.lastIndexOf("", '0', 0, 0));
                        int nameOffset = 2878 - (ViewConfiguration.getEdgeSlop() >> 16);
                        byte zeroByte = (byte) 0;
                        byte zeroCopy = (byte) zeroByte;
                        // $$c supplies the last name argument. With a lengthSeed of 0, it yields a
                        // one-character string built from valueSeed alone.
                        method = ReflectionCache.resolve(nameLength, nameKey, nameOffset,
                                463712212, false, $$c(zeroByte, zeroCopy, (byte) (zeroCopy | 0x12)),
                                new Class[]{int.class, int.class});
                    }
                    // The helper returns a boxed Character. A null return would fail on unboxing
                    // inside the try and be handled like any other failure.
                    charValue = (Character) ((Method) method).invoke(null, args);
                } catch (Throwable thrown) {
                    failure = thrown;
                    break;
                }
                decoded[position] = charValue;
                try {
                    Object[] args = new Object[2];
                    args[1] = state;
                    args[0] = state;
                    Object method = ReflectionCache.get(-2009915307);
                    if (method == null) {
                        float scrollFriction = ViewConfiguration.getScrollFriction();
                        // Same helper id as in the reversal loop, with its arguments computed
                        // differently. With a positive friction, the empty-string lookup at -1 and
                        // getMirror('0') returning '0' (48), the three numbers come to 70, 19666
                        // and 1906, matching the reversal-loop call.
                        method = ReflectionCache.resolve((scrollFriction > 0.0F ? 1
                                : scrollFriction == 0.0F ? 0 : -1) + 69,
                                (char) (TextUtils.lastIndexOf("", '0', 0, 0) + 19667),
                                1954 - AndroidCharacter.getMirror('0'), -628726730, false, "",
                                new Class[]{Object.class, Object.class});
                    }
                    ((Method) method).invoke(null, args);
                    // Only a successful advance reaches continue. Any failure falls through to the
                    // shared rethrow after the loop.
                    continue;
                } catch (Throwable thrown) {
                    failure = thrown;
                }
                break;
            }
            // Method.invoke wraps exceptions thrown by the target in InvocationTargetException, so
            // the cause is rethrown in preference to the wrapper. Failures without a cause, such
            // as a bad cast, are rethrown as they are.
            Throwable cause = failure.getCause();
            if (cause != null) {
                throw cause;
            }
            throw failure;
        } catch (Throwable thrown) {
            // rethrow$ throws its argument unchanged. Its RuntimeException return type only lets
            // this line compile as a throw statement.
            throw rethrow$(thrown);
        }
    }

    // Decodes an obfuscated string by xor-ing it against a mutating key stream; the result goes to result[0].
    private static void decodeWithKeyStream(String inputString, int offset, String transformationKey, char xorKey, String keyString,
            Object[] result) {
        // Any throwable, checked or not, leaves unchanged through rethrow$ in the outer catch.
        try {
            int zero = 2 % 2;
            // keyString seeds the per-position transformation values and transformationKey seeds
            // the key characters. Both are copied into working arrays that the loop rewrites as it
            // goes.
            char[] keyStringChars = (char[]) (keyString != null ? keyString.toCharArray() : keyString);
            char[] transformationKeyChars = (char[]) (transformationKey != null
                    ? transformationKey.toCharArray() : transformationKey);
            Object source;
            if (inputString != null) {
                source = inputString.toCharArray();
                int counter = $11 + 17;
                $10 = counter % 128;
                int parity = counter % 2;
            } else {
                source = inputString;
            }
            char[] inputChars = (char[]) source;
            CharFrequency state = new CharFrequency();
            int keyLength = keyStringChars.length;
            char[] transformationArray = new char[keyLength];
            int transformLength = transformationKeyChars.length;
            char[] keyArray = new char[transformLength];
            System.arraycopy(keyStringChars, 0, transformationArray, 0, keyLength);
            System.arraycopy(transformationKeyChars, 0, keyArray, 0, transformLength);
            // These two tweaks set minimum sizes: keyString needs at least one character and
            // transformationKey at least three, or the index throws. Both additions wrap mod 65536
            // because the arrays hold chars. Later, the read at count % 4 needs four keyString
            // characters once the input reaches four characters.
            transformationArray[0] ^= xorKey;
            keyArray[2] += (char) offset;
            int inputLength = inputChars.length;
            // One output character is produced per input character, so a successful decode has the
            // input's length.
            char[] shiftMaskBuffer = new char[inputLength];
            state.count = 0;
            // Unlike decodeShifted, this loop advances state.count itself, once at the end of each
            // successful pass.
            while (state.count < inputLength) {
                int counter = $11 + 1;
                $10 = counter % 128;
                int parity = counter % 2;
                Throwable failure;
                step: {
                    int firstIndex;
                    int secondIndex;
                    try {
                        Object[] args = {state};
                        Object method = ReflectionCache.get(528238139);
                        if (method == null) {
                            // The first two helpers each take only state and return the Integer
                            // indices that pick key and transformation slots. Both indices must
                            // fall inside keyArray and transformationArray, or the array reads
                            // further down throw and leave through the outer catch.
                            method = ReflectionCache.resolve(85
                                    - android.os.Process.getGidForName(""),
                                    (char) ((byte) KeyEvent.getModifierMetaStateMask() + 55625),
                                    423 - (android.os.Process.getThreadPriority(0) + 20 >> 6), 1305018968, false, "",
                                    new Class[]{Object.class});
                        }
                        firstIndex = (Integer) ((Method) method).invoke(null, args);
                        Object[] secondArgs = {state};
                        Object secondMethod = ReflectionCache.get(-1013236775);
                        if (secondMethod == null) {
                            long globalActionKeyTimeout = ViewConfiguration.getGlobalActionKeyTimeout();
                            int nameLength = 53 - (globalActionKeyTimeout < 0L ? -1
                                    : globalActionKeyTimeout == 0L ? 0 : 1);
                            char nameKey = (char) (55222 - android.os.Process.getGidForName(""));
                            // Color.blue(0) is 0, so the offset argument is 3269.
                            int nameOffset = Color.blue(0) + 3269;
                            byte zeroByte = (byte) 0;
                            byte zeroCopy = (byte) zeroByte;
                            secondMethod = ReflectionCache.resolve(nameLength, nameKey,
                                    nameOffset, -1859223622, false, $$c(zeroByte, zeroCopy, (byte) (zeroCopy + 1)),
                                    new Class[]{Object.class});
                        }
                        secondIndex = (Integer) ((Method) secondMethod).invoke(null, secondArgs);
                    } catch (Throwable thrown) {
                        failure = thrown;
                        break step;
                    }
                    // firstMask scales the transformation value at count % 4 by 32718 in int
                    // arithmetic. It therefore cycles through the first four slots regardless of
                    // the two helper indices.
                    int firstMask = transformationArray[state.count % 4] * 32718;
                    char firstKey = keyArray[firstIndex];
                    try {
                        Object[] args = new Object[3];
                        args[2] = (int) firstKey;
                        args[1] = firstMask;
                        args[0] = state;
                        // The third helper receives state, firstMask and the key at firstIndex and
                        // returns nothing. state.symbol is never assigned in this method, so the
                        // value stored below comes from state as the helpers leave it.
                        Object method = ReflectionCache.get(-523427508);
                        if (method == null) {
                            float complexToFraction = TypedValue.complexToFraction(0, 0.0F, 0.0F);
                            int nameLength = 52 - (complexToFraction > 0.0F ? 1 : complexToFraction == 0.0F ? 0 : -1);
                            char nameKey = (char) (AndroidCharacter.getMirror('0') + 41995);
                            float pointLength = PointF.length(0.0F, 0.0F);
                            // PointF.length(0, 0) is 0, so its sign adds nothing and the offset
                            // argument is 2308.
                            method = ReflectionCache.resolve(nameLength, nameKey,
                                    (pointLength > 0.0F ? 1 : pointLength == 0.0F ? 0 : -1) + 2308, -1300732625, false,
                                    "", new Class[]{Object.class, int.class, int.class});
                        }
                        ((Method) method).invoke(null, args);
                    } catch (Throwable thrown) {
                        failure = thrown;
                        break step;
                    }
                    // The fourth helper maps secondMask and a key character to a new key
                    // character. That character is written back into keyArray at secondIndex, so
                    // later positions see a changing key.
                    int secondMask = transformationArray[secondIndex] * 32718;
                    char secondKey = keyArray[firstIndex];
                    char charValue;
                    try {
                        Object[] args = new Object[2];
                        args[1] = (int) secondKey;
                        args[0] = secondMask;
                        Object method = ReflectionCache.get(1175171274);
                        if (method == null) {
                            // A maximum fling velocity under 65536 shifts to 0, giving a name
                            // length of 52.
                            int nameLength = (ViewConfiguration.getMaximumFlingVelocity() >> 16) + 52;
                            char nameKey = (char) (58885 - TextUtils.indexOf("", "", 0, 0));
                            int nameOffset = (ViewConfiguration.getMinimumFlingVelocity() >> 16) + 6886;
                            byte zeroByte = (byte) 0;
                            byte zeroCopy = (byte) zeroByte;
                            method = ReflectionCache.resolve(nameLength, nameKey,
                                    nameOffset, 348058793, false, $$c(zeroByte, zeroCopy, (byte) zeroCopy),
                                    new Class[]{int.class, int.class});
                        }
                        charValue = (Character) ((Method) method).invoke(null, args);
                    } catch (Throwable thrown) {
                        failure = thrown;
                        break step;
                    }
                    keyArray[secondIndex] = charValue;
                    // The slot at secondIndex is overwritten with state.symbol before the output
                    // is formed. The output character therefore mixes the fresh value, not the one
                    // that fed secondMask.
                    transformationArray[secondIndex] = state.symbol;
                    int outIndex = state.count;
                    char inputChar = inputChars[state.count];
                    // The long mask makes the whole xor a 64-bit computation. The int cast and
                    // then the char cast keep only its low 16 bits, and only those bits reach the
                    // output.
                    shiftMaskBuffer[outIndex] = (char) (int) (transformationArray[secondIndex] ^ inputChar
                            ^ (longMask ^ 0x8dbbab4166d5c892L) ^ (int) (intMask ^ 0x8dbbab4166d5c892L)
                            ^ (char) (int) (charMask ^ 0x8dbbab4166d5c892L));
                    state.count++;
                    continue;
                }
                // Reached only through break step. The target's own exception is rethrown when the
                // helper's exception arrived wrapped by Method.invoke.
                Throwable cause = failure.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw failure;
            }
            // The method is void, so the decoded string goes to result[0].
            result[0] = new String(shiftMaskBuffer);
        } catch (Throwable thrown) {
            throw rethrow$(thrown);
        }
    }

    // Returns {int[]{code}, null, int[]{code, or code ^ 1 when an entry matches}, int[]{hash}}.
    public static Object[] checkSignatures(Context context, int code, int capacityDivisor) {
        // A null context short-circuits to a no-match result without any reflection: slots 0 and 2
        // both hold code, slot 1 is null, and slot 3 holds a hash of the thread id and
        // capacityDivisor.
        if (context == null) {
            Object[] emptyResult = new Object[4];
            int[] first = (int[]) (emptyResult[0] = new int[1]);
            int[] third = (int[]) (emptyResult[2] = new int[1]);
            emptyResult[3] = new int[1];
            first[0] = code;
            third[0] = code;
            emptyResult[1] = null;
            int tid = android.os.Process.myTid();
            // The masked terms combine the current thread id with fixed constants, so this hash
            // varies with the calling thread.
            int notMaskedTid = ~(0xfc14ff64 | tid);
            int notTid = ~tid;
            int mixed = capacityDivisor + (1827852121 + (0x1e90009 | notMaskedTid) * -280
                    + (notMaskedTid | ~(0x91fd432d | tid)) * 140
                    + (~(notTid | 0x93ff43bf) | (~(0xfdfdff6d | tid) | ~(0xfe16fff6 | notTid))) * 140);
            // The steps down to the return apply one xorshift round with shifts 13, 17 and 5; (a |
            // b) & ~(a & b) and ~a & b | ~b & a are both a ^ b. For mixed = 1: 1 ^ 8192 = 8193,
            // 8193 >>> 17 = 0 leaves 8193, and 8193 ^ 262176 = 270369.
            int shiftedLeft = mixed << 13;
            int xorLeft = (mixed | shiftedLeft) & ~(mixed & shiftedLeft);
            int xorRight = xorLeft ^ xorLeft >>> 17;
            int shiftedFive = xorRight << 5;
            ((int[]) emptyResult[3])[0] = ~xorRight & shiftedFive | ~shiftedFive & xorRight;
            return emptyResult;
        }
        // Any throwable anywhere in the reflective chain is swallowed by the catch at the end. A
        // failure at any step therefore yields the same result as finding no match.
        try {
            // Shifting a fading-edge length right by 16 gives 0 for any length under 65536.
            // Platform values like this only feed the decoders' numeric arguments.
            int fadingEdge = ViewConfiguration.getFadingEdgeLength() >> 16;
            char mirror = AndroidCharacter.getMirror('0');
            int mirrorScaled = mirror * 367;
            // (a & b) + (a | b), (a ^ b) + ((a & b) << 1) and ((a | b) << 1) - (a ^ b) all equal a
            // + b, and x - ~y - 1 equals x + y. These forms recur throughout this method wherever
            // decoder arguments are computed.
            int keyBase = (mirrorScaled & ~0x44cf) + (mirrorScaled | 0xffffbb30)
                    + (mirror ^ 0xffffffd0 | mirror & ~0x2f) * -366;
            int keyTerm = -(-((~(0x2f ^ code | 0x2f & code) | mirror) * -366));
            int notMirror = ~mirror;
            int notMirrorMask = ~(notMirror & ~0x2f | notMirror ^ 0xffffffd0);
            int notMirrorOrCode = ~(mirror | 0x2f | code);
            Object[] className;
            decodeWithKeyStream("",
                    fadingEdge, "", (char) ((keyBase & keyTerm) + (keyTerm | keyBase)
                            + (notMirrorOrCode & notMirrorMask | notMirrorMask ^ notMirrorOrCode) * 366),
                    "", className = new Object[1]);
            // expected holds exactly two objects, each built from a decoded string through a
            // one-String constructor. They are the only values a match is tested against, and its
            // element type is the decoded class.
            Object[] expected = (Object[]) Array.newInstance(Class.forName((String) className[0]), 2);
            long packedChild = ExpandableListView.getPackedPositionForChild(0, 0);
            int packedSign = packedChild < 0L ? -1 : packedChild == 0L ? 0 : 1;
            int firstOffset = (packedSign | 0x2b2988a) + (packedSign & 0x2b2988a);
            int negRed = -Color.red(0);
            int notNegRed = ~negRed;
            int redMask = ~(notNegRed ^ 0xffff2208 | notNegRed & ~0xddf7);
            int notCode = ~code;
            int codeMask = 0xffff2208 ^ notCode | ~0xddf7 & notCode;
            int notCodeMask = ~codeMask;
            int combinedMask = redMask ^ notCodeMask | notCodeMask & redMask;
            int redOr = negRed | 0xddf7;
            int notRedOrCode = ~(redOr ^ code | redOr & code);
            int redUnion = negRed ^ 0xddf7 | 0xddf7 & negRed;
            int firstKeyBase = negRed * 253 + 14376219
                    - ~-(-((combinedMask ^ notRedOrCode | combinedMask & notRedOrCode) * -252)) - 1
                    + redUnion * -252;
            int firstKeyTerm = -(-((~(redUnion & code | redUnion ^ code) | ~(codeMask | negRed)) * 252));
            Object[] firstNameOut;
            Object[] firstName = firstNameOut = new Object[1];
            decodeWithKeyStream("",
                    firstOffset, "", (char) (((firstKeyBase | firstKeyTerm) << 1) - (firstKeyTerm ^ firstKeyBase)),
                    "", firstNameOut);
            String firstValue = (String) firstName[0];
            Object firstEntry;
            try {
                Object[] firstArgs = {firstValue};
                int blue = Color.blue(0);
                int lastZero = -(-TextUtils.lastIndexOf("", '0'));
                Object[] typeNameOut;
                Object[] typeName = typeNameOut = new Object[1];
                // lastZero is the -1 that lastIndexOf gives on an empty string. By the sum
                // identity, the key is lastZero + 1, which is 0.
                decodeWithKeyStream("",
                        blue, "", (char) ((lastZero & 1) + (lastZero | 1)), "", typeNameOut);
                // getDeclaredConstructor(String.class) requires a constructor taking exactly one
                // String. newInstance wraps a constructor's exception in
                // InvocationTargetException, which the catch unwraps.
                firstEntry = Class.forName((String) typeName[0]).getDeclaredConstructor(String.class)
                        .newInstance(firstArgs);
            } catch (Throwable e) {
                Throwable cause = e.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw e;
            }
            expected[0] = firstEntry;
            int blue = Color.blue(0);
            int notBlueMask = ~(0xfffffffa ^ blue | ~5 & blue);
            int notCodeOrFive = ~(code | 5);
            int rotationBase = blue * -391 - 975
                    + (notBlueMask & notCodeOrFive | notBlueMask ^ notCodeOrFive) * -196;
            int blueOrFive = (blue | 5) * 392;
            // secondRotation feeds decodeShifted. A rotation larger than the decoded length would
            // make that call throw, ending the whole check in the no-match result.
            int secondRotation = (rotationBase ^ blueOrFive) + ((rotationBase & blueOrFive) << 1)
                    + (~(~blue | 0xfffffffa) | ~(code ^ 5 | code & 5)) * 196;
            long uptime = SystemClock.uptimeMillis();
            // 156 - ~(-s) equals 157 - s, so the offset is 156 whenever uptime is positive.
            int secondCharOffset = 156 - ~-(uptime < 0L ? -1 : uptime == 0L ? 0 : 1);
            int metaMask = -(byte) KeyEvent.getModifierMetaStateMask();
            int metaScaled = metaMask * 989;
            int invertedCode = ~code;
            int maskedInverted = 0xffffffe1 | invertedCode;
            int notMaskedMeta = ~(maskedInverted & metaMask | maskedInverted ^ metaMask);
            int metaUnion = metaMask ^ 0x1e | metaMask & 0x1e;
            int notMetaCode = ~(metaUnion & code | metaUnion ^ code);
            int secondLengthBase = (metaScaled ^ 0xffff8c56) + ((metaScaled & ~0x73a9) << 1)
                    + (notMaskedMeta & notMetaCode | notMaskedMeta ^ notMetaCode) * 988
                    - ~-(-((metaMask ^ 0xffffffe1 | metaMask & ~0x1e) * -988)) - 1;
            int notMeta = ~metaMask;
            int notMetaMask = ~(~0x1e & notMeta | notMeta ^ 0xffffffe1);
            int codeLowMask = ~(~0x1e & code | 0xffffffe1 ^ code);
            int lowMaskUnion = notMetaMask & codeLowMask | notMetaMask ^ codeLowMask;
            int metaOrInverted = metaMask | invertedCode;
            int notMetaInverted = ~(metaOrInverted & 0x1e | metaOrInverted ^ 0x1e);
            int secondLengthTerm = (notMetaInverted & lowMaskUnion | lowMaskUnion ^ notMetaInverted) * 988;
            Object[] secondNameOut = new Object[1];
            // The second constructor string is decoded with reversal, while the first came from
            // the key-stream decoder. Each lands in its own one-slot array.
            decodeShifted(secondRotation, true, secondCharOffset,
                    ((secondLengthBase | secondLengthTerm) << 1) - (secondLengthTerm ^ secondLengthBase),
                    "",
                    secondNameOut);
            String secondValue = (String) secondNameOut[0];
            Object secondEntry;
            try {
                Object[] secondArgs = {secondValue};
                int deadChar = KeyEvent.getDeadChar(0, 0);
                float maxVolume = AudioTrack.getMaxVolume();
                // volumeSign is the negated sign of the maximum volume, and (v & 1) + (v | 1)
                // gives v + 1 as the key.
                int volumeSign = -(maxVolume > 0.0F ? 1 : maxVolume == 0.0F ? 0 : -1);
                Object[] typeNameOut;
                Object[] typeName = typeNameOut = new Object[1];
                decodeWithKeyStream("",
                        deadChar, "", (char) ((volumeSign & 1) + (volumeSign | 1)), "", typeNameOut);
                secondEntry = Class.forName((String) typeName[0]).getDeclaredConstructor(String.class)
                        .newInstance(secondArgs);
            } catch (Throwable e) {
                Throwable cause = e.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw e;
            }
            expected[1] = secondEntry;
            Object provider;
            try {
                // The lookup chain starts here. A no-argument method of a decoded class is called
                // on context to get provider, the object that is later asked for info.
                int nameRotation = (ViewConfiguration.getMaximumDrawingCacheSize() >> 24) + 15;
                int nameOffset = AndroidCharacter.getMirror('0') + 124;
                float pointLength = PointF.length(0.0F, 0.0F);
                int negPointSign = -(pointLength > 0.0F ? 1 : pointLength == 0.0F ? 0 : -1);
                int lengthBase = negPointSign * 592 - 13570;
                int notPointSign = ~negPointSign;
                int lengthTerm = -(-(~(notPointSign | 0x17) * -1182));
                int lengthSum = (lengthBase & lengthTerm) + (lengthBase | lengthTerm);
                int lengthMask = (~(notPointSign ^ 0xffffffe8 | notPointSign & ~0x17 | notCode)
                        | ~(negPointSign ^ 0x17 | negPointSign & 0x17)) * -591;
                Object[] providerTypeOut;
                Object[] providerType = providerTypeOut = new Object[1];
                decodeShifted(nameRotation, false, nameOffset,
                        ((lengthSum | lengthMask) << 1) - (lengthMask ^ lengthSum)
                                + (~negPointSign | code | 0xffffffe8) * 591,
                        "",
                        providerTypeOut);
                Class<?> providerClass = Class.forName((String) providerType[0]);
                // 1329253818 - ~x equals 1329253819 + x.
                int methodOffset = 1329253818 - ~ExpandableListView.getPackedPositionChild(0L);
                float minVolume = AudioTrack.getMinVolume();
                int negMinVolumeSign = -(minVolume > 0.0F ? 1 : minVolume == 0.0F ? 0 : -1);
                Object[] methodNameOut;
                Object[] methodName = methodNameOut = new Object[1];
                decodeWithKeyStream("",
                        methodOffset, "", (char) ((negMinVolumeSign ^ 0x1339) + ((negMinVolumeSign & 0x1339) << 1)),
                        "",
                        methodNameOut);
                // getMethod with a null parameter array asks for a public no-argument method.
                // invoke with a null argument array passes no arguments.
                provider = providerClass.getMethod((String) methodName[0], null).invoke(context, null);
            } catch (Throwable e) {
                Throwable cause = e.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw e;
            }
            Object lookupKey;
            try {
                float minVolume = AudioTrack.getMinVolume();
                int minVolumeSign = minVolume > 0.0F ? 1 : minVolume == 0.0F ? 0 : -1;
                // By the sum identity, keyRotation is the volume sign plus 15, which is 15 when
                // the sign is 0.
                int keyRotation = (minVolumeSign & 0xf) + (minVolumeSign | 0xf);
                int tapTimeout = ViewConfiguration.getTapTimeout() >> 16;
                // The offset is tapTimeout + 0xac (172). For timeouts under 65536, the shift makes
                // tapTimeout 0, so the offset is 172.
                int keyCharOffset = (tapTimeout & 0xac) + (tapTimeout | 0xac);
                int negOffsetAfter = -TextUtils.getOffsetAfter("", 0);
                int keyLengthBase = negOffsetAfter * -375 - 8625;
                int offsetMask = ~(~negOffsetAfter | 0xffffffe8);
                int notOffsetUnion = ~(negOffsetAfter ^ 0x17 | negOffsetAfter & 0x17);
                int keyLengthTerm = (offsetMask & code | code ^ offsetMask | notOffsetUnion) * 376;
                int keyLengthSum = (keyLengthBase & keyLengthTerm) + (keyLengthBase | keyLengthTerm);
                int notOffsetCode = ~(notCode ^ negOffsetAfter | notCode & negOffsetAfter);
                int keyLengthMix = (notOffsetCode & notOffsetUnion | notOffsetCode ^ notOffsetUnion) * -376;
                int keyLengthTotal = (keyLengthSum & keyLengthMix) + (keyLengthMix | keyLengthSum);
                int notOffset = ~negOffsetAfter;
                int keyLengthTail = (~(notOffset & code | notOffset ^ code) | 0x17) * 376;
                Object[] keyTypeOut;
                Object[] keyType = keyTypeOut = new Object[1];
                decodeShifted(keyRotation, false, keyCharOffset,
                        (keyLengthTotal ^ keyLengthTail) + ((keyLengthTail & keyLengthTotal) << 1),
                        "",
                        keyTypeOut);
                // lookupKey comes from a second no-argument method called on context. It is later
                // passed where a String parameter is declared, so it must be a String or the
                // invoke fails into the no-match result.
                Class<?> keyClass = Class.forName((String) keyType[0]);
                // 10 - ~size equals 11 + size, and MeasureSpec.getSize(0) is 0, so the rotation is
                // 11.
                int keyMethodRotation = 10 - ~View.MeasureSpec.getSize(0);
                int negScrollDelay = -(ViewConfiguration.getScrollDefaultDelay() >> 16);
                int negPressedDuration = -(ViewConfiguration.getPressedStateDuration() >> 16);
                int pressedScaled = negPressedDuration * -830;
                int pressedMask = ~0xe & negPressedDuration | 0xfffffff1 ^ negPressedDuration;
                int notPressed = ~negPressedDuration;
                int notPressedCode = ~(notPressed & notCode | notPressed ^ notCode);
                int notPressedOrCode = ~(negPressedDuration & code | negPressedDuration ^ code);
                int pressedUnion = notPressedOrCode & notPressedCode | notPressedCode ^ notPressedOrCode;
                int notCodeOr14 = ~(code ^ 0xe | code & 0xe);
                Object[] keyMethodOut;
                Object[] keyMethod = keyMethodOut = new Object[1];
                decodeShifted(keyMethodRotation, false, (negScrollDelay & 0xaa) + (negScrollDelay | 0xaa),
                        ((pressedScaled | 0x2d80) << 1) - (pressedScaled ^ 0x2d80)
                        - ~((~(~0xe & invertedCode | 0xfffffff1 ^ invertedCode)
                                | ~(negPressedDuration ^ 0xe | negPressedDuration & 0xe | code)) * -831) - 1
                        + ~(pressedMask & code | pressedMask ^ code) * -1662
                        - ~((pressedUnion & notCodeOr14 | pressedUnion ^ notCodeOr14) * 831) - 1,
                        "", keyMethodOut);
                lookupKey = keyClass.getMethod((String) keyMethod[0], null).invoke(context, null);
            } catch (Throwable e) {
                Throwable cause = e.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw e;
            }
            Object info;
            try {
                Object[] infoArgs = new Object[2];
                // The info method is looked up with parameters (String, int). It is invoked on
                // provider with lookupKey and the fixed int 64.
                infoArgs[1] = 64;
                infoArgs[0] = lookupKey;
                int negPriority = -(android.os.Process.getThreadPriority(0) + 20 >> 6);
                // By the sum identity, infoRotation is negPriority + 5.
                int infoRotation = (negPriority & 5) + (negPriority | 5);
                int negGravity = -Gravity.getAbsoluteGravity(0, 0);
                int notGravity = ~negGravity;
                int notGravityCode = ~(notGravity ^ notCode | notGravity & notCode);
                int codeHighMask = ~(0xffffff56 ^ code | ~0xa9 & code);
                int notGravityMask = ~(notGravity | 0xffffff56);
                int notGravityOrCode = ~(notGravity & code | notGravity ^ code);
                int infoOffsetBase = negGravity * -433 - 36504
                        - ~((notGravityCode ^ codeHighMask | notGravityCode & codeHighMask) * 217) - 1
                        - ~-(-((notGravityOrCode & notGravityMask | notGravityMask ^ notGravityOrCode) * 217)) - 1;
                int infoOffsetTerm = -(-((negGravity | ~(0xffffff56 ^ notCode | ~0xa9 & notCode)) * 217));
                int negDoubleTap = -(ViewConfiguration.getDoubleTapTimeout() >> 16);
                int sourceValue = CpuTimeNoise.next();
                int doubleTapScaled = negDoubleTap * -300;
                int infoLengthBase = (doubleTapScaled ^ 0x26ee) + ((doubleTapScaled & 0x26ee) << 1);
                int doubleTapUnion = negDoubleTap ^ 0x21 | negDoubleTap & 0x21;
                int infoLengthTerm = ~(doubleTapUnion & sourceValue | doubleTapUnion ^ sourceValue) * -301;
                int notSourceMask = ~(0xffffffde | sourceValue);
                int notSourceOrTap = ~(~sourceValue | negDoubleTap);
                int notDoubleTap = ~negDoubleTap;
                Object[] infoTypeOut;
                Object[] infoType = infoTypeOut = new Object[1];
                decodeShifted(infoRotation, true, (infoOffsetBase ^ infoOffsetTerm) + ((infoOffsetTerm & infoOffsetBase) << 1),
                        (infoLengthBase & infoLengthTerm) + (infoLengthTerm | infoLengthBase)
                        + (notSourceMask & notSourceOrTap | notSourceMask ^ notSourceOrTap) * -301
                        - ~-(-((~(notDoubleTap & sourceValue | notDoubleTap ^ sourceValue) | 0xffffffde) * 301)) - 1,
                        "",
                        infoTypeOut);
                // The method is looked up on infoClass and then invoked on provider rather than on
                // context.
                Class<?> infoClass = Class.forName((String) infoType[0]);
                float complexToFloat = TypedValue.complexToFloat(0);
                int floatSign = complexToFloat > 0.0F ? 1 : complexToFloat == 0.0F ? 0 : -1;
                float scrollFriction = ViewConfiguration.getScrollFriction();
                char infoMethodKey = (char) (29871 - ~(scrollFriction > 0.0F ? 1 : scrollFriction == 0.0F ? 0 : -1));
                Object[] infoMethodName = new Object[1];
                decodeWithKeyStream("", floatSign,
                        "", infoMethodKey, "", infoMethodName);
                info = infoClass.getMethod((String) infoMethodName[0], String.class, int.class)
                        .invoke(provider, infoArgs);
            } catch (Throwable e) {
                Throwable cause = e.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw e;
            }
            // fieldRotation is the combined state plus 2. View.combineMeasuredStates(0, 0) is 0 |
            // 0, so the rotation is 2.
            int negCombined = -(-View.combineMeasuredStates(0, 0));
            int fieldRotation = (negCombined & 2) + (negCombined | 2);
            int negResolved = -View.resolveSize(0, 0);
            int resolvedScaled = negResolved * 758;
            int fieldOffsetBase = (resolvedScaled ^ 0xfffe0fe0) + ((resolvedScaled & ~0x1f01f) << 1)
                    + (negResolved | invertedCode) * -757;
            int fieldOffsetTerm = ~(0xffffff57 ^ negResolved | ~0xa8 & negResolved | code) * 1514;
            int notResolved = ~negResolved;
            int resolvedUnion = negResolved & 0xa8 | negResolved ^ 0xa8;
            int fieldCharOffset = ((fieldOffsetBase | fieldOffsetTerm) << 1) - (fieldOffsetTerm ^ fieldOffsetBase)
                    - ~-(-((~(resolvedUnion & code | resolvedUnion ^ code) | (~(0xffffff57 | invertedCode)
                            | ~(notResolved & ~0xa8 | notResolved ^ 0xffffff57))) * 757))
                    - 1;
            long uptimeAgain = SystemClock.uptimeMillis();
            int uptimeSign = uptimeAgain < 0L ? -1 : uptimeAgain == 0L ? 0 : 1;
            int uptimeScaled = uptimeSign * -830;
            int fieldLengthBase = (uptimeScaled & 0x5e40) + (uptimeScaled | 0x5e40);
            int notInvertedMask = ~(~0x1d & invertedCode | 0xffffffe2 ^ invertedCode);
            int notUptimeUnion = ~(uptimeSign | 0x1d | code);
            int fieldLengthTerm = -(-((notInvertedMask & notUptimeUnion | notInvertedMask ^ notUptimeUnion) * -831));
            int uptimeMask = ~0x1d & uptimeSign | 0xffffffe2 ^ uptimeSign;
            int fieldLengthSum = (fieldLengthBase & fieldLengthTerm) + (fieldLengthTerm | fieldLengthBase)
                    + ~(uptimeMask & code | uptimeMask ^ code) * -1662;
            int notUptime = ~uptimeSign;
            int notUptimeCode = ~(notUptime & notCode | notUptime ^ notCode);
            int notUptimeOrCode = ~(uptimeSign & code | uptimeSign ^ code);
            int uptimeCodeUnion = notUptimeOrCode & notUptimeCode | notUptimeCode ^ notUptimeOrCode;
            int notCodeOr29 = ~(code | 0x1d);
            int fieldLengthTail = (uptimeCodeUnion & notCodeOr29 | uptimeCodeUnion ^ notCodeOr29) * 831;
            Object[] fieldTypeOut;
            Object[] fieldType = fieldTypeOut = new Object[1];
            decodeShifted(fieldRotation, true, fieldCharOffset,
                    ((fieldLengthSum | fieldLengthTail) << 1) - (fieldLengthTail ^ fieldLengthSum),
                    "",
                    fieldTypeOut);
            // entries is read from a public field of info through getField and must be an object
            // array. A null value fails at entries.length, and a primitive array fails the cast;
            // both end in the no-match result.
            Class<?> fieldClass = Class.forName((String) fieldType[0]);
            int longPress = ViewConfiguration.getLongPressTimeout() >> 16;
            float maxVolume = AudioTrack.getMaxVolume();
            int negVolumeSign = -(maxVolume > 0.0F ? 1 : maxVolume == 0.0F ? 0 : -1);
            int sourceValue = CpuTimeNoise.next();
            int notVolumeSign = ~negVolumeSign;
            int fieldKeyBase = negVolumeSign * -159 - 159 + (notVolumeSign ^ 1 | notVolumeSign & 1) * 160;
            int notSource = ~sourceValue;
            int fieldKeyTerm = (~(notSource ^ negVolumeSign | notSource & negVolumeSign)
                    | ~(negVolumeSign ^ 1 | negVolumeSign & 1)) * -160;
            int fieldKeySum = ((fieldKeyBase | fieldKeyTerm) << 1) - (fieldKeyTerm ^ fieldKeyBase);
            int invertedSource = ~sourceValue;
            int sourceLowMask = ~(invertedSource & ~1 | 0xfffffffe ^ invertedSource);
            int fieldKeyTail = (negVolumeSign & sourceLowMask | negVolumeSign ^ sourceLowMask) * 160;
            Object[] fieldNameOut;
            Object[] fieldName = fieldNameOut = new Object[1];
            decodeWithKeyStream("", longPress, "",
                    (char) ((fieldKeySum ^ fieldKeyTail) + ((fieldKeyTail & fieldKeySum) << 1)), "", fieldNameOut);
            Object[] entries = (Object[]) fieldClass.getField((String) fieldName[0]).get(info);
            int entryTotal = entries.length;
            // index advances by (i ^ 1) + ((i & 1) << 1), which is i + 1, so entries are visited
            // in order. An empty array skips straight to the no-match result.
            for (int index = 0; index < entryTotal; index = (index ^ 1) + ((index & 1) << 1)) {
                Object entry = entries[index];
                float complexToFraction = TypedValue.complexToFraction(0, 0.0F, 0.0F);
                // The factory name and factory class are decoded again for every entry, from
                // platform values that do not depend on the entry.
                int factoryOffset = 1242695520 - (complexToFraction > 0.0F ? 1 : complexToFraction == 0.0F ? 0 : -1);
                char factoryKey = (char) (4372 - ~ImageFormat.getBitsPerPixel(0));
                Object[] factoryNameOut = new Object[1];
                decodeWithKeyStream("", factoryOffset, "", factoryKey, "", factoryNameOut);
                String factoryName = (String) factoryNameOut[0];
                Object factory;
                try {
                    Object[] factoryArgs = {factoryName};
                    int touchSlop = -(-(ViewConfiguration.getTouchSlop() >> 8));
                    int lastIndexOf = TextUtils.lastIndexOf("", '0', 0, 0);
                    Object[] factoryTypeOut = new Object[1];
                    decodeWithKeyStream("",
                            ((touchSlop & 0x9e66ea4a) << 1) + (touchSlop ^ 0x9e66ea4a), "",
                            (char) ((lastIndexOf ^ 1) + ((lastIndexOf & 1) << 1)), "", factoryTypeOut);
                    Class<?> factoryClass = Class.forName((String) factoryTypeOut[0]);
                    float complexToFloat = TypedValue.complexToFloat(0);
                    int negFloatSign = -(complexToFloat > 0.0F ? 1 : complexToFloat == 0.0F ? 0 : -1);
                    int getterBase = negFloatSign * -559 - 1723132996;
                    int getterTerm = -(-(~(notCode ^ negFloatSign | notCode & negFloatSign) * -560));
                    int getterMask = 0xc63abb83 & negFloatSign | 0xc63abb83 ^ negFloatSign;
                    int notFloatSign = ~negFloatSign;
                    // (priority + 20) >> 6 is 0 for priorities in -20..19, so the key char is 0.
                    char getterKey = (char) (android.os.Process.getThreadPriority(0) + 20 >> 6);
                    Object[] getterName = new Object[1];
                    decodeWithKeyStream("",
                            ((getterBase | getterTerm) << 1) - (getterBase ^ getterTerm)
                            + ~(getterMask & code | getterMask ^ code) * -560
                            - ~((~(notFloatSign & 0x39c5447c | notFloatSign ^ 0x39c5447c)
                                    | ~(0x39c5447c & notCode | notCode ^ 0x39c5447c)) * 560)
                            - 1, "", getterKey, "", getterName);
                    // The getter is invoked with a null receiver, so it must be static. It takes
                    // the decoded factory name.
                    factory = factoryClass.getMethod((String) getterName[0], String.class).invoke(null, factoryArgs);
                } catch (Throwable e) {
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }
                byte[] encoded;
                try {
                    long zoomControlsTimeout = ViewConfiguration.getZoomControlsTimeout();
                    int negZoomSign = -(zoomControlsTimeout < 0L ? -1 : zoomControlsTimeout == 0L ? 0 : 1);
                    int sourceNext = CpuTimeNoise.next();
                    int zoomScaled = negZoomSign * 302;
                    int bytesRotationBase = (zoomScaled & 0xbc7) + (zoomScaled | 0xbc7);
                    int notZoom = ~negZoomSign;
                    int notSourceNext = ~sourceNext;
                    int notZoomSource = ~(notSourceNext & notZoom | notZoom ^ notSourceNext);
                    int bytesRotationTerm = -(-((notZoomSource & 5 | notZoomSource ^ 5) * -602));
                    int notZoomMask = ~(notZoom | 0xfffffffa);
                    int notZoomOrSource = ~(notZoom & sourceNext | notZoom ^ sourceNext);
                    int invertedSourceNext = ~sourceNext;
                    int zoomSourceUnion = negZoomSign & invertedSourceNext | invertedSourceNext ^ negZoomSign;
                    int bytesRotationSum = (bytesRotationBase & bytesRotationTerm) + (bytesRotationBase | bytesRotationTerm)
                            + (~(zoomSourceUnion & 5 | zoomSourceUnion ^ 5)
                                    | (notZoomOrSource & notZoomMask | notZoomMask ^ notZoomOrSource)) * -301;
                    int bytesRotationTail = -(-(~(invertedSourceNext ^ 5 | invertedSourceNext & 5) * 301));
                    // 169 - ~(-x) with x = -1 from indexOf on an empty string: -x is 1 and ~1 is
                    // -2, so the offset is 171.
                    int bytesCharOffset = 169 - ~-TextUtils.indexOf("", '0');
                    int bytesLength = (ViewConfiguration.getFadingEdgeLength() >> 16) + 28;
                    Object[] bytesTypeOut = new Object[1];
                    decodeShifted((bytesRotationSum & bytesRotationTail) + (bytesRotationTail | bytesRotationSum), true,
                            bytesCharOffset, bytesLength,
                            "",
                            bytesTypeOut);
                    Class<?> bytesClass = Class.forName((String) bytesTypeOut[0]);
                    int negLastIndex = -TextUtils.lastIndexOf("", '0', 0);
                    int negResolvedState = -View.resolveSizeAndState(0, 0, 0);
                    // 9 - ~(-a) equals 10 - a, with a being whatever axisFromString returns for an
                    // empty name.
                    int bytesMethodLength = 9 - ~-MotionEvent.axisFromString("");
                    Object[] bytesMethodOut;
                    Object[] bytesMethod = bytesMethodOut = new Object[1];
                    // By the sum identity, the rotation is negLastIndex + 3, which is 4 when
                    // lastIndexOf reports -1. The char offset is the resolved size plus 0xae.
                    decodeShifted((negLastIndex ^ 3) + ((negLastIndex & 3) << 1), false,
                            (negResolvedState & 0xae) + (negResolvedState | 0xae), bytesMethodLength,
                            "", bytesMethodOut);
                    // A no-argument method on entry supplies its bytes. A null result would make
                    // the ByteArrayInputStream constructor throw, ending in the no-match result.
                    encoded = (byte[]) bytesClass.getMethod((String) bytesMethod[0], null).invoke(entry, null);
                } catch (Throwable e) {
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }
                ByteArrayInputStream stream = new ByteArrayInputStream(encoded);
                Object parsed;
                try {
                    Object[] parseArgs = {stream};
                    int parserOffset = -1637422519 - ~-(-TextUtils.indexOf("", "", 0));
                    char parserKey = (char) View.getDefaultSize(0, 0);
                    Object[] parserTypeOut = new Object[1];
                    decodeWithKeyStream("",
                            parserOffset, "", parserKey, "", parserTypeOut);
                    Class<?> parserClass = Class.forName((String) parserTypeOut[0]);
                    int negRedValue = -Color.red(0);
                    int redScaled = negRedValue * -661;
                    int notRedValue = ~negRedValue;
                    int redLowMask = ~(0x54ae41b1 & notRedValue | notRedValue ^ 0x54ae41b1);
                    int notRedCode = ~(negRedValue ^ code | negRedValue & code);
                    int notCodeHigh = ~(code ^ 0xab51be4e | code & 0xab51be4e);
                    int notRedHigh = ~(notRedValue & 0xab51be4e | notRedValue ^ 0xab51be4e);
                    int notRedLow = ~(negRedValue & 0x54ae41b1 | 0x54ae41b1 ^ negRedValue);
                    int negCacheSize = -(ViewConfiguration.getMaximumDrawingCacheSize() >> 24);
                    Object[] parseMethodName = new Object[1];
                    decodeWithKeyStream("",
                            (redScaled ^ 0xa5efa09a) + ((redScaled & 0xa5efa09a) << 1)
                            + (redLowMask & invertedCode | invertedCode ^ redLowMask) * 1324
                            - ~((notRedCode ^ notCodeHigh | notCodeHigh & notRedCode) * -1324) - 1
                            - ~-(-((notRedLow & notRedHigh | notRedHigh ^ notRedLow) * 662)) - 1,
                            "", (char) (((negCacheSize | 0x6690) << 1) - (negCacheSize ^ 0x6690)), "",
                            parseMethodName);
                    // The parse method takes an InputStream and is invoked on factory, turning one
                    // entry's bytes into parsed.
                    parsed = parserClass.getMethod((String) parseMethodName[0], InputStream.class)
                            .invoke(factory, parseArgs);
                } catch (Throwable e) {
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }
                int entryCount = expected.length;
                // Both expected objects are tested against the same parsed value. The first equal
                // pair returns immediately, so later entries are never parsed.
                for (int slot = 0; slot < 2; slot++) {
                    Object expectedEntry = expected[slot];
                    Object actualEntry;
                    try {
                        int negFling = -(ViewConfiguration.getMaximumFlingVelocity() >> 16);
                        int fadeEdge = ViewConfiguration.getFadingEdgeLength() >> 16;
                        int notFadeEdge = ~fadeEdge;
                        int notFadeInverted = ~(notFadeEdge ^ invertedCode | notFadeEdge & invertedCode);
                        int codeHighBits = ~0xa6 & code | 0xffffff59 ^ code;
                        int notCodeHighBits = ~codeHighBits;
                        int notCodeHighBitsCopy = ~codeHighBits;
                        int notCodeA6 = ~(notCode ^ 0xa6 | notCode & 0xa6);
                        int notFadeCode = ~(notFadeEdge & code | notFadeEdge ^ code);
                        int notFadeOrInverted = ~(fadeEdge | invertedCode);
                        double quartSec = CdmaCellLocation.convertQuartSecToDecDegrees(0);
                        // compareLength is 34 + s by 33 - ~s, where s is the sign of the converted
                        // degrees.
                        int compareLength = 33
                                - ~(quartSec > 0.0 ? 1 : quartSec == 0.0 ? 0 : -1);
                        Object[] compareTypeOut;
                        Object[] compareType = compareTypeOut = new Object[1];
                        decodeShifted(((negFling | 1) << 1) - (negFling ^ 1), true,
                                fadeEdge * -574 - 95284
                                + (notFadeInverted ^ notCodeHighBits | notFadeInverted & notCodeHighBits) * 1150
                                + (notCodeHighBitsCopy & notCodeA6 | notCodeHighBitsCopy ^ notCodeA6) * -575
                                + (notFadeOrInverted & notFadeCode | notFadeCode ^ notFadeOrInverted) * 575,
                                compareLength,
                                "",
                                compareTypeOut);
                        Class<?> compareClass = Class.forName((String) compareType[0]);
                        long globalActionKeyTimeout = ViewConfiguration.getGlobalActionKeyTimeout();
                        int compareOffset = -665195783
                                - (globalActionKeyTimeout < 0L ? -1 : globalActionKeyTimeout == 0L ? 0 : 1);
                        char compareKey = (char) ExpandableListView.getPackedPositionGroup(0L);
                        Object[] compareMethodOut;
                        Object[] compareMethod = compareMethodOut = new Object[1];
                        decodeWithKeyStream("",
                                compareOffset, "", compareKey, "", compareMethodOut);
                        // actualEntry comes from a no-argument method of parsed. The test below
                        // calls expectedEntry.equals, so the expected class's equals decides the
                        // match.
                        actualEntry = compareClass.getMethod((String) compareMethod[0], null).invoke(parsed, null);
                    } catch (Throwable e) {
                        Throwable cause = e.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw e;
                    }
                    // A match is marked by flipping the low bit of code in slot 2: code 6 becomes
                    // 7, and code 7 becomes 6. Slot 0 keeps code unchanged.
                    if (expectedEntry.equals(actualEntry)) {
                        Object[] matched = new Object[4];
                        int[] first = (int[]) (matched[0] = new int[1]);
                        int[] third = (int[]) (matched[2] = new int[1]);
                        int[] fourth = (int[]) (matched[3] = new int[1]);
                        first[0] = code;
                        third[0] = code ^ 1;
                        matched[1] = null;
                        // The match hash starts from code and capacityDivisor combined through
                        // masked terms. It then goes through the same 13, 17, 5 xorshift round as
                        // the null-context branch.
                        int matchSeed = 652249440 + (~(0xfdff3a6f | code) | ~(0x9e33ddfb | notCode)) * 497
                                + (~(0xf1df2a26 | notCode) | 0xc201049 | ~(0x9e33ddfb | code)) * 497;
                        int matchScaled = -(-(matchSeed * -493));
                        int notMatchSeed = ~matchSeed;
                        int matchMask = matchSeed ^ 0xffffffef | matchSeed & ~0x10;
                        int invertedMatchSeed = ~matchSeed;
                        int notMatchMask = ~(invertedMatchSeed & ~0x10 | 0xffffffef ^ invertedMatchSeed);
                        int notCodeSeed = ~(notCode ^ matchSeed | notCode & matchSeed);
                        int matchUnion = notMatchMask & notCodeSeed | notMatchMask ^ notCodeSeed;
                        int notSeedOr16 = ~(matchSeed | 0x10);
                        int matchHash = capacityDivisor - ~(((0x1ef0 | matchScaled) << 1) - (matchScaled ^ 0x1ef0)
                                - ~-(-((notMatchSeed & 0x10 | notMatchSeed ^ 0x10) * -988)) - 1
                                + (matchMask & notCode | matchMask ^ notCode) * 494
                                + (matchUnion & notSeedOr16 | matchUnion ^ notSeedOr16) * 494) - 1;
                        int hashShifted = matchHash << 13;
                        // ~a & b | ~b & a is a ^ b. The steps from here compute h ^= h << 13, h ^=
                        // h >>> 17 and h ^= h << 5.
                        int hashMixed = ~matchHash & hashShifted | ~hashShifted & matchHash;
                        int hashRight = hashMixed >>> 17;
                        int hashMixedAgain = ~hashMixed & hashRight | ~hashRight & hashMixed;
                        int hashShiftedFive = hashMixedAgain << 5;
                        fourth[0] = (hashMixedAgain | hashShiftedFive) & ~(hashMixedAgain & hashShiftedFive);
                        return matched;
                    }
                }
            }
        } catch (Throwable ignored) {}
        // No entry matched or the lookup failed.
        Object[] fallback = new Object[4];
        // Same layout as the other results: code in slots 0 and 2, null in slot 1 and a hash in
        // slot 3.
        int[] first = (int[]) (fallback[0] = new int[1]);
        int[] third = (int[]) (fallback[2] = new int[1]);
        fallback[3] = new int[1];
        first[0] = code;
        third[0] = code;
        fallback[1] = null;
        // The seed mixes in the runtime's current free memory, truncated to int. Two no-match
        // results can therefore differ even for the same code and capacityDivisor.
        int freeMemory = (int) Runtime.getRuntime().freeMemory();
        int notFree = ~freeMemory;
        int memorySeed = 1724602732 + (~(0xa7c625a8 | notFree) | ~(0x59bbfb57 | freeMemory)) * -831
                + ~(0xbff7e7be | freeMemory) * -1662
                + (~(freeMemory | 0x5839da57) | (~(notFree | 0xe64c1ce9) | ~(0x19b3e316 | freeMemory))) * 831;
        int seedScaled = -(-(memorySeed * -49));
        // (x << 1) - x is x, so seedDoubled equals seedScaled, and seedSum is seedScaled +
        // codeScaled.
        int seedDoubled = (seedScaled << 1) - seedScaled;
        int codeScaled = -(-(code * -50));
        int seedSum = (seedDoubled ^ codeScaled) + ((codeScaled & seedDoubled) << 1);
        int notSeed = ~memorySeed;
        // allBits is seed | ~seed, with every bit set. notAllCode is then ~(code | ~code), which
        // is 0, so seedTerm reduces to notSeedCode times 50.
        int allBits = 0xffffffff ^ notSeed | notSeed;
        int notAllCode = ~(allBits & code | allBits ^ code);
        int invertedSeed = ~memorySeed;
        int notCodeValue = ~code;
        int notSeedCode = ~(invertedSeed & notCodeValue | invertedSeed ^ notCodeValue);
        int seedTerm = -(-((notAllCode & notSeedCode | notAllCode ^ notSeedCode) * 50));
        int seedTotal = (seedSum ^ seedTerm) + ((seedTerm & seedSum) << 1);
        int notSeedOrCode = ~(notSeed ^ notCodeValue | notSeed & notCodeValue);
        // seedAgain is memorySeed and codeAgain is code, both by double negation.
        int seedAgain = ~notSeed;
        int seedUnion = seedAgain & notSeedOrCode | notSeedOrCode ^ seedAgain;
        int codeAgain = ~notCodeValue;
        int seedTail = (seedUnion & codeAgain | seedUnion ^ codeAgain) * 50;
        int mixed = ((seedTotal | seedTail) << 1) - (seedTail ^ seedTotal);
        int mixedScaled = mixed * -813 + capacityDivisor * 408;
        int notDivisor = ~capacityDivisor;
        int notDivisorMixed = ~(notDivisor & mixed | notDivisor ^ mixed);
        int notMixedCode = ~(mixed ^ code | mixed & code);
        int mixedTerm = -(-((notDivisorMixed & notMixedCode | notDivisorMixed ^ notMixedCode) * -814));
        int mixedSum = (mixedScaled & mixedTerm) + (mixedScaled | mixedTerm);
        int invertedDivisor = ~capacityDivisor;
        int invertedCodeValue = ~code;
        int notDivisorCode = ~(invertedDivisor & invertedCodeValue | invertedDivisor ^ invertedCodeValue);
        int notMixedOrDivisor = ~(~mixed | capacityDivisor);
        int divisorUnion = notDivisorCode & notMixedOrDivisor | notDivisorCode ^ notMixedOrDivisor;
        int divisorTerm = (divisorUnion & notMixedCode | divisorUnion ^ notMixedCode) * 407;
        int divisorSum = ((mixedSum | divisorTerm) << 1) - (divisorTerm ^ mixedSum);
        int notMixed = ~mixed;
        int notMixedDivisor = ~(notMixed ^ capacityDivisor | notMixed & capacityDivisor);
        int notMixedWithCode = ~(notMixed & code | notMixed ^ code);
        int mixedUnion = notMixedWithCode & notMixedDivisor | notMixedDivisor ^ notMixedWithCode;
        int notCodeDivisor = ~(code & capacityDivisor | capacityDivisor ^ code);
        int unionTerm = (notCodeDivisor & mixedUnion | mixedUnion ^ notCodeDivisor) * 407;
        int hash = ((divisorSum | unionTerm) << 1) - (unionTerm ^ divisorSum);
        // Same xorshift round as the other branches; (a | b) & ~(a & b) is a ^ b.
        int hashShifted = hash << 13;
        int hashMixed = (hashShifted | hash) & ~(hash & hashShifted);
        int hashRight = hashMixed >>> 17;
        int hashMixedAgain = ~hashMixed & hashRight | ~hashRight & hashMixed;
        int hashShiftedFive = hashMixedAgain << 5;
        ((int[]) fallback[3])[0] = ~hashMixedAgain & hashShiftedFive | ~hashShiftedFive & hashMixedAgain;
        return fallback;
    }

    /**
     * Builds a string of 1 - 4 * lengthSeed bytes. The first byte is valueSeed + 102, and each
     * following byte subtracts the next $$a byte, starting at index 4 - 2 * indexSeed. A positive
     * lengthSeed gives a negative array size and throws. The String(byte[], int) constructor puts
     * each byte in the low half of a char with a zero high byte.
     */
    private static String $$c(byte indexSeed, int lengthSeed, byte valueSeed) {
        byte[] data = $$a;
        int scaledLength = lengthSeed * 4;
        int position = 3 - indexSeed * 2;
        int value = valueSeed + 102;
        byte[] out = new byte[1 - scaledLength];
        int lastIndex = 0 - scaledLength;
        int index;
        // With $$a null, the first byte would be position - lastIndex instead. The static
        // initializer sets $$a through init$0 before any call, and nothing here resets it to null.
        if (data == null) {
            index = 0;
            value = position + -lastIndex;
        } else {
            index = 0;
        }
        while (true) {
            position++;
            out[index] = (byte) value;
            int nextIndex = index + 1;
            // The check comes after the write, so the final slot is filled before returning. With
            // lengthSeed 0, the loop returns on its first pass without reading $$a.
            if (index == lastIndex) {
                return new String(out, 0);
            }
            byte delta = data[position];
            index = nextIndex;
            value += -delta;
        }
    }

    /**
     * Called first from the static initializer, giving $$a its empty table before any decode can
     * run.
     */
    static void init$0() {
        $$a = new byte[]{};
        $$b = 141;
    }

    /**
     * The unchecked cast to T is erased, so a checked throwable passes through without being
     * declared or wrapped. The method never returns normally.
     */
    private static <T extends Throwable> RuntimeException rethrow$(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
