/*
 * Builds a fixed table of int triples stored as entries[level][wave][row][field], where field 0 is
 * a Layout kind constant, field 1 a count and field 2 a unitLevel. All the work happens in
 * populate(). It first creates the outer array. Then, for each level from 21 to 30, it allocates
 * an 8-slot wave array, and for each wave from 1 to 7 it allocates that wave's rows and fills them
 * through setEntry. The level and wave fields act as the current position while filling. A level's
 * wave array must exist before its waves are allocated, and a wave's rows must exist before
 * setEntry writes into them. Until populate() runs, entries is null.
 */
package unnamed;

/**
 * Table of int triples (kind, count, unitLevel) indexed by
 * {@code [level][wave][entryIdx][field]}.
 *
 * @see #populate()
 */
public final class EntryTable {

    /**
     * populate() resets this to 0 at the start; nothing else in this class reads or changes it.
     */
    public int cursorIdx;
    /**
     * Cursor for the wave being filled. populate() steps it from 1 to 7 inside each level, so it
     * holds 7 when populate() returns.
     */
    public int wave;
    /**
     * Cursor for the level being filled, from 0x15 (21) to 0x1E (30). It holds 30 when populate()
     * returns.
     */
    public int level;
    /**
     * Null until populate() runs. The outer length is 0x34 (52), so indices 0 to 51 are in bounds,
     * but only levels 21 to 30 get arrays. Any other level, and wave slot 0 of each filled level,
     * stays null, so indexing further into those throws NullPointerException. Row arrays are sized
     * per wave, and any row that setEntry never writes keeps the {0, 0, 0} it was allocated with.
     */
    public int[][][][] entries;

