/*
 * Implements SignalSource with fixed answers. getUrl returns the string built in the constructor,
 * and getMethod returns the CpuInfo.Available singleton through getAvailable. getPayload and
 * getHeaders both go through the static dispatch, which calls headers only when an integer
 * expression over its arguments equals 1 and calls payload otherwise. Every method rewrites the
 * static stateIndex and stateCounter, which all instances share. nextTime is a separate static
 * helper that caches SystemClock.elapsedRealtime.
 */
package com.zalmeza.android.fpjs_pro_internal;

import android.os.SystemClock;

import java.util.Map;

import kotlin.collections.MapsKt;

/**
 * A signal source whose URL is built once at construction. Its headers are always empty and its
 * method is CpuInfo.Available (a GET).
 */
public final class SignalSourceImpl implements SignalSource {
    private final CpuInfo.Available available;
    private final Map<String, String> headers;
    private final String url;

    /**
     * urlBuilder must be non-null, because buildUrl is called on it at once.
     */
    public SignalSourceImpl(EndpointUrl urlBuilder) {
        // The URL is built once here, so later changes to the builder do not affect getUrl.
        this.url = urlBuilder.buildUrl();
        this.available = CpuInfo.Available.INSTANCE;
        this.headers = MapsKt.emptyMap();
    }

    @Override
    public final CpuInfo getMethod() {
        int i1 = stateIndex + 49;
        stateCounter = i1 % 128;
        // getAvailable also rewrites stateIndex and stateCounter before returning.
        CpuInfo cpuInfo = getAvailable();
        int i3 = stateIndex + 7;
        stateCounter = i3 % 128;
        return cpuInfo;
    }

    @Override
    public final String getUrl() {
        int current = stateIndex;
        // ((a | b) << 1) - (a ^ b) equals a + b, so i1 is stateIndex + 37.
        int i1 = ((current | 0x25) << 1) - (current ^ 0x25);
        int i2 = stateCounter = i1 % 128;
        String url = this.url;
        int i4 = i2 + 47;
        stateIndex = i4 % 128;
        return url;
    }

    @Override
    public final Map<String, Object> getPayload(CertificateChain certificateChain) {
        Object[] args = {this, certificateChain};
        // Java evaluates arguments left to right, so seed is the first of four DispatchSeed draws,
        // and it lands in dispatch's third parameter rather than its second.
        int seed = DispatchSeed.next();
        return (Map) dispatch(-1079748923, DispatchSeed.next(), seed, DispatchSeed.next(), DispatchSeed.next(), args,
                1079748923);
    }

    @Override
    public final Map<String, String> getHeaders() {
        Object[] args = {this};
        int seed = DispatchSeed.next();
        return (Map) dispatch(1719800131, DispatchSeed.next(), seed, DispatchSeed.next(), DispatchSeed.next(), args,
                -1719800130);
    }

    /**
     * Public and static, so writes from outside change what nextTime returns.
     */
    public static int callCounter;
    public static int lastTime;
    /**
     * Shared by every instance. Each step reduces them with % 128, and starting from 1 they stay
     * in 0..127.
     */
    private static int stateCounter;
    private static int stateIndex = 1;

    /**
     * The first call and each call where callCounter is a multiple of 6290156 read elapsedRealtime
     * and narrow its long milliseconds to int. Other calls return lastTime.
     */
    public static int nextTime() {
        int cacheTime = 6290156;
        int i10 = callCounter;
        int call = (i10) % cacheTime;
        callCounter = i10 + 1;
        if (call != 0) return lastTime;
        else return lastTime = (int) SystemClock.elapsedRealtime();
    }

    private CpuInfo.Available getAvailable() {
        int current = stateCounter;
        // (a ^ b) + ((a & b) << 1) equals a + b, so i8 is stateCounter + 125.
        int i8 = (current ^ 0x7d) + ((current & 0x7d) << 1);
        int i9 = i8 % 128;
        stateIndex = i9;
        CpuInfo.Available available;
        if (i8 % 2 == 0) {
            available = this.available;
            int i3 = 26 / 0;
        } else {
            available = this.available;
        }
        i9 += 51;
        stateCounter = i9 % 128;
        return available;
    }

    public static Object dispatch(int i5, int i6, int paramCount, int i8, int i9, Object[] args, int i11) {
        // By De Morgan, ~(~paramCount | i5) is paramCount & ~i5, so state is (paramCount & ~i5) |
        // i11.
        int state = ~(~paramCount | i5) | i11;
        int r8 = ~i11;
        // This expands to (i11 & ~i5) | (i11 & ~paramCount) | (~i5 & ~paramCount).
        int s = ~(r8 | i5) | ~(r8 | paramCount) | ~(i5 | paramCount);
        int t = ~(paramCount | ~i5) | r8;
        // n mixes all the integer inputs linearly, and h is its square. Both wrap silently at 32
        // bits.
        int n = i11 + i5 + i6 + -2137991558 * i8 + 111092868 * i9;
        int h = n * n;
        int total = i11 * -1469267343 + 1003592187 + i5 * -1469268429 + state * -362 + s * -362 + t * 362
                + i6 * -1469268067 + i8 * 1951436498 + i9 * -746069772 + h * -1529348096;
        // The whole sum wraps at 32 bits, so the comparison with 1 is made on the wrapped int.
        return -431794203 * i11 - 566755328 + 427185167 * i5 + state * 1717982222 + 1717982222 * s
                + -1717982222 * t + -1290797056 * i6 + -1247805440 * i8 + -1807745024 * i9 + -591921152 * h
                + total * total * 1762131968 != 1 ? payload(args) : headers(args);
    }

    private static Object payload(Object[] args) {
        SignalSourceImpl source = (SignalSourceImpl) args[0];
        CertificateChain certificateChain = (CertificateChain) args[1];
        int i1 = stateIndex + 33;
        stateCounter = i1 % 128;
        // Neither the source nor the chain is read. The map handed back is Kotlin's shared empty
        // map.
        Map<String, Object> map = MapsKt.emptyMap();
        int current = stateIndex;
        int i3 = (current ^ 0x59) + ((current & 0x59) << 1);
        stateCounter = i3 % 128;
        if (i3 % 2 != 0) {
            ((Object) null).hashCode();
            throw null;
        }
        return map;
    }

    private static Object headers(Object[] args) {
        SignalSourceImpl source = (SignalSourceImpl) args[0];
        int current = stateCounter;
        int i1 = current + 113;
        stateIndex = i1 % 128;
        // This is the instance field that the constructor set to an empty map.
        Map<String, String> map = source.headers;
        int i3 = current + 71;
        stateIndex = i3 % 128;
        if (i3 % 2 == 0) {
            int i4 = 65 / 0;
        }
        return map;
    }
}
