package unnamed;

import javax.microedition.lcdui.Graphics;
import javax.microedition.lcdui.Image;

import Core.BaseScreen;
import Core.Display;

public final class ShopScreen extends BaseScreen {

  
	private Image bgImage = null;
         
    

    private Image iconImage = null;
    
    private Image arrowImage2 = null;

  

    private Image cornerImage = null;
    
    private Image coinImage2 = null;

   
	public static Image sharedImage = null;

    private Image borderImage = null;

    private Image barImage3 = null;

   

    private Image frameImage = null;

 
    
    private Image coinImage = null;
    
     private Image activeTabLeft = null;
    
    private Image dialogImage = null;
     
    
    private Image arrowImageA = null;
    private Image arrowImageB;
    private Image arrowImageC;

    
    private Image attackButton = null;
    
    private Image defendButton = null;
    
     private Image atkIconImage = null;
     
     private Image escapeButton = null;
    
     private Image arrowImage = null;
    
     public static Image atlasImage = null;
   
    public static Image cursorImage = null;
     
    
    private Image lockIcon = null;

    /**
     * Current shop view mode.
     */
    private int mode = 0;

    /** Vertical coordinate of the shop panel origin. */
    private int originY;

    /** Horizontal coordinate of the shop panel origin. */
    private int originX;

    /**
     * Labels for each upgrade item, shown as the upgrade dialog title.
     */
     private static String[] greatMoveNames;
    
    /**
     * Buy item display names used by the buy dialog.
     */
    private static String[] buyTitles;
    

    /**
     * Flag indicating that a buy/upgrade confirmation dialog is currently
     * displayed. When true, most input is routed to confirmation handlers.
     */
    private boolean isDirty;
   
    /**
     * Flag indicating that the yes/no confirmation dialog is shown.
     */
    private boolean confirmOpen;

    /**
     * Whether each upgrade row is unlocked and shown in the list.
     */
    public static boolean[] skillUnlocked;
    
    /** Upgrade data for row 0. */
    private AttackConfig characterUpgrade = null;

    /** Upgrade data for row 2. */
    private CloudSetup armorUpgrade = null;

    /** Upgrade data for row 3. */
    private LevelThreeSetup mountUpgrade = null;

    /** Upgrade data for row 4. */
    private BirdSetup armorUpgrade2 = null;

    /** Upgrade data for row 5. */
    private BattleSetupTwo reloadUpgrade = null;

    /** Upgrade data for row 1. */
    private ObstacleSetup rangeUpgrade = null;

    /** Upgrade data for row 6. */
    private BattleSetupOne healthUpgrade = null;

    /**
     * Current level of each upgrade row.
     */
     public static  int[] levels;

    /**
     * Hint icons shown in the upgrade dialog.
     */
    public static  Image[] greatMoveIcons ;

  
    /**
     * Hint icons shown in the buy dialog.
     */
    public static Image[] buyIcons;
    /**
     * Selected tab, set by {@link #setPendingTab}.
     */
    private int ownershipType;

    /**
     * Chosen index inside the current tab view.
     */
    private int chosenIndex;

    /**
     * Index of the current level, used to look up {@link #levelCosts}.
     */
    private int currentLevel;

    private int flagCount;

    private int lastSelectedIndex;

    public static MessageBanner messageBox;
    /** Title font. */
	private TextRenderer titleFont = new TextRenderer(new PhantomFont());

	/** Body text font. */
    private TextRenderer textFont = new TextRenderer(new FontSheet());
    
  
	private int[] selectionFlags;

    /**
     * Cost table indexed by {@link #currentLevel}.
     */
    private int[] levelCosts = { 1, 4, 9, 15, 21, 27, 32, 35, 40, 44, 47, 50 };

    /**
     * Price shown for each row in the buy dialog.
     * <p>
     * Indexed by {@link #selected}.
     */
    private int[] buyCounts = { 1, 3, 3, 3, 5, 3, 1, 2 };
   
    /**
     * Values shown for row 2 at levels 1 to 5.
     * <p>
     * Index corresponds to level-1.
     */
    private int[] levelHp;
  
    /** @see #levelHp */
    private int[] levelMp;
   
    private int holdCounter;
    private boolean holdActive ;
    private int cursor;
   
  
    private boolean atFirst;

