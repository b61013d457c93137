/*
 * Builds a fixed lookup of unit waves for levels 11 through 20. loadEntries allocates the table
 * and fills it. Each entry is entries[level][wave][index], a three-int row of unit type, count and
 * unit level written by setEntry. Every level gets seven wave slots with waves 1 to 6 filled, so
 * lookups index by the one-based wave number. loadEntries must run before anything reads entries.
 */
package unnamed;

public final class StageTable {

	/**
	 * Scratch index used while filling; after loadEntries it holds 20, the last level written.
	 */
	public int level;
	/**
	 * Set to 0 by loadEntries and not otherwise changed here.
	 */
	public int cursor;
	/**
	 * Left at 6 after loadEntries, like level.
	 */
	public int wave;
	/**
	 * Indexed [level][wave][row][field]: field 0 is a Layout unit constant, 1 a count and 2 a unit
	 * level. Level and wave slots that are never filled are null.
	 */
	public int[][][][] entries;

	/**
	 * The caller must size entries[level][wave] first; otherwise this throws NullPointerException,
	 * or ArrayIndexOutOfBoundsException when index is past the allocated rows.
	 */
	private void setEntry(int level, int wave, int index, int unit, int count, int unitLevel) {
		entries[level][wave][index][0] = unit;
		entries[level][wave][index][1] = count;
		entries[level][wave][index][2] = unitLevel;
	}

