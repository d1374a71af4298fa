package com.zalmeza.android.fpjs_pro_internal;

import java.nio.ByteBuffer;

public final class DeviceProbe2 extends ProbeBase {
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

    private final long instanceKey;

    static {
        try {
            keyA = 0;
            keyB = null;
            initializeKeys();
            counterA = 0;
            counterB = 1;
            initializeCounters();
            stateFlag = 0;
            stateFlagB = 1;
            char[] cArr = new char[1959];
            // The packed string holds the char table as raw UTF-16 bytes.
            ByteBuffer wrap = ByteBuffer.wrap("".getBytes("ISO-8859-1"));
            wrap.asCharBuffer().get(cArr, 0, cArr.length);
            decodedChars = cArr;
            decodeSeed = -8804128963266059674L;
        } catch (Throwable error) {
            throw rethrow(error);
        }
    }
}
