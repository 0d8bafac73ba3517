/*
 * Checks that LICD messages fill their placeholders, with getMessage adding the bracketed code and
 * toString leaving it off, that they log as level, code and message with an optional stack trace,
 * and that a localized pattern replaces the built-in one.
 */
package MITI.messages.Licensing;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import MITI.util.log.MIRLogger;

import java.io.ByteArrayOutputStream;
import java.io.PrintStream;
import java.nio.charset.StandardCharsets;

import org.junit.jupiter.api.Test;

class LICDTest {
	@Test
	void fillsEachPlaceholderWithItsParameter() {
		assertEquals("[LICD_4] Invalid host: db1", LICD.ERR_INVALID_HOST.getMessage("db1"));
		assertEquals("Invalid number of users: NamedUsers = -2", LICD.ERR_INVALID_USERS.toString("NamedUsers", "-2"));
		assertEquals("[LICD_7] The license expired on '2026-01-31'", LICD.ERR_EXPIRED_LICENSE.getMessage("2026-01-31"));
		assertEquals("[LICD_5] The license is not set", LICD.ERR_EMPTY_LICENSE.getMessage());
		// a parameter is put in as it is, never read as a placeholder or a group reference
		assertEquals("Invalid number of users: {1} = $0", LICD.ERR_INVALID_USERS.toString("{1}", "$0"));
	}

	@Test
	void logsLevelCodeMessageAndStackTrace() {
		ByteArrayOutputStream buffer = new ByteArrayOutputStream();
		MIRLogger logger = new MIRLogger(new PrintStream(buffer, true, StandardCharsets.UTF_8));
		// A null throwable logs the line alone, with no stack trace.
		LICD.ERR_INVALID_USERS.log(logger, null, "NamedUsers", "-2");
		LICD.FTL_LICENSE_FILE.log(logger, new IllegalStateException("disk"));

		// MIRLogger ends each line with the platform line separator, and the stack trace printed
		// after it uses the same, so splitting on it gives one entry a line.
		String[] lines = buffer.toString(StandardCharsets.UTF_8).split(System.lineSeparator());
		assertEquals("ERROR [LICD_8] Invalid number of users: NamedUsers = -2", lines[0]);
		assertEquals("FATAL [LICD_3] Could not read the license file", lines[1]);
		assertEquals("java.lang.IllegalStateException: disk", lines[2]);
		// Frames printed by printStackTrace start with a tab and "at ".
		assertTrue(lines[3].startsWith("\tat "));
	}

	/**
	 * The pattern comes from the bundle of the default locale, so this expectation holds only
	 * where that lookup reaches the English file named below.
	 */
	@Test
	void localizedPatternReplacesBuiltInOne() {
		// src/test/resources/MITI/messages/Licensing/Licensing_en.properties
		assertEquals("[LICD_2] Clé de licence non valide : ABC", LICD.ERR_INVALID_LICENSE_KEY.getMessage("ABC"));
	}
}
