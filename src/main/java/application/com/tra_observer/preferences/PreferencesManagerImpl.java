/*
 * Implements the session store over one SharedPreferences instance. Profile and config objects go
 * through Gson into JSON strings, while flags, login fields and counts are stored as plain values.
 * Every write uses apply, which updates the in-memory map at once and writes to disk in the
 * background, so a read right after a save sees the new value. The profile getters re-read and
 * re-parse the stored JSON on every call. Chart data lives under keys that the caller supplies.
 */
package application.com.tra_observer.preferences;

import android.content.SharedPreferences;

import application.com.tra_observer.api.model.charts.ChartsRequest;

import com.google.gson.Gson;

/**
 * Keeps the models as JSON and the single values as plain entries of the "preferences" file.
 */
public class PreferencesManagerImpl implements PreferencesManager {

    /**
     * These keys are fixed. The chart methods use caller keys instead, and those must not equal
     * any of these, or they would overwrite that entry.
     */
    private static final String PROFILE_DATA = "profile_data";
    private static final String CONFIG_DATA = "config_data";
    private static final String REMEMBER_USER = "remember_user";
    private static final String USER_LOGIN = "user_login";
    private static final String USER_PASSWORD = "user_password";
    private static final String UNRESOLVED_DIALOG = "unresolved_dialog";
    private static final String ASSIGNED_INSPECTION_DIALOG = "assigned_inspection_dialog";
    private static final String TOTAL_COUNT = "total_count";

    private final SharedPreferences preferences;
    /**
     * Gson is thread-safe, so one instance serves every call.
     */
    private final Gson gson = new Gson();

    public PreferencesManagerImpl(SharedPreferences preferences) {
        this.preferences = preferences;
    }

    @Override
    public void saveProfileData(UserPreferencesModel profileData) {
        preferences.edit().putString(PROFILE_DATA, gson.toJson(profileData)).apply();
    }

    @Override
    public UserPreferencesModel getProfileData() {
        // With nothing stored, getString gives null and Gson's fromJson returns null for a null
        // string. The fallback below then yields a model with all fields at their defaults: null
        // strings, userId 0 and false flags.
        UserPreferencesModel profileData =
                gson.fromJson(preferences.getString(PROFILE_DATA, null), UserPreferencesModel.class);
        return profileData != null ? profileData : new UserPreferencesModel();
    }

    /**
     * Drops the profile and config; the dialogs show again after the next login.
     */
    @Override
    public void clearProfileData() {
        // All four removals share one editor and one apply, so they take effect together. The
        // remember flag, the login and the password stay.
        preferences.edit()
                .remove(PROFILE_DATA)
                .remove(CONFIG_DATA)
                .remove(UNRESOLVED_DIALOG)
                .remove(ASSIGNED_INSPECTION_DIALOG)
                .apply();
    }

    @Override
    public String getAccessToken() {
        // Parses the whole profile to get one field. With no profile stored, the result is null.
        return getProfileData().accessToken;
    }

    @Override
    public int loadUserId() {
        // Returns 0 when no profile is stored, since the empty model's int defaults to 0.
        return getProfileData().userId;
    }

    @Override
    public String loadUserName() {
        return getProfileData().userName;
    }

    @Override
    public Integer loadClientId() {
        // This is an Integer, so unlike loadUserId it can be null when no profile or no client id
        // is stored.
        return getProfileData().clientId;
    }

    @Override
    public String loadClientUuid() {
        return getProfileData().clientUuid;
    }

    @Override
    public String loadRoles() {
        return getProfileData().roles;
    }

    @Override
    public boolean isWorkOrderEnabled() {
        // Comes from the stored profile, and is false when none is stored.
        return getProfileData().workOrderEnabled;
    }

    @Override
    public void saveConfigData(ConfigPreferencesModel configData) {
        preferences.edit().putString(CONFIG_DATA, gson.toJson(configData)).apply();
    }

    @Override
    public boolean isContactInResponsible() {
        ConfigPreferencesModel configData =
                gson.fromJson(preferences.getString(CONFIG_DATA, null), ConfigPreferencesModel.class);
        // False when no config is stored, for example after clearProfileData.
        return configData != null && configData.isContactInResponsible;
    }

    @Override
    public void saveRememberUserFlag(boolean remember) {
        preferences.edit().putBoolean(REMEMBER_USER, remember).apply();
    }

    @Override
    public boolean getRememberUserFlag() {
        // Stays false until saveRememberUserFlag(true) is called.
        return preferences.getBoolean(REMEMBER_USER, false);
    }

    @Override
    public void saveUserLogin(String login) {
        preferences.edit().putString(USER_LOGIN, login).apply();
    }

    @Override
    public String getUserLogin() {
        // Never null: saving null removes the entry, and a missing entry reads as an empty string.
        return preferences.getString(USER_LOGIN, "");
    }

    @Override
    public void saveUserPassword(String password) {
        preferences.edit().putString(USER_PASSWORD, password).apply();
    }

    @Override
    public String getUserPassword() {
        // Uses the same empty-string default as the login.
        return preferences.getString(USER_PASSWORD, "");
    }

    @Override
    public void saveUnresolvedDialogFlag(boolean show) {
        preferences.edit().putBoolean(UNRESOLVED_DIALOG, show).apply();
    }

    @Override
    public boolean getUnresolvedDialogFlag() {
        // Defaults to true, so the flag reads true on first use and again after clearProfileData
        // removes the entry.
        return preferences.getBoolean(UNRESOLVED_DIALOG, true);
    }

    @Override
    public void saveAssignedInspectionDialogFlag(boolean show) {
        preferences.edit().putBoolean(ASSIGNED_INSPECTION_DIALOG, show).apply();
    }

    @Override
    public boolean getAssignedInspectionDialogFlag() {
        // Has the same true default, and the same reset through clearProfileData, as the
        // unresolved dialog flag.
        return preferences.getBoolean(ASSIGNED_INSPECTION_DIALOG, true);
    }

    @Override
    public void saveTotalCount(int totalCount) {
        preferences.edit().putInt(TOTAL_COUNT, totalCount).apply();
    }

    @Override
    public void saveHospitalForChartRequest(String key, int hospitalId) {
        // Stored as a bare int under the caller's key, so this key and the one given to
        // saveChartRequestData must differ: one holds an int, the other a string.
        preferences.edit().putInt(key, hospitalId).apply();
    }

    @Override
    public int getHospitalForChartRequest(String key) {
        // Returns 0 when the key is missing. Reading a key that holds the JSON string would throw
        // ClassCastException.
        return preferences.getInt(key, 0);
    }

    @Override
    public void saveChartRequestData(String key, ChartsRequest request) {
        preferences.edit().putString(key, gson.toJson(request)).apply();
    }

    @Override
    public ChartsRequest getChartRequestData(String key) {
        // Nothing stored yet means an unfiltered request, never null: the charts read it at once.
        String json = preferences.getString(key, null);
        return json == null ? new ChartsRequest() : gson.fromJson(json, ChartsRequest.class);
    }
}
