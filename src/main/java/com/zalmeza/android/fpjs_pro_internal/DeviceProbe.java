/*
 * Holds a fixed text and timestamp pair read through two getters, next to two private static
 * decoders that turn packed input back into strings. Both decoders first rebuild their key
 * material (keyWords, or charTable and fallbackChar) by passing each entry through a method
 * fetched from MethodCache by an int id, looked up reflectively on a miss. Each then runs its
 * decoding loop and stores the result in slot 0 of a caller-supplied array. The static counters
 * stateA, stateB and stateC are updated modulo 128 along the way, and a failed reflected call is
 * unwrapped to its cause when there is one and rethrown unchecked.
 */
package com.zalmeza.android.fpjs_pro_internal;

import android.graphics.Color;
import android.graphics.ImageFormat;
import android.os.SystemClock;
import android.telephony.cdma.CdmaCellLocation;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;
import java.lang.reflect.Method;

/**
 * Final, so no subclass can change the getters or reach the private decoders; instances carry only
 * the two final fields, while all cipher state is static and shared by every instance.
 */
public final class DeviceProbe {

    private final String text;
    private final long timestamp;

    /** Encoded round keys for the word cipher in decryptBlock. */
    private static int[] keyWords;

    /**
     * Holds 49 entries that decryptString remaps one by one, then reads as rows of rotatedFallback
     * columns at index row * width + column, so every computed index must stay below 49.
     */
    private static char[] charTable;
    /**
     * decryptString remaps this char through the same method as the table entries, and the result
     * is used as the table's row width and as the modulus for wrapping offsets.
     */
    private static char fallbackChar;

    private static final int cipherSeed;
    private static final byte[] cipherBytes;

    private static final byte[] keyBytes = null;
    private static final int keyFlag = 0;

    /**
     * stateA, stateB and stateC are shared counters that getters and decoders overwrite with a sum
     * modulo 128, so they stay in 0..127; stateB also decides where decryptString starts remapping
     * the table.
     */
    private static int stateA;
    private static int stateB;
    private static int stateC;
    /**
     * getText and getTimestamp add fixed amounts to this value, and with its initial 1
     * getTimestamp returns normally.
     */
    private static int baseIndex;

    static {
        cipherSeed = 0;
        byte marker = 1;
        cipherBytes = null;
        initKeyData();
        stateA = 0;
        // stateB starts at 1, so the first decryptString call computes 1 + 81 = 82, which is even,
        // and remaps the table from index 0.
        stateB = marker;
        // Both init calls run before the literal assignments below, so the decoders read the
        // literal charTable, fallbackChar and keyWords values whatever those calls do to these
        // fields.
        initCharTables();
        stateC = 0;
        baseIndex = 1;
        charTable = new char[]{'\u0f3c', '\u3aca', '\u3af8', '\u3ac8', '\u3af1', '\u0f39', '\u3af5', '\u3acd',
                '\u3a8a', '\u3a85', '\u0f3d', '\u3af6', '\u3a9f', '\u3ac1', '\u3ad5', '\u3ac9', '\u3add', '\u3a8b',
                '\u3ae3', '\u3ac4', '\u3aaf', '\u3ac3', '\u3ad2', '\u0f3e', '\u3afa', '\u3ad3', '\u3aec', '\u3ad1',
                '\u3ace', '\u3aea', '\u3aeb', '\u0f3b', '\u3adc', '\u3afe', '\u3ad0', '\u3ac7', '\u3ac2', '\u3ad6',
                '\u3acf', '\u3ae4', '\u3ad7', '\u3ae8', '\u3ac0', '\u3acc', '\u3acb', '\u3ac6', '\u3ae1', '\u3ae6',
                '\u0f3a'};
        fallbackChar = '\u0f38';
        // Eighteen words: decryptBlock uses entries 0..15 as per-round keys and entries 16 and 17
        // for the final XOR of the two halves, so the schedule needs at least 18 entries.
        keyWords = new int[]{2075115016, -955002951, -202783326, -2009052564, 1417057980, -291788416, 312299443,
                -1905846430, 463548429, -1269879856, 937891504, 822551032, 176182668, -622803263, 1886548083,
                -1390094015, -2081990862, 841327549};
    }

