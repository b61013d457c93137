/*
 * Builds a fixed, hand-written table of wave contents for levels 41 to 51. table[level][wave] is
 * an array of rows, and each row holds a kind, an amount and a unit level taken from Layout
 * constants. fillTable allocates the outer 52-slot array, then gives each level ten wave slots and
 * fills waves 1 to 9 through setEntry, using the level and wave fields as a write cursor. Slots
 * below 41, wave 0 of every level, and any row that is allocated but never passed to setEntry keep
 * their default null or zero contents. fillTable must run before table is read, and calling it
 * again replaces the previous table.
 */
package unnamed;

public final class LevelTable {
	/**
	 * Set to 0 by fillTable and not written anywhere else in this class.
	 */
	public int count;		

	/**
	 * Indexed as [level][wave][row][field], where field 0 is the kind, 1 the amount and 2 the unit
	 * level, as written by setEntry. Only levels 41 to 51 and waves 1 to 9 are allocated, so
	 * lookups outside those ranges meet null.
	 */
	public int[][][][] table;  
	
	/**
	 * Level cursor used only while fillTable writes; it holds 51 once fillTable returns.
	 */
	public int level;
	/**
	 * Wave cursor paired with level. setEntry receives both as arguments, so the fields only carry
	 * the position between statements, and wave is 9 when fillTable finishes.
	 */
	public int wave;  
	
