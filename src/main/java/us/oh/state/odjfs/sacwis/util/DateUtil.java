package us.oh.state.odjfs.sacwis.util;

import java.sql.Date;
import java.sql.Time;
import java.sql.Timestamp;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Locale;

/**
 * Static date and time conversions only. The private constructor blocks instances. Most methods
 * return null for null input.
 */
public final class DateUtil {

    private DateUtil() {
    }

    /**
     * Current moment, in the JVM default time zone and locale.
     */
    public static Calendar getCurrentDate() {
        return Calendar.getInstance();
    }

    public static Date convertCalendarToSqlDate(Calendar cal) {
        return (cal == null) ? null : new Date(cal.getTimeInMillis());
    }
    
    public static Time convertCalendarToSqlTime(Calendar cal){
    	return (cal == null) ? null : new Time(cal.getTimeInMillis());
    }
    
    public static Timestamp convertCalenderToSqlTimestamp(Calendar cal){
    	return (cal == null) ? null : new Timestamp(cal.getTimeInMillis());
    }
    
    /**
     * Compares two calendar dates to see if they refer to the same day.
     * If either date is null, they are considered equal only if the
     * other date is also null.
     * 
     * @param cal1 first date to compare
     * @param cal2 second date to compare
     * 
     * @return <tt>true</tt> if dates are equal, <tt>false</tt> otherwise
     */
    public static boolean areDatesEqual(Calendar cal1, Calendar cal2) {
    	// A null calendar equals only another null. The time of day is ignored.
    	if (cal1 == null || cal2 == null) {
    		return cal1 == cal2;
    	}
    	
    	return cal1.get(Calendar.YEAR) == cal2.get(Calendar.YEAR) &&
    	       cal1.get(Calendar.MONTH) == cal2.get(Calendar.MONTH) &&
    	       cal1.get(Calendar.DAY_OF_MONTH) == cal2.get(Calendar.DAY_OF_MONTH);    		 
    }

    /**
     * Converts String date to a calendar date
     *
     * @param newDate A date in string format.
     * @param inputDateFormat A pattern to format the date.
     *
     * @return A Calendar date, or null if the date string is null or contained whitespace only.
     */
    public static Calendar convertStringDateToCalendar(final String newDate, String inputDateFormat) {
        java.util.Date utilDate;

        if (newDate == null || newDate.trim().equals("")) {
            return null;
        }
        
        // A new formatter is built on each call because SimpleDateFormat is not thread-safe and
        // must not be shared as a static.
        SimpleDateFormat sdfInput = new SimpleDateFormat(inputDateFormat);
        Calendar newCal = Calendar.getInstance();

        utilDate = null;
        try {
            // An unparseable string throws a RuntimeException wrapping the ParseException. Null or
            // blank input returns null before this point.
            utilDate = sdfInput.parse(newDate);
        } catch (ParseException p) {
            throw new RuntimeException(p);
        }
        newCal.setTime(utilDate);
        return newCal;
    }

    public static Calendar sqlDateToCal( Date newSqlDate )
    {
    	if ( newSqlDate == null ) return null;
        Calendar cal = Calendar.getInstance();
        cal.setTime( newSqlDate);
        return cal;
    }

    /**
     * Converts date from a database object to a formatted Date string.
     * If the date is null, null is returned.
     *
     * @param sqlDt A date in SQL format.
     * @param outputFormat A pattern to format the output date.
     * @param inputFormat A pattern to format the input date.
     *
     * @return A formatted Date string.
     */
    public static String convertSqlDateToString(Date sqlDt, String outputFormat, String inputFormat) {
        java.util.Date utilDate;
        SimpleDateFormat sdfInput;
        SimpleDateFormat sdfOutput;

        if (sqlDt == null) {
            return null;
        }
        
        // sqlDt.toString() always yields yyyy-mm-dd, so any other inputFormat must still be able
        // to parse that form.
        if (inputFormat == null || inputFormat.trim().equals("")) {
        	inputFormat = "yyyy-MM-dd";        	
        }
        
        sdfInput = new SimpleDateFormat(inputFormat);
        sdfOutput = new SimpleDateFormat(outputFormat);
        utilDate = null;
        try {
            utilDate = sdfInput.parse(sqlDt.toString());
        } catch (ParseException p) {
            throw new RuntimeException(p);
        }
        return sdfOutput.format(utilDate);
        
    }

    public static Calendar convertStringTimestampToCalendar(String timestampString) {
        if (timestampString != null && !timestampString.trim().equals("")) {
            // Timestamp.valueOf accepts only "yyyy-[m]m-[d]d hh:mm:ss[.f...]". Any other form
            // throws IllegalArgumentException.
            Timestamp myTimestamp = Timestamp.valueOf(timestampString);
            return convertTimestampToCalendar(myTimestamp);
        } else {
            return null;
        }
    }

