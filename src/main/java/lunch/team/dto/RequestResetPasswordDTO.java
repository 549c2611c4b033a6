package lunch.team.dto;

import java.io.Serializable;

/**
 * The e-mail to send a reset-password link to.
 */
public class RequestResetPasswordDTO implements Serializable {

    private static final long serialVersionUID = 1L;

    private String email;

    public RequestResetPasswordDTO(String email) {
        this.email = email;
    }
}
