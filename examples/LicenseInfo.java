/*
 * Prints what a license file grants: user counts, OEM code, each known feature with whether it is
 * granted, sorted import and export bridges, then the license written back as XML. A file that
 * fails to read or is rejected prints the licensing message and exits with status 1.
 */
import MITI.license.info.FeatureCode;
import MITI.license.mm.MmLicenseFile;
import MITI.server.services.common.LicenseException;

import java.io.File;
import java.util.Arrays;

/**
 * Reads the license file named on the command line and prints what it grants.
 */
public class LicenseInfo {
	public static void main(String[] args) {
		MmLicenseFile license = new MmLicenseFile();
		try {
			license.read(new File(args[0]));
		}
		catch (LicenseException ex) {
			System.out.println(ex.getMessage());
			System.exit(1);
		}

		System.out.println("Concurrent users: " + license.getConcurrentUsers());
		System.out.println("Named users: " + license.getNamedUsers());
		System.out.println("OEM code: " + license.getOEMCode());
		for (FeatureCode code: FeatureCode.values()) {
			// UNKNOWN stands for any other id, so it is no feature to ask about.
			if (code != FeatureCode.UNKNOWN) {
				System.out.println(code + ": " + license.hasFeature(code.getId()));
			}
		}
		printBridges("Import bridges", license.getBridges(false));
		printBridges("Export bridges", license.getBridges(true));
		System.out.println("License:");
		System.out.print(license.write());
	}

	/**
	 * A null array prints as none; otherwise the ids are sorted in place and joined with commas.
	 */
	private static void printBridges(String title, String[] bridges) {
		if (bridges != null) {
			Arrays.sort(bridges);
		}
		System.out.println(title + ": " + (bridges == null ? "none" : String.join(", ", bridges)));
	}
}
