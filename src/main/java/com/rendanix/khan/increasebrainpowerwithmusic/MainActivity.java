/*
 * Plays three looping ambient sounds (bird, nature and rain) from raw resources and shows a banner
 * ad. onCreate creates the three MediaPlayer objects once and keeps them as fields, so every click
 * listener shares the same players. Each play button turns on looping, starts its player, shows a
 * toast and makes its pause button visible. The exit button pauses all three players and ends the
 * process, and onDestroy releases them.
 */
package com.rendanix.khan.increasebrainpowerwithmusic;

import android.media.MediaPlayer;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.view.View;
import android.widget.Button;
import android.widget.Toast;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.MobileAds;

public class MainActivity extends AppCompatActivity {
    /**
     * These players are created in onCreate before any listener is attached, and they are released
     * in onDestroy, so no handler may use them after that.
     */
    MediaPlayer bird;
    MediaPlayer nature;
    MediaPlayer rain;
    View view;
    Button pausebird;
    Button pauserain;
    Button pausenature;
    /**
     * This is the banner from the layout, and it is the view that receives the ad request.
     */
    private AdView mAdView;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);

        //Ads start
        MobileAds.initialize(this,
                "ca-app-pub-0000000000000000/0000000000");

        AdView adView = new AdView(this);
        adView.setAdSize(AdSize.BANNER);
        adView.setAdUnitId("ca-app-pub-0000000000000000/0000000000");

        // The banner on screen is looked up in the layout, not taken from the AdView built just
        // above.
        mAdView = findViewById(R.id.adView);


        mAdView.loadAd(new AdRequest.Builder().build());
        //Ads stop

        view=getWindow().getDecorView();

        // The decor view is the window's root, so the green resource colours the whole screen
        // behind the layout.
        view.setBackgroundResource(R.color.green);

        // MediaPlayer.create returns a player that is already prepared, so the click handlers can
        // call start directly.
        bird=MediaPlayer.create(this,R.raw.bird);
        nature=MediaPlayer.create(this,R.raw.nature);
        rain=MediaPlayer.create(this,R.raw.rain);
        final Button playnature=findViewById(R.id.playnature);


        final Button playbird=findViewById(R.id.playbird);
        Button playrain=findViewById(R.id.playrain);
        final Button exit=findViewById(R.id.exit);
        pausebird=findViewById(R.id.pausebird);
        pauserain=findViewById(R.id.pauserain);
        pausenature=findViewById(R.id.pausenature);
        // The nature pause button starts hidden and is shown by the nature play handler.
        pausenature.setVisibility(View.INVISIBLE);





        playbird.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // Looping is set before start, so the clip repeats until it is paused. After a
                // pause, start resumes from the paused position rather than restarting.
                bird.setLooping(true);
                bird.start();
                Toast.makeText(MainActivity.this,"Bird sound played.", Toast.LENGTH_SHORT).show();
               pausebird.setVisibility(View.VISIBLE);

            }
        });

        playnature.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                nature.setLooping(true);
                nature.start();
                Toast.makeText(MainActivity.this,"Nature sound played.", Toast.LENGTH_SHORT).show();
               pausenature.setVisibility(View.VISIBLE);

            }
        });


        playrain.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                rain.setLooping(true);

                rain.start();

                Toast.makeText(MainActivity.this,"Rain Thunder sound played.", Toast.LENGTH_SHORT).show();
               pauserain.setVisibility(View.VISIBLE);

            }
        });

        pausebird.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // The isPlaying check skips pause when the sound was never started or is already
                // paused, but the toast is shown either way.
                if (bird.isPlaying()) bird.pause();
                Toast.makeText(MainActivity.this,"Bird sound paused.", Toast.LENGTH_SHORT).show();


            }
        });

        pauserain.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                if (rain.isPlaying()) rain.pause();
                Toast.makeText(MainActivity.this,"Rain sound paused.", Toast.LENGTH_SHORT).show();


            }
        });

        pausenature.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {



                nature.pause();
                Toast.makeText(MainActivity.this,"Nature sound paused.", Toast.LENGTH_SHORT).show();


            }
        });




        exit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                Toast.makeText(MainActivity.this,"Thanks have a nice time", Toast.LENGTH_SHORT).show();
                // All three players are paused so that sound stops before the process ends.
                bird.pause();
                nature.pause();
                rain.pause();
                System.exit(0);
              finish();
            }
        });












    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Releasing frees each player's native resources, and a player cannot be used after it has
        // been released.
        bird.release();
        nature.release();
        rain.release();
    }
}
