/*
 * Reads the device contacts provider. loadDeviceContacts walks every contact and runs one more
 * query per contact for a phone number or an e-mail, depending on the type. It keeps only contacts
 * that have both a display name and that data. pickDeviceContactData reads a single column from
 * the contact URI returned in a picker result intent.
 */
package application.com.tra_observer.util;

import android.content.ContentResolver;
import android.content.Intent;
import android.database.Cursor;
import android.net.Uri;
import android.provider.ContactsContract;

import application.com.tra_observer.constants.LocalContactType;
import application.com.tra_observer.ui.fragment.reports.models.LocalContact;

import java.util.ArrayList;
import java.util.List;

/**
 * This class is a helper which allows getting contact data.
 */

public class ContactsUtils {

	private static final Uri CONTENT_URI = ContactsContract.Contacts.CONTENT_URI;
	private static final String ID = ContactsContract.Contacts._ID;
	private static final String DISPLAY_NAME = ContactsContract.Contacts.DISPLAY_NAME;
	private static final String HAS_PHONE_NUMBER = ContactsContract.Contacts.HAS_PHONE_NUMBER;
	public static final Uri PHONE_CONTENT_URI = ContactsContract.CommonDataKinds.Phone.CONTENT_URI;
	private static final String PHONE_CONTACT_ID = ContactsContract.CommonDataKinds.Phone.CONTACT_ID;
	private static final String EMAIL_CONTACT_ID = ContactsContract.CommonDataKinds.Email.CONTACT_ID;
	public static final Uri EMAIL_CONTENT_URI =  ContactsContract.CommonDataKinds.Email.CONTENT_URI;
	private static final String EMAIL = ContactsContract.CommonDataKinds.Email.DATA;
	private static final String NUMBER = ContactsContract.CommonDataKinds.Phone.NUMBER;

	/**
	 * Gets contact information.
	 * @param contentResolver Application content resolver.
	 * @param type Actual type to be loaded.
 	 * @return List of local contacts.
	 */
	@SuppressWarnings("all")
	public static List<LocalContact> loadDeviceContacts(ContentResolver contentResolver, LocalContactType type){
		List<LocalContact> contacts = new ArrayList<>();
		Cursor cursor = contentResolver.query(CONTENT_URI, null, null, null, null);

		// A null or empty cursor skips the loop and gives an empty list.
		if ((cursor != null ? cursor.getCount() : 0) > 0) {
			while (cursor != null && cursor.moveToNext()) {

				String rawId = cursor.getString(
						cursor.getColumnIndex(ID));

				String fullName = cursor.getString(
						cursor.getColumnIndex(DISPLAY_NAME));

				String otherData = null;
				// Types other than these two leave otherData null, so no contacts are added for
				// them.
				switch (type) {
					case PHONE_CONTACT:
						// The main cursor is passed because the has-phone-number flag is read from
						// its current row.
						otherData = readPhoneNumber(contentResolver, cursor, rawId);
						break;
					case EMAIL_CONTACT:
						otherData = readEmail(contentResolver, rawId);
				}

				// Contacts missing a name or the requested data are dropped.
				if (otherData != null && fullName != null)
					contacts.add(new LocalContact(fullName, otherData));
			}
		}

		if (cursor != null)
			cursor.close();

		return contacts;
	}

	@SuppressWarnings("all")
	private static String readPhoneNumber(ContentResolver contentResolver, Cursor cursor, String rawId) {
		String tempPhone = null;
		// The phone table is queried only when the contact's flag says it has a number.
		if (cursor.getInt(cursor.getColumnIndex(HAS_PHONE_NUMBER)) > 0) {

			Cursor phoneCursor = contentResolver.query(
					PHONE_CONTENT_URI,
					null,
					PHONE_CONTACT_ID + " = ?",
					new String[]{rawId},
					null);

			// Only the first matching row is read, so a contact with several numbers gives just
			// one of them.
			if (phoneCursor != null && phoneCursor.moveToNext()) {
				tempPhone = phoneCursor.getString(phoneCursor.getColumnIndex(NUMBER));
			}

			if (phoneCursor != null)
				phoneCursor.close();
		}

		return tempPhone;
	}

	@SuppressWarnings("all")
	private static String readEmail(ContentResolver contentResolver, String rawId) {
		String tempEmail = null;
		// No has-email flag is checked, so this query runs for every contact.
		Cursor emailCursor = contentResolver.query(
				EMAIL_CONTENT_URI,
				null,
				EMAIL_CONTACT_ID + " = ?",
				new String[]{rawId},
				null
		);

		if (emailCursor != null && emailCursor.moveToNext())
			tempEmail = emailCursor.getString(emailCursor.getColumnIndex(EMAIL));

		if (emailCursor != null)
			emailCursor.close();

		return tempEmail;
	}

	/**
	 * Gets the picked contact's data: phone number or e-mail for those types, display name otherwise.
	 * @param contentResolver Application content resolver.
	 * @param data Result intent carrying the picked contact URI.
	 * @param type Type of data to read.
	 * @return Contact data, or an empty string when nothing was picked.
	 */
	@SuppressWarnings("all")
	public static String pickDeviceContactData(ContentResolver contentResolver, Intent data, LocalContactType type){
		String pickedContact = "";

		if (data != null && data.getData() != null) {
			// Types other than phone and e-mail read the display name.
			String pickedColumnName = DISPLAY_NAME;
			switch (type) {
				case PHONE_CONTACT:
					pickedColumnName = ContactsContract.CommonDataKinds.Phone.DATA1;
					break;

				case EMAIL_CONTACT:
					pickedColumnName = ContactsContract.CommonDataKinds.Email.DATA1;
					break;
			}

			// Reads the first row of the picked URI, so the chosen column must be present in what
			// that URI returns.
			Cursor cursor = contentResolver.query(data.getData(), null, null, null, null);
			cursor.moveToFirst();
			pickedContact = cursor.getString(cursor.getColumnIndex(pickedColumnName));
			cursor.close();
		}

		return pickedContact;
	}
}
