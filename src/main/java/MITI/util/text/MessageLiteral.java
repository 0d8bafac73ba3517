package MITI.util.text;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * A message with a code, a level name and a pattern whose {i} placeholders take parameters.
 */
public class MessageLiteral extends TextLiteral {
	/**
	 * Matches {digits}, where the digits are the parameter index.
	 */
	private static final Pattern PLACEHOLDER = Pattern.compile("\\{(\\d+)\\}");

	/* Members */
	protected final String code;
	protected final TextLiteralParameter[] parameters;
	protected final String level;
	protected final PossibleCause[] causes;

	public MessageLiteral(String code, String name, String pattern, TextLiteralParameter[] parameters,
			String level, PossibleCause[] causes) {
		super(name, pattern);
		this.code = code;
		this.parameters = parameters;
		this.level = level;
		this.causes = causes;
	}

	public String getGlobalCode() {
		return this.code;
	}

	public String getLevel() {
		return this.level;
	}

	/**
	 * Puts the i-th parameter in place of each {i}. Quotes are plain text, and a placeholder with
	 * no parameter is left as it is.
	 */
	public String createParameterizedText(String[] params) {
		// Reads this.text, so once localizations load, the localized pattern is used.
		return PLACEHOLDER.matcher(this.text).replaceAll(match -> {
			int ix = Integer.parseInt(match.group(1));
			// quoteReplacement keeps $ and \ literal, and replaced text is not scanned again. So
			// "{1}" or "$0" given as a parameter stays as typed. A null parameter becomes "null".
			return Matcher.quoteReplacement(ix < params.length ? String.valueOf(params[ix]) : match.group());
		});
	}
}
