/*
 * Plain fields that PreferencesManagerImpl turns into JSON on save and back into an object on
 * read. A missing profile reads as a fresh instance with null strings, zero and false.
 */
package application.com.tra_observer.preferences;

import java.util.List;

/**
 * The signed-in user's profile as it is stored after login.
 */
public class UserPreferencesModel {

    public String accessToken;

    public int userId;

    public String userName;

    public Integer clientId;

    public String clientUuid;

    public boolean isRelatedClient;

    public String roles;

    public boolean workOrderEnabled;

    public List<String> cannotEditInspectionsAfter24Hours;
}
