/*
 * Drives Main's menus on Robolectric. The options menu opens About and finishes the activity. A
 * long press on a sample button shows a context menu dialog whose items copy the sample's raw
 * resource to an .ogg file in a ringtone or notification folder, insert it into the media store,
 * toast, broadcast the file and may make it the default. Tests pick items through choose, which
 * long-presses, clicks by item id and idles the main looper. They then check the copied bytes, the
 * content resolver's recorded inserts and queries, the toast and the system default.
 */
package fendefen.com.fotze.app;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.ContentUris;
import android.content.ContentValues;
import android.content.Intent;
import android.media.RingtoneManager;
import android.net.Uri;
import android.os.Looper;
import android.provider.MediaStore;
import android.view.Menu;
import android.view.MenuItem;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TabHost;
import android.widget.TextView;

import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.nio.file.Files;
import java.util.Arrays;
import java.util.List;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.fakes.RoboCursor;
import org.robolectric.shadows.ShadowContentResolver;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/**
 * The options menu and the long-press menu of a sample button, through Main as the app joins them.
 */
@RunWith(RobolectricTestRunner.class)
public class MenusTest {
	/**
	 * Each saved file is expected to be named after the sample's raw resource, not its possibly
	 * shared display name, plus .ogg.
	 */
	private static final String RINGTONES     = "/sdcard/media/audio/ringtones/";
	private static final String NOTIFICATIONS = "/sdcard/media/audio/notifications/";
	
	private Main    main    = Robolectric.buildActivity(Main.class).setup().get();
	private TabHost tabHost = main.findViewById(R.id.tabhost);
	
	/** An existing file takes another branch, so the files of the samples used here go first. */
	@Before
	@After
	public void deleteFiles() {
		// Covers every sample the tests save, in both folders, so each test starts and ends
		// without those files.
		for (String name : new String[] { "grill", "nugget", "aufruhr1", "aufruhr2" }) {
			new File(RINGTONES, name + ".ogg").delete();
			new File(NOTIFICATIONS, name + ".ogg").delete();
		}
	}
	
	@Test
	public void optionsMenuOpensAboutAndQuits() {
		Menu menu = shadowOf(main).getOptionsMenu();
		// About comes first and Quit second in the options menu.
		assertEquals(R.id.about, menu.getItem(0).getItemId());
		assertEquals(R.id.quit, menu.getItem(1).getItemId());
		
		shadowOf(main).clickMenuItem(R.id.about);
		Intent intent = shadowOf(main).getNextStartedActivity();
		assertEquals(About.class.getName(), intent.getComponent().getClassName());
		// Starts About from the captured intent, as the system would.
		About about = Robolectric.buildActivity(About.class, intent).setup().get();
		// The child of android.R.id.content is the root of the about layout, expected to hold an
		// image and then the app name.
		ViewGroup layout = (ViewGroup) ((ViewGroup) about.findViewById(android.R.id.content)).getChildAt(0);
		assertTrue(layout.getChildAt(0) instanceof ImageView);
		assertEquals(about.getString(R.string.app_name), ((TextView) layout.getChildAt(1)).getText().toString());
		
		shadowOf(main).clickMenuItem(R.id.quit);
		// Quit leaves the activity finishing.
		assertTrue(main.isFinishing());
	}
	
	@Test
	public void saveAsRingtone() throws IOException {
		// Button 0 of tab 0 is the grill sample.
		choose(0, 0, R.id.save_as_ringtone);
		
		assertSaved(RINGTONES, "grill", R.raw.grill, "Saved ringtone grill");
	}
	
	@Test
	public void setAsRingtone() throws IOException {
		// Button 2 of the first tab is the nugget sample.
		choose(0, 2, R.id.set_as_ringtone);
		
		assertSaved(RINGTONES, "nugget", R.raw.nugget, "Saved ringtone nugget");
		// The default ringtone points at the media store row of the insert, not at the file
		// itself.
		assertEquals(insertedRow(), RingtoneManager.getActualDefaultRingtoneUri(main, RingtoneManager.TYPE_RINGTONE));
	}
	
	@Test
	public void saveAsNotification() throws IOException {
		choose(0, 0, R.id.save_as_notification);
		
		assertSaved(NOTIFICATIONS, "grill", R.raw.grill, "Saved notification grill");
	}
	
	@Test
	public void setAsNotification() throws IOException {
		choose(0, 2, R.id.set_as_notification);
		
		assertSaved(NOTIFICATIONS, "nugget", R.raw.nugget, "Saved notification nugget");
		assertEquals(insertedRow(), RingtoneManager.getActualDefaultRingtoneUri(main, RingtoneManager.TYPE_NOTIFICATION));
	}
	
	/** Mushi's two "aufruhr" samples share a name, and each is saved in a file of its own. */
	@Test
	public void samplesThatShareANameAreSavedApart() throws IOException {
		// Buttons 10 and 20 of the second tab are the two samples named aufruhr, backed by the
		// resources aufruhr1 and aufruhr2.
		choose(1, 10, R.id.save_as_ringtone);
		choose(1, 20, R.id.save_as_ringtone);
		
		// Two inserts and two files show that neither save overwrote the other.
		assertEquals(2, inserts().size());
		assertArrayEquals(bytesOf(R.raw.aufruhr1), Files.readAllBytes(new File(RINGTONES, "aufruhr1.ogg").toPath()));
		assertArrayEquals(bytesOf(R.raw.aufruhr2), Files.readAllBytes(new File(RINGTONES, "aufruhr2.ogg").toPath()));
	}
	
