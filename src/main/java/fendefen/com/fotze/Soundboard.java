/*
 * Holds a named, ordered list of samples that subclasses fill through addSample; getSamples
 * returns the live list itself, so callers share its state.
 */
package fendefen.com.fotze;

import java.util.ArrayList;
import java.util.List;

public abstract class Soundboard {
	private List<Sample> samples = new ArrayList<Sample>();
	private String       name;
	
	public Soundboard(String name) {
		this.name = name;
	}
	
	protected Sample addSample(String name, int resId) {
		Sample sample = new Sample(name, resId);
		
		samples.add(sample);
		
		return sample;
	}
	
	public String getName() {
		return name;
	}
	
	public List<Sample> getSamples() {
		return samples;
	}
}
