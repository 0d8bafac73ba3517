package MITI.license.mm;

/**
 * MM license features. This serves as the lookup registry of features supported
 * by MM. Note: it is not part of the license.
 */
public class LicenseFeatures {
	// MISC - id code = 1nnn
	final protected static LicenseFeature ID_1100 = new LicenseFeature(
			1100, "External User Authentication");
	/**
	 * hasFeature looks features up in a HashSet built from these exact instances, so packages must
	 * reference these constants rather than build equal-looking features of their own.
	 */
	final protected static LicenseFeature ID_1200 = new LicenseFeature(
			1200, "External Database Server");

	// IMPORT/EXPORT - id code = 1nnn
	final protected static LicenseFeature ID_1300 = new LicenseFeature(
			1300, "Remote Import/Export Server");

	// REPOSITORY MANAGEMENT - id code = 2nnn
	final protected static LicenseFeature ID_2100 = new LicenseFeature(
			2100, "Security Management");
	/**
	 * The number given to the constructor, not the field name, is the feature's id code. Keep it
	 * within the range named in the group heading.
	 */
	final protected static LicenseFeature ID_2200 = new LicenseFeature(
			2200, "Version Management");
	final protected static LicenseFeature ID_2300 = new LicenseFeature(
			2300, "Configuration Management");
	final protected static LicenseFeature ID_2410 = new LicenseFeature(
			2410, "Repository Automation Scripts");
	final protected static LicenseFeature ID_2420 = new LicenseFeature(
			2420, "Repository Custom Attributes");

	// METADATA VIEWING - id code = 3nnn
	final protected static LicenseFeature ID_3100 = new LicenseFeature(
			3100, "Metadata Diagram Vizualizer");
	final protected static LicenseFeature ID_3210 = new LicenseFeature(
			3210, "Metadata Model Lineage Analyzer");
	final protected static LicenseFeature ID_3220 = new LicenseFeature(
			3220, "Metadata Configuration Lineage Analyzer");
	final protected static LicenseFeature ID_3300 = new LicenseFeature(
			3300, "Metadata Comparator");
	final protected static LicenseFeature ID_3400 = new LicenseFeature(
			3400, "Data Preview");

	// METADATA AUTHORING AND EDITING - id code = 4nnn
	final protected static LicenseFeature ID_4110 = new LicenseFeature(
			4110, "Data Mapping Specification");
	final protected static LicenseFeature ID_4120 = new LicenseFeature(
			4120, "Data Mapping Design");
	final protected static LicenseFeature ID_4210 = new LicenseFeature(
			4210, "Semantic Mapping");
	final protected static LicenseFeature ID_4220 = new LicenseFeature(
			4220, "Business Glossary");
	final protected static LicenseFeature ID_4230 = new LicenseFeature(
			4230, "Documentable Data Model");

	// REPORTS - id code = 5nnn
	final protected static LicenseFeature ID_5100 = new LicenseFeature(
			5100, "Business Glossary Report");
}
