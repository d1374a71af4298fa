/*
 * Serves a fixed set of strings, each read once from a ProcessState key object when the class
 * initializes and then returned by a getter. Some getters return their field directly. The others
 * pass a selector and offset pair plus four SeedHolder.nextSeed() values to dispatch, whose switch
 * picks one of six cases or the default, and several of those cases hand off to private read
 * helpers. Every label read also advances the shared counters flagB and stateIndex, which later
 * calls read, so the calls interleave through that state. The strings never change after
 * initialization because their fields are final.
 */
package com.zalmeza.android.fpjs_pro_internal;

public final class ConstantStrings {
    /**
     * Read only by the static initializer, which derives tempCounter from it.
     */
    private static int flagA = 1;
    /**
     * flagB and stateIndex are rewritten on each label read, each time to a sum taken modulo 128.
     * Both start non-negative and only positive constants are ever added, so they stay in 0..127.
     */
    private static int flagB = 1;
    private static int stateIndex;
    /**
     * All of these are resolved once, in declaration order, during class initialization. If a
     * ProcessState lookup throws, the class fails to initialize.
     */
    private static final String primaryLabel = ProcessState.PrimaryKey.INSTANCE.getValue();
    private static final String secondaryLabel = ProcessState.CookieKey.INSTANCE.getValue();
    private static final String tertiaryLabel = ProcessState.TertiaryKey.INSTANCE.getValue();
    private static final String quaternaryLabel = ProcessState.QuaternaryKey.INSTANCE.getValue();
    private static final String quinaryLabel = ProcessState.QuinaryKey.INSTANCE.getValue();
    private static final String octonaryLabel = ProcessState.OctonaryKey.INSTANCE.getValue();
    private static final String septenaryLabel = ProcessState.SeptenaryKey.INSTANCE.getValue();
    private static final String senaryLabel = ProcessState.SenaryKey.INSTANCE.getValue();
    private static final String nonaryLabel = ProcessState.NonaryKey.INSTANCE.getValue();
    private static final String stateLabel = ProcessState.StateKey.INSTANCE.getValue();
    private static final String headerLabel = ProcessState.HeaderKey.INSTANCE.getValue();
    private static final String footerLabel = ProcessState.FooterKey.INSTANCE.getValue();
    private static final String titleLabel = ProcessState.TitleKey.INSTANCE.getValue();
    private static final String subtitleLabel = ProcessState.SubtitleKey.INSTANCE.getValue();
    private static final String denaryLabel = ProcessState.DenaryKey.INSTANCE.getValue();
    private static int tempCounter;

    static {
        int i = flagA;
        // (a & b) + (a | b) equals a + b, so with flagA = 1 this is 1 + 59 = 60, and tempCounter
        // becomes 60.
        int i1 = (i & 0x3b) + (i | 0x3b);
        tempCounter = i1 % 128;
        if (i1 % 2 != 0) {
            int i2 = 18 / 0;
        }
    }

    public static final String getHeaderLabel() {
        int i = 2 % 2;
        int flag = flagB;
        // ((a | b) << 1) - (a ^ b) is another form of a + b. With flagB = 1, (1 | 93) << 1 = 186
        // and 1 ^ 93 = 92, giving 94, so stateIndex becomes 94.
        int i1 = ((flag | 0x5d) << 1) - (flag ^ 0x5d);
        int i2 = i1 % 128;
        stateIndex = i2;
        String label;
        if (i1 % 2 != 0) {
            label = headerLabel;
            int i3 = 26 / 0;
        } else {
            label = headerLabel;
        }
        // The next flagB is built from this call's new stateIndex plus 33, modulo 128, so the two
        // updates are chained.
        i2 += 33;
        flagB = i2 % 128;
        if (i2 % 2 == 0) {
            int i3 = 79 / 0;
        }
        return label;
    }

