package MITI.util.text;

/**
 * A possible cause of a message.
 */
public class PossibleCause {
	/* Members */
	protected final String description;

	/**
	 * A descriptive text only, and it is not used to build the message.
	 */
	public PossibleCause(String description) {
		this.description = description;
	}
}
