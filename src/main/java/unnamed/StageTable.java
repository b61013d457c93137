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
		setEntry(stage, slot, 0, GameConstants.UNIT_C, 5, 3);
		setEntry(stage, slot, 1, GameConstants.UNIT_F, 5, 3);
		setEntry(stage, slot, 2, GameConstants.UNIT_I, 3, 3);

		slot = 2;
		entries[stage][slot] = new int[4][3];
		setEntry(stage, slot, 0, GameConstants.UNIT_C, 5, 3);
		setEntry(stage, slot, 1, GameConstants.UNIT_F, 5, 3);
		setEntry(stage, slot, 2, GameConstants.UNIT_H, 1, 3);
		setEntry(stage, slot, 3, GameConstants.UNIT_I, 3, 3);

		slot = 3;
		entries[stage][slot] = new int[3][3];
		setEntry(stage, slot, 0, GameConstants.UNIT_D, 5, 3);
		setEntry(stage, slot, 1, GameConstants.UNIT_H, 1, 3);
		setEntry(stage, slot, 2, GameConstants.UNIT_I, 3, 3);

		slot = 4;
		entries[stage][slot] = new int[3][3];
		setEntry(stage, slot, 0, GameConstants.UNIT_D, 10, 3);
		setEntry(stage, slot, 1, GameConstants.UNIT_F, 5, 3);
		setEntry(stage, slot, 2, GameConstants.UNIT_H, 1, 3);

		slot = 5;
		entries[stage][slot] = new int[3][3];
		setEntry(stage, slot, 0, GameConstants.UNIT_D, 10, 3);
		setEntry(stage, slot, 1, GameConstants.UNIT_I, 3, 3);
		setEntry(stage, slot, 2, GameConstants.UNIT_L, 1, 1);

		slot = 6;
		entries[stage][slot] = new int[4][3];
		setEntry(stage, slot, 0, GameConstants.UNIT_E, 5, 3);
		setEntry(stage, slot, 1, GameConstants.UNIT_H, 1, 3);
		setEntry(stage, slot, 2, GameConstants.UNIT_I, 3, 3);
		setEntry(stage, slot, 3, GameConstants.UNIT_L, 2, 1);

		// Stage 12
		stage = 12;
		slot = 1;
		entries[stage] = new int[7][][];
		entries[stage][slot] = new int[2][3];
		setEntry(stage, slot, 0, GameConstants.UNIT_C, 14, 3);
		setEntry(stage, slot, 1, GameConstants.UNIT_E, 1, 3);

		slot = 2;
		entries[stage][slot] = new int[2][3];
		setEntry(stage, slot, 0, GameConstants.UNIT_D, 15, 3);
		setEntry(stage, slot, 1, GameConstants.UNIT_H, 1, 3);

		slot = 3;
		entries[stage][slot] = new int[3][3];
		setEntry(stage, slot, 0, GameConstants.UNIT_D, 15, 3);
		setEntry(stage, slot, 1, GameConstants.UNIT_H, 1, 3);
		setEntry(stage, slot, 2, GameConstants.UNIT_I, 9, 3);

		slot = 4;
		entries[stage][slot] = new int[3][3];
		setEntry(stage, slot, 0, GameConstants.UNIT_C, 18, 3);
		setEntry(stage, slot, 1, GameConstants.UNIT_F, 5, 3);
		setEntry(stage, slot, 2, GameConstants.UNIT_H, 1, 3);

		slot = 5;
		entries[stage][slot] = new int[4][3];
		setEntry(stage, slot, 0, GameConstants.UNIT_D, 4, 3);
		setEntry(stage, slot, 1, GameConstants.UNIT_F, 2, 3);
		setEntry(stage, slot, 2, GameConstants.UNIT_H, 1, 3);
		setEntry(stage, slot, 3, GameConstants.UNIT_L, 1, 1);

		slot = 6;
		entries[stage][slot] = new int[4][3];
		setEntry(stage, slot, 0, GameConstants.UNIT_C, 12, 3);
		setEntry(stage, slot, 1, GameConstants.UNIT_H, 1, 3);
		setEntry(stage, slot, 2, GameConstants.UNIT_I, 10, 3);
		setEntry(stage, slot, 3, GameConstants.UNIT_L, 2, 1);

		// Stage 13
		stage = 13;
		slot = 1;
		entries[stage] = new int[7][][];
		entries[stage][slot] = new int[3][3];
		setEntry(stage, slot, 0, GameConstants.UNIT_D, 15, 3);
		setEntry(stage, slot, 1, GameConstants.UNIT_F, 5, 3);
		setEntry(stage, slot, 2, GameConstants.UNIT_H, 1, 3);

		slot = 2;
		entries[stage][slot] = new int[3][3];
		setEntry(stage, slot, 0, GameConstants.UNIT_D, 14, 3);
		setEntry(stage, slot, 1, GameConstants.UNIT_F, 5, 3);
		setEntry(stage, slot, 2, GameConstants.UNIT_H, 1, 3);

		slot = 3;
		entries[stage][slot] = new int[3][3];
		setEntry(stage, slot, 0, GameConstants.UNIT_C, 16, 3);
		setEntry(stage, slot, 1, GameConstants.UNIT_F, 5, 3);
		setEntry(stage, slot, 2, GameConstants.UNIT_H, 1, 3);

		slot = 4;
		entries[stage][slot] = new int[3][3];
		setEntry(stage, slot, 0, GameConstants.UNIT_C, 15, 3);
		setEntry(stage, slot, 1, GameConstants.UNIT_E, 3, 3);
		setEntry(stage, slot, 2, GameConstants.UNIT_H, 1, 3);

		slot = 5;
		entries[stage][slot] = new int[5][3];
		setEntry(stage, slot, 1, GameConstants.UNIT_D, 15, 3);
		setEntry(stage, slot, 2, GameConstants.UNIT_E, 4, 3);
		setEntry(stage, slot, 3, GameConstants.UNIT_H, 1, 3);
		setEntry(stage, slot, 4, GameConstants.UNIT_L, 1, 1);

		slot = 6;
		entries[stage][slot] = new int[4][3];
		setEntry(stage, slot, 0, GameConstants.UNIT_C, 17, 3);
		setEntry(stage, slot, 1, GameConstants.UNIT_F, 4, 3);
		setEntry(stage, slot, 2, GameConstants.UNIT_H, 1, 3);
		setEntry(stage, slot, 3, GameConstants.UNIT_L, 2, 1);

		// Stage 14
		stage = 14;
		slot = 1;
		entries[stage] = new int[7][][];
		entries[stage][slot] = new int[2][3];
		setEntry(stage, slot, 0, GameConstants.UNIT_C, 18, 3);
		setEntry(stage, slot, 1, GameConstants.UNIT_K, 1, 3);

		slot = 2;
		entries[stage][slot] = new int[4][3];
		setEntry(stage, slot, 0, GameConstants.UNIT_D, 18, 3);
		setEntry(stage, slot, 1, GameConstants.UNIT_H, 1, 3);
		setEntry(stage, slot, 2, GameConstants.UNIT_I, 8, 3);
		setEntry(stage, slot, 3, GameConstants.UNIT_L, 2, 1);

		slot = 3;
		entries[stage][slot] = new int[3][3];
		setEntry(stage, slot, 0, GameConstants.UNIT_D, 17, 3);
		setEntry(stage, slot, 1, GameConstants.UNIT_I, 6, 3);
		setEntry(stage, slot, 2, GameConstants.UNIT_L, 2, 1);

		slot = 4;
		entries[stage][slot] = new int[4][3];
		setEntry(stage, slot, 0, GameConstants.UNIT_C, 17, 3);
		setEntry(stage, slot, 1, GameConstants.UNIT_H, 1, 3);
		setEntry(stage, slot, 2, GameConstants.UNIT_I, 8, 3);
		setEntry(stage, slot, 3, GameConstants.UNIT_L, 2, 1);

		slot = 5;
		entries[stage][slot] = new int[4][3];
		setEntry(stage, slot, 0, GameConstants.UNIT_D, 13, 3);
		setEntry(stage, slot, 1, GameConstants.UNIT_F, 5, 3);
		setEntry(stage, slot, 2, GameConstants.UNIT_K, 1, 3);
		setEntry(stage, slot, 3, GameConstants.UNIT_L, 3, 1);

		slot = 6;
		entries[stage][slot] = new int[5][3];
		setEntry(stage, slot, 0, GameConstants.UNIT_D, 17, 3);
		setEntry(stage, slot, 1, GameConstants.UNIT_F, 4, 3);
		setEntry(stage, slot, 2, GameConstants.UNIT_H, 1, 3);
		setEntry(stage, slot, 3, GameConstants.UNIT_L, 3, 1);
		setEntry(stage, slot, 4, GameConstants.UNIT_L, 1, 8);

		// Stage 15
		stage = 15;
		slot = 1;
		entries[stage] = new int[7][][];
		entries[stage][slot] = new int[1][3];
		setEntry(stage, slot, 0, GameConstants.UNIT_D, 15, 3);

		slot = 2;
		entries[stage][slot] = new int[2][3];
		setEntry(stage, slot, 0, GameConstants.UNIT_C, 13, 3);
		setEntry(stage, slot, 1, GameConstants.UNIT_E, 5, 3);

		slot = 3;
		entries[stage][slot] = new int[3][3];
		setEntry(stage, slot, 0, GameConstants.UNIT_C, 20, 3);
		setEntry(stage, slot, 1, GameConstants.UNIT_D, 20, 3);
		setEntry(stage, slot, 2, GameConstants.UNIT_H, 1, 3);

		slot = 4;
		entries[stage][slot] = new int[3][3];
		setEntry(stage, slot, 0, GameConstants.UNIT_K, 1, 3);
		setEntry(stage, slot, 1, GameConstants.UNIT_I, 25, 3);
		setEntry(stage, slot, 2, GameConstants.UNIT_J, 25, 1);

		slot = 5;
		entries[stage][slot] = new int[5][3];
		setEntry(stage, slot, 0, GameConstants.UNIT_F, 5, 3);
		setEntry(stage, slot, 1, GameConstants.UNIT_H, 1, 3);
		setEntry(stage, slot, 2, GameConstants.UNIT_I, 11, 3);
		setEntry(stage, slot, 3, GameConstants.UNIT_J, 10, 2);
		setEntry(stage, slot, 4, GameConstants.UNIT_L, 3, 1);

		slot = 6;
		entries[stage][slot] = new int[4][3];
		setEntry(stage, slot, 0, GameConstants.UNIT_K, 1, 3);
		setEntry(stage, slot, 1, GameConstants.UNIT_I, 13, 3);
		setEntry(stage, slot, 2, GameConstants.UNIT_J, 14, 2);
		setEntry(stage, slot, 3, GameConstants.UNIT_L, 3, 1);

		// Stage 16
		stage = 16;
		slot = 1;
		entries[stage] = new int[7][][];
		entries[stage][slot] = new int[2][3];
		setEntry(stage, slot, 0, GameConstants.UNIT_C, 9, 3);
		setEntry(stage, slot, 1, GameConstants.UNIT_D, 6, 3);

		slot = 2;
		entries[stage][slot] = new int[4][3];
		setEntry(stage, slot, 0, GameConstants.UNIT_D, 15, 4);
		setEntry(stage, slot, 1, GameConstants.UNIT_E, 5, 3);
		setEntry(stage, slot, 2, GameConstants.UNIT_F, 4, 4);
		setEntry(stage, slot, 3, GameConstants.UNIT_L, 2, 1);

		slot = 3;
		entries[stage][slot] = new int[4][3];
		setEntry(stage, slot, 0, GameConstants.UNIT_D, 15, 3);
		setEntry(stage, slot, 1, GameConstants.UNIT_E, 5, 4);
		setEntry(stage, slot, 2, GameConstants.UNIT_H, 1, 3);
		setEntry(stage, slot, 3, GameConstants.UNIT_L, 2, 1);

		slot = 4;
		entries[stage][slot] = new int[4][3];
		setEntry(stage, slot, 0, GameConstants.UNIT_D, 19, 3);
		setEntry(stage, slot, 1, GameConstants.UNIT_E, 5, 3);
		setEntry(stage, slot, 2, GameConstants.UNIT_K, 1, 3);
		setEntry(stage, slot, 3, GameConstants.UNIT_L, 2, 1);

		slot = 5;
		entries[stage][slot] = new int[5][3];
		setEntry(stage, slot, 0, GameConstants.UNIT_F, 5, 3);
		setEntry(stage, slot, 1, GameConstants.UNIT_H, 1, 3);
		setEntry(stage, slot, 2, GameConstants.UNIT_I, 15, 3);
		setEntry(stage, slot, 3, GameConstants.UNIT_J, 10, 4);
		setEntry(stage, slot, 4, GameConstants.UNIT_L, 3, 1);

		slot = 6;
		entries[stage][slot] = new int[4][3];
		setEntry(stage, slot, 0, GameConstants.UNIT_K, 1, 3);
		setEntry(stage, slot, 1, GameConstants.UNIT_I, 15, 3);
		setEntry(stage, slot, 2, GameConstants.UNIT_J, 20, 4);
		setEntry(stage, slot, 3, GameConstants.UNIT_L, 3, 1);

		// Stage 17
		stage = 17;
		slot = 1;
		entries[stage] = new int[7][][];
		entries[stage][slot] = new int[2][3];
		setEntry(stage, slot, 0, GameConstants.UNIT_C, 15, 4);
		setEntry(stage, slot, 1, GameConstants.UNIT_D, 15, 4);

		slot = 2;
		entries[stage][slot] = new int[4][3];
		setEntry(stage, slot, 0, GameConstants.UNIT_C, 15, 4);
		setEntry(stage, slot, 1, GameConstants.UNIT_D, 5, 4);
		setEntry(stage, slot, 2, GameConstants.UNIT_F, 5, 4);
		setEntry(stage, slot, 3, GameConstants.UNIT_H, 1, 3);

		slot = 3;
		entries[stage][slot] = new int[4][3];
		setEntry(stage, slot, 0, GameConstants.UNIT_C, 5, 4);
		setEntry(stage, slot, 1, GameConstants.UNIT_D, 15, 4);
		setEntry(stage, slot, 2, GameConstants.UNIT_F, 5, 4);
		setEntry(stage, slot, 3, GameConstants.UNIT_K, 1, 3);

		slot = 4;
		entries[stage][slot] = new int[3][3];
		setEntry(stage, slot, 0, GameConstants.UNIT_D, 15, 4);
		setEntry(stage, slot, 1, GameConstants.UNIT_F, 6, 4);
		setEntry(stage, slot, 2, GameConstants.UNIT_H, 1, 3);

		slot = 5;
		entries[stage][slot] = new int[5][3];
		setEntry(stage, slot, 0, GameConstants.UNIT_C, 15, 4);
		setEntry(stage, slot, 1, GameConstants.UNIT_D, 15, 4);
		setEntry(stage, slot, 2, GameConstants.UNIT_F, 5, 4);
		setEntry(stage, slot, 3, GameConstants.UNIT_K, 1, 3);
		setEntry(stage, slot, 4, GameConstants.UNIT_L, 1, 1);

		slot = 6;
		entries[stage][slot] = new int[5][3];
		setEntry(stage, slot, 0, GameConstants.UNIT_C, 10, 4);
		setEntry(stage, slot, 1, GameConstants.UNIT_D, 10, 4);
		setEntry(stage, slot, 2, GameConstants.UNIT_H, 1, 3);
		setEntry(stage, slot, 3, GameConstants.UNIT_J, 5, 3);
		setEntry(stage, slot, 4, GameConstants.UNIT_L, 2, 1);

		// Stage 18
		stage = 18;
		slot = 1;
		entries[stage] = new int[7][][];
		entries[stage][slot] = new int[3][3];
		setEntry(stage, slot, 0, GameConstants.UNIT_C, 25, 4);
		setEntry(stage, slot, 1, GameConstants.UNIT_F, 5, 4);
		setEntry(stage, slot, 2, GameConstants.UNIT_H, 1, 4);

		slot = 2;
		entries[stage][slot] = new int[4][3];
		setEntry(stage, slot, 0, GameConstants.UNIT_D, 15, 4);
		setEntry(stage, slot, 1, GameConstants.UNIT_F, 5, 4);
		setEntry(stage, slot, 2, GameConstants.UNIT_H, 1, 4);
		setEntry(stage, slot, 3, GameConstants.UNIT_J, 5, 4);

		slot = 3;
		entries[stage][slot] = new int[3][3];
		setEntry(stage, slot, 0, GameConstants.UNIT_C, 26, 4);
		setEntry(stage, slot, 1, GameConstants.UNIT_F, 5, 4);
		setEntry(stage, slot, 2, GameConstants.UNIT_K, 1, 4);

		slot = 4;
		entries[stage][slot] = new int[5][3];
		setEntry(stage, slot, 1, GameConstants.UNIT_D, 19, 4);
		setEntry(stage, slot, 2, GameConstants.UNIT_F, 4, 4);
		setEntry(stage, slot, 3, GameConstants.UNIT_H, 1, 4);
		setEntry(stage, slot, 4, GameConstants.UNIT_L, 3, 1);

		slot = 5;
		entries[stage][slot] = new int[4][3];
		setEntry(stage, slot, 0, GameConstants.UNIT_C, 20, 4);
		setEntry(stage, slot, 1, GameConstants.UNIT_E, 5, 4);
		setEntry(stage, slot, 2, GameConstants.UNIT_K, 1, 4);
		setEntry(stage, slot, 3, GameConstants.UNIT_L, 3, 1);

		slot = 6;
		entries[stage][slot] = new int[4][3];
		setEntry(stage, slot, 0, GameConstants.UNIT_D, 26, 4);
		setEntry(stage, slot, 1, GameConstants.UNIT_E, 8, 4);
		setEntry(stage, slot, 2, GameConstants.UNIT_H, 1, 4);
		setEntry(stage, slot, 3, GameConstants.UNIT_L, 3, 1);

		// Stage 19
		stage = 19;
		slot = 1;
		entries[stage] = new int[7][][];
		entries[stage][slot] = new int[3][3];
		setEntry(stage, slot, 0, GameConstants.UNIT_D, 16, 4);
		setEntry(stage, slot, 1, GameConstants.UNIT_F, 3, 4);
		setEntry(stage, slot, 2, GameConstants.UNIT_H, 1, 4);

		slot = 2;
		entries[stage][slot] = new int[4][3];
		setEntry(stage, slot, 0, GameConstants.UNIT_C, 20, 4);
		setEntry(stage, slot, 1, GameConstants.UNIT_F, 6, 4);
		setEntry(stage, slot, 2, GameConstants.UNIT_K, 1, 4);
		setEntry(stage, slot, 3, GameConstants.UNIT_L, 2, 1);

		slot = 3;
		entries[stage][slot] = new int[4][3];
		setEntry(stage, slot, 0, GameConstants.UNIT_C, 30, 4);
		setEntry(stage, slot, 1, GameConstants.UNIT_F, 6, 4);
		setEntry(stage, slot, 2, GameConstants.UNIT_H, 1, 4);
		setEntry(stage, slot, 3, GameConstants.UNIT_L, 2, 1);

		slot = 4;
		entries[stage][slot] = new int[4][3];
		setEntry(stage, slot, 0, GameConstants.UNIT_D, 24, 4);
		setEntry(stage, slot, 1, GameConstants.UNIT_F, 4, 4);
		setEntry(stage, slot, 2, GameConstants.UNIT_K, 1, 4);
		setEntry(stage, slot, 3, GameConstants.UNIT_L, 3, 1);

		slot = 5;
		entries[stage][slot] = new int[4][3];
		setEntry(stage, slot, 0, GameConstants.UNIT_H, 1, 4);
		setEntry(stage, slot, 1, GameConstants.UNIT_I, 16, 4);
		setEntry(stage, slot, 2, GameConstants.UNIT_J, 16, 4);
		setEntry(stage, slot, 3, GameConstants.UNIT_L, 3, 1);

		slot = 6;
		entries[stage][slot] = new int[4][3];
		setEntry(stage, slot, 0, GameConstants.UNIT_K, 1, 4);
		setEntry(stage, slot, 1, GameConstants.UNIT_I, 13, 4);
		setEntry(stage, slot, 2, GameConstants.UNIT_J, 10, 4);
		setEntry(stage, slot, 3, GameConstants.UNIT_L, 4, 1);

		// Stage 20
		stage = 20;
		slot = 1;
		entries[stage] = new int[7][][];
		entries[stage][slot] = new int[2][3];
		setEntry(stage, slot, 0, GameConstants.UNIT_C, 15, 4);
		setEntry(stage, slot, 1, GameConstants.UNIT_F, 5, 4);

		slot = 2;
		entries[stage][slot] = new int[4][3];
		setEntry(stage, slot, 0, GameConstants.UNIT_C, 15, 4);
		setEntry(stage, slot, 1, GameConstants.UNIT_D, 18, 4);
		setEntry(stage, slot, 2, GameConstants.UNIT_F, 4, 4);
		setEntry(stage, slot, 3, GameConstants.UNIT_H, 1, 4);

		slot = 3;
		entries[stage][slot] = new int[9][3];
		setEntry(stage, slot, 0, GameConstants.UNIT_C, 18, 4);
		setEntry(stage, slot, 1, GameConstants.UNIT_D, 21, 4);
		setEntry(stage, slot, 2, GameConstants.UNIT_F, 5, 4);
		setEntry(stage, slot, 3, GameConstants.UNIT_K, 1, 4);

		slot = 4;
		entries[stage][slot] = new int[4][3];
		setEntry(stage, slot, 0, GameConstants.UNIT_F, 5, 4);
		setEntry(stage, slot, 1, GameConstants.UNIT_H, 1, 4);
		setEntry(stage, slot, 2, GameConstants.UNIT_I, 10, 4);
		setEntry(stage, slot, 3, GameConstants.UNIT_J, 11, 4);

		slot = 5;
		entries[stage][slot] = new int[4][3];
		setEntry(stage, slot, 0, GameConstants.UNIT_K, 1, 4);
		setEntry(stage, slot, 1, GameConstants.UNIT_J, 17, 4);
		setEntry(stage, slot, 2, GameConstants.UNIT_G, 10, 1);
		setEntry(stage, slot, 3, GameConstants.UNIT_L, 3, 1);

		slot = 6;
		entries[stage][slot] = new int[5][3];
		setEntry(stage, slot, 0, GameConstants.UNIT_H, 1, 4);
		setEntry(stage, slot, 1, GameConstants.UNIT_I, 20, 4);
		setEntry(stage, slot, 2, GameConstants.UNIT_G, 20, 1);
		setEntry(stage, slot, 3, GameConstants.UNIT_L, 1, 2);
		setEntry(stage, slot, 4, GameConstants.UNIT_L, 1, 9);
	}
}