    // Picks the label for the given selector arguments.
    public static Object dispatch(int seed, int selector, int offset, int mask, int blend, int salt, Object[] args) {
        int i6 = ~offset;
        int i7 = ~selector;
        int i8 = ~mask;
        int i9 = ~(i7 | i8) | i6;
        int i10 = ~(i7 | offset | mask);
        int i11 = ~(mask | offset) | (~(i6 | i8) | i7);
        // The switch key mixes every argument, the seeds included, through wrapping 32-bit
        // multiplication, so the case reached depends on the exact values passed. Each public
        // getter that calls this method passes a selector and offset that add up to the number of
        // the case that returns its label. For example, 254175322 + -254175317 = 5 for the title
        // case.
        int i12 = selector + offset + blend + 62936680 * seed + -2032430997 * salt;
        int i13 = i12 * i12;
        int i14 = selector * 1175661207 - 43826732 + offset * 1175659659 + i9 * -774 + i10 * -774 + i11 * 774
                + blend * 1175660433 + seed * 1188219112 + salt * -816965221 + i13 * 1798373376;
        String label;
        switch (-476632153 * selector + 797966336 + 1756943451 * offset + i9 * -1030695846 + -1030695846 * i10
                + 1030695846 * i11 + -1507328000 * blend + -264241152 * seed + -222822400 * salt + 2040594432 * i13
                + i14 * i14 * 914292736) {
            // Returns primaryLabel; the two counter updates around it do not change the value.
            case 1:
                {
                    int i15 = 2 % 2;
                    int flag = flagB;
                    int i16 = flag + 71;
                    stateIndex = i16 % 128;
                    int i17 = i16 % 2;
                    String value = primaryLabel;
                    int i18 = flag + 121;
                    stateIndex = i18 % 128;
                    int i19 = i18 % 2;
                    return value;
                }
            case 2:
                // args is passed on to the read helpers, none of which reads it.
                return readTertiaryLabel(args);
            case 3:
                {
                    int i15 = 2 % 2;
                    int i16 = stateIndex + 41;
                    int i17 = i16 % 128;
                    flagB = i17;
                    int i18 = i16 % 2;
                    // Cases 3 and 5 set label and break to the shared return after the switch; the
                    // other cases return from inside it.
                    label = footerLabel;
                    // (x ^ y) + ((x & y) << 1) is x + y, so this adds 77 to the fresh flagB value.
                    int i19 = (i17 ^ 0x4d) + ((i17 & 0x4d) << 1);
                    stateIndex = i19 % 128;
                    int i20 = i19 % 2;
                    break;
                }
            case 4:
                return readStateLabel(args);
            case 5:
                {
                    int i15 = 2 % 2;
                    int i16 = flagB + 29;
                    int i17 = i16 % 128;
                    stateIndex = i17;
                    int i18 = i16 % 2;
                    label = titleLabel;
                    // Adds 119 (0x77) to the fresh stateIndex value before storing it in flagB.
                    int i19 = ((i17 | 0x77) << 1) - (i17 ^ 0x77);
                    flagB = i19 % 128;
                    int i20 = i19 % 2;
                    break;
                }
            case 6:
                return readSenaryLabel(args);
            default:
                // Any key outside 1 to 6 lands here. The quinary getter's selector and offset sum
                // to 0, which matches no case number.
                return readQuinaryLabel(args);
        }
        return label;
    }

    public static final String getSecondaryLabel() {
        int i = 2 % 2;
        int flag = flagB;
        // Adds 47 (0x2f) to flagB and stores the result in stateIndex.
        int i1 = ((flag | 0x2f) << 1) - (flag ^ 0x2f);
        stateIndex = i1 % 128;
        if (i1 % 2 != 0) {
            throw null;
        }
        return secondaryLabel;
    }

    private static Object readTertiaryLabel(Object[] args) {
        int i = 2 % 2;
        int state = stateIndex;
        // Adds 53 (0x35) to stateIndex for flagB, then adds 69 (0x45) to that to form the next
        // stateIndex.
        int i1 = (state ^ 0x35) + ((state & 0x35) << 1);
        int i2 = i1 % 128;
        flagB = i2;
        String label;
        if (i1 % 2 == 0) {
            label = tertiaryLabel;
            int i3 = 6 / 0;
        } else {
            label = tertiaryLabel;
        }
        int i3 = (i2 ^ 0x45) + ((i2 & 0x45) << 1);
        stateIndex = i3 % 128;
        int i4 = i3 % 2;
        return label;
    }

    public static final String getQuaternaryLabel() {
        int i = 2 % 2;
        int state = stateIndex;
        int i1 = (state ^ 0x45) + ((state & 0x45) << 1);
        int i2 = i1 % 128;
        flagB = i2;
        int i3 = i1 % 2;
        String label = quaternaryLabel;
        // 0x23 = 35 is added to the new flagB to form the next stateIndex.
        int i4 = (i2 ^ 0x23) + ((i2 & 0x23) << 1);
        stateIndex = i4 % 128;
        if (i4 % 2 != 0) {
            ((Object) null).hashCode();
            throw null;
        }
        return label;
    }

    private static Object readQuinaryLabel(Object[] args) {
        int i = 2 % 2;
        int i1 = stateIndex + 19;
        flagB = i1 % 128;
        if (i1 % 2 == 0) {
            throw null;
        }
        return quinaryLabel;
    }

    public static final String getOctonaryLabel() {
        int i = 2 % 2;
        int i1 = stateIndex + 39;
        flagB = i1 % 128;
        if (i1 % 2 == 0) {
            ((Object) null).hashCode();
            throw null;
        }
        return octonaryLabel;
    }

    public static final String getSeptenaryLabel() {
        int i = 2 % 2;
        int state = stateIndex;
        // Adds 101 (0x65) to stateIndex for flagB, then 125 (0x7d) to that for stateIndex.
        // Starting from 0, flagB becomes 101 and stateIndex becomes (101 + 125) % 128 = 98.
        int i1 = (state ^ 0x65) + ((state & 0x65) << 1);
        int i2 = i1 % 128;
        flagB = i2;
        int i3 = i1 % 2;
        String label = septenaryLabel;
        int i4 = (i2 & 0x7d) + (i2 | 0x7d);
        stateIndex = i4 % 128;
        int i5 = i4 % 2;
        return label;
    }