    public static Calendar convertTimestampToCalendar(Timestamp myTimestamp) {
        Calendar cal;

        if (myTimestamp == null) {
            return null;
        }
        cal = Calendar.getInstance();
        cal.setTime(new java.util.Date(myTimestamp.getTime()));
        return cal;
    }
    
    public static Date convertTimestampToSqlDate(Timestamp tStamp){
    	
    	return (tStamp == null) ? null : new Date (tStamp.getTime());
    } 
    
    public static String convertTimestampToStringDate(Timestamp tStamp, String outputFormat){
    	java.util.Date utilDate;
        SimpleDateFormat sdfInput;
        SimpleDateFormat sdfOutput;

        if (tStamp == null) {
            return null;
        }

        String formatDate = "";
        // This pattern follows the form of java.util.Date.toString(), which is the string parsed
        // below and is always written in English.
        sdfInput = new SimpleDateFormat("EEE MMM dd HH:mm:ss z yyyy", Locale.US);
        sdfOutput = new SimpleDateFormat(outputFormat);

        try {
            utilDate = sdfInput.parse(new java.util.Date(tStamp.getTime()).toString());
            formatDate = sdfOutput.format(utilDate);

        } catch (ParseException p) {
            throw new RuntimeException(p);
        }
        return formatDate;
    }

    public static Calendar convertTimeToCalendar(Time myTime) {
        Calendar cal;

        if (myTime == null) {
            return null;
        }
        cal = Calendar.getInstance();
        cal.setTime(new java.util.Date(myTime.getTime()));
        return cal;
    }

    /**
     * Same behaviour as convertStringDateToCalendar: blank gives null, and a bad format throws
     * RuntimeException.
     */
    public static Calendar utilDateStrToCal(String newDate, String inputFormat) {

		java.util.Date utilDate;

        if (newDate == null || newDate.trim().equals("")) {
            return null;
        }
        SimpleDateFormat sdfInput = new SimpleDateFormat(inputFormat);
        Calendar newCal = Calendar.getInstance();

        utilDate = null;
        try {
            utilDate = sdfInput.parse(newDate);
        } catch (ParseException p) {
            throw new RuntimeException(p);
        }
        newCal.setTime(utilDate);
        return newCal;
    }

    public static String formatDateTime(Calendar ct, String format) {
        // A null calendar formats the current time instead of returning null.
        if (ct == null) {
            ct = Calendar.getInstance();
        }
        if (format == null || format.trim().equals("")) {
            // S counts milliseconds, so six S letters zero-pad them. For example, 5 ms prints as
            // "000005".
            format = "yyyy-MM-dd-HH.mm.ss.SSSSSS";
        }
        SimpleDateFormat formatter = new SimpleDateFormat(format);
        java.util.Date currentTime = ct.getTime();
        String dateString = formatter.format(currentTime);
        return dateString;
    }

    /**
     * typeOfAttributeToBeAdded is a Calendar field constant. Calendar.DAY_OF_MONTH with 3 adds
     * three days, and a negative number subtracts.
     */
    public static java.util.Date addDate(java.util.Date date, int typeOfAttributeToBeAdded, int number) {
        Calendar inputdate = Calendar.getInstance();
        // A null date returns the current time, with nothing added.
        if(date!=null) {
            inputdate.setTime(date);
            inputdate.add(typeOfAttributeToBeAdded, number);
        }
        return inputdate.getTime();
    }
    
    /**
     * Compares two date strings by parsing them with the given format and calling 
     * <code>compareTo</code> on the resulting dates.
     * 
     * @param baseDate The baseline date.
     * @param testDate The date to be compared to the baseline.
     * @param format The pattern of both dates; <code>MM/dd/yyyy</code> if null.
     * 
     * @return	The value <code>0</code> if both dates are the same, a value less than
     * 			<code>0</code> if the base date is before the test date, and a value
     * 			greater than <code>0</code> if the base date is after the test date.
     * @throws ParseException
     */
    public static int compareDates(String baseDate, String testDate, String format) throws ParseException {   	
    	
    	// Unlike the converters, null inputs are rejected here rather than mapped to null.
    	if (baseDate == null || testDate == null) {
    		throw new NullPointerException(
    				"DateUtil.compareDates(String, String, String): arguments cannot be null.");
    	} else {
    		
    		if (format == null) {
    			format = "MM/dd/yyyy";
    		}
    		
	    	java.util.Date date1;
	    	java.util.Date date2;
	    			
	    	// A blank string makes the converter return null, so getTime throws
	    	// NullPointerException. That case is reported as a ParseException at offset 0. Text
	    	// that does not match the format surfaces as a RuntimeException instead.
	    	try {
	    		date1 = convertStringDateToCalendar(baseDate, format).getTime();
	    		date2 = convertStringDateToCalendar(testDate, format).getTime();
	    	} catch (NullPointerException e) {
	    		throw new ParseException("DateUtil.compareDates(String, String, String): " +
	    				"dates do not match format supplied.", 0);
	    	}
	    	
	    	return date1.compareTo(date2);
    	}
    	    	
    }
    
}
