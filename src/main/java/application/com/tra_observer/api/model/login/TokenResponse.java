/*
 * Gson-mapped token reply that binds the snake_case keys and the dotted ".issued" and ".expires"
 * keys to public fields. Both timestamps stay raw strings, and expiresIn is a nullable Integer
 * that is null when the key is absent.
 */
package application.com.tra_observer.api.model.login;

import com.google.gson.annotations.SerializedName;

public class TokenResponse {
    @SerializedName("access_token")
    public String accessToken;

    @SerializedName("token_type")
    public String tokenType;

    @SerializedName("expires_in")
    public Integer expiresIn;

    @SerializedName(".issued")
    public String issued;

    @SerializedName(".expires")
    public String expires;
}
