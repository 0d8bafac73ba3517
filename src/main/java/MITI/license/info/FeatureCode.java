package MITI.license.info;

/**
 * Feature codes asked of a license. Each id is the id code of the license feature that grants it.
 */
public enum FeatureCode {
	EXTERNAL_USER_AUTHENTICATION(1100),
	EXTERNAL_DATABASE_SERVER(1200),
	REMOTE_IMPORT_EXPORT_SERVER(1300),
	SECURITY_MANAGEMENT(2100),
	VERSION_MANAGEMENT(2200),
	CONFIGURATION_MANAGEMENT(2300),
	REPOSITORY_AUTOMATION_SCRIPTS(2410),
	REPOSITORY_CUSTOM_ATTRIBUTES(2420),
	METADATA_DIAGRAM_VIZUALIZER(3100),
	METADATA_MODEL_LINEAGE_ANALYZER(3210),
	METADATA_CONFIGURATION_LINEAGE_ANALYZER(3220),
	METADATA_COMPARATOR(3300),
	DATA_PREVIEW(3400),
	LOGICAL_DATA_MAPPING_AUTHORING(4110),
	PHYSICAL_DATA_MAPPING_AUTHORING(4120),
	SEMANTIC_MAPPING_AUTHORING(4210),
	BUSINESS_GLOSSARY_AUTHORING(4220),
	MODEL_EDITING(4230),
	BUSINESS_GLOSSARY_REPORT(5100),
	// any other id
	UNKNOWN(0);

	/* Members */
	private final int id;

	/**
	 * Ids must stay distinct, because get returns the first code whose id matches.
	 */
	private FeatureCode(int id) {
		this.id = id;
	}

	public int getId() {
		return this.id;
	}

	/**
	 * Returns the code with that id, or UNKNOWN for any other id.
	 */
	public static FeatureCode get(int id) {
		// Linear search, first match wins. Id 0 also matches UNKNOWN, so get(0) returns UNKNOWN.
		for (FeatureCode code: values()) {
			if (code.id == id) {
				return code;
			}
		}
		return UNKNOWN;
	}
}
