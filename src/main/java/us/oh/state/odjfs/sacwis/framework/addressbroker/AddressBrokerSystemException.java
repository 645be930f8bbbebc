package us.oh.state.odjfs.sacwis.framework.addressbroker;

/**
 * Thrown when an address can not be validated: the input is incomplete or the
 * address broker failed.
 */
public class AddressBrokerSystemException extends Exception
{
	public AddressBrokerSystemException()
	{
		super();
	}

	public AddressBrokerSystemException(String message)
	{
		super(message);
	}

	public AddressBrokerSystemException(String message, Throwable cause)
	{
		super(message, cause);
	}
}
