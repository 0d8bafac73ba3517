package MITI.util.text;

/**
 * Describes one placeholder of a message pattern.
 */
public class TextLiteralParameter {
	/* Members */
	protected final String name;
	protected final String type;
	protected final String description;

	/**
	 * Describes a placeholder only. Placeholders are filled by index, not by this name.
	 */
	public TextLiteralParameter(String name, String type, String description) {
		this.name = name;
		this.type = type;
		this.description = description;
	}
}
