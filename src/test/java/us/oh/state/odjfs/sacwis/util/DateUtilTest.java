/*
 * Checks DateUtil conversions between strings, calendars, SQL dates and timestamps, as well as
 * comparisons and date arithmetic, including the formats used when a pattern is null.
 */
package us.oh.state.odjfs.sacwis.util;

import static org.junit.Assert.*;

import java.sql.Date;
import java.sql.Timestamp;
import java.text.ParseException;
import java.util.Calendar;
import java.util.Locale;

import org.junit.Test;

public class DateUtilTest {

	@Test
	public void convertsAndCompares() throws Exception {
		Calendar cal = DateUtil.convertStringDateToCalendar("02/28/2024", "MM/dd/yyyy");
		assertEquals("2024-02-28", DateUtil.formatDateTime(cal, "yyyy-MM-dd"));
		// A blank string gives null rather than a parse error.
		assertNull(DateUtil.convertStringDateToCalendar("  ", "MM/dd/yyyy"));
		Date sqlDate = DateUtil.convertCalendarToSqlDate(cal);
		assertEquals("28.02.2024", DateUtil.convertSqlDateToString(sqlDate, "dd.MM.yyyy", null));
		assertTrue(DateUtil.areDatesEqual(cal, DateUtil.sqlDateToCal(sqlDate)));
		assertFalse(DateUtil.areDatesEqual(cal, null));
		// Two days after 28 February 2024 is 1 March, because 2024 is a leap year with a 29th.
		java.util.Date later = DateUtil.addDate(cal.getTime(), Calendar.DAY_OF_MONTH, 2);
		assertEquals("2024-03-01", DateUtil.formatDateTime(DateUtil.sqlDateToCal(new Date(later.getTime())), "yyyy-MM-dd"));
		// With a null pattern, MM/dd/yyyy strings are parsed.
		assertTrue(DateUtil.compareDates("01/01/2024", "01/02/2024", null) < 0);
		assertEquals(0, DateUtil.compareDates("2024-01-01", "2024-01-01", "yyyy-MM-dd"));
	}

	@Test
	public void timestampsKeepTheirTimeOnA24HourClock() {
		Timestamp stamp = Timestamp.valueOf("2024-03-05 09:15:30.250");
		assertEquals("30.250", DateUtil.formatDateTime(DateUtil.convertTimestampToCalendar(stamp), "ss.SSS"));
		// The day of 23:59:59.600 is kept; the fraction does not roll it into the next day.
		assertEquals("2024-03-05", DateUtil.convertTimestampToSqlDate(Timestamp.valueOf("2024-03-05 23:59:59.600")).toString());
		assertEquals("2024-03-05 12:30", DateUtil.convertTimestampToStringDate(Timestamp.valueOf("2024-03-05 12:30:00"), "yyyy-MM-dd HH:mm"));
		Locale locale = Locale.getDefault();
		// HH must still render 12:30 on a 24-hour clock under a German default locale.
		Locale.setDefault(Locale.GERMANY);
		try {
			assertEquals("2024-03-05 12:30", DateUtil.convertTimestampToStringDate(Timestamp.valueOf("2024-03-05 12:30:00"), "yyyy-MM-dd HH:mm"));
		} finally {
			// The JVM-wide default locale is restored so later tests see the original.
			Locale.setDefault(locale);
		}
		Calendar afternoon = DateUtil.convertStringTimestampToCalendar("2024-03-05 15:20:30");
		// A null pattern gives the yyyy-MM-dd-HH.mm.ss form with a six-digit fraction, and hour 15
		// stays 15.
		assertEquals("2024-03-05-15.20.30.000000", DateUtil.formatDateTime(afternoon, null));
	}

	@Test(expected = ParseException.class)
	public void blankDateDoesNotCompare() throws Exception {
		// Unlike the string-to-calendar conversion, which returns null for blank input,
		// compareDates throws ParseException on a blank date.
		DateUtil.compareDates(" ", "01/02/2024", null);
	}
}
