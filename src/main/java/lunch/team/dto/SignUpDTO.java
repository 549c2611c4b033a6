/*
 * Collects sign-up details: business id, first and last names, email, mobile and phone numbers,
 * and an email-campaign opt-in. The constructor sets only the email, and setters fill the rest.
 * equals and hashCode both cover all seven fields and allow nulls, so an instance stays findable
 * as a hash key only while those fields are left unchanged.
 */
package lunch.team.dto;

import java.io.Serializable;

public class SignUpDTO implements Serializable {

    /**
     * A fixed version id keeps serialized instances readable as long as the fields stay
     * compatible.
     */
    private static final long serialVersionUID = 8556526012226726427L;

    /**
     * The field is boxed, so it may be null; equals compares it by value through Long.equals, not
     * by reference.
     */
    private Long idBusiness;

    private String firstName;

    private String lastName;

    private String userEmail;

    private String mobile;

    private String phone;

    /**
     * Starts as FALSE rather than null, but the setter accepts null, and equals and hashCode
     * handle that too.
     */
    private Boolean subscribeEmailCampaign = Boolean.FALSE;

    public SignUpDTO(String userEmail){
        this.userEmail = userEmail;
    }

    public Long getIdBusiness() {
        return idBusiness;
    }

    public void setIdBusiness(Long idBusiness) {
        this.idBusiness = idBusiness;
    }

    public String getFirstName() {
        return firstName;
    }

    public void setFirstName(String firstName) {
        this.firstName = firstName;
    }

    public String getLastName() {
        return lastName;
    }

    public void setLastName(String lastName) {
        this.lastName = lastName;
    }

    public String getUserEmail() {
        return userEmail;
    }

    public void setUserEmail(String userEmail) {
        this.userEmail = userEmail;
    }

    public String getMobile() {
        return mobile;
    }

    public void setMobile(String mobile) {
        this.mobile = mobile;
    }

    public String getPhone() {
        return phone;
    }

    public void setPhone(String phone) {
        this.phone = phone;
    }

    public Boolean getSubscribeEmailCampaign() {
        return subscribeEmailCampaign;
    }

    public void setSubscribeEmailCampaign(Boolean subscribeEmailCampaign) {
        this.subscribeEmailCampaign = subscribeEmailCampaign;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;

        SignUpDTO signUpDTO = (SignUpDTO) o;

        // Each field is compared null-safely: two nulls count as equal, and one null against a
        // value counts as different.
        if (idBusiness != null ? !idBusiness.equals(signUpDTO.idBusiness) : signUpDTO.idBusiness != null)
            return false;
        if (firstName != null ? !firstName.equals(signUpDTO.firstName) : signUpDTO.firstName != null) return false;
        if (lastName != null ? !lastName.equals(signUpDTO.lastName) : signUpDTO.lastName != null) return false;
        if (userEmail != null ? !userEmail.equals(signUpDTO.userEmail) : signUpDTO.userEmail != null) return false;
        if (mobile != null ? !mobile.equals(signUpDTO.mobile) : signUpDTO.mobile != null) return false;
        if (phone != null ? !phone.equals(signUpDTO.phone) : signUpDTO.phone != null) return false;
        return subscribeEmailCampaign != null ? subscribeEmailCampaign.equals(signUpDTO.subscribeEmailCampaign) : signUpDTO.subscribeEmailCampaign == null;
    }

    @Override
    public int hashCode() {
        // Chains a multiplier of 31 in field order, and a null field adds 0. With only userEmail
        // set, the hash is 29791 * userEmail.hashCode() + 1237, 1237 being Boolean.FALSE's hash;
        // int overflow wraps.
        int result = idBusiness != null ? idBusiness.hashCode() : 0;
        result = 31 * result + (firstName != null ? firstName.hashCode() : 0);
        result = 31 * result + (lastName != null ? lastName.hashCode() : 0);
        result = 31 * result + (userEmail != null ? userEmail.hashCode() : 0);
        result = 31 * result + (mobile != null ? mobile.hashCode() : 0);
        result = 31 * result + (phone != null ? phone.hashCode() : 0);
        result = 31 * result + (subscribeEmailCampaign != null ? subscribeEmailCampaign.hashCode() : 0);
        return result;
    }

    @Override
    public String toString() {
        // Prints every field, the email and phone numbers included.
        return "SignUpDTO{" +
                "idBusiness=" + idBusiness +
                ", firstName='" + firstName + '\'' +
                ", lastName='" + lastName + '\'' +
                ", userEmail='" + userEmail + '\'' +
                ", mobile='" + mobile + '\'' +
                ", phone='" + phone + '\'' +
                ", subscribeEmailCampaign=" + subscribeEmailCampaign +
                '}';
    }
}
