/*
 * Defines the board named "Tab02" with 22 samples, built the same way as the "Tab01" board.
 */
package fendefen.com.fotze.app.board;

import fendefen.com.fotze.Soundboard;
import fendefen.com.fotze.SoundboardActivity;
import fendefen.com.fotze.app.R;

public class Mushi extends Soundboard {
	public Mushi(SoundboardActivity context) {
		super("Tab02");
		
		initialize();
	}
	
	private void initialize() {
		addSample("es ist nicht mein fahrrad", R.raw.es_ist_nicht_mein_fahrrad);
		addSample("hund", R.raw.hund);
		addSample("gekündigt", R.raw.gekundigt);
		addSample("angebot", R.raw.angebot);
		addSample("kaputt", R.raw.kaputt);
		addSample("verbrannt", R.raw.verbrannt);
		addSample("kwatschen", R.raw.kwatschen);
		addSample("nackten hund", R.raw.nackten_hund);
		addSample("verrekte muschi", R.raw.verrekte_muschi);
		// A label can differ from its resource name: "4 bier" plays R.raw.bier.
		addSample("4 bier", R.raw.bier);
		// The label "aufruhr" appears twice, here and for R.raw.aufruhr2. The list keeps both
		// entries, which differ only by resource id.
		addSample("aufruhr", R.raw.aufruhr1);
		addSample("muschikakke", R.raw.muschikakke);
		addSample("dumme muschi", R.raw.dumme_muschi);
		addSample("verdampte nichts nuts", R.raw.verdampte_nichts_nuts);
		addSample("felgen", R.raw.felgen);
		addSample("was hast du then dar", R.raw.was_hast_du_then_dar);
		addSample("wasser", R.raw.wasser);
		addSample("nackte muschi", R.raw.nackte_muschi);
		addSample("wieso", R.raw.wieso);
		addSample("wieder", R.raw.wieder);
		addSample("aufruhr", R.raw.aufruhr2);
		// Uses the same label "hey" as the "Tab01" board but plays a different resource.
		addSample("hey", R.raw.hey_muschi);
	}
}
