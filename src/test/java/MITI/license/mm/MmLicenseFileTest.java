/*
 * Reads license files written to a temporary directory and checks the counts, features, OEM code
 * and bridges that MmLicenseFile gives, that a rejected file leaves nothing licensed, and that the
 * text write returns reads back to the same license.
 */
package MITI.license.mm;

import static org.junit.jupiter.api.Assertions.assertArrayEquals;
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertThrows;
import static org.junit.jupiter.api.Assertions.assertTrue;

import MITI.license.info.FeatureCode;
import MITI.license.info.OEMCode;
import MITI.server.services.common.LicenseException;

import java.io.File;
import java.io.IOException;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.Arrays;
import java.util.LinkedHashMap;
import java.util.Map;

import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

class MmLicenseFileTest {
	@TempDir
	Path dir;

	/**
	 * Each call makes a new file, so one license object can be read again from another file.
	 */
	private File file(String text) throws IOException {
		return Files.writeString(Files.createTempFile(dir, "license", ".xml"), text).toFile();
	}

	/**
	 * Wraps the body in the License root with CRLF line ends, as write does.
	 */
	private MmLicenseFile read(String body) throws Exception {
		MmLicenseFile license = new MmLicenseFile();
		license.read(file("<License>\r\n" + body + "</License>\r\n"));
		return license;
	}

	/**
	 * The Name attribute is left empty; the round trip test shows that write fills in the package
	 * name from the id alone.
	 */
	private static String packages(String... ids) {
		StringBuilder out = new StringBuilder("<SoftwarePackages>");
		for (String id: ids) {
			out.append("<Package Id='" + id + "' Name='' />");
		}
		return out.append("</SoftwarePackages>").toString();
	}

	@Test
	void readsUserCounts() throws Exception {
		MmLicenseFile license = read("<ConcurrentUsers>5</ConcurrentUsers><NamedUsers>20</NamedUsers>");
		assertEquals(5, license.getConcurrentUsers());
		assertEquals(20, license.getNamedUsers());

		// MaximumUsers alone sets the named count to 10 and grants no concurrent users.
		license = read("<MaximumUsers>10</MaximumUsers>");
		assertEquals(0, license.getConcurrentUsers());
		assertEquals(10, license.getNamedUsers());

		// Blank element text counts as absent, since getNodeContent returns null for it, so the
		// concurrent count falls back to UNLIMITED_USERS.
		license = read("<ConcurrentUsers> </ConcurrentUsers><NamedUsers>3</NamedUsers>");
		assertEquals(MmLicenseFile.UNLIMITED_USERS, license.getConcurrentUsers());
		assertEquals(3, license.getNamedUsers());
	}

	@Test
	void rejectedLicenseLeavesNothingLicensed() throws Exception {
		Map<String, String> rejected = new LinkedHashMap<>();
		// Cases in order: a negative count, both counts zero (reported on NamedUsers), a count
		// that is not a number, a blank file, text that is not XML, and a root that is not
		// License.
		rejected.put("<License><NamedUsers>-2</NamedUsers>" + packages("1") + "</License>", "[LICD_8] Invalid number of users: NamedUsers = -2");
		rejected.put("<License><ConcurrentUsers>0</ConcurrentUsers><NamedUsers>0</NamedUsers></License>", "[LICD_8] Invalid number of users: NamedUsers = 0");
		rejected.put("<License><ConcurrentUsers>many</ConcurrentUsers></License>", "[LICD_8] Invalid number of users: ConcurrentUsers = many");
		rejected.put(" \r\n", "[LICD_5] The license is not set");
		rejected.put("ConcurrentUsers=5", "[LICD_6] The license is invalid");
		rejected.put("<Licence><NamedUsers>5</NamedUsers></Licence>", "[LICD_6] The license is invalid");
		for (Map.Entry<String, String> entry: rejected.entrySet()) {
			// Each case starts from a license that grants something, so the checks below show that
			// read resets on failure; LicenseFile.read resets before reading and again when
			// readFeatures or validateFeatures throws.
			MmLicenseFile license = read("<NamedUsers>5</NamedUsers>" + packages("1101"));
			LicenseException ex = assertThrows(LicenseException.class, () -> license.read(file(entry.getKey())));
			assertEquals(entry.getValue(), ex.getMessage());
			// After the reset the named count is back to UNLIMITED_USERS, no feature is granted
			// and no bridges are listed.
			assertEquals(MmLicenseFile.UNLIMITED_USERS, license.getNamedUsers());
			assertFalse(license.hasFeature(FeatureCode.EXTERNAL_USER_AUTHENTICATION.getId()));
			assertNull(license.getBridges(false));
		}

		// A missing file fails in Files.readAllBytes and gives the LICD_3 message.
		LicenseException ex = assertThrows(LicenseException.class, () -> new MmLicenseFile().read(dir.resolve("missing.xml").toFile()));
		assertEquals("[LICD_3] Could not read the license file", ex.getMessage());
	}

