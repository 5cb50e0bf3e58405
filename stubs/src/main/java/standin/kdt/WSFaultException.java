package standin.kdt;

/**
 * Part of the stand-in keyword-driven testing server (see {@link KeywordDrivenTestingServer}): the
 * fault it answers with when a call is refused.
 */
public class WSFaultException extends Exception {
	private static final long serialVersionUID = 1L;

	public WSFaultException(String message) {
		super(message);
	}
}
