/*
 * Runs an external command through ProcessRunner, passing the FileTimestampsCommand value and the
 * given content as its two list entries, and turns the outcome into a result. On an OkResult, the
 * repository and the output string go to TimestampsRepository.dispatch, whose Result2 is returned.
 * An ErrResult is returned as it is, and any other result type raises
 * NoWhenBranchMatchedException. The static counters stateA and stateB are stepped on each call.
 */
package com.zalmeza.android.fpjs_pro_internal;

import com.zalmeza.android.fpjs_pro.raw_signal_providers.file_timestamps.FileTimestamps;

import kotlin.NoWhenBranchMatchedException;
import kotlin.collections.CollectionsKt;

public final class FileTimestampsFetcher {
    private static int stateA = 1;
    private static int stateB;
    /**
     * Supplied by the constructor and passed as the first entry of the args array to each
     * TimestampsRepository.dispatch call.
     */
    private final TimestampsRepository repository;

    public FileTimestampsFetcher(TimestampsRepository repository) {
        this.repository = repository;
    }

    public final Result2<FileTimestamps, Throwable> fetch(String content) {
        int i = 2 % 2;
        int i1 = stateA + 93;
        stateB = i1 % 128;
        Result2 result;
        notOk: {
            if (i1 % 2 != 0) {
                // Both parity branches build the same two-entry list, the command value followed
                // by content.
                result = ProcessRunner.run(CollectionsKt.listOf(
                        new String[]{ProcessState.FileTimestampsCommand.INSTANCE.getValue(), content}));
                if (!(result instanceof OkResult)) {
                    break notOk;
                }
            } else {
                result = ProcessRunner.run(CollectionsKt.listOf(
                        new String[]{ProcessState.FileTimestampsCommand.INSTANCE.getValue(), content}));
                if (!(result instanceof OkResult)) {
                    break notOk;
                }
            }
            int state = stateB;
            int i2 = (state & 0x17) + (state | 0x17);
            stateA = i2 % 128;
            Result2 parsed;
            if (i2 % 2 == 0) {
                Object[] args = new Object[2];
                // The cast requires the OkResult value to be a String; any other type raises
                // ClassCastException.
                String output = (String) ((OkResult) result).value;
                args[0] = repository;
                args[1] = output;
                int first = ElapsedRealtimeNoise.next();
                int second = ElapsedRealtimeNoise.next();
                int third = ElapsedRealtimeNoise.next();
                // The fixed pair -318658251 and 318658251 sums to 0. The other four arguments are
                // fresh ElapsedRealtimeNoise values, drawn in the order first, second, third, then
                // the fourth inline.
                parsed = (Result2) TimestampsRepository.dispatch(first, second, args, -318658251,
                        ElapsedRealtimeNoise.next(), 318658251, third);
                int i3 = 46 / 0;
            } else {
                Object[] args = new Object[2];
                String output = (String) ((OkResult) result).value;
                args[0] = repository;
                args[1] = output;
                int first = ElapsedRealtimeNoise.next();
                int second = ElapsedRealtimeNoise.next();
                int third = ElapsedRealtimeNoise.next();
                parsed = (Result2) TimestampsRepository.dispatch(first, second, args, -318658251,
                        ElapsedRealtimeNoise.next(), 318658251, third);
            }
            return parsed;
        }
        if (!(result instanceof ErrResult)) {
            throw new NoWhenBranchMatchedException();
        }
        int i2 = stateB + 43;
        stateA = i2 % 128;
        if (i2 % 2 == 0) {
            ((Object) null).hashCode();
            throw null;
        }
        return result;
    }
}
