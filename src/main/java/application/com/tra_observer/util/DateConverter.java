/*
 * Converts dates between the API's string formats and the formats shown on screen. All methods
 * share static SimpleDateFormat instances, and most set a formatter's time zone right before using
 * it. API strings are parsed as UTC, and display strings are formatted in the device's default
 * zone. On a parse failure the method prints and logs the error and returns null. The methods that
 * call replace throw NullPointerException on a null string before any parsing.
 */
package application.com.tra_observer.util;

import android.util.Log;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;
import java.util.TimeZone;

/**
 * This class is a helper that offer some functionality to work with dates on UI.
 */

public class DateConverter {

	private static SimpleDateFormat inputDateRange = new SimpleDateFormat("yyyy-MM-dd", Locale.getDefault());
	private static SimpleDateFormat timeSimpleFormat = new SimpleDateFormat("hh:mm a", Locale.getDefault());
	private static SimpleDateFormat dueDateFormat = new SimpleDateFormat("MM/dd/yyyy", Locale.getDefault());
	private static SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyy-MM-dd hh:mm a", Locale.getDefault());
	/**
	 * The 24-hour clock, as the API sends it; incoming strings are read as UTC.
	 */
	private static SimpleDateFormat apiDateFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.getDefault());
	/**
	 * ISO style with milliseconds and a literal Z; Locale.US keeps the output from varying with
	 * the device locale.
	 */
	private static SimpleDateFormat apiDateFormatUTC = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss.SSS'Z'", Locale.US);
	private static SimpleDateFormat photoDateFormatUTC = new SimpleDateFormat("yyyyMMdd'T'HHmmssSSS'Z'", Locale.getDefault());

	// gets the current date as an API date string.
	public static String getCurrentApiDate() {
		// Formats the current time in UTC, so 16:30 local time in a UTC+2 zone becomes
		// T14:30:00.000Z.
		return convertToAPIFormat(Calendar.getInstance().getTime());
	}

	// parses a date from an API date string.
	public static Date getDateFromStr(String dateStr) {
		Date date = null;

		try {
			apiDateFormatUTC.setTimeZone(TimeZone.getTimeZone("UTC"));
			date = apiDateFormatUTC.parse(dateStr);
		} catch (ParseException e) {
			e.printStackTrace();
		}

		return date;
	}

	public static String convertToPhotoFormat(Date date) {
		// The Z is literal text; the digits are in the device's default zone.
		photoDateFormatUTC.setTimeZone(TimeZone.getDefault());
		return photoDateFormatUTC.format(date);
	}

	// gets date from string, specific case for API data model.
	public static Date getSimpleDateFromStr(String dateStr) {
		Date date = null;

		try {
			// Reads a 12-hour string ending in 02:30 PM as 14:30 UTC.
			simpleDateFormat.setTimeZone(TimeZone.getTimeZone("UTC"));
			date = simpleDateFormat.parse(dateStr);
		} catch (ParseException e) {
			e.printStackTrace();
		}

		return date;
	}

	// converts an API date string to the local simple date format.
	public static String getSimpleDateString(String apiDate) {
		String apiDateTime = null;
		try {
			apiDateFormat.setTimeZone(TimeZone.getTimeZone("UTC"));
			// Replacing T lets an ISO string fit the space-separated pattern. Parsing stops after
			// the seconds, so trailing milliseconds or a Z are ignored. For example, 14:30:00 UTC
			// becomes 04:30 PM in a UTC+2 zone.
			Date parsedDate = apiDateFormat.parse(apiDate.replace("T", " "));
			simpleDateFormat.setTimeZone(TimeZone.getDefault());
			apiDateTime = simpleDateFormat.format(parsedDate);
		} catch (ParseException e) {
			e.printStackTrace();
			Log.d("construct_secure", "Data parse exception " + e.getMessage());
		}
		return apiDateTime;
	}

	// parses the data for input range format.
	public static Date getInputDateRange(String date) {

		Date r_date = null;
		try {
			// No zone is set here, so this parses in the formatter's current zone. That is the
			// default zone until another method sets it to UTC, and UTC after that.
			r_date = inputDateRange.parse(date);
		} catch (ParseException e) {
			e.printStackTrace();
			Log.d("construct_secure", "Data parse exception " + e.getMessage());
		}

		return r_date;
	}

	public static String getTimeSimpleFormatFromString(String apiDate) {
		String apiTime = null;
		try {
			apiDateFormat.setTimeZone(TimeZone.getTimeZone("UTC"));
			Date parsedDate = apiDateFormat.parse(apiDate.replace("T", " "));
			timeSimpleFormat.setTimeZone(TimeZone.getDefault());
			apiTime = timeSimpleFormat.format(parsedDate);
		} catch (ParseException e) {
			e.printStackTrace();
			Log.d("construct_secure", "Data parse exception " + e.getMessage());
		}
		return apiTime;
	}

	// converts local date to input format.
	public static String convertToInputDateRangeFormat(Date date) {
		inputDateRange.setTimeZone(TimeZone.getTimeZone("UTC"));
		return inputDateRange.format(date);
	}

	public static String convertToInputDateRangeFormat(String date) {
		Date fromDate = null;

		try {
			// Parsing and reformatting normalizes the string; a one-digit month or day comes back
			// padded to two digits.
			inputDateRange.setTimeZone(TimeZone.getTimeZone("UTC"));
			fromDate = inputDateRange.parse(date);

			return convertToInputDateRangeFormat(fromDate);
		} catch (ParseException e) {
			e.printStackTrace();
			Log.d("construct_secure", "Data parse exception " + e.getMessage());
		}

		return null;
	}

	public static String getInputDateRangeFormat(String fromDate) {

		Date localDate = null;
		try {
			apiDateFormat.setTimeZone(TimeZone.getTimeZone("UTC"));
			fromDate = fromDate.replace("T", " ");
			// The result is the UTC day, so 23:30 UTC gives that day even where local time is
			// already past midnight.
			localDate = apiDateFormat.parse(fromDate);
			return convertToInputDateRangeFormat(localDate);
		} catch (ParseException e) {
			e.printStackTrace();
			Log.d("construct_secure", "Data parse exception " + e.getMessage());
		}

		return null;
	}

	// converts date to API data format.
	public static String convertToAPIFormat(Date date) {
		apiDateFormatUTC.setTimeZone(TimeZone.getTimeZone("UTC"));
		return apiDateFormatUTC.format(date);
	}

	public static String convertToAPIFormat(String date) {
		try {
			inputDateRange.setTimeZone(TimeZone.getTimeZone("UTC"));
			// The day is read as UTC midnight, so the result ends in T00:00:00.000Z.
			Date newDate = inputDateRange.parse(date);

			return convertToAPIFormat(newDate);
		} catch (ParseException e) {
			e.printStackTrace();
			Log.d("construct_secure", "Data parse exception " + e.getMessage());
		}
		return null;
	}

	public static String convertToSimpleFormat(Date deadline_date) {
		// No zone is set here, so the result uses whatever zone this shared formatter was last
		// given. That is UTC after getSimpleDateFromStr and the default zone after
		// getSimpleDateString.
		return simpleDateFormat.format(deadline_date);
	}

	public static String convertToTimeSimpleFormat(Date deadline_date) {
		// Same for the time formatter, which only getTimeSimpleFormatFromString sets, always to
		// the default zone.
		return timeSimpleFormat.format(deadline_date);
	}

	// gets due date in string.
	public static String getDueDateString(String apiDate) {
		String dueDate = null;
		try {
			apiDateFormat.setTimeZone(TimeZone.getTimeZone("UTC"));
			// Same UTC parse as getSimpleDateString, shown as month/day/year in the default zone.
			Date parsedDate = apiDateFormat.parse(apiDate.replace("T", " "));
			dueDateFormat.setTimeZone(TimeZone.getDefault());
			dueDate = dueDateFormat.format(parsedDate);
		} catch (ParseException e) {
			e.printStackTrace();
			Log.d("construct_secure", "Data parse exception " + e.getMessage());
		}
		return dueDate;
	}
}