    /** Fills levels 21 to 30, waves 1 to 7. */
    public final void populate() {
        // The cursors are reset first so that a repeated call starts from the same state. The new
        // outer array below then replaces any earlier table as a whole; a reference someone kept
        // to the old array still sees the old contents.
        wave = 0;
        level = 0;
        cursorIdx = 0;
        // Only the outer dimension is allocated here, so every level slot stays null until its
        // block below assigns it.
        entries = new int[0x34][][][];

        // ─────────────────────────────────────────────────────────────────
        //  level 21
        // ─────────────────────────────────────────────────────────────────
        level = 0x15;
        // Every level block follows the same order: set level, set wave to 1, allocate the 8-slot
        // wave array, then for each wave allocate its rows and call setEntry. If setEntry ran
        // before its row array was allocated, it would throw NullPointerException.
        wave = 1;
        // Eight slots give indices 0 to 7. Waves run from 1 to 7, so slot 0 is never assigned and
        // stays null.
        entries[level] = new int[8][][];
        // new int[2][3] creates two zero-filled rows of three ints, and setEntry overwrites each
        // field. For example, row 0 becomes {Layout.BINH_SI, 16, 4} because 0x10 is 16, and row 1
        // becomes {Layout.NA_THU, 6, 4}, so the counts in this wave add up to 22.
        entries[level][wave] = new int[2][3];
        setEntry(level, wave, 0, Layout.BINH_SI, 0x10, 4);
        setEntry(level, wave, 1, Layout.NA_THU, 6, 4);
        wave = 2;
        entries[level][wave] = new int[4][3];
        // Counts mix hex and decimal literals. 0x17 is 23, so this wave's counts add up to 23 + 6
        // + 1 + 8 = 38.
        setEntry(level, wave, 0, Layout.VO_SI, 0x17, 4);
        setEntry(level, wave, 1, Layout.PHAO_THU, 6, 4);
        setEntry(level, wave, 2, Layout.TRONG_QUAN, 1, 4);
        // The unitLevel column varies per row, with 4 in most rows and 1 here. Count and unitLevel
        // are independent, and setEntry applies no check across rows.
        setEntry(level, wave, 3, Layout.VU_CONG, 8, 1);
        wave = 3;
        entries[level][wave] = new int[3][3];
        setEntry(level, wave, 0, Layout.VO_SI, 0x18, 4);
        setEntry(level, wave, 1, Layout.NHAC_CONG, 1, 4);
        setEntry(level, wave, 2, Layout.VU_CONG, 7, 1);
        wave = 4;
        entries[level][wave] = new int[4][3];
        setEntry(level, wave, 0, Layout.BINH_SI, 0x18, 4);
        setEntry(level, wave, 1, Layout.PHAO_THU, 6, 4);
        setEntry(level, wave, 2, Layout.TRONG_QUAN, 1, 4);
        setEntry(level, wave, 3, Layout.VU_CONG, 8, 1);
        wave = 5;
        entries[level][wave] = new int[4][3];
        setEntry(level, wave, 0, Layout.TRONG_QUAN, 1, 4);
        setEntry(level, wave, 1, Layout.MAT_THAM, 18, 4);
        setEntry(level, wave, 2, Layout.VU_CONG, 8, 1);
        // BOSS rows in this table mostly carry unitLevel 2 and sit at the end of their wave's
        // filled rows. That is only how the data is laid out; setEntry enforces no such order.
        setEntry(level, wave, 3, Layout.BOSS, 3, 2);
        wave = 6;
        entries[level][wave] = new int[4][3];
        setEntry(level, wave, 0, Layout.NHAC_CONG, 1, 4);
        // 0x14 is 20, the same value written as plain 20 elsewhere.
        setEntry(level, wave, 1, Layout.HO_VE, 0x14, 4);
        setEntry(level, wave, 2, Layout.VU_CONG, 10, 2);
        setEntry(level, wave, 3, Layout.BOSS, 1, 2);
        wave = 7;
        entries[level][wave] = new int[4][3];
        setEntry(level, wave, 0, Layout.TRONG_QUAN, 1, 4);
        setEntry(level, wave, 1, Layout.MAT_THAM, 13, 4);
        setEntry(level, wave, 2, Layout.VU_CONG, 12, 2);
        setEntry(level, wave, 3, Layout.BOSS, 2, 2);

        // ─────────────────────────────────────────────────────────────────
        //  level 22
        // ─────────────────────────────────────────────────────────────────
        level = 0x16;
        // Level 22 repeats the same steps. Its first wave has three rows with counts 18 + 1 + 6 =
        // 25.
        wave = 1;
        // The wave array for each level is allocated right after level changes and before any wave
        // is built, so a level's waves are never written into the previous level's array.
        entries[level] = new int[8][][];
        entries[level][wave] = new int[3][3];
        setEntry(level, wave, 0, Layout.VO_SI, 18, 4);
        setEntry(level, wave, 1, Layout.NHAC_CONG, 1, 4);
        setEntry(level, wave, 2, Layout.VU_CONG, 6, 2);
        wave = 2;
        entries[level][wave] = new int[4][3];
        setEntry(level, wave, 0, Layout.BINH_SI, 18, 4);
        setEntry(level, wave, 1, Layout.NA_THU, 7, 4);
        setEntry(level, wave, 2, Layout.TRONG_QUAN, 1, 4);
        setEntry(level, wave, 3, Layout.VU_CONG, 6, 2);
        wave = 3;
        entries[level][wave] = new int[3][3];
        setEntry(level, wave, 0, Layout.BINH_SI, 15, 4);
        setEntry(level, wave, 1, Layout.TRONG_QUAN, 1, 4);
        setEntry(level, wave, 2, Layout.VU_CONG, 10, 3);
        wave = 4;
        entries[level][wave] = new int[4][3];
        setEntry(level, wave, 0, Layout.VO_SI, 19, 4);
        setEntry(level, wave, 1, Layout.NHAC_CONG, 1, 4);
        setEntry(level, wave, 2, Layout.VU_CONG, 16, 3);
        setEntry(level, wave, 3, Layout.BOSS, 2, 2);
        wave = 5;
        entries[level][wave] = new int[4][3];
        setEntry(level, wave, 0, Layout.VO_SI, 21, 4);
        setEntry(level, wave, 1, Layout.TRONG_QUAN, 1, 4);
        setEntry(level, wave, 2, Layout.VU_CONG, 6, 3);
        setEntry(level, wave, 3, Layout.BOSS, 2, 2);
        wave = 6;
        entries[level][wave] = new int[4][3];
        // 0x1D is 29, the largest count in level 22.
        setEntry(level, wave, 0, Layout.VO_SI, 0x1D, 4);
        setEntry(level, wave, 1, Layout.PHAO_THU, 4, 4);
        setEntry(level, wave, 2, Layout.NHAC_CONG, 1, 4);
        setEntry(level, wave, 3, Layout.BOSS, 4, 2);
        wave = 7;
        entries[level][wave] = new int[6][3];
        setEntry(level, wave, 0, Layout.VO_SI, 19, 4);
        setEntry(level, wave, 1, Layout.PHAO_THU, 6, 4);
        setEntry(level, wave, 2, Layout.TRONG_QUAN, 1, 4);
        setEntry(level, wave, 3, Layout.VU_CONG, 14, 3);
        setEntry(level, wave, 4, Layout.BOSS, 4, 2);

        // ─────────────────────────────────────────────────────────────────
        //  level 23
        // ─────────────────────────────────────────────────────────────────
        level = 0x17;
        // Level 23 opens with three rows whose counts add up to 0x11 + 5 + 1 = 17 + 5 + 1 = 23.
        wave = 1;
        entries[level] = new int[8][][];
        entries[level][wave] = new int[3][3];
        setEntry(level, wave, 0, Layout.BINH_SI, 0x11, 4);
        setEntry(level, wave, 1, Layout.PHAO_THU, 5, 4);
        setEntry(level, wave, 2, Layout.NHAC_CONG, 1, 4);
        wave = 2;
        entries[level][wave] = new int[4][3];
        setEntry(level, wave, 0, Layout.BINH_SI, 0x18, 4);
        setEntry(level, wave, 1, Layout.PHAO_THU, 6, 4);
        setEntry(level, wave, 2, Layout.NHAC_CONG, 1, 4);
        setEntry(level, wave, 3, Layout.BOSS, 2, 2);
        wave = 3;
        entries[level][wave] = new int[4][3];
        setEntry(level, wave, 0, Layout.BINH_SI, 0x19, 4);
        setEntry(level, wave, 1, Layout.PHAO_THU, 6, 4);
        setEntry(level, wave, 2, Layout.TRONG_QUAN, 1, 4);
        setEntry(level, wave, 3, Layout.BOSS, 2, 2);
        wave = 4;
        entries[level][wave] = new int[4][3];
        setEntry(level, wave, 0, Layout.VO_SI, 0x16, 4);
        setEntry(level, wave, 1, Layout.PHAO_THU, 5, 4);
        setEntry(level, wave, 2, Layout.NHAC_CONG, 1, 4);
        setEntry(level, wave, 3, Layout.BOSS, 2, 2);
        wave = 5;
        entries[level][wave] = new int[4][3];
        setEntry(level, wave, 0, Layout.BINH_SI, 0x15, 4);
        setEntry(level, wave, 1, Layout.PHAO_THU, 5, 4);
        setEntry(level, wave, 2, Layout.TRONG_QUAN, 1, 4);
        setEntry(level, wave, 3, Layout.BOSS, 2, 2);
        wave = 6;
        entries[level][wave] = new int[4][3];
        setEntry(level, wave, 0, Layout.NHAC_CONG, 1, 4);
        setEntry(level, wave, 1, Layout.HO_VE, 0x11, 4);
        setEntry(level, wave, 2, Layout.VU_CONG, 15, 4);
        setEntry(level, wave, 3, Layout.BOSS, 3, 2);
        wave = 7;
        entries[level][wave] = new int[4][3];
        setEntry(level, wave, 0, Layout.TRONG_QUAN, 1, 4);
        setEntry(level, wave, 1, Layout.HO_VE, 0x19, 4);
        // 0x11 is 17 and 0x19 (two rows above) is 25; each triple is stored as written.
        setEntry(level, wave, 2, Layout.VU_CONG, 0x11, 4);
        setEntry(level, wave, 3, Layout.BOSS, 4, 2);

        // ─────────────────────────────────────────────────────────────────
        //  level 24
        // ─────────────────────────────────────────────────────────────────
        level = 0x18;
        // Level 24 starts the same way, but its first wave holds a single triple.
        wave = 1;
        entries[level] = new int[8][][];
        // A one-row wave: {Layout.VO_SI, 24, 4}, since 0x18 is 24.
        entries[level][wave] = new int[1][3];
        setEntry(level, wave, 0, Layout.VO_SI, 0x18, 4);
        wave = 2;
        entries[level][wave] = new int[8][3];
        setEntry(level, wave, 0, Layout.VO_SI, 0x1C, 4);
        setEntry(level, wave, 1, Layout.TRONG_QUAN, 1, 4);
        wave = 3;
        // Waves 3 and 4 of level 24 hold the same kinds in the same order. They differ only in the
        // last row's count: 0x14 = 20 here and 0x11 = 17 in wave 4.
        entries[level][wave] = new int[4][3];
        setEntry(level, wave, 0, Layout.VO_SI, 0x12, 4);
        setEntry(level, wave, 1, Layout.PHAO_THU, 4, 4);
        setEntry(level, wave, 2, Layout.TRONG_QUAN, 1, 4);
        setEntry(level, wave, 3, Layout.VU_CONG, 0x14, 4);
        wave = 4;
        entries[level][wave] = new int[4][3];
        setEntry(level, wave, 0, Layout.VO_SI, 0x12, 4);
        setEntry(level, wave, 1, Layout.PHAO_THU, 4, 4);
        setEntry(level, wave, 2, Layout.TRONG_QUAN, 1, 4);
        setEntry(level, wave, 3, Layout.VU_CONG, 0x11, 4);
        wave = 5;
        entries[level][wave] = new int[5][3];
        // 0xC is 12 and 0xD (row 3) is 13.
        setEntry(level, wave, 0, Layout.BINH_SI, 0xC, 4);
        setEntry(level, wave, 1, Layout.PHAO_THU, 5, 4);
        setEntry(level, wave, 2, Layout.NHAC_CONG, 1, 4);
        setEntry(level, wave, 3, Layout.VU_CONG, 0xD, 4);
        setEntry(level, wave, 4, Layout.BOSS, 1, 2);
        wave = 6;
        entries[level][wave] = new int[4][3];
        setEntry(level, wave, 0, Layout.VO_SI, 0x15, 4);
        setEntry(level, wave, 1, Layout.PHAO_THU, 4, 4);
        setEntry(level, wave, 2, Layout.TRONG_QUAN, 1, 4);
        setEntry(level, wave, 3, Layout.BOSS, 2, 2);
        wave = 7;
        entries[level][wave] = new int[65][3];
        setEntry(level, wave, 0, Layout.VO_SI, 0xA, 4);
        setEntry(level, wave, 1, Layout.NHAC_CONG, 1, 4);
        setEntry(level, wave, 2, Layout.HO_VE, 0xF, 4);
        setEntry(level, wave, 3, Layout.VU_CONG, 0xF, 4);
        setEntry(level, wave, 4, Layout.BOSS, 2, 2);

        // ─────────────────────────────────────────────────────────────────
        //  level 25
        // ─────────────────────────────────────────────────────────────────
        level = 0x19;
        // Level 25's first four waves each have exactly three rows; only kinds and counts change
        // between them, for example 0x1C = 28 in wave 1 and 0x15 = 21 in wave 2.
        wave = 1;
        entries[level] = new int[8][][];
        entries[level][wave] = new int[3][3];
        setEntry(level, wave, 0, Layout.BINH_SI, 0x1C, 4);
        setEntry(level, wave, 1, Layout.NA_THU, 5, 4);
        setEntry(level, wave, 2, Layout.TRONG_QUAN, 1, 4);
        wave = 2;
        entries[level][wave] = new int[3][3];
        setEntry(level, wave, 0, Layout.BINH_SI, 0x15, 4);
        setEntry(level, wave, 1, Layout.NA_THU, 5, 4);
        setEntry(level, wave, 2, Layout.NHAC_CONG, 1, 4);
        wave = 3;
        entries[level][wave] = new int[3][3];
        setEntry(level, wave, 0, Layout.BINH_SI, 0x1B, 4);
        setEntry(level, wave, 1, Layout.NA_THU, 5, 4);
        setEntry(level, wave, 2, Layout.TRONG_QUAN, 1, 4);
        wave = 4;
        entries[level][wave] = new int[3][3];
        setEntry(level, wave, 0, Layout.BINH_SI, 0x16, 4);
        setEntry(level, wave, 1, Layout.PHAO_THU, 4, 4);
        setEntry(level, wave, 2, Layout.NHAC_CONG, 1, 4);
        wave = 5;
        entries[level][wave] = new int[4][3];
        setEntry(level, wave, 0, Layout.TRONG_QUAN, 1, 4);
        // From wave 5 onward, level 25 switches to four-row waves that end with a BOSS row.
        setEntry(level, wave, 1, Layout.MAT_THAM, 18, 4);
        setEntry(level, wave, 2, Layout.VU_CONG, 0x14, 4);
        setEntry(level, wave, 3, Layout.BOSS, 2, 2);
        wave = 6;
        entries[level][wave] = new int[4][3];
        setEntry(level, wave, 0, Layout.NHAC_CONG, 1, 4);
        setEntry(level, wave, 1, Layout.MAT_THAM, 0xF, 4);
        setEntry(level, wave, 2, Layout.VU_CONG, 0x14, 4);
        setEntry(level, wave, 3, Layout.BOSS, 3, 2);
        wave = 7;
        entries[level][wave] = new int[4][3];
        setEntry(level, wave, 0, Layout.TRONG_QUAN, 1, 4);
        setEntry(level, wave, 1, Layout.MAT_THAM, 0x14, 4);
        setEntry(level, wave, 2, Layout.VU_CONG, 0x17, 4);
        setEntry(level, wave, 3, Layout.BOSS, 3, 2);

        // ─────────────────────────────────────────────────────────────────
        //  level 26
        // ─────────────────────────────────────────────────────────────────
        level = 0x1A;
        // Level 26 opens with a four-row wave in which every unitLevel is 4. Its counts add up to
        // 16 + 16 + 1 + 1 = 34.
        wave = 1;
        entries[level] = new int[8][][];
        entries[level][wave] = new int[4][3];
        setEntry(level, wave, 0, Layout.VO_SI, 0x10, 4);
        setEntry(level, wave, 1, Layout.BINH_SI, 0x10, 4);
        setEntry(level, wave, 2, Layout.NHAC_CONG, 1, 4);
        setEntry(level, wave, 3, Layout.TRONG_QUAN, 1, 4);
        wave = 2;
        entries[level][wave] = new int[4][3];
        setEntry(level, wave, 0, Layout.VO_SI, 0xA, 4);
        setEntry(level, wave, 1, Layout.NHAC_CONG, 1, 4);
        setEntry(level, wave, 2, Layout.TRONG_QUAN, 1, 4);
        setEntry(level, wave, 3, Layout.BOSS, 2, 2);
        wave = 3;
        entries[level][wave] = new int[5][3];
        setEntry(level, wave, 0, Layout.BINH_SI, 8, 4);
        setEntry(level, wave, 1, Layout.PHAO_THU, 0x10, 4);
        setEntry(level, wave, 2, Layout.NHAC_CONG, 1, 4);
        setEntry(level, wave, 3, Layout.TRONG_QUAN, 1, 4);
        setEntry(level, wave, 4, Layout.BOSS, 2, 2);
        wave = 4;
        entries[level][wave] = new int[5][3];
        setEntry(level, wave, 0, Layout.VO_SI, 0x17, 4);
        setEntry(level, wave, 1, Layout.BINH_SI, 0x17, 4);
        setEntry(level, wave, 2, Layout.NHAC_CONG, 1, 4);
        setEntry(level, wave, 3, Layout.TRONG_QUAN, 1, 4);
        setEntry(level, wave, 4, Layout.BOSS, 2, 2);
        wave = 5;
        // Waves 5 and 6 of level 26 are identical except for the VU_CONG count, which is 0xF = 15
        // here and 0xE = 14 in wave 6.
        entries[level][wave] = new int[5][3];
        setEntry(level, wave, 0, Layout.NA_THU, 7, 4);
        setEntry(level, wave, 1, Layout.NHAC_CONG, 1, 4);
        setEntry(level, wave, 2, Layout.TRONG_QUAN, 1, 4);
        setEntry(level, wave, 3, Layout.VU_CONG, 0xF, 4);
        setEntry(level, wave, 4, Layout.BOSS, 3, 2);
        wave = 6;
        entries[level][wave] = new int[5][3];
        setEntry(level, wave, 0, Layout.NA_THU, 7, 4);
        setEntry(level, wave, 1, Layout.NHAC_CONG, 1, 4);
        setEntry(level, wave, 2, Layout.TRONG_QUAN, 1, 4);
        setEntry(level, wave, 3, Layout.VU_CONG, 0xE, 4);
        setEntry(level, wave, 4, Layout.BOSS, 3, 2);
        wave = 7;
        entries[level][wave] = new int[6][3];
        // 0x24 is 36, the largest count so far. 0xD on the next row is 13.
        setEntry(level, wave, 0, Layout.VO_SI, 0x24, 4);
        setEntry(level, wave, 1, Layout.NA_THU, 0xD, 4);
        setEntry(level, wave, 2, Layout.NHAC_CONG, 1, 4);
        setEntry(level, wave, 3, Layout.TRONG_QUAN, 1, 4);
        setEntry(level, wave, 4, Layout.BOSS, 4, 2);
        // A second BOSS row in the same wave, with count 1 and unitLevel 10. Rows with the same
        // kind are kept as separate triples and are not merged or summed.
        setEntry(level, wave, 5, Layout.BOSS, 1, 10);

        // ─────────────────────────────────────────────────────────────────
        //  level 27
        // ─────────────────────────────────────────────────────────────────
        level = 0x1B;
        // Level 27's first wave adds up to 0x14 + 5 + 1 = 20 + 5 + 1 = 26.
        wave = 1;
        entries[level] = new int[8][][];
        entries[level][wave] = new int[3][3];
        setEntry(level, wave, 0, Layout.BINH_SI, 0x14, 4);
        setEntry(level, wave, 1, Layout.PHAO_THU, 5, 4);
        setEntry(level, wave, 2, Layout.NHAC_CONG, 1, 4);
        wave = 2;
        entries[level][wave] = new int[4][3];
        setEntry(level, wave, 0, Layout.BINH_SI, 0x17, 4);
        setEntry(level, wave, 1, Layout.PHAO_THU, 5, 4);
        setEntry(level, wave, 2, Layout.TRONG_QUAN, 1, 4);
        setEntry(level, wave, 3, Layout.BOSS, 2, 2);
        wave = 3;
        entries[level][wave] = new int[4][3];
        // 0x20 is 32. Waves 3 and 4 both use it for BINH_SI, while their PHAO_THU counts differ (6
        // and 8).
        setEntry(level, wave, 0, Layout.BINH_SI, 0x20, 4);
        setEntry(level, wave, 1, Layout.PHAO_THU, 6, 4);
        setEntry(level, wave, 2, Layout.NHAC_CONG, 1, 4);
        setEntry(level, wave, 3, Layout.BOSS, 2, 2);
        wave = 4;
        entries[level][wave] = new int[4][3];
        setEntry(level, wave, 0, Layout.BINH_SI, 0x20, 4);
        setEntry(level, wave, 1, Layout.PHAO_THU, 8, 4);
        setEntry(level, wave, 2, Layout.TRONG_QUAN, 1, 4);
        setEntry(level, wave, 3, Layout.BOSS, 3, 2);
        wave = 5;
        entries[level][wave] = new int[4][3];
        setEntry(level, wave, 0, Layout.BINH_SI, 8, 4);
        setEntry(level, wave, 1, Layout.PHAO_THU, 5, 4);
        setEntry(level, wave, 2, Layout.NHAC_CONG, 1, 4);
        setEntry(level, wave, 3, Layout.BOSS, 3, 2);
        wave = 6;
        entries[level][wave] = new int[4][3];
        setEntry(level, wave, 0, Layout.BINH_SI, 0x1F, 4);
        setEntry(level, wave, 1, Layout.PHAO_THU, 8, 4);
        setEntry(level, wave, 2, Layout.NHAC_CONG, 1, 4);
        setEntry(level, wave, 3, Layout.BOSS, 3, 2);
        wave = 7;
        entries[level][wave] = new int[4][3];
        setEntry(level, wave, 0, Layout.TRONG_QUAN, 1, 4);
        setEntry(level, wave, 1, Layout.HO_VE, 0x14, 4);
        setEntry(level, wave, 2, Layout.MAT_THAM, 0x14, 4);
        setEntry(level, wave, 3, Layout.BOSS, 3, 2);

        // ─────────────────────────────────────────────────────────────────
        //  level 28
        // ─────────────────────────────────────────────────────────────────
        level = 0x1C;
        // Level 28's first wave adds up to 0x1A + 6 + 1 = 26 + 6 + 1 = 33.
        wave = 1;
        entries[level] = new int[8][][];
        entries[level][wave] = new int[3][3];
        setEntry(level, wave, 0, Layout.BINH_SI, 0x1A, 4);
        setEntry(level, wave, 1, Layout.NA_THU, 6, 4);
        setEntry(level, wave, 2, Layout.TRONG_QUAN, 1, 4);
        wave = 2;
        entries[level][wave] = new int[4][3];
        setEntry(level, wave, 0, Layout.BINH_SI, 0x1F, 4);
        setEntry(level, wave, 1, Layout.NA_THU, 6, 4);
        setEntry(level, wave, 2, Layout.NHAC_CONG, 1, 4);
        setEntry(level, wave, 3, Layout.BOSS, 2, 2);
        wave = 3;
        entries[level][wave] = new int[4][3];
        setEntry(level, wave, 0, Layout.BINH_SI, 0x20, 4);
        setEntry(level, wave, 1, Layout.NA_THU, 6, 4);
        setEntry(level, wave, 2, Layout.TRONG_QUAN, 1, 4);
        setEntry(level, wave, 3, Layout.BOSS, 2, 2);
        wave = 4;
        entries[level][wave] = new int[8][3];
        setEntry(level, wave, 0, Layout.BINH_SI, 0x1A, 4);
        setEntry(level, wave, 1, Layout.NA_THU, 6, 4);
        setEntry(level, wave, 2, Layout.NHAC_CONG, 1, 4);
        setEntry(level, wave, 3, Layout.BOSS, 2, 2);
        wave = 5;
        entries[level][wave] = new int[4][3];
        setEntry(level, wave, 0, Layout.BINH_SI, 0x16, 4);
        setEntry(level, wave, 1, Layout.NA_THU, 5, 4);
        setEntry(level, wave, 2, Layout.TRONG_QUAN, 1, 4);
        setEntry(level, wave, 3, Layout.BOSS, 3, 2);
        wave = 6;
        entries[level][wave] = new int[5][3];
        setEntry(level, wave, 0, Layout.NA_THU, 7, 4);
        setEntry(level, wave, 1, Layout.NHAC_CONG, 1, 4);
        setEntry(level, wave, 2, Layout.MAT_THAM, 5, 4);
        setEntry(level, wave, 3, Layout.VU_CONG, 0x16, 4);
        setEntry(level, wave, 4, Layout.BOSS, 3, 2);
        wave = 7;
        entries[level][wave] = new int[5][3];
        setEntry(level, wave, 0, Layout.NA_THU, 6, 4);
        setEntry(level, wave, 1, Layout.TRONG_QUAN, 1, 4);
        // 0xB is 11 and 0x19 on the next row is 25.
        setEntry(level, wave, 2, Layout.MAT_THAM, 0xB, 4);
        setEntry(level, wave, 3, Layout.VU_CONG, 0x19, 4);
        setEntry(level, wave, 4, Layout.BOSS, 4, 2);

        // ─────────────────────────────────────────────────────────────────
        //  level 29
        // ─────────────────────────────────────────────────────────────────
        level = 0x1D;
        // Level 29's first wave adds up to 0x14 + 6 + 1 = 20 + 6 + 1 = 27.
        wave = 1;
        entries[level] = new int[8][][];
        entries[level][wave] = new int[3][3];
        setEntry(level, wave, 0, Layout.VO_SI, 0x14, 4);
        setEntry(level, wave, 1, Layout.PHAO_THU, 6, 4);
        setEntry(level, wave, 2, Layout.NHAC_CONG, 1, 4);
        wave = 2;
        entries[level][wave] = new int[5][3];
        // 0x27 is 39 and 0x25 (wave 3) is 37.
        setEntry(level, wave, 0, Layout.VO_SI, 0x27, 4);
        setEntry(level, wave, 2, Layout.PHAO_THU, 6, 4);
        setEntry(level, wave, 3, Layout.TRONG_QUAN, 1, 4);
        setEntry(level, wave, 4, Layout.BOSS, 2, 2);
        wave = 3;
        entries[level][wave] = new int[4][3];
        setEntry(level, wave, 0, Layout.VO_SI, 0x25, 4);
        setEntry(level, wave, 1, Layout.PHAO_THU, 6, 4);
        setEntry(level, wave, 2, Layout.NHAC_CONG, 1, 4);
        setEntry(level, wave, 3, Layout.BOSS, 2, 2);
        wave = 4;
        entries[level][wave] = new int[4][3];
        setEntry(level, wave, 0, Layout.VO_SI, 0x27, 4);
        setEntry(level, wave, 1, Layout.PHAO_THU, 6, 4);
        setEntry(level, wave, 2, Layout.TRONG_QUAN, 1, 4);
        setEntry(level, wave, 3, Layout.BOSS, 2, 2);
        wave = 5;
        entries[level][wave] = new int[5][3];
        setEntry(level, wave, 0, Layout.PHAO_THU, 6, 4);
        setEntry(level, wave, 1, Layout.NHAC_CONG, 1, 4);
        setEntry(level, wave, 2, Layout.MAT_THAM, 7, 4);
        setEntry(level, wave, 3, Layout.VU_CONG, 0xD, 4);
        setEntry(level, wave, 4, Layout.BOSS, 3, 2);
        wave = 6;
        entries[level][wave] = new int[5][3];
        setEntry(level, wave, 0, Layout.PHAO_THU, 6, 4);
        setEntry(level, wave, 1, Layout.TRONG_QUAN, 1, 4);
        setEntry(level, wave, 2, Layout.MAT_THAM, 5, 4);
        setEntry(level, wave, 3, Layout.VU_CONG, 0x13, 4);
        setEntry(level, wave, 4, Layout.BOSS, 3, 2);
        wave = 7;
        entries[level][wave] = new int[5][3];
        setEntry(level, wave, 0, Layout.PHAO_THU, 5, 4);
        setEntry(level, wave, 1, Layout.NHAC_CONG, 1, 4);
        setEntry(level, wave, 2, Layout.MAT_THAM, 0xC, 4);
        setEntry(level, wave, 3, Layout.VU_CONG, 0x14, 4);
        // The BOSS row here has count 5, which is higher than the BOSS counts in earlier waves of
        // this level.
        setEntry(level, wave, 4, Layout.BOSS, 5, 2);

        // ─────────────────────────────────────────────────────────────────
        //  level 30
        // ─────────────────────────────────────────────────────────────────
        level = 0x1E;
        // Level 30 is the last block and follows the same steps. Its first wave adds up to 0x15 +
        // 9 + 2 = 21 + 9 + 2 = 32.
        wave = 1;
        entries[level] = new int[8][][];
        entries[level][wave] = new int[3][3];
        setEntry(level, wave, 0, Layout.VO_SI, 0x15, 4);
        setEntry(level, wave, 1, Layout.PHAO_THU, 9, 4);
        // NHAC_CONG has count 2 here, unlike the count of 1 it has in most other waves.
        setEntry(level, wave, 2, Layout.NHAC_CONG, 2, 4);
        wave = 2;
        entries[level][wave] = new int[4][3];
        setEntry(level, wave, 0, Layout.TRONG_QUAN, 2, 4);
        setEntry(level, wave, 1, Layout.MAT_THAM, 0x15, 4);
        setEntry(level, wave, 2, Layout.VU_CONG, 7, 4);
        // Two VU_CONG rows in one wave, (8, 7, 4) ... stored as (count 7, unitLevel 4) and (count
        // 8, unitLevel 5). Each stays its own triple.
        setEntry(level, wave, 3, Layout.VU_CONG, 8, 5);
        wave = 3;
        entries[level][wave] = new int[3][3];
        setEntry(level, wave, 0, Layout.VO_SI, 0xF, 4);
        setEntry(level, wave, 1, Layout.PHAO_THU, 6, 4);
        setEntry(level, wave, 2, Layout.NHAC_CONG, 1, 4);
        wave = 4;
        entries[level][wave] = new int[2][3];
        // A two-row wave whose first count is only 3.
        setEntry(level, wave, 0, Layout.VO_SI, 3, 4);
        setEntry(level, wave, 1, Layout.NA_THU, 6, 4);
        wave = 5;
        entries[level][wave] = new int[4][3];
        setEntry(level, wave, 0, Layout.VO_SI, 0x13, 4);
        setEntry(level, wave, 1, Layout.BINH_SI, 0x1D, 4);
        setEntry(level, wave, 2, Layout.NHAC_CONG, 1, 4);
        setEntry(level, wave, 3, Layout.BOSS, 2, 2);
        wave = 6;
        entries[level][wave] = new int[4][3];
        setEntry(level, wave, 0, Layout.VO_SI, 0x1D, 4);
        setEntry(level, wave, 1, Layout.PHAO_THU, 8, 4);
        setEntry(level, wave, 2, Layout.NHAC_CONG, 1, 4);
        setEntry(level, wave, 3, Layout.BOSS, 2, 2);
        wave = 7;
        entries[level][wave] = new int[4][3];
        setEntry(level, wave, 0, Layout.NA_THU, 5, 4);
        setEntry(level, wave, 1, Layout.NHAC_CONG, 2, 4);
        setEntry(level, wave, 2, Layout.HO_VE, 0x22, 4);
        // This is the last write. populate() then returns with level at 30 and wave at 7.
        setEntry(level, wave, 3, Layout.BOSS, 1, 3);
    }


    /** Stores one (kind, count, unitLevel) triple. */
    private void setEntry(int level, int wave, int entryIdx, int kind, int count, int unitLevel) {
        // Preconditions: entries[level] and entries[level][wave] must already be allocated, and
        // entryIdx must be less than that wave's row count. Otherwise a NullPointerException or
        // ArrayIndexOutOfBoundsException propagates. No value is validated. Calling it again with
        // the same indices simply overwrites the earlier triple, and a row it never touches keeps
        // its allocated zeros.
        entries[level][wave][entryIdx][0] = kind;
        entries[level][wave][entryIdx][1] = count;
        entries[level][wave][entryIdx][2] = unitLevel;
    }
}
