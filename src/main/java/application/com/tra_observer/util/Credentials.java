/*
 * Holds a fixed username and password in static fields and hands them out through static getters;
 * nothing in this class changes them.
 */
package application.com.tra_observer.util;

/**
 * A helper that handles some credentials.
 */

public class Credentials {

	private static String username = "YOUR_USERNAME";
	private static String password = "YOUR_PASSWORD";

	public static String getUsername() {
		return username;
	}

	public static String getPassword() {
		return password;
	}
}