    /**
     * Rebuilds the whole table from scratch. Each level block first assigns table[level] ten wave
     * slots, and each wave allocates its row array before any setEntry call for that wave, because
     * setEntry writes into existing rows and fails on a null slot.
     */
    public final void fillTable() {
    	wave = 0;  
        level = 0;  
        count = 0;  

        // 52 slots make indices up to 51 valid. Slots 0 to 40 are never assigned and stay null, so
        // a reader asking for those levels must check for null.
        table = new int[52][][][];
        
        
        // Setting wave to 1 before table[41] exists is harmless: only the cursor changes until
        // table[level] is assigned on the next line.
        level = 41;  
        wave = 1;  
        // Ten slots give wave indices 0 to 9. Only 1 to 9 are filled, so table[41][0] stays null.
        table[level] = new int[10][][];
        // The row count must be at least the highest index passed to setEntry plus one. Here
        // indices 0 and 1 fill both rows exactly.
        table[level][wave] = new int[2][3];
        
        // Example: this call and the next leave table[41][1] as {{BINH_SI, 36, 5}, {NHAC_CONG, 1,
        // 5}}.
        setEntry(level, wave, 0, Layout.BINH_SI, 36, 5);
        setEntry(level, wave, 1, Layout.NHAC_CONG, 1, 5);
        
        wave = 2;  
        // Each wave gets a freshly allocated row array, so writing wave 2 cannot overwrite the
        // rows already stored for wave 1.
        table[level][wave] = new int[2][3];
        
        setEntry(level, wave, 0, Layout.BINH_SI, 27, 5);
        setEntry(level, wave, 1, Layout.TRONG_QUAN, 1, 5);
        
        wave = 3;  
        table[level][wave] = new int[3][3];
        
        setEntry(level, wave, 0, Layout.BINH_SI, 32, 5);
        setEntry(level, wave, 1, Layout.PHAO_THU, 6, 5);
        setEntry(level, wave, 2, Layout.NHAC_CONG, 1, 5);
        
        wave = 4;  
        table[level][wave] = new int[3][3];
        
        setEntry(level, wave, 0, Layout.BINH_SI, 27, 5);
        setEntry(level, wave, 1, Layout.PHAO_THU, 5, 5);
        setEntry(level, wave, 2, Layout.TRONG_QUAN, 1, 5);
        
        wave = 5;  
        table[level][wave] = new int[3][3];
        
        setEntry(level, wave, 0, Layout.BINH_SI, 27, 5);
        setEntry(level, wave, 1, Layout.PHAO_THU, 10, 5);
        setEntry(level, wave, 2, Layout.NHAC_CONG, 1, 5);
        
        wave = 6;  
        table[level][wave] = new int[2][3];
        
        setEntry(level, wave, 0, Layout.TRONG_QUAN, 1, 5);
        setEntry(level, wave, 1, Layout.HO_VE, 31, 5);
        
        wave = 7;  
        // Eight rows are allocated but only indices 0 to 3 are written. Rows 4 to 7 therefore keep
        // kind, amount and unit level all 0, and any reader that walks every row meets them.
        table[level][wave] = new int[8][3];
        
        setEntry(level, wave, 0, Layout.PHAO_THU, 12, 5);
        setEntry(level, wave, 1, Layout.NHAC_CONG, 1, 5);
        setEntry(level, wave, 2, Layout.HO_VE, 28, 5);
        // The unit level here is 3 rather than the 5 most rows use. The third field varies per
        // row, so callers cannot assume a constant.
        setEntry(level, wave, 3, Layout.BOSS, 3, 3);
        
        wave = 8;  
        table[level][wave] = new int[4][3];
        
        setEntry(level, wave, 0, Layout.PHAO_THU, 5, 5);
        setEntry(level, wave, 1, Layout.TRONG_QUAN, 1, 5);
        setEntry(level, wave, 2, Layout.HO_VE, 25, 5);
        setEntry(level, wave, 3, Layout.BOSS, 1, 4);
        
        wave = 9;  
        table[level][wave] = new int[3][3];
        
        setEntry(level, wave, 0, Layout.NHAC_CONG, 1, 5);
        setEntry(level, wave, 1, Layout.HO_VE, 32, 5);
        setEntry(level, wave, 2, Layout.BOSS, 2, 4);


        level = 42; 

        wave = 1;  
        // Each level gets its own new wave array. Without this assignment, the next line would
        // throw NullPointerException on table[42].
        table[level] = new int[10][][];
        // A single-row wave: only index 0 exists, so a setEntry call with index 1 here would throw
        // ArrayIndexOutOfBoundsException.
        table[level][wave] = new int[1][3];
        

        setEntry(level, wave, 0, Layout.VO_SI, 30, 5);
        

        wave = 2;  
        table[level][wave] = new int[2][3];
        
        setEntry(level, wave, 0, Layout.VO_SI, 35, 5);
        setEntry(level, wave, 1, Layout.HO_VE, 11, 5);
        
        
        wave = 3;  
        table[level][wave] = new int[2][3];

        setEntry(level, wave, 0, Layout.TRONG_QUAN, 1, 5);
        setEntry(level, wave, 1, Layout.VU_CONG, 30, 5);
        
        
        wave = 4;  
        table[level][wave] = new int[3][3];

        
        setEntry(level, wave, 0, Layout.VO_SI, 30, 5);
        setEntry(level, wave, 1, Layout.NHAC_CONG, 1, 5);
        setEntry(level, wave, 2, Layout.MAT_THAM, 22, 5);
        
        
        wave = 5;  
        table[level][wave] = new int[3][3];

        setEntry(level, wave, 0, Layout.VO_SI, 22, 5);
        setEntry(level, wave, 1, Layout.TRONG_QUAN, 1, 5);
        setEntry(level, wave, 2, Layout.MAT_THAM, 16, 5);
    
        wave = 6;  
        table[level][wave] = new int[3][3];
        
        setEntry(level, wave, 0, Layout.VO_SI, 35, 5);
        setEntry(level, wave, 1, Layout.NA_THU, 7, 5);
        setEntry(level, wave, 2, Layout.NHAC_CONG, 1, 5);


        
        wave = 7;  
        table[level][wave] = new int[3][3];

        setEntry(level, wave, 0, Layout.VO_SI, 14, 5);
        setEntry(level, wave, 1, Layout.NA_THU, 4, 5);
        setEntry(level, wave, 2, Layout.TRONG_QUAN, 1, 5);
       
        
        wave = 8;  
        table[level][wave] = new int[4][3];
        
        setEntry(level, wave, 0, Layout.VO_SI, 27, 5);
        setEntry(level, wave, 1, Layout.NA_THU, 5, 5);
        setEntry(level, wave, 2, Layout.NHAC_CONG, 1, 5);
        setEntry(level, wave, 3, Layout.BOSS, 2, 3);
        
        wave = 9;  
        table[level][wave] = new int[4][3];
        
        setEntry(level, wave, 0, Layout.VO_SI, 18, 5);
        setEntry(level, wave, 1, Layout.NA_THU, 8, 5);
        setEntry(level, wave, 2, Layout.TRONG_QUAN, 1, 5);
        setEntry(level, wave, 3, Layout.BOSS, 3, 4);
        
        level = 43; 

        
        wave = 1;  
        table[level] = new int[10][][];
        table[level][wave] = new int[2][3];
        
        setEntry(level, wave, 0, Layout.BINH_SI, 25, 5);
        setEntry(level, wave, 1, Layout.TRONG_QUAN, 1, 5);
        
        
        wave = 2;  
        // Eight rows are allocated but only indices 0 to 2 are written, so rows 3 to 7 stay {0, 0,
        // 0}.
        table[level][wave] = new int[8][3];
        
        setEntry(level, wave, 0, Layout.BINH_SI, 27, 5);
        setEntry(level, wave, 1, Layout.PHAO_THU, 7, 5);
        setEntry(level, wave, 2, Layout.NHAC_CONG, 1, 5);
        
        
        wave = 3;  
        table[level][wave] = new int[3][3];

        setEntry(level, wave, 0, Layout.BINH_SI, 24, 5);
        setEntry(level, wave, 1, Layout.PHAO_THU, 5, 5);
        setEntry(level, wave, 2, Layout.TRONG_QUAN, 1, 5);
        
        
        wave = 4;  
        table[level][wave] = new int[3][3];

        setEntry(level, wave, 0, Layout.PHAO_THU, 8, 5);
        setEntry(level, wave, 1, Layout.TRONG_QUAN, 1, 5);
        setEntry(level, wave, 2, Layout.HO_VE, 35, 5);
        
        
        wave = 5;  
        table[level][wave] = new int[3][3];

        setEntry(level, wave, 0, Layout.VO_SI, 25, 5);
        setEntry(level, wave, 1, Layout.NHAC_CONG, 1, 5);
        setEntry(level, wave, 2, Layout.BOSS, 1, 4);
       
       
        wave = 6;  
        table[level][wave] = new int[3][3];

        setEntry(level, wave, 0, Layout.VO_SI, 15, 5);
        setEntry(level, wave, 1, Layout.HO_VE, 20, 5);
        setEntry(level, wave, 2, Layout.BOSS, 2, 4);
       
       
        wave = 7;  
        table[level][wave] = new int[2][3];
        
        setEntry(level, wave, 0, Layout.BINH_SI, 12, 5);
        setEntry(level, wave, 1, Layout.BOSS, 3, 4);

        wave = 8;  
        table[level][wave] = new int[3][3];
        
        
        setEntry(level, wave, 0, Layout.VO_SI, 27, 5);
        setEntry(level, wave, 1, Layout.TRONG_QUAN, 1, 5);
        setEntry(level, wave, 2, Layout.BOSS, 3, 4);
      
        
        wave = 9;  
        table[level][wave] = new int[4][3];
        
      
        setEntry(level, wave, 0, Layout.BINH_SI, 37, 5);
        setEntry(level, wave, 1, Layout.NHAC_CONG, 1, 5);
        setEntry(level, wave, 2, Layout.BOSS, 3, 4);
        // Two rows share the kind BOSS with a different amount and unit level: {BOSS, 3, 4} and
        // then {BOSS, 1, 14}. Rows are positional, not keyed by kind, so both are kept separately.
        setEntry(level, wave, 3, Layout.BOSS, 1, 14);
        
        
        level = 44; 

        
        
        wave = 1;  
        table[level] = new int[10][][];
        table[level][wave] = new int[2][3];
        
        setEntry(level, wave, 0, Layout.VO_SI, 11, 5);
        setEntry(level, wave, 1, Layout.NA_THU, 10, 5);
        
        
        wave = 2;  
        // Seven rows are allocated and two are filled, leaving rows 2 to 6 as {0, 0, 0}.
        table[level][wave] = new int[7][3];
        
        setEntry(level, wave, 0, Layout.VO_SI, 22, 5);
        setEntry(level, wave, 1, Layout.NA_THU, 11, 5);
        

        wave = 3;  
        table[level][wave] = new int[3][3];
        
        setEntry(level, wave, 0, Layout.VO_SI, 24, 5);
        setEntry(level, wave, 1, Layout.NA_THU, 14, 5);
        setEntry(level, wave, 2, Layout.NHAC_CONG, 1, 5);
        
        
        wave = 4;  
        table[level][wave] = new int[3][3];
        
        setEntry(level, wave, 0, Layout.VO_SI, 25, 5);
        setEntry(level, wave, 1, Layout.NA_THU, 10, 5);
        setEntry(level, wave, 2, Layout.MAT_THAM, 16, 5);
        
        
        wave = 5;  
        table[level][wave] = new int[3][3];
        
        setEntry(level, wave, 0, Layout.VO_SI, 23, 5);
        setEntry(level, wave, 1, Layout.TRONG_QUAN, 1, 5);
        setEntry(level, wave, 2, Layout.MAT_THAM, 14, 5);
   
                

        wave = 6;  
        table[level][wave] = new int[3][3];
        
        setEntry(level, wave, 0, Layout.PHAO_THU, 10, 5);
        setEntry(level, wave, 1, Layout.VU_CONG, 13, 5);
        setEntry(level, wave, 2, Layout.MAT_THAM, 12, 5);       
        

        wave = 7;  
        table[level][wave] = new int[3][3];
        
        setEntry(level, wave, 0, Layout.NHAC_CONG, 1, 5);
        setEntry(level, wave, 1, Layout.HO_VE, 12, 5);
        setEntry(level, wave, 2, Layout.MAT_THAM, 12, 5);
      
        
        wave = 8;  
        table[level][wave] = new int[2][3];
        
        setEntry(level, wave, 0, Layout.VO_SI, 20, 5);
        setEntry(level, wave, 1, Layout.BOSS, 2, 4);
    

        wave = 9;  
        table[level][wave] = new int[3][3];
        
        
        setEntry(level, wave, 0, Layout.NHAC_CONG, 1, 5);
        setEntry(level, wave, 1, Layout.TRONG_QUAN, 1, 5);
        setEntry(level, wave, 2, Layout.BOSS, 3, 4);
      
        
        
        level = 45; 
        wave = 1;  
        // Like every level block, this replaces whatever table[45] held before, so the data always
        // comes only from these statements.
        table[level] = new int[10][][];
        table[level][wave] = new int[2][3];

        setEntry(level, wave, 0, Layout.BINH_SI, 21, 5);
        setEntry(level, wave, 1, Layout.PHAO_THU, 5, 5);


        wave = 2;  
        table[level][wave] = new int[2][3];
        setEntry(level, wave, 0, Layout.BINH_SI, 18, 5);
        setEntry(level, wave, 1, Layout.PHAO_THU, 11, 5);

        

        
        wave = 3;  
        table[level][wave] = new int[3][3];

        setEntry(level, wave, 0, Layout.BINH_SI, 33, 5);
        setEntry(level, wave, 1, Layout.PHAO_THU, 15, 5);
        setEntry(level, wave, 2, Layout.TRONG_QUAN, 1, 5);

        
        

        wave = 4;  
        table[level][wave] = new int[3][3];

        setEntry(level, wave, 0, Layout.BINH_SI, 24, 5);
        setEntry(level, wave, 1, Layout.PHAO_THU, 8, 5);
        setEntry(level, wave, 2, Layout.NHAC_CONG, 1, 5);        
        
        


        wave = 5;  
        table[level][wave] = new int[3][3];

        setEntry(level, wave, 0, Layout.BINH_SI, 12, 5);
        setEntry(level, wave, 1, Layout.PHAO_THU, 7, 5);
        setEntry(level, wave, 2, Layout.TRONG_QUAN, 1, 5);


        wave = 6;  
        table[level][wave] = new int[3][3];
        setEntry(level, wave, 0, Layout.BINH_SI, 30, 5);
        setEntry(level, wave, 1, Layout.PHAO_THU, 27, 5);
        setEntry(level, wave, 2, Layout.NHAC_CONG, 1, 5);


        
        

        wave = 7;  
        table[level][wave] = new int[4][3];

        setEntry(level, wave, 0, Layout.PHAO_THU, 10, 5);
        setEntry(level, wave, 1, Layout.TRONG_QUAN, 1, 5);
        setEntry(level, wave, 2, Layout.HO_VE, 30, 5);
        setEntry(level, wave, 3, Layout.BOSS, 3, 4);
        
        

        wave = 8;  
        table[level][wave] = new int[3][3];

        setEntry(level, wave, 0, Layout.NHAC_CONG, 1, 5);
        setEntry(level, wave, 1, Layout.VU_CONG, 25, 5);
        setEntry(level, wave, 2, Layout.BOSS, 3, 4);
        
        
        


        wave = 9;  
        table[level][wave] = new int[3][3];

        setEntry(level, wave, 0, Layout.VO_SI, 30, 5);
        setEntry(level, wave, 1, Layout.TRONG_QUAN, 1, 5);
        // The final wave of level 45 ends with a single BOSS row at unit level 5. By contrast, the
        // final waves of levels 43 and 46 add a second BOSS row.
        setEntry(level, wave, 2, Layout.BOSS, 1, 5);
        
        
        

        //level 46

        level = 46;  
        
        


        wave = 1;  
        // If this assignment were dropped, the writes below would land on a null slot and throw
        // before the rest of the table was built.
        table[level] = new int[10][][];
        table[level][wave] = new int[2][3];
        
        setEntry(level, wave, 0, Layout.BINH_SI, 20, 5);
        setEntry(level, wave, 1, Layout.TRONG_QUAN, 1, 5);
       



        wave = 2;  
        table[level][wave] = new int[3][3];
        setEntry(level, wave, 0, Layout.BINH_SI, 28, 5);
        setEntry(level, wave, 1, Layout.PHAO_THU, 12, 5);
        setEntry(level, wave, 2, Layout.NHAC_CONG, 1, 5);

        

        wave = 3;  
        table[level][wave] = new int[3][3];

        setEntry(level, wave, 0, Layout.BINH_SI, 36, 5);
        setEntry(level, wave, 1, Layout.PHAO_THU, 10, 5);
        setEntry(level, wave, 2, Layout.TRONG_QUAN, 1, 5);

        



        wave = 4;  
        table[level][wave] = new int[3][3];

        setEntry(level, wave, 0, Layout.BINH_SI, 32, 5);
        setEntry(level, wave, 1, Layout.PHAO_THU, 11, 5);
        setEntry(level, wave, 2, Layout.NHAC_CONG, 1, 5);


        
        

        wave = 5;  
        table[level][wave] = new int[3][3];

        setEntry(level, wave, 0, Layout.BINH_SI, 37, 5);
        setEntry(level, wave, 1, Layout.TRONG_QUAN, 1, 5);
        setEntry(level, wave, 2, Layout.HO_VE, 10, 5);

        




        wave = 6;  
        table[level][wave] = new int[3][3];

        setEntry(level, wave, 0, Layout.NHAC_CONG, 1, 5);
        setEntry(level, wave, 1, Layout.VU_CONG, 16, 5);
        setEntry(level, wave, 2, Layout.BOSS, 3, 4);

        
        

        wave = 7;  
        table[level][wave] = new int[3][3];

        setEntry(level, wave, 0, Layout.TRONG_QUAN, 1, 5);
        setEntry(level, wave, 1, Layout.VU_CONG, 36, 5);
        setEntry(level, wave, 2, Layout.BOSS, 3, 4);
        
        


        wave = 8;  
        table[level][wave] = new int[3][3];

        setEntry(level, wave, 0, Layout.NHAC_CONG, 1, 5);
        setEntry(level, wave, 1, Layout.MAT_THAM, 20, 5);
        setEntry(level, wave, 2, Layout.BOSS, 4, 5);
        
        


        wave = 9;  
        table[level][wave] = new int[4][3];

        setEntry(level, wave, 0, Layout.TRONG_QUAN, 1, 5);
        setEntry(level, wave, 1, Layout.VU_CONG, 33, 5);
        setEntry(level, wave, 2, Layout.BOSS, 4, 5);
        // This fourth row gives BOSS a unit level of 15. Across the last rows of the final waves
        // of levels 43, 46, 49 and 50, this value runs 14, 15, 16, 17.
        setEntry(level, wave, 3, Layout.BOSS, 1, 15);
        
        
        level = 47;  
        
        
        wave = 1;  
        table[level] = new int[10][][];
        table[level][wave] = new int[2][3];
    
        setEntry(level, wave, 0, Layout.VO_SI, 23, 5);
        setEntry(level, wave, 1, Layout.NA_THU, 5, 5);
        

        wave = 2;  
        table[level][wave] = new int[3][3];

        setEntry(level, wave, 0, Layout.VO_SI, 24, 5);
        setEntry(level, wave, 1, Layout.PHAO_THU, 5, 5);
        // TRONG_QUAN has amount 5 in this row, while most TRONG_QUAN rows use 1. Amounts are
        // stored exactly as passed.
        setEntry(level, wave, 2, Layout.TRONG_QUAN, 5, 5);
        

        wave = 3;  
        table[level][wave] = new int[2][3];

        setEntry(level, wave, 0, Layout.VO_SI, 28, 5);
        // NHAC_CONG likewise has amount 5 here instead of the usual 1.
        setEntry(level, wave, 1, Layout.NHAC_CONG, 5, 5);
        
        

        wave = 4;  
        table[level][wave] = new int[3][3];

        setEntry(level, wave, 0, Layout.VO_SI, 26, 5);
        setEntry(level, wave, 1, Layout.PHAO_THU, 5, 5);
        setEntry(level, wave, 2, Layout.TRONG_QUAN, 1, 5);
        
        

        wave = 5;  
        table[level][wave] = new int[3][3];

        setEntry(level, wave, 0, Layout.VO_SI, 30, 5);
        setEntry(level, wave, 1, Layout.NHAC_CONG, 1, 5);
        setEntry(level, wave, 2, Layout.MAT_THAM, 10, 5);
        
        

        wave = 6;  
        table[level][wave] = new int[3][3];

        setEntry(level, wave, 0, Layout.VO_SI, 37, 5);
        setEntry(level, wave, 1, Layout.TRONG_QUAN, 1, 5);
        setEntry(level, wave, 2, Layout.HO_VE, 30, 5);
        
        

        wave = 7;  
        table[level][wave] = new int[3][3];

        setEntry(level, wave, 0, Layout.NHAC_CONG, 1, 5);
        setEntry(level, wave, 1, Layout.VU_CONG, 25, 5);
        setEntry(level, wave, 2, Layout.BOSS, 3, 5);
        
        
        
        wave = 8;  
        table[level][wave] = new int[3][3];

        setEntry(level, wave, 0, Layout.TRONG_QUAN, 1, 5);
        setEntry(level, wave, 1, Layout.HO_VE, 32, 5);
        setEntry(level, wave, 2, Layout.BOSS, 3, 5);
        
        

        wave = 9;  
        table[level][wave] = new int[3][3];

        setEntry(level, wave, 0, Layout.NHAC_CONG, 1, 5);
        setEntry(level, wave, 1, Layout.MAT_THAM, 17, 5);
        setEntry(level, wave, 2, Layout.BOSS, 4, 5);
        
        
        
        level = 48;  
        
        
        wave = 1;  
        table[level] = new int[10][][];
        // Level 48 opens with three rows in wave 1, where earlier levels start with one or two.
        table[level][wave] = new int[3][3];
 

        setEntry(level, wave, 0, Layout.VO_SI, 20, 5);
        setEntry(level, wave, 1, Layout.BINH_SI, 11, 5);
        setEntry(level, wave, 2, Layout.TRONG_QUAN, 1, 5);
        
        

        wave = 2;  
        table[level][wave] = new int[3][3];
        setEntry(level, wave, 0, Layout.VO_SI, 23, 5);
        setEntry(level, wave, 1, Layout.BINH_SI, 23, 5);
        setEntry(level, wave, 2, Layout.NHAC_CONG, 1, 5);
        
        

        wave = 3;  
        table[level][wave] = new int[3][3];

        setEntry(level, wave, 0, Layout.VO_SI, 15, 5);
        setEntry(level, wave, 1, Layout.BINH_SI, 15, 5);
        setEntry(level, wave, 2, Layout.TRONG_QUAN, 1, 5);
        
        

        wave = 4;  
        table[level][wave] = new int[3][3];

        
        setEntry(level, wave, 0, Layout.NHAC_CONG, 1, 5);
        setEntry(level, wave, 1, Layout.HO_VE, 20, 5);
        setEntry(level, wave, 2, Layout.MAT_THAM, 15, 5);
        

        wave = 5;  
        table[level][wave] = new int[3][3];

        setEntry(level, wave, 0, Layout.PHAO_THU, 15, 5);
        setEntry(level, wave, 1, Layout.TRONG_QUAN, 1, 5);
        setEntry(level, wave, 2, Layout.VU_CONG, 23, 5);
        
        

        wave = 6;  
        table[level][wave] = new int[3][3];

        setEntry(level, wave, 0, Layout.NHAC_CONG, 1, 5);
        setEntry(level, wave, 1, Layout.HO_VE, 34, 5);
        setEntry(level, wave, 2, Layout.MAT_THAM, 18, 5);
        

        wave = 7;  
        table[level][wave] = new int[3][3];

        setEntry(level, wave, 0, Layout.VO_SI, 34, 5);
        setEntry(level, wave, 1, Layout.TRONG_QUAN, 1, 5);
        setEntry(level, wave, 2, Layout.VU_CONG, 14, 5);
        
        

        wave = 8;  
        table[level][wave] = new int[3][3];

        setEntry(level, wave, 0, Layout.NHAC_CONG, 1, 5);
        setEntry(level, wave, 1, Layout.HO_VE, 30, 5);
        setEntry(level, wave, 2, Layout.BOSS, 4, 5);
        
        

        wave = 9;  
        // Six rows are allocated and three are filled, so rows 3 to 5 are zero.
        table[level][wave] = new int[6][3];

        setEntry(level, wave, 0, Layout.TRONG_QUAN, 1, 5);
        setEntry(level, wave, 1, Layout.MAT_THAM, 16, 5);
        setEntry(level, wave, 2, Layout.BOSS, 5, 5);
        
        
        level = 49;  
        
        
        wave = 1;  
        table[level] = new int[10][][];
        table[level][wave] = new int[3][3];
  
        setEntry(level, wave, 0, Layout.VO_SI, 25, 5);
        setEntry(level, wave, 1, Layout.PHAO_THU, 10, 5);
        setEntry(level, wave, 2, Layout.TRONG_QUAN, 1, 5);
        

        wave = 2;  
        table[level][wave] = new int[3][3];
        setEntry(level, wave, 0, Layout.VO_SI, 24, 5);
        setEntry(level, wave, 1, Layout.PHAO_THU, 6, 5);
        setEntry(level, wave, 2, Layout.NHAC_CONG, 1, 5);
        
        

        wave = 3;  
        table[level][wave] = new int[3][3];

        setEntry(level, wave, 0, Layout.VO_SI, 22, 5);
        setEntry(level, wave, 1, Layout.PHAO_THU, 6, 5);
        setEntry(level, wave, 2, Layout.TRONG_QUAN, 1, 5);
        
        

        wave = 4;  
        table[level][wave] = new int[3][3];

        
        setEntry(level, wave, 0, Layout.VO_SI, 26, 5);
        setEntry(level, wave, 1, Layout.NA_THU, 7, 5);
        setEntry(level, wave, 2, Layout.NHAC_CONG, 1, 5);
        
        
        wave = 5;  
        table[level][wave] = new int[3][3];

       
        setEntry(level, wave, 0, Layout.TRONG_QUAN, 1, 5);
        setEntry(level, wave, 1, Layout.VU_CONG, 25, 5);
        setEntry(level, wave, 2, Layout.BOSS, 3, 4);
       
        
        

        wave = 6;  
        table[level][wave] = new int[3][3];

      
        setEntry(level, wave, 0, Layout.NHAC_CONG, 1, 5);
        setEntry(level, wave, 1, Layout.HO_VE, 20, 5);
        setEntry(level, wave, 2, Layout.BOSS, 4, 4);
       
        

        wave = 7;  
        table[level][wave] = new int[3][3];

        
        setEntry(level, wave, 0, Layout.TRONG_QUAN, 1, 5);
        setEntry(level, wave, 1, Layout.MAT_THAM, 15, 5);
        setEntry(level, wave, 2, Layout.BOSS, 4, 4);
       
        
        

        wave = 8;  
        table[level][wave] = new int[3][3];

       
        setEntry(level, wave, 0, Layout.PHAO_THU, 8, 5);
        setEntry(level, wave, 1, Layout.NHAC_CONG, 1, 5);
        setEntry(level, wave, 2, Layout.BOSS, 5, 5);
       
        
        

        wave = 9;  
        table[level][wave] = new int[4][3];

      
        setEntry(level, wave, 0, Layout.VO_SI, 30, 5);
        setEntry(level, wave, 1, Layout.TRONG_QUAN, 1, 5);
        setEntry(level, wave, 2, Layout.BOSS, 5, 5);
        // Example: table[49][9] ends up with four rows, the last being {BOSS, 1, 16}.
        setEntry(level, wave, 3, Layout.BOSS, 1, 16);
      
                
                
            
        level = 50;  
        
        
        wave = 1;  
        table[level] = new int[10][][];
        table[level][wave] = new int[3][3];
  
        setEntry(level, wave, 0, Layout.VO_SI, 14, 5);
        setEntry(level, wave, 1, Layout.MAT_THAM, 13, 5);
        // Level 50 puts a BOSS row at unit level 3 into wave 1, so BOSS rows are not confined to
        // late waves.
        setEntry(level, wave, 2, Layout.BOSS, 1, 3);
     

        wave = 2;  
        table[level][wave] = new int[3][3];
        setEntry(level, wave, 0, Layout.BINH_SI, 13, 5);
        setEntry(level, wave, 1, Layout.MAT_THAM, 15, 5);
        setEntry(level, wave, 2, Layout.BOSS, 1, 3);
        
        

        wave = 3;  
        table[level][wave] = new int[3][3];

      
        setEntry(level, wave, 0, Layout.VO_SI, 10, 5);
        setEntry(level, wave, 1, Layout.MAT_THAM, 15, 5);
        setEntry(level, wave, 2, Layout.BOSS, 1, 3);
      
        

        wave = 4;  
        table[level][wave] = new int[3][3];

        
        setEntry(level, wave, 0, Layout.BINH_SI, 10, 5);
        setEntry(level, wave, 1, Layout.MAT_THAM, 15, 5);
        setEntry(level, wave, 2, Layout.BOSS, 1, 3);
       
        
        

        wave = 5;  
        table[level][wave] = new int[3][3];

        
        setEntry(level, wave, 0, Layout.VO_SI, 13, 5);
        setEntry(level, wave, 1, Layout.MAT_THAM, 10, 5);
        setEntry(level, wave, 2, Layout.BOSS, 2, 4);
        
       
        

        wave = 6;  
        table[level][wave] = new int[4][3];

       
        // From level 50 wave 6 onward, every NHAC_CONG and TRONG_QUAN row carries amount 2 instead
        // of 1.
        setEntry(level, wave, 0, Layout.NHAC_CONG, 2, 5);
        setEntry(level, wave, 1, Layout.VU_CONG, 15, 5);
        setEntry(level, wave, 2, Layout.MAT_THAM, 10, 5);
        setEntry(level, wave, 3, Layout.BOSS, 2, 4); 
        
        

        wave = 7;  
        table[level][wave] = new int[4][3];
 
        
        setEntry(level, wave, 0, Layout.NA_THU, 15, 5);
        setEntry(level, wave, 1, Layout.TRONG_QUAN, 2, 5);
        setEntry(level, wave, 2, Layout.MAT_THAM, 15, 5);
        setEntry(level, wave, 3, Layout.BOSS, 1, 5);
        
        
       

        wave = 8;  
        table[level][wave] = new int[3][3];
 

        setEntry(level, wave, 0, Layout.VO_SI, 27, 5);
        setEntry(level, wave, 1, Layout.NHAC_CONG, 2, 5);
        setEntry(level, wave, 2, Layout.BOSS, 2, 5);
       
        
        

        wave = 9;  
        table[level][wave] = new int[4][3];

       
        setEntry(level, wave, 0, Layout.TRONG_QUAN, 2, 5);
        setEntry(level, wave, 1, Layout.MAT_THAM, 20, 5);
        setEntry(level, wave, 2, Layout.BOSS, 2, 5);
        // Example: table[50][9] becomes {{TRONG_QUAN, 2, 5}, {MAT_THAM, 20, 5}, {BOSS, 2, 5},
        // {BOSS, 1, 17}}.
        setEntry(level, wave, 3, Layout.BOSS, 1, 17);
      
        
        level = 51;  
        
        
        wave = 1;  
        table[level] = new int[10][][];
        // Level 51 wave 1 has one row, matching the single setEntry call below.
        table[level][wave] = new int[1][3];
  
        setEntry(level, wave, 0, Layout.VO_SI, 15, 5);
 
        

        wave = 2;  
        // Two rows are allocated but only index 0 is written, so table[51][2][1] stays {0, 0, 0}.
        table[level][wave] = new int[2][3];
  
        setEntry(level, wave, 0, Layout.BINH_SI, 15, 5);
        
        

        wave = 3;  
        table[level][wave] = new int[3][3];

       
        setEntry(level, wave, 0, Layout.BINH_SI, 20, 5);
        setEntry(level, wave, 1, Layout.MAT_THAM, 15, 5);
        setEntry(level, wave, 2, Layout.BOSS, 1, 5);
       
 
        

        wave = 4;  
        table[level][wave] = new int[3][3];

        
        setEntry(level, wave, 0, Layout.VO_SI, 20, 5);
        setEntry(level, wave, 1, Layout.MAT_THAM, 15, 5);
        setEntry(level, wave, 2, Layout.BOSS, 1, 5);
       
        
        

        wave = 5;  
        table[level][wave] = new int[3][3];

       
        setEntry(level, wave, 0, Layout.TRONG_QUAN, 2, 5);
        setEntry(level, wave, 1, Layout.MAT_THAM, 20, 5);
        setEntry(level, wave, 2, Layout.BOSS, 1, 5);
       
        
        

        wave = 6;  
        table[level][wave] = new int[3][3];

        
        setEntry(level, wave, 0, Layout.NHAC_CONG, 2, 5);
        setEntry(level, wave, 1, Layout.HO_VE, 20, 5);
        setEntry(level, wave, 2, Layout.BOSS, 2, 5);
       
        
        

        wave = 7;  
        table[level][wave] = new int[3][3];

       
        setEntry(level, wave, 0, Layout.TRONG_QUAN, 2, 5);
        setEntry(level, wave, 1, Layout.MAT_THAM, 20, 5);
        setEntry(level, wave, 2, Layout.BOSS, 3, 5);
        
        

        wave = 8;  
        table[level][wave] = new int[3][3];

      
        setEntry(level, wave, 0, Layout.NHAC_CONG, 2, 5);
        setEntry(level, wave, 1, Layout.MAT_THAM, 20, 5);
        setEntry(level, wave, 2, Layout.BOSS, 4, 5);
       
        
        

        wave = 9;  
        table[level][wave] = new int[3][3];

      
        setEntry(level, wave, 0, Layout.TRONG_QUAN, 2, 5);
        setEntry(level, wave, 1, Layout.MAT_THAM, 20, 5);
        // This is the last write of fillTable. BOSS amount 5 here matches the highest BOSS amount
        // written anywhere in the table.
        setEntry(level, wave, 2, Layout.BOSS, 5, 5);
        
    }

    // Stores one (kind, amount, unitLevel) triple at the given position of the table.
    private void setEntry(int level, int wave, int index, int kind, int amount, int unitLevel) {
        // There are no bounds or null checks. An unallocated table[level][wave] throws
        // NullPointerException, and an index at or past the row count throws
        // ArrayIndexOutOfBoundsException, so each wave's allocation line must come first.
        table[level][wave][index][0] = kind;
        table[level][wave][index][1] = amount;
        table[level][wave][index][2] = unitLevel;
    }
}
