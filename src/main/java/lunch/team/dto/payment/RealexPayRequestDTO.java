/*
 * Holds seven text values for a payment request, among them a payment reference, and converts them
 * to JSON through serialize. It is filled either by the seven-argument constructor or by the empty
 * constructor plus setters. It declares no equals or hashCode, so two instances compare by
 * identity.
 */
package lunch.team.dto.payment;

import com.google.gson.Gson;

import java.io.Serializable;

public class RealexPayRequestDTO implements Serializable {

    /**
     * Explicit stream version for Java serialization; instances written under one value cannot be
     * read back by a class declaring another.
     */
    private static final long serialVersionUID = 1L;

    private String idOrder;

    private String idBusinessRestaurant;

    private String currency;

    private String amount;

    private String paymentReference;

    private String payObjectType;

    private String idCampaign;

    public RealexPayRequestDTO() {
    }

    /**
     * All seven parameters are Strings, so a positional mix-up compiles without error. The order
     * here, with idCampaign last, differs from the order toString prints.
     */
    public RealexPayRequestDTO(String idOrder, String idBusinessRestaurant, String currency, String amount,
                               String paymentReference, String payObjectType, String idCampaign) {
        this.idOrder = idOrder;
        this.idBusinessRestaurant = idBusinessRestaurant;
        this.currency = currency;
        this.amount = amount;
        this.paymentReference = paymentReference;
        this.payObjectType = payObjectType;
        this.idCampaign = idCampaign;
    }

    public String getPayObjectType() {
        return payObjectType;
    }

    public void setPayObjectType(String payObjectType) {
        this.payObjectType = payObjectType;
    }

    /**
     * Uses Gson's defaults: keys are the Java field names and null fields are left out. An unset
     * paymentReference therefore simply does not appear in the output.
     */
    public String serialize() {
        Gson gson = new Gson();
        return gson.toJson(this);
    }

    public String getIdOrder() {
        return idOrder;
    }

    public void setIdOrder(String idOrder) {
        this.idOrder = idOrder;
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

    public String getPaymentReference() {
        return paymentReference;
    }

    public void setPaymentReference(String paymentReference) {
        this.paymentReference = paymentReference;
    }

    @Override
    public String toString() {
        // Omits payObjectType, which serialize does include.
        return "RealexPayRequestDTO{" +
                "idOrder='" + idOrder + '\'' +
                ", idCampaign='" + idCampaign + '\'' +
                ", idBusinessRestaurant='" + idBusinessRestaurant + '\'' +
                ", currency='" + currency + '\'' +
                ", amount='" + amount + '\'' +
                ", paymentReference='" + paymentReference + '\'' +
                '}';
    }
}
