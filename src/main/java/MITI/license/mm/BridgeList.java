package MITI.license.mm;

import MITI.util.text.BridgeSpecificationLiteral;

import java.util.HashSet;

/**
 * A list of bridges for a license package id.
 */
public class BridgeList {
	/**
	 * INCLUSIVE is the only type: a list names exactly the bridges it licenses.
	 */
	public enum Type {
		// the listed bridges are the licensed ones
		INCLUSIVE
	}

	/* Members */
	protected final int id;
	protected final String name;
	protected final Type type;
	/**
	 * Only bridge ids are kept, so a bridge given twice is held once.
	 */
	protected final HashSet<String> bridgeIds = new HashSet<String>();

	public BridgeList(int id, String name, Type type, BridgeSpecificationLiteral... bridges) {
		this.id = id;
		this.name = name;
		this.type = type;
		for (BridgeSpecificationLiteral bridge: bridges) {
			this.bridgeIds.add(bridge.getBridge_Id());
		}
	}

	public int getId() {
		return this.id;
	}

	/**
	 * The id must match exactly, with case counting.
	 */
	public boolean isLicensed(String bridgeId) {
		return this.bridgeIds.contains(bridgeId);
	}
}
