package fendefen.com.fotze.app;

import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TabHost;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/**
 * Starts Main as Android's launcher would, on Robolectric, and prints each tab with the labels of
 * its buttons. Run with: mvn -B test -Dtest=Launch
 */
@RunWith(RobolectricTestRunner.class)
public class Launch {
	@Test
	public void launch() {
		Main main = Robolectric.buildActivity(Main.class).setup().get();
		TabHost tabHost = main.findViewById(R.id.tabhost);
		
		// Both tags come from the boards' names. An unknown tag leaves the current tab unchanged,
		// so a wrong name prints the first tab twice.
		for (String tag : new String[] { "Tab01", "Tab02" }) {
			tabHost.setCurrentTabByTag(tag);
			ViewGroup content = (ViewGroup) tabHost.getCurrentView();
			
			System.out.println(tabHost.getCurrentTabTag() + ":");
			for (int i = 0; i < content.getChildCount(); i++) {
				System.out.println("  " + ((Button) content.getChildAt(i)).getText());
			}
		}
	}
}
