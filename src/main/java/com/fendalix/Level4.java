/*
 * Runs one word-building puzzle screen: ten letter tiles are tapped to fill ten answer slots, and
 * when the slots spell the expected sequence the next screen is unlocked and opened. onCreate
 * inflates the full-screen layout, binds the views, registers this activity as their click
 * listener, starts ad loading and draws the value that gates interstitials. Every click goes
 * through onClick, which changes the slots or tiles and then always calls correctOrWrong. On a
 * match, correctOrWrong calls Broadcasting and then nextLevel, which starts Level5, finishes this
 * activity and may show the interstitial. The slot text itself is the puzzle state, with "__"
 * marking an empty slot.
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
 * The activity is its own View.OnClickListener, so the two buttons and the ten letter tiles all
 * route to the one onClick method. setupVariables registers the listener on each of those twelve
 * views but not on the answer slots, so tapping a slot does nothing.
 */
public class Level4 extends Activity implements View.OnClickListener {

    /**
     * Set in onCreate and used there to send one app-view hit. onStart and onStop fetch the
     * tracker again through EasyTracker.getInstance rather than reading this field.
     */
    private EasyTracker easyTracker = null;  //for google analytics
    /**
     * Sent as the value of the "unlockbtn" extra on every unlock broadcast, so a receiver that
     * reads that extra gets this exact string.
     */
    private static final String strName = "hi";
    /**
     * Passed to setAdUnitId in ad() before the interstitial's loadAd call. The unit id must be set
     * before loading, because the request is made for that unit. The banner in the layout does not
     * read this constant here.
     */
    private static final String AD_UNIT_ID = "ca-app-pub-0000000000000000/0000000000";
    /**
     * Created and loaded once in ad(). Loading runs in the background and may not finish before
     * the player leaves, so nextLevel and the level-list button show it only after isLoaded
     * returns true.
     */
    private InterstitialAd interstitialAd;
    private int flag = 1;
    /**
     * Scratch holder for the text of the tile just tapped. It is overwritten on every tile tap and
     * read only inside the same case that wrote it, so no value carries from one click to the
     * next.
     */
    private String letter;
    /**
     * Both buttons are bound in setupVariables. Their ids, btnLevels and btnReset, are the first
     * two cases in onClick.
     */
    private Button level;
    private Button reset;

    /**
     * Tile ids in screen order. Index i here is index i of letterView and the tile handled by case
     * letter(i+1) in onClick, so reordering this array changes which view each case reads and
     * hides.
     */
    private static final int[] idArrayLetter = {R.id.letter1,R.id.letter2,R.id.letter3,R.id.letter4,R.id.letter5,R.id.letter6,R.id.letter7,R.id.letter8,R.id.letter9,R.id.letter10};
    /**
     * Slot ids in answer order. correctOrWrong compares index 0 with the first expected letter and
     * index 9 with the last, so this order is the order the word is read. Both id arrays hold ten
     * entries, and the slot-filling chains in onClick hard-code slot indices 0 to 9, so the
     * lengths must stay at ten together.
     */
    private static final int[] idArrayAnswer = {R.id.answer1,R.id.answer2,R.id.answer3,R.id.answer4,R.id.answer5,R.id.answer6,R.id.answer7,R.id.answer8,R.id.answer9,R.id.answer10};

    /**
     * Each screen keeps its own views; setupVariables fills these arrays in onCreate.
     */
    private final TextView[] letterView = new TextView[idArrayLetter.length];
    /**
     * A slot counts as empty only while its text is exactly "__", the string reset writes back.
     * The layout's starting slot text must therefore also be "__" for taps to fill slots from the
     * first one onward.
     */
    private final TextView[] answerView = new TextView[idArrayAnswer.length];

    /**
     * Static, so one array serves every instance of this class. correctOrWrong overwrites all ten
     * entries before comparing, so the starting strings here are never compared with anything.
     */
    private static final String[] confirmAnswer = { "confirmAnswer1", "confirmAnswer2", "confirmAnswer3", "confirmAnswer4",
    "confirmAnswer5", "confirmAnswer6", "confirmAnswer7", "confirmAnswer8" , "confirmAnswer9" , "confirmAnswer10"  };

