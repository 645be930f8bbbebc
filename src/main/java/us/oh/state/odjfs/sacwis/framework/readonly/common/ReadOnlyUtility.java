/*
 * Reads a named property from a BasicDynaBean as a String, int or boolean, lowercasing the name
 * first. A null bean or name, or any runtime error, becomes an empty string or the supplied
 * default.
 */
package us.oh.state.odjfs.sacwis.framework.readonly.common;

import org.apache.commons.beanutils.BasicDynaBean;

public class ReadOnlyUtility {
	
	public static String getValue(BasicDynaBean basicDynaBean, String name){
		if(basicDynaBean != null && name != null){
			String result = null;
			try {
				// A non-String value makes the cast throw, and that is swallowed, so the result is
				// "" just as for a missing value.
				result = (String)basicDynaBean.get(name.toLowerCase());
			}catch (RuntimeException ex){
			}
			if(result == null){
				result = "";
			}
			return result;
		}else{
			return "";
		}

	}
	
	public static int getIntValue(BasicDynaBean basicDynaBean, String name, int defaultValue){
		if(basicDynaBean != null && name != null){
			int result = defaultValue;
			try{
			String strValue = String.valueOf( basicDynaBean.get(name.toLowerCase()));
			// A null property becomes the text "null", which parseInt rejects, so the default is
			// returned.
			result = Integer.parseInt(strValue);
			}catch (RuntimeException ex){
			}
			return result;
		}else{
			return defaultValue;
		}
	}

	public static boolean getBoolValue(BasicDynaBean basicDynaBean, String name, boolean defaultValue){
		if(basicDynaBean != null && name != null){
			boolean result = defaultValue;
			try {
				String strValue = String.valueOf( basicDynaBean.get(name.toLowerCase()));
				// Only "1", after trimming, gives true; any other present value, including null,
				// gives false rather than the default.
				result = "1".equals(strValue.trim());
			}catch (RuntimeException ex){
			}
			return result;
		}else{
			return defaultValue;
		}
	}


}
