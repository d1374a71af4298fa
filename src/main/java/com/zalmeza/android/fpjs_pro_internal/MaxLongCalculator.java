/*
 * Computes two figures over a list of SignalSnapshot. One is the end-minus-start duration of the
 * snapshot whose end time is greatest. The other is how many snapshots carry a non-null primary
 * label. getLabeledCount and getLatestDuration wrap the list in a one-element array, draw four
 * values from SeedSource.nextSeed and pass them with a fixed constant pair to dispatch. dispatch
 * tests a weighted sum of its arguments and routes to latestDurationBoxed or to countLabeled. Most
 * steps also rewrite the two static counters, so their values depend on the order of earlier
 * calls.
 */
package com.zalmeza.android.fpjs_pro_internal;

import java.util.Collection;
import java.util.Iterator;
import java.util.List;

import kotlin.collections.CollectionsKt;

// Finds the duration of the snapshot that ended last, and counts the labelled snapshots
public final class MaxLongCalculator {

    // Branch-state counters driving the opaque predicates
    private static int branchState = 1;
    private static int branchCounter = 0;

    // Selects the count or the duration computation from the opaque key arguments
    public static Object dispatch(int i, int i1, int i2, int i3, int i4, Object[] objArr, int i5) {
        int i6 = ~i4;
        int i7 = i6 | i2;
        int i8 = ~i7 | ~(i6 | i1);
        int i9 = ~(~i1 | (i6 | ~i2)) | ~(i4 | i2);
        int i10 = i4 + i2 + i + -540997959 * i3 + 162607451 * i5;
        int i11 = i10 * i10;
        int i12 = i4 * 228155117 + 240245784 + i2 * 228155665 + i8 * 274 + i7 * -274 + i9 * 274 + i * 228155391
                + i3 * -329950905 + i5 * -2026639707 + i11 * 159186944;
        Object result;
        // When the sum differs from 1 the duration path runs; when it equals exactly 1 the count
        // path runs and its int is boxed to Integer. Each public caller casts the result to its
        // own type, so its constants must select the matching branch.
        if (-612843245 * i4 + 1723858944 + 1667710703 * i2 + i8 * -1007206674 + 1007206674 * i7 + -1007206674 * i9
                + -1620049920 * i + -672137216 * i3 + 483393536 * i5 + 377683968 * i11 + i12 * i12 * -1451425792 != 1) {
            result = latestDurationBoxed(objArr);
        } else {
            // The list is taken raw from objArr[0]; its elements are cast to SignalSnapshot only
            // as they are read.
            List list = (List) objArr[0];
            int i13 = 2 % 2;
            int i14 = branchState + 11;
            branchCounter = i14 % 128;
            int i15 = i14 % 2;
            int count = countLabeled(list);
            int state = branchState;
            // (x ^ 0x5b) + ((x & 0x5b) << 1) equals x + 91; for x = 1 it gives 90 + 2 = 92.
            int i16 = (state ^ 0x5b) + ((state & 0x5b) << 1);
            branchCounter = i16 % 128;
            int i17 = i16 % 2;
            result = count;
        }
        return result;
    }

    private static Object latestDurationBoxed(Object[] objArr) {
        List list = (List) objArr[0];
        int i = 2 % 2;
        int i2 = branchState;
        int i3 = (i2 ^ 0x21) + ((i2 & 0x21) << 1);
        branchCounter = i3 % 128;
        int i4 = i3 % 2;
        long duration = latestDuration(list);
        int i5 = branchCounter;
        int i6 = ((i5 | 0x5b) << 1) - (i5 ^ 0x5b);
        branchState = i6 % 128;
        if (i6 % 2 == 0) {
            throw null;
        }
        // The long is autoboxed to Long, which getLatestDuration then unboxes.
        return duration;
    }

