package com.zalmeza.android.fpjs_pro_internal;

public final class ThreadIdHandler extends BaseHandler {
    public static int callCounter;
    public static int stateCounter;

    public ThreadIdHandler(String str, Listener listener) {
        super(ProcessState.ThreadIdState.INSTANCE.getKey(), str, listener);
    }

    /**
     * Calls Process.myTid only when stateCounter is a multiple of 5117088, starting with the first
     * call. Otherwise it returns the cached id, which may belong to another thread.
     */
    public static int getTid() {
        int cacheTime = 5117088;
        int i10 = stateCounter;
        int call = (i10) % cacheTime;
        stateCounter = i10 + 1;
        if (call != 0) return callCounter;
        else return callCounter = android.os.Process.myTid();
    }
}
