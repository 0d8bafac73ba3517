package MITI.license.mm;

/**
 * A license feature. Features are compared as instances: see LicenseFeatures.
 */
public class LicenseFeature {
	/* Members */
	protected final int id;
	protected final String name;

	/**
	 * There is no equals or hashCode, so two features with the same id still differ.
	 */
	public LicenseFeature(int id, String name) {
		this.id = id;
		this.name = name;
	}
}
