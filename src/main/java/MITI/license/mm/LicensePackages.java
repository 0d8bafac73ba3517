package MITI.license.mm;

import MITI.license.info.OEMCode;

/**
 * MM license definitions. This serves as the lookup registry of software
 * packages supported by MM. Note: it is not part of the license.
 */
public class LicensePackages {
	// MM core packages - id code = 0nnn
	final protected static LicensePackage ID_0001 = new LicensePackage(
			1, "Meta Integration Metadata Management (MIMM)",
			OEMCode.NONE, LicenseFeatures.ID_1100, // External User Authentication
			LicenseFeatures.ID_1200, // External Database Server
			LicenseFeatures.ID_2100, // Security Management
			LicenseFeatures.ID_2410, // Repository Automation Scripts
			LicenseFeatures.ID_2420, // Repository Custom Attributes
			LicenseFeatures.ID_3100, // Metadata Diagram Vizualizer
			LicenseFeatures.ID_3210, // Metadata Model Lineage Analyzer
			LicenseFeatures.ID_3220, // Metadata Configuration Lineage Analyzer
			LicenseFeatures.ID_3400);
	/**
	 * The first constructor argument is the id written to and read from the Package Id attribute
	 * of a license file. Renumbering a package makes licenses already issued under that id no
	 * longer resolve to it.
	 */
	final protected static LicensePackage ID_0002 = new LicensePackage(
			2, "Meta Integration Metadata Integration (MIMI)",
			OEMCode.NONE,
			LicenseFeatures.ID_1300); // Remote Import/Export Server
	/**
	 * A license may list several packages, and its features are the union of theirs. Combining
	 * this package with 0001 adds version and configuration management on top of the core set.
	 */
	final protected static LicensePackage ID_0003 = new LicensePackage(
			3, "Meta Integration Version Management (MIMV)",
			OEMCode.NONE, LicenseFeatures.ID_2200, // Version Management
			LicenseFeatures.ID_2300); // Configuration Management

	// MM add-on packages - id code = 00nn
	final protected static LicensePackage ID_0004 = new LicensePackage(
			4, "Meta Integration Metadata Authoring (MIMA)",
			OEMCode.NONE, LicenseFeatures.ID_3300, // Metadata Comparator
			LicenseFeatures.ID_4110, // Data Mapping Specification
			LicenseFeatures.ID_4120, // Data Mapping Design
			LicenseFeatures.ID_4210, // Semantic Mapping
			LicenseFeatures.ID_4220, // Business Glossary
			LicenseFeatures.ID_4230); // Documentable Data Model
	/**
	 * Features may repeat across packages. hasFeature merges them into a set, so the overlap with
	 * 0004 and 0043 does no harm.
	 */
	final protected static LicensePackage ID_0041 = new LicensePackage(
			41, "Meta Integration Business Glossary",
			OEMCode.NONE, LicenseFeatures.ID_4210, // Semantic Mapping
			LicenseFeatures.ID_4220); // Business Glossary
	/**
	 * This gives only the specification side of data mapping (4110), without the design feature
	 * 4120.
	 */
	final protected static LicensePackage ID_0042 = new LicensePackage(
			42, "Meta Integration Data Mapper",
			OEMCode.NONE, LicenseFeatures.ID_4110); // Data Mapping Specification
	/**
	 * This is 0004 without the data mapping features 4110 and 4120.
	 */
	final protected static LicensePackage ID_0043 = new LicensePackage(
			43, "Meta Integration Data Documenter",
			OEMCode.NONE, LicenseFeatures.ID_3300, // Metadata Comparator
			LicenseFeatures.ID_4210, // Semantic Mapping
			LicenseFeatures.ID_4220, // Business Glossary
			LicenseFeatures.ID_4230); // Documentable Data Model
	/**
	 * 5100 appears in no other package, so the Business Glossary Report is licensed only when this
	 * package is listed.
	 */
	final protected static LicensePackage ID_0005 = new LicensePackage(
			5, "Meta Integration Reporting",
			OEMCode.NONE, LicenseFeatures.ID_5100); // Business Glossary Report

	// Standalone package
	final protected static LicensePackage ID_0101 = new LicensePackage(
			101, "Meta Integration Mapping Manager",
			OEMCode.NONE, LicenseFeatures.ID_2100, // Security Management
			LicenseFeatures.ID_2200, // Version Management
			LicenseFeatures.ID_2300, // Configuration Management
			LicenseFeatures.ID_2420, // Repository Custom Attributes
			LicenseFeatures.ID_3210, // Metadata Model Lineage Analyzer
			LicenseFeatures.ID_3220, // Metadata Configuration Lineage Analyzer
			LicenseFeatures.ID_3300, // Metadata Comparator
			LicenseFeatures.ID_3400, // Data Preview
			LicenseFeatures.ID_4110); // Data Mapping Specification

