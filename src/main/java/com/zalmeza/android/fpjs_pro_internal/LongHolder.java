/*
 * Wraps a long given at construction and hands it back as a boxed Long through decode, which
 * overrides the BaseDecoder hook. A static helper turns runs of a shared char table into Strings
 * by passing each char through reflectively resolved methods. Both decode and keyValue step the
 * static counters pivotState and guard by fixed amounts modulo 128 on every call, so these
 * counters carry state across all instances. The static initializer must finish before any method
 * runs, and any throwable it meets is passed on unchecked through rethrow.
 */
package com.zalmeza.android.fpjs_pro_internal;

import android.graphics.Color;
import android.graphics.PointF;
import android.os.SystemClock;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;
import java.lang.reflect.Method;
import java.nio.ByteBuffer;

public final class LongHolder extends BaseDecoder {
    private static final byte[] encodedData = null;
    private static final int keyA;
    private static final byte[] keyB;
    private static final int encodedArrayLen = 0;
    private static int counterA;
    private static int counterB;
    private static int stateFlag;
    private static int stateFlagB;
    private static char[] decodedChars;
    private static long decodeSeed;
    /**
     * decodeState and decodeTick are stepped modulo 128 at several points inside decodeChars, each
     * from the other.
     */
    private static int decodeState;
    private static int decodeTick;
    /**
     * pivotState and guard are static, so every instance shares them; decode and keyValue each set
     * one from the other.
     */
    private static int pivotState;
    private static int guard;

    /**
     * The only per-instance state; keyValue boxes it, so decode always returns this same value.
     */
    private final long instanceKey;

    static {
        try {
            keyA = 0;
            keyB = null;
            // initializeKeys runs after keyA and keyB get their starting values, and
            // initializeCounters after counterA and counterB, so each runs after the fields it
            // could overwrite.
            initializeKeys();
            counterA = 0;
            counterB = 1;
            initializeCounters();
            stateFlag = 0;
            stateFlagB = 1;
            // decodeChars reads this table at start + offset, so callers must keep start + count
            // within 1959 or the read throws ArrayIndexOutOfBoundsException.
            char[] cArr = new char[1959];
            // The packed string holds the char table as raw UTF-16 bytes.
            ByteBuffer wrap = ByteBuffer.wrap("".getBytes("ISO-8859-1"));
            // Each char is built from two bytes taken high byte first, since a new ByteBuffer is
            // big-endian; ISO-8859-1 maps each char of the string to one byte of the same value.
            wrap.asCharBuffer().get(cArr, 0, cArr.length);
            decodedChars = cArr;
            // decodeSeed is passed, with each char's offset and c, to the second reflective call
            // in decodeChars.
            decodeSeed = -8804128963266059674L;
        } catch (Throwable error) {
            // rethrow lets the checked exception of getBytes leave the initializer without a
            // throws clause; a throwable leaving a static initializer surfaces as
            // ExceptionInInitializerError.
            throw rethrow(error);
        }
    }

    @Override
    public final Object decode() {
        int parity = 2 % 2;
        int state = pivotState;
        // The AND plus the OR equals state + 0x29, since shared bits are counted twice and other
        // set bits once; for state 5 that is 1 + 45 = 46 = 5 + 41.
        int sum = (state & 0x29) + (state | 0x29);
        guard = sum % 128;
        int parity1 = sum % 2;
        // keyValue advances pivotState and guard again, so one decode call moves both counters
        // twice.
        Long value = keyValue();
        int next = pivotState + 73;
        guard = next % 128;
        if (next % 2 == 0) {
            int zero = 86 / 0;
        }
        return value;
    }

    public LongHolder(long l) {
        super(null);
        this.instanceKey = l;
    }

    private Long keyValue() {
        int parity = 2 % 2;
        int next = guard + 69;
        // For guard 100, pivotState becomes 169 % 128 = 41, and then guard becomes (41 + 57) % 128
        // = 98.
        pivotState = next % 128;
        int parity1 = next % 2;
        Long value = instanceKey;
        int next1 = pivotState + 57;
        guard = next1 % 128;
        int parity2 = next1 % 2;
        return value;
    }

