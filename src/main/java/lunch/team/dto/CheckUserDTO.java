/*
 * Carries an email plus two flags saying whether that user is already registered and has a related
 * business. The constructor takes only the email, so both flags start false until set. equals,
 * hashCode and toString all use the three fields.
 */
package lunch.team.dto;

import java.io.Serializable;

public class CheckUserDTO  implements  Serializable{

    /**
     * A fixed serialVersionUID keeps serialized forms readable across compatible field changes.
     */
    private static final long serialVersionUID = -8854708161697631488L;

    private String email;

    private boolean userAlreadyRegistered;

    private boolean hasRelatedBusiness;

    public CheckUserDTO(String email){
        this.email = email;
    }

    public String getEmail() {
        return email;
    }

    public void setEmail(String email) {
        this.email = email;
    }

    public boolean isUserAlreadyRegistered() {
        return userAlreadyRegistered;
    }

    public void setUserAlreadyRegistered(boolean userAlreadyRegistered) {
        this.userAlreadyRegistered = userAlreadyRegistered;
    }

    public boolean isHasRelatedBusiness() {
        return hasRelatedBusiness;
    }

    public void setHasRelatedBusiness(boolean hasRelatedBusiness) {
        this.hasRelatedBusiness = hasRelatedBusiness;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;

        CheckUserDTO that = (CheckUserDTO) o;

        // The flags are compared first because primitive comparison is cheap; email is compared
        // null-safely last.
        if (userAlreadyRegistered != that.userAlreadyRegistered) return false;
        if (hasRelatedBusiness != that.hasRelatedBusiness) return false;
        return email != null ? email.equals(that.email) : that.email == null;
    }

    @Override
    public int hashCode() {
        // Each boolean counts as 1 or 0. With a null email and both flags true, the hash is
        // (0*31+1)*31+1 = 32.
        int result = email != null ? email.hashCode() : 0;
        result = 31 * result + (userAlreadyRegistered ? 1 : 0);
        result = 31 * result + (hasRelatedBusiness ? 1 : 0);
        return result;
    }

    @Override
    public String toString() {
        return "CheckUserDTO{" +
                "email='" + email + '\'' +
                ", userAlreadyRegistered=" + userAlreadyRegistered +
                ", hasRelatedBusiness=" + hasRelatedBusiness +
                '}';
    }
}
