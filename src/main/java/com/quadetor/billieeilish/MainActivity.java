/*
 * Plays audio tracks bundled with the app, picked from a list, and shows banner and interstitial
 * ads. The parallel arrays muzikisim and muzikyolu share indices, so a list position selects both
 * a title and its raw resource. One MediaPlayer field, mp, is shared: each new playback releases
 * the previous player first. Tapping a list item loops that track, while the menu item plays
 * tracks in order from muzikindex and advances through onCompletion. Every third list tap shows
 * the interstitial, which is requested again after it is closed.
 */
package com.quadetor.billieeilish;

import android.media.MediaPlayer;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.ListView;
import android.widget.TextView;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.InterstitialAd;
import com.google.android.gms.ads.MobileAds;

public class MainActivity extends AppCompatActivity implements MediaPlayer.OnCompletionListener {
    ListView liste;
    TextView textbilgi;
    MediaPlayer mp;
    Button btekrar;
    private int tapCount = 0;
    /**
     * Index into muzikyolu for menu-started playback in order; it only ever increases.
     */
    private int muzikindex = 0;
    /**
     * Titles shown in the list; they must stay the same length and order as muzikyolu, since one
     * list position indexes both arrays.
     */
    final String []muzikisim={"Bad Guy", "Bellyache","Bored","Bury A Friend","Copycat","Hostage", "I Don't Wanna Be You Anymore","Lovely","My Boy","Ocean Eyes","Party Favor","Six Feet Under","When The Party's Over","You Should See Me İn A Crown"};
    final int []muzikyolu={R.raw.bad_guy,R.raw.bellyache,R.raw.bored,R.raw.bury_a_friend,R.raw.copycat,R.raw.hostage,R.raw.idontwannabeyouanymore,R.raw.lovely,R.raw.my_boy,R.raw.ocean_eyes,R.raw.party_favor,R.raw.six_feet_under,R.raw.when_the_partys_over,R.raw.you_should_see_me_in_a_crown};
    
    private InterstitialAd mInterstitialAd;
    private AdView adView;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);
        btekrar=findViewById(R.id.action_settings);
         // reklam also initializes MobileAds with the app id before loading the banner.
         reklam();//reklam çağır
        loadFullPage();// tam sayfa

        liste = findViewById(R.id.lv);
        textbilgi = findViewById(R.id.textBilgi);

        final ArrayAdapter adapter = new ArrayAdapter(this, android.R.layout.simple_expandable_list_item_1, muzikisim);
        liste.setAdapter(adapter);

        liste.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {

                countTap();


                 // Releasing the previous player, whether the list or the menu started it, keeps
                 // only one track playing.
                 if(mp!=null)
                mp.release();

                // position comes from the adapter built on muzikisim, so it lies in 0..13 and is
                // valid for muzikyolu.
                mp=MediaPlayer.create(getApplicationContext(),muzikyolu[position]);
                mp.start();

                // seçilen parça bitince başa sarıp tekrar çalar
                mp.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
                    @Override
                    public void onCompletion(MediaPlayer mp) {
                       // Here mp is the listener's parameter, the player that just finished, so
                       // the same track restarts and loops until another tap or the menu replaces
                       // it.
                       mp.start();
                    }
                });

            }
        });

    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // mp is still null if nothing was ever played.
        if(mp!=null)
            mp.release();
    }

    // her üçüncü seçimde tam sayfa reklam gösterir
    private void countTap() {
        tapCount++;
        if (tapCount==3){
            // Taps 1, 2 and 3 show the ad on the third; the count then restarts, so the next ad
            // comes on tap 6.
            mInterstitialAd.show();
            tapCount=0;
        }
    }
    //Menu
    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // Inflate the menu; this adds items to the action bar if it is present.
        getMenuInflater().inflate(R.menu.menu_xml, menu);
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // Handle action bar item clicks here.

        if (item.getItemId() == R.id.action_settings) {
            if(mp!=null)
                mp.release();
            // Starts at muzikindex, which is 0 at first and otherwise the last track reached in
            // order, not the list selection.
            mp = MediaPlayer.create(getApplicationContext(), muzikyolu[muzikindex]);
            // The activity's own onCompletion moves to the next track instead of looping.
            mp.setOnCompletionListener(this);
            mp.start();
            return true;
        }

        return super.onOptionsItemSelected(item);
    }
    //Tam Sayfa Reklam
    private void loadFullPage(){
        mInterstitialAd = new InterstitialAd(this);
        mInterstitialAd.setAdUnitId(getString(R.string.Page));
        // Declared final so onAdClosed can reuse the same request.
        final AdRequest adRequest = new AdRequest.Builder().build();
        mInterstitialAd.loadAd(adRequest);
        mInterstitialAd.setAdListener(new AdListener() {
            @Override
            public void onAdLoaded() {

            }

            @Override
            public void onAdClosed() {
                // The next interstitial is requested as soon as one is dismissed, so a later third
                // tap has one to show.
                mInterstitialAd.loadAd(adRequest);
            }
        });
    }
    //Banner Reklamı
    private void reklam(){
        MobileAds.initialize(this, getResources().getString(R.string.apps_id));// uygulama id
        adView = findViewById(R.id.reklam);
        AdRequest adRequest = new AdRequest.Builder().build();
        adView.loadAd(adRequest);
    }



    // sıradaki parçaya geçer
    @Override
    public void onCompletion(MediaPlayer player) {
        player.release();
        // With 14 tracks, muzikindex can rise to 13; after that track finishes no new player is
        // created, and playback in order stops.
        if (muzikindex<muzikyolu.length-1) {
            muzikindex++;
            mp = MediaPlayer.create(getApplicationContext(), muzikyolu[muzikindex]);
            mp.setOnCompletionListener(this);
            mp.start();
        }
    }
}
