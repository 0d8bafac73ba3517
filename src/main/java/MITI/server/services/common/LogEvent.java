package MITI.server.services.common;

import java.io.PrintWriter;
import java.io.StringWriter;

/**
 * One event to log: the message, its level name, its global code, and optionally the parameters
 * that filled the message and the stack trace of a throwable.
 */
public class LogEvent {
	/* Members */
	protected final String message;
	protected final String level;
	protected final String globalCode;
	/**
	 * The name of what raised the event, or null.
	 */
	protected final String source;
	/**
	 * Null until setParameters is called.
	 */
	protected String[] parameters;
	protected String stackTrace;

	public LogEvent(String message, String level, String globalCode, String source) {
		this.message = message;
		this.level = level;
		this.globalCode = globalCode;
		// source may be null.
		this.source = source;
	}

	public void setParameters(String[] parameters) {
		this.parameters = parameters;
	}

	/**
	 * Stores the printed trace as text. printStackTrace ends every line, so the text ends with a
	 * line separator.
	 */
	public void setStackTrace(Throwable thrw) {
		StringWriter trace = new StringWriter();
		thrw.printStackTrace(new PrintWriter(trace));
		this.stackTrace = trace.toString();
	}

	public String getMessage() {
		return this.message;
	}

	public String getLevel() {
		return this.level;
	}

	public String getGlobalCode() {
		return this.globalCode;
	}

	/**
	 * Null when the event carries no stack trace.
	 */
	public String getStackTrace() {
		return this.stackTrace;
	}
}
