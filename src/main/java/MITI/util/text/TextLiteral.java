package MITI.util.text;

/**
 * A text literal of a collection. Its text may be replaced by the localized one.
 */
public abstract class TextLiteral {
	/* Members */
	protected final String name;
	/**
	 * Not final, because loadLocalizations replaces it with the bundle text.
	 */
	protected String text;

	public TextLiteral(String name, String text) {
		this.name = name;
		this.text = text;
	}
}