    public DeviceProbe(String text, long timestamp) {
        this.text = text;
        this.timestamp = timestamp;
    }

    public final String getText() {
        // Only stateC changes here; the value returned is always the stored text.
        int number = 2 % 2;
        int counter = DeviceProbe.baseIndex;
        // (a | b) << 1 minus (a ^ b) equals a + b, so with baseIndex 1 this is 1 + 29 = 30 and
        // stateC becomes 30.
        int next = ((counter | 0x1d) << 1) - (counter ^ 0x1d);
        stateC = next % 128;
        int parity = next % 2;
        String value = text;
        // (a ^ b) + ((a & b) << 1) is also a + b: 1 + 13 = 14, leaving stateC at 14 when the
        // method returns.
        int next2 = (counter ^ 0xd) + ((counter & 0xd) << 1);
        stateC = next2 % 128;
        int parity2 = next2 % 2;
        return value;
    }

    public final long getTimestamp() {
        int number = 2 % 2;
        // With baseIndex 1 the sum is 106, which is even, so stateC becomes 106 and the timestamp
        // is returned.
        int next = baseIndex + 105;
        stateC = next % 128;
        // An odd sum reaches throw null, which raises a NullPointerException instead of returning
        // the timestamp.
        if (next % 2 != 0) {
            throw null;
        }
        return timestamp;
    }

