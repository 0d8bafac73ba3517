package MITI.license.mm;

import MITI.license.info.OEMCode;

import java.util.HashMap;

/**
 * A software package of a license: the features it gives, its OEM code, and the bridge lists
 * that LicensedBridges holds for its id.
 */
public class LicensePackage {
	// every package built, keyed by id (see LicensePackages)
	static final HashMap<Integer, LicensePackage> packages = new HashMap<Integer, LicensePackage>();

	/* Members */
	protected final int id;
	protected final String name;
	protected final OEMCode oemCode;
	protected final LicenseFeature[] features;

	public LicensePackage(int id, String name, OEMCode oemCode, LicenseFeature... features) {
		this.id = id;
		this.name = name;
		this.oemCode = oemCode;
		// The array is stored as given, and getFeatures returns that same array.
		this.features = features;
		// A package registers itself when built. A later package with the same id replaces the
		// earlier entry.
		packages.put(id, this);
	}

	public int getId() {
		return this.id;
	}

	public String getName() {
		return this.name;
	}

	public LicenseFeature[] getFeatures() {
		return this.features;
	}

	public OEMCode getOEMCode() {
		return this.oemCode;
	}

	/**
	 * True when LicensedBridges has a list of that direction for this package's id.
	 */
	public boolean hasLicensedBridges(boolean exporters) {
		return getBridgeList(exporters) != null;
	}

	/**
	 * False when this id has no list for that direction.
	 */
	public boolean isLicensedBridge(String bridgeId, boolean exporters) {
		BridgeList list = getBridgeList(exporters);
		return list != null && list.isLicensed(bridgeId);
	}

	private BridgeList getBridgeList(boolean exporters) {
		return exporters ? LicensedBridges.getExportBridges(this.id) : LicensedBridges.getImportBridges(this.id);
	}
}
