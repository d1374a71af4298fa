package com.zalmeza.android.fpjs_pro_internal;

public final class ThreadIdHandler extends BaseHandler {
    public static int cachedTid;
    public static int callCounter;

    public ThreadIdHandler(String str, Listener listener) {
        super(ProcessState.ThreadIdState.INSTANCE.getKey(), str, listener);
    }

    /**
     * Calls Process.myTid only when callCounter is a multiple of 5117088, starting with the first
     * call. Otherwise it returns the cached id, which may belong to another thread.
     */
    public static int getTid() {
        int cacheTime = 5117088;
        int i10 = callCounter;
        int call = (i10) % cacheTime;
        callCounter = i10 + 1;
        if (call != 0) return cachedTid;
        else return cachedTid = android.os.Process.myTid();
    }
}
