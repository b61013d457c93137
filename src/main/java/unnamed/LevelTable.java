package unnamed;

public final class LevelTable {
	public int count;		

	public int[][][][] table;  
	
	public int level;
	public int slot;  
	
    public final void fillTable() {
    	slot = 0;  
        level = 0;  
        count = 0;  

        table = new int[52][][][];
        
        
        level = 41;  
        slot = 1;  
        table[level] = new int[10][][];
        table[level][slot] = new int[2][3];
        
        setEntry(level, slot, 0, Layout.altMainKind, 36, 5);
        setEntry(level, slot, 1, Layout.singleKind, 1, 5);
        
        slot = 2;  
        table[level][slot] = new int[2][3];
        
        setEntry(level, slot, 0, Layout.altMainKind, 27, 5);
        setEntry(level, slot, 1, Layout.altSingleKind, 1, 5);
        
        slot = 3;  
        table[level][slot] = new int[3][3];
        
        setEntry(level, slot, 0, Layout.altMainKind, 32, 5);
        setEntry(level, slot, 1, Layout.altSupportKind, 6, 5);
        setEntry(level, slot, 2, Layout.singleKind, 1, 5);
        
        slot = 4;  
        table[level][slot] = new int[3][3];
        
        setEntry(level, slot, 0, Layout.altMainKind, 27, 5);
        setEntry(level, slot, 1, Layout.altSupportKind, 5, 5);
        setEntry(level, slot, 2, Layout.altSingleKind, 1, 5);
        
        slot = 5;  
        table[level][slot] = new int[3][3];
        
        setEntry(level, slot, 0, Layout.altMainKind, 27, 5);
        setEntry(level, slot, 1, Layout.altSupportKind, 10, 5);
        setEntry(level, slot, 2, Layout.singleKind, 1, 5);
        
        slot = 6;  
        table[level][slot] = new int[2][3];
        
        setEntry(level, slot, 0, Layout.altSingleKind, 1, 5);
        setEntry(level, slot, 1, Layout.crowdKind, 31, 5);
        
        slot = 7;  
        table[level][slot] = new int[8][3];
        
        setEntry(level, slot, 0, Layout.altSupportKind, 12, 5);
        setEntry(level, slot, 1, Layout.singleKind, 1, 5);
        setEntry(level, slot, 2, Layout.crowdKind, 28, 5);
        setEntry(level, slot, 3, Layout.extraKind, 3, 3);
        
        slot = 8;  
        table[level][slot] = new int[4][3];
        
        setEntry(level, slot, 0, Layout.altSupportKind, 5, 5);
        setEntry(level, slot, 1, Layout.altSingleKind, 1, 5);
        setEntry(level, slot, 2, Layout.crowdKind, 25, 5);
        setEntry(level, slot, 3, Layout.extraKind, 1, 4);
        
        slot = 9;  
        table[level][slot] = new int[3][3];
        
        setEntry(level, slot, 0, Layout.singleKind, 1, 5);
        setEntry(level, slot, 1, Layout.crowdKind, 32, 5);
        setEntry(level, slot, 2, Layout.extraKind, 2, 4);


        level = 42; 

        slot = 1;  
        table[level] = new int[10][][];
        table[level][slot] = new int[1][3];
        

        setEntry(level, slot, 0, Layout.mainKind, 30, 5);
        

        slot = 2;  
        table[level][slot] = new int[2][3];
        
        setEntry(level, slot, 0, Layout.mainKind, 35, 5);
        setEntry(level, slot, 1, Layout.crowdKind, 11, 5);
        
        
        slot = 3;  
        table[level][slot] = new int[2][3];

        setEntry(level, slot, 0, Layout.altSingleKind, 1, 5);
        setEntry(level, slot, 1, Layout.packKind, 30, 5);
        
        
        slot = 4;  
        table[level][slot] = new int[3][3];

        
        setEntry(level, slot, 0, Layout.mainKind, 30, 5);
        setEntry(level, slot, 1, Layout.singleKind, 1, 5);
        setEntry(level, slot, 2, Layout.rearKind, 22, 5);
        
        
        slot = 5;  
        table[level][slot] = new int[3][3];

        setEntry(level, slot, 0, Layout.mainKind, 22, 5);
        setEntry(level, slot, 1, Layout.altSingleKind, 1, 5);
        setEntry(level, slot, 2, Layout.rearKind, 16, 5);
    
        slot = 6;  
        table[level][slot] = new int[3][3];
        
        setEntry(level, slot, 0, Layout.mainKind, 35, 5);
        setEntry(level, slot, 1, Layout.mainSupportKind, 7, 5);
        setEntry(level, slot, 2, Layout.singleKind, 1, 5);


        
        slot = 7;  
        table[level][slot] = new int[3][3];

        setEntry(level, slot, 0, Layout.mainKind, 14, 5);
        setEntry(level, slot, 1, Layout.mainSupportKind, 4, 5);
        setEntry(level, slot, 2, Layout.altSingleKind, 1, 5);
       
        
        slot = 8;  
        table[level][slot] = new int[4][3];
        
        setEntry(level, slot, 0, Layout.mainKind, 27, 5);
        setEntry(level, slot, 1, Layout.mainSupportKind, 5, 5);
        setEntry(level, slot, 2, Layout.singleKind, 1, 5);
        setEntry(level, slot, 3, Layout.extraKind, 2, 3);
        
        slot = 9;  
        table[level][slot] = new int[4][3];
        
        setEntry(level, slot, 0, Layout.mainKind, 18, 5);
        setEntry(level, slot, 1, Layout.mainSupportKind, 8, 5);
        setEntry(level, slot, 2, Layout.altSingleKind, 1, 5);
        setEntry(level, slot, 3, Layout.extraKind, 3, 4);
        
        level = 43; 

        
        slot = 1;  
        table[level] = new int[10][][];
        table[level][slot] = new int[2][3];
        
        setEntry(level, slot, 0, Layout.altMainKind, 25, 5);
        setEntry(level, slot, 1, Layout.altSingleKind, 1, 5);
        
        
        slot = 2;  
        table[level][slot] = new int[8][3];
        
        setEntry(level, slot, 0, Layout.altMainKind, 27, 5);
        setEntry(level, slot, 1, Layout.altSupportKind, 7, 5);
        setEntry(level, slot, 2, Layout.singleKind, 1, 5);
        
        
        slot = 3;  
        table[level][slot] = new int[3][3];

        setEntry(level, slot, 0, Layout.altMainKind, 24, 5);
        setEntry(level, slot, 1, Layout.altSupportKind, 5, 5);
        setEntry(level, slot, 2, Layout.altSingleKind, 1, 5);
        
        
        slot = 4;  
        table[level][slot] = new int[3][3];

        setEntry(level, slot, 0, Layout.altSupportKind, 8, 5);
        setEntry(level, slot, 1, Layout.altSingleKind, 1, 5);
        setEntry(level, slot, 2, Layout.crowdKind, 35, 5);
        
        
        slot = 5;  
        table[level][slot] = new int[3][3];

        setEntry(level, slot, 0, Layout.mainKind, 25, 5);
        setEntry(level, slot, 1, Layout.singleKind, 1, 5);
        setEntry(level, slot, 2, Layout.extraKind, 1, 4);
       
       
        slot = 6;  
        table[level][slot] = new int[3][3];

        setEntry(level, slot, 0, Layout.mainKind, 15, 5);
        setEntry(level, slot, 1, Layout.crowdKind, 20, 5);
        setEntry(level, slot, 2, Layout.extraKind, 2, 4);
       
       
        slot = 7;  
        table[level][slot] = new int[2][3];
        
        setEntry(level, slot, 0, Layout.altMainKind, 12, 5);
        setEntry(level, slot, 1, Layout.extraKind, 3, 4);

        slot = 8;  
        table[level][slot] = new int[3][3];
        
        
        setEntry(level, slot, 0, Layout.mainKind, 27, 5);
        setEntry(level, slot, 1, Layout.altSingleKind, 1, 5);
        setEntry(level, slot, 2, Layout.extraKind, 3, 4);
      
        
        slot = 9;  
        table[level][slot] = new int[4][3];
        
      
        setEntry(level, slot, 0, Layout.altMainKind, 37, 5);
        setEntry(level, slot, 1, Layout.singleKind, 1, 5);
        setEntry(level, slot, 2, Layout.extraKind, 3, 4);
        setEntry(level, slot, 3, Layout.extraKind, 1, 14);
        
        
        level = 44; 

        
        
        slot = 1;  
        table[level] = new int[10][][];
        table[level][slot] = new int[2][3];
        
        setEntry(level, slot, 0, Layout.mainKind, 11, 5);
        setEntry(level, slot, 1, Layout.mainSupportKind, 10, 5);
        
        
        slot = 2;  
        table[level][slot] = new int[7][3];
        
        setEntry(level, slot, 0, Layout.mainKind, 22, 5);
        setEntry(level, slot, 1, Layout.mainSupportKind, 11, 5);
        

        slot = 3;  
        table[level][slot] = new int[3][3];
        
        setEntry(level, slot, 0, Layout.mainKind, 24, 5);
        setEntry(level, slot, 1, Layout.mainSupportKind, 14, 5);
        setEntry(level, slot, 2, Layout.singleKind, 1, 5);
        
        
        slot = 4;  
        table[level][slot] = new int[3][3];
        
        setEntry(level, slot, 0, Layout.mainKind, 25, 5);
        setEntry(level, slot, 1, Layout.mainSupportKind, 10, 5);
        setEntry(level, slot, 2, Layout.rearKind, 16, 5);
        
        
        slot = 5;  
        table[level][slot] = new int[3][3];
        
        setEntry(level, slot, 0, Layout.mainKind, 23, 5);
        setEntry(level, slot, 1, Layout.altSingleKind, 1, 5);
        setEntry(level, slot, 2, Layout.rearKind, 14, 5);
   
                

        slot = 6;  
        table[level][slot] = new int[3][3];
        
        setEntry(level, slot, 0, Layout.altSupportKind, 10, 5);
        setEntry(level, slot, 1, Layout.packKind, 13, 5);
        setEntry(level, slot, 2, Layout.rearKind, 12, 5);       
        

        slot = 7;  
        table[level][slot] = new int[3][3];
        
        setEntry(level, slot, 0, Layout.singleKind, 1, 5);
        setEntry(level, slot, 1, Layout.crowdKind, 12, 5);
        setEntry(level, slot, 2, Layout.rearKind, 12, 5);
      
        
        slot = 8;  
        table[level][slot] = new int[2][3];
        
        setEntry(level, slot, 0, Layout.mainKind, 20, 5);
        setEntry(level, slot, 1, Layout.extraKind, 2, 4);
    

        slot = 9;  
        table[level][slot] = new int[3][3];
        
        
        setEntry(level, slot, 0, Layout.singleKind, 1, 5);
        setEntry(level, slot, 1, Layout.altSingleKind, 1, 5);
        setEntry(level, slot, 2, Layout.extraKind, 3, 4);
      
        
        
        level = 45; 
        slot = 1;  
        table[level] = new int[10][][];
        table[level][slot] = new int[2][3];

        setEntry(level, slot, 0, Layout.altMainKind, 21, 5);
        setEntry(level, slot, 1, Layout.altSupportKind, 5, 5);


        slot = 2;  
        table[level][slot] = new int[2][3];
        setEntry(level, slot, 0, Layout.altMainKind, 18, 5);
        setEntry(level, slot, 1, Layout.altSupportKind, 11, 5);

        

        
        slot = 3;  
        table[level][slot] = new int[3][3];

        setEntry(level, slot, 0, Layout.altMainKind, 33, 5);
        setEntry(level, slot, 1, Layout.altSupportKind, 15, 5);
        setEntry(level, slot, 2, Layout.altSingleKind, 1, 5);

        
        

        slot = 4;  
        table[level][slot] = new int[3][3];

        setEntry(level, slot, 0, Layout.altMainKind, 24, 5);
        setEntry(level, slot, 1, Layout.altSupportKind, 8, 5);
        setEntry(level, slot, 2, Layout.singleKind, 1, 5);        
        
        


        slot = 5;  
        table[level][slot] = new int[3][3];

        setEntry(level, slot, 0, Layout.altMainKind, 12, 5);
        setEntry(level, slot, 1, Layout.altSupportKind, 7, 5);
        setEntry(level, slot, 2, Layout.altSingleKind, 1, 5);


        slot = 6;  
        table[level][slot] = new int[3][3];
        setEntry(level, slot, 0, Layout.altMainKind, 30, 5);
        setEntry(level, slot, 1, Layout.altSupportKind, 27, 5);
        setEntry(level, slot, 2, Layout.singleKind, 1, 5);


        
        

        slot = 7;  
        table[level][slot] = new int[4][3];

        setEntry(level, slot, 0, Layout.altSupportKind, 10, 5);
        setEntry(level, slot, 1, Layout.altSingleKind, 1, 5);
        setEntry(level, slot, 2, Layout.crowdKind, 30, 5);
        setEntry(level, slot, 3, Layout.extraKind, 3, 4);
        
        

        slot = 8;  
        table[level][slot] = new int[3][3];

        setEntry(level, slot, 0, Layout.singleKind, 1, 5);
        setEntry(level, slot, 1, Layout.packKind, 25, 5);
        setEntry(level, slot, 2, Layout.extraKind, 3, 4);
        
        
        


        slot = 9;  
        table[level][slot] = new int[3][3];

        setEntry(level, slot, 0, Layout.mainKind, 30, 5);
        setEntry(level, slot, 1, Layout.altSingleKind, 1, 5);
        setEntry(level, slot, 2, Layout.extraKind, 1, 5);
        
        
        

        //level 46

        level = 46;  
        
        


        slot = 1;  
        table[level] = new int[10][][];
        table[level][slot] = new int[2][3];
        
        setEntry(level, slot, 0, Layout.altMainKind, 20, 5);
        setEntry(level, slot, 1, Layout.altSingleKind, 1, 5);
       



        slot = 2;  
        table[level][slot] = new int[3][3];
        setEntry(level, slot, 0, Layout.altMainKind, 28, 5);
        setEntry(level, slot, 1, Layout.altSupportKind, 12, 5);
        setEntry(level, slot, 2, Layout.singleKind, 1, 5);

        

        slot = 3;  
        table[level][slot] = new int[3][3];

        setEntry(level, slot, 0, Layout.altMainKind, 36, 5);
        setEntry(level, slot, 1, Layout.altSupportKind, 10, 5);
        setEntry(level, slot, 2, Layout.altSingleKind, 1, 5);

        



        slot = 4;  
        table[level][slot] = new int[3][3];

        setEntry(level, slot, 0, Layout.altMainKind, 32, 5);
        setEntry(level, slot, 1, Layout.altSupportKind, 11, 5);
        setEntry(level, slot, 2, Layout.singleKind, 1, 5);


        
        

        slot = 5;  
        table[level][slot] = new int[3][3];

        setEntry(level, slot, 0, Layout.altMainKind, 37, 5);
        setEntry(level, slot, 1, Layout.altSingleKind, 1, 5);
        setEntry(level, slot, 2, Layout.crowdKind, 10, 5);

        




        slot = 6;  
        table[level][slot] = new int[3][3];

        setEntry(level, slot, 0, Layout.singleKind, 1, 5);
        setEntry(level, slot, 1, Layout.packKind, 16, 5);
        setEntry(level, slot, 2, Layout.extraKind, 3, 4);

        
        

        slot = 7;  
        table[level][slot] = new int[3][3];

        setEntry(level, slot, 0, Layout.altSingleKind, 1, 5);
        setEntry(level, slot, 1, Layout.packKind, 36, 5);
        setEntry(level, slot, 2, Layout.extraKind, 3, 4);
        
        


        slot = 8;  
        table[level][slot] = new int[3][3];

        setEntry(level, slot, 0, Layout.singleKind, 1, 5);
        setEntry(level, slot, 1, Layout.rearKind, 20, 5);
        setEntry(level, slot, 2, Layout.extraKind, 4, 5);
        
        


        slot = 9;  
        table[level][slot] = new int[4][3];

        setEntry(level, slot, 0, Layout.altSingleKind, 1, 5);
        setEntry(level, slot, 1, Layout.packKind, 33, 5);
        setEntry(level, slot, 2, Layout.extraKind, 4, 5);
        setEntry(level, slot, 3, Layout.extraKind, 1, 15);
        
        
        level = 47;  
        
        
        slot = 1;  
        table[level] = new int[10][][];
        table[level][slot] = new int[2][3];
    
        setEntry(level, slot, 0, Layout.mainKind, 23, 5);
        setEntry(level, slot, 1, Layout.mainSupportKind, 5, 5);
        

        slot = 2;  
        table[level][slot] = new int[3][3];

        setEntry(level, slot, 0, Layout.mainKind, 24, 5);
        setEntry(level, slot, 1, Layout.altSupportKind, 5, 5);
        setEntry(level, slot, 2, Layout.altSingleKind, 5, 5);
        

        slot = 3;  
        table[level][slot] = new int[2][3];

        setEntry(level, slot, 0, Layout.mainKind, 28, 5);
        setEntry(level, slot, 1, Layout.singleKind, 5, 5);
        
        

        slot = 4;  
        table[level][slot] = new int[3][3];

        setEntry(level, slot, 0, Layout.mainKind, 26, 5);
        setEntry(level, slot, 1, Layout.altSupportKind, 5, 5);
        setEntry(level, slot, 2, Layout.altSingleKind, 1, 5);
        
        

        slot = 5;  
        table[level][slot] = new int[3][3];

        setEntry(level, slot, 0, Layout.mainKind, 30, 5);
        setEntry(level, slot, 1, Layout.singleKind, 1, 5);
        setEntry(level, slot, 2, Layout.rearKind, 10, 5);
        
        

        slot = 6;  
        table[level][slot] = new int[3][3];

        setEntry(level, slot, 0, Layout.mainKind, 37, 5);
        setEntry(level, slot, 1, Layout.altSingleKind, 1, 5);
        setEntry(level, slot, 2, Layout.crowdKind, 30, 5);
        
        

        slot = 7;  
        table[level][slot] = new int[3][3];

        setEntry(level, slot, 0, Layout.singleKind, 1, 5);
        setEntry(level, slot, 1, Layout.packKind, 25, 5);
        setEntry(level, slot, 2, Layout.extraKind, 3, 5);
        
        
        
        slot = 8;  
        table[level][slot] = new int[3][3];

        setEntry(level, slot, 0, Layout.altSingleKind, 1, 5);
        setEntry(level, slot, 1, Layout.crowdKind, 32, 5);
        setEntry(level, slot, 2, Layout.extraKind, 3, 5);
        
        

        slot = 9;  
        table[level][slot] = new int[3][3];

        setEntry(level, slot, 0, Layout.singleKind, 1, 5);
        setEntry(level, slot, 1, Layout.rearKind, 17, 5);
        setEntry(level, slot, 2, Layout.extraKind, 4, 5);
        
        
        
        level = 48;  
        
        
        slot = 1;  
        table[level] = new int[10][][];
        table[level][slot] = new int[3][3];
 

        setEntry(level, slot, 0, Layout.mainKind, 20, 5);
        setEntry(level, slot, 1, Layout.altMainKind, 11, 5);
        setEntry(level, slot, 2, Layout.altSingleKind, 1, 5);
        
        

        slot = 2;  
        table[level][slot] = new int[3][3];
        setEntry(level, slot, 0, Layout.mainKind, 23, 5);
        setEntry(level, slot, 1, Layout.altMainKind, 23, 5);
        setEntry(level, slot, 2, Layout.singleKind, 1, 5);
        
        

        slot = 3;  
        table[level][slot] = new int[3][3];

        setEntry(level, slot, 0, Layout.mainKind, 15, 5);
        setEntry(level, slot, 1, Layout.altMainKind, 15, 5);
        setEntry(level, slot, 2, Layout.altSingleKind, 1, 5);
        
        

        slot = 4;  
        table[level][slot] = new int[3][3];

        
        setEntry(level, slot, 0, Layout.singleKind, 1, 5);
        setEntry(level, slot, 1, Layout.crowdKind, 20, 5);
        setEntry(level, slot, 2, Layout.rearKind, 15, 5);
        

        slot = 5;  
        table[level][slot] = new int[3][3];

        setEntry(level, slot, 0, Layout.altSupportKind, 15, 5);
        setEntry(level, slot, 1, Layout.altSingleKind, 1, 5);
        setEntry(level, slot, 2, Layout.packKind, 23, 5);
        
        

        slot = 6;  
        table[level][slot] = new int[3][3];

        setEntry(level, slot, 0, Layout.singleKind, 1, 5);
        setEntry(level, slot, 1, Layout.crowdKind, 34, 5);
        setEntry(level, slot, 2, Layout.rearKind, 18, 5);
        

        slot = 7;  
        table[level][slot] = new int[3][3];

        setEntry(level, slot, 0, Layout.mainKind, 34, 5);
        setEntry(level, slot, 1, Layout.altSingleKind, 1, 5);
        setEntry(level, slot, 2, Layout.packKind, 14, 5);
        
        

        slot = 8;  
        table[level][slot] = new int[3][3];

        setEntry(level, slot, 0, Layout.singleKind, 1, 5);
        setEntry(level, slot, 1, Layout.crowdKind, 30, 5);
        setEntry(level, slot, 2, Layout.extraKind, 4, 5);
        
        

        slot = 9;  
        table[level][slot] = new int[6][3];

        setEntry(level, slot, 0, Layout.altSingleKind, 1, 5);
        setEntry(level, slot, 1, Layout.rearKind, 16, 5);
        setEntry(level, slot, 2, Layout.extraKind, 5, 5);
        
        
        level = 49;  
        
        
        slot = 1;  
        table[level] = new int[10][][];
        table[level][slot] = new int[3][3];
  
        setEntry(level, slot, 0, Layout.mainKind, 25, 5);
        setEntry(level, slot, 1, Layout.altSupportKind, 10, 5);
        setEntry(level, slot, 2, Layout.altSingleKind, 1, 5);
        

        slot = 2;  
        table[level][slot] = new int[3][3];
        setEntry(level, slot, 0, Layout.mainKind, 24, 5);
        setEntry(level, slot, 1, Layout.altSupportKind, 6, 5);
        setEntry(level, slot, 2, Layout.singleKind, 1, 5);
        
        

        slot = 3;  
        table[level][slot] = new int[3][3];

        setEntry(level, slot, 0, Layout.mainKind, 22, 5);
        setEntry(level, slot, 1, Layout.altSupportKind, 6, 5);
        setEntry(level, slot, 2, Layout.altSingleKind, 1, 5);
        
        

        slot = 4;  
        table[level][slot] = new int[3][3];

        
        setEntry(level, slot, 0, Layout.mainKind, 26, 5);
        setEntry(level, slot, 1, Layout.mainSupportKind, 7, 5);
        setEntry(level, slot, 2, Layout.singleKind, 1, 5);
        
        
        slot = 5;  
        table[level][slot] = new int[3][3];

       
        setEntry(level, slot, 0, Layout.altSingleKind, 1, 5);
        setEntry(level, slot, 1, Layout.packKind, 25, 5);
        setEntry(level, slot, 2, Layout.extraKind, 3, 4);
       
        
        

        slot = 6;  
        table[level][slot] = new int[3][3];

      
        setEntry(level, slot, 0, Layout.singleKind, 1, 5);
        setEntry(level, slot, 1, Layout.crowdKind, 20, 5);
        setEntry(level, slot, 2, Layout.extraKind, 4, 4);
       
        

        slot = 7;  
        table[level][slot] = new int[3][3];

        
        setEntry(level, slot, 0, Layout.altSingleKind, 1, 5);
        setEntry(level, slot, 1, Layout.rearKind, 15, 5);
        setEntry(level, slot, 2, Layout.extraKind, 4, 4);
       
        
        

        slot = 8;  
        table[level][slot] = new int[3][3];

       
        setEntry(level, slot, 0, Layout.altSupportKind, 8, 5);
        setEntry(level, slot, 1, Layout.singleKind, 1, 5);
        setEntry(level, slot, 2, Layout.extraKind, 5, 5);
       
        
        

        slot = 9;  
        table[level][slot] = new int[4][3];

      
        setEntry(level, slot, 0, Layout.mainKind, 30, 5);
        setEntry(level, slot, 1, Layout.altSingleKind, 1, 5);
        setEntry(level, slot, 2, Layout.extraKind, 5, 5);
        setEntry(level, slot, 3, Layout.extraKind, 1, 16);
      
                
                
            
        level = 50;  
        
        
        slot = 1;  
        table[level] = new int[10][][];
        table[level][slot] = new int[3][3];
  
        setEntry(level, slot, 0, Layout.mainKind, 14, 5);
        setEntry(level, slot, 1, Layout.rearKind, 13, 5);
        setEntry(level, slot, 2, Layout.extraKind, 1, 3);
     

        slot = 2;  
        table[level][slot] = new int[3][3];
        setEntry(level, slot, 0, Layout.altMainKind, 13, 5);
        setEntry(level, slot, 1, Layout.rearKind, 15, 5);
        setEntry(level, slot, 2, Layout.extraKind, 1, 3);
        
        

        slot = 3;  
        table[level][slot] = new int[3][3];

      
        setEntry(level, slot, 0, Layout.mainKind, 10, 5);
        setEntry(level, slot, 1, Layout.rearKind, 15, 5);
        setEntry(level, slot, 2, Layout.extraKind, 1, 3);
      
        

        slot = 4;  
        table[level][slot] = new int[3][3];

        
        setEntry(level, slot, 0, Layout.altMainKind, 10, 5);
        setEntry(level, slot, 1, Layout.rearKind, 15, 5);
        setEntry(level, slot, 2, Layout.extraKind, 1, 3);
       
        
        

        slot = 5;  
        table[level][slot] = new int[3][3];

        
        setEntry(level, slot, 0, Layout.mainKind, 13, 5);
        setEntry(level, slot, 1, Layout.rearKind, 10, 5);
        setEntry(level, slot, 2, Layout.extraKind, 2, 4);
        
       
        

        slot = 6;  
        table[level][slot] = new int[4][3];

       
        setEntry(level, slot, 0, Layout.singleKind, 2, 5);
        setEntry(level, slot, 1, Layout.packKind, 15, 5);
        setEntry(level, slot, 2, Layout.rearKind, 10, 5);
        setEntry(level, slot, 3, Layout.extraKind, 2, 4); 
        
        

        slot = 7;  
        table[level][slot] = new int[4][3];
 
        
        setEntry(level, slot, 0, Layout.mainSupportKind, 15, 5);
        setEntry(level, slot, 1, Layout.altSingleKind, 2, 5);
        setEntry(level, slot, 2, Layout.rearKind, 15, 5);
        setEntry(level, slot, 3, Layout.extraKind, 1, 5);
        
        
       

        slot = 8;  
        table[level][slot] = new int[3][3];
 

        setEntry(level, slot, 0, Layout.mainKind, 27, 5);
        setEntry(level, slot, 1, Layout.singleKind, 2, 5);
        setEntry(level, slot, 2, Layout.extraKind, 2, 5);
       
        
        

        slot = 9;  
        table[level][slot] = new int[4][3];

       
        setEntry(level, slot, 0, Layout.altSingleKind, 2, 5);
        setEntry(level, slot, 1, Layout.rearKind, 20, 5);
        setEntry(level, slot, 2, Layout.extraKind, 2, 5);
        setEntry(level, slot, 3, Layout.extraKind, 1, 17);
      
        
        level = 51;  
        
        
        slot = 1;  
        table[level] = new int[10][][];
        table[level][slot] = new int[1][3];
  
        setEntry(level, slot, 0, Layout.mainKind, 15, 5);
 
        

        slot = 2;  
        table[level][slot] = new int[2][3];
  
        setEntry(level, slot, 0, Layout.altMainKind, 15, 5);
        
        

        slot = 3;  
        table[level][slot] = new int[3][3];

       
        setEntry(level, slot, 0, Layout.altMainKind, 20, 5);
        setEntry(level, slot, 1, Layout.rearKind, 15, 5);
        setEntry(level, slot, 2, Layout.extraKind, 1, 5);
       
 
        

        slot = 4;  
        table[level][slot] = new int[3][3];

        
        setEntry(level, slot, 0, Layout.mainKind, 20, 5);
        setEntry(level, slot, 1, Layout.rearKind, 15, 5);
        setEntry(level, slot, 2, Layout.extraKind, 1, 5);
       
        
        

        slot = 5;  
        table[level][slot] = new int[3][3];

       
        setEntry(level, slot, 0, Layout.altSingleKind, 2, 5);
        setEntry(level, slot, 1, Layout.rearKind, 20, 5);
        setEntry(level, slot, 2, Layout.extraKind, 1, 5);
       
        
        

        slot = 6;  
        table[level][slot] = new int[3][3];

        
        setEntry(level, slot, 0, Layout.singleKind, 2, 5);
        setEntry(level, slot, 1, Layout.crowdKind, 20, 5);
        setEntry(level, slot, 2, Layout.extraKind, 2, 5);
       
        
        

        slot = 7;  
        table[level][slot] = new int[3][3];

       
        setEntry(level, slot, 0, Layout.altSingleKind, 2, 5);
        setEntry(level, slot, 1, Layout.rearKind, 20, 5);
        setEntry(level, slot, 2, Layout.extraKind, 3, 5);
        
        

        slot = 8;  
        table[level][slot] = new int[3][3];

      
        setEntry(level, slot, 0, Layout.singleKind, 2, 5);
        setEntry(level, slot, 1, Layout.rearKind, 20, 5);
        setEntry(level, slot, 2, Layout.extraKind, 4, 5);
       
        
        

        slot = 9;  
        table[level][slot] = new int[3][3];

      
        setEntry(level, slot, 0, Layout.altSingleKind, 2, 5);
        setEntry(level, slot, 1, Layout.rearKind, 20, 5);
        setEntry(level, slot, 2, Layout.extraKind, 5, 5);
        
    }

    // Stores one (kind, amount, extra) triple at the given position of the table.
    private void setEntry(int level, int slot, int index, int kind, int amount, int extra) {
        table[level][slot][index][0] = kind;
        table[level][slot][index][1] = amount;
        table[level][slot][index][2] = extra;
    }
}
