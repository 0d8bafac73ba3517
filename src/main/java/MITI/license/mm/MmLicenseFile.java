/*
 * Reads, checks and writes the MM part of a license: user counts and a list of software packages.
 * readFeatures parses the XML element, turning each package id into a shared entry from the
 * LicensePackages registry, and writeFeatures emits the same tags. validateFeatures checks the
 * counts, and resetFeatures restores the defaults. hasFeature and getBridges answer queries from
 * the union of what the loaded packages grant. The count fields and the packages list are the
 * state all of these share.
 */
package MITI.license.mm;

import MITI.license.LicenseFile;
import MITI.license.info.FeatureCode;
import MITI.license.info.OEMCode;
import MITI.messages.Licensing.LICD;
import MITI.messages.MIRBridgeConstants.MBLST;
import MITI.server.services.common.LicenseException;
import MITI.util.text.BridgeSpecificationLiteral;
import MITI.util.text.TextLiteral;
import MITI.util.text.TextLiteralsCollection;

import java.util.ArrayList;
import java.util.HashSet;

import org.w3c.dom.Attr;
import org.w3c.dom.Element;
import org.w3c.dom.NodeList;

/**
 * MM license file
 */
public class MmLicenseFile extends LicenseFile {
	// unlimited concurrent users or unlimited named users
	public static final int UNLIMITED_USERS = -1;

	/* Members */
	protected int maximumUsers = 0;
	/**
	 * -1 means no limit; readFeatures leaves it at -1 when the tag is absent or empty.
	 */
	protected int concurrentUsers = UNLIMITED_USERS;
	protected int namedUsers = UNLIMITED_USERS;
	/**
	 * Kept in file order; readFeatures only appends, so reading twice without resetFeatures lists
	 * each package twice.
	 */
	protected ArrayList<LicensePackage> packages = new ArrayList<LicensePackage>();

	/* Constants */
	private static final String EOL = "\r\n";

	// XML directives
	private static final String CONCURRENT_USERS 		= "ConcurrentUsers";
	private static final String NAMED_USERS 			= "NamedUsers";
	private static final String MAXIMUM_USERS 			= "MaximumUsers";
	private static final String SOFTWARE_PACKAGES 		= "SoftwarePackages";
	private static final String PACKAGE 				= "Package";
	private static final String ID = "Id";
	private static final String NAME = "Name";

	/* Methods */
	/**
	 * Checks if the license is valid.
	 */
	@Override
	protected void validateFeatures() throws LicenseException {
		// check for negative users
		if (this.concurrentUsers != UNLIMITED_USERS && this.concurrentUsers < 0) {
			// Only -1 may be negative; for example, a ConcurrentUsers of -5 is rejected here.
			throw new LicenseException(LICD.ERR_INVALID_USERS.getMessage(CONCURRENT_USERS, String.valueOf(this.concurrentUsers)));
		}
		if (this.namedUsers != UNLIMITED_USERS && this.namedUsers < 0) {
			throw new LicenseException(LICD.ERR_INVALID_USERS.getMessage(NAMED_USERS, String.valueOf(this.namedUsers)));
		}

		// check for both 0 users
		if (this.concurrentUsers == 0 && this.namedUsers == 0) {
			// Zero in both counts is rejected. A MaximumUsers of 0 ends here, because readFeatures
			// sets concurrentUsers to 0 and namedUsers to 0 for it.
			throw new LicenseException(LICD.ERR_INVALID_USERS.getMessage(NAMED_USERS, String.valueOf(this.namedUsers)));
		}
	}

	/**
	 * Resets all features (nothing is licensed).
	 */
	@Override
	protected void resetFeatures() throws LicenseException {
		this.maximumUsers = 0;
		this.namedUsers = UNLIMITED_USERS;
		this.concurrentUsers = UNLIMITED_USERS;
		this.packages.clear();
	}

