/*
 * Checks whether a value reached from the given context matches one of two expected objects built
 * at run time, and reports the outcome in a four-slot array. Every class, method and field that
 * probe reaches by reflection is named by a string decoded at call time, either by
 * decodeStringInto, a 16-round Feistel-style decoder over int pairs, or by decodeIntoResult, a
 * back-to-front table lookup. Both decoders first map their static key tables element by element
 * through methods fetched from MethodCache and called by reflection. probe chains reflective calls
 * from the context to an array of entries, parses each entry's bytes through an InputStream, and
 * compares two accessor results with the expected objects. The static fields are shared by every
 * call, and initialize, run from the static block, sets the byte table and seed.
 */
package com.zalmeza.android.fpjs_pro_internal;

import android.content.Context;
import android.graphics.Color;
import android.graphics.ImageFormat;
import android.media.AudioTrack;
import android.os.SystemClock;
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

/**
 * Decodes obfuscated string constants and compares values obtained from a context
 * by reflection with two expected values: a package-signature check of the same shape as
 * ReflectiveCaller.checkSignatures.
 */
public final class SignatureProbe {

    /**
     * Byte table read by decodeAsciiTable as running-sum increments; decodeIntoResult also passes
     * its length, narrowed to a byte, to decodeAsciiTable. initialize replaces the initial null
     * with its own array.
     */
    private static byte[] stringProcessingBuffer = null;
    private static int decodeSeed = 0;
    /**
     * Two counters written in turn: each update adds a constant to one of them and stores the sum
     * modulo 128 in the other, so starting from 0 and 1 both stay in the range 0 to 127.
     */
    private static int branchCounter = 0;
    private static int branchState = 1;
    /**
     * Key table for decodeStringInto: it is mapped element by element through a reflected
     * int-to-int method into the working keys, and each block reads keys up to index 17, so a
     * block can be decoded only when the mapped copy has at least 18 entries.
     */
    private static int[] encodedPrimary = new int[]{};
    /**
     * Character table for decodeIntoResult; each char is mapped through a reflected int-to-char
     * method, and decoded indices point into that mapped copy, never into this array.
     */
    private static char[] encodedSecondary = new char[]{};
    /**
     * Passed through a reflected int-to-int method; the result is subtracted from every table char
     * that decodeIntoResult looks up.
     */
    private static int tableKey = 1313764426;
    /**
     * Select the decodeIntoResult branch: loopFlag is tested first and picks the seedBytes branch;
     * otherwise useChar picks the encodedData branch; with both false, encodedSegments is decoded.
     */
    private static boolean useChar = true;
    private static boolean loopFlag = true;

    static {
        // Runs once when the class is initialized, so the byte table is in place before any
        // decoder or probe call.
        initialize();
    }