	/** A file saved earlier is neither copied nor inserted again: its media store row is set. */
	@Test
	public void aSampleSavedEarlierIsSetAsDefault() {
		// Both files now exist, so the set actions below take the branch for files saved earlier.
		choose(0, 2, R.id.save_as_ringtone);
		choose(0, 2, R.id.save_as_notification);
		// The resolver answers every query with one row whose _ID is 7, and the set actions then
		// use that row.
		RoboCursor row = new RoboCursor();
		row.setColumnNames(Arrays.asList(MediaStore.MediaColumns._ID));
		row.setResults(new Object[][] { { 7L } });
		shadowOf(main.getContentResolver()).setCursor(row);
		
		choose(0, 2, R.id.set_as_ringtone);
		assertEquals("New default ringtone nugget", ShadowToast.getTextOfLatestToast());
		// The lookup selects by absolute file path, so the ringtone query names the file in the
		// ringtones folder.
		assertArrayEquals(new String[] { new File(RINGTONES, "nugget.ogg").getAbsolutePath() }, row.selectionArgs);
		choose(0, 2, R.id.set_as_notification);
		assertArrayEquals(new String[] { new File(NOTIFICATIONS, "nugget.ogg").getAbsolutePath() }, row.selectionArgs);
		
		assertEquals(2, inserts().size());
		// Both defaults must point to the queried row, built as the first insert's URI with id 7
		// appended.
		Uri rowUri = ContentUris.withAppendedId(inserts().get(0).getUri(), 7);
		assertEquals(rowUri, RingtoneManager.getActualDefaultRingtoneUri(main, RingtoneManager.TYPE_RINGTONE));
		assertEquals(rowUri, RingtoneManager.getActualDefaultRingtoneUri(main, RingtoneManager.TYPE_NOTIFICATION));
	}
	
	@Test
	public void anActionAfterTheMenuClosedDoesNothing() {
		AlertDialog menu = longPress(0, 0);
		MenuItem item = (MenuItem) menu.getListView().getItemAtPosition(position(menu, R.id.save_as_ringtone));
		// Dismissing and then idling closes the menu before its item is used.
		menu.dismiss();
		shadowOf(Looper.getMainLooper()).idle();
		
		// Selecting the stale item directly must copy, insert and toast nothing.
		main.onContextItemSelected(item);
		
		assertFalse(new File(RINGTONES, "grill.ogg").exists());
		assertTrue(inserts().isEmpty());
		assertNull(ShadowToast.getTextOfLatestToast());
	}
	
	/** Long-presses a button of a tab: its context menu shows as a dialog, headed by its title. */
	private AlertDialog longPress(int tab, int button) {
		// The tab is switched first because button indexes count within the current tab's content.
		tabHost.setCurrentTab(tab);
		((ViewGroup) tabHost.getCurrentView()).getChildAt(button).performLongClick();
		AlertDialog menu = (AlertDialog) ShadowDialog.getLatestDialog();
		assertEquals(main.getString(R.string.context_menu), shadowOf(menu).getTitle().toString());
		
		return menu;
	}
	
	/**
	 * Finds an item's list position by its id, so the tests don't depend on menu order; an absent
	 * id fails the test.
	 */
	private static int position(AlertDialog menu, int itemId) {
		ListView items = menu.getListView();
		for (int i = 0; i < items.getCount(); i++) {
			if (((MenuItem) items.getItemAtPosition(i)).getItemId() == itemId) {
				return i;
			}
		}
		throw new AssertionError("No item " + itemId + " in the context menu");
	}
	
	/** Chooses an item of a button's context menu as a user would; the menu then closes. */
	private void choose(int tab, int button, int itemId) {
		AlertDialog menu = longPress(tab, button);
		// Clicks by list position, as a tap on the dialog's list would.
		shadowOf(menu).clickOnItem(position(menu, itemId));
		// Idling runs the work the click posted to the main looper before the checks.
		shadowOf(Looper.getMainLooper()).idle();
	}
	
	/**
	 * Checks only the first insert, so it suits tests that save once. For grill saved to
	 * RINGTONES, it expects the file grill.ogg, DATA as that file's absolute path and TITLE as
	 * grill.
	 */
	private void assertSaved(String dir, String name, int resId, String toast) throws IOException {
		File file = new File(dir, name + ".ogg");
		assertArrayEquals(bytesOf(resId), Files.readAllBytes(file.toPath()));
		
		ContentValues values = inserts().get(0).getContentValues();
		assertEquals(file.getAbsolutePath(), values.getAsString(MediaStore.MediaColumns.DATA));
		assertEquals(name, values.getAsString(MediaStore.MediaColumns.TITLE));
		assertEquals(toast, ShadowToast.getTextOfLatestToast());
		
		List<Intent> broadcasts = shadowOf(main.getApplication()).getBroadcastIntents();
		// Only the latest broadcast is checked; its data must be the saved file's URI.
		assertEquals(Uri.fromFile(file), broadcasts.get(broadcasts.size() - 1).getData());
	}
	
	private List<ShadowContentResolver.InsertStatement> inserts() {
		return shadowOf(main.getContentResolver()).getInsertStatements();
	}
	
	/** The row that Robolectric's content resolver hands back for the first insert. */
	private Uri insertedRow() {
		// For an insert at URI u, this yields u with id 1 appended.
		return ContentUris.withAppendedId(inserts().get(0).getUri(), 1);
	}
	
	private byte[] bytesOf(int resId) throws IOException {
		try (InputStream in = main.getResources().openRawResource(resId)) {
			// Reads the whole raw resource and then closes the stream, for byte comparison with
			// the saved file.
			return in.readAllBytes();
		}
	}
}