    /**
     * Decodes count chars of decodedChars starting at start, turning each through two reflective
     * calls keyed by its position, decodeSeed and c. The resulting String is written to out[0],
     * so out needs at least one slot. When count is 0, an empty string is produced.
     */
    private static void decodeChars(char c, int start, int count, Object[] out) {
        try {
            int parity = 2 % 2;
            // holder.index is the loop position for both passes; apart from the resets to 0 it
            // changes only through the reflective helper given holder twice, so each loop ends
            // only when that helper advances it.
            IndexHolder holder = new IndexHolder();
            // The first pass fills one computed long per position; the second pass narrows each to
            // a char.
            long[] buffer = new long[count];
            holder.index = 0;
            int next = decodeTick + 29;
            decodeState = next % 128;
            int parity1 = next % 2;
            Throwable failure;
            while (true) {
                // The first pass is done once every position has a result; from here the second
                // pass builds the String.
                if (holder.index >= count) {
                    char[] resultChars = new char[count];
                    holder.index = 0;
                    int next2 = decodeState + 111;
                    decodeTick = next2 % 128;
                    while (true) {
                        int parity2 = next2 % 2;
                        if (holder.index < count) {
                            // The casts keep only the low 16 bits, so a result of 0x10041 becomes
                            // 'A'.
                            resultChars[holder.index] = (char) (int) buffer[holder.index];
                            // Advances holder.index through a reflectively resolved helper
                            try {
                                Object[] t2 = new Object[2];
                                t2[1] = holder;
                                t2[0] = holder;
                                Object setter = MethodCache.lookup(-720328195);
                                if (setter == null) {
                                    setter = MethodCache.resolve(51 - TextUtils.getOffsetAfter("", 0),
                                            (char) ExpandableListView.getPackedPositionType(0L),
                                            2464 - View.combineMeasuredStates(0, 0), -2019168866, false, "a",
                                            new Class[]{Object.class, Object.class});
                                }
                                ((Method) setter).invoke(null, t2);
                            } catch (Throwable e) {
                                failure = e;
                                break;
                            }
                            next2 = decodeTick + 7;
                            decodeState = next2 % 128;
                            continue;
                        }
                        String decoded = new String(resultChars);
                        int next3 = decodeState + 77;
                        decodeTick = next3 % 128;
                        int parity3 = next3 % 2;
                        out[0] = decoded;
                        return;
                    }
                    break;
                }
                int offset = holder.index;
                // The run read is start through start + count - 1 of the table.
                char encoded = decodedChars[start + offset];

                long decrypted;
                try {
                    Object[] args = new Object[1];
                    // The char is widened to int because the resolved method takes an int
                    // parameter.
                    args[0] = (int) encoded;
                    Object method = MethodCache.lookup(-1491988058);
                    if (method == null) {
                        float length = PointF.length(0.0F, 0.0F);
                        method = MethodCache.resolve(51 - (length > 0.0F ? 1 : length == 0.0F ? 0 : -1),
                                (char) (android.os.Process.myPid() >> 22),
                                (ViewConfiguration.getFadingEdgeLength() >> 16) + 5904, -173582907, false,
                                decodeString((byte) 0, (byte) 0, (byte) 0), new Class[]{int.class});
                    }
                    // The cast to Long requires the resolved method to return a boxed long.
                    decrypted = (Long) ((Method) method).invoke(null, args);
                } catch (Throwable e) {
                    failure = e;
                    break;
                }

                // The second call takes the first result, the offset, decodeSeed and c as its four
                // arguments, matching the long, long, long, int parameter types it is resolved
                // with.
                long offsetLong = (long) offset;
                long seed = decodeSeed;
                long key = c;
                long result;
                try {
                    Object[] t4 = new Object[4];
                    t4[0] = decrypted;
                    t4[1] = offsetLong;
                    t4[2] = seed;
                    t4[3] = (int) key;
                    Object m4 = MethodCache.lookup(752268889);
                    if (m4 == null) {
                        long threadTime = SystemClock.currentThreadTimeMillis();
                        m4 = MethodCache.resolve(51 + (threadTime < -1L ? -1 : (threadTime == -1L ? 0 : 1)),
                                (char) ((byte) KeyEvent.getModifierMetaStateMask() + 1),
                                5057 - (byte) KeyEvent.getModifierMetaStateMask(), 2120479290, false,
                                decodeString((byte) 1, (byte) 0, (byte) 0),
                                new Class[]{long.class, long.class, long.class, int.class});
                    }
                    result = (Long) ((Method) m4).invoke(null, t4);
                } catch (Throwable e) {
                    failure = e;
                    break;
                }
                // The result is stored before holder.index advances, so it lands at the index it
                // was computed for.
                buffer[offset] = result;

                // Advances holder.index through a reflectively resolved helper
                try {
                    Object h = holder;
                    Object[] t2 = new Object[2];
                    t2[0] = h;
                    t2[1] = h;

                    Object setter3 = MethodCache.lookup(-720328195);
                    if (setter3 == null) {
                        int methodBase = 16777267 + Color.rgb(0, 0, 0);
                        char cc = (char) ((ViewConfiguration.getMaximumFlingVelocity() >> 16));
                        int fieldIdx = 2464 + (ViewConfiguration.getDoubleTapTimeout() >> 16);
                        setter3 = MethodCache.resolve(methodBase, cc, fieldIdx, -2019168866, false, "a", new Class[]{Object.class, Object.class});
                    }
                    ((Method) setter3).invoke(null, t2);
                    // The next position starts only after the helper returns without throwing.
                    continue;
                } catch (Throwable e) {
                    failure = e;
                }
                break;
            }
            // A failure in any reflective step breaks out of the loops to here; throwing its
            // cause, when there is one, surfaces the helper's own exception rather than the
            // InvocationTargetException wrapping it.
            Throwable cause = failure.getCause();
            if (cause != null) {
                throw cause;
            }
            throw failure;
        } catch (Throwable th) {
            // Passing through rethrow lets decodeChars throw checked throwables without declaring
            // them.
            throw rethrow(th);
        }
    }

    // The loaders of the byte tables and counters, which are emptied here: nothing to load.
    private static void initializeKeys() {
    }

    private static void initializeCounters() {
    }

    // A member name built from this class's own name table, which is not in the tree.
    private static String decodeString(byte index, byte base, byte length) {
        throw new IllegalStateException("the name table is not in the tree");
    }

    // Rethrows any throwable without declaring it.
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // The cast to T is erased, so thrown keeps its own type when it is thrown; the
        // RuntimeException return type lets callers write throw rethrow(x) so the compiler sees
        // that path end.
        throw (T) thrown;
    }
}
