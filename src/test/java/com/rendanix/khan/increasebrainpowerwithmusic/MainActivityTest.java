/*
 * Robolectric tests that drive MainActivity by clicking its views, then check the latest toast,
 * the background colour, the visibility of each pause button and the state of the activity's three
 * MediaPlayer fields. setUp gives every media source a 60000 ms length with no preparation delay
 * before the activity is built, and the plays and pauses helpers repeat the same check for each
 * sound. The exit test blocks System.exit with a SecurityManager so that the JVM keeps running.
 */
package com.rendanix.khan.increasebrainpowerwithmusic;

import static org.junit.Assert.*;

import android.graphics.drawable.ColorDrawable;
import android.media.MediaPlayer;
import android.os.SystemClock;
import android.view.View;
import java.security.Permission;
import org.junit.*;
import org.junit.runner.RunWith;
import org.robolectric.*;
import org.robolectric.shadows.*;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {
    private MainActivity activity;

    @Before
    public void setUp() {
        // The host, not the app, knows each clip's length.
        ShadowMediaPlayer.setMediaInfoProvider(source -> new ShadowMediaPlayer.MediaInfo(60000, 0));
        activity = Robolectric.setupActivity(MainActivity.class);
        // With ASSERT set, any call on a player in a state where it is invalid fails the test
        // instead of being passed over.
        for (MediaPlayer player : new MediaPlayer[] {activity.bird, activity.nature, activity.rain})
            Shadows.shadowOf(player).setInvalidStateBehavior(ShadowMediaPlayer.InvalidStateBehavior.ASSERT);
    }

    private void click(int id, String toast) {
        activity.findViewById(id).performClick();
        // The latest toast text is null if no toast was shown, so a click without a toast fails
        // here.
        assertEquals(toast, ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void opensOnGreenScreenWithBanner() {
        assertEquals(activity.getColor(R.color.green), ((ColorDrawable) activity.getWindow().getDecorView().getBackground()).getColor());
        assertEquals(View.INVISIBLE, activity.findViewById(R.id.pausenature).getVisibility());
    }

    @Test
    public void playStartsEachSoundLooping() {
        plays(R.id.playbird, "Bird sound played.", activity.bird, R.id.pausebird);
        plays(R.id.playnature, "Nature sound played.", activity.nature, R.id.pausenature);
        plays(R.id.playrain, "Rain Thunder sound played.", activity.rain, R.id.pauserain);
        // The field still refers to the old activity, so END shows that its rain player was
        // released during the recreate.
        activity.recreate();
        ShadowLooper.idleMainLooper();
        assertEquals(ShadowMediaPlayer.State.END, Shadows.shadowOf(activity.rain).getState());
    }

    private void plays(int play, String toast, MediaPlayer player, int pause) {
        click(play, toast);
        assertTrue(player.isPlaying() && player.isLooping());
        assertEquals(View.VISIBLE, activity.findViewById(pause).getVisibility());
    }

    @Test
    public void pauseKeepsPositionAndPlayResumes() {
        // Pause is pressed before any play, so it must still toast and, under ASSERT, make no
        // invalid player call.
        click(R.id.pausebird, "Bird sound paused.");
        click(R.id.pauserain, "Rain sound paused.");
        pauses(R.id.playbird, R.id.pausebird, "Bird sound paused.", activity.bird);
        pauses(R.id.playnature, R.id.pausenature, "Nature sound paused.", activity.nature);
        pauses(R.id.playrain, R.id.pauserain, "Rain sound paused.", activity.rain);
    }

    private void pauses(int play, int pause, String toast, MediaPlayer player) {
        activity.findViewById(play).performClick();
        // SystemClock.sleep moves Robolectric's clock forward, which moves the player's position
        // forward too.
        SystemClock.sleep(500);
        click(pause, toast);
        int position = player.getCurrentPosition();
        SystemClock.sleep(500);
        // After 500 ms of playing, the position is at least 500, and another 500 ms while paused
        // must leave it the same.
        assertTrue(!player.isPlaying() && position >= 500 && player.getCurrentPosition() == position);
        activity.findViewById(play).performClick();
        assertTrue(player.isPlaying() && player.getCurrentPosition() == position);
    }

    @Test
    public void exitPausesAllAndEndsTheProcess() {
        activity.bird.start();
        activity.nature.start();
        activity.rain.start();
        // A one-element array lets the anonymous SecurityManager write the exit code; it stays -1
        // if exit is never called.
        int[] status = {-1};
        System.setSecurityManager(new SecurityManager() {
            @Override
            public void checkPermission(Permission permission) {
            }

            @Override
            public void checkExit(int code) {
                status[0] = code;
                // Throwing stops System.exit; the click's catch block absorbs the exception.
                throw new SecurityException();
            }
        });
        try {
            activity.findViewById(R.id.exit).performClick();
        } catch (SecurityException expected) {
        }
        System.setSecurityManager(null);
        assertEquals(0, status[0]);
        assertEquals("Thanks have a nice time", ShadowToast.getTextOfLatestToast());
        assertFalse(activity.bird.isPlaying() || activity.nature.isPlaying() || activity.rain.isPlaying());
    }
}
