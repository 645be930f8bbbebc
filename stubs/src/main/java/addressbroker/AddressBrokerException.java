/*
 * STAND-IN for the address broker client library's failure: see AddressBrokerClient.
 */
package addressbroker;

public class AddressBrokerException extends Exception {

	public AddressBrokerException(String message) {
		super(message);
	}
}