    private boolean atLastFlag;

    /** Index of the selected row. */
    private int selected;

 
    private boolean pendingSelect;

  
    private boolean pendingBack;

  
    private boolean attacking;
  
    private boolean busy;
    private boolean confirmed;
    private boolean confirmPending;

    /**
     * Vertical list scrolling state.
     * <p>Positive values scroll the list upwards.</p>
     */
    private int scrollOffset;
    private int scrollTarget;

    /** Result of {@link #computeLevelTop}. */
    private int auValue;

  
    private int panelWidth;
    private int panelHeight;
    private int baseY;
    private int iconY;

    private int boxWidth;
    private int boxHeight;
    private int panelX;
    private int panelY;

 


  
   private void resetSelection(final int menuType) {
    	for(int i=0;i<selectionFlags.length;i++) {
    		selectionFlags[i]=0;
    	}
    	if(selectionFlags[menuType]<=0) {
    		selectionFlags[menuType]++;
    	}
    	
    }

 
    public final void onPointerDrag(final int x, final int y, final int button) {
    }

  
   
   
    /**
     * Handle taps on the two footer buttons while no message is shown.
     */
    private void handleMenuTap(final int x, final int y) {

    	if(ShopScreen.messageBox!=null) {
    		if(ShopScreen.messageBox.remainingTime <= 0) {
    			if(SpriteFrame2.collides(Display.c/2-35, Display.d-10-10, 70, 20, x, y, 1, 1)) {
        		 advancePage();
        		 resetSelection(mode);
            	 requestTab();
          		}  else if(SpriteFrame2.collides(Display.c/2-35, Display.d-30-10, 70, 20, x, y, 1, 1)) {
          			resetPageIndex();
           		  	resetSelection(mode);
           		  requestMenu();
           		 }
    		}
    	}
      
    }

    /**
     * Reset selection, scroll and cursor state.
     */
    private void resetState() {
        selected = 0;
        scrollOffset = 0;
        scrollTarget = 0;
        atFirst = true;;
        atLastFlag = false;

        cursor = 0;
    }

  
    /**
     * Apply a selection flag index by setting only that index to 1 and all others to 0.
     */
    private void setSelection(final int length, final int i) {
    	selectionFlags = new int[length];
    	for(int idx=0;idx<selectionFlags.length;idx++) {
    		if(idx==i) {
    			selectionFlags[idx]=1;
    		}else {
    			selectionFlags[idx]=0;
    		}
    		
    	}
    }