    /**
     * A single static Intent reused for every broadcast. Broadcasting sets the same action and the
     * same extra on it each time before sending, so repeated sends carry identical content.
     */
    private static final Intent unlockIt = new Intent();

    //To gain random number
    int randomNumber;
    Bundle basket;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // requestWindowFeature must run before setContentView, because the platform rejects window
        // feature requests once content has been added. This call and the fullscreen flags
        // therefore cannot move below the layout call.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        // FLAG_FULLSCREEN is passed as both the flags and the mask, so only that one window flag
        // is changed and the others keep their values.
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
                WindowManager.LayoutParams.FLAG_FULLSCREEN);
        setContentView(R.layout.level_4);
        // setupVariables and ad both look views up with findViewById, so they need the layout that
        // setContentView inflates. Called earlier, the lookups return null and the first
        // setOnClickListener or loadAd call throws. level_4 must contain every id in the two
        // arrays, both button ids and adView.
        setupVariables();
        ad();
        // One RandomNumForAd draw is made per onCreate, so the same randomNumber holds for the
        // life of this screen. Both exits that may show an ad, nextLevel and the level-list
        // button, check this one value.
        RandomNumForAd randomGenerated = new RandomNumForAd();
        // randomNumber decides whether an interstitial may be shown on leaving this screen. Only the value 1
        // allows it.
        randomNumber = randomGenerated.RandomNumFormula();

        //Google analytics
        easyTracker = EasyTracker.getInstance(this);
        // Sends one app-view hit for each onCreate, so a screen that the system recreates is
        // counted again.
        easyTracker.send(MapBuilder.createAppView().build());
    }

    @Override
    public void onStart() {
        super.onStart();
        // Must stay paired with the activityStop call in onStop, matching the platform's own start
        // and stop callbacks for this activity.
        EasyTracker.getInstance(this).activityStart(this);
    }

    @Override
    public void onStop() {
        super.onStop();
        EasyTracker.getInstance(this).activityStop(this);
    }


    /**
     * Starts two independent ad requests, one for the banner view in the layout and one for the
     * interstitial. Both loadAd calls return at once and loading finishes later, which is why
     * callers check isLoaded before show.
     */
    private void ad() {
        AdView mAdView = (AdView) findViewById(R.id.adView);
        AdRequest adRequest = new AdRequest.Builder().build();
        mAdView.loadAd(adRequest);

        // The interstitial is built with this activity as its context. A new one is created, with
        // a fresh request, on each onCreate.
        interstitialAd = new InterstitialAd(this);
        interstitialAd.setAdUnitId(AD_UNIT_ID);

        AdRequest adRequest2 = new AdRequest.Builder().build();
        interstitialAd.loadAd(adRequest2);
    }

    /**
     * Sets the action and the "unlockbtn" extra on the shared unlockIt Intent and sends it with
     * sendBroadcast, which returns without waiting for receivers. A receiver's IntentFilter must
     * use this exact action string to get the broadcast. correctOrWrong calls it only when every
     * slot matches.
     */
    private void Broadcasting() {
        unlockIt.setAction("receive data from Level5");
        unlockIt.putExtra("unlockbtn", strName);
        sendBroadcast(unlockIt);
    }

    /**
     * Binds the two buttons and the twenty TextViews by id. The loop bounds come from the id
     * arrays, but each tile also needs its own case in onClick, so adding a tile means extending
     * both the array and the switch.
     */
    private void setupVariables() {

        level = (Button) findViewById(R.id.btnLevels);
        level.setOnClickListener(this);
        reset = (Button) findViewById(R.id.btnReset);
        reset.setOnClickListener(this);

        // Each tile gets this activity as its listener, so onClick can tell the tiles apart only
        // by view id.
        for (int i = 0; i < idArrayLetter.length; i++) {
            letterView[i] = (TextView) findViewById(idArrayLetter[i]);
            letterView[i].setOnClickListener(this);
        }

        // Slots get no listener. They are written only by the tile cases and by reset in onClick.
        for (int i = 0; i < idArrayAnswer.length; i++) {
            answerView[i] = (TextView) findViewById(idArrayAnswer[i]);
        }
    }

    /**
     * Opens Level5 and closes this level, so Back does not return to a solved puzzle. The
     * interstitial then shows on top, but only if it has finished loading and randomNumber is 1. Otherwise
     * the player moves on with no ad.
     */
    private void nextLevel() {
        Intent nextScreen = new Intent(Level4.this, Level5.class);
        startActivity(nextScreen);
        // finish only schedules this activity's teardown and does not end the method, so the
        // isLoaded check below still runs in this call.
        finish();

        if (interstitialAd.isLoaded()&& randomNumber==1) {
            interstitialAd.show();
        }
    }

    /**
     * Reads all ten slot texts into confirmAnswer and tests them in order against the expected
     * letters. The && chain stops at the first mismatch. Example: slots G,O,G,O,T,O,M,A,G,O pass.
     * A board with any slot still "__" fails, since "__" never equals a single letter, and a slot
     * holding "g" fails because equals is case-sensitive. onClick calls this after every click,
     * including the two buttons.
     */
    public void correctOrWrong(){

        // Copying the text first means the test below sees the slots as they stand after the click
        // that just ran.
        for (int i = 0; i < idArrayAnswer.length; i++)
            confirmAnswer[i] = answerView[i].getText().toString();

        // expected answer: G O G O T O M A G O
        if(confirmAnswer[0].equals("G")&& confirmAnswer[1].equals("O")&& confirmAnswer[2].equals("G")&&
                confirmAnswer[3].equals("O")&& confirmAnswer[4].equals("T")&& confirmAnswer[5].equals("O")&&
                        confirmAnswer[6].equals("M")&& confirmAnswer[7].equals("A")&& confirmAnswer[8].equals("G")&&
                    confirmAnswer[idArrayAnswer.length -1].equals("O") ) {

            // The broadcast goes out before nextLevel finishes this activity. The receiver for
            // the next level therefore gets the unlock while this screen is still alive.
            Broadcasting();

            nextLevel();

        }
    }

    /**
     * Dispatches on the clicked view's id. Each tile case puts that tile's text into the
     * lowest-numbered slot still reading "__", then hides the tile. If no slot reads "__", the
     * final else writes into the last slot instead. Whatever case ran, correctOrWrong follows, so
     * the board is checked after every click.
     */
    @Override
    public void onClick(View v) {

        switch (v.getId()) {

            // Opens the level list without finishing this activity, so Back returns here with the
            // slots as they were. The ad follows the same loaded-and-randomNumber-is-1 rule as on completion.
            case R.id.btnLevels:
                Intent nextScreen = new Intent(Level4.this, LevelPages.class);
                startActivity(nextScreen);
                if (interstitialAd.isLoaded()&& randomNumber==1) {
                    interstitialAd.show();
                }
                // After break, correctOrWrong still runs. The board is unchanged by this case, so
                // the check gives the same result it gave after the previous click.
                break;
            // Makes every tile visible again and writes "__" into every slot, returning the board
            // to its starting state. The correctOrWrong call that follows then fails at the first
            // slot. Because tile text is never changed, each tile shows its original letter again.
            case R.id.btnReset:
                for (int i = 0; i < idArrayLetter.length; i++)
                    letterView[i].setVisibility(View.VISIBLE);

                for (int j = 0; j < idArrayAnswer.length; j++)
                    answerView[j].setText("__");

                break;
            // Example: with slots 0 and 1 filled, the first two tests fail and the third puts tile
            // 1's text into answerView[2]. Starting from an all-"__" board, slots are cleared only
            // all at once by reset. Filled slots therefore always form a prefix, and the first
            // "__" is the next position in the word.
            case R.id.letter1:
                if("__".equals(answerView[0].getText().toString()))  {

                    letter = letterView[0].getText().toString();
                    answerView[0].setText(letter);
                }
                else if("__".equals(answerView[1].getText().toString())) {

                    letter = letterView[0].getText().toString();
                    answerView[1].setText(letter);
                }

                else if("__".equals(answerView[2].getText().toString())) {

                    letter = letterView[0].getText().toString();
                    answerView[2].setText(letter);
                }
                else if("__".equals(answerView[3].getText().toString())) {

                    letter = letterView[0].getText().toString();
                    answerView[3].setText(letter);
                }
                else if("__".equals(answerView[4].getText().toString())) {

                    letter = letterView[0].getText().toString();
                    answerView[4].setText(letter);
                }
                else if("__".equals(answerView[5].getText().toString())) {

                    letter = letterView[0].getText().toString();
                    answerView[5].setText(letter);
                }
                else if("__".equals(answerView[6].getText().toString())) {

                    letter = letterView[0].getText().toString();
                    answerView[6].setText(letter);
                }
                else if("__".equals(answerView[7].getText().toString())) {

                    letter = letterView[0].getText().toString();
                    answerView[7].setText(letter);
                }
                else if("__".equals(answerView[8].getText().toString())) {

                    letter = letterView[0].getText().toString();
                    answerView[8].setText(letter);
                }
                else if("__".equals(answerView[9].getText().toString())) {

                    letter = letterView[0].getText().toString();
                    answerView[9].setText(letter);
                }
                else{
                    letter = letterView[0].getText().toString();
                    answerView[idArrayAnswer.length-1].setText(letter) ;
                }
                // The tile is hidden only after its text has been copied. INVISIBLE keeps its
                // space in the layout, so the other tiles do not shift position.
                letterView[0].setVisibility(View.INVISIBLE);

                if ("1".equals(flag)){
                    flag = 0;
                }

                break;
            // Same filling chain as the letter1 case but reading and hiding letterView[1]. The ten
            // tile cases differ only in that tile index.
            case R.id.letter2:
                if("__".equals(answerView[0].getText().toString()))  {

                    letter = letterView[1].getText().toString();
                    answerView[0].setText(letter);
                }
                else if("__".equals(answerView[1].getText().toString())) {

                    letter = letterView[1].getText().toString();
                    answerView[1].setText(letter);
                }

                else if("__".equals(answerView[2].getText().toString())) {

                    letter = letterView[1].getText().toString();
                    answerView[2].setText(letter);
                }
                else if("__".equals(answerView[3].getText().toString())) {

                    letter = letterView[1].getText().toString();
                    answerView[3].setText(letter);
                }
                else if("__".equals(answerView[4].getText().toString())) {

                    letter = letterView[1].getText().toString();
                    answerView[4].setText(letter);
                }
                else if("__".equals(answerView[5].getText().toString())) {

                    letter = letterView[1].getText().toString();
                    answerView[5].setText(letter);
                }
                else if("__".equals(answerView[6].getText().toString())) {

                    letter = letterView[1].getText().toString();
                    answerView[6].setText(letter);
                }
                else if("__".equals(answerView[7].getText().toString())) {

                    letter = letterView[1].getText().toString();
                    answerView[7].setText(letter);
                }
                else if("__".equals(answerView[8].getText().toString())) {

                    letter = letterView[1].getText().toString();
                    answerView[8].setText(letter);
                }
                else if("__".equals(answerView[9].getText().toString())) {

                    letter = letterView[1].getText().toString();
                    answerView[9].setText(letter);
                }
                else{
                    letter = letterView[1].getText().toString();
                    answerView[idArrayAnswer.length-1].setText(letter);
                }
                letterView[1].setVisibility(View.INVISIBLE);

                if ("1".equals(flag)){
                    flag = 0;
                }

                break;
            // Tile index 2. Example: tapped as the first move on a cleared board, its text lands
            // in answerView[0].
            case R.id.letter3:
                if("__".equals(answerView[0].getText().toString()))  {

                    letter = letterView[2].getText().toString();
                    answerView[0].setText(letter);
                }
                else if("__".equals(answerView[1].getText().toString())) {

                    letter = letterView[2].getText().toString();
                    answerView[1].setText(letter);
                }

                else if("__".equals(answerView[2].getText().toString())) {

                    letter = letterView[2].getText().toString();
                    answerView[2].setText(letter);
                }
                else if("__".equals(answerView[3].getText().toString())) {

                    letter = letterView[2].getText().toString();
                    answerView[3].setText(letter);
                }
                else if("__".equals(answerView[4].getText().toString())) {

                    letter = letterView[2].getText().toString();
                    answerView[4].setText(letter);
                }
                else if("__".equals(answerView[5].getText().toString())) {

                    letter = letterView[2].getText().toString();
                    answerView[5].setText(letter);
                }
                else if("__".equals(answerView[6].getText().toString())) {

                    letter = letterView[2].getText().toString();
                    answerView[6].setText(letter);
                }
                else if("__".equals(answerView[7].getText().toString())) {

                    letter = letterView[2].getText().toString();
                    answerView[7].setText(letter);
                }
                else if("__".equals(answerView[8].getText().toString())) {

                    letter = letterView[2].getText().toString();
                    answerView[8].setText(letter);
                }
                else if("__".equals(answerView[9].getText().toString())) {

                    letter = letterView[2].getText().toString();
                    answerView[9].setText(letter);
                }
                else{
                    letter = letterView[2].getText().toString();
                    answerView[idArrayAnswer.length-1].setText(letter);
                }
                letterView[2].setVisibility(View.INVISIBLE);

                if ("1".equals(flag)){
                    flag = 0;
                }


                break;
            // Tile index 3. Example: tapped as the fifth move, the first four tests fail and its
            // text goes into answerView[4].
            case R.id.letter4:
                if("__".equals(answerView[0].getText().toString()))  {

                    letter = letterView[3].getText().toString();
                    answerView[0].setText(letter);
                }
                else if("__".equals(answerView[1].getText().toString())) {

                    letter = letterView[3].getText().toString();
                    answerView[1].setText(letter);
                }

                else if("__".equals(answerView[2].getText().toString())) {

                    letter = letterView[3].getText().toString();
                    answerView[2].setText(letter);
                }
                else if("__".equals(answerView[3].getText().toString())) {

                    letter = letterView[3].getText().toString();
                    answerView[3].setText(letter);
                }
                else if("__".equals(answerView[4].getText().toString())) {

                    letter = letterView[3].getText().toString();
                    answerView[4].setText(letter);
                }
                else if("__".equals(answerView[5].getText().toString())) {

                    letter = letterView[3].getText().toString();
                    answerView[5].setText(letter);
                }
                else if("__".equals(answerView[6].getText().toString())) {

                    letter = letterView[3].getText().toString();
                    answerView[6].setText(letter);
                }
                else if("__".equals(answerView[7].getText().toString())) {

                    letter = letterView[3].getText().toString();
                    answerView[7].setText(letter);
                }
                else if("__".equals(answerView[8].getText().toString())) {

                    letter = letterView[3].getText().toString();
                    answerView[8].setText(letter);
                }
                else if("__".equals(answerView[9].getText().toString())) {

                    letter = letterView[3].getText().toString();
                    answerView[9].setText(letter);
                }
                else{
                    letter = letterView[3].getText().toString();
                    answerView[idArrayAnswer.length-1].setText(letter);
                }
                letterView[3].setVisibility(View.INVISIBLE);

                if ("1".equals(flag)){
                    flag = 0;
                }

                break;
            // Tile index 4. It is filled and hidden exactly as in the cases above, so the slot it
            // reaches depends only on how many slots are already filled.
            case R.id.letter5:
                if("__".equals(answerView[0].getText().toString()))  {

                    letter = letterView[4].getText().toString();
                    answerView[0].setText(letter);
                }
                else if("__".equals(answerView[1].getText().toString())) {

                    letter = letterView[4].getText().toString();
                    answerView[1].setText(letter);
                }

                else if("__".equals(answerView[2].getText().toString())) {

                    letter = letterView[4].getText().toString();
                    answerView[2].setText(letter);
                }
                else if("__".equals(answerView[3].getText().toString())) {

                    letter = letterView[4].getText().toString();
                    answerView[3].setText(letter);
                }
                else if("__".equals(answerView[4].getText().toString())) {

                    letter = letterView[4].getText().toString();
                    answerView[4].setText(letter);
                }
                else if("__".equals(answerView[5].getText().toString())) {

                    letter = letterView[4].getText().toString();
                    answerView[5].setText(letter);
                }
                else if("__".equals(answerView[6].getText().toString())) {

                    letter = letterView[4].getText().toString();
                    answerView[6].setText(letter);
                }
                else if("__".equals(answerView[7].getText().toString())) {

                    letter = letterView[4].getText().toString();
                    answerView[7].setText(letter);
                }
                else if("__".equals(answerView[8].getText().toString())) {

                    letter = letterView[4].getText().toString();
                    answerView[8].setText(letter);
                }
                else if("__".equals(answerView[9].getText().toString())) {

                    letter = letterView[4].getText().toString();
                    answerView[9].setText(letter);
                }
                else{
                    letter = letterView[4].getText().toString();
                    answerView[idArrayAnswer.length-1].setText(letter);
                }
                letterView[4].setVisibility(View.INVISIBLE);

                if ("1".equals(flag)){
                    flag = 0;
                }

                break;
            // Tile index 5. The slot index chosen is the count of filled slots, from 0 to 9.
            case R.id.letter6:
                if("__".equals(answerView[0].getText().toString()))  {

                    letter = letterView[5].getText().toString();
                    answerView[0].setText(letter);
                }
                else if("__".equals(answerView[1].getText().toString())) {

                    letter = letterView[5].getText().toString();
                    answerView[1].setText(letter);
                }

                else if("__".equals(answerView[2].getText().toString())) {

                    letter = letterView[5].getText().toString();
                    answerView[2].setText(letter);
                }
                else if("__".equals(answerView[3].getText().toString())) {

                    letter = letterView[5].getText().toString();
                    answerView[3].setText(letter);
                }
                else if("__".equals(answerView[4].getText().toString())) {

                    letter = letterView[5].getText().toString();
                    answerView[4].setText(letter);
                }
                else if("__".equals(answerView[5].getText().toString())) {

                    letter = letterView[5].getText().toString();
                    answerView[5].setText(letter);
                }
                else if("__".equals(answerView[6].getText().toString())) {

                    letter = letterView[5].getText().toString();
                    answerView[6].setText(letter);
                }
                else if("__".equals(answerView[7].getText().toString())) {

                    letter = letterView[5].getText().toString();
                    answerView[7].setText(letter);
                }
                else if("__".equals(answerView[8].getText().toString())) {

                    letter = letterView[5].getText().toString();
                    answerView[8].setText(letter);
                }
                else if("__".equals(answerView[9].getText().toString())) {

                    letter = letterView[5].getText().toString();
                    answerView[9].setText(letter);
                }
                else{
                    letter = letterView[5].getText().toString();
                    answerView[idArrayAnswer.length-1].setText(letter);
                }
                letterView[5].setVisibility(View.INVISIBLE);

                if ("1".equals(flag)){
                    flag = 0;
                }

                break;
            // Tile index 6. Example: with seven slots filled, its text goes into answerView[7].
            case R.id.letter7:
                if("__".equals(answerView[0].getText().toString()))  {

                    letter = letterView[6].getText().toString();
                    answerView[0].setText(letter);
                }
                else if("__".equals(answerView[1].getText().toString())) {

                    letter = letterView[6].getText().toString();
                    answerView[1].setText(letter);
                }

                else if("__".equals(answerView[2].getText().toString())) {

                    letter = letterView[6].getText().toString();
                    answerView[2].setText(letter);
                }
                else if("__".equals(answerView[3].getText().toString())) {

                    letter = letterView[6].getText().toString();
                    answerView[3].setText(letter);
                }
                else if("__".equals(answerView[4].getText().toString())) {

                    letter = letterView[6].getText().toString();
                    answerView[4].setText(letter);
                }
                else if("__".equals(answerView[5].getText().toString())) {

                    letter = letterView[6].getText().toString();
                    answerView[5].setText(letter);
                }
                else if("__".equals(answerView[6].getText().toString())) {

                    letter = letterView[6].getText().toString();
                    answerView[6].setText(letter);
                }
                else if("__".equals(answerView[7].getText().toString())) {

                    letter = letterView[6].getText().toString();
                    answerView[7].setText(letter);
                }
                else if("__".equals(answerView[8].getText().toString())) {

                    letter = letterView[6].getText().toString();
                    answerView[8].setText(letter);
                }
                else if("__".equals(answerView[9].getText().toString())) {

                    letter = letterView[6].getText().toString();
                    answerView[9].setText(letter);
                }
                else{
                    letter = letterView[6].getText().toString();
                    answerView[idArrayAnswer.length-1].setText(letter);
                }
                letterView[6].setVisibility(View.INVISIBLE);

                if ("1".equals(flag)){
                    flag = 0;
                }

                break;
            // Tile index 7. It follows the same first-"__"-wins order, then hides letterView[7].
            case R.id.letter8:
                if("__".equals(answerView[0].getText().toString()))  {

                    letter = letterView[7].getText().toString();
                    answerView[0].setText(letter);
                }
                else if("__".equals(answerView[1].getText().toString())) {

                    letter = letterView[7].getText().toString();
                    answerView[1].setText(letter);
                }

                else if("__".equals(answerView[2].getText().toString())) {

                    letter = letterView[7].getText().toString();
                    answerView[2].setText(letter);
                }
                else if("__".equals(answerView[3].getText().toString())) {

                    letter = letterView[7].getText().toString();
                    answerView[3].setText(letter);
                }
                else if("__".equals(answerView[4].getText().toString())) {

                    letter = letterView[7].getText().toString();
                    answerView[4].setText(letter);
                }
                else if("__".equals(answerView[5].getText().toString())) {

                    letter = letterView[7].getText().toString();
                    answerView[5].setText(letter);
                }
                else if("__".equals(answerView[6].getText().toString())) {

                    letter = letterView[7].getText().toString();
                    answerView[6].setText(letter);
                }
                else if("__".equals(answerView[7].getText().toString())) {

                    letter = letterView[7].getText().toString();
                    answerView[7].setText(letter);
                }
                else if("__".equals(answerView[8].getText().toString())) {

                    letter = letterView[7].getText().toString();
                    answerView[8].setText(letter);
                }
                else if("__".equals(answerView[9].getText().toString())) {

                    letter = letterView[7].getText().toString();
                    answerView[9].setText(letter);
                }
                else{
                    letter = letterView[7].getText().toString();
                    answerView[idArrayAnswer.length-1].setText(letter);
                }
                letterView[7].setVisibility(View.INVISIBLE);

                if ("1".equals(flag)){
                    flag = 0;
                }

                break;
            // Tile index 8. Example: as the tenth move it fills answerView[9], and the
            // correctOrWrong call after the switch then tests a full board.
            case R.id.letter9:
                if("__".equals(answerView[0].getText().toString()))  {

                    letter = letterView[8].getText().toString();
                    answerView[0].setText(letter);
                }
                else if("__".equals(answerView[1].getText().toString())) {

                    letter = letterView[8].getText().toString();
                    answerView[1].setText(letter);
                }

                else if("__".equals(answerView[2].getText().toString())) {

                    letter = letterView[8].getText().toString();
                    answerView[2].setText(letter);
                }
                else if("__".equals(answerView[3].getText().toString())) {

                    letter = letterView[8].getText().toString();
                    answerView[3].setText(letter);
                }
                else if("__".equals(answerView[4].getText().toString())) {

                    letter = letterView[8].getText().toString();
                    answerView[4].setText(letter);
                }
                else if("__".equals(answerView[5].getText().toString())) {

                    letter = letterView[8].getText().toString();
                    answerView[5].setText(letter);
                }
                else if("__".equals(answerView[6].getText().toString())) {

                    letter = letterView[8].getText().toString();
                    answerView[6].setText(letter);
                }
                else if("__".equals(answerView[7].getText().toString())) {

                    letter = letterView[8].getText().toString();
                    answerView[7].setText(letter);
                }
                else if("__".equals(answerView[8].getText().toString())) {

                    letter = letterView[8].getText().toString();
                    answerView[8].setText(letter);
                }
                else if("__".equals(answerView[9].getText().toString())) {

                    letter = letterView[8].getText().toString();
                    answerView[9].setText(letter);
                }
                else{
                    letter = letterView[8].getText().toString();
                    answerView[idArrayAnswer.length-1].setText(letter);
                }
                letterView[8].setVisibility(View.INVISIBLE);

                if ("1".equals(flag)){
                    flag = 0;
                }

                break;
            // letter10 indexes its tile as idArrayLetter.length-1, which is 9, the same index the
            // other cases would hard-code for the last tile.
            case R.id.letter10:
                if("__".equals(answerView[0].getText().toString()))  {

                    letter = letterView[idArrayLetter.length-1].getText().toString();
                    answerView[0].setText(letter);
                }
                else if("__".equals(answerView[1].getText().toString())) {

                    letter = letterView[idArrayLetter.length-1].getText().toString();
                    answerView[1].setText(letter);
                }

                else if("__".equals(answerView[2].getText().toString())) {

                    letter = letterView[idArrayLetter.length-1].getText().toString();
                    answerView[2].setText(letter);
                }
                else if("__".equals(answerView[3].getText().toString())) {

                    letter = letterView[idArrayLetter.length-1].getText().toString();
                    answerView[3].setText(letter);
                }
                else if("__".equals(answerView[4].getText().toString())) {

                    letter = letterView[idArrayLetter.length-1].getText().toString();
                    answerView[4].setText(letter);
                }
                else if("__".equals(answerView[5].getText().toString())) {

                    letter = letterView[idArrayLetter.length-1].getText().toString();
                    answerView[5].setText(letter);
                }
                else if("__".equals(answerView[6].getText().toString())) {

                    letter = letterView[idArrayLetter.length-1].getText().toString();
                    answerView[6].setText(letter);
                }
                else if("__".equals(answerView[7].getText().toString())) {

                    letter = letterView[idArrayLetter.length-1].getText().toString();
                    answerView[7].setText(letter);
                }
                else if("__".equals(answerView[8].getText().toString())) {

                    letter = letterView[idArrayLetter.length-1].getText().toString();
                    answerView[8].setText(letter);
                }
                else if("__".equals(answerView[9].getText().toString())) {

                    letter = letterView[idArrayLetter.length-1].getText().toString();
                    answerView[9].setText(letter);
                }
                else{
                    letter = letterView[idArrayLetter.length-1].getText().toString();
                    answerView[idArrayAnswer.length-1].setText(letter);
                }
                letterView[idArrayLetter.length-1].setVisibility(View.INVISIBLE);

                if ("1".equals(flag)){
                    flag = 0;
                }

                break;


            // Only the views registered in setupVariables reach onClick, so this branch leaves the
            // board as it is and execution falls through to the check.
            default:
                break;
        }

        // Running the check here means the puzzle completes as soon as the tenth slot is filled,
        // with no separate submit button.
        correctOrWrong();

    }
}
