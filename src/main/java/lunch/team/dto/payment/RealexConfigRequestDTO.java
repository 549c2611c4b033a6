/*
 * Collects six text values for a configuration request and turns itself into JSON through
 * serialize. Objects come from the six-argument constructor, or from the empty one followed by
 * setters. serialize can be called at any point and reflects whatever is set at that moment.
 */
package lunch.team.dto.payment;

import com.google.gson.Gson;

import java.io.Serializable;

public class RealexConfigRequestDTO implements Serializable {

    private String idCampaign;
    private String idBusinessRestaurant;
    private String idOrder;
    private String currency;
    private String amount;
    private String payObjectType;

    /**
     * Gson writes every non-transient field under its Java field name, payObjectType included. By
     * default it omits fields that are null, so a partly filled object yields a shorter JSON
     * object. A new Gson is built on each call, so calls share no state.
     */
    public String serialize() {
        Gson gson = new Gson();
        return gson.toJson(this);
    }

    public RealexConfigRequestDTO(String idCampaign, String idBusinessRestaurant, String idOrder, String currency,
                                  String amount, String payObjectType) {
        this.idCampaign = idCampaign;
        this.idBusinessRestaurant = idBusinessRestaurant;
        this.idOrder = idOrder;
        this.currency = currency;
        this.amount = amount;
        this.payObjectType=payObjectType;
    }

    public RealexConfigRequestDTO() {
    }

    public String getPayObjectType() {
        return payObjectType;
    }

    public void setPayObjectType(String payObjectType) {
        this.payObjectType = payObjectType;
    }

    public String getIdCampaign() {
        return idCampaign;
    }

    public void setIdCampaign(String idCampaign) {
        this.idCampaign = idCampaign;
    }

    public String getIdBusinessRestaurant() {
        return idBusinessRestaurant;
    }

    public void setIdBusinessRestaurant(String idBusinessRestaurant) {
        this.idBusinessRestaurant = idBusinessRestaurant;
    }

    public String getIdOrder() {
        return idOrder;
    }

    public void setIdOrder(String idOrder) {
        this.idOrder = idOrder;
    }

    public String getCurrency() {
        return currency;
    }

    public void setCurrency(String currency) {
        this.currency = currency;
    }

    public String getAmount() {
        return amount;
    }

    public void setAmount(String amount) {
        this.amount = amount;
    }

    @Override
    public String toString() {
        // Leaves out payObjectType, so this text shows one field fewer than serialize writes.
        return "RealexConfigRequestDTO{" +
                "idCampaign='" + idCampaign + '\'' +
                ", idBusinessRestaurant='" + idBusinessRestaurant + '\'' +
                ", idOrder='" + idOrder + '\'' +
                ", currency='" + currency + '\'' +
                ", amount='" + amount + '\'' +
                '}';
    }
}
