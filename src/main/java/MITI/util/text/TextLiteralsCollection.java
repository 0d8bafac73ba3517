package MITI.util.text;

import java.util.ArrayList;
import java.util.MissingResourceException;
import java.util.ResourceBundle;
import java.util.concurrent.ConcurrentHashMap;

/**
 * A collection of text literals, registered under its prefix once its literals are loaded.
 */
public abstract class TextLiteralsCollection {
	/**
	 * Keyed by prefix. A later collection with the same prefix replaces the earlier one.
	 */
	private static final ConcurrentHashMap<String, TextLiteralsCollection> collections = new ConcurrentHashMap<String, TextLiteralsCollection>();

	public abstract String getPrefix();

	protected abstract String getDocumentId();

	protected abstract ArrayList<TextLiteral> listAllTextLiterals();

	public ArrayList<TextLiteral> getAllLiterals() {
		return listAllTextLiterals();
	}

	/**
	 * Returns the collection registered under the prefix, or null when none is.
	 */
	public static TextLiteralsCollection getByPrefix(String prefix) {
		return collections.get(prefix);
	}

	/**
	 * Registers this collection and replaces the text of each literal named in the bundle of the
	 * default locale, found in the collection's package under its document id. A missing bundle
	 * or key keeps the built-in text.
	 */
	protected void loadLocalizations() {
		// Registered before the bundle lookup, so getByPrefix finds the collection even when it
		// has no bundle.
		collections.put(getPrefix(), this);
		ResourceBundle bundle;
		try {
			// The base name is the package plus the document id, resolved for the default locale
			// with the usual fallbacks.
			bundle = ResourceBundle.getBundle(getClass().getPackageName() + "." + getDocumentId());
		}
		catch (MissingResourceException ex) {
			// no localized texts
			return;
		}
		// Text is replaced on the listed objects, so the change lasts only if listAllTextLiterals
		// returns these same instances later.
		for (TextLiteral literal: listAllTextLiterals()) {
			if (bundle.containsKey(literal.name)) {
				literal.text = bundle.getString(literal.name);
			}
		}
	}
}