	@Override
	protected void writeFeatures(StringBuffer out) {
		// maximumUsers is nonzero only when read from a MaximumUsers tag. When it is written, the
		// separate counts are left out, since rereading rebuilds them as 0 concurrent and max
		// named.
		if (this.maximumUsers != 0) {
			// Maximum users. An unlimited maximum (-1) is written too, since a license without the
			// tag rereads as separate concurrent and named counts.
			out.append("    " + "<" + MAXIMUM_USERS + ">" + String.valueOf(this.maximumUsers) + "</" + MAXIMUM_USERS + ">" + EOL);
		}
		else {
			// Concurrent users
			if (this.concurrentUsers != UNLIMITED_USERS) {
				out.append("    " + "<" + CONCURRENT_USERS + ">" + String.valueOf(this.concurrentUsers) + "</" + CONCURRENT_USERS + ">" + EOL);
			}
			// Named users
			if (this.namedUsers != UNLIMITED_USERS) {
				out.append("    " + "<" + NAMED_USERS + ">" + String.valueOf(this.namedUsers) + "</" + NAMED_USERS + ">" + EOL);
			}
		}

		// Software packages
		if (this.packages.size() > 0) {
			out.append("    " + "<" + SOFTWARE_PACKAGES + ">" + EOL);
			for (LicensePackage softPack: this.packages) {
				// readFeatures reads back only the Id attribute; the name is not used when
				// reading.
				out.append("        " + "<" + PACKAGE + " " + ID + "='" + softPack.getId() + "' " + NAME + "='" + softPack.getName() + "' />" + EOL);
			}
			out.append("    " + "</" + SOFTWARE_PACKAGES + ">" + EOL);
		}
	}

	/**
	 * Rebuilds the feature union on every call. It then maps the requested code to a registry
	 * constant from LicenseFeatures. Example: with only package 41 loaded,
	 * BUSINESS_GLOSSARY_AUTHORING looks up ID_4220, which is present, so the result is true.
	 */
	public boolean hasFeature(int featureCode) {
		/* Create a union */
		HashSet<LicenseFeature> features = new HashSet<LicenseFeature>();
		for (LicensePackage softPack: this.packages) {
			for (LicenseFeature feature: softPack.getFeatures()) {
				features.add(feature);
			}
		}

		/* Perform a lookup */
		switch (FeatureCode.get(featureCode)) {
		case EXTERNAL_USER_AUTHENTICATION: return features.contains(LicenseFeatures.ID_1100);
		case EXTERNAL_DATABASE_SERVER: return features.contains(LicenseFeatures.ID_1200);
		case REMOTE_IMPORT_EXPORT_SERVER: return features.contains(LicenseFeatures.ID_1300);
		case SECURITY_MANAGEMENT: return features.contains(LicenseFeatures.ID_2100);
		case VERSION_MANAGEMENT: return features.contains(LicenseFeatures.ID_2200);
		case CONFIGURATION_MANAGEMENT: return features.contains(LicenseFeatures.ID_2300);
		case REPOSITORY_AUTOMATION_SCRIPTS: return features.contains(LicenseFeatures.ID_2410);
		case REPOSITORY_CUSTOM_ATTRIBUTES: return features.contains(LicenseFeatures.ID_2420);
		case METADATA_DIAGRAM_VIZUALIZER: return features.contains(LicenseFeatures.ID_3100);
		case METADATA_COMPARATOR: return features.contains(LicenseFeatures.ID_3300);
		case LOGICAL_DATA_MAPPING_AUTHORING: return features.contains(LicenseFeatures.ID_4110);
		case PHYSICAL_DATA_MAPPING_AUTHORING: return features.contains(LicenseFeatures.ID_4120);
		case SEMANTIC_MAPPING_AUTHORING: return features.contains(LicenseFeatures.ID_4210);
		case BUSINESS_GLOSSARY_AUTHORING: return features.contains(LicenseFeatures.ID_4220);
		case MODEL_EDITING: return features.contains(LicenseFeatures.ID_4230);
		case METADATA_MODEL_LINEAGE_ANALYZER: return features.contains(LicenseFeatures.ID_3210);
		case METADATA_CONFIGURATION_LINEAGE_ANALYZER: return features.contains(LicenseFeatures.ID_3220);
		case BUSINESS_GLOSSARY_REPORT: return features.contains(LicenseFeatures.ID_5100);
		case DATA_PREVIEW: return features.contains(LicenseFeatures.ID_3400);

		// Any code not listed returns false, even if a package holds a matching feature.
		default: return false;
		}
	}