    /**
     * Handle taps on the footer buttons and on the upgrade rows.
     */
    private void handleLevelRelease(final int x, final int y, final int length) {
        
        int triggerY=0;
        int endY= 0;
        
        
        if (Display.d > 240) {
		    triggerY = 95;            
            endY=63;
		} else {
           
            endY=53;
		    triggerY = Display.d / 2 - 45;
		}
    	if(messageBox!=null) {
    		if(ShopScreen.messageBox.remainingTime <= 0&&!isDirty&&!confirmOpen) {
    			if(SpriteFrame2.collides(Display.c/2-35, Display.d-10-10, 70, 20, x, y, 1, 1)) {
            		scrollDown(length);
            	    resetSelection(selected);
              	  requestTab();
               	} else if(SpriteFrame2.collides(Display.c/2-35, Display.d-30-10, 70, 20, x, y, 1, 1)) {
               		scrollUp(length);
               		resetSelection(selected);
               		  requestMenu();
            	}
    		}
    	    
        }
    	
   		
        if (!(confirmed||busy||attacking||pendingSelect||pendingBack||confirmOpen||isDirty)) {

			final int saved = selected;
			for (int i = 0; i < (length+1); i++) {
				selected = i;
				if (SpriteFrame2.collides(20, triggerY-25+(selected*endY) - scrollOffset, Display.c-50, 50, x, y,
						1, 1)) {
					selected = i;
					for(int idx=0;idx<selectionFlags.length;idx++) {
			    		if(idx!=selected) {
			    			selectionFlags[idx]=0;
			    			
			    		}
			    		
			    	}
					selectionFlags[selected]=selectionFlags[selected]+1;
					if(selectionFlags[selected]>1) {
					 requestPrev();
					 holdCounter = 0;
				     holdActive = false;

				     cursor = 0;
					} else {
						return;
					}
				

					return;
				}
				selected = saved;
			}

		}
    }

   
    /**
     * Handle taps on the two buttons of the confirmation panel.
     */
    private void handleDialogTap(final int x, final int y) {
    	
    	
    	if(confirmOpen||isDirty) {
    		if(SpriteFrame2.collides(Display.c/2-panelWidth/2+20-20 , Display.d/2+panelHeight/2-15-15, 40, 30, x, y, 1, 1)) {
		    	requestPrev();	
	             
	         } else if(SpriteFrame2.collides(Display.c/2+panelWidth/2-20-20 , Display.d/2+panelHeight/2-15-15, 40, 30, x, y, 1, 1)) {
	        	 requestNext();	
	         }
    	}
       
    }

   
    /**
     * Handle taps on the footer buttons (select and back action).
     */
    private void handleFooterTap(final int x, final int y) {
    	
    	 if(SpriteFrame2.collides(0, Display.d-20-17, 70, 35, x, y, 1, 1)) {
        	
        	 	pendingSelect = true;
        	 	requestPrev();	
             
         } else if(SpriteFrame2.collides(Display.c-60, Display.d-20-17, 70, 35, x, y, 1, 1)) {
        	 
        	 if(!isDirty&&!confirmOpen) {
        		             
                 scrollOffset = 0;
                 scrollTarget = 0;
    		
    		  requestBack();	 
    		 
    	 }
    	
         }
       
    }

   
    /**
     * Set the selected tab and reset the chosen index and scroll state.
     */
    private void setPendingTab(final int param) {
    	        ownershipType=param;
    	    	chosenIndex=0;
    	        scrollOffset = 0;
    	        scrollTarget = 0;
    }
    
    
 private void handleLevelTap(final int x, final int y, final int length) {
	   final int saved = chosenIndex;
	   for(int i=0;i<length;i++) {
		   chosenIndex = i;
		   if(SpriteFrame2.collides(50, 120+ 45*chosenIndex-22 - scrollOffset, Display.c-85, 45, x, y, 1, 1)) {
    		   
    		   		requestPrev();
    		   return;
 	       }
		   
 	        chosenIndex = saved;
	   }
       
          
   }

 
 private void handleBottomTap(final int x, final int y) {
	 int mLevel = 0;
	 	if(SpriteFrame2.collides(0, Display.d-20-17, 70, 35, x, y, 1, 1)) {
    		  
	 		if(confirmPending) {
    			 requestPrev();
    		  
    		  
    		  return;
    			 
    	 }
    		  mLevel=currentLevel;
    		
    		if(mLevel> lastSelectedIndex) {
    		
    		} else {
    			setSelection(12,0);
    			   	
    			requestSelect();
    			loadSlotValues();
    			computeLevelTop(flagCount);
    		}
          
          
         } else if(SpriteFrame2.collides(Display.c-60, Display.d-20-17, 70, 35, x, y, 1, 1)) {
        	if(!isDirty&&!confirmOpen&&!confirmPending) {
        		 mode=0;
                 scrollOffset = 0;
                 scrollTarget = 0;
    		
    		 requestBack();	 
    		 }  
         }
       

}
 
    /**
     * Recalculate the panel origin and the box layout.
     */
    public final void layout() {
       
        /* Center the shop panel. */
        originX = Display.c / 2 - (320 > Display.c ? Display.c / 2 : 160);
        originY = Display.d / 2 - 10;
      
        layoutBoxes();
    }
    
    
    /**
     * 根据当前item计算auValue = flagCount + levelCosts[currentLevel]
     */
    private void computeLevelTop(final int flagCount) {
    	auValue = flagCount + levelCosts[currentLevel];
    }
    
  
    
