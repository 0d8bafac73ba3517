package MITI.util.text;

/**
 * A bridge specification: the bridge id and its direction, "Import" or "Export".
 */
public class BridgeSpecificationLiteral extends TextLiteral {
	/* Members */
	protected final String bridgeId;
	protected final String direction;

	public BridgeSpecificationLiteral(String name, String bridgeId, String direction) {
		// The literal's text is the bridge id, so a localization can change the text but never
		// getBridge_Id.
		super(name, bridgeId);
		this.bridgeId = bridgeId;
		this.direction = direction;
	}

	public String getBridge_Id() {
		return this.bridgeId;
	}

	public String getBridge_Direction() {
		return this.direction;
	}
}
