/*
 * Plain enum listing eight note fields; it carries no values, only names and order.
 */
package application.com.tra_observer.constants;

/**
 * The negative note fields that can be made required.
 */
public enum RequiredFieldsNames {
    DESCRIPTION,
    LOCATION,
    ACTION_REQUIRED,
    ACTION_TAKEN,
    RISK_LEVEL,
    ASSIGNED_TO,
    CORRECTED_BY,
    PHOTO_ATTACHMENTS
}
