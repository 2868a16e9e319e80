/*
 * Builds a list item title from a finding's building name and creation time. The time is parsed as
 * UTC and shown in the default zone on a 12-hour clock.
 */
package application.com.tra_observer.util;

import application.com.tra_observer.api.model.unresolvedfindings.response.UnresolvedDataResponse;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;
import java.util.TimeZone;

/**
 * A helper that offer some functionality to work with the unresolved findings list.
 */

public class UnresolvedFindingsUtils {

	private static SimpleDateFormat dueDateFormat = new SimpleDateFormat("MM/dd/yyyy hh:mm a", Locale.getDefault());
	private static SimpleDateFormat apiDateFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.getDefault());

	public static String getTitleForItem(UnresolvedDataResponse response) {
		String apiDateTime = null;
		try {
			String date = response.createdTime;

			apiDateFormat.setTimeZone(TimeZone.getTimeZone("UTC"));
			// The T is swapped for a space to fit the pattern, so 14:30:00 UTC shows as 04:30 PM
			// in a UTC+2 zone.
			Date parsedDate = apiDateFormat.parse(date.replace("T", " "));
			dueDateFormat.setTimeZone(TimeZone.getDefault());
			apiDateTime = dueDateFormat.format(parsedDate);
		} catch (ParseException e) {
			e.printStackTrace();
		}

		// If parsing failed, apiDateTime is still null and the title ends in "null".
		return response.building.getName() +" - " + apiDateTime;
	}
}
