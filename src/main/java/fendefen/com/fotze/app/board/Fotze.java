/*
 * Defines the board named "Tab01" and fills it with 27 samples. Each sample pairs a display name
 * with a raw sound resource id from R. The order of the addSample calls sets the order that
 * getSamples returns.
 */
package fendefen.com.fotze.app.board;

import fendefen.com.fotze.Soundboard;
import fendefen.com.fotze.SoundboardActivity;
import fendefen.com.fotze.app.R;

public class Fotze extends Soundboard {
	public Fotze(SoundboardActivity context) {
		// The superclass constructor runs first, so the inherited sample list already exists when
		// initialize adds to it.
		super("Tab01");
		
		initialize();
	}
	
	private void initialize() {
		// Display names are only labels and may be spelled differently from resource names. For
		// example, "wir müssen los" plays R.raw.wir_mussen_los.
		addSample("grill", R.raw.grill);
		addSample("wir müssen los", R.raw.wir_mussen_los);
		addSample("nugget", R.raw.nugget);
		addSample("dienstag", R.raw.dienstag);
		addSample("ja junge", R.raw.ja_junge);
		addSample("gerrie van boven", R.raw.gerrie_van_boven);
		addSample("mehr geld geben", R.raw.mehr_geld_geben);
		addSample("gibt uns mehr geld", R.raw.gibt_uns_mehr_geld);
		addSample("ich habe kein geld", R.raw.ich_habe_kein_geld);
		addSample("can du auch nights kriegen", R.raw.can_du_auch_nights_kriegen);
		addSample("verarschen", R.raw.verarschen);
		addSample("nicht normal", R.raw.nicht_normal);
		addSample("alles ist kaputt", R.raw.alles_ist_kaputt);
		addSample("verdammte nichtsnutz", R.raw.verdammte_nichtsnutz);
		addSample("so viel geld", R.raw.so_viel_geld);
		addSample("hey", R.raw.hey);
		addSample("gradje", R.raw.gradje);
		addSample("dumme fotze", R.raw.dumme_fotze);
		addSample("gerrie", R.raw.gerrie);
		addSample("schijndel", R.raw.schijndel);
		addSample("gut", R.raw.gut);
		addSample("knap", R.raw.knap);
		addSample("gut gemacht", R.raw.gut_gemacht);
		addSample("fur gradje", R.raw.fur_gradje);
		addSample("ich krieg noch geld von dier", R.raw.ich_krieg_noch_geld_von_dier);
		addSample("ich mach diech kaputt", R.raw.ich_mach_diech_kaputt);
		addSample("besten teil", R.raw.besten_teil);
	}
}
