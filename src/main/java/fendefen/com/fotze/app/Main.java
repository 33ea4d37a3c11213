/*
 * Builds the launcher screen as a tab host with one tab per board, each filled in board order with
 * a button per sample. A tap hands the button's sample to the inherited play method. Each button
 * is also passed to connect and registered for a context menu, so a long press opens that menu.
 */
package fendefen.com.fotze.app;

import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TabHost;

import fendefen.com.fotze.Sample;
import fendefen.com.fotze.Soundboard;
import fendefen.com.fotze.SoundboardActivity;
import fendefen.com.fotze.app.board.Fotze;
import fendefen.com.fotze.app.board.Mushi;

/**
 * The launcher activity: one tab of sample buttons per board.
 */
public class Main extends SoundboardActivity {
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		
		setContentView(R.layout.main);
		
		TabHost tabHost = findViewById(R.id.tabhost);
		// A TabHost found by id must be set up before any tab is added to it.
		tabHost.setup();
		
		addTab(tabHost, new Fotze(this), R.id.Tab01, R.drawable.tabfotze, "Fotze");
		addTab(tabHost, new Mushi(this), R.id.Tab02, R.drawable.tabmuschi, "Mushi");
	}
	
	/**
	 * The board's name is the tab's identifier; its samples become the buttons of the tab content.
	 */
	private void addTab(TabHost tabHost, Soundboard board, int contentId, int iconId, String label) {
		ViewGroup content = findViewById(contentId);
		
		for (final Sample sample : board.getSamples()) {
			// Inflated against content only for its layout params; it is attached explicitly at
			// the end of the loop.
			Button button = (Button) getLayoutInflater().inflate(R.layout.buttons, content, false);
			
			button.setText(sample.getName());
			button.setOnClickListener(new View.OnClickListener() {
				public void onClick(View view) {
					play(sample);
				}
			});
			connect(button, sample);
			registerForContextMenu(button);
			content.addView(button);
		}
		
		tabHost.addTab(tabHost.newTabSpec(board.getName())
				.setIndicator(label, getResources().getDrawable(iconId))
				.setContent(contentId));
	}
}
