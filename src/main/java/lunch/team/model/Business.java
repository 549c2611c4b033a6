/*
 * Holds one business's data as a mutable serializable bean: identifiers, name, status, payment and
 * collection settings stored as strings, a delivery tax, a currency, two Boolean flags, and lists
 * of opening hours and category types. Fields are set either through the all-fields constructor or
 * through plain getter and setter pairs. Nothing is derived or validated. toString renders every
 * field, including both lists.
 */
package lunch.team.model;

import java.io.Serializable;
import java.util.List;

public class Business implements Serializable {
    /**
     * Local identifier, kept separate from serverId; nothing here links or checks the two, so the
     * caller sets each one.
     */
    private Long id;
    private Long serverId;
    private String name;
    private String status;
    /**
     * The acceptance settings are free strings rather than Booleans; no parsing or validation
     * happens here, so whatever form the caller writes is returned unchanged.
     */
    private String acceptCC;
    private String acceptCash;
    private String acceptOnAccount;
    /**
     * Boxed Double, so it may be null; no range check or rounding is applied.
     */
    private Double taxDelivery;
    private String forCollection;
    private String currency;
    /**
     * Boxed Booleans start as null, not false, after the no-arg constructor; callers that unbox
     * them must handle null.
     */
    private Boolean isCorporate;
    private Boolean platter;
    /**
     * The constructor and setters store these lists by reference and the getters return them as
     * is, so changes made through any holder of the list show up here.
     */
    private List<OpeningHour> openingHour;
    private List<CategoryType> categoryType;

    /**
     * Leaves every field null, including both lists.
     */
    public Business() {
    }

    /**
     * Assigns each argument directly to the field of the same name, with no copying, defaults or
     * null checks.
     */
    public Business(Long id, Long serverId, String name, String status, String acceptCC, String acceptCash, String acceptOnAccount, Double taxDelivery, String forCollection, String currency, Boolean isCorporate, Boolean platter, List<OpeningHour> openingHour, List<CategoryType> categoryType) {
        this.id = id;
        this.serverId = serverId;
        this.name = name;
        this.status = status;
        this.acceptCC = acceptCC;
        this.acceptCash = acceptCash;
        this.acceptOnAccount = acceptOnAccount;
        this.taxDelivery = taxDelivery;
        this.forCollection = forCollection;
        this.currency = currency;
        this.isCorporate = isCorporate;
        this.platter = platter;
        this.openingHour = openingHour;
        this.categoryType = categoryType;
    }

    public Long getId() {
        return id;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public Long getServerId() {
        return serverId;
    }

    public void setServerId(Long serverId) {
        this.serverId = serverId;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getStatus() {
        return status;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public String getAcceptCC() {
        return acceptCC;
    }

    public void setAcceptCC(String acceptCC) {
        this.acceptCC = acceptCC;
    }

    public String getAcceptCash() {
        return acceptCash;
    }

    public void setAcceptCash(String acceptCash) {
        this.acceptCash = acceptCash;
    }

    public String getAcceptOnAccount() {
        return acceptOnAccount;
    }

    public void setAcceptOnAccount(String acceptOnAccount) {
        this.acceptOnAccount = acceptOnAccount;
    }

    public Double getTaxDelivery() {
        return taxDelivery;
    }

    public void setTaxDelivery(Double taxDelivery) {
        this.taxDelivery = taxDelivery;
    }

    public String getForCollection() {
        return forCollection;
    }

    public void setForCollection(String forCollection) {
        this.forCollection = forCollection;
    }

    public String getCurrency() {
        return currency;
    }

    public void setCurrency(String currency) {
        this.currency = currency;
    }

    /**
     * This accessor pair for isCorporate drops the is prefix, so bean-style introspection sees a
     * property named corporate while the field is isCorporate.
     */
    public Boolean getCorporate() {
        return isCorporate;
    }

    public void setCorporate(Boolean corporate) {
        isCorporate = corporate;
    }

    public Boolean getPlatter() {
        return platter;
    }

    public void setPlatter(Boolean platter) {
        this.platter = platter;
    }

    public List<OpeningHour> getOpeningHour() {
        return openingHour;
    }

    public void setOpeningHour(List<OpeningHour> openingHour) {
        this.openingHour = openingHour;
    }

    public List<CategoryType> getCategoryType() {
        return categoryType;
    }

    public void setCategoryType(List<CategoryType> categoryType) {
        this.categoryType = categoryType;
    }

    @Override
    public String toString() {
        // Concatenates every field, and null values print as null; the two lists print through
        // their own toString, which calls toString on each OpeningHour and CategoryType element.
        return "Business{" +
                "id=" + id +
                ", serverId=" + serverId +
                ", name='" + name + '\'' +
                ", status='" + status + '\'' +
                ", acceptCC='" + acceptCC + '\'' +
                ", acceptCash='" + acceptCash + '\'' +
                ", acceptOnAccount='" + acceptOnAccount + '\'' +
                ", taxDelivery=" + taxDelivery +
                ", forCollection='" + forCollection + '\'' +
                ", currency='" + currency + '\'' +
                ", isCorporate=" + isCorporate +
                ", platter=" + platter +
                ", openingHour=" + openingHour +
                ", categoryType=" + categoryType +
                '}';
    }
}