	/**
	 * Returns the ids of bridges in the requested direction that at least one loaded package
	 * licenses. It returns null rather than an empty array when there are none.
	 */
	public String[] getBridges(boolean exporters) {
		/* Prepare licensed bridges */
		HashSet<String> unique_ids = new HashSet<String>();

		/* Get the list of supported bridges */
		TextLiteralsCollection list = TextLiteralsCollection.getByPrefix(MBLST.prefix());
		if (list != null) {
			// Each literal under this prefix is cast to a bridge specification.
			for (TextLiteral item: list.getAllLiterals()) {
				/* Check the bridge direction */
				BridgeSpecificationLiteral bsp = (BridgeSpecificationLiteral)item;
				// Must match exactly "Export" or "Import".
				if (!bsp.getBridge_Direction().equals(exporters ? "Export" : "Import")) continue;

				/* Check if bridges is licensed */
				for (LicensePackage softPack: this.packages) {
					// Skips packages that license no bridges in this direction.
					if (!softPack.hasLicensedBridges(exporters)) continue;
					if (softPack.isLicensedBridge(bsp.getBridge_Id(), exporters)) {
						unique_ids.add(bsp.getBridge_Id());
					}
				}
			}
		}

		/* Save licensed bridges */
		return unique_ids.size() > 0 ? unique_ids.toArray(new String[unique_ids.size()]) : null;
	}

	public int getConcurrentUsers() {
		return this.concurrentUsers;
	}

	public int getNamedUsers() {
		return this.namedUsers;
	}

	/**
	 * The first package, in file order, whose code is not NONE decides the result. Example: with
	 * packages [1, 1201] loaded, 1201's code is returned.
	 */
	public int getOEMCode() {
		OEMCode code = OEMCode.NONE;
		for (LicensePackage pkg: this.packages) {
			if (pkg.getOEMCode() != OEMCode.NONE) {
				code = pkg.getOEMCode();
				break;
			}
		}

		return code.getId();
	}

	@Override
	protected void readFeatures(Element rootTree) throws LicenseException {
		// Maximum users and user categories
		if (getNodeByName(rootTree, MAXIMUM_USERS) != null) {
			// A MaximumUsers license has no concurrent users and sets both named and maximum to
			// the count. An empty tag yields -1, which writeFeatures then writes back.
			this.concurrentUsers = 0;
			this.namedUsers = this.maximumUsers = getUserCount(rootTree, MAXIMUM_USERS);
		}
		else {
			// Without a MaximumUsers tag, a missing or empty tag leaves that count at -1.
			this.concurrentUsers = getUserCount(rootTree, CONCURRENT_USERS);
			this.namedUsers = getUserCount(rootTree, NAMED_USERS);
		}

		// Software packages
		Element packagesTree = getNodeByName(rootTree, SOFTWARE_PACKAGES);
		// getNodeByName gives null when the tag occurs zero times or more than once, so a doubled
		// SoftwarePackages loads no packages at all.
		if (packagesTree != null) {
			NodeList softPackList = packagesTree.getElementsByTagName(PACKAGE);
			for (int ix = 0; ix < softPackList.getLength(); ix++) {
				Element softPackTree = (Element)softPackList.item(ix);
				// A missing or non-numeric id stays 0, and the lookup result is then checked for
				// null before use.
				int lceId = 0;
				String content = getAttributeContent(softPackTree, ID);
				if (content != null) {
					try {
						lceId = Integer.parseInt(content);
					}
					catch (NumberFormatException ex) {
						// ignore this invalid package id
					}
				}
				LicensePackage pack = LicensePackages.get(lceId);
				// Unknown ids are dropped without error.
				if (pack != null) {
					this.packages.add(pack);
				}
			}
		}
	}

	private Element getNodeByName(Element node, String name) {
		// getElementsByTagName searches all descendants, not only direct children.
		NodeList list = node.getElementsByTagName(name);
		if (list.getLength() == 1) {
			return (Element)list.item(0);
		}
		// no single child
		return null;
	}

	private int getUserCount(Element tree, String userCategory)
			throws LicenseException {
		String content = getNodeContent(tree, userCategory);
		if (content != null) {
			try {
				return Integer.parseInt(content);
			}
			catch (NumberFormatException ex) {
				// Non-numeric text such as "ten" fails the whole read, naming the category and the
				// raw text.
				throw new LicenseException(LICD.ERR_INVALID_USERS.getMessage(userCategory, content));
			}
		}

		// no node content - unlimited users
		return UNLIMITED_USERS;
	}

	private String getAttributeContent(Element node, String name) {
		// Returns null when the attribute is absent.
		Attr attr = node.getAttributeNode(name);
		if (attr != null) {
			return attr.getValue();
		}
		// no such attribute
		return null;
	}
}
