/*
 * Checks that LicensedBridges gives the import or export list registered under a package id, null
 * for an id with none, and that a list licenses only its own bridge ids.
 */
package MITI.license.mm;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertTrue;

import org.junit.jupiter.api.Test;

class LicensedBridgesTest {
	@Test
	void givesTheListRegisteredUnderAnId() {
		assertEquals(1102, LicensedBridges.getImportBridges(1102).getId());
		assertEquals(1301, LicensedBridges.getExportBridges(1301).getId());
		assertNull(LicensedBridges.getImportBridges(1104));
		assertNull(LicensedBridges.getExportBridges(0));
	}

	@Test
	void listLicensesOnlyItsOwnBridges() {
		assertTrue(LicensedBridges.getImportBridges(1102).isLicensed("CAMART9_IMPORT"));
		// The bridge licensed under 1102 must not show up in the list of 1101.
		assertFalse(LicensedBridges.getImportBridges(1101).isLicensed("CAMART9_IMPORT"));
	}
}