    // Duration (end minus start) of the snapshot with the latest end time
    private static final long latestDuration(List<SignalSnapshot> list) {
        int i = 2 % 2;
        // Performs a max-by scan. An empty list leaves no candidate, and a single snapshot becomes
        // the candidate without its times being read. Otherwise each later snapshot replaces the
        // candidate only when its end time is strictly greater.
        Iterator iterator = ((Iterable) list).iterator();
        boolean hasNext = iterator.hasNext();
        Number number = null;
        Object candidate;
        if (!hasNext) {
            int state = branchState;
            int i1 = (state ^ 0x2f) + ((state & 0x2f) << 1);
            branchCounter = i1 % 128;
            if (i1 % 2 != 0) {
                int i2 = 51 / 0;
            }
            candidate = null;
        } else {
            candidate = iterator.next();
            if (!iterator.hasNext()) {
                int state = branchState;
                int i1 = ((state | 0x61) << 1) - (state ^ 0x61);
                branchCounter = i1 % 128;
                if (i1 % 2 != 0) {
                    int i2 = 5 % 4;
                }
            } else {
                Number endTime = ((SignalSnapshot) candidate).getSecondMillis();
                // A null end time counts as 0 during the comparison, so a snapshot without an end
                // time never beats one with a positive end time.
                long longValue = endTime != null ? endTime.longValue() : 0L;
                do {
                    Object next = iterator.next();
                    Number nextEndTime = ((SignalSnapshot) next).getSecondMillis();
                    long longValue2;
                    if (nextEndTime != null) {
                        int i1 = branchCounter + 61;
                        branchState = i1 % 128;
                        if (i1 % 2 == 0) {
                            nextEndTime.longValue();
                            throw null;
                        }
                        longValue2 = nextEndTime.longValue();
                    } else {
                        longValue2 = 0L;
                    }
                    // Strict less-than keeps the earliest of tied snapshots; for end times 5, 9, 9
                    // the second snapshot is chosen.
                    if (longValue < longValue2) {
                        int state = branchState;
                        int i1 = (state ^ 0xb) + ((state & 0xb) << 1);
                        branchCounter = i1 % 128;
                        int i2 = i1 % 2;
                        candidate = next;
                        longValue = longValue2;
                    }
                } while (iterator.hasNext());
                int state = branchState;
                int i1 = (state & 0x47) + (state | 0x47);
                branchCounter = i1 % 128;
                if (i1 % 2 != 0) {
                    ((Object) null).hashCode();
                    throw null;
                }
            }
        }
        // candidate is null only when the list was empty.
        SignalSnapshot signalSnapshot = (SignalSnapshot) candidate;
        if (signalSnapshot != null) {
            int i1 = branchState + 119;
            branchCounter = i1 % 128;
            if (i1 % 2 != 0) {
                Long endTime = signalSnapshot.getSecondMillis();
                throw null;
            }
            // For an end of 1500 and a start of 1200 the result is 300. If the chosen snapshot
            // lacks either time, number stays null and 0 is returned, so 0 can mean an empty list,
            // a missing time or a true zero duration.
            Long endTime = signalSnapshot.getSecondMillis();
            if (endTime != null) {
                long longValue3 = ((Number) endTime).longValue();
                Long startTime = signalSnapshot.getFirstMillis();
                if (startTime != null) {
                    int counter = branchCounter;
                    int i2 = ((counter | 0x35) << 1) - (counter ^ 0x35);
                    branchState = i2 % 128;
                    int i3 = i2 % 2;
                    // This is plain long subtraction, so a start later than the end yields a
                    // negative duration.
                    number = longValue3 - ((Number) startTime).longValue();
                    int counter2 = branchCounter;
                    int i4 = (counter2 & 0x4d) + (counter2 | 0x4d);
                    branchState = i4 % 128;
                    int i5 = i4 % 2;
                } else {
                    int counter = branchCounter;
                    int i2 = (counter & 0x13) + (counter | 0x13);
                    branchState = i2 % 128;
                    int i3 = i2 % 2;
                }
            }
            if (number != null) {
                int counter = branchCounter;
                int i2 = (counter & 0x23) + (counter | 0x23);
                branchState = i2 % 128;
                int i3 = i2 % 2;
                return number.longValue();
            }
        }
        return 0L;
    }

