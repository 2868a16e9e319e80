package application.com.tra_observer.util;

import java.util.Calendar;
import java.util.Date;
import java.util.GregorianCalendar;

/**
 * Helper which gets some time data.
 */

public class TimeHelper {

	// checks whether at least 24 hours have passed since the given date.
	public static boolean isAfter24Hours(String createDate) {

		// A string that cannot be parsed gives a null date, and setTime would then throw.
		Date date = DateConverter.getSimpleDateFromStr(createDate);
		Calendar calendar = new GregorianCalendar();
		calendar.setTime(date);
		calendar.add(Calendar.DAY_OF_YEAR, 1);

		// The result is true once exactly one day has passed, since the check is "not after".
		return !calendar.after(Calendar.getInstance());
	}
}
