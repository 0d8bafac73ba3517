package MITI.server.services.common;

/**
 * Thrown when a license can't be read or is not valid. The message is the licensing message.
 */
public class LicenseException extends Exception {
	private static final long serialVersionUID = 1L;

	/**
	 * The message is the complete licensing text, for example "[LICD_6] The license is invalid".
	 */
	public LicenseException(String message) {
		super(message);
	}
}
