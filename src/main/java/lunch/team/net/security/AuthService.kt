/*
 * Builds Authorization header values: Basic credentials from a given or stored login, or the
 * stored user token.
 */
package lunch.team.net.security

import lunch.team.dao.SharedPreferenceDAO
import lunch.team.dto.LoginDTO
import okhttp3.Credentials

class AuthService {

    companion object {

        fun basicCredentials(user: String, password: String) : String {
            // OkHttp Base64-encodes user:password behind a Basic prefix, so (a, b) gives Basic
            // YTpi.
            return Credentials.basic(user, password)
        }

        fun basicCredentials(sharedPreference: SharedPreferenceDAO): String {
            val user = sharedPreference.getUser()
            return Credentials.basic(user.username, user.password)
        }

        fun tokenCredentials(sharedPreference: SharedPreferenceDAO): String {
            return sharedPreference.getUser().token
        }
    }

}