	@Test
	void writtenLicenseReadsBack() throws Exception {
		MmLicenseFile license = read("<ConcurrentUsers>5</ConcurrentUsers><NamedUsers>20</NamedUsers>" + packages("0001", "1101"));
		MmLicenseFile copy = new MmLicenseFile();
		copy.read(file(license.write()));
		assertEquals(5, copy.getConcurrentUsers());
		assertEquals(20, copy.getNamedUsers());
		// Write must give the same text before and after a read, so the output is stable over a
		// round trip.
		assertEquals(license.write(), copy.write());
		assertTrue(copy.write().contains("<Package Id='1101' Name='CA ERwin Web Portal Standard Edition' />\r\n"));

		// an unlimited MaximumUsers still grants no concurrent users once written and read back
		copy.read(file(read("<MaximumUsers>-1</MaximumUsers>").write()));
		assertEquals(0, copy.getConcurrentUsers());
		assertEquals(MmLicenseFile.UNLIMITED_USERS, copy.getNamedUsers());
	}

	@Test
	void featuresAreTheUnionOfTheListedPackages() throws Exception {
		int versionManagement = FeatureCode.VERSION_MANAGEMENT.getId();
		// Package 0003 grants version management and 0001 does not; listing both grants it.
		assertTrue(read(packages("0001", "0003")).hasFeature(versionManagement));
		assertFalse(read(packages("0001")).hasFeature(versionManagement));
		// an unknown package id is skipped
		assertTrue(read(packages("9999", "0003")).hasFeature(versionManagement));
		// An id that no package feature carries is never granted.
		assertFalse(read(packages("0001", "0003")).hasFeature(9999));
	}

	@Test
	void oemCodeComesFromTheFirstPackageThatHasOne() throws Exception {
		// 0001 has no OEM code, so 1201, listed before 1101, decides it; order of the packages
		// matters.
		assertEquals(OEMCode.TALEND.getId(), read(packages("0001", "1201", "1101")).getOEMCode());
		assertEquals(OEMCode.NONE.getId(), read(packages("0001")).getOEMCode());
	}

	@Test
	void bridgesOfTheListedPackages() throws Exception {
		// Sorted so the check doesn't depend on the order getBridges returns.
		String[] imports = read(packages("1101")).getBridges(false);
		Arrays.sort(imports);
		assertArrayEquals(new String[] {"CAERWIN7XML_IMPORT", "CAERWIN8XML_IMPORT", "CAERWIN9XML_IMPORT",
				"METAINTEGRATIONMULTIMODELXML_IMPORT", "METAINTEGRATIONXML_IMPORT"}, imports);
		assertTrue(Arrays.asList(read(packages("1101")).getBridges(true)).contains("MICROSOFTEXCEL_EXPORT"));
		// IMPORT_1103 holds every bridge of IMPORT_1102, and each comes back once
		assertEquals(110, read(packages("1102", "1103")).getBridges(false).length);
		// Null, not an empty array, when no listed package has an import bridge list.
		assertNull(read(packages("0001", "1204")).getBridges(false));
	}
}
