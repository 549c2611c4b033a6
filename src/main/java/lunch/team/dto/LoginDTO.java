/*
 * Holds the signed-in user's session: name, credentials, token, currency and business. Only
 * password, e-mail, token and currency have setters. The test fills the other fields by reading a
 * JSON object with Gson, and the settings screen later shows those names. Every field is a
 * reference type, so any key absent from the JSON leaves its field null.
 */
package lunch.team.dto;

import java.io.Serializable;

/**
 * The signed-in user as the login call returns it, stored with the password and e-mail typed at
 * sign-in.
 */
public class LoginDTO implements Serializable {

    /**
     * Kept at 1L: Java serialization rejects a stored object whose UID differs from the class's.
     */
    private static final long serialVersionUID = 1L;

    private String username;

    private String password;

    private String email;

    private String token;

    private String currency;

    /**
     * A Long rather than a long, so it reads as null, not 0, when the JSON lacks it.
     */
    private Long idBusiness;

    private String firstName;

    private String lastName;

    private String businessName;

    public String getUsername() {
        return username;
    }

    public String getPassword() {
        return password;
    }

    public void setPassword(String password) {
        this.password = password;
    }

    public String getEmail() {
        return email;
    }

    public void setEmail(String email) {
        this.email = email;
    }

    public String getToken() {
        return token;
    }

    public void setToken(String token) {
        this.token = token;
    }

    public String getCurrency() {
        return currency;
    }

    public void setCurrency(String currency) {
        this.currency = currency;
    }

    public Long getIdBusiness() {
        return idBusiness;
    }

    public String getFirstName() {
        return firstName;
    }

    public String getLastName() {
        return lastName;
    }

    public String getBusinessName() {
        return businessName;
    }
}