    /**
     * Decodes pairs of ints with a 16-round Feistel-style cipher into characters.
     */
    private static void decodeStringInto(int[] encodedBytes, int length, Object[] result) {
        try {
            int seedZero = 2 % 2;

            // Holds the two half-words wordC and wordB and the block index wordA; the same object
            // is handed to the reflected round method and to the method that moves wordA on.
            CipherWordState state = new CipherWordState();

            char[] segmentMap = new char[4];
            // Two output chars per input int, because each int yields its high and low 16-bit
            // halves; four input ints give an 8-char buffer before truncation to length.
            char[] decodedChars = new char[encodedBytes.length * 2];

            // This first mapped copy of the key table sets keysLength, the number of keys copied
            // into the working array below.
            int[] roundKeys = encodedPrimary;

            if (roundKeys != null) {
                int roundKeysLength = roundKeys.length;
                int[] transformedKeys = new int[roundKeysLength];
                for (int i = 0; i < roundKeysLength; i++) {
                    int roundKey = roundKeys[i];
                    int transformed;
                    try {
                        Object[] args = {roundKey};
                        // getCachedMethod returns null when nothing is cached under this key;
                        // loadMethod then gets lookup values built from platform calls, a string
                        // from decodeAsciiTable and the parameter types, here a single int.
                        Object method = MethodCache.getCachedMethod(1299132072);
                        if (method == null) {
                            long elapsedRealtime = SystemClock.elapsedRealtime();
                            int lookupLength = (elapsedRealtime < 0L ? -1 : elapsedRealtime == 0L ? 0 : 1) + 51;
                            char lookupChar = (char) (Color.blue(0) + 40761);
                            int lookupOffset = 6421 - ExpandableListView.getPackedPositionGroup(0L);
                            byte zero = (byte) 0;
                            byte zeroCopy = zero;
                            method = MethodCache.loadMethod(lookupLength, lookupChar, lookupOffset, 534407883, false,
                                    decodeAsciiTable(zero, zeroCopy, (byte) (zeroCopy | 0x38)), new Class[]{int.class});
                        }
                        // Method.invoke boxes the int result, so the loaded method must return int
                        // or Integer for this unboxing cast to work.
                        transformed = (Integer) ((Method) method).invoke(null, args);
                    } catch (Throwable e) {
                        // Method.invoke wraps an exception thrown by the target in
                        // InvocationTargetException; throwing its cause rethrows the target's own
                        // exception, and a throwable without a cause is rethrown as is. Either way
                        // the outer catch passes it on through rethrow.
                        Throwable cause = e.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw e;
                    }
                    transformedKeys[i] = transformed;
                }
                roundKeys = transformedKeys;
            }

            // keysLength comes from the first mapped copy and bounds how many entries arraycopy
            // takes from the second one.
            int keysLength = roundKeys.length;
            int[] intArray = new int[keysLength];
            int[] intArray2 = encodedPrimary;

            // The second pass repeats the same per-element mapping into a fresh array, and
            // arraycopy then moves it into intArray, the working keys; encodedPrimary itself is
            // never written.
            if (intArray2 != null) {
                int counter = branchCounter + 15;
                branchState = counter % 128;
                int parity = counter % 2;
                int intArray2Length = intArray2.length;
                int[] swapArray = new int[intArray2Length];
                for (int i = 0; i < intArray2Length; i++) {
                    int roundKey = intArray2[i];
                    int transformed;
                    try {
                        Object[] args = {roundKey};
                        Object method = MethodCache.getCachedMethod(1299132072);
                        if (method == null) {
                            int lookupLength = TextUtils.indexOf("", '0') + 53;
                            char lookupChar = (char) (40760 - TextUtils.lastIndexOf("", '0'));
                            int lookupOffset = View.MeasureSpec.getSize(0) + 6421;
                            byte zero = (byte) 0;
                            byte zeroCopy = zero;
                            method = MethodCache.loadMethod(lookupLength, lookupChar, lookupOffset, 534407883, false,
                                    decodeAsciiTable(zero, zeroCopy, (byte) (zeroCopy | 0x38)), new Class[]{int.class});
                        }
                        transformed = (Integer) ((Method) method).invoke(null, args);
                    } catch (Throwable e) {
                        Throwable cause = e.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw e;
                    }
                    swapArray[i] = transformed;
                }
                intArray2 = swapArray;
            }
            // intArray is a new array, so reverseWords below reorders a private copy and every
            // call starts again from encodedPrimary.
            System.arraycopy(intArray2, 0, intArray, 0, keysLength);

            // wordA, the block index, is advanced by the reflectively invoked method at the end of each block
            state.wordA = 0;
            // Each pass reads encodedBytes[wordA] and encodedBytes[wordA + 1], so the input is
            // consumed as int pairs that form one block.
            while (state.wordA < encodedBytes.length) {
                // Each int is split into its high and low 16-bit chars and rebuilt with (high <<
                // 16) + low, which equals the original int; 0x12345678 gives 0x1234 and 0x5678 and
                // rebuilds to 0x12345678, and -1 gives 0xFFFF twice and rebuilds to -1.
                segmentMap[0] = (char) (encodedBytes[state.wordA] >> 16);
                segmentMap[1] = (char) encodedBytes[state.wordA];
                segmentMap[2] = (char) (encodedBytes[state.wordA + 1] >> 16);
                segmentMap[3] = (char) encodedBytes[state.wordA + 1];
                state.wordC = (segmentMap[0] << 16) + segmentMap[1];
                state.wordB = (segmentMap[2] << 16) + segmentMap[3];
                // The rounds read the working keys in the order reverseWords leaves them; a second
                // call follows the rounds, before the next block is read.
                CipherWordState.reverseWords(intArray);

                // Each round XORs the left word with key i, substitutes it, lets the reflected
                // round method compute a new value from state and the substitution, then moves the
                // old right word to the left and stores the new value on the right.
                for (int i = 0; i < 16; i++) {
                    state.wordC ^= intArray[i];
                    // substituteWord maps the key-mixed left word, and its result becomes the int
                    // argument of the round method.
                    int secondarySubstitution = CipherWordState.substituteWord(state.wordC);
                    int roundOutput;
                    try {
                        Object[] args = new Object[4];
                        args[3] = state;
                        args[2] = state;
                        args[1] = secondarySubstitution;
                        args[0] = state;
                        // The round method takes (state, substitution, state, state) and returns
                        // the new right word; the same state object fills three of its four slots.
                        Object method = MethodCache.getCachedMethod(63485357);
                        if (method == null) {
                            method = MethodCache.loadMethod(86 - TextUtils.getTrimmedLength(""), (char) Color.red(0),
                                    Color.argb(0, 0, 0, 0) + 250, 1367208398, false, "",
                                    new Class[]{Object.class, int.class, Object.class, Object.class});
                        }
                        roundOutput = (Integer) ((Method) method).invoke(null, args);
                    } catch (Throwable e) {
                        Throwable cause = e.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw e;
                    }
                    state.wordC = state.wordB;
                    state.wordB = roundOutput;
                }

                // Swap back the halves that the last round exchanged, so the two final keys apply
                // to the halves in their round order.
                int swap = state.wordC;
                state.wordC = state.wordB;
                state.wordB = swap;

                // Keys 16 and 17 are XORed in after the rounds; they are the reason the working
                // key copy must hold at least 18 entries.
                state.wordB ^= intArray[16];
                state.wordC ^= intArray[17];
                int lastLeft = state.wordC;
                int lastRight = state.wordB;

                // The unsigned shift splits each result word into high and low 16-bit chars, the
                // first two coming from wordC and the last two from wordB.
                segmentMap[0] = (char) (state.wordC >>> 16);
                segmentMap[1] = (char) state.wordC;
                segmentMap[2] = (char) (state.wordB >>> 16);
                segmentMap[3] = (char) state.wordB;

                CipherWordState.reverseWords(intArray);

                // A block starting at input index k fills chars 2k to 2k + 3, the four halves of
                // the two ints it consumed.
                decodedChars[state.wordA * 2] = segmentMap[0];
                decodedChars[state.wordA * 2 + 1] = segmentMap[1];
                decodedChars[state.wordA * 2 + 2] = segmentMap[2];
                decodedChars[state.wordA * 2 + 3] = segmentMap[3];
                try {
                    Object[] args = new Object[2];
                    args[1] = state;
                    args[0] = state;
                    Object method = MethodCache.getCachedMethod(743063861);
                    if (method == null) {
                        int lookupLength = 52 - Color.red(0);
                        char lookupChar = (char) (ViewConfiguration.getMaximumDrawingCacheSize() >> 24);
                        float maxVolume = AudioTrack.getMaxVolume();
                        int lookupOffset = 3580 - (maxVolume > 0.0F ? 1 : maxVolume == 0.0F ? 0 : -1);
                        byte zero = (byte) 0;
                        byte zeroCopy = zero;
                        method = MethodCache.loadMethod(lookupLength, lookupChar, lookupOffset, 2130642262, false,
                                decodeAsciiTable(zero, zeroCopy, (byte) (zeroCopy + 2)),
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
                int counter = branchCounter + 97;
                branchState = counter % 128;
                if (counter % 2 == 0) {
                    int unused = 3 / 4;
                }
            }
            // Only the first length chars are kept; the buffer holds two chars per input int, so
            // length must not exceed twice the input length.
            String decoded = new String(decodedChars, 0, length);
            int counter = branchState + 67;
            branchCounter = counter % 128;
            int parity = counter % 2;
            // The decoded text goes back through slot 0 of the caller's array instead of a return
            // value.
            result[0] = decoded;
        } catch (Throwable undeclared) {
            // rethrow passes any throwable, checked or not, to the caller unchanged, so the method
            // needs no throws clause.
            throw rethrow(undeclared);
        }
    }

    /**
     * Decodes a string by reversed index lookups into the character table.
     */
    private static void decodeIntoResult(String encodedData, int offset, int[] encodedSegments, String seedBytes, Object[] result) {
        try {
            int seedZero = 2 % 2;
            // Inputs that are null stay null; a branch dereferences only the input it decodes.
            byte[] bytesA = null;
            if (seedBytes != null) {
                bytesA = seedBytes.getBytes("");
            }

            char[] chars = null;
            if (encodedData != null) {
                chars = encodedData.toCharArray();
            }

            // row holds the length being decoded and column the output index being filled; the
            // reflected advance method receives this object in both argument slots.
            GridPosition poss = new GridPosition();
            // The char table is mapped element by element into tempEncoded, which replaces table
            // for the lookups below; encodedSecondary is left as it is.
            char[] table = encodedSecondary;

            if (table != null) {
                int imax = table.length;
                char[] tempEncoded = new char[imax];
                for (int i = 0; i < imax; i++) {
                    char encodedChar = table[i];
                    char decodedChar;
                    try {
                        Object[] args = {(int) encodedChar};
                        Object method = MethodCache.getCachedMethod(-180220690);
                        if (method == null) {
                            int lookupLength = 52 - (ViewConfiguration.getMinimumFlingVelocity() >> 16);
                            long zoomControlsTimeout = ViewConfiguration.getZoomControlsTimeout();
                            char lookupChar = (char) ((zoomControlsTimeout < 0L ? -1 : zoomControlsTimeout == 0L ? 0 : 1)
                                    + 34441);
                            int lookupOffset = 5524 - View.getDefaultSize(0, 0);
                            byte zero = (byte) 0;
                            byte zeroCopy = zero;
                            method = MethodCache.loadMethod(lookupLength, lookupChar, lookupOffset, -1476966259, false,
                                    decodeAsciiTable(zero, zeroCopy, zeroCopy), new Class[]{int.class});
                        }
                        // The boxed result is cast to Character, so the loaded method has to
                        // return char.
                        decodedChar = (Character) ((Method) method).invoke(null, args);
                    } catch (Throwable e) {
                        Throwable cause = e.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw e;
                    }
                    tempEncoded[i] = decodedChar;
                }
                table = tempEncoded;
            }

            // keyValue, the mapped form of tableKey, is subtracted from every table char looked up
            // below; a table char 100 with keyValue 3 yields the output char 97.
            int key = tableKey;
            int keyValue;
            try {
                Object[] args = {key};
                // Same cache-or-load pattern as the table mapping, here for a method that maps one
                // int to one int.
                Object method = MethodCache.getCachedMethod(-1693797315);
                if (method == null) {
                    float minVolume = AudioTrack.getMinVolume();
                    int lookupLength = (minVolume > 0.0F ? 1 : minVolume == 0.0F ? 0 : -1) + 52;
                    char lookupChar = (char) TextUtils.getTrimmedLength("");
                    int lookupOffset = (android.os.Process.myTid() >> 22) + 4192;
                    byte zero = (byte) 0;
                    byte zeroCopy = zero;
                    method = MethodCache.loadMethod(lookupLength, lookupChar, lookupOffset, -910167970, false,
                            decodeAsciiTable(zero, zeroCopy, (byte) (zeroCopy + 5)), new Class[]{int.class});
                }
                keyValue = (Integer) ((Method) method).invoke(null, args);
            } catch (Throwable e) {
                Throwable cause = e.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw e;
            }

            // With loopFlag set, the output is built from seedBytes alone; chars, encodedSegments
            // and useChar are not consulted, and the return below ends the method.
            if (loopFlag) {
                int counter = branchState + 29;
                branchCounter = counter % 128;
                int parity = counter % 2;
                // bytesA must be non-null here, so seedBytes has to be supplied whenever loopFlag
                // is set.
                poss.row = bytesA.length;
                char[] chars1 = new char[poss.row];
                poss.column = 0;
                int nextCounter = branchState + 71;
                branchCounter = nextCounter % 128;
                int nextParity = nextCounter % 2;
                // column is advanced by the reflectively invoked method
                while (poss.column < poss.row) {
                    // Input is read back to front and offset is added to each byte before the
                    // lookup: with row 3, column 0 uses bytesA[2] + offset and column 1 uses
                    // bytesA[1] + offset. Java bytes are signed, so a byte of -5 with offset 127
                    // selects table[122].
                    chars1[poss.column] = (char) (table[bytesA[poss.row - 1 - poss.column] + offset] - keyValue);
                    try {
                        Object[] args = new Object[2];
                        args[1] = poss;
                        args[0] = poss;
                        Object method = MethodCache.getCachedMethod(1771590243);
                        if (method == null) {
                            int lookupLength = (KeyEvent.getMaxKeyCode() >> 16) + 52;
                            char lookupChar = (char) (60693 - View.MeasureSpec.getSize(0));
                            int lookupOffset = TextUtils.getOffsetBefore("", 0) + 5955;
                            byte zero = (byte) 0;
                            // The last argument to decodeAsciiTable is the length of
                            // stringProcessingBuffer narrowed to a byte.
                            method = MethodCache.loadMethod(lookupLength, lookupChar, lookupOffset, 992810496, false,
                                    decodeAsciiTable(zero, zero, (byte) stringProcessingBuffer.length),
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
                // Returning here keeps the later branches from overwriting result[0].
                result[0] = new String(chars1);
                return;
            }
            // Reached only when loopFlag is false; decodes the chars of encodedData back to front,
            // but subtracts offset from each char instead of adding it.
            if (useChar) {
                // row is taken from chars.length, so encodedData must be non-null on this branch.
                poss.row = chars.length;
                char[] chars2 = new char[poss.row];
                poss.column = 0;
                // column is advanced by the reflectively invoked method
                while (poss.column < poss.row) {
                    // With offset 127, an input char 200 selects table[73], and keyValue is then
                    // subtracted from that entry.
                    chars2[poss.column] = (char) (table[chars[poss.row - 1 - poss.column] - offset] - keyValue);
                    try {
                        Object[] args = new Object[2];
                        args[1] = poss;
                        args[0] = poss;
                        Object method = MethodCache.getCachedMethod(1771590243);
                        if (method == null) {
                            int lookupLength = 52 - TextUtils.getOffsetAfter("", 0);
                            float complexToFloat = TypedValue.complexToFloat(0);
                            char lookupChar = (char) (60693
                                    - (complexToFloat > 0.0F ? 1 : complexToFloat == 0.0F ? 0 : -1));
                            int lookupOffset = 5954 - ImageFormat.getBitsPerPixel(0);
                            byte zero = (byte) 0;
                            method = MethodCache.loadMethod(lookupLength, lookupChar, lookupOffset, 992810496, false,
                                    decodeAsciiTable(zero, zero, (byte) stringProcessingBuffer.length),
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
                String decoded = new String(chars2);
                int counter = branchState + 23;
                branchCounter = counter % 128;
                int parity = counter % 2;
                result[0] = decoded;
                return;
            }
            // Used when both flags are false: decodes encodedSegments the same way as the char
            // branch, with column advanced by the for loop itself rather than by a reflected call.
            poss.row = encodedSegments.length;
            char[] chars3 = new char[poss.row];
            for (poss.column = 0; poss.column < poss.row; poss.column++) {
                chars3[poss.column] = (char) (table[encodedSegments[poss.row - 1 - poss.column] - offset] - keyValue);
            }
            result[0] = new String(chars3);
        } catch (Throwable undeclared) {
            throw rethrow(undeclared);
        }
    }

    /**
     * Compares values obtained from the context by reflection with two expected values.
     * The returned array holds int slots at indices 0, 2 and 3 whose contents depend on
     * whether a match was found.
     */
    public static Object[] probe(Context context, int fastMode, int cacheKey) {
        // A null context skips every reflective step and returns the no-match shape: slots 0 and 2
        // hold fastMode, slot 1 is null and slot 3 holds a hash.
        if (context == null) {
            Object[] fallback = new Object[4];
            // Each int slot is a fresh one-element array stored in the result and also kept in a
            // local, so it can be filled after the assignment.
            int[] firstSlot = (int[]) (fallback[0] = new int[1]);
            int[] thirdSlot = (int[]) (fallback[2] = new int[1]);
            fallback[3] = new int[1];
            firstSlot[0] = fastMode;
            thirdSlot[0] = fastMode;
            fallback[1] = null;
            // The hash input mixes Runtime.freeMemory with constants, fastMode and cacheKey
            // through bitwise masks and multiplications.
            int freeMemory = (int) Runtime.getRuntime().freeMemory();
            int notFreeMemory = ~freeMemory;
            int memorySeed = -1449408630 + (0x71dbbcbf | notFreeMemory) * -369
                    + (~(0xce6de740 | notFreeMemory) | 0x405ba4ae) * -369
                    + (~(freeMemory | 0x319218bf) | 0x4049a400 | ~(notFreeMemory | 0xce7fe7ee)) * 369;
            int scaledSeed = memorySeed * -743;
            int notSeed = ~memorySeed;
            int notMode = ~fastMode;
            int weightedMix = -(-((notSeed & notMode | notSeed ^ notMode
                    | ~(memorySeed ^ fastMode | memorySeed & fastMode)) * -744));
            // (a ^ b) + ((a & b) << 1) equals a + b, because XOR gives the sum without carries and
            // the shifted AND supplies the carries; a = 5, b = 3 gives 6 + 2 = 8.
            int partialSum = (scaledSeed ^ weightedMix) + ((scaledSeed & weightedMix) << 1);
            int invertedMode = ~fastMode;
            int invertedSeed = ~memorySeed;
            int emptyMask = ~(invertedSeed | 0xffffffff ^ invertedSeed);
            int weightedMask = -(-((invertedMode & emptyMask | invertedMode ^ emptyMask) * 744));
            // cacheKey - ~x - 1 equals cacheKey + x, because ~x is -x - 1.
            int mixed = cacheKey - ~((partialSum ^ weightedMask) + ((weightedMask & partialSum) << 1)
                    + (fastMode & memorySeed | memorySeed ^ fastMode) * 744) - 1;
            // The last three steps form an xorshift, x ^= x << 13, x ^= x >>> 17, x ^= x << 5,
            // where (a | b) & ~(a & b) is a ^ b; for x = 1 the steps give 8193, then 8193, then
            // 270369.
            int xorLeft = mixed ^ mixed << 13;
            int rightBits = xorLeft >>> 17;
            int xorRight = (xorLeft | rightBits) & ~(xorLeft & rightBits);
            int leftBits = xorRight << 5;
            ((int[]) fallback[3])[0] = (xorRight | leftBits) & ~(xorRight & leftBits);
            return fallback;
        }
        try {
            int[] arrayTypeData = {};
            int lastIndex = TextUtils.lastIndexOf("", '0', 0, 0);
            int scaledIndex = lastIndex * -574;
            int notIndex = ~lastIndex;
            int notMode = ~fastMode;
            int indexMaskA = ~(~0x27 & fastMode | 0xffffffd8 ^ fastMode);
            int notModeAlt = ~fastMode;
            int indexMaskB = ~(notModeAlt | 0x27);
            int indexMaskC = ~(notIndex | fastMode);
            int indexMaskD = ~(notModeAlt ^ lastIndex | lastIndex & notModeAlt);
            Object[] arrayTypeName = new Object[1];
            // The length argument mixes fastMode with a TextUtils query through add-by-bitwise
            // identities such as ((a | b) << 1) - (a ^ b) = a + b, which holds because (a | b) -
            // (a ^ b) is a & b.
            decodeStringInto(arrayTypeData, (scaledIndex ^ 0xffffa88e) + ((scaledIndex & ~0x5771) << 1)
                    + (~(0xffffffd8 ^ fastMode | ~0x27 & fastMode) | ~(notIndex ^ notMode | notIndex & notMode)) * 1150
                    - ~-(-((indexMaskA ^ indexMaskB | indexMaskA & indexMaskB) * -575))
                    - 1 - ~-(-((indexMaskC & indexMaskD | indexMaskC ^ indexMaskD) * 575)) - 1, arrayTypeName);
            // The decoded name is the element type of a two-slot array that receives both expected
            // objects, so each of them must be an instance of that type.
            Object[] objResult = (Object[]) Array.newInstance(Class.forName((String) arrayTypeName[0]), 2);

            int[] firstNameData = {};
            int firstNameLength = 31 - KeyEvent.normalizeMetaState(0);
            Object[] firstNameArray = new Object[1];
            // This decoded string is passed to the one-String constructor of another decoded class
            // to build the first expected object.
            decodeStringInto(firstNameData, firstNameLength, firstNameArray);
            String firstName = (String) firstNameArray[0];
            Object firstExpected;
            try {
                Object[] constructorArgs = {firstName};
                int[] typeData = {};
                long globalActionKeyTimeout = ViewConfiguration.getGlobalActionKeyTimeout();
                int timeoutSign = globalActionKeyTimeout < 0L ? -1 : globalActionKeyTimeout == 0L ? 0 : 1;
                // The uid and the sign of the global-action key timeout feed the length
                // expression; (x & y) + (x | y) equals x + y, so 6 and 3 give 2 + 7 = 9.
                int uid = UidHolder.getUid();
                int scaled = timeoutSign * -55 - 2035;
                int norMask = ~(timeoutSign ^ uid | timeoutSign & uid);
                int weighted = (norMask ^ 0x25 | norMask & 0x25) * 56;
                int sum = (scaled & weighted) + (scaled | weighted) + ~(timeoutSign ^ 0x25 | timeoutSign & 0x25) * -56;
                int notUid = ~uid;
                int weightedUid = (~(notUid & 0x25 | notUid ^ 0x25) | timeoutSign) * 56;
                Object[] typeName = new Object[1];
                decodeStringInto(typeData, (sum & weightedUid) + (sum | weightedUid), typeName);
                // getDeclaredConstructor(String.class) requires the decoded class to declare a
                // one-String constructor; newInstance runs it, and the catch below unwraps an
                // exception from that constructor to its cause.
                firstExpected = Class.forName((String) typeName[0]).getDeclaredConstructor(String.class)
                        .newInstance(constructorArgs);
            } catch (Throwable e) {
                Throwable cause = e.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw e;
            }
            objResult[0] = firstExpected;

            int[] secondNameData = {};
            int repeatDelayBits = ViewConfiguration.getKeyRepeatDelay() >> 16;
            Object[] secondNameArray = new Object[1];
            decodeStringInto(secondNameData, ((repeatDelayBits | 0x1f) << 1) - (repeatDelayBits ^ 0x1f), secondNameArray);
            String secondName = (String) secondNameArray[0];
            Object secondExpected;
            try {
                Object[] constructorArgs = {secondName};
                int[] typeData = {};
                int typeLength = 36 - ~-TextUtils.lastIndexOf("", '0');
                Object[] typeName = new Object[1];
                decodeStringInto(typeData, typeLength, typeName);
                secondExpected = Class.forName((String) typeName[0]).getDeclaredConstructor(String.class)
                        .newInstance(constructorArgs);
            } catch (Throwable e) {
                Throwable cause = e.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw e;
            }
            objResult[1] = secondExpected;

            // contextAccessor is the result of a public no-argument method, named by decoded
            // strings, invoked on the context; getMethod finds public methods only.
            Object contextAccessor;
            try {
                int[] typeData = {};
                int pressBits = ViewConfiguration.getLongPressTimeout() >> 16;
                int uid = UidHolder.getUid();
                int scaled = pressBits * -244;
                int uidMask = ~(~uid | 0xffffffe8);
                int pressMask = ~(0xffffffe8 ^ pressBits | ~0x17 & pressBits);
                int partial = (scaled & 0x161a) + (scaled | 0x161a) + (uidMask ^ pressMask | pressMask & uidMask) * -245;
                int weightedUid = -(-(~(0xffffffe8 ^ uid | ~0x17 & uid) * -245));
                int sum = (partial ^ weightedUid) + ((weightedUid & partial) << 1);
                int norUid = ~(0xffffffe8 | uid);
                int weightedPress = -(-((norUid & pressBits | pressBits ^ norUid) * 245));
                Object[] typeName = new Object[1];
                decodeStringInto(typeData, ((sum | weightedPress) << 1) - (weightedPress ^ sum), typeName);
                // Class.forName throws ClassNotFoundException for an unknown decoded name; like
                // every failure inside probe's outer try block, it leads to the default result.
                Class<?> type = Class.forName((String) typeName[0]);
                int[] methodData = {};
                int resolveSize = View.resolveSize(0, 0);
                int scaledSize = resolveSize * 758;
                int shiftedSize = ((scaledSize | 0xffffcdcc) << 1) - (scaledSize ^ 0xffffcdcc);
                int weightedMode = (resolveSize | notMode) * -757;
                int sizeSum = (shiftedSize & weightedMode) + (weightedMode | shiftedSize);
                int sizeMask = ~0x11 & resolveSize | 0xffffffee ^ resolveSize;
                int weightedSizeMask = -(-(~(sizeMask & fastMode | sizeMask ^ fastMode) * 1514));
                int notSize = ~resolveSize;
                int notSizeMask = ~(notSize & ~0x11 | notSize ^ 0xffffffee);
                int notModeMask = ~(0xffffffee ^ notMode | ~0x11 & notMode);
                int combinedMask = notSizeMask & notModeMask | notSizeMask ^ notModeMask;
                int sizeOr = resolveSize & 0x11 | resolveSize ^ 0x11;
                int norSizeMode = ~(sizeOr & fastMode | sizeOr ^ fastMode);
                Object[] methodName = new Object[1];
                decodeStringInto(methodData, (sizeSum & weightedSizeMask) + (weightedSizeMask | sizeSum)
                        + (norSizeMode & combinedMask | combinedMask ^ norSizeMode) * 757, methodName);
                // Passing null as the parameter types and as the arguments both mean no arguments
                // to getMethod and invoke.
                contextAccessor = type.getMethod((String) methodName[0], null).invoke(context, null);
            } catch (Throwable e) {
                Throwable cause = e.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw e;
            }

            // contextValue comes from a second no-argument method on the context and becomes the
            // String argument of the lookup below, so that method must return a String.
            Object contextValue;
            try {
                int[] typeData = {};
                int repeatBits = ViewConfiguration.getKeyRepeatDelay() >> 16;
                int uid = UidHolder.getUid();
                int scaled = repeatBits * -958 - 22034;
                int notUid = ~uid;
                int uidMask = ~(0xffffffe8 ^ notUid | ~0x17 & notUid);
                int notRepeat = ~repeatBits;
                int norRepeatUid = ~(notRepeat ^ uid | notRepeat & uid);
                int orMasks = uidMask ^ norRepeatUid | norRepeatUid & uidMask;
                int norUidRepeat = ~(notUid & repeatBits | notUid ^ repeatBits);
                int weightedOr = (orMasks & norUidRepeat | orMasks ^ norUidRepeat) * 959;
                int partial = (scaled & weightedOr) + (weightedOr | scaled);
                int weightedRepeat = ~(repeatBits | 0x17) * -959;
                int sum = (partial & weightedRepeat) + (weightedRepeat | partial);
                int notUidAlt = ~uid;
                int norNots = ~(notRepeat & notUidAlt | notRepeat ^ notUidAlt);
                int norUid = ~(0xffffffe8 | uid);
                int orNors = norNots & norUid | norNots ^ norUid;
                int norRepeatUidAlt = ~(repeatBits ^ uid | repeatBits & uid);
                int weightedNors = (orNors & norRepeatUidAlt | orNors ^ norRepeatUidAlt) * 959;
                Object[] typeName = new Object[1];
                decodeStringInto(typeData, (sum ^ weightedNors) + ((weightedNors & sum) << 1), typeName);
                Class<?> type = Class.forName((String) typeName[0]);
                int[] methodData = {};
                int negColor = -Color.argb(0, 0, 0, 0);
                Object[] methodName = new Object[1];
                decodeStringInto(methodData, (negColor & 0xe) + (negColor | 0xe), methodName);
                contextValue = type.getMethod((String) methodName[0], null).invoke(context, null);
            } catch (Throwable e) {
                Throwable cause = e.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw e;
            }

            Object lookupResult;
            try {
                Object[] lookupArgs = new Object[2];
                lookupArgs[1] = 64;
                lookupArgs[0] = contextValue;
                int[] typeData = {};
                int repeatBits = ViewConfiguration.getKeyRepeatDelay() >> 16;
                int scaled = repeatBits * -109 + 3663;
                int notRepeat = ~repeatBits;
                int norMode = ~(fastMode ^ 0x21 | fastMode & 0x21);
                int weightedNot = -(-((notRepeat ^ norMode | notRepeat & norMode) * -220));
                int partial = (scaled & weightedNot) + (scaled | weightedNot);
                int norRepeat = ~(repeatBits ^ 0x21 | repeatBits & 0x21);
                int weightedNor = -(-((norRepeat & norMode | norRepeat ^ norMode) * 220));
                int sum = (partial & weightedNor) + (weightedNor | partial);
                int norNotRepeat = ~(notRepeat | 0x21);
                int repeatMask = ~(repeatBits & ~0x21 | 0xffffffde ^ repeatBits);
                int weightedMask = (repeatMask & norNotRepeat | norNotRepeat ^ repeatMask) * 110;
                Object[] typeName = new Object[1];
                decodeStringInto(typeData, (sum & weightedMask) + (weightedMask | sum), typeName);
                Class<?> type = Class.forName((String) typeName[0]);
                int[] methodData = {};
                int scrollBits = -(ViewConfiguration.getScrollBarSize() >> 8);
                int scaledScroll = scrollBits * 398 - 5544;
                int notScroll = ~scrollBits;
                int notScrollAlt = ~scrollBits;
                int scrollMask = ~(notScrollAlt & 0xe | notScrollAlt ^ 0xe);
                int combined = ~(notScroll ^ notModeAlt | notScroll & notModeAlt) | scrollMask;
                int modeMask = ~(notMode ^ 0xe | notMode & 0xe);
                int weightedCombined = -(-((combined ^ modeMask | combined & modeMask) * -397));
                int partialScroll = ((scaledScroll | weightedCombined) << 1) - (scaledScroll ^ weightedCombined)
                        - ~-(-(~(notScroll ^ 0xe | notScroll & 0xe) * -397)) - 1;
                int modeOrMask = fastMode ^ scrollMask | fastMode & scrollMask;
                int scrollNor = ~(scrollBits | 0xfffffff1);
                int weightedScroll = (scrollNor & modeOrMask | modeOrMask ^ scrollNor) * 397;
                Object[] methodName = new Object[1];
                decodeStringInto(methodData, ((partialScroll | weightedScroll) << 1) - (weightedScroll ^ partialScroll),
                        methodName);
                // The lookup method is resolved on a decoded type but invoked on contextAccessor,
                // so contextAccessor must be an instance of that type.
                lookupResult = type.getMethod((String) methodName[0], String.class, int.class)
                        .invoke(contextAccessor, lookupArgs);
            } catch (Throwable e) {
                Throwable cause = e.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw e;
            }

            // Only the seed string and an offset are supplied, which is the input the loopFlag
            // branch of decodeIntoResult reads.
            int textOffset = (ViewConfiguration.getMinimumFlingVelocity() >> 16) + 127;
            Object[] textArray = new Object[1];
            decodeIntoResult(null, textOffset, null, "", textArray);
            // infoClass names the type whose public field, also named by a decoded string, is read
            // from lookupResult and cast to an Object array.
            Class<?> infoClass = Class.forName((String) textArray[0]);
            int fieldOffset = 127 - ~android.os.Process.getGidForName("");
            Object[] fieldNameArray = new Object[1];
            decodeIntoResult(null, fieldOffset, null, "", fieldNameArray);

            // Entries are tried in array order; the method returns on the first entry whose parsed
            // value equals either expected object, so later entries are not parsed, and an empty
            // array goes straight to the default result.
            for (Object entry : (Object[]) infoClass.getField((String) fieldNameArray[0]).get(lookupResult)) {
                int tidBits = -(android.os.Process.myTid() >> 22);
                Object[] factoryArgArray = new Object[1];
                // ((t | 0x7f) << 1) - (t ^ 0x7f) is t + 127, the same offset shape as the other
                // decodeIntoResult calls.
                decodeIntoResult(null, ((tidBits | 0x7f) << 1) - (tidBits ^ 0x7f), null, "", factoryArgArray);
                String factoryArg = (String) factoryArgArray[0];
                Object parser;
                try {
                    Object[] factoryArgs = {factoryArg};
                    int[] typeData = {};
                    long elapsedRealtimeNanos = SystemClock.elapsedRealtimeNanos();
                    int negSign = -(elapsedRealtimeNanos < 0L ? -1 : elapsedRealtimeNanos == 0L ? 0 : 1);
                    Object[] typeName = new Object[1];
                    decodeStringInto(typeData, (negSign ^ 0x26) + ((negSign & 0x26) << 1), typeName);
                    Class<?> type = Class.forName((String) typeName[0]);
                    int[] methodData = {};
                    int methodLength = (ViewConfiguration.getMinimumFlingVelocity() >> 16) + 11;
                    Object[] methodName = new Object[1];
                    decodeStringInto(methodData, methodLength, methodName);
                    // parser comes from a static one-String factory method, since invoke receives
                    // null as the target, and it is built anew for each entry.
                    parser = type.getMethod((String) methodName[0], String.class).invoke(null, factoryArgs);
                } catch (Throwable e) {
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }

                byte[] entryBytes;
                try {
                    // 126 - ~-x equals 127 - x, because ~-x is x - 1.
                    int typeOffset = 126 - ~-(ViewConfiguration.getPressedStateDuration() >> 16);
                    Object[] typeName = new Object[1];
                    decodeIntoResult(null, typeOffset, null, "", typeName);
                    Class<?> type = Class.forName((String) typeName[0]);
                    int axis = -MotionEvent.axisFromString("");
                    int scaledAxis = axis * -55;
                    int shiftedAxis = ((scaledAxis | 0xffffe4ee) << 1) - (scaledAxis ^ 0xffffe4ee);
                    int norAxisMode = ~(axis | fastMode);
                    int weightedNor = (norAxisMode ^ 0x7e | norAxisMode & 0x7e) * 56;
                    int partial = (shiftedAxis & weightedNor) + (weightedNor | shiftedAxis);
                    int weightedAxis = -(-(~(axis ^ 0x7e | axis & 0x7e) * -56));
                    int modeMask = ~(notMode ^ 0x7e | notMode & 0x7e);
                    Object[] methodName = new Object[1];
                    decodeIntoResult(null, (partial & weightedAxis) + (partial | weightedAxis)
                            - ~((axis ^ modeMask | axis & modeMask) * 56) - 1, null, "", methodName);
                    // The entry's no-argument accessor must return a byte array, which is then
                    // wrapped in a ByteArrayInputStream for the parse call.
                    entryBytes = (byte[]) type.getMethod((String) methodName[0], null).invoke(entry, null);
                } catch (Throwable e) {
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }

                // The stream reads the entry's bytes in memory, so nothing needs closing after the
                // parse.
                ByteArrayInputStream stream = new ByteArrayInputStream(entryBytes);
                Object parsed;
                try {
                    Object[] parseArgs = {stream};
                    int[] typeData = {};
                    int negSize = -View.MeasureSpec.getSize(0);
                    Object[] typeName = new Object[1];
                    decodeStringInto(typeData, (negSize ^ 0x25) + ((negSize & 0x25) << 1), typeName);
                    Class<?> type = Class.forName((String) typeName[0]);
                    int[] methodData = {};
                    int negIndex = -TextUtils.indexOf("", "");
                    int uid = UidHolder.getUid();
                    int scaled = negIndex * 615 - 11647;
                    int notIndexValue = ~negIndex;
                    int norNotIndex = ~(notIndexValue ^ 0x13 | notIndexValue & 0x13);
                    int uidOr = uid ^ norNotIndex | norNotIndex & uid;
                    int indexMask = ~(0xffffffec ^ negIndex | ~0x13 & negIndex);
                    int weightedOr = -(-((uidOr ^ indexMask | uidOr & indexMask) * 614));
                    int notIndexAlt = ~negIndex;
                    int notUid = ~uid;
                    int norNots = ~(notIndexAlt ^ notUid | notIndexAlt & notUid);
                    int norNotIndexAlt = ~(notIndexAlt ^ 0x13 | notIndexAlt & 0x13);
                    int orNors = norNots ^ norNotIndexAlt | norNotIndexAlt & norNots;
                    int notUidAlt = ~uid;
                    int norNotUid = ~(notUidAlt ^ 0x13 | notUidAlt & 0x13);
                    int uidIndexOr = notUid ^ negIndex | notUid & negIndex;
                    Object[] methodName = new Object[1];
                    decodeStringInto(methodData, ((scaled | weightedOr) << 1) - (weightedOr ^ scaled)
                            - ~((orNors ^ norNotUid | orNors & norNotUid) * -1228) - 1
                            - ~-(-((~(notIndexValue ^ 0xffffffec | notIndexValue & ~0x13 | notUidAlt)
                                    | ~(uidIndexOr & 0x13 | uidIndexOr ^ 0x13)) * 614)) - 1,
                            methodName);
                    // The parse method takes an InputStream and is invoked on parser; its result
                    // is the object the expected values are compared against.
                    parsed = type.getMethod((String) methodName[0], InputStream.class).invoke(parser, parseArgs);
                } catch (Throwable e) {
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }

                int expectedCount = objResult.length;
                // Compares against the two expected objects in the order they were stored; a match
                // on either returns at once.
                for (int index = 0; index < 2; index++) {
                    Object expected = objResult[index];
                    Object actual;
                    try {
                        int[] typeData = {};
                        // 33 - ~-x equals 34 - x, because ~-x is x - 1.
                        int typeLength = 33 - ~-(android.os.Process.myTid() >> 22);
                        Object[] typeName = new Object[1];
                        decodeStringInto(typeData, typeLength, typeName);
                        Class<?> type = Class.forName((String) typeName[0]);
                        int negPressed = -(ViewConfiguration.getPressedStateDuration() >> 16);
                        int uid = UidHolder.getUid();
                        int scaled = negPressed * -755 - 95885;
                        int notPressed = ~negPressed;
                        int weightedMask = -(-(~(notPressed & ~0x7f | notPressed ^ 0xffffff80) * 1512));
                        int partial = ((scaled | weightedMask) << 1) - (scaled ^ weightedMask);
                        int notPressedAlt = ~negPressed;
                        int pressedMask = ~(notPressedAlt & ~0x7f | notPressedAlt ^ 0xffffff80);
                        int pressedOr = negPressed & 0x7f | negPressed ^ 0x7f;
                        int norUid = ~(pressedOr ^ uid | pressedOr & uid);
                        int weightedNor = (pressedMask & norUid | pressedMask ^ norUid) * -756;
                        int notUid = ~uid;
                        Object[] methodName = new Object[1];
                        decodeIntoResult(null, ((partial | weightedNor) << 1) - (weightedNor ^ partial)
                                + (pressedOr & notUid | pressedOr ^ notUid) * 756, null, "", methodName);
                        // actual is read by a no-argument accessor on parsed; its type name comes
                        // from decodeStringInto and its method name from decodeIntoResult.
                        actual = type.getMethod((String) methodName[0], null).invoke(parsed, null);
                    } catch (Throwable e) {
                        Throwable cause = e.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw e;
                    }
                    // equals is called on the expected object, which cannot be null because
                    // newInstance either returns an object or throws; a null actual is left to
                    // that class's equals.
                    if (expected.equals(actual)) {
                        // Match result: slots 0 and 1 hold the same as in the default result, slot
                        // 2 holds fastMode with its lowest bit flipped and slot 3 a hash of
                        // fastMode and cacheKey.
                        Object[] matched = new Object[4];
                        int[] firstSlot = (int[]) (matched[0] = new int[1]);
                        int[] thirdSlot = (int[]) (matched[2] = new int[1]);
                        int[] fourthSlot = (int[]) (matched[3] = new int[1]);
                        firstSlot[0] = fastMode;
                        // ~(m & 1) & (m | 1) is m ^ 1, so fastMode 6 gives 7 and 7 gives 6; slot 2
                        // thus differs from the default result, where it equals fastMode.
                        thirdSlot[0] = ~(fastMode & 1) & (fastMode | 1);
                        matched[1] = null;
                        // matchSeed and every later value here depend on fastMode, cacheKey and
                        // constants alone; the last three shifts are the same xorshift as in the
                        // null-context path.
                        int matchSeed = 1889264701
                                + (~(0xc069de91 | notModeAlt) | 0xd802000 | ~(notModeAlt | 0x32579bff)) * 464
                                + (0xcde9fe91 | fastMode) * -464 + (~(fastMode | 0x32579bff) | 0xd802000) * 464;
                        // 15823 - ~y equals y + 15824, because ~y is -y - 1.
                        int scaledSeed = 15823 - ~(matchSeed * -987);
                        int seedMask = ~(~matchSeed | notModeAlt | 0x10);
                        int seedNor = ~(matchSeed | 0x10 | fastMode);
                        int weightedSeed = (seedMask & seedNor | seedMask ^ seedNor) * 988;
                        int notSeed = ~matchSeed;
                        int seedModeMask = ~(notSeed & fastMode | notSeed ^ fastMode)
                                | ~(~0x10 & notSeed | 0xffffffef ^ notSeed);
                        int modeOr = notMode | 0x10;
                        int norModeSeed = ~(modeOr & matchSeed | modeOr ^ matchSeed);
                        int seedSum = (scaledSeed & weightedSeed) + (scaledSeed | weightedSeed)
                                - ~((notSeed ^ 0x10 | notSeed & 0x10) * -988) - 1
                                + (seedModeMask & norModeSeed | seedModeMask ^ norModeSeed) * 988;
                        int scaledSum = seedSum * 522;
                        int scaledKey = -(-(cacheKey * -520));
                        int norModeKey = ~(notModeAlt ^ cacheKey | notModeAlt & cacheKey);
                        int partialHash = (scaledSum ^ scaledKey) + ((scaledSum & scaledKey) << 1)
                                + (norModeKey & seedSum | seedSum ^ norModeKey) * -1042;
                        int weightedKey = -(-((cacheKey ^ fastMode | cacheKey & fastMode) * 521));
                        int hashSum = (partialHash & weightedKey) + (weightedKey | partialHash);
                        int notSum = ~seedSum;
                        int notKey = ~cacheKey;
                        int norSumKey = ~(notKey & notSum | notSum ^ notKey);
                        int norSumMode = ~(notSum & fastMode | notSum ^ fastMode);
                        int orNors = norSumMode & norSumKey | norSumKey ^ norSumMode;
                        int modeSumOr = notModeAlt | seedSum;
                        int norAll = ~(modeSumOr & cacheKey | modeSumOr ^ cacheKey);
                        int weightedNors = (orNors & norAll | orNors ^ norAll) * 521;
                        int hash = (hashSum ^ weightedNors) + ((weightedNors & hashSum) << 1);
                        int xorLeft = hash << 13 ^ hash;
                        int rightBits = xorLeft >>> 17;
                        int xorRight = (xorLeft | rightBits) & ~(xorLeft & rightBits);
                        int leftBits = xorRight << 5;
                        fourthSlot[0] = (xorRight | leftBits) & ~(xorRight & leftBits);
                        return matched;
                    }
                }
            }
        } catch (Throwable e) {
            // any failure falls through to the default result below
        }

        // Default result when the context is non-null but no entry matched or any step threw: same
        // shape as the null-context result, but slot 3 is hashed from fastMode and cacheKey
        // without the free-memory term.
        Object[] fallback = new Object[4];
        int[] firstSlot = (int[]) (fallback[0] = new int[1]);
        int[] thirdSlot = (int[]) (fallback[2] = new int[1]);
        int[] fourthSlot = (int[]) (fallback[3] = new int[1]);
        firstSlot[0] = fastMode;
        thirdSlot[0] = fastMode;
        fallback[1] = null;
        int notMode = ~fastMode;
        int defaultSeed = 700623935 + (~(0xb17a7956 | notMode) | 0x4c858029) * 98
                + (~(0xdc97c93b | notMode) | 0xb17a7956 | ~(0x236836c4 | fastMode)) * -49
                + (~(0xb17a7956 | fastMode) | 0x90124912) * 49;
        int scaledSeed = defaultSeed * 375;
        int scaledKey = -(-(cacheKey * -747));
        int notSeed = ~defaultSeed;
        int norSeedKey = ~(notSeed ^ cacheKey | notSeed & cacheKey);
        int notModeAlt = ~fastMode;
        int norModeSeed = ~(notModeAlt & defaultSeed | notModeAlt ^ defaultSeed);
        int partial = (scaledSeed ^ scaledKey) + ((scaledSeed & scaledKey) << 1)
                + (norModeSeed & norSeedKey | norSeedKey ^ norModeSeed) * -374;
        int notKey = ~cacheKey;
        int weightedKey = -(-(~(notKey ^ defaultSeed | notKey & defaultSeed) * 748));
        int sum = (partial & weightedKey) + (weightedKey | partial);
        int norNots = ~(notKey & notSeed | notSeed ^ notKey);
        int norModeSeedAlt = ~(notMode | defaultSeed);
        int weightedNors = (norNots & norModeSeedAlt | norNots ^ norModeSeedAlt) * 374;
        int hash = (sum ^ weightedNors) + ((weightedNors & sum) << 1);
        int xorLeft = hash << 13 ^ hash;
        int rightBits = xorLeft >>> 17;
        // ~a & b | ~b & a is a ^ b, so this is the same xorshift step as in the other two hashes.
        int xorRight = ~xorLeft & rightBits | ~rightBits & xorLeft;
        int leftBits = xorRight << 5;
        fourthSlot[0] = (xorRight | leftBits) & ~(xorRight & leftBits);
        return fallback;
    }

    /**
     * Builds a string from a running sum over the byte table.
     */
    private static String decodeAsciiTable(int offsetSeed, byte lengthSeed, byte valueSeed) {
        // The output has 3 * lengthSeed + 1 bytes: the first is 66 + valueSeed, and each further
        // byte adds the next table entry, starting at index 4 - 4 * offsetSeed because index1 is
        // incremented before each read.
        byte[] array = stringProcessingBuffer;
        int index1 = 3 - 4 * offsetSeed;
        int value = 66 + valueSeed;
        int baseSeed = 3 * lengthSeed;
        // lengthSeed 1 gives a 4-byte buffer: the starting value followed by three running-sum
        // steps; lengthSeed 0 gives a single byte.
        byte[] buf = new byte[baseSeed + 1];
        int counter = 0;
        // With a null table, index1 is added to the first value; the table is read only after the
        // first byte is stored, so lengthSeed 0 returns before any read.
        if (array == null) {
            value += index1;
            counter = 0;
        }
        while (true) {
            // Only the low 8 bits are stored, while value keeps the full running sum for the next
            // step.
            buf[counter] = (byte) value;
            counter++;
            if (counter == baseSeed + 1) {
                // new String(bytes, 0) is the deprecated hibyte constructor: each char is the
                // byte's unsigned value with a zero high byte, so a stored -1 becomes char 255.
                return new String(buf, 0);
            }
            index1++;
            value += array[index1];
        }
    }

    /**
     * Replaces the byte table and the seed; the static block calls it once, and calling it again
     * resets both.
     */
    static void initialize() {
        stringProcessingBuffer = new byte[]{};
        decodeSeed = 71;
    }

    // Rethrows any throwable without declaring it.
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // The cast to the type parameter T is unchecked and erased, so it performs no check and
        // the original throwable, checked or not, propagates unchanged; the RuntimeException
        // return type lets callers write throw rethrow(e), and the method never returns normally.
        throw (T) thrown;
    }
}
