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
        setEntry(groupIdx, subIdx, 0, Layout.BINH_SI, 0x10, 4);
        setEntry(groupIdx, subIdx, 1, Layout.NA_THU, 6, 4);
        subIdx = 2;
        entries[groupIdx][subIdx] = new int[4][3];
        setEntry(groupIdx, subIdx, 0, Layout.VO_SI, 0x17, 4);
        setEntry(groupIdx, subIdx, 1, Layout.PHAO_THU, 6, 4);
        setEntry(groupIdx, subIdx, 2, Layout.TRONG_QUAN, 1, 4);
        setEntry(groupIdx, subIdx, 3, Layout.VU_CONG, 8, 1);
        subIdx = 3;
        entries[groupIdx][subIdx] = new int[3][3];
        setEntry(groupIdx, subIdx, 0, Layout.VO_SI, 0x18, 4);
        setEntry(groupIdx, subIdx, 1, Layout.NHAC_CONG, 1, 4);
        setEntry(groupIdx, subIdx, 2, Layout.VU_CONG, 7, 1);
        subIdx = 4;
        entries[groupIdx][subIdx] = new int[4][3];
        setEntry(groupIdx, subIdx, 0, Layout.BINH_SI, 0x18, 4);
        setEntry(groupIdx, subIdx, 1, Layout.PHAO_THU, 6, 4);
        setEntry(groupIdx, subIdx, 2, Layout.TRONG_QUAN, 1, 4);
        setEntry(groupIdx, subIdx, 3, Layout.VU_CONG, 8, 1);
        subIdx = 5;
        entries[groupIdx][subIdx] = new int[4][3];
        setEntry(groupIdx, subIdx, 0, Layout.TRONG_QUAN, 1, 4);
        setEntry(groupIdx, subIdx, 1, Layout.MAT_THAM, 18, 4);
        setEntry(groupIdx, subIdx, 2, Layout.VU_CONG, 8, 1);
        setEntry(groupIdx, subIdx, 3, Layout.BOSS, 3, 2);
        subIdx = 6;
        entries[groupIdx][subIdx] = new int[4][3];
        setEntry(groupIdx, subIdx, 0, Layout.NHAC_CONG, 1, 4);
        setEntry(groupIdx, subIdx, 1, Layout.HO_VE, 0x14, 4);
        setEntry(groupIdx, subIdx, 2, Layout.VU_CONG, 10, 2);
        setEntry(groupIdx, subIdx, 3, Layout.BOSS, 1, 2);
        subIdx = 7;
        entries[groupIdx][subIdx] = new int[4][3];
        setEntry(groupIdx, subIdx, 0, Layout.TRONG_QUAN, 1, 4);
        setEntry(groupIdx, subIdx, 1, Layout.MAT_THAM, 13, 4);
        setEntry(groupIdx, subIdx, 2, Layout.VU_CONG, 12, 2);
        setEntry(groupIdx, subIdx, 3, Layout.BOSS, 2, 2);

        // ─────────────────────────────────────────────────────────────────
        //  group 22
        // ─────────────────────────────────────────────────────────────────
        groupIdx = 0x16;
        subIdx = 1;
        entries[groupIdx] = new int[8][][];
        entries[groupIdx][subIdx] = new int[3][3];
        setEntry(groupIdx, subIdx, 0, Layout.VO_SI, 18, 4);
        setEntry(groupIdx, subIdx, 1, Layout.NHAC_CONG, 1, 4);
        setEntry(groupIdx, subIdx, 2, Layout.VU_CONG, 6, 2);
        subIdx = 2;
        entries[groupIdx][subIdx] = new int[4][3];
        setEntry(groupIdx, subIdx, 0, Layout.BINH_SI, 18, 4);
        setEntry(groupIdx, subIdx, 1, Layout.NA_THU, 7, 4);
        setEntry(groupIdx, subIdx, 2, Layout.TRONG_QUAN, 1, 4);
        setEntry(groupIdx, subIdx, 3, Layout.VU_CONG, 6, 2);
        subIdx = 3;
        entries[groupIdx][subIdx] = new int[3][3];
        setEntry(groupIdx, subIdx, 0, Layout.BINH_SI, 15, 4);
        setEntry(groupIdx, subIdx, 1, Layout.TRONG_QUAN, 1, 4);
        setEntry(groupIdx, subIdx, 2, Layout.VU_CONG, 10, 3);
        subIdx = 4;
        entries[groupIdx][subIdx] = new int[4][3];
        setEntry(groupIdx, subIdx, 0, Layout.VO_SI, 19, 4);
        setEntry(groupIdx, subIdx, 1, Layout.NHAC_CONG, 1, 4);
        setEntry(groupIdx, subIdx, 2, Layout.VU_CONG, 16, 3);
        setEntry(groupIdx, subIdx, 3, Layout.BOSS, 2, 2);
        subIdx = 5;
        entries[groupIdx][subIdx] = new int[4][3];
        setEntry(groupIdx, subIdx, 0, Layout.VO_SI, 21, 4);
        setEntry(groupIdx, subIdx, 1, Layout.TRONG_QUAN, 1, 4);
        setEntry(groupIdx, subIdx, 2, Layout.VU_CONG, 6, 3);
        setEntry(groupIdx, subIdx, 3, Layout.BOSS, 2, 2);
        subIdx = 6;
        entries[groupIdx][subIdx] = new int[4][3];
        setEntry(groupIdx, subIdx, 0, Layout.VO_SI, 0x1D, 4);
        setEntry(groupIdx, subIdx, 1, Layout.PHAO_THU, 4, 4);
        setEntry(groupIdx, subIdx, 2, Layout.NHAC_CONG, 1, 4);
        setEntry(groupIdx, subIdx, 3, Layout.BOSS, 4, 2);
        subIdx = 7;
        entries[groupIdx][subIdx] = new int[6][3];
        setEntry(groupIdx, subIdx, 0, Layout.VO_SI, 19, 4);
        setEntry(groupIdx, subIdx, 1, Layout.PHAO_THU, 6, 4);
        setEntry(groupIdx, subIdx, 2, Layout.TRONG_QUAN, 1, 4);
        setEntry(groupIdx, subIdx, 3, Layout.VU_CONG, 14, 3);
        setEntry(groupIdx, subIdx, 4, Layout.BOSS, 4, 2);

        // ─────────────────────────────────────────────────────────────────
        //  group 23
        // ─────────────────────────────────────────────────────────────────
        groupIdx = 0x17;
        subIdx = 1;
        entries[groupIdx] = new int[8][][];
        entries[groupIdx][subIdx] = new int[3][3];
        setEntry(groupIdx, subIdx, 0, Layout.BINH_SI, 0x11, 4);
        setEntry(groupIdx, subIdx, 1, Layout.PHAO_THU, 5, 4);
        setEntry(groupIdx, subIdx, 2, Layout.NHAC_CONG, 1, 4);
        subIdx = 2;
        entries[groupIdx][subIdx] = new int[4][3];
        setEntry(groupIdx, subIdx, 0, Layout.BINH_SI, 0x18, 4);
        setEntry(groupIdx, subIdx, 1, Layout.PHAO_THU, 6, 4);
        setEntry(groupIdx, subIdx, 2, Layout.NHAC_CONG, 1, 4);
        setEntry(groupIdx, subIdx, 3, Layout.BOSS, 2, 2);
        subIdx = 3;
        entries[groupIdx][subIdx] = new int[4][3];
        setEntry(groupIdx, subIdx, 0, Layout.BINH_SI, 0x19, 4);
        setEntry(groupIdx, subIdx, 1, Layout.PHAO_THU, 6, 4);
        setEntry(groupIdx, subIdx, 2, Layout.TRONG_QUAN, 1, 4);
        setEntry(groupIdx, subIdx, 3, Layout.BOSS, 2, 2);
        subIdx = 4;
        entries[groupIdx][subIdx] = new int[4][3];
        setEntry(groupIdx, subIdx, 0, Layout.VO_SI, 0x16, 4);
        setEntry(groupIdx, subIdx, 1, Layout.PHAO_THU, 5, 4);
        setEntry(groupIdx, subIdx, 2, Layout.NHAC_CONG, 1, 4);
        setEntry(groupIdx, subIdx, 3, Layout.BOSS, 2, 2);
        subIdx = 5;
        entries[groupIdx][subIdx] = new int[4][3];
        setEntry(groupIdx, subIdx, 0, Layout.BINH_SI, 0x15, 4);
        setEntry(groupIdx, subIdx, 1, Layout.PHAO_THU, 5, 4);
        setEntry(groupIdx, subIdx, 2, Layout.TRONG_QUAN, 1, 4);
        setEntry(groupIdx, subIdx, 3, Layout.BOSS, 2, 2);
        subIdx = 6;
        entries[groupIdx][subIdx] = new int[4][3];
        setEntry(groupIdx, subIdx, 0, Layout.NHAC_CONG, 1, 4);
        setEntry(groupIdx, subIdx, 1, Layout.HO_VE, 0x11, 4);
        setEntry(groupIdx, subIdx, 2, Layout.VU_CONG, 15, 4);
        setEntry(groupIdx, subIdx, 3, Layout.BOSS, 3, 2);
        subIdx = 7;
        entries[groupIdx][subIdx] = new int[4][3];
        setEntry(groupIdx, subIdx, 0, Layout.TRONG_QUAN, 1, 4);
        setEntry(groupIdx, subIdx, 1, Layout.HO_VE, 0x19, 4);
        setEntry(groupIdx, subIdx, 2, Layout.VU_CONG, 0x11, 4);
        setEntry(groupIdx, subIdx, 3, Layout.BOSS, 4, 2);

        // ─────────────────────────────────────────────────────────────────
        //  group 24
        // ─────────────────────────────────────────────────────────────────
        groupIdx = 0x18;
        subIdx = 1;
        entries[groupIdx] = new int[8][][];
        entries[groupIdx][subIdx] = new int[1][3];
        setEntry(groupIdx, subIdx, 0, Layout.VO_SI, 0x18, 4);
        subIdx = 2;
        entries[groupIdx][subIdx] = new int[8][3];
        setEntry(groupIdx, subIdx, 0, Layout.VO_SI, 0x1C, 4);
        setEntry(groupIdx, subIdx, 1, Layout.TRONG_QUAN, 1, 4);
        subIdx = 3;
        entries[groupIdx][subIdx] = new int[4][3];
        setEntry(groupIdx, subIdx, 0, Layout.VO_SI, 0x12, 4);
        setEntry(groupIdx, subIdx, 1, Layout.PHAO_THU, 4, 4);
        setEntry(groupIdx, subIdx, 2, Layout.TRONG_QUAN, 1, 4);
        setEntry(groupIdx, subIdx, 3, Layout.VU_CONG, 0x14, 4);
        subIdx = 4;
        entries[groupIdx][subIdx] = new int[4][3];
        setEntry(groupIdx, subIdx, 0, Layout.VO_SI, 0x12, 4);
        setEntry(groupIdx, subIdx, 1, Layout.PHAO_THU, 4, 4);
        setEntry(groupIdx, subIdx, 2, Layout.TRONG_QUAN, 1, 4);
        setEntry(groupIdx, subIdx, 3, Layout.VU_CONG, 0x11, 4);
        subIdx = 5;
        entries[groupIdx][subIdx] = new int[5][3];
        setEntry(groupIdx, subIdx, 0, Layout.BINH_SI, 0xC, 4);
        setEntry(groupIdx, subIdx, 1, Layout.PHAO_THU, 5, 4);
        setEntry(groupIdx, subIdx, 2, Layout.NHAC_CONG, 1, 4);
        setEntry(groupIdx, subIdx, 3, Layout.VU_CONG, 0xD, 4);
        setEntry(groupIdx, subIdx, 4, Layout.BOSS, 1, 2);
        subIdx = 6;
        entries[groupIdx][subIdx] = new int[4][3];
        setEntry(groupIdx, subIdx, 0, Layout.VO_SI, 0x15, 4);
        setEntry(groupIdx, subIdx, 1, Layout.PHAO_THU, 4, 4);
        setEntry(groupIdx, subIdx, 2, Layout.TRONG_QUAN, 1, 4);
        setEntry(groupIdx, subIdx, 3, Layout.BOSS, 2, 2);
        subIdx = 7;
        entries[groupIdx][subIdx] = new int[65][3];
        setEntry(groupIdx, subIdx, 0, Layout.VO_SI, 0xA, 4);
        setEntry(groupIdx, subIdx, 1, Layout.NHAC_CONG, 1, 4);
        setEntry(groupIdx, subIdx, 2, Layout.HO_VE, 0xF, 4);
        setEntry(groupIdx, subIdx, 3, Layout.VU_CONG, 0xF, 4);
        setEntry(groupIdx, subIdx, 4, Layout.BOSS, 2, 2);

        // ─────────────────────────────────────────────────────────────────
        //  group 25
        // ─────────────────────────────────────────────────────────────────
        groupIdx = 0x19;
        subIdx = 1;
        entries[groupIdx] = new int[8][][];
        entries[groupIdx][subIdx] = new int[3][3];
        setEntry(groupIdx, subIdx, 0, Layout.BINH_SI, 0x1C, 4);
        setEntry(groupIdx, subIdx, 1, Layout.NA_THU, 5, 4);
        setEntry(groupIdx, subIdx, 2, Layout.TRONG_QUAN, 1, 4);
        subIdx = 2;
        entries[groupIdx][subIdx] = new int[3][3];
        setEntry(groupIdx, subIdx, 0, Layout.BINH_SI, 0x15, 4);
        setEntry(groupIdx, subIdx, 1, Layout.NA_THU, 5, 4);
        setEntry(groupIdx, subIdx, 2, Layout.NHAC_CONG, 1, 4);
        subIdx = 3;
        entries[groupIdx][subIdx] = new int[3][3];
        setEntry(groupIdx, subIdx, 0, Layout.BINH_SI, 0x1B, 4);
        setEntry(groupIdx, subIdx, 1, Layout.NA_THU, 5, 4);
        setEntry(groupIdx, subIdx, 2, Layout.TRONG_QUAN, 1, 4);
        subIdx = 4;
        entries[groupIdx][subIdx] = new int[3][3];
        setEntry(groupIdx, subIdx, 0, Layout.BINH_SI, 0x16, 4);
        setEntry(groupIdx, subIdx, 1, Layout.PHAO_THU, 4, 4);
        setEntry(groupIdx, subIdx, 2, Layout.NHAC_CONG, 1, 4);
        subIdx = 5;
        entries[groupIdx][subIdx] = new int[4][3];
        setEntry(groupIdx, subIdx, 0, Layout.TRONG_QUAN, 1, 4);
        setEntry(groupIdx, subIdx, 1, Layout.MAT_THAM, 18, 4);
        setEntry(groupIdx, subIdx, 2, Layout.VU_CONG, 0x14, 4);
        setEntry(groupIdx, subIdx, 3, Layout.BOSS, 2, 2);
        subIdx = 6;
        entries[groupIdx][subIdx] = new int[4][3];
        setEntry(groupIdx, subIdx, 0, Layout.NHAC_CONG, 1, 4);
        setEntry(groupIdx, subIdx, 1, Layout.MAT_THAM, 0xF, 4);
        setEntry(groupIdx, subIdx, 2, Layout.VU_CONG, 0x14, 4);
        setEntry(groupIdx, subIdx, 3, Layout.BOSS, 3, 2);
        subIdx = 7;
        entries[groupIdx][subIdx] = new int[4][3];
        setEntry(groupIdx, subIdx, 0, Layout.TRONG_QUAN, 1, 4);
        setEntry(groupIdx, subIdx, 1, Layout.MAT_THAM, 0x14, 4);
        setEntry(groupIdx, subIdx, 2, Layout.VU_CONG, 0x17, 4);
        setEntry(groupIdx, subIdx, 3, Layout.BOSS, 3, 2);

        // ─────────────────────────────────────────────────────────────────
        //  group 26
        // ─────────────────────────────────────────────────────────────────
        groupIdx = 0x1A;
        subIdx = 1;
        entries[groupIdx] = new int[8][][];
        entries[groupIdx][subIdx] = new int[4][3];
        setEntry(groupIdx, subIdx, 0, Layout.VO_SI, 0x10, 4);
        setEntry(groupIdx, subIdx, 1, Layout.BINH_SI, 0x10, 4);
        setEntry(groupIdx, subIdx, 2, Layout.NHAC_CONG, 1, 4);
        setEntry(groupIdx, subIdx, 3, Layout.TRONG_QUAN, 1, 4);
        subIdx = 2;
        entries[groupIdx][subIdx] = new int[4][3];
        setEntry(groupIdx, subIdx, 0, Layout.VO_SI, 0xA, 4);
        setEntry(groupIdx, subIdx, 1, Layout.NHAC_CONG, 1, 4);
        setEntry(groupIdx, subIdx, 2, Layout.TRONG_QUAN, 1, 4);
        setEntry(groupIdx, subIdx, 3, Layout.BOSS, 2, 2);
        subIdx = 3;
        entries[groupIdx][subIdx] = new int[5][3];
        setEntry(groupIdx, subIdx, 0, Layout.BINH_SI, 8, 4);
        setEntry(groupIdx, subIdx, 1, Layout.PHAO_THU, 0x10, 4);
        setEntry(groupIdx, subIdx, 2, Layout.NHAC_CONG, 1, 4);
        setEntry(groupIdx, subIdx, 3, Layout.TRONG_QUAN, 1, 4);
        setEntry(groupIdx, subIdx, 4, Layout.BOSS, 2, 2);
        subIdx = 4;
        entries[groupIdx][subIdx] = new int[5][3];
        setEntry(groupIdx, subIdx, 0, Layout.VO_SI, 0x17, 4);
        setEntry(groupIdx, subIdx, 1, Layout.BINH_SI, 0x17, 4);
        setEntry(groupIdx, subIdx, 2, Layout.NHAC_CONG, 1, 4);
        setEntry(groupIdx, subIdx, 3, Layout.TRONG_QUAN, 1, 4);
        setEntry(groupIdx, subIdx, 4, Layout.BOSS, 2, 2);
        subIdx = 5;
        entries[groupIdx][subIdx] = new int[5][3];
        setEntry(groupIdx, subIdx, 0, Layout.NA_THU, 7, 4);
        setEntry(groupIdx, subIdx, 1, Layout.NHAC_CONG, 1, 4);
        setEntry(groupIdx, subIdx, 2, Layout.TRONG_QUAN, 1, 4);
        setEntry(groupIdx, subIdx, 3, Layout.VU_CONG, 0xF, 4);
        setEntry(groupIdx, subIdx, 4, Layout.BOSS, 3, 2);
        subIdx = 6;
        entries[groupIdx][subIdx] = new int[5][3];
        setEntry(groupIdx, subIdx, 0, Layout.NA_THU, 7, 4);
        setEntry(groupIdx, subIdx, 1, Layout.NHAC_CONG, 1, 4);
        setEntry(groupIdx, subIdx, 2, Layout.TRONG_QUAN, 1, 4);
        setEntry(groupIdx, subIdx, 3, Layout.VU_CONG, 0xE, 4);
        setEntry(groupIdx, subIdx, 4, Layout.BOSS, 3, 2);
        subIdx = 7;
        entries[groupIdx][subIdx] = new int[6][3];
        setEntry(groupIdx, subIdx, 0, Layout.VO_SI, 0x24, 4);
        setEntry(groupIdx, subIdx, 1, Layout.NA_THU, 0xD, 4);
        setEntry(groupIdx, subIdx, 2, Layout.NHAC_CONG, 1, 4);
        setEntry(groupIdx, subIdx, 3, Layout.TRONG_QUAN, 1, 4);
        setEntry(groupIdx, subIdx, 4, Layout.BOSS, 4, 2);
        setEntry(groupIdx, subIdx, 5, Layout.BOSS, 1, 10);

        // ─────────────────────────────────────────────────────────────────
        //  group 27
        // ─────────────────────────────────────────────────────────────────
        groupIdx = 0x1B;
        subIdx = 1;
        entries[groupIdx] = new int[8][][];
        entries[groupIdx][subIdx] = new int[3][3];
        setEntry(groupIdx, subIdx, 0, Layout.BINH_SI, 0x14, 4);
        setEntry(groupIdx, subIdx, 1, Layout.PHAO_THU, 5, 4);
        setEntry(groupIdx, subIdx, 2, Layout.NHAC_CONG, 1, 4);
        subIdx = 2;
        entries[groupIdx][subIdx] = new int[4][3];
        setEntry(groupIdx, subIdx, 0, Layout.BINH_SI, 0x17, 4);
        setEntry(groupIdx, subIdx, 1, Layout.PHAO_THU, 5, 4);
        setEntry(groupIdx, subIdx, 2, Layout.TRONG_QUAN, 1, 4);
        setEntry(groupIdx, subIdx, 3, Layout.BOSS, 2, 2);
        subIdx = 3;
        entries[groupIdx][subIdx] = new int[4][3];
        setEntry(groupIdx, subIdx, 0, Layout.BINH_SI, 0x20, 4);
        setEntry(groupIdx, subIdx, 1, Layout.PHAO_THU, 6, 4);
        setEntry(groupIdx, subIdx, 2, Layout.NHAC_CONG, 1, 4);
        setEntry(groupIdx, subIdx, 3, Layout.BOSS, 2, 2);
        subIdx = 4;
        entries[groupIdx][subIdx] = new int[4][3];
        setEntry(groupIdx, subIdx, 0, Layout.BINH_SI, 0x20, 4);
        setEntry(groupIdx, subIdx, 1, Layout.PHAO_THU, 8, 4);
        setEntry(groupIdx, subIdx, 2, Layout.TRONG_QUAN, 1, 4);
        setEntry(groupIdx, subIdx, 3, Layout.BOSS, 3, 2);
        subIdx = 5;
        entries[groupIdx][subIdx] = new int[4][3];
        setEntry(groupIdx, subIdx, 0, Layout.BINH_SI, 8, 4);
        setEntry(groupIdx, subIdx, 1, Layout.PHAO_THU, 5, 4);
        setEntry(groupIdx, subIdx, 2, Layout.NHAC_CONG, 1, 4);
        setEntry(groupIdx, subIdx, 3, Layout.BOSS, 3, 2);
        subIdx = 6;
        entries[groupIdx][subIdx] = new int[4][3];
        setEntry(groupIdx, subIdx, 0, Layout.BINH_SI, 0x1F, 4);
        setEntry(groupIdx, subIdx, 1, Layout.PHAO_THU, 8, 4);
        setEntry(groupIdx, subIdx, 2, Layout.NHAC_CONG, 1, 4);
        setEntry(groupIdx, subIdx, 3, Layout.BOSS, 3, 2);
        subIdx = 7;
        entries[groupIdx][subIdx] = new int[4][3];
        setEntry(groupIdx, subIdx, 0, Layout.TRONG_QUAN, 1, 4);
        setEntry(groupIdx, subIdx, 1, Layout.HO_VE, 0x14, 4);
        setEntry(groupIdx, subIdx, 2, Layout.MAT_THAM, 0x14, 4);
        setEntry(groupIdx, subIdx, 3, Layout.BOSS, 3, 2);

        // ─────────────────────────────────────────────────────────────────
        //  group 28
        // ─────────────────────────────────────────────────────────────────
        groupIdx = 0x1C;
        subIdx = 1;
        entries[groupIdx] = new int[8][][];
        entries[groupIdx][subIdx] = new int[3][3];
        setEntry(groupIdx, subIdx, 0, Layout.BINH_SI, 0x1A, 4);
        setEntry(groupIdx, subIdx, 1, Layout.NA_THU, 6, 4);
        setEntry(groupIdx, subIdx, 2, Layout.TRONG_QUAN, 1, 4);
        subIdx = 2;
        entries[groupIdx][subIdx] = new int[4][3];
        setEntry(groupIdx, subIdx, 0, Layout.BINH_SI, 0x1F, 4);
        setEntry(groupIdx, subIdx, 1, Layout.NA_THU, 6, 4);
        setEntry(groupIdx, subIdx, 2, Layout.NHAC_CONG, 1, 4);
        setEntry(groupIdx, subIdx, 3, Layout.BOSS, 2, 2);
        subIdx = 3;
        entries[groupIdx][subIdx] = new int[4][3];
        setEntry(groupIdx, subIdx, 0, Layout.BINH_SI, 0x20, 4);
        setEntry(groupIdx, subIdx, 1, Layout.NA_THU, 6, 4);
        setEntry(groupIdx, subIdx, 2, Layout.TRONG_QUAN, 1, 4);
        setEntry(groupIdx, subIdx, 3, Layout.BOSS, 2, 2);
        subIdx = 4;
        entries[groupIdx][subIdx] = new int[8][3];
        setEntry(groupIdx, subIdx, 0, Layout.BINH_SI, 0x1A, 4);
        setEntry(groupIdx, subIdx, 1, Layout.NA_THU, 6, 4);
        setEntry(groupIdx, subIdx, 2, Layout.NHAC_CONG, 1, 4);
        setEntry(groupIdx, subIdx, 3, Layout.BOSS, 2, 2);
        subIdx = 5;
        entries[groupIdx][subIdx] = new int[4][3];
        setEntry(groupIdx, subIdx, 0, Layout.BINH_SI, 0x16, 4);
        setEntry(groupIdx, subIdx, 1, Layout.NA_THU, 5, 4);
        setEntry(groupIdx, subIdx, 2, Layout.TRONG_QUAN, 1, 4);
        setEntry(groupIdx, subIdx, 3, Layout.BOSS, 3, 2);
        subIdx = 6;
        entries[groupIdx][subIdx] = new int[5][3];
        setEntry(groupIdx, subIdx, 0, Layout.NA_THU, 7, 4);
        setEntry(groupIdx, subIdx, 1, Layout.NHAC_CONG, 1, 4);
        setEntry(groupIdx, subIdx, 2, Layout.MAT_THAM, 5, 4);
        setEntry(groupIdx, subIdx, 3, Layout.VU_CONG, 0x16, 4);
        setEntry(groupIdx, subIdx, 4, Layout.BOSS, 3, 2);
        subIdx = 7;
        entries[groupIdx][subIdx] = new int[5][3];
        setEntry(groupIdx, subIdx, 0, Layout.NA_THU, 6, 4);
        setEntry(groupIdx, subIdx, 1, Layout.TRONG_QUAN, 1, 4);
        setEntry(groupIdx, subIdx, 2, Layout.MAT_THAM, 0xB, 4);
        setEntry(groupIdx, subIdx, 3, Layout.VU_CONG, 0x19, 4);
        setEntry(groupIdx, subIdx, 4, Layout.BOSS, 4, 2);

        // ─────────────────────────────────────────────────────────────────
        //  group 29
        // ─────────────────────────────────────────────────────────────────
        groupIdx = 0x1D;
        subIdx = 1;
        entries[groupIdx] = new int[8][][];
        entries[groupIdx][subIdx] = new int[3][3];
        setEntry(groupIdx, subIdx, 0, Layout.VO_SI, 0x14, 4);
        setEntry(groupIdx, subIdx, 1, Layout.PHAO_THU, 6, 4);
        setEntry(groupIdx, subIdx, 2, Layout.NHAC_CONG, 1, 4);
        subIdx = 2;
        entries[groupIdx][subIdx] = new int[5][3];
        setEntry(groupIdx, subIdx, 0, Layout.VO_SI, 0x27, 4);
        setEntry(groupIdx, subIdx, 2, Layout.PHAO_THU, 6, 4);
        setEntry(groupIdx, subIdx, 3, Layout.TRONG_QUAN, 1, 4);
        setEntry(groupIdx, subIdx, 4, Layout.BOSS, 2, 2);
        subIdx = 3;
        entries[groupIdx][subIdx] = new int[4][3];
        setEntry(groupIdx, subIdx, 0, Layout.VO_SI, 0x25, 4);
        setEntry(groupIdx, subIdx, 1, Layout.PHAO_THU, 6, 4);
        setEntry(groupIdx, subIdx, 2, Layout.NHAC_CONG, 1, 4);
        setEntry(groupIdx, subIdx, 3, Layout.BOSS, 2, 2);
        subIdx = 4;
        entries[groupIdx][subIdx] = new int[4][3];
        setEntry(groupIdx, subIdx, 0, Layout.VO_SI, 0x27, 4);
        setEntry(groupIdx, subIdx, 1, Layout.PHAO_THU, 6, 4);
        setEntry(groupIdx, subIdx, 2, Layout.TRONG_QUAN, 1, 4);
        setEntry(groupIdx, subIdx, 3, Layout.BOSS, 2, 2);
        subIdx = 5;
        entries[groupIdx][subIdx] = new int[5][3];
        setEntry(groupIdx, subIdx, 0, Layout.PHAO_THU, 6, 4);
        setEntry(groupIdx, subIdx, 1, Layout.NHAC_CONG, 1, 4);
        setEntry(groupIdx, subIdx, 2, Layout.MAT_THAM, 7, 4);
        setEntry(groupIdx, subIdx, 3, Layout.VU_CONG, 0xD, 4);
        setEntry(groupIdx, subIdx, 4, Layout.BOSS, 3, 2);
        subIdx = 6;
        entries[groupIdx][subIdx] = new int[5][3];
        setEntry(groupIdx, subIdx, 0, Layout.PHAO_THU, 6, 4);
        setEntry(groupIdx, subIdx, 1, Layout.TRONG_QUAN, 1, 4);
        setEntry(groupIdx, subIdx, 2, Layout.MAT_THAM, 5, 4);
        setEntry(groupIdx, subIdx, 3, Layout.VU_CONG, 0x13, 4);
        setEntry(groupIdx, subIdx, 4, Layout.BOSS, 3, 2);
        subIdx = 7;
        entries[groupIdx][subIdx] = new int[5][3];
        setEntry(groupIdx, subIdx, 0, Layout.PHAO_THU, 5, 4);
        setEntry(groupIdx, subIdx, 1, Layout.NHAC_CONG, 1, 4);
        setEntry(groupIdx, subIdx, 2, Layout.MAT_THAM, 0xC, 4);
        setEntry(groupIdx, subIdx, 3, Layout.VU_CONG, 0x14, 4);
        setEntry(groupIdx, subIdx, 4, Layout.BOSS, 5, 2);

        // ─────────────────────────────────────────────────────────────────
        //  group 30
        // ─────────────────────────────────────────────────────────────────
        groupIdx = 0x1E;
        subIdx = 1;
        entries[groupIdx] = new int[8][][];
        entries[groupIdx][subIdx] = new int[3][3];
        setEntry(groupIdx, subIdx, 0, Layout.VO_SI, 0x15, 4);
        setEntry(groupIdx, subIdx, 1, Layout.PHAO_THU, 9, 4);
        setEntry(groupIdx, subIdx, 2, Layout.NHAC_CONG, 2, 4);
        subIdx = 2;
        entries[groupIdx][subIdx] = new int[4][3];
        setEntry(groupIdx, subIdx, 0, Layout.TRONG_QUAN, 2, 4);
        setEntry(groupIdx, subIdx, 1, Layout.MAT_THAM, 0x15, 4);
        setEntry(groupIdx, subIdx, 2, Layout.VU_CONG, 7, 4);
        setEntry(groupIdx, subIdx, 3, Layout.VU_CONG, 8, 5);
        subIdx = 3;
        entries[groupIdx][subIdx] = new int[3][3];
        setEntry(groupIdx, subIdx, 0, Layout.VO_SI, 0xF, 4);
        setEntry(groupIdx, subIdx, 1, Layout.PHAO_THU, 6, 4);
        setEntry(groupIdx, subIdx, 2, Layout.NHAC_CONG, 1, 4);
        subIdx = 4;
        entries[groupIdx][subIdx] = new int[2][3];
        setEntry(groupIdx, subIdx, 0, Layout.VO_SI, 3, 4);
        setEntry(groupIdx, subIdx, 1, Layout.NA_THU, 6, 4);
        subIdx = 5;
        entries[groupIdx][subIdx] = new int[4][3];
        setEntry(groupIdx, subIdx, 0, Layout.VO_SI, 0x13, 4);
        setEntry(groupIdx, subIdx, 1, Layout.BINH_SI, 0x1D, 4);
        setEntry(groupIdx, subIdx, 2, Layout.NHAC_CONG, 1, 4);
        setEntry(groupIdx, subIdx, 3, Layout.BOSS, 2, 2);
        subIdx = 6;
        entries[groupIdx][subIdx] = new int[4][3];
        setEntry(groupIdx, subIdx, 0, Layout.VO_SI, 0x1D, 4);
        setEntry(groupIdx, subIdx, 1, Layout.PHAO_THU, 8, 4);
        setEntry(groupIdx, subIdx, 2, Layout.NHAC_CONG, 1, 4);
        setEntry(groupIdx, subIdx, 3, Layout.BOSS, 2, 2);
        subIdx = 7;
        entries[groupIdx][subIdx] = new int[4][3];
        setEntry(groupIdx, subIdx, 0, Layout.NA_THU, 5, 4);
        setEntry(groupIdx, subIdx, 1, Layout.NHAC_CONG, 2, 4);
        setEntry(groupIdx, subIdx, 2, Layout.HO_VE, 0x22, 4);
        setEntry(groupIdx, subIdx, 3, Layout.BOSS, 1, 3);
    }


    /** Stores one (kind, count, metaA) triple. */
    private void setEntry(int groupIdx, int spId, int entryIdx, int kind, int count, int metaA) {
        entries[groupIdx][spId][entryIdx][0] = kind;
        entries[groupIdx][spId][entryIdx][1] = count;
        entries[groupIdx][spId][entryIdx][2] = metaA;
    }
}
