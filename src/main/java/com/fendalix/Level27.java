package com.fendalix;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.View.OnClickListener;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.TextView;

import com.google.analytics.tracking.android.EasyTracker;
import com.google.analytics.tracking.android.MapBuilder;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.InterstitialAd;

public class Level27 extends Activity implements OnClickListener 
{

	/**
	 * Drawn once per onCreate from RandomNumForAd. Both ways of leaving this screen show the
	 * interstitial only when this equals 1, so any other value skips the ad.
	 */
	private int randomNumber;	
	private int flag = 1;
    
    /**
     * Sent as the "unlockbtn" extra of the unlock broadcast.
     */
    private static final String strName = "hi";
    
    /**
     * Created and set loading in ad(). Until loading completes, isLoaded() is false and the show
     * calls below are skipped.
     */
    private InterstitialAd interstitialAd;
    private final static String AD_UNIT_ID = "ca-app-pub-XXXXXXXXXXXXXXXX/XXXXXXXXXX";
    
    /**
     * Set in onCreate and used there to send one app-view hit; onStart and onStop call
     * EasyTracker.getInstance directly instead.
     */
    private EasyTracker easyTracker = null;

    protected void onCreate(Bundle savedInstanceState) 
    {
            super.onCreate(savedInstanceState);
            //hides the window title
            requestWindowFeature(Window.FEATURE_NO_TITLE);
            //full screen
         	getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
         	WindowManager.LayoutParams.FLAG_FULLSCREEN);
            
            // The title feature and fullscreen flags above must come before this call, because
            // requesting a window feature after content is set throws.
            setContentView(R.layout.level_27);
                       
            // Must follow setContentView, since setupVariables() and ad() look views up with
            // findViewById, which finds nothing before the layout is inflated.
            setupVariables();
            
