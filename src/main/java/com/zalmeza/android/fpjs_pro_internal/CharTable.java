package com.zalmeza.android.fpjs_pro_internal;

import java.nio.ByteBuffer;

public final class CharTable {
    private static final byte[] primaryBytes = null;
    private static final int primaryOffset = 0;
    private static final byte[] secondaryBytes = null;
    private static final int secondaryOffset = 0;
    private static int branchState;
    private static int branchSeed;
    private static int bufferChar;
    private static int bufferIndex;
    private static char[] charTable;
    private static long tableKey;

    static {
        try {
            initTables1();
            branchState = 0;
            branchSeed = 1;
            initTables0();
            bufferChar = 0;
            bufferIndex = 1;
            // Unpack the char table from its ISO-8859-1 byte form.
            char[] cs = new char[1959];
            ByteBuffer.wrap(""
                    .getBytes("ISO-8859-1")).asCharBuffer().get(cs, 0, 1959);
            charTable = cs;
            tableKey = -1229521849099281807L;
        } catch (Throwable th) {
            throw rethrowUnchecked(th);
        }
    }

    // The loaders of the two byte tables, which are emptied here: nothing to load.
    private static void initTables0() {
    }

    private static void initTables1() {
    }

    // Rethrows any throwable without declaring it.
    private static <T extends Throwable> RuntimeException rethrowUnchecked(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
