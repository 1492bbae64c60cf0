/*
 * Robolectric tests drive MainActivity by tapping its list, pressing its menu item and advancing
 * the main looper clock. They then check which MediaPlayer sources are in the STARTED state. setUp
 * collects every player the activity creates and gives each source a 1000 ms duration, so one
 * second of looper time runs a track to its end.
 */
package com.quadetor.billieeilish;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.media.MediaPlayer;
import android.os.Looper;
import android.widget.TextView;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.Shadows;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowMediaPlayer;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {
    private final List<MediaPlayer> players = new ArrayList<>();
    private MainActivity activity;

    @Before
    public void setUp() {
        // MediaInfo(1000, 0) sets a 1000 ms duration with no preparation delay, so playback can
        // start at once.
        ShadowMediaPlayer.setMediaInfoProvider(source -> new ShadowMediaPlayer.MediaInfo(1000, 0));
        // The listener is registered before setupActivity so that players created during activity
        // startup are captured too.
        ShadowMediaPlayer.setCreateListener((player, shadow) -> players.add(player));
        activity = Robolectric.setupActivity(MainActivity.class);
    }

    /**
     * Stopped or released players leave the STARTED state, so an empty result means nothing is
     * audible.
     */
    private List<Integer> playingTracks() {
        return players.stream().map(Shadows::shadowOf)
                .filter(shadow -> shadow.getState() == ShadowMediaPlayer.State.STARTED)
                .map(ShadowMediaPlayer::getSourceResId).toList();
    }

    private void tap(int position) {
        activity.liste.performItemClick(null, position, position);
    }

    private void pressMenu() {
        shadowOf(activity).clickMenuItem(R.id.action_settings);
    }

    private void playOneSecond() {
        // Advancing the clock runs posted callbacks such as completion, which is due 1000 ms after
        // a track starts.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
    }

    @Test
    public void startListsTheTrackNamesAndLoadsTheBanner() {
        assertEquals(14, activity.liste.getCount());
        assertEquals("Bad Guy", activity.liste.getItemAtPosition(0));
        assertEquals("You Should See Me İn A Crown", activity.liste.getItemAtPosition(13));
        assertEquals("Ad", ((TextView) activity.findViewById(R.id.reklam)).getText().toString());
    }

    @Test
    public void tapPlaysThatTrackAloneAndLoopsIt() {
        tap(0);
        tap(7);
        playOneSecond();
        assertEquals(List.of(R.raw.lovely), playingTracks());
        // Recreating the activity tears it down, and no player from either instance may keep
        // playing afterwards.
        activity.recreate();
        playOneSecond();
        assertEquals(List.of(), playingTracks());
    }

    @Test
    public void everyThirdTapShowsTheFullPageAd() {
        for (int taps = 1; taps <= 6; taps++) {
            tap(0);
            // This uses integer division: taps 1 and 2 expect 0 "shown" logs, taps 3 to 5 expect
            // 1, and tap 6 expects 2.
            assertEquals(taps / 3, ShadowLog.getLogsForTag("InterstitialAd").stream()
                    .filter(log -> log.msg.startsWith("shown")).count());
        }
    }

    @Test
    public void menuPlaysTheTracksInOrderAndStopsAfterTheLast() {
        pressMenu();
        // Each track must play alone until one second completes it and the next takes over.
        for (int track : activity.muzikyolu) {
            assertEquals(List.of(track), playingTracks());
            playOneSecond();
        }
        assertEquals(List.of(), playingTracks());
        // A second press after the run ends expects only the final track to play.
        pressMenu();
        assertEquals(List.of(R.raw.you_should_see_me_in_a_crown), playingTracks());
    }

    @Test
    public void tapAfterTheMenuMovedOnLeavesOnlyTheTappedTrackPlaying() {
        pressMenu();
        playOneSecond();
        tap(7);
        assertEquals(List.of(R.raw.lovely), playingTracks());
    }
}