            ad();
            
            
            //interstitial ad is shown only when the random number is 1
            RandomNumForAd randomGenerated = new RandomNumForAd();
    		// Each new instance of this screen draws a new number, so whether the ad may show is
    		// decided once per creation, not once per click.
    		randomNumber = randomGenerated.RandomNumFormula();
    		
    		
    		easyTracker = EasyTracker.getInstance(this);
    		// Sends one app-view hit per creation, separate from the start/stop tracking below.
    		easyTracker.send(MapBuilder.createAppView().build());
    		
    } 
    
    @Override
	public void onStart() 
    {
	    // Paired with activityStop in onStop, so tracking follows the activity's visible lifetime.
	    super.onStart();
	    // Start the analytics tracking
	    EasyTracker.getInstance(this).activityStart(this);
	    
	}

	@Override
	public void onStop() 
	{
	    super.onStop();
	    // Stop the analytics tracking
	    EasyTracker.getInstance(this).activityStop(this);
	}
        
    //ad() sets up Adview

    private void ad() 
    {
    	// Both ads are requested at creation. The banner goes into the layout's adView, and the
    	// interstitial starts loading now so it may be ready by the time the player leaves this
    	// screen.
    	AdView mAdView = (AdView) findViewById(R.id.adView);
        AdRequest adRequest = new AdRequest.Builder()
        .build();
        mAdView.loadAd(adRequest);
        
        // Create the InterstitialAd and set the adUnitId.
        interstitialAd = new InterstitialAd(this);
        interstitialAd.setAdUnitId(AD_UNIT_ID);

        AdRequest interstitialadRequest = new AdRequest.Builder().build();
        interstitialAd.loadAd(interstitialadRequest);
	}
    
    //broadcast to unlock the next level
    
    private final static Intent unlockIt = new Intent();
    
    /**
     * Reuses the single static unlockIt Intent shared by every instance. Each call sets the same
     * action and overwrites the same extra, so repeated calls send identical broadcasts.
     */
    private void Broadcasting()
    {
    	//broadcast with action
    	unlockIt.setAction("receive data from Level28");
	    	
	   	unlockIt.putExtra("unlockbtn", strName);
	   	 	   
	   	sendBroadcast(unlockIt);
    }

    // Setup views
    Bundle basket;
    /**
     * Index i here fills letterView[i], and the onClick case for letterN reads letterView[N-1].
     * Reordering this array would change which tile's text each case copies.
     */
    private final static int[] idArrayLetter = { R.id.letter1, R.id.letter2, R.id.letter3,
    			R.id.letter4, R.id.letter5, R.id.letter6, R.id.letter7, R.id.letter8,
    			R.id.letter9, R.id.letter10 };
    /**
     * This screen's own tiles, filled by setupVariables() in onCreate.
     */
    private final TextView[] letterView = new TextView[idArrayLetter.length];

    /**
     * Slots in fill order: every tile case searches index 0 first and index 4 last, and
     * correctOrWrong compares them in the same order.
     */
    private final static int[] idArrayAnswer = { R.id.answer1, R.id.answer2, R.id.answer3,
    	R.id.answer4, R.id.answer5};
    private final TextView[] answerView = new TextView[idArrayAnswer.length];

    /**
     * This array is static, so one copy is shared by all Level27 instances. Its starting strings
     * are never compared, because correctOrWrong overwrites all five entries with the slot texts
     * before testing them.
     */
    private final static String[] confirmAnswer = { "confirmAnswer1", "confirmAnswer2", "confirmAnswer3", 
    	"confirmAnswer4", "confirmAnswer5"};
    
    /**
     * Scratch holder for the tapped tile's text between reading it and writing it into a slot.
     */
    private String letter;
    private Button level,reset;
    
    private void setupVariables() 
    {

    	//setup buttons
        level = (Button) findViewById(R.id.btnLevels);
        // This activity is the one listener for both buttons and all tiles, and onClick tells them
        // apart by view id.
        level.setOnClickListener(this);
        reset = (Button) findViewById(R.id.btnReset);
        reset.setOnClickListener(this);


        //setup letter textviews
        for (int i = 0; i < idArrayLetter.length; i++) 
        {
                letterView[i] = (TextView) findViewById(idArrayLetter[i]);
                // Only the tiles get listeners, not the answer slots below. Tapping a slot does
                // nothing, and only Reset clears one.
                letterView[i].setOnClickListener(this);
        }

        //setup answer textviews
        for(int j = 0; j < idArrayAnswer.length; j++)
        {
        	answerView[j] = (TextView) findViewById(idArrayAnswer[j]);
        }
       
    }
    //When word matched next level opened
    private void nextLevel() 
    {
		// Starts Level28, and finish() then removes this screen so Back does not return to the
		// solved puzzle. The ad check runs after both calls and uses this instance's fields.
		Intent nextScreen = new Intent(Level27.this, Level28.class);
		startActivity(nextScreen);
        finish();
        if(interstitialAd.isLoaded() && randomNumber==1)
        {
        	interstitialAd.show();
        }
    }

    public void correctOrWrong() 
    {
    	
    	for(int i = 0; i < idArrayAnswer.length; i ++)
        {
        	confirmAnswer[i] = answerView[i].getText().toString();
        }
    	
    	if(confirmAnswer[0].equals("M") && confirmAnswer[1].equals("O") &&
    			confirmAnswer[2].equals("C") && confirmAnswer[3].equals("H") &&
    			confirmAnswer[4].equals("I") )
    	{
    		Broadcasting();
    		nextLevel();
    	}
    }

	@Override
	public void onClick(View v) 
	{
        // Every branch breaks to the correctOrWrong() call at the end, so the answer is checked
        // after any click, including Levels and Reset.
        switch(v.getId())
        {
        case R.id.btnLevels:
        	// LevelPages is started without finish(), so this screen stays underneath with its
        	// slots as they were.
        	Intent nextScreen = new Intent(this, LevelPages.class);
    		startActivity(nextScreen);
    		if(interstitialAd.isLoaded() && randomNumber==1)
    		{
    			interstitialAd.show();
    		}
        	break;
        // Reset shows all ten tiles again and puts the "__" marker back in every slot. The tile
        // cases look for exactly that text to find a free slot, so the two strings must match.
        case R.id.btnReset:
        	for(int i = 0; i < idArrayLetter.length; i++) 
        	{	
        		letterView[i].setVisibility(View.VISIBLE);
        	}

        	for(int i = 0; i < idArrayAnswer.length; i ++)
        	{
        		answerView[i].setText("__");
        	}
        	break;
        case R.id.letter1:
        	// Fills the leftmost slot whose text is exactly "__". Example: slots M, O, "__", "__",
        	// "__" and this tile showing C give M, O, C, "__", "__". When all five slots are full,
        	// no branch runs and nothing is written.
        	if("__".equals(answerView[0].getText().toString()))
        	{
        		letter = letterView[0].getText().toString();
        		answerView[0].setText(letter);
        	}
        	else if("__".equals(answerView[1].getText().toString()))
        	{
        		letter = letterView[0].getText().toString();
        		answerView[1].setText(letter);
        	}
        	else if("__".equals(answerView[2].getText().toString()))
        	{
        		letter = letterView[0].getText().toString();
        		answerView[2].setText(letter);
        	}
        	else if("__".equals(answerView[3].getText().toString()))
        	{
        		letter = letterView[0].getText().toString();
        		answerView[3].setText(letter);
        	}
        	else if("__".equals(answerView[4].getText().toString()))
        	{
        		letter = letterView[0].getText().toString();
        		answerView[4].setText(letter);
        	}
        	
        	// The tile is hidden whether or not a slot took its letter. With all slots full, the
        	// letter leaves play until Reset.
        	letterView[0].setVisibility(View.INVISIBLE);
        	
        	if(("1").equals(flag))
        	{
        	   flag = 0;
        	}
        	break;
        // Same leftmost-free-slot fill as the letter1 case, reading letterView[1].
        case R.id.letter2:
        	if("__".equals(answerView[0].getText().toString()))
        	{
        		letter = letterView[1].getText().toString();
        		answerView[0].setText(letter);
        	}
        	else if("__".equals(answerView[1].getText().toString()))
        	{
        		letter = letterView[1].getText().toString();
        		answerView[1].setText(letter);
        	}
        	else if("__".equals(answerView[2].getText().toString()))
        	{
        		letter = letterView[1].getText().toString();
        		answerView[2].setText(letter);
        	}
        	else if("__".equals(answerView[3].getText().toString()))
        	{
        		letter = letterView[1].getText().toString();
        		answerView[3].setText(letter);
        	}
        	else if("__".equals(answerView[4].getText().toString()))
        	{
        		letter = letterView[1].getText().toString();
        		answerView[4].setText(letter);
        	}
        	
        	// Hidden after the fill attempt, as in every tile case.
        	letterView[1].setVisibility(View.INVISIBLE);
        	
        	if(("1").equals(flag))
        	{
        	   flag = 0;
        	}
        	break;
        // Same fill, reading letterView[2].
        case R.id.letter3:
        	if("__".equals(answerView[0].getText().toString()))
        	{
        		letter = letterView[2].getText().toString();
        		answerView[0].setText(letter);
        	}
        	else if("__".equals(answerView[1].getText().toString()))
        	{
        		letter = letterView[2].getText().toString();
        		answerView[1].setText(letter);
        	}
        	else if("__".equals(answerView[2].getText().toString()))
        	{
        		letter = letterView[2].getText().toString();
        		answerView[2].setText(letter);
        	}
        	else if("__".equals(answerView[3].getText().toString()))
        	{
        		letter = letterView[2].getText().toString();
        		answerView[3].setText(letter);
        	}
        	else if("__".equals(answerView[4].getText().toString()))
        	{
        		letter = letterView[2].getText().toString();
        		answerView[4].setText(letter);
        	}
        	
        	// Hidden even when no slot was free.
        	letterView[2].setVisibility(View.INVISIBLE);
        	
        	if(("1").equals(flag))
        	{
        	   flag = 0;
        	}
        	break;
        // Same fill, reading letterView[3].
        case R.id.letter4:
        	if("__".equals(answerView[0].getText().toString()))
        	{
        		letter = letterView[3].getText().toString();
        		answerView[0].setText(letter);
        	}
        	else if("__".equals(answerView[1].getText().toString()))
        	{
        		letter = letterView[3].getText().toString();
        		answerView[1].setText(letter);
        	}
        	else if("__".equals(answerView[2].getText().toString()))
        	{
        		letter = letterView[3].getText().toString();
        		answerView[2].setText(letter);
        	}
        	else if("__".equals(answerView[3].getText().toString()))
        	{
        		letter = letterView[3].getText().toString();
        		answerView[3].setText(letter);
        	}
        	else if("__".equals(answerView[4].getText().toString()))
        	{
        		letter = letterView[3].getText().toString();
        		answerView[4].setText(letter);
        	}
        	
        	letterView[3].setVisibility(View.INVISIBLE);
        	
        	if(("1").equals(flag))
        	{
        	   flag = 0;
        	}
        	break;
        // Same fill, reading letterView[4].
        case R.id.letter5:
        	if("__".equals(answerView[0].getText().toString()))
        	{
        		letter = letterView[4].getText().toString();
        		answerView[0].setText(letter);
        	}
        	else if("__".equals(answerView[1].getText().toString()))
        	{
        		letter = letterView[4].getText().toString();
        		answerView[1].setText(letter);
        	}
        	else if("__".equals(answerView[2].getText().toString()))
        	{
        		letter = letterView[4].getText().toString();
        		answerView[2].setText(letter);
        	}
        	else if("__".equals(answerView[3].getText().toString()))
        	{
        		letter = letterView[4].getText().toString();
        		answerView[3].setText(letter);
        	}
        	else if("__".equals(answerView[4].getText().toString()))
        	{
        		letter = letterView[4].getText().toString();
        		answerView[4].setText(letter);
        	}
        	
        	letterView[4].setVisibility(View.INVISIBLE);
        	
        	if(("1").equals(flag))
        	{
        	   flag = 0;
        	}
        	break;
        // Same fill, reading letterView[5].
        case R.id.letter6:
        	if("__".equals(answerView[0].getText().toString()))
        	{
        		letter = letterView[5].getText().toString();
        		answerView[0].setText(letter);
        	}
        	else if("__".equals(answerView[1].getText().toString()))
        	{
        		letter = letterView[5].getText().toString();
        		answerView[1].setText(letter);
        	}
        	else if("__".equals(answerView[2].getText().toString()))
        	{
        		letter = letterView[5].getText().toString();
        		answerView[2].setText(letter);
        	}
        	else if("__".equals(answerView[3].getText().toString()))
        	{
        		letter = letterView[5].getText().toString();
        		answerView[3].setText(letter);
        	}
        	else if("__".equals(answerView[4].getText().toString()))
        	{
        		letter = letterView[5].getText().toString();
        		answerView[4].setText(letter);
        	}
        	
        	letterView[5].setVisibility(View.INVISIBLE);
        	
        	if(("1").equals(flag))
        	{
        	   flag = 0;
        	}
        	break;
        // Same fill, reading letterView[6].
        case R.id.letter7:
        	if("__".equals(answerView[0].getText().toString()))
        	{
        		letter = letterView[6].getText().toString();
        		answerView[0].setText(letter);
        	}
        	else if("__".equals(answerView[1].getText().toString()))
        	{
        		letter = letterView[6].getText().toString();
        		answerView[1].setText(letter);
        	}
        	else if("__".equals(answerView[2].getText().toString()))
        	{
        		letter = letterView[6].getText().toString();
        		answerView[2].setText(letter);
        	}
        	else if("__".equals(answerView[3].getText().toString()))
        	{
        		letter = letterView[6].getText().toString();
        		answerView[3].setText(letter);
        	}
        	else if("__".equals(answerView[4].getText().toString()))
        	{
        		letter = letterView[6].getText().toString();
        		answerView[4].setText(letter);
        	}
        	
        	letterView[6].setVisibility(View.INVISIBLE);
        	
        	if(("1").equals(flag))
        	{
        	   flag = 0;
        	}
        	break;
        // Same fill, reading letterView[7].
        case R.id.letter8:
        	if("__".equals(answerView[0].getText().toString()))
        	{
        		letter = letterView[7].getText().toString();
        		answerView[0].setText(letter);
        	}
        	else if("__".equals(answerView[1].getText().toString()))
        	{
        		letter = letterView[7].getText().toString();
        		answerView[1].setText(letter);
        	}
        	else if("__".equals(answerView[2].getText().toString()))
        	{
        		letter = letterView[7].getText().toString();
        		answerView[2].setText(letter);
        	}
        	else if("__".equals(answerView[3].getText().toString()))
        	{
        		letter = letterView[7].getText().toString();
        		answerView[3].setText(letter);
        	}
        	else if("__".equals(answerView[4].getText().toString()))
        	{
        		letter = letterView[7].getText().toString();
        		answerView[4].setText(letter);
        	}
        	
        	letterView[7].setVisibility(View.INVISIBLE);
        	
        	if(("1").equals(flag))
        	{
        	   flag = 0;
        	}
        	break;
        // Same fill, reading letterView[8].
        case R.id.letter9:
        	if("__".equals(answerView[0].getText().toString()))
        	{
        		letter = letterView[8].getText().toString();
        		answerView[0].setText(letter);
        	}
        	else if("__".equals(answerView[1].getText().toString()))
        	{
        		letter = letterView[8].getText().toString();
        		answerView[1].setText(letter);
        	}
        	else if("__".equals(answerView[2].getText().toString()))
        	{
        		letter = letterView[8].getText().toString();
        		answerView[2].setText(letter);
        	}
        	else if("__".equals(answerView[3].getText().toString()))
        	{
        		letter = letterView[8].getText().toString();
        		answerView[3].setText(letter);
        	}
        	else if("__".equals(answerView[4].getText().toString()))
        	{
        		letter = letterView[8].getText().toString();
        		answerView[4].setText(letter);
        	}
        	
        	letterView[8].setVisibility(View.INVISIBLE);
        	
        	if(("1").equals(flag))
        	{
        	   flag = 0;
        	}
        	break;
        // Same fill, reading letterView[9], the last tile in idArrayLetter.
        case R.id.letter10:
        	if("__".equals(answerView[0].getText().toString()))
        	{
        		letter = letterView[9].getText().toString();
        		answerView[0].setText(letter);
        	}
        	else if("__".equals(answerView[1].getText().toString()))
        	{
        		letter = letterView[9].getText().toString();
        		answerView[1].setText(letter);
        	}
        	else if("__".equals(answerView[2].getText().toString()))
        	{
        		letter = letterView[9].getText().toString();
        		answerView[2].setText(letter);
        	}
        	else if("__".equals(answerView[3].getText().toString()))
        	{
        		letter = letterView[9].getText().toString();
        		answerView[3].setText(letter);
        	}
        	else if("__".equals(answerView[4].getText().toString()))
        	{
        		letter = letterView[9].getText().toString();
        		answerView[4].setText(letter);
        	}
        	
        	// Hidden even when no slot was free.
        	letterView[9].setVisibility(View.INVISIBLE);
        	
        	if(("1").equals(flag))
        	{
        	   flag = 0;
        	}
        	break;
        }
        // Runs after every branch. Right after Reset all slots read "__", so the check cannot pass
        // there.
        correctOrWrong();
	}

}
