package fendefen.com.fotze;

/**
 * A named sound sample and the raw resource that plays it. Names need not be unique.
 */
public class Sample {
	/**
	 * Names are stored as given; no check on null or on duplicates.
	 */
	private String name;
	private int    resId;
	
	/**
	 * Stored as given: neither the name nor the resource id is checked.
	 */
	public Sample(String name, int resId) {
		this.name = name;
		this.resId = resId;
	}
	
	public String getName() {
		return name;
	}
	
	public int getResId() {
		return resId;
	}
}