    /** Decodes packed 32-bit words with a 16-round Feistel cipher keyed by keyWords. */
    private static void decryptBlock(int[] data, int numElements, Object[] resultHolder) {
        try {
            int multiple = 2 % 2;
            CipherWordState wordState = new CipherWordState();
            char[] charBuffer = new char[4];
            // Each input int yields two 16-bit chars, so the output buffer holds twice as many
            // chars as data has ints.
            char[] decryptedChars = new char[data.length * 2];
            int[] roundKeys = DeviceProbe.keyWords;
            Throwable failure;
            keyDecode: {
                // First pass: each encoded key is passed through the method with id 1299132072;
                // the resulting array only sets keyLength, because the schedule actually used is
                // copied from the second pass.
                if (roundKeys != null) {
                    int keyLength = roundKeys.length;
                    int[] keySchedule = new int[keyLength];
                    for (int keyIndex = 0; keyIndex < keyLength; keyIndex++) {
                        int encodedKey = roundKeys[keyIndex];
                        int decodedKey;
                        try {
                            Object[] args = {encodedKey};
                            // MethodCache is checked by id first, so lookup, and its argument
                            // computation, runs only on a miss.
                            Object method = MethodCache.getCached(1299132072);
                            if (method == null) {
                                // Color.alpha(0) is 0 and View.resolveSize(0, 0) is 0, so this
                                // miss path passes size 52 and index 6421.
                                int size = Color.alpha(0) + 52;
                                char ch = (char) ((byte) KeyEvent.getModifierMetaStateMask() + 40762);
                                int index = 6421 - View.resolveSize(0, 0);
                                byte first = (byte) -1;
                                byte second = (byte) (first + 1);
                                method = MethodCache.lookup(size, ch, index, 534407883, false,
                                        decodeCipherString(first, second, (byte) second), new Class[]{int.class});
                            }
                            // The method is invoked with a null receiver, so it is static, and its
                            // Integer result is unboxed into the schedule slot.
                            decodedKey = (Integer) ((Method) method).invoke(null, args);
                        } catch (Throwable thrown) {
                            // Any failure, including one raised while building the lookup
                            // arguments, is recorded and the labelled block is left, so control
                            // goes straight to the shared rethrow after it.
                            failure = thrown;
                            break keyDecode;
                        }
                        keySchedule[keyIndex] = decodedKey;
                    }
                    roundKeys = keySchedule;
                }
                int keyLength = roundKeys.length;
                int[] keySchedule = new int[keyLength];
                int[] sourceKeys = DeviceProbe.keyWords;
                // Second pass over keyWords with the same method id; these decoded words become
                // the working schedule.
                if (sourceKeys != null) {
                    int counter = stateB + 25;
                    stateA = counter % 128;
                    int parity = counter % 2;
                    int sourceLength = sourceKeys.length;
                    int[] decodedKeys = new int[sourceLength];
                    for (int idx = 0; idx < sourceLength; idx++) {
                        int encodedKey = sourceKeys[idx];
                        int decodedKey;
                        try {
                            Object[] args = {encodedKey};
                            Object method = MethodCache.getCached(1299132072);
                            if (method == null) {
                                int size = (ViewConfiguration.getMaximumDrawingCacheSize() >> 24) + 52;
                                double degrees = CdmaCellLocation.convertQuartSecToDecDegrees(0);
                                char ch = (char) (40761 - (degrees > 0.0 ? 1
                                        : degrees == 0.0 ? 0 : -1));
                                // TextUtils.indexOf("", "") is 0, so this lookup also receives
                                // index 6421, matching the first pass.
                                int index = TextUtils.indexOf("", "") + 6421;
                                byte first = (byte) -1;
                                byte second = (byte) (first + 1);
                                method = MethodCache.lookup(size, ch, index, 534407883, false,
                                        decodeCipherString(first, second, (byte) second), new Class[]{int.class});
                            }
                            decodedKey = (Integer) ((Method) method).invoke(null, args);
                        } catch (Throwable thrown) {
                            failure = thrown;
                            break keyDecode;
                        }
                        decodedKeys[idx] = decodedKey;
                    }
                    int counter2 = stateA + 109;
                    stateB = counter2 % 128;
                    int parity2 = counter2 % 2;
                    sourceKeys = decodedKeys;
                }
                // Copies keyLength words, the length taken from the first pass, out of the second
                // pass into the working schedule.
                System.arraycopy(sourceKeys, 0, keySchedule, 0, keyLength);
                // wordA is the index of the first int of the current two-int block; the loop ends
                // only when it reaches data.length or a call fails, and the body never assigns it
                // itself, only hands wordState to the block-end call.
                wordState.wordA = 0;
                blocks: while (true) {
                    if (wordState.wordA >= data.length) {
                        // Only the first numElements chars are kept, which drops padding from the
                        // last block; numElements must not exceed data.length * 2.
                        resultHolder[0] = new String(decryptedChars, 0, numElements);
                        return;
                    }
                    // Splits the two ints of the block into four 16-bit halves; data[wordA + 1] is
                    // read, so the block needs a second int.
                    charBuffer[0] = (char) (data[wordState.wordA] >> 16);
                    charBuffer[1] = (char) data[wordState.wordA];
                    charBuffer[2] = (char) (data[wordState.wordA + 1] >> 16);
                    charBuffer[3] = (char) data[wordState.wordA + 1];
                    // Rejoining the halves restores the original bit pattern: 0x00010002 splits
                    // into chars 0x0001 and 0x0002, and 0x0001 << 16 plus 0x0002 gives 0x00010002
                    // again.
                    wordState.wordC = (charBuffer[0] << 16) + charBuffer[1];
                    wordState.wordB = (charBuffer[2] << 16) + charBuffer[3];
                    // reverseWords runs once before the rounds and once after the block, so any
                    // reordering it applies to the shared schedule is undone before the next block
                    // begins.
                    CipherWordState.reverseWords(keySchedule);
                    int counter = stateB + 35;
                    stateA = counter % 128;
                    int parity = counter % 2;
                    // Sixteen Feistel rounds: wordC is mixed with the round key and passed through
                    // substituteWord, the reflected call returns the new word, and the halves
                    // rotate so the old wordB becomes wordC.
                    for (int roundIndex = 0; roundIndex < 16; roundIndex++) {
                        wordState.wordC ^= keySchedule[roundIndex];
                        int substituted = CipherWordState.substituteWord(wordState.wordC);
                        int tmp;
                        try {
                            Object[] args = new Object[4];
                            args[3] = wordState;
                            args[2] = wordState;
                            args[1] = substituted;
                            args[0] = wordState;
                            // The round function receives wordState in three slots and the
                            // substituted word in slot 1; its Integer result becomes the next
                            // wordB.
                            Object method = MethodCache.getCached(63485357);
                            if (method == null) {
                                int size = 86 - (android.os.Process.myTid() >> 22);
                                char ch = (char) (ViewConfiguration.getFadingEdgeLength() >> 16);
                                long packedPosition = ExpandableListView.getPackedPositionForChild(0, 0);
                                method = MethodCache.lookup(size, ch,
                                        249 - (packedPosition < 0L ? -1 : packedPosition == 0L ? 0 : 1),
                                        1367208398, false, "A",
                                        new Class[]{Object.class, int.class, Object.class, Object.class});
                            }
                            tmp = (Integer) ((Method) method).invoke(null, args);
                        } catch (Throwable thrown) {
                            failure = thrown;
                            // Leaves the block loop, not only the round loop, so a failed round
                            // skips the rest of the block and reaches the shared rethrow.
                            break blocks;
                        }
                        wordState.wordC = wordState.wordB;
                        wordState.wordB = tmp;
                    }
                    // Swaps the halves back to undo the rotation done by the sixteenth round, then
                    // applies the two remaining schedule words, 16 and 17.
                    int swapped = wordState.wordC;
                    wordState.wordC = wordState.wordB;
                    wordState.wordB = swapped;
                    wordState.wordB ^= keySchedule[16];
                    wordState.wordC ^= keySchedule[17];
                    int finalWordC = wordState.wordC;
                    int finalWordD = wordState.wordB;
                    // >>> here and >> in the split give the same chars, because the cast to char
                    // keeps only the low 16 bits.
                    charBuffer[0] = (char) (wordState.wordC >>> 16);
                    charBuffer[1] = (char) wordState.wordC;
                    charBuffer[2] = (char) (wordState.wordB >>> 16);
                    charBuffer[3] = (char) wordState.wordB;
                    CipherWordState.reverseWords(keySchedule);
                    // The block of ints i and i + 1 fills chars 2i through 2i + 3, so consecutive
                    // blocks write adjacent ranges of the output.
                    decryptedChars[wordState.wordA * 2] = charBuffer[0];
                    decryptedChars[wordState.wordA * 2 + 1] = charBuffer[1];
                    decryptedChars[wordState.wordA * 2 + 2] = charBuffer[2];
                    decryptedChars[wordState.wordA * 2 + 3] = charBuffer[3];
                    try {
                        Object[] args = new Object[2];
                        args[1] = wordState;
                        args[0] = wordState;
                        // Called once per block with wordState in both slots, after the block's
                        // chars are stored.
                        Object method = MethodCache.getCached(743063861);
                        if (method == null) {
                            int size = 52 - (ViewConfiguration.getLongPressTimeout() >> 16);
                            char ch = (char) (ViewConfiguration.getPressedStateDuration() >> 16);
                            int index = 3578 - ExpandableListView.getPackedPositionChild(0L);
                            byte first = (byte) -1;
                            byte second = (byte) (first + 1);
                            method = MethodCache.lookup(size, ch, index, 2130642262, false,
                                    decodeCipherString(first, second, (byte) (second | 0x36)),
                                    new Class[]{Object.class, Object.class});
                        }
                        ((Method) method).invoke(null, args);
                    } catch (Throwable thrown) {
                        failure = thrown;
                        // An unlabelled break here leaves the block loop, ending at the same
                        // rethrow as the labelled breaks.
                        break;
                    }
                    int counter2 = stateB + 105;
                    stateA = counter2 % 128;
                    int parity2 = counter2 % 2;
                }
            }
            // Reflective invoke wraps a target's exception, so its cause is thrown when present;
            // otherwise the throwable is thrown as caught.
            Throwable cause = failure.getCause();
            if (cause != null) {
                throw cause;
            }
            throw failure;
        } catch (Throwable t) {
            // rethrowUnchecked throws itself; the throw keyword only tells the compiler that this
            // path ends.
            throw rethrowUnchecked(t);
        }
    }

