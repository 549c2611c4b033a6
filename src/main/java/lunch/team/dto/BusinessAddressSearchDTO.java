package lunch.team.dto;

import java.io.Serializable;

/**
 * Asks for the delivery addresses of the company the given e-mail belongs to.
 */
public class BusinessAddressSearchDTO implements Serializable {

    private static final long serialVersionUID = 1L;

    private String email;

    public BusinessAddressSearchDTO(String email) {
        this.email = email;
    }
}
