package us.oh.state.odjfs.sacwis.framework.exception.generic;

import java.text.MessageFormat;

/**
 * An utility class used to build server side error message.
 * MessageFormat accepted the format as
 * 1."Field {0} is not valid" --> {0} will be replaced by args[0]
 * 
 */
public class MessageBuilder {

	/**
	 * Returns null for a null or blank pattern. For any other pattern, arguments must not be null
	 * because its length is read.
	 */
	public static String buildErrorMsg(String replace, String[] arguments) {
		if(replace != null && replace.trim().length() != 0){
        
	        // With no arguments the pattern comes back untouched, so doubled quotes such as It''s
	        // stay doubled.
	        if (arguments.length == 0) {
	            return replace;
	        } 
	        else{
	            MessageFormat msgFormat = new MessageFormat(replace);
	            return msgFormat.format(arguments);
	        }
		}
		else{
			// return null in case bundle does not have the key
			return null;
		}
    }
    
	
}
