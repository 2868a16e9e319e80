package application.com.tra_observer.util;

import application.com.tra_observer.constants.Constants;

import java.util.ArrayList;
import java.util.List;

/**
 * General purpose helpers.
 */

public class Utils {

	// parses a bracketed, comma separated list of role indexes, e.g. "[0, 2]".
	public static List<Constants.UserRoles> getRolesFromString(String rolesStr) {
		rolesStr = rolesStr.replaceAll(" ", "");
		int length = rolesStr.length();
		List<Constants.UserRoles> roles = new ArrayList<>();

		// Strips the outer brackets after removing spaces, e.g. "[0, 2]" becomes "0,2"; a
		// non-number or an index beyond the enum range throws, and "[]" throws as well.
		String[] rolesArray = rolesStr.substring(1, length - 1).split(",");

		for (String role : rolesArray) {
			roles.add(Constants.UserRoles.values()[Integer.valueOf(role)]);
		}

		return roles;
	}
}