    // Number of snapshots that carry a label
    private static final int countLabeled(List<SignalSnapshot> list) {
        int i = 2 % 2;
        int i2 = branchCounter + 111;
        int i3 = i2 % 128;
        branchState = i3;
        int i4 = i2 % 2;
        Iterable<SignalSnapshot> iterable = list;
        // A Collection that reports itself empty returns 0 at once without creating an iterator.
        // Any other iterable goes through the loop, which also yields 0 when there is nothing to
        // read.
        if (iterable instanceof Collection) {
            int i5 = ((i3 | 0xd) << 1) - (i3 ^ 0xd);
            branchCounter = i5 % 128;
            if (i5 % 2 != 0) {
                ((Collection) iterable).isEmpty();
                throw null;
            }
            if (((Collection) iterable).isEmpty()) {
                return 0;
            }
        }
        Iterator<SignalSnapshot> iterator = iterable.iterator();
        int count = 0;
        while (iterator.hasNext()) {
            int counter = branchCounter;
            int i5 = ((counter | 0x23) << 1) - (counter ^ 0x23);
            branchState = i5 % 128;
            if (i5 % 2 == 0) {
                String label = iterator.next().getPrimaryLabel();
                throw null;
            }
            int matched;
            // Only the primary label is checked: a snapshot counts when that label is non-null,
            // whatever its content.
            if (iterator.next().getPrimaryLabel() != null) {
                int counter2 = branchCounter;
                int i7 = (counter2 & 0x67) + (counter2 | 0x67);
                branchState = i7 % 128;
                int i8 = i7 % 2;
                matched = 1;
            } else {
                int i7 = branchCounter + 111;
                branchState = i7 % 128;
                int i8 = i7 % 2;
                matched = 0;
            }
            if (matched != 1) {
                continue;
            }
            // (c | 1) + (c & 1) equals c + 1; for c = 2 it gives 3 + 0 = 3, and for c = 3 it gives
            // 3 + 1 = 4.
            count = (count | 1) + (count & 1);
            // After Integer.MAX_VALUE matches the increment wraps negative, and
            // CollectionsKt.throwCountOverflow raises an ArithmeticException instead of returning
            // a wrong count.
            if (count < 0) {
                CollectionsKt.throwCountOverflow();
                int counter2 = branchCounter;
                int i7 = (counter2 & 0x2b) + (counter2 | 0x2b);
                branchState = i7 % 128;
                int i8 = i7 % 2;
            }
        }
        int i5 = branchCounter + 109;
        branchState = i5 % 128;
        int i6 = i5 % 2;
        return count;
    }

    /**
     * The list should hold SignalSnapshot elements. The first seed goes to parameter i1, and the
     * later three go to i, i3 and i5 in the order the arguments are evaluated. The result is
     * unboxed from Integer, so these constants must lead dispatch into the count branch.
     */
    public static final int getLabeledCount(List list) {
        Object[] objArr = {list};
        int seed = SeedSource.nextSeed();
        return ((Integer) dispatch(SeedSource.nextSeed(), seed, -1719091942, SeedSource.nextSeed(), 1719091943,
                objArr, SeedSource.nextSeed())).intValue();
    }

    /**
     * The seeds are drawn in the same order as in getLabeledCount. The result is unboxed from
     * Long, so this constant pair must lead dispatch into latestDurationBoxed.
     */
    public static final long getLatestDuration(List list) {
        Object[] objArr = {list};
        int seed = SeedSource.nextSeed();
        return ((Long) dispatch(SeedSource.nextSeed(), seed, -1583343660, SeedSource.nextSeed(), 1583343660,
                objArr, SeedSource.nextSeed())).longValue();
    }
}