	// Custom build packages
	final protected static LicensePackage ID_1101 = new LicensePackage(
			1101, "CA ERwin Web Portal Standard Edition",
			OEMCode.CA, LicenseFeatures.ID_3100, // Metadata Diagram Vizualizer
			LicenseFeatures.ID_3210, // Metadata Model Lineage Analyzer
			LicenseFeatures.ID_3220); // Metadata Configuration Lineage Analyzer
	/**
	 * A non-NONE OEM code here feeds MmLicenseFile.getOEMCode. There the first listed package with
	 * an OEM code decides the result, so mixing vendors in one license depends on package order.
	 */
	final protected static LicensePackage ID_1102 = new LicensePackage(
			1102, "CA ERwin Web Portal Enterprise Edition",
			OEMCode.CA, LicenseFeatures.ID_1100, // External User Authentication
			LicenseFeatures.ID_1200, // External Database Server
			LicenseFeatures.ID_2100, // Security Management
			LicenseFeatures.ID_2200, // Version Management
			LicenseFeatures.ID_2300, // Configuration Management
			LicenseFeatures.ID_2420, // Repository Custom Attributes
			LicenseFeatures.ID_3100, // Metadata Diagram Vizualizer
			LicenseFeatures.ID_3210, // Metadata Model Lineage Analyzer
			LicenseFeatures.ID_3220); // Metadata Configuration Lineage Analyzer
	/**
	 * This is 1102 plus 1300, 2410, 3300, 4110, 4210, 4220 and 4230.
	 */
	final protected static LicensePackage ID_1103 = new LicensePackage(
			1103, "CA ERwin Web Portal Data Governance Edition",
			OEMCode.CA, LicenseFeatures.ID_1100, // User Authentication
			LicenseFeatures.ID_1200, // External Database Server
			LicenseFeatures.ID_1300, // Remote Import/Export Server
			LicenseFeatures.ID_2100, // Security Management
			LicenseFeatures.ID_2200, // Version Management
			LicenseFeatures.ID_2300, // Configuration Management
			LicenseFeatures.ID_2410, // Repository Automation Scripts
			LicenseFeatures.ID_2420, // Repository Custom Attributes
			LicenseFeatures.ID_3100, // Metadata Diagram Vizualizer
			LicenseFeatures.ID_3210, // Metadata Model Lineage Analyzer
			LicenseFeatures.ID_3220, // Metadata Configuration Lineage Analyzer
			LicenseFeatures.ID_3300, // Metadata Comparator
			LicenseFeatures.ID_4110, // Data Mapping Specification
			LicenseFeatures.ID_4210, // Semantic Mapping
			LicenseFeatures.ID_4220, // Business Glossary
			LicenseFeatures.ID_4230); // Documentable Data Model
	/**
	 * This has the same feature set as 1101 and differs only in its OEM code.
	 */
	final protected static LicensePackage ID_1201 = new LicensePackage(
			1201, "Talend Metadata Management Enterprise Edition",
			OEMCode.TALEND, LicenseFeatures.ID_3100, // Metadata Diagram Vizualizer
			LicenseFeatures.ID_3210, // Metadata Model Lineage Analyzer
			LicenseFeatures.ID_3220); // Metadata Configuration Lineage Analyzer
	/**
	 * Like 1103 minus 4230, this lacks Documentable Data Model, so MODEL_EDITING is reported as
	 * not licensed.
	 */
	final protected static LicensePackage ID_1202 = new LicensePackage(
			1202, "Talend Metadata Manager Platform Edition",
			OEMCode.TALEND, LicenseFeatures.ID_1100, // External User Authentication
			LicenseFeatures.ID_1200, // External Database Server
			LicenseFeatures.ID_1300, // Remote Import/Export Server
			LicenseFeatures.ID_2100, // Security Management
			LicenseFeatures.ID_2200, // Version Management
			LicenseFeatures.ID_2300, // Configuration Management
			LicenseFeatures.ID_2410, // Repository Automation Scripts
			LicenseFeatures.ID_2420, // Repository Custom Attributes
			LicenseFeatures.ID_3100, // Metadata Diagram Vizualizer
			LicenseFeatures.ID_3210, // Metadata Model Lineage Analyzer
			LicenseFeatures.ID_3220, // Metadata Configuration Lineage Analyzer
			LicenseFeatures.ID_3300, // Metadata Comparator
			LicenseFeatures.ID_4110, // Data Mapping Specification
			LicenseFeatures.ID_4210, // Semantic Mapping
			LicenseFeatures.ID_4220); // Business Glossary
	/**
	 * This is 1202 plus Data Mapping Design (4120) and Documentable Data Model (4230).
	 */
	final protected static LicensePackage ID_1203 = new LicensePackage(
			1203, "Talend Metadata Manager Platform Edition with Authoring",
			OEMCode.TALEND, LicenseFeatures.ID_1100, // User Authentication
			LicenseFeatures.ID_1200, // External Database Server
			LicenseFeatures.ID_1300, // Remote Import/Export Server
			LicenseFeatures.ID_2100, // Security Management
			LicenseFeatures.ID_2200, // Version Management
			LicenseFeatures.ID_2300, // Configuration Management
			LicenseFeatures.ID_2410, // Repository Automation Scripts
			LicenseFeatures.ID_2420, // Repository Custom Attributes
			LicenseFeatures.ID_3100, // Metadata Diagram Vizualizer
			LicenseFeatures.ID_3210, // Metadata Model Lineage Analyzer
			LicenseFeatures.ID_3220, // Metadata Configuration Lineage Analyzer
			LicenseFeatures.ID_3300, // Metadata Comparator
			LicenseFeatures.ID_4110, // Data Mapping Specification
			LicenseFeatures.ID_4120, // Data Mapping Design
			LicenseFeatures.ID_4210, // Semantic Mapping
			LicenseFeatures.ID_4220, // Business Glossary
			LicenseFeatures.ID_4230); // Documentable Data Model
	/**
	 * Unlike 1203, this omits the repository management features (2100 to 2420) and Metadata
	 * Comparator, and adds Data Preview.
	 */
	final protected static LicensePackage ID_1204 = new LicensePackage(
			1204, "Talend Metadata Manager Enterprise Edition with Authoring",
			OEMCode.TALEND, LicenseFeatures.ID_1100, // External User Authentication
			LicenseFeatures.ID_1200, // External Database Server
			LicenseFeatures.ID_1300, // Remote Import/Export Server
			LicenseFeatures.ID_3100, // Metadata Diagram Vizualizer
			LicenseFeatures.ID_3210, // Metadata Model Lineage Analyzer
			LicenseFeatures.ID_3220, // Metadata Configuration Lineage Analyzer
			LicenseFeatures.ID_3400, // Data Preview
			LicenseFeatures.ID_4110, // Data Mapping Specification
			LicenseFeatures.ID_4120, // Data Mapping Design
			LicenseFeatures.ID_4210, // Semantic Mapping
			LicenseFeatures.ID_4220, // Business Glossary
			LicenseFeatures.ID_4230); // Documentable Data Model
	/**
	 * This has no version or configuration management (2200, 2300), which 1302 adds.
	 */
	final protected static LicensePackage ID_1301 = new LicensePackage(
			1301, "Oracle Metadata Management for Oracle Business Intelligence",
			OEMCode.ORACLE, LicenseFeatures.ID_1100, // External User Authentication
			LicenseFeatures.ID_1200, // External Database Server
			LicenseFeatures.ID_1300, // Remote Import/Export Server
			LicenseFeatures.ID_2100, // Security Management
			LicenseFeatures.ID_2410, // Repository Automation Scripts
			LicenseFeatures.ID_2420, // Repository Custom Attributes
			LicenseFeatures.ID_3100, // Metadata Diagram Vizualizer
			LicenseFeatures.ID_3210, // Metadata Model Lineage Analyzer
			LicenseFeatures.ID_3220, // Metadata Configuration Lineage Analyzer
			LicenseFeatures.ID_3300); // Metadata Comparator
	/**
	 * This has the same features as 1202, under the ORACLE OEM code.
	 */
	final protected static LicensePackage ID_1302 = new LicensePackage(
			1302, "Oracle Enterprise Metadata Management",
			OEMCode.ORACLE, LicenseFeatures.ID_1100, // User Authentication
			LicenseFeatures.ID_1200, // External Database Server
			LicenseFeatures.ID_1300, // Remote Import/Export Server
			LicenseFeatures.ID_2100, // Security Management
			LicenseFeatures.ID_2200, // Version Management
			LicenseFeatures.ID_2300, // Configuration Management
			LicenseFeatures.ID_2410, // Repository Automation Scripts
			LicenseFeatures.ID_2420, // Repository Custom Attributes
			LicenseFeatures.ID_3100, // Metadata Diagram Vizualizer
			LicenseFeatures.ID_3210, // Metadata Model Lineage Analyzer
			LicenseFeatures.ID_3220, // Metadata Configuration Lineage Analyzer
			LicenseFeatures.ID_3300, // Metadata Comparator
			LicenseFeatures.ID_4110, // Data Mapping Specification
			LicenseFeatures.ID_4210, // Semantic Mapping
			LicenseFeatures.ID_4220); // Business Glossary

	/* Methods */
	public static final LicensePackage get(int lceId) {
		// readFeatures treats a null result as an unknown id and skips that package.
		return LicensePackage.packages.get(lceId);
	}
}
