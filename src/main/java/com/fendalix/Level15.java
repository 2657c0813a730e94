/*
 * Runs one word-puzzle screen: ten letter tiles are tapped into ten answer slots, and when the
 * slots spell the expected word the screen broadcasts an unlock message and moves on to Level16.
 * onCreate sets up a full-screen window, binds the views through setupVariables, starts the banner
 * and interstitial ad loads, draws randomNum and reports a screen view to analytics. Every click
 * goes through onClick, which fills a slot, resets the board or opens the level list, and then
 * calls correctOrWrong. correctOrWrong copies the slot texts into confirmAnswer and, on a full
 * match, calls Broadcasting and then nextLevel, which may show the interstitial when randomNum is
 * 1.
 */
package com.fendalix;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.TextView;

import com.google.analytics.tracking.android.EasyTracker;
import com.google.analytics.tracking.android.MapBuilder;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.InterstitialAd;

/**
 * The activity is its own click listener, so letter tiles and both buttons all reach the single
 * onClick switch, which tells them apart by view id.
 */
public class Level15 extends Activity implements View.OnClickListener
	{
       /**
        * Assigned in onCreate and used there to send the screen view; onStart and onStop fetch the
        * tracker through EasyTracker.getInstance instead of this field.
        */
       private EasyTracker easyTracker = null;
       /**
        * Starts at 1; the tile cases in onClick contain the only code that can assign it, and
        * nothing reads it to decide any other behavior.
        */
       private int flag = 1;
       /**
        * One static Intent is reused by every Broadcasting call, so each call overwrites the same
        * action and the same "unlockbtn" extra rather than building a new message.
        */
       private static final Intent unlockIt= new Intent(); 
       private Button reset;
       /**
        * Tile ids in tile order; index i here pairs with letterView[i], so the case for letterN in
        * onClick works on letterView[N-1].
        */
       private static final int idArrayLetter[]={ R.id.letter1,R.id.letter2,R.id.letter3,R.id.letter4,R.id.letter5,R.id.letter6,R.id.letter7,R.id.letter8,R.id.letter9,R.id.letter10};
	   /**
	    * Slot ids in left-to-right order; the first-empty-slot search in onClick and the word
	    * check in correctOrWrong both rely on index 0 being the first letter of the word.
	    */
	   private static final int idArrayAnswer[]={ R.id.answer1,R.id.answer2,R.id.answer3,R.id.answer4,R.id.answer5,R.id.answer6,R.id.answer7,R.id.answer8,R.id.answer9,R.id.answer10}; 
       /**
        * Each screen keeps its own views; setupVariables fills these arrays in onCreate.
        */
       private final TextView letterView[] = new TextView[idArrayLetter.length];
	   /**
	    * Filled by setupVariables; no click listener is set on these, so slots change only through
	    * tile taps and Reset.
	    */
	   private final TextView answerView[] = new TextView[idArrayAnswer.length]; 
	   /**
	    * Holds the text of the most recently tapped tile between reading it and writing it into a
	    * slot; it is overwritten on every tap.
	    */
	   private String letter;
       /**
        * Static, so one array is shared by every instance of this screen; its starting strings are
        * replaced on each correctOrWrong call before any comparison reads them.
        */
       private static final String confirmAnswer[]= {"confirmAnswer1","confirmAnswer2","confirmAnswer3","confirmAnswer4","confirmAnswer5","confirmAnswer6","confirmAnswer7","confirmAnswer8","confirmAnswer9","confirmAnswer10"};
       private Button level;
       /**
        * Created and loaded in ad(), then checked with isLoaded in nextLevel and in the Levels
        * case, so it must exist before any click is handled.
        */
       private InterstitialAd interstitialAd;
       private static final String AD_UNIT_ID ="ca-app-pub-XXXXXXXXXXXXXXXX/XXXXXXXXXX";  
       /**
        * Sent as the "unlockbtn" extra of the unlock broadcast.
        */
       private static final String strName = "hi";
       Bundle basket;
       /**
        * Set once in onCreate from RandomNumForAd; the interstitial is shown only when this equals
        * 1, so one value governs both places that can show it.
        */
       int randomNum;
        
    /**
     * The order matters: requestWindowFeature has to run before setContentView, and setContentView
     * has to run before setupVariables and ad(), because findViewById returns views only after the
     * layout is inflated.
     */
    @Override protected void onCreate(Bundle savedInstanceState) 
	{	
     super.onCreate(savedInstanceState);
     // Removes the title bar; combined with the fullscreen flag on the next line the layout fills
     // the whole screen.
     requestWindowFeature(Window.FEATURE_NO_TITLE); 
     getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);  	
     setContentView(R.layout.level_15);  
     // Binds tiles, slots and buttons and registers click listeners; onClick and correctOrWrong
     // index these arrays, so this must finish before the user can tap.
     setupVariables(); 
     // Starts both ad loads early so the interstitial has time to finish loading before a level is
     // solved or Levels is pressed.
     ad();
     RandomNumForAd randomGenerated = new RandomNumForAd();
     // Drawn once per creation of the screen, so every ad decision for the life of this activity
     // uses the same number.
     randomNum = randomGenerated.RandomNumFormula();	
     
     easyTracker = EasyTracker.getInstance(Level15.this);
     // Reports one app-view hit each time the screen is created.
     easyTracker.send(MapBuilder.createAppView().build());
	} 	
       
    /**
     * Paired with onStop so analytics sees when the activity becomes visible.
     */
    @Override public void onStart()
      {
        super.onStart();
        EasyTracker.getInstance(this).activityStart(this);  
      }
      
    /**
     * Closes the tracking period opened in onStart.
     */
    @Override public void onStop()
      {
        super.onStop();
        EasyTracker.getInstance(this).activityStop(this);   
      }
   
    /**
     * The banner and the interstitial each get their own request; the interstitial loads in the
     * background and is shown only later, from nextLevel or the Levels button.
     */
    private void ad()
    { 
    // Banner view from the level_15 layout; its request is independent of the interstitial's.
    AdView mAdView = (AdView) findViewById(R.id.adView);
    AdRequest adRequest = new AdRequest.Builder().build();
    mAdView.loadAd(adRequest);
	// A new interstitial is made per screen creation; if its load has not finished when it is
	// needed, isLoaded is false and no ad is shown.
	interstitialAd = new InterstitialAd(this);
    interstitialAd.setAdUnitId(AD_UNIT_ID); 
    AdRequest adRequest1 = new AdRequest.Builder().build();
    interstitialAd.loadAd(adRequest1);	
    }
    
	/**
	 * Sends the shared unlockIt intent to any receiver registered for its action, carrying strName
	 * under the "unlockbtn" key; correctOrWrong calls it just before nextLevel, so the message
	 * goes out before this screen finishes.
	 */
	private void Broadcasting()
	{
      unlockIt.setAction("receive data from Level16");
      unlockIt.putExtra("unlockbtn", strName);
      sendBroadcast(unlockIt); 
	}	
    
	/**
	 * Looks up every view once and caches it in the arrays, so onClick never calls findViewById; a
	 * missing id in level_15 would leave a null entry and fail at the setOnClickListener call.
	 */
	private void setupVariables() 
	 { 
	  level = (Button) findViewById(R.id.btnLevels);  
	  level.setOnClickListener(this); 
	   
	  reset = (Button) findViewById(R.id.btnReset);  
	  reset.setOnClickListener(this); 
 
	  // Loops run over idArrayLetter.length, so the tile and slot arrays stay sized to their id
	  // arrays.
	  for (int i = 0; i < idArrayLetter.length; i++) 
	    {     
	     letterView[i] = (TextView) findViewById(idArrayLetter[i]);
	     // Only tiles and the two buttons get this listener; answer slots are display-only.
	     letterView[i].setOnClickListener(this);
	    } 
 
	  // Slots are cached but given no listener, so tapping a filled slot does nothing.
	  for (int i = 0; i < idArrayAnswer.length; i++) 
	    {     
	     answerView[i] = (TextView) findViewById(idArrayAnswer[i]);
	    } 
	}

     /**
      * Opens Level16 and closes this screen, then may show the interstitial; finish keeps this
      * level off the back stack, so pressing back from Level16 does not return here.
      */
     private void nextLevel()    
	   {
	    Intent nextScreen = new Intent(this, Level16.class); 
	    startActivity(nextScreen);
	    finish();
        // The ad is shown only when both tests pass: the load completed and randomNum is 1;
        // otherwise the move to Level16 happens with no ad and nothing retries later.
        if(interstitialAd.isLoaded()) 
	    {
          if(randomNum == 1)
          {
            interstitialAd.show();
          }
	    }	
	   } 

     /**
      * Checks the board after every click; it reads all ten slot texts, so a slot still showing
      * "__" fails the match and nothing happens.
      */
     public void correctOrWrong() 
     { 
       for (int i = 0; i < idArrayAnswer.length; i++)  
       {
        // Copies each slot's current text into the shared array, overwriting the previous call's
        // values.
        confirmAnswer[i] = answerView[i].getText().toString();      
       }         
 
       // Every slot must match in order: H, O, N, E, Y, L, E, M, O, N. For example, if the slots
       // read H,O,N,E,Y,L,E,M,N,O, the test fails at index 8 and the board is left as it is for
       // the player to Reset.
       if(confirmAnswer[0].equals("H") && confirmAnswer[1].equals("O") && confirmAnswer[2].equals("N") && confirmAnswer[3].equals("E") && confirmAnswer[4].equals("Y") &&
          confirmAnswer[5].equals("L") && confirmAnswer[6].equals("E") && confirmAnswer[7].equals("M") && confirmAnswer[8].equals("O")&& confirmAnswer[idArrayAnswer.length-1].equals("N")) 
	      { 
	       // The broadcast goes first so the unlock message is sent while this activity is still
	       // running, before nextLevel finishes it.
	       Broadcasting();
           nextLevel();  
		  }
	}
     
    /**
     * After the switch, every branch falls through to correctOrWrong, so a tile tap that completes
     * the word moves straight to the next level without a separate submit step.
     */
    @Override public void onClick(View v)
	{
	// A tapped letter goes into the first empty ("__") answer slot and is hidden
	switch(v.getId())    
       {
	   // Each tile case tests slots 0 to 9 in order for the "__" marker and writes the tile's text
	   // into the first one found. For example, with slots H, O, __, __ and the rest empty,
	   // tapping this tile fills slot 2.
	   case R.id.letter1:
	   // "__" is the marker for an empty slot, the same text that Reset writes, so the search
	   // depends on both using identical text.
	   if(("__").equals(answerView[0].getText().toString()))  
          {
	       letter = letterView[0].getText().toString();
	       answerView[0].setText(letter);
          }     
	   else if(("__").equals(answerView[1].getText().toString()))  
          {
	       letter = letterView[0].getText().toString();
	       answerView[1].setText(letter);
          }    
	   else if(("__").equals(answerView[2].getText().toString()))  
          { 
	       letter = letterView[0].getText().toString();
	       answerView[2].setText(letter);
          }     
	   else if(("__").equals(answerView[3].getText().toString()))  
          { 
	       letter = letterView[0].getText().toString();
	       answerView[3].setText(letter);
          }     
	   else if(("__").equals(answerView[4].getText().toString()))  
          { 
	       letter = letterView[0].getText().toString();
	       answerView[4].setText(letter);
	      } 
       else if(("__").equals(answerView[5].getText().toString()))  
	      { 
	       letter = letterView[0].getText().toString();
	       answerView[5].setText(letter);
	      }      
       else if(("__").equals(answerView[6].getText().toString()))  
	      { 
	       letter = letterView[0].getText().toString();
	       answerView[6].setText(letter);
	      } 
       else if(("__").equals(answerView[7].getText().toString()))  
	      { 
	       letter = letterView[0].getText().toString();
	       answerView[7].setText(letter);
	      } 
       else if(("__").equals(answerView[8].getText().toString()))  
	      { 
	       letter = letterView[0].getText().toString();
	       answerView[8].setText(letter);
	      } 
       else if(("__").equals(answerView[9].getText().toString()))  
	      { 
	       letter = letterView[0].getText().toString();
	       answerView[9].setText(letter);
	      }      
	   else
          {
	       // Reached only when none of the ten slots reads "__"; the tile's text then replaces
	       // whatever slot 9 holds.
	       letter = letterView[0].getText().toString();
	       answerView[idArrayAnswer.length -1].setText(letter);  
          }      
	   // Hiding the tile once it is used keeps each tile to one placement until Reset makes it
	   // visible again.
	   letterView[0].setVisibility(View.INVISIBLE); 
	   if(("1").equals(flag))
       {
	   flag=0;
       }
	  break; 
       // Same first-empty-slot search, copying from letterView[1].
       case R.id.letter2:
	   if(("__").equals(answerView[0].getText().toString()))  
          {
	       letter = letterView[1].getText().toString();
	       answerView[0].setText(letter);
          }    
	   else if(("__").equals(answerView[1].getText().toString()))  
          {
	       letter = letterView[1].getText().toString();
	       answerView[1].setText(letter);
          }     
	   else if(("__").equals(answerView[2].getText().toString()))  
          { 
	       letter = letterView[1].getText().toString();
	       answerView[2].setText(letter);
          }     
	   else if(("__").equals(answerView[3].getText().toString()))  
          { 
	       letter = letterView[1].getText().toString();
	       answerView[3].setText(letter);
          }     
	   else if(("__").equals(answerView[4].getText().toString()))  
          { 
	       letter = letterView[1].getText().toString();
	       answerView[4].setText(letter);
	      } 
	   else if(("__").equals(answerView[5].getText().toString()))  
	      { 
	        letter = letterView[1].getText().toString();
	        answerView[5].setText(letter);
	      } 
	    else if(("__").equals(answerView[6].getText().toString()))  
	      { 
	        letter = letterView[1].getText().toString();
	        answerView[6].setText(letter);
	      } 
	    else if(("__").equals(answerView[7].getText().toString()))  
	      { 
	        letter = letterView[1].getText().toString();
	        answerView[7].setText(letter);
	      } 
	    else if(("__").equals(answerView[8].getText().toString()))  
	      { 
	        letter = letterView[1].getText().toString();
	        answerView[8].setText(letter);
	      } 
	    else if(("__").equals(answerView[9].getText().toString()))  
	      { 
	        letter = letterView[1].getText().toString();
	        answerView[9].setText(letter);
	      } 
		else
          {
	       letter = letterView[1].getText().toString();
	       answerView[idArrayAnswer.length -1].setText(letter);  
          }
	    // Hides the second tile after placement, matching the other cases.
	    letterView[1].setVisibility(View.INVISIBLE); 
        if(("1").equals(flag))
        {
	     flag=0; 
        }  
	break;
       // Same search, copying from letterView[2].
       case R.id.letter3:
        if(("__").equals(answerView[0].getText().toString()))  
           {
	        letter = letterView[2].getText().toString();
	        answerView[0].setText(letter);
           }     
	    else if(("__").equals(answerView[1].getText().toString()))  
           {
	        letter = letterView[2].getText().toString();
	        answerView[1].setText(letter);
           } 
       else if(("__").equals(answerView[2].getText().toString()))  
           { 
	        letter = letterView[2].getText().toString();
	        answerView[2].setText(letter);
           }     
       else if(("__").equals(answerView[3].getText().toString()))  
           { 
	        letter = letterView[2].getText().toString();
	        answerView[3].setText(letter);
           }     
       else if(("__").equals(answerView[4].getText().toString()))  
           { 
	        letter = letterView[2].getText().toString();
	        answerView[4].setText(letter);
	       } 
       else if(("__").equals(answerView[5].getText().toString()))  
	       { 
	        letter = letterView[2].getText().toString();
	        answerView[5].setText(letter);
	       } 
       else if(("__").equals(answerView[6].getText().toString()))  
	       { 
	        letter = letterView[2].getText().toString();
	        answerView[6].setText(letter);
	       } 
       else if(("__").equals(answerView[7].getText().toString()))  
	       { 
	        letter = letterView[2].getText().toString();
	        answerView[7].setText(letter);
	       } 
       else if(("__").equals(answerView[8].getText().toString()))  
	       { 
	        letter = letterView[2].getText().toString();
	        answerView[8].setText(letter);
	       } 
       else if(("__").equals(answerView[9].getText().toString()))  
	       { 
	        letter = letterView[2].getText().toString();
	        answerView[9].setText(letter);
	       } 
       else
           {
	        letter = letterView[2].getText().toString();
	        answerView[idArrayAnswer.length -1].setText(letter);  
           }
	   letterView[2].setVisibility(View.INVISIBLE); 
       if(("1").equals(flag))
       {
    	  flag=0; 
       }
	  break;
      // Same search, copying from letterView[3].
      case R.id.letter4:
       if(("__").equals(answerView[0].getText().toString()))  
          {
	       letter = letterView[3].getText().toString();
	       answerView[0].setText(letter);
          }     
	   else if(("__").equals(answerView[1].getText().toString()))  
          {
	       letter = letterView[3].getText().toString();
	       answerView[1].setText(letter);
          } 
	    else if(("__").equals(answerView[2].getText().toString()))  
          { 
	       letter = letterView[3].getText().toString();
	       answerView[2].setText(letter);
          }     
       else if(("__").equals(answerView[3].getText().toString()))  
          { 
	       letter = letterView[3].getText().toString();
	       answerView[3].setText(letter);
          }     
       else if(("__").equals(answerView[4].getText().toString()))  
          { 
	       letter = letterView[3].getText().toString();
	       answerView[4].setText(letter);
	      } 
       else if(("__").equals(answerView[5].getText().toString()))  
	      { 
	       letter = letterView[3].getText().toString();
	       answerView[5].setText(letter);
	      } 
       else if(("__").equals(answerView[6].getText().toString()))  
	      { 
	       letter = letterView[3].getText().toString();
	       answerView[6].setText(letter);
	      } 
       else if(("__").equals(answerView[7].getText().toString()))  
	      { 
	       letter = letterView[3].getText().toString();
	       answerView[7].setText(letter);
	      } 
       else if(("__").equals(answerView[8].getText().toString()))  
	      { 
	       letter = letterView[3].getText().toString();
	       answerView[8].setText(letter);
	      } 
       else if(("__").equals(answerView[9].getText().toString()))  
	      { 
	       letter = letterView[3].getText().toString();
	       answerView[9].setText(letter);
	      } 
       else
          {
	       letter = letterView[3].getText().toString();
	       answerView[idArrayAnswer.length -1].setText(letter);  
          }
	   letterView[3].setVisibility(View.INVISIBLE); 
       if(("1").equals(flag))
       {
	      flag=0; 
       }
	  break;
      // Same search, copying from letterView[4].
      case R.id.letter5:
       if(("__").equals(answerView[0].getText().toString()))  
          {
	       letter = letterView[4].getText().toString();
	       answerView[0].setText(letter);
          }     
	   else if(("__").equals(answerView[1].getText().toString()))  
          {
	       letter = letterView[4].getText().toString();
	       answerView[1].setText(letter);
          } 
       else if(("__").equals(answerView[2].getText().toString()))  
          { 
	       letter = letterView[4].getText().toString();
	       answerView[2].setText(letter);
          }     
       else if(("__").equals(answerView[3].getText().toString()))  
          { 
	       letter = letterView[4].getText().toString();
	       answerView[3].setText(letter);
          }     
       else if(("__").equals(answerView[4].getText().toString()))  
          { 
	       letter = letterView[4].getText().toString();
	       answerView[4].setText(letter);
	      } 
       else if(("__").equals(answerView[5].getText().toString()))  
	      { 
	       letter = letterView[4].getText().toString();
	       answerView[5].setText(letter);
	      } 
       else if(("__").equals(answerView[6].getText().toString()))  
	      { 
	       letter = letterView[4].getText().toString();
	       answerView[6].setText(letter);
	      } 
       else if(("__").equals(answerView[7].getText().toString()))  
	      { 
	       letter = letterView[4].getText().toString();
	       answerView[7].setText(letter);
	      } 
       else if(("__").equals(answerView[8].getText().toString()))  
	      { 
	       letter = letterView[4].getText().toString();
	       answerView[8].setText(letter);
	      } 
       else if(("__").equals(answerView[9].getText().toString()))  
	      { 
	       letter = letterView[4].getText().toString();
	       answerView[9].setText(letter);
	      } 
       else
          {
	       letter = letterView[4].getText().toString();
	       answerView[idArrayAnswer.length -1].setText(letter);  
          }
	   letterView[4].setVisibility(View.INVISIBLE); 
       if(("1").equals(flag))
       {
	      flag=0; 
       }
	  break;
      // Same search, copying from letterView[5].
      case R.id.letter6:
       if(("__").equals(answerView[0].getText().toString()))  
          {
	       letter = letterView[5].getText().toString();
	       answerView[0].setText(letter);
          }     
	   else if(("__").equals(answerView[1].getText().toString()))  
          {
	       letter = letterView[5].getText().toString();
	       answerView[1].setText(letter);
          } 
       else if(("__").equals(answerView[2].getText().toString()))  
          { 
	       letter = letterView[5].getText().toString();
	       answerView[2].setText(letter);
          }     
       else if(("__").equals(answerView[3].getText().toString()))  
          { 
	       letter = letterView[5].getText().toString();
	       answerView[3].setText(letter);
          }     
       else if(("__").equals(answerView[4].getText().toString()))  
          { 
	       letter = letterView[5].getText().toString();
	       answerView[4].setText(letter);
	      } 
       else if(("__").equals(answerView[5].getText().toString()))  
	      { 
	       letter = letterView[5].getText().toString();
	       answerView[5].setText(letter);
	      } 
       else if(("__").equals(answerView[6].getText().toString()))  
	      { 
	       letter = letterView[5].getText().toString();
	       answerView[6].setText(letter);
	      } 
       else if(("__").equals(answerView[7].getText().toString()))  
	      { 
	       letter = letterView[5].getText().toString();
	       answerView[7].setText(letter);
	      } 
       else if(("__").equals(answerView[8].getText().toString()))  
	      { 
	       letter = letterView[5].getText().toString();
	       answerView[8].setText(letter);
	      } 
       else if(("__").equals(answerView[9].getText().toString()))  
	      { 
	       letter = letterView[5].getText().toString();
	       answerView[9].setText(letter);
	      } 
       else
          {
	       letter = letterView[5].getText().toString();
	       answerView[idArrayAnswer.length -1].setText(letter);  
          }
	   letterView[5].setVisibility(View.INVISIBLE); 
       if(("1").equals(flag))
       {
	      flag=0; 
       }
	  break;
      // Same search, copying from letterView[6].
      case R.id.letter7:
       if(("__").equals(answerView[0].getText().toString()))  
          {
	       letter = letterView[6].getText().toString();
	       answerView[0].setText(letter);
          }     
	   else if(("__").equals(answerView[1].getText().toString()))  
          {
	       letter = letterView[6].getText().toString();
	       answerView[1].setText(letter);
          } 
       else if(("__").equals(answerView[2].getText().toString()))  
          { 
	       letter = letterView[6].getText().toString();
	       answerView[2].setText(letter);
          }     
	   else if(("__").equals(answerView[3].getText().toString()))  
          { 
	       letter = letterView[6].getText().toString();
	       answerView[3].setText(letter);
          }     
	   else if(("__").equals(answerView[4].getText().toString()))  
          { 
	       letter = letterView[6].getText().toString();
	       answerView[4].setText(letter);
	      } 
	   else if(("__").equals(answerView[5].getText().toString()))  
	      { 
	       letter = letterView[6].getText().toString();
	       answerView[5].setText(letter);
	      } 
	   else if(("__").equals(answerView[6].getText().toString()))  
	      { 
	       letter = letterView[6].getText().toString();
	       answerView[6].setText(letter);
	      } 
	   else if(("__").equals(answerView[7].getText().toString()))  
	      { 
	       letter = letterView[6].getText().toString();
	       answerView[7].setText(letter);
	      } 
	   else if(("__").equals(answerView[8].getText().toString()))  
	      { 
	       letter = letterView[6].getText().toString();
	       answerView[8].setText(letter);
	      } 
	   else if(("__").equals(answerView[9].getText().toString()))  
	      { 
	       letter = letterView[6].getText().toString();
	       answerView[9].setText(letter);
	      } 
       else
          {
	       letter = letterView[6].getText().toString();
	       answerView[idArrayAnswer.length -1].setText(letter);  
          }
	   letterView[6].setVisibility(View.INVISIBLE); 
       if(("1").equals(flag))
       {
	      flag=0; 
       }
	  break;
      // Same search, copying from letterView[7].
      case R.id.letter8:
       if(("__").equals(answerView[0].getText().toString()))  
          {
	       letter = letterView[7].getText().toString();
	       answerView[0].setText(letter);
          }     
	   else if(("__").equals(answerView[1].getText().toString()))  
          {
	       letter = letterView[7].getText().toString();
	       answerView[1].setText(letter);
          } 
       else if(("__").equals(answerView[2].getText().toString()))  
          { 
	       letter = letterView[7].getText().toString();
	       answerView[2].setText(letter);
          }     
       else if(("__").equals(answerView[3].getText().toString()))  
          { 
	       letter = letterView[7].getText().toString();
	       answerView[3].setText(letter);
          }     
       else if(("__").equals(answerView[4].getText().toString()))  
          { 
	       letter = letterView[7].getText().toString();
	       answerView[4].setText(letter);
	      } 
       else if(("__").equals(answerView[5].getText().toString()))  
	      { 
	       letter = letterView[7].getText().toString();
	       answerView[5].setText(letter);
	      } 
       else if(("__").equals(answerView[6].getText().toString()))  
	      { 
	       letter = letterView[7].getText().toString();
	       answerView[6].setText(letter);
	      } 
       else if(("__").equals(answerView[7].getText().toString()))  
	      { 
	       letter = letterView[7].getText().toString();
	       answerView[7].setText(letter);
	      } 
       else if(("__").equals(answerView[8].getText().toString()))  
	      { 
	       letter = letterView[7].getText().toString();
	       answerView[8].setText(letter);
	      } 
       else if(("__").equals(answerView[9].getText().toString()))  
	      { 
	       letter = letterView[7].getText().toString();
	       answerView[9].setText(letter);
	      } 
       else
          {
	       letter = letterView[7].getText().toString();
	       answerView[idArrayAnswer.length -1].setText(letter);  
          }
	   letterView[7].setVisibility(View.INVISIBLE); 
       if(("1").equals(flag))
	   {
	      flag=0; 
	   }
	  break;
      // Same search, copying from letterView[8].
      case R.id.letter9:
       if(("__").equals(answerView[0].getText().toString()))  
          {
	       letter = letterView[8].getText().toString();
	       answerView[0].setText(letter);
          }     
	   else if(("__").equals(answerView[1].getText().toString()))  
          {
	       letter = letterView[8].getText().toString();
	       answerView[1].setText(letter);
          } 
       else if(("__").equals(answerView[2].getText().toString()))  
          { 
	       letter = letterView[8].getText().toString();
	       answerView[2].setText(letter);
          }     
       else if(("__").equals(answerView[3].getText().toString()))  
          { 
	       letter = letterView[8].getText().toString();
	       answerView[3].setText(letter);
          }     
       else if(("__").equals(answerView[4].getText().toString()))  
          { 
	       letter = letterView[8].getText().toString();
	       answerView[4].setText(letter);
	      } 
       else if(("__").equals(answerView[5].getText().toString()))  
	      { 
	       letter = letterView[8].getText().toString();
	       answerView[5].setText(letter);
	      } 
       else if(("__").equals(answerView[6].getText().toString()))  
	      { 
	       letter = letterView[8].getText().toString();
	       answerView[6].setText(letter);
	      } 
       else if(("__").equals(answerView[7].getText().toString()))  
	      { 
	       letter = letterView[8].getText().toString();
	       answerView[7].setText(letter);
	      } 
       else if(("__").equals(answerView[8].getText().toString()))  
	      { 
	       letter = letterView[8].getText().toString();
	       answerView[8].setText(letter);
	      } 
       else if(("__").equals(answerView[9].getText().toString()))  
	      { 
	       letter = letterView[8].getText().toString();
	       answerView[9].setText(letter);
	      } 
       else
          {
	       letter = letterView[8].getText().toString();
	       answerView[idArrayAnswer.length -1].setText(letter);  
          }
	   letterView[8].setVisibility(View.INVISIBLE); 
       if(("1").equals(flag))
       {
	      flag=0; 
       }
	  break;
      // Last tile; idArrayLetter.length - 1 is 9 with ten ids, so this case reads letterView[9].
      case R.id.letter10:
       if(("__").equals(answerView[0].getText().toString()))  
          {
	       letter = letterView[idArrayLetter.length -1].getText().toString();
	       answerView[0].setText(letter);
          }     
	   else if(("__").equals(answerView[1].getText().toString()))  
          {
	       letter = letterView[idArrayLetter.length -1].getText().toString();
	       answerView[1].setText(letter);
          } 
       else if(("__").equals(answerView[2].getText().toString()))  
          { 
	       letter = letterView[idArrayLetter.length -1].getText().toString();
	       answerView[2].setText(letter);
          }     
       else if(("__").equals(answerView[3].getText().toString()))  
          { 
	       letter = letterView[idArrayLetter.length -1].getText().toString();
	       answerView[3].setText(letter);
          }     
       else if(("__").equals(answerView[4].getText().toString()))  
          { 
	       letter = letterView[idArrayLetter.length -1].getText().toString();
	       answerView[4].setText(letter);
	      } 
       else if(("__").equals(answerView[5].getText().toString()))  
	      { 
	       letter = letterView[idArrayLetter.length -1].getText().toString();
	       answerView[5].setText(letter);
	      } 
       else if(("__").equals(answerView[6].getText().toString()))  
	      { 
	       letter = letterView[idArrayLetter.length -1].getText().toString();
	       answerView[6].setText(letter);
	      } 
       else if(("__").equals(answerView[7].getText().toString()))  
	      { 
	       letter = letterView[idArrayLetter.length -1].getText().toString();
	       answerView[7].setText(letter);
	      } 
       else if(("__").equals(answerView[8].getText().toString()))  
	      { 
	       letter = letterView[idArrayLetter.length -1].getText().toString();
	       answerView[8].setText(letter);
	      } 
       else if(("__").equals(answerView[9].getText().toString()))  
	      { 
	       letter = letterView[idArrayLetter.length -1].getText().toString();
	       answerView[9].setText(letter);
	      } 
       else
          {
	       letter = letterView[idArrayLetter.length -1].getText().toString();
	       answerView[idArrayAnswer.length -1].setText(letter);  
          }
	   // Index 9 again, the last tile, hidden after its text is placed.
	   letterView[idArrayLetter.length -1].setVisibility(View.INVISIBLE);  
       if(("1").equals(flag))
       {
	     flag=0; 
       } 
	  break;
      // Restores the starting state: all ten tiles visible and every slot set back to "__", so the
      // next tap fills slot 0 again.
      case R.id.btnReset:
	   for (int i = 0; i < idArrayLetter.length; i++) 
	    {   
	     letterView[i].setVisibility(View.VISIBLE);  
	    } 
 
	   for (int i = 0; i < idArrayAnswer.length; i++) 
	    {  
	     // Writes the empty-slot marker that the tile cases search for; any other text here would
	     // stop those searches from finding free slots.
	     answerView[i].setText("__");
	    }
	  break;
	  // Opens the level list without calling finish, so this screen stays on the back stack and
	  // its current slots remain when the user returns.
	  case R.id.btnLevels:
	  Intent nextScreen = new Intent(this, LevelPages.class);    	
	  startActivity(nextScreen); 
	  // Same double test as in nextLevel: the ad must be loaded and randomNum must be 1.
	  if(interstitialAd.isLoaded()) 
	  {
        if(randomNum == 1)
        {
           interstitialAd.show();
        }
	  }	 
      break;  
        }          
     // Runs after every branch, including Reset and Levels; after Reset all slots read "__", so
     // the check fails and nothing moves.
     correctOrWrong();	 
   }
}
