package MITI.license.info;

/**
 * OEM codes of the license packages.
 */
public enum OEMCode {
	/**
	 * NONE is the code of a package that carries no OEM code.
	 */
	NONE(0),
	CA(1),
	TALEND(2),
	ORACLE(3);

	/* Members */
	private final int id;

	private OEMCode(int id) {
		this.id = id;
	}

	public int getId() {
		return this.id;
	}
}
