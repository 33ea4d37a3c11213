/*
 * Base activity for a soundboard screen. It plays one sample at a time through a single
 * MediaPlayer. It also keeps a map from views to samples, filled by connect, and uses that map to
 * learn which sample a long-pressed view stands for when its context menu opens. That selected
 * sample is handed to SampleManager for the ringtone or notification actions and cleared once the
 * menu closes. An options menu offers about and quit entries.
 */
package fendefen.com.fotze;

import android.app.Activity;
import android.content.Intent;
import android.media.MediaPlayer;
import android.os.Bundle;
import android.util.Log;
import android.view.ContextMenu;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;

import java.util.HashMap;
import java.util.Map;

import fendefen.com.fotze.app.About;
import fendefen.com.fotze.app.R;
import fendefen.com.fotze.util.SampleManager;

public abstract class SoundboardActivity extends Activity {
	private Sample                selectedSample;
	private SampleManager         sampleManager;
	private MediaPlayer           player;
	private Map<View, Sample>     sampleButtons;
	
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		
		// Created in onCreate so it exists before any context menu item can reach it.
		sampleManager = new SampleManager(this);
	}
	
	public void prepare(Sample sample) {
	}
	
	/**
	 * The map is created on the first call. Connecting the same view again replaces its sample,
	 * since a HashMap keeps one value per key.
	 */
	public void connect(View view, Sample sample) {
		if (sampleButtons == null) {
			sampleButtons = new HashMap<View, Sample>();
		}
			
		sampleButtons.put(view, sample);
	}
	
	public void play(Sample sample) {
		Log.v(getClass().getName(), "Playing " + sample.getName() + " (" + sample.getResId() + ")");
				
		// Stopping and releasing the previous player before creating a new one means each tap cuts
		// off the sound already playing and frees that player's resources.
		if (player != null) {
			player.stop();
			player.release();
		}
		
		// MediaPlayer.create returns null when the resource cannot be prepared, so the check below
		// skips playback instead of failing.
		player = MediaPlayer.create(this, sample.getResId());
		
		if (player != null) {
			player.setVolume(1.0f, 1.0f);
			player.start();
		}
	}
	
	@Override
	protected void onDestroy() {
		super.onDestroy();
		
		sampleButtons.clear();
		sampleButtons = null;
		
		// Frees the player's resources when the activity is destroyed.
		if (player != null) {
			player.release();
			player = null;
		}
	}
	
	@Override
    public boolean onCreateOptionsMenu(Menu menu) {
        super.onCreateOptionsMenu(menu);
        
        MenuInflater inflater = getMenuInflater();
        inflater.inflate(R.layout.menu, menu);
               
        // Returning true lets the inflated menu be shown.
        return true;
    }
	
	@Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // Only about and quit are handled here; any other item reports false.
        boolean consumed = true;
        
        switch (item.getItemId()) {
        	case R.id.about:
        		startActivity(new Intent(this, About.class)); 
        		break;
        	case R.id.quit:
        		finish(); 
        		break;
        	default:
        		consumed = false;
        }
        
        return consumed;
    }
	
	@Override
	public void onCreateContextMenu(ContextMenu menu, View view, ContextMenu.ContextMenuInfo menuInfo) {
		super.onCreateContextMenu(menu, view, menuInfo);
		
		MenuInflater inflater = getMenuInflater();
		inflater.inflate(R.layout.context_menu, menu);
		
		menu.setHeaderTitle(R.string.context_menu);
		
		// Finds the sample the pressed view was connected to. A view never passed to connect
		// yields null, and the handlers below then do nothing.
		selectedSample = sampleButtons.get(view);
	}
	
	@Override
	public boolean onContextItemSelected(MenuItem item) {
        boolean consumed = true;
        
        switch (item.getItemId()) {
        	case R.id.save_as_ringtone:
        		if (selectedSample != null) {
        			sampleManager.saveAsRingtone(selectedSample);
        		}
        		break;
        	case R.id.set_as_ringtone:
        		if (selectedSample != null) {
        			sampleManager.setAsRingtone(selectedSample);
        		}
        		break;
        	case R.id.save_as_notification:
        		if (selectedSample != null) {
        			sampleManager.saveAsNotification(selectedSample);
        		}
        		break;
        	case R.id.set_as_notification:
        		if (selectedSample != null) {
        			sampleManager.setAsNotification(selectedSample);
        		}
        		break;
        	default:
        		consumed = super.onContextItemSelected(item);
        }
        
        return consumed;
	}
	
    @Override
	public void onContextMenuClosed(Menu menu) {
    	super.onContextMenuClosed(menu);
    	
    	// Clearing the selection keeps a later menu from acting on a sample chosen in an earlier,
    	// closed one.
    	selectedSample = null;
	}
}
