/*
 * Holds two boolean flags that PreferencesManagerImpl stores and reads as JSON.
 */
package application.com.tra_observer.preferences;

/**
 * The flags of the client configuration that are kept after login.
 */
public class ConfigPreferencesModel {

    public boolean isContactInResponsible;

    public boolean isWorkOrderFeatureAvailable;
}
