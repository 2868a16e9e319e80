/*
 * Plain enum with two constants and no fields or server mapping.
 */
package application.com.tra_observer.constants;

/**
 * Kind of data taken from a contact on the device.
 */
public enum LocalContactType {
    PHONE_CONTACT,
    EMAIL_CONTACT
}
