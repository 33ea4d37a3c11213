/*
 * Starts Main on Robolectric and checks what a user sees and hears. Each tab lists its board's
 * samples as buttons in order. Each tap creates one media player, starts it and logs the sample,
 * and the previous player ends. The shadow media player gets empty media info and a create
 * listener, so each new player can be inspected.
 */
package fendefen.com.fotze.app;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.media.MediaPlayer;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TabHost;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowMediaPlayer;

import fendefen.com.fotze.Sample;
import fendefen.com.fotze.Soundboard;
import fendefen.com.fotze.app.board.Fotze;
import fendefen.com.fotze.app.board.Mushi;

/**
 * The start and the tap that plays a sample, through Main as the app joins them.
 */
@RunWith(RobolectricTestRunner.class)
public class MainTest {
	/**
	 * JUnit builds a new instance for each test, so every test gets a freshly started activity and
	 * tab host.
	 */
	private Main main = Robolectric.buildActivity(Main.class).setup().get();
	private TabHost tabHost = main.findViewById(R.id.tabhost);
	
	@Test
	public void startShowsEachBoardInItsTab() {
		assertEquals("Tab01", tabHost.getCurrentTabTag());
		assertButtons(new Fotze(main), tabHost.getCurrentView());
		
		tabHost.setCurrentTab(1);
		
		assertEquals("Tab02", tabHost.getCurrentTabTag());
		assertButtons(new Mushi(main), tabHost.getCurrentView());
	}
	
	@Test
	public void tapPlaysTheSampleAndStopsThePreviousOne() {
		final List<MediaPlayer> players = new ArrayList<MediaPlayer>();
		// ShadowMediaPlayer needs media info for each data source it plays; here any source gets
		// empty info.
		ShadowMediaPlayer.setMediaInfoProvider(dataSource -> new ShadowMediaPlayer.MediaInfo());
		// Records players in creation order, so index 0 is the player of the first tap.
		ShadowMediaPlayer.setCreateListener((player, shadow) -> players.add(player));
		ViewGroup content = (ViewGroup) tabHost.getCurrentView();
		
		content.getChildAt(0).performClick();
		
		assertEquals(1, players.size());
		assertEquals(R.raw.grill, shadowOf(players.get(0)).getSourceResId());
		assertEquals(ShadowMediaPlayer.State.STARTED, shadowOf(players.get(0)).getState());
		assertTrue(ShadowLog.getLogsForTag(Main.class.getName()).stream()
				.anyMatch(log -> log.msg.equals("Playing grill (" + R.raw.grill + ")")));
		
		content.getChildAt(1).performClick();
		
		assertEquals(2, players.size());
		// The second tap leaves the first player in END, the state of a released player.
		assertEquals(ShadowMediaPlayer.State.END, shadowOf(players.get(0)).getState());
		assertEquals(R.raw.wir_mussen_los, shadowOf(players.get(1)).getSourceResId());
		assertEquals(ShadowMediaPlayer.State.STARTED, shadowOf(players.get(1)).getState());
	}
	
	/**
	 * Compares the count and then the names position by position, so the order must match the
	 * board's samples.
	 */
	private static void assertButtons(Soundboard board, View content) {
		List<Sample> samples = board.getSamples();
		ViewGroup buttons = (ViewGroup) content;
		
		assertEquals(samples.size(), buttons.getChildCount());
		for (int i = 0; i < samples.size(); i++) {
			assertEquals(samples.get(i).getName(), ((Button) buttons.getChildAt(i)).getText().toString());
		}
	}
}
