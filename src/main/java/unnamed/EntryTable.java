package unnamed;

/**
 * Table of int triples (kind, count, metaA) indexed by
 * {@code [groupIdx][subIdx][entryIdx][field]}.
 *
 * @see #populate()
 */
public final class EntryTable {

    public int cursorIdx;
    public int subIdx;
    public int groupIdx;
    public int[][][][] entries;

    /** Fills groups 21 to 30, sub-indices 1 to 7. */
    public final void populate() {
        subIdx = 0;
        groupIdx = 0;
        cursorIdx = 0;
        entries = new int[0x34][][][];

        // ─────────────────────────────────────────────────────────────────
        //  group 21
        // ─────────────────────────────────────────────────────────────────
        groupIdx = 0x15;
        subIdx = 1;
        entries[groupIdx] = new int[8][][];
        entries[groupIdx][subIdx] = new int[2][3];
        setEntry(groupIdx, subIdx, 0, Layout.bulkSecondary, 0x10, 4);
        setEntry(groupIdx, subIdx, 1, Layout.mediumPrimary, 6, 4);
        subIdx = 2;
        entries[groupIdx][subIdx] = new int[4][3];
        setEntry(groupIdx, subIdx, 0, Layout.bulkPrimary, 0x17, 4);
        setEntry(groupIdx, subIdx, 1, Layout.mediumSecondary, 6, 4);
        setEntry(groupIdx, subIdx, 2, Layout.singleSecondary, 1, 4);
        setEntry(groupIdx, subIdx, 3, Layout.tieredExtra, 8, 1);
        subIdx = 3;
        entries[groupIdx][subIdx] = new int[3][3];
        setEntry(groupIdx, subIdx, 0, Layout.bulkPrimary, 0x18, 4);
        setEntry(groupIdx, subIdx, 1, Layout.singlePrimary, 1, 4);
        setEntry(groupIdx, subIdx, 2, Layout.tieredExtra, 7, 1);
        subIdx = 4;
        entries[groupIdx][subIdx] = new int[4][3];
        setEntry(groupIdx, subIdx, 0, Layout.bulkSecondary, 0x18, 4);
        setEntry(groupIdx, subIdx, 1, Layout.mediumSecondary, 6, 4);
        setEntry(groupIdx, subIdx, 2, Layout.singleSecondary, 1, 4);
        setEntry(groupIdx, subIdx, 3, Layout.tieredExtra, 8, 1);
        subIdx = 5;
        entries[groupIdx][subIdx] = new int[4][3];
        setEntry(groupIdx, subIdx, 0, Layout.singleSecondary, 1, 4);
        setEntry(groupIdx, subIdx, 1, Layout.scaledSecondary, 18, 4);
        setEntry(groupIdx, subIdx, 2, Layout.tieredExtra, 8, 1);
        setEntry(groupIdx, subIdx, 3, Layout.smallExtra, 3, 2);
        subIdx = 6;
        entries[groupIdx][subIdx] = new int[4][3];
        setEntry(groupIdx, subIdx, 0, Layout.singlePrimary, 1, 4);
        setEntry(groupIdx, subIdx, 1, Layout.scaledPrimary, 0x14, 4);
        setEntry(groupIdx, subIdx, 2, Layout.tieredExtra, 10, 2);
        setEntry(groupIdx, subIdx, 3, Layout.smallExtra, 1, 2);
        subIdx = 7;
        entries[groupIdx][subIdx] = new int[4][3];
        setEntry(groupIdx, subIdx, 0, Layout.singleSecondary, 1, 4);
        setEntry(groupIdx, subIdx, 1, Layout.scaledSecondary, 13, 4);
        setEntry(groupIdx, subIdx, 2, Layout.tieredExtra, 12, 2);
        setEntry(groupIdx, subIdx, 3, Layout.smallExtra, 2, 2);

        // ─────────────────────────────────────────────────────────────────
        //  group 22
        // ─────────────────────────────────────────────────────────────────
        groupIdx = 0x16;
        subIdx = 1;
        entries[groupIdx] = new int[8][][];
        entries[groupIdx][subIdx] = new int[3][3];
        setEntry(groupIdx, subIdx, 0, Layout.bulkPrimary, 18, 4);
        setEntry(groupIdx, subIdx, 1, Layout.singlePrimary, 1, 4);
        setEntry(groupIdx, subIdx, 2, Layout.tieredExtra, 6, 2);
        subIdx = 2;
        entries[groupIdx][subIdx] = new int[4][3];
        setEntry(groupIdx, subIdx, 0, Layout.bulkSecondary, 18, 4);
        setEntry(groupIdx, subIdx, 1, Layout.mediumPrimary, 7, 4);
        setEntry(groupIdx, subIdx, 2, Layout.singleSecondary, 1, 4);
        setEntry(groupIdx, subIdx, 3, Layout.tieredExtra, 6, 2);
        subIdx = 3;
        entries[groupIdx][subIdx] = new int[3][3];
        setEntry(groupIdx, subIdx, 0, Layout.bulkSecondary, 15, 4);
        setEntry(groupIdx, subIdx, 1, Layout.singleSecondary, 1, 4);
        setEntry(groupIdx, subIdx, 2, Layout.tieredExtra, 10, 3);
        subIdx = 4;
        entries[groupIdx][subIdx] = new int[4][3];
        setEntry(groupIdx, subIdx, 0, Layout.bulkPrimary, 19, 4);
        setEntry(groupIdx, subIdx, 1, Layout.singlePrimary, 1, 4);
        setEntry(groupIdx, subIdx, 2, Layout.tieredExtra, 16, 3);
        setEntry(groupIdx, subIdx, 3, Layout.smallExtra, 2, 2);
        subIdx = 5;
        entries[groupIdx][subIdx] = new int[4][3];
        setEntry(groupIdx, subIdx, 0, Layout.bulkPrimary, 21, 4);
        setEntry(groupIdx, subIdx, 1, Layout.singleSecondary, 1, 4);
        setEntry(groupIdx, subIdx, 2, Layout.tieredExtra, 6, 3);
        setEntry(groupIdx, subIdx, 3, Layout.smallExtra, 2, 2);
        subIdx = 6;
        entries[groupIdx][subIdx] = new int[4][3];
        setEntry(groupIdx, subIdx, 0, Layout.bulkPrimary, 0x1D, 4);
        setEntry(groupIdx, subIdx, 1, Layout.mediumSecondary, 4, 4);
        setEntry(groupIdx, subIdx, 2, Layout.singlePrimary, 1, 4);
        setEntry(groupIdx, subIdx, 3, Layout.smallExtra, 4, 2);
        subIdx = 7;
        entries[groupIdx][subIdx] = new int[6][3];
        setEntry(groupIdx, subIdx, 0, Layout.bulkPrimary, 19, 4);
        setEntry(groupIdx, subIdx, 1, Layout.mediumSecondary, 6, 4);
        setEntry(groupIdx, subIdx, 2, Layout.singleSecondary, 1, 4);
        setEntry(groupIdx, subIdx, 3, Layout.tieredExtra, 14, 3);
        setEntry(groupIdx, subIdx, 4, Layout.smallExtra, 4, 2);

        // ─────────────────────────────────────────────────────────────────
        //  group 23
        // ─────────────────────────────────────────────────────────────────
        groupIdx = 0x17;
        subIdx = 1;
        entries[groupIdx] = new int[8][][];
        entries[groupIdx][subIdx] = new int[3][3];
        setEntry(groupIdx, subIdx, 0, Layout.bulkSecondary, 0x11, 4);
        setEntry(groupIdx, subIdx, 1, Layout.mediumSecondary, 5, 4);
        setEntry(groupIdx, subIdx, 2, Layout.singlePrimary, 1, 4);
        subIdx = 2;
        entries[groupIdx][subIdx] = new int[4][3];
        setEntry(groupIdx, subIdx, 0, Layout.bulkSecondary, 0x18, 4);
        setEntry(groupIdx, subIdx, 1, Layout.mediumSecondary, 6, 4);
        setEntry(groupIdx, subIdx, 2, Layout.singlePrimary, 1, 4);
        setEntry(groupIdx, subIdx, 3, Layout.smallExtra, 2, 2);
        subIdx = 3;
        entries[groupIdx][subIdx] = new int[4][3];
        setEntry(groupIdx, subIdx, 0, Layout.bulkSecondary, 0x19, 4);
        setEntry(groupIdx, subIdx, 1, Layout.mediumSecondary, 6, 4);
        setEntry(groupIdx, subIdx, 2, Layout.singleSecondary, 1, 4);
        setEntry(groupIdx, subIdx, 3, Layout.smallExtra, 2, 2);
        subIdx = 4;
        entries[groupIdx][subIdx] = new int[4][3];
        setEntry(groupIdx, subIdx, 0, Layout.bulkPrimary, 0x16, 4);
        setEntry(groupIdx, subIdx, 1, Layout.mediumSecondary, 5, 4);
        setEntry(groupIdx, subIdx, 2, Layout.singlePrimary, 1, 4);
        setEntry(groupIdx, subIdx, 3, Layout.smallExtra, 2, 2);
        subIdx = 5;
        entries[groupIdx][subIdx] = new int[4][3];
        setEntry(groupIdx, subIdx, 0, Layout.bulkSecondary, 0x15, 4);
        setEntry(groupIdx, subIdx, 1, Layout.mediumSecondary, 5, 4);
        setEntry(groupIdx, subIdx, 2, Layout.singleSecondary, 1, 4);
        setEntry(groupIdx, subIdx, 3, Layout.smallExtra, 2, 2);
        subIdx = 6;
        entries[groupIdx][subIdx] = new int[4][3];
        setEntry(groupIdx, subIdx, 0, Layout.singlePrimary, 1, 4);
        setEntry(groupIdx, subIdx, 1, Layout.scaledPrimary, 0x11, 4);
        setEntry(groupIdx, subIdx, 2, Layout.tieredExtra, 15, 4);
        setEntry(groupIdx, subIdx, 3, Layout.smallExtra, 3, 2);
        subIdx = 7;
        entries[groupIdx][subIdx] = new int[4][3];
        setEntry(groupIdx, subIdx, 0, Layout.singleSecondary, 1, 4);
        setEntry(groupIdx, subIdx, 1, Layout.scaledPrimary, 0x19, 4);
        setEntry(groupIdx, subIdx, 2, Layout.tieredExtra, 0x11, 4);
        setEntry(groupIdx, subIdx, 3, Layout.smallExtra, 4, 2);

        // ─────────────────────────────────────────────────────────────────
        //  group 24
        // ─────────────────────────────────────────────────────────────────
        groupIdx = 0x18;
        subIdx = 1;
        entries[groupIdx] = new int[8][][];
        entries[groupIdx][subIdx] = new int[1][3];
        setEntry(groupIdx, subIdx, 0, Layout.bulkPrimary, 0x18, 4);
        subIdx = 2;
        entries[groupIdx][subIdx] = new int[8][3];
        setEntry(groupIdx, subIdx, 0, Layout.bulkPrimary, 0x1C, 4);
        setEntry(groupIdx, subIdx, 1, Layout.singleSecondary, 1, 4);
        subIdx = 3;
        entries[groupIdx][subIdx] = new int[4][3];
        setEntry(groupIdx, subIdx, 0, Layout.bulkPrimary, 0x12, 4);
        setEntry(groupIdx, subIdx, 1, Layout.mediumSecondary, 4, 4);
        setEntry(groupIdx, subIdx, 2, Layout.singleSecondary, 1, 4);
        setEntry(groupIdx, subIdx, 3, Layout.tieredExtra, 0x14, 4);
        subIdx = 4;
        entries[groupIdx][subIdx] = new int[4][3];
        setEntry(groupIdx, subIdx, 0, Layout.bulkPrimary, 0x12, 4);
        setEntry(groupIdx, subIdx, 1, Layout.mediumSecondary, 4, 4);
        setEntry(groupIdx, subIdx, 2, Layout.singleSecondary, 1, 4);
        setEntry(groupIdx, subIdx, 3, Layout.tieredExtra, 0x11, 4);
        subIdx = 5;
        entries[groupIdx][subIdx] = new int[5][3];
        setEntry(groupIdx, subIdx, 0, Layout.bulkSecondary, 0xC, 4);
        setEntry(groupIdx, subIdx, 1, Layout.mediumSecondary, 5, 4);
        setEntry(groupIdx, subIdx, 2, Layout.singlePrimary, 1, 4);
        setEntry(groupIdx, subIdx, 3, Layout.tieredExtra, 0xD, 4);
        setEntry(groupIdx, subIdx, 4, Layout.smallExtra, 1, 2);
        subIdx = 6;
        entries[groupIdx][subIdx] = new int[4][3];
        setEntry(groupIdx, subIdx, 0, Layout.bulkPrimary, 0x15, 4);
        setEntry(groupIdx, subIdx, 1, Layout.mediumSecondary, 4, 4);
        setEntry(groupIdx, subIdx, 2, Layout.singleSecondary, 1, 4);
        setEntry(groupIdx, subIdx, 3, Layout.smallExtra, 2, 2);
        subIdx = 7;
        entries[groupIdx][subIdx] = new int[65][3];
        setEntry(groupIdx, subIdx, 0, Layout.bulkPrimary, 0xA, 4);
        setEntry(groupIdx, subIdx, 1, Layout.singlePrimary, 1, 4);
        setEntry(groupIdx, subIdx, 2, Layout.scaledPrimary, 0xF, 4);
        setEntry(groupIdx, subIdx, 3, Layout.tieredExtra, 0xF, 4);
        setEntry(groupIdx, subIdx, 4, Layout.smallExtra, 2, 2);

        // ─────────────────────────────────────────────────────────────────
        //  group 25
        // ─────────────────────────────────────────────────────────────────
        groupIdx = 0x19;
        subIdx = 1;
        entries[groupIdx] = new int[8][][];
        entries[groupIdx][subIdx] = new int[3][3];
        setEntry(groupIdx, subIdx, 0, Layout.bulkSecondary, 0x1C, 4);
        setEntry(groupIdx, subIdx, 1, Layout.mediumPrimary, 5, 4);
        setEntry(groupIdx, subIdx, 2, Layout.singleSecondary, 1, 4);
        subIdx = 2;
        entries[groupIdx][subIdx] = new int[3][3];
        setEntry(groupIdx, subIdx, 0, Layout.bulkSecondary, 0x15, 4);
        setEntry(groupIdx, subIdx, 1, Layout.mediumPrimary, 5, 4);
        setEntry(groupIdx, subIdx, 2, Layout.singlePrimary, 1, 4);
        subIdx = 3;
        entries[groupIdx][subIdx] = new int[3][3];
        setEntry(groupIdx, subIdx, 0, Layout.bulkSecondary, 0x1B, 4);
        setEntry(groupIdx, subIdx, 1, Layout.mediumPrimary, 5, 4);
        setEntry(groupIdx, subIdx, 2, Layout.singleSecondary, 1, 4);
        subIdx = 4;
        entries[groupIdx][subIdx] = new int[3][3];
        setEntry(groupIdx, subIdx, 0, Layout.bulkSecondary, 0x16, 4);
        setEntry(groupIdx, subIdx, 1, Layout.mediumSecondary, 4, 4);
        setEntry(groupIdx, subIdx, 2, Layout.singlePrimary, 1, 4);
        subIdx = 5;
        entries[groupIdx][subIdx] = new int[4][3];
        setEntry(groupIdx, subIdx, 0, Layout.singleSecondary, 1, 4);
        setEntry(groupIdx, subIdx, 1, Layout.scaledSecondary, 18, 4);
        setEntry(groupIdx, subIdx, 2, Layout.tieredExtra, 0x14, 4);
        setEntry(groupIdx, subIdx, 3, Layout.smallExtra, 2, 2);
        subIdx = 6;
        entries[groupIdx][subIdx] = new int[4][3];
        setEntry(groupIdx, subIdx, 0, Layout.singlePrimary, 1, 4);
        setEntry(groupIdx, subIdx, 1, Layout.scaledSecondary, 0xF, 4);
        setEntry(groupIdx, subIdx, 2, Layout.tieredExtra, 0x14, 4);
        setEntry(groupIdx, subIdx, 3, Layout.smallExtra, 3, 2);
        subIdx = 7;
        entries[groupIdx][subIdx] = new int[4][3];
        setEntry(groupIdx, subIdx, 0, Layout.singleSecondary, 1, 4);
        setEntry(groupIdx, subIdx, 1, Layout.scaledSecondary, 0x14, 4);
        setEntry(groupIdx, subIdx, 2, Layout.tieredExtra, 0x17, 4);
        setEntry(groupIdx, subIdx, 3, Layout.smallExtra, 3, 2);

        // ─────────────────────────────────────────────────────────────────
        //  group 26
        // ─────────────────────────────────────────────────────────────────
        groupIdx = 0x1A;
        subIdx = 1;
        entries[groupIdx] = new int[8][][];
        entries[groupIdx][subIdx] = new int[4][3];
        setEntry(groupIdx, subIdx, 0, Layout.bulkPrimary, 0x10, 4);
        setEntry(groupIdx, subIdx, 1, Layout.bulkSecondary, 0x10, 4);
        setEntry(groupIdx, subIdx, 2, Layout.singlePrimary, 1, 4);
        setEntry(groupIdx, subIdx, 3, Layout.singleSecondary, 1, 4);
        subIdx = 2;
        entries[groupIdx][subIdx] = new int[4][3];
        setEntry(groupIdx, subIdx, 0, Layout.bulkPrimary, 0xA, 4);
        setEntry(groupIdx, subIdx, 1, Layout.singlePrimary, 1, 4);
        setEntry(groupIdx, subIdx, 2, Layout.singleSecondary, 1, 4);
        setEntry(groupIdx, subIdx, 3, Layout.smallExtra, 2, 2);
        subIdx = 3;
        entries[groupIdx][subIdx] = new int[5][3];
        setEntry(groupIdx, subIdx, 0, Layout.bulkSecondary, 8, 4);
        setEntry(groupIdx, subIdx, 1, Layout.mediumSecondary, 0x10, 4);
        setEntry(groupIdx, subIdx, 2, Layout.singlePrimary, 1, 4);
        setEntry(groupIdx, subIdx, 3, Layout.singleSecondary, 1, 4);
        setEntry(groupIdx, subIdx, 4, Layout.smallExtra, 2, 2);
        subIdx = 4;
        entries[groupIdx][subIdx] = new int[5][3];
        setEntry(groupIdx, subIdx, 0, Layout.bulkPrimary, 0x17, 4);
        setEntry(groupIdx, subIdx, 1, Layout.bulkSecondary, 0x17, 4);
        setEntry(groupIdx, subIdx, 2, Layout.singlePrimary, 1, 4);
        setEntry(groupIdx, subIdx, 3, Layout.singleSecondary, 1, 4);
        setEntry(groupIdx, subIdx, 4, Layout.smallExtra, 2, 2);
        subIdx = 5;
        entries[groupIdx][subIdx] = new int[5][3];
        setEntry(groupIdx, subIdx, 0, Layout.mediumPrimary, 7, 4);
        setEntry(groupIdx, subIdx, 1, Layout.singlePrimary, 1, 4);
        setEntry(groupIdx, subIdx, 2, Layout.singleSecondary, 1, 4);
        setEntry(groupIdx, subIdx, 3, Layout.tieredExtra, 0xF, 4);
        setEntry(groupIdx, subIdx, 4, Layout.smallExtra, 3, 2);
        subIdx = 6;
        entries[groupIdx][subIdx] = new int[5][3];
        setEntry(groupIdx, subIdx, 0, Layout.mediumPrimary, 7, 4);
        setEntry(groupIdx, subIdx, 1, Layout.singlePrimary, 1, 4);
        setEntry(groupIdx, subIdx, 2, Layout.singleSecondary, 1, 4);
        setEntry(groupIdx, subIdx, 3, Layout.tieredExtra, 0xE, 4);
        setEntry(groupIdx, subIdx, 4, Layout.smallExtra, 3, 2);
        subIdx = 7;
        entries[groupIdx][subIdx] = new int[6][3];
        setEntry(groupIdx, subIdx, 0, Layout.bulkPrimary, 0x24, 4);
        setEntry(groupIdx, subIdx, 1, Layout.mediumPrimary, 0xD, 4);
        setEntry(groupIdx, subIdx, 2, Layout.singlePrimary, 1, 4);
        setEntry(groupIdx, subIdx, 3, Layout.singleSecondary, 1, 4);
        setEntry(groupIdx, subIdx, 4, Layout.smallExtra, 4, 2);
        setEntry(groupIdx, subIdx, 5, Layout.smallExtra, 1, 10);

        // ─────────────────────────────────────────────────────────────────
        //  group 27
        // ─────────────────────────────────────────────────────────────────
        groupIdx = 0x1B;
        subIdx = 1;
        entries[groupIdx] = new int[8][][];
        entries[groupIdx][subIdx] = new int[3][3];
        setEntry(groupIdx, subIdx, 0, Layout.bulkSecondary, 0x14, 4);
        setEntry(groupIdx, subIdx, 1, Layout.mediumSecondary, 5, 4);
        setEntry(groupIdx, subIdx, 2, Layout.singlePrimary, 1, 4);
        subIdx = 2;
        entries[groupIdx][subIdx] = new int[4][3];
        setEntry(groupIdx, subIdx, 0, Layout.bulkSecondary, 0x17, 4);
        setEntry(groupIdx, subIdx, 1, Layout.mediumSecondary, 5, 4);
        setEntry(groupIdx, subIdx, 2, Layout.singleSecondary, 1, 4);
        setEntry(groupIdx, subIdx, 3, Layout.smallExtra, 2, 2);
        subIdx = 3;
        entries[groupIdx][subIdx] = new int[4][3];
        setEntry(groupIdx, subIdx, 0, Layout.bulkSecondary, 0x20, 4);
        setEntry(groupIdx, subIdx, 1, Layout.mediumSecondary, 6, 4);
        setEntry(groupIdx, subIdx, 2, Layout.singlePrimary, 1, 4);
        setEntry(groupIdx, subIdx, 3, Layout.smallExtra, 2, 2);
        subIdx = 4;
        entries[groupIdx][subIdx] = new int[4][3];
        setEntry(groupIdx, subIdx, 0, Layout.bulkSecondary, 0x20, 4);
        setEntry(groupIdx, subIdx, 1, Layout.mediumSecondary, 8, 4);
        setEntry(groupIdx, subIdx, 2, Layout.singleSecondary, 1, 4);
        setEntry(groupIdx, subIdx, 3, Layout.smallExtra, 3, 2);
        subIdx = 5;
        entries[groupIdx][subIdx] = new int[4][3];
        setEntry(groupIdx, subIdx, 0, Layout.bulkSecondary, 8, 4);
        setEntry(groupIdx, subIdx, 1, Layout.mediumSecondary, 5, 4);
        setEntry(groupIdx, subIdx, 2, Layout.singlePrimary, 1, 4);
        setEntry(groupIdx, subIdx, 3, Layout.smallExtra, 3, 2);
        subIdx = 6;
        entries[groupIdx][subIdx] = new int[4][3];
        setEntry(groupIdx, subIdx, 0, Layout.bulkSecondary, 0x1F, 4);
        setEntry(groupIdx, subIdx, 1, Layout.mediumSecondary, 8, 4);
        setEntry(groupIdx, subIdx, 2, Layout.singlePrimary, 1, 4);
        setEntry(groupIdx, subIdx, 3, Layout.smallExtra, 3, 2);
        subIdx = 7;
        entries[groupIdx][subIdx] = new int[4][3];
        setEntry(groupIdx, subIdx, 0, Layout.singleSecondary, 1, 4);
        setEntry(groupIdx, subIdx, 1, Layout.scaledPrimary, 0x14, 4);
        setEntry(groupIdx, subIdx, 2, Layout.scaledSecondary, 0x14, 4);
        setEntry(groupIdx, subIdx, 3, Layout.smallExtra, 3, 2);

        // ─────────────────────────────────────────────────────────────────
        //  group 28
        // ─────────────────────────────────────────────────────────────────
        groupIdx = 0x1C;
        subIdx = 1;
        entries[groupIdx] = new int[8][][];
        entries[groupIdx][subIdx] = new int[3][3];
        setEntry(groupIdx, subIdx, 0, Layout.bulkSecondary, 0x1A, 4);
        setEntry(groupIdx, subIdx, 1, Layout.mediumPrimary, 6, 4);
        setEntry(groupIdx, subIdx, 2, Layout.singleSecondary, 1, 4);
        subIdx = 2;
        entries[groupIdx][subIdx] = new int[4][3];
        setEntry(groupIdx, subIdx, 0, Layout.bulkSecondary, 0x1F, 4);
        setEntry(groupIdx, subIdx, 1, Layout.mediumPrimary, 6, 4);
        setEntry(groupIdx, subIdx, 2, Layout.singlePrimary, 1, 4);
        setEntry(groupIdx, subIdx, 3, Layout.smallExtra, 2, 2);
        subIdx = 3;
        entries[groupIdx][subIdx] = new int[4][3];
        setEntry(groupIdx, subIdx, 0, Layout.bulkSecondary, 0x20, 4);
        setEntry(groupIdx, subIdx, 1, Layout.mediumPrimary, 6, 4);
        setEntry(groupIdx, subIdx, 2, Layout.singleSecondary, 1, 4);
        setEntry(groupIdx, subIdx, 3, Layout.smallExtra, 2, 2);
        subIdx = 4;
        entries[groupIdx][subIdx] = new int[8][3];
        setEntry(groupIdx, subIdx, 0, Layout.bulkSecondary, 0x1A, 4);
        setEntry(groupIdx, subIdx, 1, Layout.mediumPrimary, 6, 4);
        setEntry(groupIdx, subIdx, 2, Layout.singlePrimary, 1, 4);
        setEntry(groupIdx, subIdx, 3, Layout.smallExtra, 2, 2);
        subIdx = 5;
        entries[groupIdx][subIdx] = new int[4][3];
        setEntry(groupIdx, subIdx, 0, Layout.bulkSecondary, 0x16, 4);
        setEntry(groupIdx, subIdx, 1, Layout.mediumPrimary, 5, 4);
        setEntry(groupIdx, subIdx, 2, Layout.singleSecondary, 1, 4);
        setEntry(groupIdx, subIdx, 3, Layout.smallExtra, 3, 2);
        subIdx = 6;
        entries[groupIdx][subIdx] = new int[5][3];
        setEntry(groupIdx, subIdx, 0, Layout.mediumPrimary, 7, 4);
        setEntry(groupIdx, subIdx, 1, Layout.singlePrimary, 1, 4);
        setEntry(groupIdx, subIdx, 2, Layout.scaledSecondary, 5, 4);
        setEntry(groupIdx, subIdx, 3, Layout.tieredExtra, 0x16, 4);
        setEntry(groupIdx, subIdx, 4, Layout.smallExtra, 3, 2);
        subIdx = 7;
        entries[groupIdx][subIdx] = new int[5][3];
        setEntry(groupIdx, subIdx, 0, Layout.mediumPrimary, 6, 4);
        setEntry(groupIdx, subIdx, 1, Layout.singleSecondary, 1, 4);
        setEntry(groupIdx, subIdx, 2, Layout.scaledSecondary, 0xB, 4);
        setEntry(groupIdx, subIdx, 3, Layout.tieredExtra, 0x19, 4);
        setEntry(groupIdx, subIdx, 4, Layout.smallExtra, 4, 2);

        // ─────────────────────────────────────────────────────────────────
        //  group 29
        // ─────────────────────────────────────────────────────────────────
        groupIdx = 0x1D;
        subIdx = 1;
        entries[groupIdx] = new int[8][][];
        entries[groupIdx][subIdx] = new int[3][3];
        setEntry(groupIdx, subIdx, 0, Layout.bulkPrimary, 0x14, 4);
        setEntry(groupIdx, subIdx, 1, Layout.mediumSecondary, 6, 4);
        setEntry(groupIdx, subIdx, 2, Layout.singlePrimary, 1, 4);
        subIdx = 2;
        entries[groupIdx][subIdx] = new int[5][3];
        setEntry(groupIdx, subIdx, 0, Layout.bulkPrimary, 0x27, 4);
        setEntry(groupIdx, subIdx, 2, Layout.mediumSecondary, 6, 4);
        setEntry(groupIdx, subIdx, 3, Layout.singleSecondary, 1, 4);
        setEntry(groupIdx, subIdx, 4, Layout.smallExtra, 2, 2);
        subIdx = 3;
        entries[groupIdx][subIdx] = new int[4][3];
        setEntry(groupIdx, subIdx, 0, Layout.bulkPrimary, 0x25, 4);
        setEntry(groupIdx, subIdx, 1, Layout.mediumSecondary, 6, 4);
        setEntry(groupIdx, subIdx, 2, Layout.singlePrimary, 1, 4);
        setEntry(groupIdx, subIdx, 3, Layout.smallExtra, 2, 2);
        subIdx = 4;
        entries[groupIdx][subIdx] = new int[4][3];
        setEntry(groupIdx, subIdx, 0, Layout.bulkPrimary, 0x27, 4);
        setEntry(groupIdx, subIdx, 1, Layout.mediumSecondary, 6, 4);
        setEntry(groupIdx, subIdx, 2, Layout.singleSecondary, 1, 4);
        setEntry(groupIdx, subIdx, 3, Layout.smallExtra, 2, 2);
        subIdx = 5;
        entries[groupIdx][subIdx] = new int[5][3];
        setEntry(groupIdx, subIdx, 0, Layout.mediumSecondary, 6, 4);
        setEntry(groupIdx, subIdx, 1, Layout.singlePrimary, 1, 4);
        setEntry(groupIdx, subIdx, 2, Layout.scaledSecondary, 7, 4);
        setEntry(groupIdx, subIdx, 3, Layout.tieredExtra, 0xD, 4);
        setEntry(groupIdx, subIdx, 4, Layout.smallExtra, 3, 2);
        subIdx = 6;
        entries[groupIdx][subIdx] = new int[5][3];
        setEntry(groupIdx, subIdx, 0, Layout.mediumSecondary, 6, 4);
        setEntry(groupIdx, subIdx, 1, Layout.singleSecondary, 1, 4);
        setEntry(groupIdx, subIdx, 2, Layout.scaledSecondary, 5, 4);
        setEntry(groupIdx, subIdx, 3, Layout.tieredExtra, 0x13, 4);
        setEntry(groupIdx, subIdx, 4, Layout.smallExtra, 3, 2);
        subIdx = 7;
        entries[groupIdx][subIdx] = new int[5][3];
        setEntry(groupIdx, subIdx, 0, Layout.mediumSecondary, 5, 4);
        setEntry(groupIdx, subIdx, 1, Layout.singlePrimary, 1, 4);
        setEntry(groupIdx, subIdx, 2, Layout.scaledSecondary, 0xC, 4);
        setEntry(groupIdx, subIdx, 3, Layout.tieredExtra, 0x14, 4);
        setEntry(groupIdx, subIdx, 4, Layout.smallExtra, 5, 2);

        // ─────────────────────────────────────────────────────────────────
        //  group 30
        // ─────────────────────────────────────────────────────────────────
        groupIdx = 0x1E;
        subIdx = 1;
        entries[groupIdx] = new int[8][][];
        entries[groupIdx][subIdx] = new int[3][3];
        setEntry(groupIdx, subIdx, 0, Layout.bulkPrimary, 0x15, 4);
        setEntry(groupIdx, subIdx, 1, Layout.mediumSecondary, 9, 4);
        setEntry(groupIdx, subIdx, 2, Layout.singlePrimary, 2, 4);
        subIdx = 2;
        entries[groupIdx][subIdx] = new int[4][3];
        setEntry(groupIdx, subIdx, 0, Layout.singleSecondary, 2, 4);
        setEntry(groupIdx, subIdx, 1, Layout.scaledSecondary, 0x15, 4);
        setEntry(groupIdx, subIdx, 2, Layout.tieredExtra, 7, 4);
        setEntry(groupIdx, subIdx, 3, Layout.tieredExtra, 8, 5);
        subIdx = 3;
        entries[groupIdx][subIdx] = new int[3][3];
        setEntry(groupIdx, subIdx, 0, Layout.bulkPrimary, 0xF, 4);
        setEntry(groupIdx, subIdx, 1, Layout.mediumSecondary, 6, 4);
        setEntry(groupIdx, subIdx, 2, Layout.singlePrimary, 1, 4);
        subIdx = 4;
        entries[groupIdx][subIdx] = new int[2][3];
        setEntry(groupIdx, subIdx, 0, Layout.bulkPrimary, 3, 4);
        setEntry(groupIdx, subIdx, 1, Layout.mediumPrimary, 6, 4);
        subIdx = 5;
        entries[groupIdx][subIdx] = new int[4][3];
        setEntry(groupIdx, subIdx, 0, Layout.bulkPrimary, 0x13, 4);
        setEntry(groupIdx, subIdx, 1, Layout.bulkSecondary, 0x1D, 4);
        setEntry(groupIdx, subIdx, 2, Layout.singlePrimary, 1, 4);
        setEntry(groupIdx, subIdx, 3, Layout.smallExtra, 2, 2);
        subIdx = 6;
        entries[groupIdx][subIdx] = new int[4][3];
        setEntry(groupIdx, subIdx, 0, Layout.bulkPrimary, 0x1D, 4);
        setEntry(groupIdx, subIdx, 1, Layout.mediumSecondary, 8, 4);
        setEntry(groupIdx, subIdx, 2, Layout.singlePrimary, 1, 4);
        setEntry(groupIdx, subIdx, 3, Layout.smallExtra, 2, 2);
        subIdx = 7;
        entries[groupIdx][subIdx] = new int[4][3];
        setEntry(groupIdx, subIdx, 0, Layout.mediumPrimary, 5, 4);
        setEntry(groupIdx, subIdx, 1, Layout.singlePrimary, 2, 4);
        setEntry(groupIdx, subIdx, 2, Layout.scaledPrimary, 0x22, 4);
        setEntry(groupIdx, subIdx, 3, Layout.smallExtra, 1, 3);
    }


    /** Stores one (kind, count, metaA) triple. */
    private void setEntry(int groupIdx, int spId, int entryIdx, int kind, int count, int metaA) {
        entries[groupIdx][spId][entryIdx][0] = kind;
        entries[groupIdx][spId][entryIdx][1] = count;
        entries[groupIdx][spId][entryIdx][2] = metaA;
    }
}