    private static Object readSenaryLabel(Object[] args) {
        int i = 2 % 2;
        int flag = flagB;
        // Adds 15 to flagB and stores it in stateIndex; 57 is then added to that for the next
        // flagB.
        int i1 = ((flag | 0xf) << 1) - (flag ^ 0xf);
        int i2 = i1 % 128;
        stateIndex = i2;
        if (i1 % 2 != 0) {
            ((Object) null).hashCode();
            throw null;
        }
        String label = senaryLabel;
        i2 += 57;
        flagB = i2 % 128;
        if (i2 % 2 == 0) {
            ((Object) null).hashCode();
            throw null;
        }
        return label;
    }

    public static final String getNonaryLabel() {
        int i = 2 % 2;
        int flag = flagB;
        // (flag & 1) + (flag | 1) is flag + 1.
        int i1 = (flag & 1) + (flag | 1);
        int i2 = stateIndex = i1 % 128;
        int i3 = i1 % 2;
        String label = nonaryLabel;
        int i4 = i2 + 29;
        flagB = i4 % 128;
        if (i4 % 2 == 0) {
            int i5 = 32 / 0;
        }
        return label;
    }

    private static Object readStateLabel(Object[] args) {
        int i = 2 % 2;
        int flag = flagB;
        // stateIndex first gets flagB + 21 (0x15) and is later overwritten with the original flagB
        // + 3, so only the second value remains.
        int i1 = (flag & 0x15) + (flag | 0x15);
        stateIndex = i1 % 128;
        if (i1 % 2 != 0) {
            throw null;
        }
        String label = stateLabel;
        flag += 3;
        stateIndex = flag % 128;
        if (flag % 2 != 0) {
            throw null;
        }
        return label;
    }

    public static final String getSubtitleLabel() {
        int i = 2 % 2;
        int i1 = flagB + 65;
        stateIndex = i1 % 128;
        int i2 = i1 % 2;
        String label = subtitleLabel;
        if (i2 != 0) {
            int i3 = 39 / 0;
        }
        return label;
    }

    public static final String getDenaryLabel() {
        int i = 2 % 2;
        int state = stateIndex;
        // flagB is written twice from the same starting stateIndex, first with +31 and then with
        // +41 (0x29); only the +41 value remains.
        int i1 = state + 31;
        flagB = i1 % 128;
        int i2 = i1 % 2;
        String label = denaryLabel;
        int i3 = (state & 0x29) + (state | 0x29);
        flagB = i3 % 128;
        if (i3 % 2 == 0) {
            throw null;
        }
        return label;
    }

    public static final String getTitleLabel() {
        Object[] args = new Object[0];
        // Java evaluates arguments left to right, so mask and blend draw the first two seeds, then
        // seed, then salt.
        int mask = SeedHolder.nextSeed();
        int blend = SeedHolder.nextSeed();
        return (String) dispatch(SeedHolder.nextSeed(), 254175322, -254175317, mask, blend,
                SeedHolder.nextSeed(), args);
    }

    public static final String getFooterLabel() {
        Object[] args = new Object[0];
        int mask = SeedHolder.nextSeed();
        int blend = SeedHolder.nextSeed();
        return (String) dispatch(SeedHolder.nextSeed(), 175334150, -175334147, mask, blend,
                SeedHolder.nextSeed(), args);
    }

    public static final String getStateLabel() {
        Object[] args = new Object[0];
        int mask = SeedHolder.nextSeed();
        int blend = SeedHolder.nextSeed();
        return (String) dispatch(SeedHolder.nextSeed(), 1499940174, -1499940170, mask, blend,
                SeedHolder.nextSeed(), args);
    }

    public static final String getSenaryLabel() {
        Object[] args = new Object[0];
        int mask = SeedHolder.nextSeed();
        int blend = SeedHolder.nextSeed();
        return (String) dispatch(SeedHolder.nextSeed(), -864773200, 864773206, mask, blend,
                SeedHolder.nextSeed(), args);
    }

    public static final String getQuinaryLabel() {
        Object[] args = new Object[0];
        int mask = SeedHolder.nextSeed();
        int blend = SeedHolder.nextSeed();
        return (String) dispatch(SeedHolder.nextSeed(), 2137067900, -2137067900, mask, blend,
                SeedHolder.nextSeed(), args);
    }

    public static final String getTertiaryLabel() {
        Object[] args = new Object[0];
        int mask = SeedHolder.nextSeed();
        int blend = SeedHolder.nextSeed();
        return (String) dispatch(SeedHolder.nextSeed(), 1059067314, -1059067312, mask, blend,
                SeedHolder.nextSeed(), args);
    }

    public static final String getPrimaryLabel() {
        Object[] args = new Object[0];
        int mask = SeedHolder.nextSeed();
        int blend = SeedHolder.nextSeed();
        return (String) dispatch(SeedHolder.nextSeed(), -1611028640, 1611028641, mask, blend,
                SeedHolder.nextSeed(), args);
    }
}