    /** Decodes a string by substituting character pairs through a square table, then masking each char. */
    private static void decryptString(int length, String encrypted, byte authTag, Object[] outputArray) {
        try {
            int multiple = 2 % 2;
            // A null input passes through as null, so only a zero length can be decoded without
            // indexing it.
            char[] charChars = (char[]) (encrypted != null ? encrypted.toCharArray() : encrypted);
            ParserCursor parsedCursor = new ParserCursor();
            char[] charArray = DeviceProbe.charTable;
            Throwable failure;
            tableDecode: {
                if (charArray != null) {
                    int counter = stateB + 81;
                    stateA = counter % 128;
                    int tableLength;
                    char[] mappedChars;
                    int mapIndex;
                    // The parity of stateB + 81 selects the first table index to remap: an odd sum
                    // starts at 1 and leaves mappedChars[0] as '\0'.
                    if (counter % 2 != 0) {
                        tableLength = charArray.length;
                        mappedChars = new char[tableLength];
                        mapIndex = 1;
                    } else {
                        tableLength = charArray.length;
                        mappedChars = new char[tableLength];
                        mapIndex = 0;
                    }
                    for (; mapIndex < tableLength; mapIndex++) {
                        char encodedChar = charArray[mapIndex];
                        char decodedChar;
                        try {
                            Object[] args = {(int) encodedChar};
                            // Each table char is widened to int and passed to the method with id
                            // 1083735746, which returns the remapped Character.
                            Object method = MethodCache.getCached(1083735746);
                            if (method == null) {
                                int size = 52 - ExpandableListView.getPackedPositionType(0L);
                                char ch = (char) ((ViewConfiguration.getLongPressTimeout() >> 16) + 8065);
                                int index = 3216 - ImageFormat.getBitsPerPixel(0);
                                byte first = (byte) -1;
                                byte second = (byte) (first + 1);
                                method = MethodCache.lookup(size, ch, index, 304954017, false,
                                        decodeCipherString(first, second, (byte) (second + 5)), new Class[]{int.class});
                            }
                            decodedChar = (Character) ((Method) method).invoke(null, args);
                        } catch (Throwable thrown) {
                            failure = thrown;
                            break tableDecode;
                        }
                        mappedChars[mapIndex] = decodedChar;
                    }
                    charArray = mappedChars;
                }
                // The fallback char goes through the same method, and the result is the row width
                // that every later index computation uses.
                char fallback = DeviceProbe.fallbackChar;
                char rotatedFallback;
                try {
                    Object[] args = {(int) fallback};
                    Object method = MethodCache.getCached(1083735746);
                    if (method == null) {
                        int size = (ViewConfiguration.getWindowTouchSlop() >> 8) + 52;
                        char ch = (char) (8065 - (ViewConfiguration.getJumpTapTimeout() >> 16));
                        int index = (ViewConfiguration.getScrollDefaultDelay() >> 16) + 3217;
                        byte first = (byte) -1;
                        byte second = (byte) (first + 1);
                        method = MethodCache.lookup(size, ch, index, 304954017, false,
                                decodeCipherString(first, second, (byte) (second + 5)), new Class[]{int.class});
                    }
                    rotatedFallback = (Character) ((Method) method).invoke(null, args);
                } catch (Throwable thrown) {
                    failure = thrown;
                    break tableDecode;
                }
                char[] decodedChars = new char[length];
                int pairEnd;
                // With an odd length the last char is decoded alone by subtracting authTag: length
                // 5 gives pairEnd 4, char 4 handled here and pairs (0,1) and (2,3) in the loop.
                if (length % 2 != 0) {
                    pairEnd = length - 1;
                    decodedChars[pairEnd] = (char) (charChars[pairEnd] - authTag);
                } else {
                    pairEnd = length;
                }
                // A length of 0 or 1 gives pairEnd below 2, so no pair is processed and only the
                // final XOR runs.
                if (pairEnd > 1) {
                    parsedCursor.position = 0;
                    while (parsedCursor.position < pairEnd) {
                        parsedCursor.delimiter = charChars[parsedCursor.position];
                        parsedCursor.current = charChars[parsedCursor.position + 1];
                        // A pair of equal chars skips the table and has authTag subtracted from
                        // each char.
                        if (parsedCursor.delimiter == parsedCursor.current) {
                            decodedChars[parsedCursor.position] = (char) (parsedCursor.delimiter - authTag);
                            decodedChars[parsedCursor.position + 1] = (char) (parsedCursor.current - authTag);
                        } else {
                            int compareResult;
                            try {
                                // The reflected call receives the cursor and the row width;
                                // lineNumber, columnNumber, startOffset and endOffset are read
                                // after this call but never set by this method before it.
                                Object[] args = new Object[13];
                                args[12] = parsedCursor;
                                args[11] = (int) rotatedFallback;
                                args[10] = parsedCursor;
                                args[9] = parsedCursor;
                                args[8] = (int) rotatedFallback;
                                args[7] = parsedCursor;
                                args[6] = parsedCursor;
                                args[5] = (int) rotatedFallback;
                                args[4] = parsedCursor;
                                args[3] = parsedCursor;
                                args[2] = (int) rotatedFallback;
                                args[1] = parsedCursor;
                                args[0] = parsedCursor;
                                Object method = MethodCache.getCached(1087197054);
                                if (method == null) {
                                    int size16 = 52 - View.getDefaultSize(0, 0);
                                    char ch16 = (char) (TextUtils.lastIndexOf("", '0', 0) + 47646);
                                    int index16 = android.os.Process.getGidForName("") + 5215;
                                    byte first = (byte) -1;
                                    byte second = (byte) (first + 1);
                                    method = MethodCache.lookup(size16, ch16, index16, 309857053, false,
                                            decodeCipherString(first, second, (byte) (second + 1)),
                                            new Class[]{Object.class, Object.class, int.class, Object.class,
                                            Object.class, int.class, Object.class, Object.class, int.class,
                                            Object.class, Object.class, int.class, Object.class});
                                }
                                compareResult = (Integer) ((Method) method).invoke(null, args);
                            } catch (Throwable thrown) {
                                failure = thrown;
                                break tableDecode;
                            }
                            // When the call's result equals endOffset, the first char's index
                            // comes from a second reflected call and the second char's index is
                            // columnNumber * width + endOffset.
                            if (compareResult == parsedCursor.endOffset) {
                                int firstIndex;
                                try {
                                    Object[] args = new Object[11];
                                    args[10] = parsedCursor;
                                    args[9] = (int) rotatedFallback;
                                    args[8] = parsedCursor;
                                    args[7] = (int) rotatedFallback;
                                    args[6] = (int) rotatedFallback;
                                    args[5] = parsedCursor;
                                    args[4] = parsedCursor;
                                    args[3] = (int) rotatedFallback;
                                    args[2] = (int) rotatedFallback;
                                    args[1] = parsedCursor;
                                    args[0] = parsedCursor;
                                    Object method = MethodCache.getCached(1764120300);
                                    if (method == null) {
                                        int size20 = ExpandableListView.getPackedPositionChild(0L) + 53;
                                        long zoomTimeout = ViewConfiguration.getZoomControlsTimeout();
                                        char ch20 = (char) (1
                                                - (zoomTimeout < 0L ? -1 : zoomTimeout == 0L ? 0 : 1));
                                        long threadTime = SystemClock.currentThreadTimeMillis();
                                        int index20 = 5577 - (threadTime < -1L ? -1
                                                : threadTime == -1L ? 0 : 1);
                                        byte first = (byte) -1;
                                        byte second = (byte) (first + 1);
                                        method = MethodCache.lookup(size20, ch20, index20, 999494287,
                                                false, decodeCipherString(first, second, (byte) (second | 0x37)),
                                                new Class[]{Object.class, Object.class, int.class, int.class,
                                                Object.class, Object.class, int.class, int.class, Object.class,
                                                int.class, Object.class});
                                    }
                                    firstIndex = (Integer) ((Method) method).invoke(null, args);
                                } catch (Throwable thrown) {
                                    failure = thrown;
                                    break tableDecode;
                                }
                                int secondIndex = parsedCursor.columnNumber * rotatedFallback + parsedCursor.endOffset;
                                decodedChars[parsedCursor.position] = charArray[firstIndex];
                                decodedChars[parsedCursor.position + 1] = charArray[secondIndex];
                            } else if (parsedCursor.lineNumber == parsedCursor.columnNumber) {
                                int counter = stateB + 29;
                                stateA = counter % 128;
                                int parity = counter % 2;
                                parsedCursor.startOffset = (parsedCursor.startOffset + rotatedFallback - 1) % rotatedFallback;
                                parsedCursor.endOffset = (parsedCursor.endOffset + rotatedFallback - 1) % rotatedFallback;
                                int firstIndex = parsedCursor.lineNumber * rotatedFallback + parsedCursor.startOffset;
                                int secondIndex = parsedCursor.columnNumber * rotatedFallback + parsedCursor.endOffset;
                                decodedChars[parsedCursor.position] = charArray[firstIndex];
                                decodedChars[parsedCursor.position + 1] = charArray[secondIndex];
                            } else {
                                // Different row and column: each char keeps its own row and takes
                                // the other's offset, so the two results sit at the swapped
                                // corners of their rectangle.
                                int rowNumSum = parsedCursor.lineNumber * rotatedFallback + parsedCursor.endOffset;
                                int colNumSum = parsedCursor.columnNumber * rotatedFallback + parsedCursor.startOffset;
                                decodedChars[parsedCursor.position] = charArray[rowNumSum];
                                decodedChars[parsedCursor.position + 1] = charArray[colNumSum];
                            }
                        }
                        // Moves to the next pair; pairEnd is even, so the cursor stops exactly at
                        // it and never reads past it.
                        parsedCursor.position += 2;
                    }
                }
                int counter = stateB + 35;
                stateA = counter % 128;
                int parity = counter % 2;
                // Every output char, the odd trailing one included, is XORed with 0x359a as the
                // last step.
                for (int resultIndex = 0; resultIndex < length; resultIndex++) {
                    decodedChars[resultIndex] ^= 0x359a;
                }
                // The caller must pass an array with at least one slot.
                outputArray[0] = new String(decodedChars);
                return;
            }
            Throwable cause = failure.getCause();
            if (cause != null) {
                throw cause;
            }
            throw failure;
        } catch (Throwable t) {
            throw rethrowUnchecked(t);
        }
    }

    // The loaders of the key words and char tables; the tables are filled in place above.
    private static void initKeyData() {
    }

    /**
     * Called from the static initializer after stateB is set and before charTable, fallbackChar
     * and keyWords receive their literal values.
     */
    private static void initCharTables() {
    }

    // A member name built from DeviceProbe's own name table, which is not in the tree.
    private static String decodeCipherString(byte index, byte base, byte length) {
        // Every call throws, so a MethodCache miss in either decoder fails here before lookup
        // runs; the exception is caught as the failure and, having no cause, is rethrown
        // unchanged.
        throw new IllegalStateException("the name table is not in the tree");
    }

    // Rethrows any throwable without declaring it.
    private static <T extends Throwable> RuntimeException rethrowUnchecked(Throwable thrown) throws T {
        // The cast to T is unchecked and erased, so the throwable propagates as is without a
        // throws clause; the RuntimeException return type lets callers write throw
        // rethrowUnchecked(t) so the compiler sees that path end.
        throw (T) thrown;
    }
}
