/*
 * Static helpers that produce authorization values: a Basic credential from a given username and
 * password, a Basic credential from the user read through SharedPreferenceDAO, or that user's
 * stored token returned unchanged.
 */
package lunch.team.net.security;

import lunch.team.dao.SharedPreferenceDAO;
import lunch.team.dto.LoginDTO;

import okhttp3.Credentials;

public class AuthenticationService {
    public static String basicCredentials(String user, String password) {
        return Credentials.basic(user, password);
    }

    /**
     * Reads the stored user on each call; a null result from getUser would throw
     * NullPointerException here.
     */
    public static String basicCredentials(SharedPreferenceDAO sharedPreferenceDAO) {
        LoginDTO loginDTO = sharedPreferenceDAO.getUser();
        return Credentials.basic(loginDTO.getUsername(), loginDTO.getPassword());
    }

    public static String tokenCredentials(SharedPreferenceDAO sharedPreferenceDAO) {
        LoginDTO loginDTO = sharedPreferenceDAO.getUser();
        return loginDTO.getToken();
    }
}
