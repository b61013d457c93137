package unnamed;

public final class StageTable {

	public int stage;
	public int cursor;
	public int slot;
	public int[][][][] entries;

	private void setEntry(int stage, int slot, int index, int unit, int count, int columns) {
		entries[stage][slot][index][0] = unit;
		entries[stage][slot][index][1] = count;
		entries[stage][slot][index][2] = columns;
	}

	public final void loadEntries() {
		slot = 0;
		stage = 0;
		cursor = 0;
		entries = new int[52][][][];

		// Stage 11
		stage = 11;
		slot = 1;
		entries[stage] = new int[7][][];
		entries[stage][slot] = new int[3][3];
		setEntry(stage, slot, 0, Layout.VO_SI, 5, 3);
		setEntry(stage, slot, 1, Layout.NA_THU, 5, 3);
		setEntry(stage, slot, 2, Layout.PHAO_THU, 3, 3);

		slot = 2;
		entries[stage][slot] = new int[4][3];
		setEntry(stage, slot, 0, Layout.VO_SI, 5, 3);
		setEntry(stage, slot, 1, Layout.NA_THU, 5, 3);
		setEntry(stage, slot, 2, Layout.NHAC_CONG, 1, 3);
		setEntry(stage, slot, 3, Layout.PHAO_THU, 3, 3);

		slot = 3;
		entries[stage][slot] = new int[3][3];
		setEntry(stage, slot, 0, Layout.BINH_SI, 5, 3);
		setEntry(stage, slot, 1, Layout.NHAC_CONG, 1, 3);
		setEntry(stage, slot, 2, Layout.PHAO_THU, 3, 3);

		slot = 4;
		entries[stage][slot] = new int[3][3];
		setEntry(stage, slot, 0, Layout.BINH_SI, 10, 3);
		setEntry(stage, slot, 1, Layout.NA_THU, 5, 3);
		setEntry(stage, slot, 2, Layout.NHAC_CONG, 1, 3);

		slot = 5;
		entries[stage][slot] = new int[3][3];
		setEntry(stage, slot, 0, Layout.BINH_SI, 10, 3);
		setEntry(stage, slot, 1, Layout.PHAO_THU, 3, 3);
		setEntry(stage, slot, 2, Layout.BOSS, 1, 1);

		slot = 6;
		entries[stage][slot] = new int[4][3];
		setEntry(stage, slot, 0, Layout.HO_VE, 5, 3);
		setEntry(stage, slot, 1, Layout.NHAC_CONG, 1, 3);
		setEntry(stage, slot, 2, Layout.PHAO_THU, 3, 3);
		setEntry(stage, slot, 3, Layout.BOSS, 2, 1);

		// Stage 12
		stage = 12;
		slot = 1;
		entries[stage] = new int[7][][];
		entries[stage][slot] = new int[2][3];
		setEntry(stage, slot, 0, Layout.VO_SI, 14, 3);
		setEntry(stage, slot, 1, Layout.HO_VE, 1, 3);

		slot = 2;
		entries[stage][slot] = new int[2][3];
		setEntry(stage, slot, 0, Layout.BINH_SI, 15, 3);
		setEntry(stage, slot, 1, Layout.NHAC_CONG, 1, 3);

		slot = 3;
		entries[stage][slot] = new int[3][3];
		setEntry(stage, slot, 0, Layout.BINH_SI, 15, 3);
		setEntry(stage, slot, 1, Layout.NHAC_CONG, 1, 3);
		setEntry(stage, slot, 2, Layout.PHAO_THU, 9, 3);

		slot = 4;
		entries[stage][slot] = new int[3][3];
		setEntry(stage, slot, 0, Layout.VO_SI, 18, 3);
		setEntry(stage, slot, 1, Layout.NA_THU, 5, 3);
		setEntry(stage, slot, 2, Layout.NHAC_CONG, 1, 3);

		slot = 5;
		entries[stage][slot] = new int[4][3];
		setEntry(stage, slot, 0, Layout.BINH_SI, 4, 3);
		setEntry(stage, slot, 1, Layout.NA_THU, 2, 3);
		setEntry(stage, slot, 2, Layout.NHAC_CONG, 1, 3);
		setEntry(stage, slot, 3, Layout.BOSS, 1, 1);

		slot = 6;
		entries[stage][slot] = new int[4][3];
		setEntry(stage, slot, 0, Layout.VO_SI, 12, 3);
		setEntry(stage, slot, 1, Layout.NHAC_CONG, 1, 3);
		setEntry(stage, slot, 2, Layout.PHAO_THU, 10, 3);
		setEntry(stage, slot, 3, Layout.BOSS, 2, 1);

		// Stage 13
		stage = 13;
		slot = 1;
		entries[stage] = new int[7][][];
		entries[stage][slot] = new int[3][3];
		setEntry(stage, slot, 0, Layout.BINH_SI, 15, 3);
		setEntry(stage, slot, 1, Layout.NA_THU, 5, 3);
		setEntry(stage, slot, 2, Layout.NHAC_CONG, 1, 3);

		slot = 2;
		entries[stage][slot] = new int[3][3];
		setEntry(stage, slot, 0, Layout.BINH_SI, 14, 3);
		setEntry(stage, slot, 1, Layout.NA_THU, 5, 3);
		setEntry(stage, slot, 2, Layout.NHAC_CONG, 1, 3);

		slot = 3;
		entries[stage][slot] = new int[3][3];
		setEntry(stage, slot, 0, Layout.VO_SI, 16, 3);
		setEntry(stage, slot, 1, Layout.NA_THU, 5, 3);
		setEntry(stage, slot, 2, Layout.NHAC_CONG, 1, 3);

		slot = 4;
		entries[stage][slot] = new int[3][3];
		setEntry(stage, slot, 0, Layout.VO_SI, 15, 3);
		setEntry(stage, slot, 1, Layout.HO_VE, 3, 3);
		setEntry(stage, slot, 2, Layout.NHAC_CONG, 1, 3);

		slot = 5;
		entries[stage][slot] = new int[5][3];
		setEntry(stage, slot, 1, Layout.BINH_SI, 15, 3);
		setEntry(stage, slot, 2, Layout.HO_VE, 4, 3);
		setEntry(stage, slot, 3, Layout.NHAC_CONG, 1, 3);
		setEntry(stage, slot, 4, Layout.BOSS, 1, 1);

		slot = 6;
		entries[stage][slot] = new int[4][3];
		setEntry(stage, slot, 0, Layout.VO_SI, 17, 3);
		setEntry(stage, slot, 1, Layout.NA_THU, 4, 3);
		setEntry(stage, slot, 2, Layout.NHAC_CONG, 1, 3);
		setEntry(stage, slot, 3, Layout.BOSS, 2, 1);

		// Stage 14
		stage = 14;
		slot = 1;
		entries[stage] = new int[7][][];
		entries[stage][slot] = new int[2][3];
		setEntry(stage, slot, 0, Layout.VO_SI, 18, 3);
		setEntry(stage, slot, 1, Layout.TRONG_QUAN, 1, 3);

		slot = 2;
		entries[stage][slot] = new int[4][3];
		setEntry(stage, slot, 0, Layout.BINH_SI, 18, 3);
		setEntry(stage, slot, 1, Layout.NHAC_CONG, 1, 3);
		setEntry(stage, slot, 2, Layout.PHAO_THU, 8, 3);
		setEntry(stage, slot, 3, Layout.BOSS, 2, 1);

		slot = 3;
		entries[stage][slot] = new int[3][3];
		setEntry(stage, slot, 0, Layout.BINH_SI, 17, 3);
		setEntry(stage, slot, 1, Layout.PHAO_THU, 6, 3);
		setEntry(stage, slot, 2, Layout.BOSS, 2, 1);

		slot = 4;
		entries[stage][slot] = new int[4][3];
		setEntry(stage, slot, 0, Layout.VO_SI, 17, 3);
		setEntry(stage, slot, 1, Layout.NHAC_CONG, 1, 3);
		setEntry(stage, slot, 2, Layout.PHAO_THU, 8, 3);
		setEntry(stage, slot, 3, Layout.BOSS, 2, 1);

		slot = 5;
		entries[stage][slot] = new int[4][3];
		setEntry(stage, slot, 0, Layout.BINH_SI, 13, 3);
		setEntry(stage, slot, 1, Layout.NA_THU, 5, 3);
		setEntry(stage, slot, 2, Layout.TRONG_QUAN, 1, 3);
		setEntry(stage, slot, 3, Layout.BOSS, 3, 1);

		slot = 6;
		entries[stage][slot] = new int[5][3];
		setEntry(stage, slot, 0, Layout.BINH_SI, 17, 3);
		setEntry(stage, slot, 1, Layout.NA_THU, 4, 3);
		setEntry(stage, slot, 2, Layout.NHAC_CONG, 1, 3);
		setEntry(stage, slot, 3, Layout.BOSS, 3, 1);
		setEntry(stage, slot, 4, Layout.BOSS, 1, 8);

		// Stage 15
		stage = 15;
		slot = 1;
		entries[stage] = new int[7][][];
		entries[stage][slot] = new int[1][3];
		setEntry(stage, slot, 0, Layout.BINH_SI, 15, 3);

		slot = 2;
		entries[stage][slot] = new int[2][3];
		setEntry(stage, slot, 0, Layout.VO_SI, 13, 3);
		setEntry(stage, slot, 1, Layout.HO_VE, 5, 3);

		slot = 3;
		entries[stage][slot] = new int[3][3];
		setEntry(stage, slot, 0, Layout.VO_SI, 20, 3);
		setEntry(stage, slot, 1, Layout.BINH_SI, 20, 3);
		setEntry(stage, slot, 2, Layout.NHAC_CONG, 1, 3);

		slot = 4;
		entries[stage][slot] = new int[3][3];
		setEntry(stage, slot, 0, Layout.TRONG_QUAN, 1, 3);
		setEntry(stage, slot, 1, Layout.PHAO_THU, 25, 3);
		setEntry(stage, slot, 2, Layout.MAT_THAM, 25, 1);

		slot = 5;
		entries[stage][slot] = new int[5][3];
		setEntry(stage, slot, 0, Layout.NA_THU, 5, 3);
		setEntry(stage, slot, 1, Layout.NHAC_CONG, 1, 3);
		setEntry(stage, slot, 2, Layout.PHAO_THU, 11, 3);
		setEntry(stage, slot, 3, Layout.MAT_THAM, 10, 2);
		setEntry(stage, slot, 4, Layout.BOSS, 3, 1);

		slot = 6;
		entries[stage][slot] = new int[4][3];
		setEntry(stage, slot, 0, Layout.TRONG_QUAN, 1, 3);
		setEntry(stage, slot, 1, Layout.PHAO_THU, 13, 3);
		setEntry(stage, slot, 2, Layout.MAT_THAM, 14, 2);
		setEntry(stage, slot, 3, Layout.BOSS, 3, 1);

		// Stage 16
		stage = 16;
		slot = 1;
		entries[stage] = new int[7][][];
		entries[stage][slot] = new int[2][3];
		setEntry(stage, slot, 0, Layout.VO_SI, 9, 3);
		setEntry(stage, slot, 1, Layout.BINH_SI, 6, 3);

		slot = 2;
		entries[stage][slot] = new int[4][3];
		setEntry(stage, slot, 0, Layout.BINH_SI, 15, 4);
		setEntry(stage, slot, 1, Layout.HO_VE, 5, 3);
		setEntry(stage, slot, 2, Layout.NA_THU, 4, 4);
		setEntry(stage, slot, 3, Layout.BOSS, 2, 1);

		slot = 3;
		entries[stage][slot] = new int[4][3];
		setEntry(stage, slot, 0, Layout.BINH_SI, 15, 3);
		setEntry(stage, slot, 1, Layout.HO_VE, 5, 4);
		setEntry(stage, slot, 2, Layout.NHAC_CONG, 1, 3);
		setEntry(stage, slot, 3, Layout.BOSS, 2, 1);

		slot = 4;
		entries[stage][slot] = new int[4][3];
		setEntry(stage, slot, 0, Layout.BINH_SI, 19, 3);
		setEntry(stage, slot, 1, Layout.HO_VE, 5, 3);
		setEntry(stage, slot, 2, Layout.TRONG_QUAN, 1, 3);
		setEntry(stage, slot, 3, Layout.BOSS, 2, 1);

		slot = 5;
		entries[stage][slot] = new int[5][3];
		setEntry(stage, slot, 0, Layout.NA_THU, 5, 3);
		setEntry(stage, slot, 1, Layout.NHAC_CONG, 1, 3);
		setEntry(stage, slot, 2, Layout.PHAO_THU, 15, 3);
		setEntry(stage, slot, 3, Layout.MAT_THAM, 10, 4);
		setEntry(stage, slot, 4, Layout.BOSS, 3, 1);

		slot = 6;
		entries[stage][slot] = new int[4][3];
		setEntry(stage, slot, 0, Layout.TRONG_QUAN, 1, 3);
		setEntry(stage, slot, 1, Layout.PHAO_THU, 15, 3);
		setEntry(stage, slot, 2, Layout.MAT_THAM, 20, 4);
		setEntry(stage, slot, 3, Layout.BOSS, 3, 1);

		// Stage 17
		stage = 17;
		slot = 1;
		entries[stage] = new int[7][][];
		entries[stage][slot] = new int[2][3];
		setEntry(stage, slot, 0, Layout.VO_SI, 15, 4);
		setEntry(stage, slot, 1, Layout.BINH_SI, 15, 4);

		slot = 2;
		entries[stage][slot] = new int[4][3];
		setEntry(stage, slot, 0, Layout.VO_SI, 15, 4);
		setEntry(stage, slot, 1, Layout.BINH_SI, 5, 4);
		setEntry(stage, slot, 2, Layout.NA_THU, 5, 4);
		setEntry(stage, slot, 3, Layout.NHAC_CONG, 1, 3);

		slot = 3;
		entries[stage][slot] = new int[4][3];
		setEntry(stage, slot, 0, Layout.VO_SI, 5, 4);
		setEntry(stage, slot, 1, Layout.BINH_SI, 15, 4);
		setEntry(stage, slot, 2, Layout.NA_THU, 5, 4);
		setEntry(stage, slot, 3, Layout.TRONG_QUAN, 1, 3);

		slot = 4;
		entries[stage][slot] = new int[3][3];
		setEntry(stage, slot, 0, Layout.BINH_SI, 15, 4);
		setEntry(stage, slot, 1, Layout.NA_THU, 6, 4);
		setEntry(stage, slot, 2, Layout.NHAC_CONG, 1, 3);

		slot = 5;
		entries[stage][slot] = new int[5][3];
		setEntry(stage, slot, 0, Layout.VO_SI, 15, 4);
		setEntry(stage, slot, 1, Layout.BINH_SI, 15, 4);
		setEntry(stage, slot, 2, Layout.NA_THU, 5, 4);
		setEntry(stage, slot, 3, Layout.TRONG_QUAN, 1, 3);
		setEntry(stage, slot, 4, Layout.BOSS, 1, 1);

		slot = 6;
		entries[stage][slot] = new int[5][3];
		setEntry(stage, slot, 0, Layout.VO_SI, 10, 4);
		setEntry(stage, slot, 1, Layout.BINH_SI, 10, 4);
		setEntry(stage, slot, 2, Layout.NHAC_CONG, 1, 3);
		setEntry(stage, slot, 3, Layout.MAT_THAM, 5, 3);
		setEntry(stage, slot, 4, Layout.BOSS, 2, 1);

		// Stage 18
		stage = 18;
		slot = 1;
		entries[stage] = new int[7][][];
		entries[stage][slot] = new int[3][3];
		setEntry(stage, slot, 0, Layout.VO_SI, 25, 4);
		setEntry(stage, slot, 1, Layout.NA_THU, 5, 4);
		setEntry(stage, slot, 2, Layout.NHAC_CONG, 1, 4);

		slot = 2;
		entries[stage][slot] = new int[4][3];
		setEntry(stage, slot, 0, Layout.BINH_SI, 15, 4);
		setEntry(stage, slot, 1, Layout.NA_THU, 5, 4);
		setEntry(stage, slot, 2, Layout.NHAC_CONG, 1, 4);
		setEntry(stage, slot, 3, Layout.MAT_THAM, 5, 4);

		slot = 3;
		entries[stage][slot] = new int[3][3];
		setEntry(stage, slot, 0, Layout.VO_SI, 26, 4);
		setEntry(stage, slot, 1, Layout.NA_THU, 5, 4);
		setEntry(stage, slot, 2, Layout.TRONG_QUAN, 1, 4);

		slot = 4;
		entries[stage][slot] = new int[5][3];
		setEntry(stage, slot, 1, Layout.BINH_SI, 19, 4);
		setEntry(stage, slot, 2, Layout.NA_THU, 4, 4);
		setEntry(stage, slot, 3, Layout.NHAC_CONG, 1, 4);
		setEntry(stage, slot, 4, Layout.BOSS, 3, 1);

		slot = 5;
		entries[stage][slot] = new int[4][3];
		setEntry(stage, slot, 0, Layout.VO_SI, 20, 4);
		setEntry(stage, slot, 1, Layout.HO_VE, 5, 4);
		setEntry(stage, slot, 2, Layout.TRONG_QUAN, 1, 4);
		setEntry(stage, slot, 3, Layout.BOSS, 3, 1);

		slot = 6;
		entries[stage][slot] = new int[4][3];
		setEntry(stage, slot, 0, Layout.BINH_SI, 26, 4);
		setEntry(stage, slot, 1, Layout.HO_VE, 8, 4);
		setEntry(stage, slot, 2, Layout.NHAC_CONG, 1, 4);
		setEntry(stage, slot, 3, Layout.BOSS, 3, 1);

		// Stage 19
		stage = 19;
		slot = 1;
		entries[stage] = new int[7][][];
		entries[stage][slot] = new int[3][3];
		setEntry(stage, slot, 0, Layout.BINH_SI, 16, 4);
		setEntry(stage, slot, 1, Layout.NA_THU, 3, 4);
		setEntry(stage, slot, 2, Layout.NHAC_CONG, 1, 4);

		slot = 2;
		entries[stage][slot] = new int[4][3];
		setEntry(stage, slot, 0, Layout.VO_SI, 20, 4);
		setEntry(stage, slot, 1, Layout.NA_THU, 6, 4);
		setEntry(stage, slot, 2, Layout.TRONG_QUAN, 1, 4);
		setEntry(stage, slot, 3, Layout.BOSS, 2, 1);

		slot = 3;
		entries[stage][slot] = new int[4][3];
		setEntry(stage, slot, 0, Layout.VO_SI, 30, 4);
		setEntry(stage, slot, 1, Layout.NA_THU, 6, 4);
		setEntry(stage, slot, 2, Layout.NHAC_CONG, 1, 4);
		setEntry(stage, slot, 3, Layout.BOSS, 2, 1);

		slot = 4;
		entries[stage][slot] = new int[4][3];
		setEntry(stage, slot, 0, Layout.BINH_SI, 24, 4);
		setEntry(stage, slot, 1, Layout.NA_THU, 4, 4);
		setEntry(stage, slot, 2, Layout.TRONG_QUAN, 1, 4);
		setEntry(stage, slot, 3, Layout.BOSS, 3, 1);

		slot = 5;
		entries[stage][slot] = new int[4][3];
		setEntry(stage, slot, 0, Layout.NHAC_CONG, 1, 4);
		setEntry(stage, slot, 1, Layout.PHAO_THU, 16, 4);
		setEntry(stage, slot, 2, Layout.MAT_THAM, 16, 4);
		setEntry(stage, slot, 3, Layout.BOSS, 3, 1);

		slot = 6;
		entries[stage][slot] = new int[4][3];
		setEntry(stage, slot, 0, Layout.TRONG_QUAN, 1, 4);
		setEntry(stage, slot, 1, Layout.PHAO_THU, 13, 4);
		setEntry(stage, slot, 2, Layout.MAT_THAM, 10, 4);
		setEntry(stage, slot, 3, Layout.BOSS, 4, 1);

		// Stage 20
		stage = 20;
		slot = 1;
		entries[stage] = new int[7][][];
		entries[stage][slot] = new int[2][3];
		setEntry(stage, slot, 0, Layout.VO_SI, 15, 4);
		setEntry(stage, slot, 1, Layout.NA_THU, 5, 4);

		slot = 2;
		entries[stage][slot] = new int[4][3];
		setEntry(stage, slot, 0, Layout.VO_SI, 15, 4);
		setEntry(stage, slot, 1, Layout.BINH_SI, 18, 4);
		setEntry(stage, slot, 2, Layout.NA_THU, 4, 4);
		setEntry(stage, slot, 3, Layout.NHAC_CONG, 1, 4);

		slot = 3;
		entries[stage][slot] = new int[9][3];
		setEntry(stage, slot, 0, Layout.VO_SI, 18, 4);
		setEntry(stage, slot, 1, Layout.BINH_SI, 21, 4);
		setEntry(stage, slot, 2, Layout.NA_THU, 5, 4);
		setEntry(stage, slot, 3, Layout.TRONG_QUAN, 1, 4);

		slot = 4;
		entries[stage][slot] = new int[4][3];
		setEntry(stage, slot, 0, Layout.NA_THU, 5, 4);
		setEntry(stage, slot, 1, Layout.NHAC_CONG, 1, 4);
		setEntry(stage, slot, 2, Layout.PHAO_THU, 10, 4);
		setEntry(stage, slot, 3, Layout.MAT_THAM, 11, 4);

		slot = 5;
		entries[stage][slot] = new int[4][3];
		setEntry(stage, slot, 0, Layout.TRONG_QUAN, 1, 4);
		setEntry(stage, slot, 1, Layout.MAT_THAM, 17, 4);
		setEntry(stage, slot, 2, Layout.VU_CONG, 10, 1);
		setEntry(stage, slot, 3, Layout.BOSS, 3, 1);

		slot = 6;
		entries[stage][slot] = new int[5][3];
		setEntry(stage, slot, 0, Layout.NHAC_CONG, 1, 4);
		setEntry(stage, slot, 1, Layout.PHAO_THU, 20, 4);
		setEntry(stage, slot, 2, Layout.VU_CONG, 20, 1);
		setEntry(stage, slot, 3, Layout.BOSS, 1, 2);
		setEntry(stage, slot, 4, Layout.BOSS, 1, 9);
	}
}
