/*
 * Declares the store behind the login session. Save methods write, get and load methods read, and
 * clearProfileData drops the session data. PreferencesManagerImpl backs it with SharedPreferences,
 * so in the same process a read reflects the last save.
 */
package application.com.tra_observer.preferences;

import application.com.tra_observer.api.model.charts.ChartsRequest;

/**
 * Stored session data: token, profile, config, login fields, dialog flags and chart requests.
 */
public interface PreferencesManager {

    void saveProfileData(UserPreferencesModel profileData);

    UserPreferencesModel getProfileData();

    void clearProfileData();

    String getAccessToken();

    int loadUserId();

    String loadUserName();

    Integer loadClientId();

    String loadClientUuid();

    String loadRoles();

    boolean isWorkOrderEnabled();

    void saveConfigData(ConfigPreferencesModel configData);

    boolean isContactInResponsible();

    void saveRememberUserFlag(boolean remember);

    boolean getRememberUserFlag();

    void saveUserLogin(String login);

    String getUserLogin();

    void saveUserPassword(String password);

    String getUserPassword();

    void saveUnresolvedDialogFlag(boolean show);

    boolean getUnresolvedDialogFlag();

    void saveAssignedInspectionDialogFlag(boolean show);

    boolean getAssignedInspectionDialogFlag();

    void saveTotalCount(int totalCount);

    /**
     * The caller chooses key, so each chart screen can keep its own hospital and request.
     */
    void saveHospitalForChartRequest(String key, int hospitalId);

    int getHospitalForChartRequest(String key);

    void saveChartRequestData(String key, ChartsRequest request);

    ChartsRequest getChartRequestData(String key);
}
