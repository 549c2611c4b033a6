package lunch.team.dto;

import com.google.gson.Gson;

import java.io.Serializable;

/**
 * One delivery address of the user's company. forCollection marks a pick-up point.
 */
public class BusinessDeliveryAddressDTO implements Serializable {

    private static final long serialVersionUID = 1L;

    private Long idBusinessAddress;

    private String street;

    private String streetNo;

    private String postalCode;

    private String city;

    private String country;

    private Boolean forCollection;

    public String serialize() {
        return new Gson().toJson(this);
    }

    /**
     * Returns a new object read from the JSON; null for null input.
     */
    public BusinessDeliveryAddressDTO deserialize(String json) {
        return new Gson().fromJson(json, BusinessDeliveryAddressDTO.class);
    }

    public Long getIdBusinessAddress() {
        return idBusinessAddress;
    }

    public String getStreet() {
        return street;
    }

    public String getStreetNo() {
        return streetNo;
    }

    public String getPostalCode() {
        return postalCode;
    }

    public String getCity() {
        return city;
    }

    public String getCountry() {
        return country;
    }

    public Boolean getForCollection() {
        return forCollection;
    }
}