    /**
     * Render the buy-item dialog.
     * <p>
     * Shows the item title, the purchase label, the price and the item's
     * hint icons.
     * </p>
     */
    private void drawBuyDialog(final Graphics g) {
        if (!(isDirty)) {
            return;
        }

        drawBoard(g);

     
        titleFont.drawText(g, buyTitles[selected], Display.c / 2, Display.d / 2 - panelHeight / 2 - 15, 2);
        	
        drawText(g, "Buy"+ buyTitles[selected], panelX - boxWidth / 2 , panelY + boxHeight / 2 + 5, 0);

        /* Gold coin icon next to the price. */
        g.drawImage(ImageCache.goldImage, baseY - 30, iconY, 3);
        /* Draw the purchase count text. */
        drawText(g, ""+buyCounts[selected], baseY - 10, iconY - 8, 0);

       
		
		if(buyIcons!=null) {
			
			
			 if(selected==3){
				 if (Display.d > 240) {
					 drawScrollingHints(g, buyIcons, 200, 250,spellDescriptions, true);
				 } else {
					 drawScrollingHints(g, buyIcons, 250, 270, spellDescriptions, true);
						}
		  	 } else {
		  		if (Display.d > 240) {
		    		  drawScrollingHints(g, buyIcons, 150, 200,spellDescriptions, true);
					 } else {
						 drawScrollingHints(g, buyIcons, 150, 250,spellDescriptions, true);
							}
		  	  }
  
		}
        
  
    }

 
    /**
     * Render the upgrade level list.
     * <p>
     * Draws each unlocked upgrade row with its level and current value, and
     * the upgrade confirmation panel on top when it is open.
     * </p>
     */
    private void drawUpgradeLevels(final Graphics g) {
        /* Use a clip so the list scrolls within a fixed viewport. */
        int triggerY=0;
        int endY=0;
        
        if (Display.d > 240) {
		    triggerY = 95;
            endY=63;
		} else {
			endY=53;
		    triggerY = Display.d / 2 - 45;
		}
     
        if (Display.d > 240) {
        	g.setClip(30, 70, Display.c - 70, Display.d - 140);
        } else {
        	g.setClip(30, 50, Display.c - 70, Display.d  - 80);
        }
        
        int value= 0;
        for (int i = 0; i < levels.length; i++) {
        	if(skillUnlocked[i]) {
        		 textFont.drawText(g, "Level:" + levels[i], 35, triggerY-8+(i*endY) -scrollOffset, 0);
        		 if(i!=5) {
        			g.drawImage(atkIconImage, 35+50, triggerY+(i*endY) +10-scrollOffset, 3);
        		 } else {
        			 g.drawImage(defendButton, 35+50, triggerY+(i*endY) +10-scrollOffset, 3);
        		 }
        		
        		if(i==0) {
        			 if(levels[i]<=5) {
                		 value= 120+(((levels[i]-1))*20);
                		
                	 } else {
                		
                		 value=200+((levels[i]-5))*35;
                		
                	 }
                	textFont.drawText(g, ""+value, 35+60, triggerY-8+(i*endY)-scrollOffset, 0);
        		} else if(i==1) {
        			 if(levels[i]<=5) {
                		 value=170+(((levels[i]-1))*20);
                		
                	 } else {
                		
                		 value=250+((levels[i]-5))*30;
                		
                	 }
                	 textFont.drawText(g, ""+value, 35+60, triggerY-8+(i*endY)-scrollOffset, 0);
                	 
        		}  else if(i==2) {
       			 if(levels[i]<=5) {
               		 value=levelHp[levels[i]-1];
               		
               	 } else {
               		
               		value=300+((levels[i]-5))*45;
               		
               	 }
               	 textFont.drawText(g, ""+value, 35+60, triggerY-8+(i*endY)-scrollOffset, 0);
       		} else if(i==3) {
       			if(levels[i]<=5) {
              		 value=50+(((levels[i]-1))*10);
              	 }
       			textFont.drawText(g, ""+value, 35+60, triggerY-8+(i*endY)-scrollOffset, 0);
       			g.drawImage(escapeButton, 35+95, triggerY+(i*endY) +10-scrollOffset, 3);
       			if(levels[i]==1) {
       				textFont.drawText(g, "   7s", 35+100, triggerY-8+(i*endY)-scrollOffset, 0);
           		} else if(levels[i]==2) {
           			
           			textFont.drawText(g, "   8s", 35+100, triggerY-8+(i*endY)-scrollOffset, 0);
           		} else if(levels[i]==3) {
           			textFont.drawText(g, "   9s", 35+100, triggerY-8+(i*endY)-scrollOffset, 0);
           			
           		} else if(levels[i]==4) {
           			textFont.drawText(g, "   10s", 35+100, triggerY-8+(i*endY)-scrollOffset, 0);
           			
           		} else if(levels[i]>=5) {
           			textFont.drawText(g, "   11s", 35+100, triggerY-8+(i*endY)-scrollOffset, 0);
           		}
       		}  else if(i==4) {
       			 if(levels[i]<=5) {
              		 value=levelMp[levels[i]-1];
              		
              	 } else {
              		
              		 value=600+((levels[i]-5))*200;
              		
              	 }
              	textFont.drawText(g, ""+value, 35+60, triggerY-8+(i*endY)-scrollOffset, 0);
      		}
      		 else if(i==5) {
      			if(levels[i]<=5) {
              		 value=30+(((levels[i]-1))*10);
              		
              	 } else {
              		
              		 value=70+((levels[i]-5))*30;
              		
              	 }
      			 textFont.drawText(g, ""+value, 35+60, triggerY-8+(i*endY)-scrollOffset, 0);
      			 
      			if(value<100) {
      				 textFont.drawText(g, "%", 35+75, triggerY-8+(i*endY)-scrollOffset, 0);
      			} else if(value>=100&&value<200) {
      				textFont.drawText(g, "%", 35+80, triggerY-8+(i*endY)-scrollOffset, 0);
      			} else if(value>=200&&value<300) {
      				textFont.drawText(g, "%", 35+85, triggerY-8+(i*endY)-scrollOffset, 0);
      			} else if(value>=300&&value<400) {
      				textFont.drawText(g, "%", 35+90, triggerY-8+(i*endY)-scrollOffset, 0);
      			} else if(value>=400) {
      				textFont.drawText(g, "%", 35+95, triggerY-8+(i*endY)-scrollOffset, 0);
      			}
      			
      		}
        	}
        	
            
        }

        /* Restore the clip region to the full canvas. */
        g.setClip(0, 0, Display.c, Display.d);
        /* If the upgrade confirmation dialog is open, render it on top of the list. */
        if(isDirty) {
        	int max=0;
        	int min=0;
    		int min2=0;
        	int lost=0;
        	int ref=0;
        	   int old=0;
        	switch(selected) {
        	case 0:
        		if(levels[selected]<5) {
        			if(characterUpgrade!=null) {
        				min=characterUpgrade.attack.levelThresholds[levels[selected]-1];
        	        	min2=characterUpgrade.attack.levelThresholds[levels[selected]];
        	        	max=characterUpgrade.attack.stepValues[levels[selected]];
        	        	
        			}
            	} else {
            		
            		if(characterUpgrade!=null) {
            			old=levels[selected]+1-5;
            			 min=characterUpgrade.attack.levelThresholds[4]+(((levels[selected]-5))*35);
            	        	min2=min+35;
            	        	max=(old<<1);
            			
            		}
            		
            	}
        		
            	ref=levels[selected];
            	
                   lost=ref+1;
        		break;
        	case 1:
        		if(levels[selected]<5) {
        			if(rangeUpgrade!=null) {
        				min=rangeUpgrade.layer.levelThresholds[levels[selected]-1];
        	        	min2=rangeUpgrade.layer.levelThresholds[levels[selected]];
        	        	max=rangeUpgrade.layer.stepValues[levels[selected]];
        	        	
        			}
            	} else {
            		
            		if(rangeUpgrade!=null) {
            			old=levels[selected]+1-6;
            			 min=rangeUpgrade.layer.levelThresholds[4]+(((levels[selected]-5))*30);
            	        	
            	        	
            	        	max=old+2;
            	        	min2=min+30;
            		
            		}
            	    
            	}
            	
            	ref=levels[selected];
            	
                   lost=ref+1;
        		
        		   
        		break;
        	case 2:
        		if(levels[selected]<5) {
        			if(armorUpgrade!=null) {
        				min=armorUpgrade.layer.levelThresholds[levels[selected]-1];
        	        	min2=armorUpgrade.layer.levelThresholds[levels[selected]];
        	        	max=armorUpgrade.layer.stepValues[levels[selected]];
        	        	
        			}
            	} else {
            		
            		if(armorUpgrade!=null) {
            			old=levels[selected]+1-6;
            			 min=armorUpgrade.layer.levelThresholds[4]+(((levels[selected]-5))*45);
            	        
            	        	max=(old*3)+3;
            	        	min2=min+45;
            		
            		}
            		
            	}
        		
        		
        		ref=levels[selected];
            	
                   lost=ref+1;
        		 
        		break;
        	case 3:
        		if(levels[selected]<5) {
        			if(mountUpgrade!=null) {
        				min=mountUpgrade.layer.levelThresholds[levels[selected]-1];
        	        	min2=mountUpgrade.layer.levelThresholds[levels[selected]];
        	        	
        	        	max=mountUpgrade.layer.stepValues[levels[selected]];
        	        	
        			}
            	} else {
            		
            		if(mountUpgrade!=null) {
            			old=levels[selected]+1-5;
            			 min=mountUpgrade.layer.levelThresholds[4]+(((levels[selected]-5))*60);
            	        	
            	        	
            	        	max=old;
            	        	min2=min+60;
            		
            		}
            		
            	}
            	
        		ref=levels[selected];
            	
                   lost=ref+1;
                   if(lost>5) {
                	   lost=0;
                   }
        		
        		break;
        	case 4:
        		if(levels[selected]<5) {
        			if(armorUpgrade2!=null) {
        				min=armorUpgrade2.layer.levelThresholds[levels[selected]-1];
        	        	min2=armorUpgrade2.layer.levelThresholds[levels[selected]];
        	        	
        	        	max=armorUpgrade2.layer.stepValues[levels[selected]];
        	        	
        			}
            	} else {
            		
            		if(armorUpgrade2!=null) {
            			old=levels[selected]+1-6;
            			 min=armorUpgrade2.layer.levelThresholds[4]+(((levels[selected]-5))*200);
            	        	
            	        	
            	        	max=(old<<1)+6;
            	        	min2=min+200;
            		
            		}
            		
            	}
            	
        		ref=levels[selected];
            	
                   lost=ref+1;
        		
        		break;
        	case 5:
        		
        	if(levels[selected]<5) {
        		
        		if(reloadUpgrade!=null) {
        			min=reloadUpgrade.layer.levelThresholds[levels[selected]-1];
                	min2=reloadUpgrade.layer.levelThresholds[levels[selected]];
                	
                	max=reloadUpgrade.layer.stepValues[levels[selected]];
        		}
        		
        	} else {
        		
        		if(levels[selected]<=19) {
        			if(reloadUpgrade!=null) {
        				old=levels[selected]+1-6;
       	           	  min=reloadUpgrade.layer.levelThresholds[4]+(((levels[selected]-5))*30);
       	           	  max=old+4;
       	           	  min2=min+30;
        			}
            
            		}
        		
        	}
        		ref=levels[selected];
            	
                   lost=ref+1;
                   if(lost>20) {
                	   lost=0;
                   }
        		
        	
        		break;
        	case 6:
        		if(levels[selected]<5) {
        			if(healthUpgrade!=null) {
        				min=healthUpgrade.layer.levelThresholds[levels[selected]-1];
        	        	min2=healthUpgrade.layer.levelThresholds[levels[selected]];
        	        	max=healthUpgrade.layer.stepValues[levels[selected]];
        			}
            	} else {
            		
            		if(healthUpgrade!=null) {
            			old=levels[selected]+1-5;
            			 min=healthUpgrade.layer.levelThresholds[4]+(((levels[selected]-5))*70);
            	        	
            	        	
            	        	max=(old<<1);
            	        	
            	        	min2=min+70;
            		
            		}
            	    
            	}
            	
        		ref=levels[selected];
            	
                   lost=ref+1;
        		break;
        	
        	default:
        	}
        	if(lost==0) {
        		messageBox.show("Upgraded maximum", 20);
				isDirty=false;
				
        	} else {
        		 drawBoard(g);
    			 
        		 titleFont.drawText(g, greatMoveNames[selected], Display.c / 2, Display.d / 2 - panelHeight / 2 - 15, 2);
    				
    			 titleFont.drawText(g, "Level:", panelX - boxWidth / 2, panelY + boxHeight / 2-15 , 0);
    			
    			 titleFont.drawText(g, ""+lost, panelX - boxWidth / 2+30, panelY + boxHeight / 2 -15, 0);
    			 if(selected!=3) {
    				 if(ref<5) {
 						
    					 g.drawImage(ImageCache.coinImage, baseY - 30, iconY, 3);
 					} else {
 						g.drawImage(ImageCache.goldImage, baseY - 30, iconY, 3);
 					}
    			 } else {
    				 if(ref<3) {
  						
    					 g.drawImage(ImageCache.coinImage, baseY - 30, iconY, 3);
    				 } else {
  						g.drawImage(ImageCache.goldImage, baseY - 30, iconY, 3);
  					}   
    			 }
    			
				  drawText(g, ""+max, baseY - 10, iconY - 8, 0);
				
					
				if(selected!=5) {
					 g.drawImage(atkIconImage, baseY - 35, iconY+ 20, 3);
				} else {
					g.drawImage(defendButton, baseY - 35, iconY+ 20, 3);
				}
				 drawText(g, ""+min, baseY - 25, iconY +15, 0);
				
				 if(selected==5) {
					 if(min>=100) {
					 drawText(g, "% ", baseY -2, iconY +15, 0); 
					 } else {
						 drawText(g, "% ", baseY -10, iconY +15, 0);  
					 }
					 if(min2>=100) {
						 drawText(g, "% ", baseY +63, iconY +15, 0);
					 } else {
						 drawText(g, "% ", baseY + 55, iconY +15, 0); 
					 }
				 }
				 
				
				 if(selected==3) {
					 g.drawImage(escapeButton, baseY - 35, iconY+ 35, 3);
					 if(levels[3]<=5) {
						 if(lost<=5) {
							 g.drawImage(arrowImage, baseY +25, iconY +37, 3); 
						 }
						if(lost==2) {
			       				 drawText(g, "  7s", baseY - 30, iconY +30, 0);
								 drawText(g, "  8s", baseY + 30, iconY +30, 0);
						}  else if(lost==3) {
							 drawText(g, "  8s", baseY - 30, iconY +30, 0);
							 drawText(g, "  9s", baseY + 30, iconY +30, 0);
		       			} else if(lost==4) {
		       				
		       				 drawText(g, "  9s", baseY - 30, iconY +30, 0);
		       				 drawText(g, "  10s", baseY + 30, iconY +30, 0);
		       			} else if(lost==5) {
		       				 drawText(g, "  10s", baseY - 32, iconY +30, 0);
		       				 drawText(g, "  11s", baseY + 30, iconY +30, 0);
		       				
		       			}  else {
				       		drawText(g, "  11s", baseY - 35, iconY +30, 0);
				       		 
		       			}
					 } else {
						
						 drawText(g, " 11s", baseY - 35, iconY +30, 0);
					 }
					
				 }
				   
				
				  if(selected!=3) {
					  drawText(g, ""+min2, baseY + 35, iconY +15, 0);
				  } else {
					  drawText(g, ""+min2, baseY + 35, iconY +15, 0);
				  }
							      
				if(greatMoveIcons!=null) {
					
					
					if(selected==4){
						 if (Display.d > 240) {
							 drawScrollingHints(g, greatMoveIcons, 150, 200, skillDescriptions, true);
						 } else {
							 drawScrollingHints(g, greatMoveIcons, 190, 200, skillDescriptions, true);
								}
							
					   	 } else if(selected==3) {
					   	
						
							 if (Display.d > 240) {
				    		
								 drawScrollingHints(g, greatMoveIcons, 100, 170, skillDescriptions, true);
							 } else {
								 drawScrollingHints(g, greatMoveIcons, 140, 170, skillDescriptions, true);
								}
				    		
					   	
					   	  } else {
					   		
					   		  if (Display.d > 240) {
				   				drawScrollingHints(g, greatMoveIcons, 80,150, skillDescriptions, true);
				   			} else {
				   			 drawScrollingHints(g, greatMoveIcons, 120, 150, skillDescriptions, true);
				   			}
					   	 }
				 }
					
				if(isDirty) {
				 int si = selected;
				
				 g.drawImage(arrowImage, baseY +25, iconY +23, 3);
				}
        	}
 
        }
        
    }
}
