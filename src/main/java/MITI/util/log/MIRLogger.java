package MITI.util.log;

import MITI.server.services.common.LogEvent;

import java.io.PrintStream;

/**
 * Writes log events to a stream, one line an event, followed by the stack trace when the event
 * carries one.
 */
public class MIRLogger {
	/**
	 * The shared instance writes to System.err as it stood when this class loaded.
	 */
	private static final MIRLogger logger = new MIRLogger(System.err);

	/* Members */
	protected final PrintStream out;

	public MIRLogger(PrintStream out) {
		this.out = out;
	}

	/**
	 * The shared logger, writing to standard error.
	 */
	public static MIRLogger getLogger() {
		return logger;
	}

	public void log(LogEvent event) {
		// The line reads LEVEL [code] message, for example "ERROR [LICD_8] Invalid number of
		// users: NamedUsers = -2".
		String line = event.getLevel() + " [" + event.getGlobalCode() + "] " + event.getMessage() + System.lineSeparator();
		if (event.getStackTrace() != null) {
			// the stack trace ends with a line end of its own
			line += event.getStackTrace();
		}
		// The line and its trace are built into one string and printed in a single call.
		this.out.print(line);
	}
}