	/**
	 * Rebuilds the whole table on every call and discards the previous arrays, so repeated calls
	 * give the same contents.
	 */
	public final void loadEntries() {
		wave = 0;
		level = 0;
		cursor = 0;
		// 52 level slots, of which only 11 to 20 are filled; any other index yields null.
		entries = new int[52][][][];

		// Level 11
		level = 11;
		// Each level block allocates seven wave slots, leaving slot 0 null, and then allocates
		// each wave's rows before setEntry fills them.
		wave = 1;
		entries[level] = new int[7][][];
		entries[level][wave] = new int[3][3];
		// Row {VO_SI, 5, 3} stores unit VO_SI, count 5 and unit level 3, the field order every row
		// below follows.
		setEntry(level, wave, 0, Layout.VO_SI, 5, 3);
		setEntry(level, wave, 1, Layout.NA_THU, 5, 3);
		setEntry(level, wave, 2, Layout.PHAO_THU, 3, 3);

		wave = 2;
		entries[level][wave] = new int[4][3];
		setEntry(level, wave, 0, Layout.VO_SI, 5, 3);
		setEntry(level, wave, 1, Layout.NA_THU, 5, 3);
		// NHAC_CONG joins from wave 2, always with a count of 1.
		setEntry(level, wave, 2, Layout.NHAC_CONG, 1, 3);
		setEntry(level, wave, 3, Layout.PHAO_THU, 3, 3);

		wave = 3;
		entries[level][wave] = new int[3][3];
		// Wave 3 swaps VO_SI for BINH_SI; rows within a wave are indexed in the order setEntry
		// writes them, index 0 first.
		setEntry(level, wave, 0, Layout.BINH_SI, 5, 3);
		setEntry(level, wave, 1, Layout.NHAC_CONG, 1, 3);
		setEntry(level, wave, 2, Layout.PHAO_THU, 3, 3);

		wave = 4;
		entries[level][wave] = new int[3][3];
		// Wave 4 doubles BINH_SI to 10, up from 5 in wave 3.
		setEntry(level, wave, 0, Layout.BINH_SI, 10, 3);
		setEntry(level, wave, 1, Layout.NA_THU, 5, 3);
		setEntry(level, wave, 2, Layout.NHAC_CONG, 1, 3);

		wave = 5;
		entries[level][wave] = new int[3][3];
		setEntry(level, wave, 0, Layout.BINH_SI, 10, 3);
		setEntry(level, wave, 1, Layout.PHAO_THU, 3, 3);
		// Every level from 11 to 20 places a BOSS row in both wave 5 and wave 6; most BOSS rows
		// use unit level 1 with a count of 1 to 4.
		setEntry(level, wave, 2, Layout.BOSS, 1, 1);

		wave = 6;
		entries[level][wave] = new int[4][3];
		setEntry(level, wave, 0, Layout.HO_VE, 5, 3);
		setEntry(level, wave, 1, Layout.NHAC_CONG, 1, 3);
		setEntry(level, wave, 2, Layout.PHAO_THU, 3, 3);
		// Level 11's final wave adds up to counts of 5 + 1 + 3 + 2 = 11 across four rows.
		setEntry(level, wave, 3, Layout.BOSS, 2, 1);

		// Level 12
		level = 12;
		// Level 12 opens with only two rows: a group of 14 plus a single HO_VE.
		wave = 1;
		entries[level] = new int[7][][];
		entries[level][wave] = new int[2][3];
		setEntry(level, wave, 0, Layout.VO_SI, 14, 3);
		setEntry(level, wave, 1, Layout.HO_VE, 1, 3);

		wave = 2;
		entries[level][wave] = new int[2][3];
		setEntry(level, wave, 0, Layout.BINH_SI, 15, 3);
		setEntry(level, wave, 1, Layout.NHAC_CONG, 1, 3);

		wave = 3;
		entries[level][wave] = new int[3][3];
		setEntry(level, wave, 0, Layout.BINH_SI, 15, 3);
		setEntry(level, wave, 1, Layout.NHAC_CONG, 1, 3);
		// Wave 3 keeps both rows of wave 2 and adds nine PHAO_THU.
		setEntry(level, wave, 2, Layout.PHAO_THU, 9, 3);

		wave = 4;
		entries[level][wave] = new int[3][3];
		setEntry(level, wave, 0, Layout.VO_SI, 18, 3);
		setEntry(level, wave, 1, Layout.NA_THU, 5, 3);
		setEntry(level, wave, 2, Layout.NHAC_CONG, 1, 3);

		wave = 5;
		entries[level][wave] = new int[4][3];
		// Wave 5 is smaller than the waves around it, with counts of 4 + 2 + 1 + 1 = 8, before
		// wave 6 totals 25.
		setEntry(level, wave, 0, Layout.BINH_SI, 4, 3);
		setEntry(level, wave, 1, Layout.NA_THU, 2, 3);
		setEntry(level, wave, 2, Layout.NHAC_CONG, 1, 3);
		setEntry(level, wave, 3, Layout.BOSS, 1, 1);

		wave = 6;
		entries[level][wave] = new int[4][3];
		setEntry(level, wave, 0, Layout.VO_SI, 12, 3);
		setEntry(level, wave, 1, Layout.NHAC_CONG, 1, 3);
		setEntry(level, wave, 2, Layout.PHAO_THU, 10, 3);
		setEntry(level, wave, 3, Layout.BOSS, 2, 1);

		// Level 13
		level = 13;
		// Level 13 keeps one NHAC_CONG row with a count of 1 in every wave.
		wave = 1;
		entries[level] = new int[7][][];
		entries[level][wave] = new int[3][3];
		setEntry(level, wave, 0, Layout.BINH_SI, 15, 3);
		setEntry(level, wave, 1, Layout.NA_THU, 5, 3);
		setEntry(level, wave, 2, Layout.NHAC_CONG, 1, 3);

		wave = 2;
		entries[level][wave] = new int[3][3];
		setEntry(level, wave, 0, Layout.BINH_SI, 14, 3);
		setEntry(level, wave, 1, Layout.NA_THU, 5, 3);
		setEntry(level, wave, 2, Layout.NHAC_CONG, 1, 3);

		wave = 3;
		entries[level][wave] = new int[3][3];
		setEntry(level, wave, 0, Layout.VO_SI, 16, 3);
		setEntry(level, wave, 1, Layout.NA_THU, 5, 3);
		setEntry(level, wave, 2, Layout.NHAC_CONG, 1, 3);

		wave = 4;
		entries[level][wave] = new int[3][3];
		setEntry(level, wave, 0, Layout.VO_SI, 15, 3);
		// HO_VE first enters level 13 here with a count of 3, rising to 4 in wave 5.
		setEntry(level, wave, 1, Layout.HO_VE, 3, 3);
		setEntry(level, wave, 2, Layout.NHAC_CONG, 1, 3);

		wave = 5;
		entries[level][wave] = new int[5][3];
		setEntry(level, wave, 1, Layout.BINH_SI, 15, 3);
		setEntry(level, wave, 2, Layout.HO_VE, 4, 3);
		setEntry(level, wave, 3, Layout.NHAC_CONG, 1, 3);
		setEntry(level, wave, 4, Layout.BOSS, 1, 1);

		wave = 6;
		entries[level][wave] = new int[4][3];
		setEntry(level, wave, 0, Layout.VO_SI, 17, 3);
		setEntry(level, wave, 1, Layout.NA_THU, 4, 3);
		setEntry(level, wave, 2, Layout.NHAC_CONG, 1, 3);
		setEntry(level, wave, 3, Layout.BOSS, 2, 1);

		// Level 14
		level = 14;
		// Level 14 starts with TRONG_QUAN, which, like NHAC_CONG, always has a count of 1 in this
		// table.
		wave = 1;
		entries[level] = new int[7][][];
		entries[level][wave] = new int[2][3];
		setEntry(level, wave, 0, Layout.VO_SI, 18, 3);
		setEntry(level, wave, 1, Layout.TRONG_QUAN, 1, 3);

		wave = 2;
		entries[level][wave] = new int[4][3];
		// BOSS rows start as early as wave 2 here, as they also do in levels 16 and 19.
		setEntry(level, wave, 0, Layout.BINH_SI, 18, 3);
		setEntry(level, wave, 1, Layout.NHAC_CONG, 1, 3);
		setEntry(level, wave, 2, Layout.PHAO_THU, 8, 3);
		setEntry(level, wave, 3, Layout.BOSS, 2, 1);

		wave = 3;
		entries[level][wave] = new int[3][3];
		setEntry(level, wave, 0, Layout.BINH_SI, 17, 3);
		setEntry(level, wave, 1, Layout.PHAO_THU, 6, 3);
		setEntry(level, wave, 2, Layout.BOSS, 2, 1);

		wave = 4;
		entries[level][wave] = new int[4][3];
		setEntry(level, wave, 0, Layout.VO_SI, 17, 3);
		setEntry(level, wave, 1, Layout.NHAC_CONG, 1, 3);
		setEntry(level, wave, 2, Layout.PHAO_THU, 8, 3);
		setEntry(level, wave, 3, Layout.BOSS, 2, 1);

		wave = 5;
		entries[level][wave] = new int[4][3];
		setEntry(level, wave, 0, Layout.BINH_SI, 13, 3);
		setEntry(level, wave, 1, Layout.NA_THU, 5, 3);
		setEntry(level, wave, 2, Layout.TRONG_QUAN, 1, 3);
		setEntry(level, wave, 3, Layout.BOSS, 3, 1);

		wave = 6;
		entries[level][wave] = new int[5][3];
		setEntry(level, wave, 0, Layout.BINH_SI, 17, 3);
		setEntry(level, wave, 1, Layout.NA_THU, 4, 3);
		setEntry(level, wave, 2, Layout.NHAC_CONG, 1, 3);
		setEntry(level, wave, 3, Layout.BOSS, 3, 1);
		// Two BOSS rows share one wave: three at unit level 1 and one at unit level 8, the highest
		// unit level in level 14.
		setEntry(level, wave, 4, Layout.BOSS, 1, 8);

		// Level 15
		level = 15;
		// Level 15's first wave is a single row, so its rows array has length 1.
		wave = 1;
		entries[level] = new int[7][][];
		entries[level][wave] = new int[1][3];
		setEntry(level, wave, 0, Layout.BINH_SI, 15, 3);

		wave = 2;
		entries[level][wave] = new int[2][3];
		setEntry(level, wave, 0, Layout.VO_SI, 13, 3);
		setEntry(level, wave, 1, Layout.HO_VE, 5, 3);

		wave = 3;
		entries[level][wave] = new int[3][3];
		setEntry(level, wave, 0, Layout.VO_SI, 20, 3);
		setEntry(level, wave, 1, Layout.BINH_SI, 20, 3);
		setEntry(level, wave, 2, Layout.NHAC_CONG, 1, 3);

		wave = 4;
		entries[level][wave] = new int[3][3];
		// Wave 4's counts total 1 + 25 + 25 = 51, the most of any wave in level 15.
		setEntry(level, wave, 0, Layout.TRONG_QUAN, 1, 3);
		setEntry(level, wave, 1, Layout.PHAO_THU, 25, 3);
		// MAT_THAM first appears here with a count of 25 at unit level 1; later rows use unit
		// levels 2 to 4.
		setEntry(level, wave, 2, Layout.MAT_THAM, 25, 1);

		wave = 5;
		entries[level][wave] = new int[5][3];
		setEntry(level, wave, 0, Layout.NA_THU, 5, 3);
		setEntry(level, wave, 1, Layout.NHAC_CONG, 1, 3);
		setEntry(level, wave, 2, Layout.PHAO_THU, 11, 3);
		setEntry(level, wave, 3, Layout.MAT_THAM, 10, 2);
		setEntry(level, wave, 4, Layout.BOSS, 3, 1);

		wave = 6;
		entries[level][wave] = new int[4][3];
		setEntry(level, wave, 0, Layout.TRONG_QUAN, 1, 3);
		setEntry(level, wave, 1, Layout.PHAO_THU, 13, 3);
		setEntry(level, wave, 2, Layout.MAT_THAM, 14, 2);
		setEntry(level, wave, 3, Layout.BOSS, 3, 1);

		// Level 16
		level = 16;
		// Level 16 is the first to give ordinary rows unit level 4, mixed with level-3 rows in the
		// same wave.
		wave = 1;
		entries[level] = new int[7][][];
		entries[level][wave] = new int[2][3];
		setEntry(level, wave, 0, Layout.VO_SI, 9, 3);
		setEntry(level, wave, 1, Layout.BINH_SI, 6, 3);

		wave = 2;
		entries[level][wave] = new int[4][3];
		setEntry(level, wave, 0, Layout.BINH_SI, 15, 4);
		setEntry(level, wave, 1, Layout.HO_VE, 5, 3);
		setEntry(level, wave, 2, Layout.NA_THU, 4, 4);
		setEntry(level, wave, 3, Layout.BOSS, 2, 1);

		wave = 3;
		entries[level][wave] = new int[4][3];
		setEntry(level, wave, 0, Layout.BINH_SI, 15, 3);
		setEntry(level, wave, 1, Layout.HO_VE, 5, 4);
		setEntry(level, wave, 2, Layout.NHAC_CONG, 1, 3);
		setEntry(level, wave, 3, Layout.BOSS, 2, 1);

		wave = 4;
		entries[level][wave] = new int[4][3];
		setEntry(level, wave, 0, Layout.BINH_SI, 19, 3);
		setEntry(level, wave, 1, Layout.HO_VE, 5, 3);
		setEntry(level, wave, 2, Layout.TRONG_QUAN, 1, 3);
		setEntry(level, wave, 3, Layout.BOSS, 2, 1);

		wave = 5;
		entries[level][wave] = new int[5][3];
		setEntry(level, wave, 0, Layout.NA_THU, 5, 3);
		setEntry(level, wave, 1, Layout.NHAC_CONG, 1, 3);
		setEntry(level, wave, 2, Layout.PHAO_THU, 15, 3);
		setEntry(level, wave, 3, Layout.MAT_THAM, 10, 4);
		setEntry(level, wave, 4, Layout.BOSS, 3, 1);

		wave = 6;
		entries[level][wave] = new int[4][3];
		setEntry(level, wave, 0, Layout.TRONG_QUAN, 1, 3);
		setEntry(level, wave, 1, Layout.PHAO_THU, 15, 3);
		setEntry(level, wave, 2, Layout.MAT_THAM, 20, 4);
		setEntry(level, wave, 3, Layout.BOSS, 3, 1);

		// Level 17
		level = 17;
		// From level 17, most ordinary rows use unit level 4, while NHAC_CONG, TRONG_QUAN and
		// MAT_THAM rows stay at 3 in this level.
		wave = 1;
		entries[level] = new int[7][][];
		entries[level][wave] = new int[2][3];
		// Level 17's first wave has counts of 15 + 15 = 30.
		setEntry(level, wave, 0, Layout.VO_SI, 15, 4);
		setEntry(level, wave, 1, Layout.BINH_SI, 15, 4);

		wave = 2;
		entries[level][wave] = new int[4][3];
		setEntry(level, wave, 0, Layout.VO_SI, 15, 4);
		setEntry(level, wave, 1, Layout.BINH_SI, 5, 4);
		setEntry(level, wave, 2, Layout.NA_THU, 5, 4);
		setEntry(level, wave, 3, Layout.NHAC_CONG, 1, 3);

		wave = 3;
		entries[level][wave] = new int[4][3];
		setEntry(level, wave, 0, Layout.VO_SI, 5, 4);
		setEntry(level, wave, 1, Layout.BINH_SI, 15, 4);
		setEntry(level, wave, 2, Layout.NA_THU, 5, 4);
		setEntry(level, wave, 3, Layout.TRONG_QUAN, 1, 3);

		wave = 4;
		entries[level][wave] = new int[3][3];
		setEntry(level, wave, 0, Layout.BINH_SI, 15, 4);
		setEntry(level, wave, 1, Layout.NA_THU, 6, 4);
		setEntry(level, wave, 2, Layout.NHAC_CONG, 1, 3);

		wave = 5;
		entries[level][wave] = new int[5][3];
		setEntry(level, wave, 0, Layout.VO_SI, 15, 4);
		setEntry(level, wave, 1, Layout.BINH_SI, 15, 4);
		setEntry(level, wave, 2, Layout.NA_THU, 5, 4);
		setEntry(level, wave, 3, Layout.TRONG_QUAN, 1, 3);
		setEntry(level, wave, 4, Layout.BOSS, 1, 1);

		wave = 6;
		entries[level][wave] = new int[5][3];
		setEntry(level, wave, 0, Layout.VO_SI, 10, 4);
		setEntry(level, wave, 1, Layout.BINH_SI, 10, 4);
		setEntry(level, wave, 2, Layout.NHAC_CONG, 1, 3);
		setEntry(level, wave, 3, Layout.MAT_THAM, 5, 3);
		setEntry(level, wave, 4, Layout.BOSS, 2, 1);

		// Level 18
		level = 18;
		// Level 18 moves every non-BOSS row to unit level 4.
		wave = 1;
		entries[level] = new int[7][][];
		entries[level][wave] = new int[3][3];
		setEntry(level, wave, 0, Layout.VO_SI, 25, 4);
		setEntry(level, wave, 1, Layout.NA_THU, 5, 4);
		setEntry(level, wave, 2, Layout.NHAC_CONG, 1, 4);

		wave = 2;
		entries[level][wave] = new int[4][3];
		setEntry(level, wave, 0, Layout.BINH_SI, 15, 4);
		setEntry(level, wave, 1, Layout.NA_THU, 5, 4);
		setEntry(level, wave, 2, Layout.NHAC_CONG, 1, 4);
		setEntry(level, wave, 3, Layout.MAT_THAM, 5, 4);

		wave = 3;
		entries[level][wave] = new int[3][3];
		setEntry(level, wave, 0, Layout.VO_SI, 26, 4);
		setEntry(level, wave, 1, Layout.NA_THU, 5, 4);
		setEntry(level, wave, 2, Layout.TRONG_QUAN, 1, 4);

		wave = 4;
		entries[level][wave] = new int[5][3];
		setEntry(level, wave, 1, Layout.BINH_SI, 19, 4);
		setEntry(level, wave, 2, Layout.NA_THU, 4, 4);
		setEntry(level, wave, 3, Layout.NHAC_CONG, 1, 4);
		setEntry(level, wave, 4, Layout.BOSS, 3, 1);

		wave = 5;
		entries[level][wave] = new int[4][3];
		setEntry(level, wave, 0, Layout.VO_SI, 20, 4);
		setEntry(level, wave, 1, Layout.HO_VE, 5, 4);
		setEntry(level, wave, 2, Layout.TRONG_QUAN, 1, 4);
		// A BOSS count of 3 appears in waves 4, 5 and 6 of level 18.
		setEntry(level, wave, 3, Layout.BOSS, 3, 1);

		wave = 6;
		entries[level][wave] = new int[4][3];
		setEntry(level, wave, 0, Layout.BINH_SI, 26, 4);
		setEntry(level, wave, 1, Layout.HO_VE, 8, 4);
		setEntry(level, wave, 2, Layout.NHAC_CONG, 1, 4);
		setEntry(level, wave, 3, Layout.BOSS, 3, 1);

		// Level 19
		level = 19;
		// Level 19 ends with the largest BOSS count in the table, four at unit level 1 in wave 6.
		wave = 1;
		entries[level] = new int[7][][];
		entries[level][wave] = new int[3][3];
		setEntry(level, wave, 0, Layout.BINH_SI, 16, 4);
		setEntry(level, wave, 1, Layout.NA_THU, 3, 4);
		setEntry(level, wave, 2, Layout.NHAC_CONG, 1, 4);

		wave = 2;
		entries[level][wave] = new int[4][3];
		setEntry(level, wave, 0, Layout.VO_SI, 20, 4);
		setEntry(level, wave, 1, Layout.NA_THU, 6, 4);
		setEntry(level, wave, 2, Layout.TRONG_QUAN, 1, 4);
		setEntry(level, wave, 3, Layout.BOSS, 2, 1);

		wave = 3;
		entries[level][wave] = new int[4][3];
		// A count of 30 VO_SI is the largest count of any row in the table.
		setEntry(level, wave, 0, Layout.VO_SI, 30, 4);
		setEntry(level, wave, 1, Layout.NA_THU, 6, 4);
		setEntry(level, wave, 2, Layout.NHAC_CONG, 1, 4);
		setEntry(level, wave, 3, Layout.BOSS, 2, 1);

		wave = 4;
		entries[level][wave] = new int[4][3];
		setEntry(level, wave, 0, Layout.BINH_SI, 24, 4);
		setEntry(level, wave, 1, Layout.NA_THU, 4, 4);
		setEntry(level, wave, 2, Layout.TRONG_QUAN, 1, 4);
		setEntry(level, wave, 3, Layout.BOSS, 3, 1);

		wave = 5;
		entries[level][wave] = new int[4][3];
		setEntry(level, wave, 0, Layout.NHAC_CONG, 1, 4);
		// Wave 5 has no VO_SI or BINH_SI rows, only NHAC_CONG, PHAO_THU, MAT_THAM and BOSS.
		setEntry(level, wave, 1, Layout.PHAO_THU, 16, 4);
		setEntry(level, wave, 2, Layout.MAT_THAM, 16, 4);
		setEntry(level, wave, 3, Layout.BOSS, 3, 1);

		wave = 6;
		entries[level][wave] = new int[4][3];
		setEntry(level, wave, 0, Layout.TRONG_QUAN, 1, 4);
		setEntry(level, wave, 1, Layout.PHAO_THU, 13, 4);
		setEntry(level, wave, 2, Layout.MAT_THAM, 10, 4);
		setEntry(level, wave, 3, Layout.BOSS, 4, 1);

		// Level 20
		level = 20;
		// Level 20 is the last filled slot; indexes 21 to 51 stay null.
		wave = 1;
		entries[level] = new int[7][][];
		entries[level][wave] = new int[2][3];
		setEntry(level, wave, 0, Layout.VO_SI, 15, 4);
		setEntry(level, wave, 1, Layout.NA_THU, 5, 4);

		wave = 2;
		entries[level][wave] = new int[4][3];
		setEntry(level, wave, 0, Layout.VO_SI, 15, 4);
		setEntry(level, wave, 1, Layout.BINH_SI, 18, 4);
		setEntry(level, wave, 2, Layout.NA_THU, 4, 4);
		setEntry(level, wave, 3, Layout.NHAC_CONG, 1, 4);

		wave = 3;
		entries[level][wave] = new int[9][3];
		setEntry(level, wave, 0, Layout.VO_SI, 18, 4);
		setEntry(level, wave, 1, Layout.BINH_SI, 21, 4);
		setEntry(level, wave, 2, Layout.NA_THU, 5, 4);
		setEntry(level, wave, 3, Layout.TRONG_QUAN, 1, 4);

		wave = 4;
		entries[level][wave] = new int[4][3];
		// Wave 4's counts total 5 + 1 + 10 + 11 = 27.
		setEntry(level, wave, 0, Layout.NA_THU, 5, 4);
		setEntry(level, wave, 1, Layout.NHAC_CONG, 1, 4);
		setEntry(level, wave, 2, Layout.PHAO_THU, 10, 4);
		setEntry(level, wave, 3, Layout.MAT_THAM, 11, 4);

		wave = 5;
		entries[level][wave] = new int[4][3];
		setEntry(level, wave, 0, Layout.TRONG_QUAN, 1, 4);
		setEntry(level, wave, 1, Layout.MAT_THAM, 17, 4);
		// VU_CONG appears only in level 20, at unit level 1 with counts of 10 and 20.
		setEntry(level, wave, 2, Layout.VU_CONG, 10, 1);
		setEntry(level, wave, 3, Layout.BOSS, 3, 1);

		wave = 6;
		entries[level][wave] = new int[5][3];
		setEntry(level, wave, 0, Layout.NHAC_CONG, 1, 4);
		setEntry(level, wave, 1, Layout.PHAO_THU, 20, 4);
		setEntry(level, wave, 2, Layout.VU_CONG, 20, 1);
		// The closing wave pairs two single BOSS rows at unit levels 2 and 9, the highest unit
		// level in the table.
		setEntry(level, wave, 3, Layout.BOSS, 1, 2);
		setEntry(level, wave, 4, Layout.BOSS, 1, 9);
	}
}
