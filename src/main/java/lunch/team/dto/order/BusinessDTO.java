/*
 * Order-side view of a business: payment options, delivery charge, currency, corporate and platter
 * flags, a stored open flag and opening hours. isOpenRestaurant works out whether it is open from
 * the hours and the current time in a fixed zone, apart from the isOpen field, which holds only
 * what was set or deserialized. equals and hashCode cover every instance field, including
 * openingHour, so they also depend on OpeningHourDTO's own equals and hashCode. serialize and
 * deserialize move the object through Gson JSON.
 */
package lunch.team.dto.order;

import com.google.gson.Gson;

import java.io.Serializable;

import org.threeten.bp.LocalTime;
import org.threeten.bp.ZoneId;

public class BusinessDTO implements Serializable {
    private static final long serialVersionUID = 1L;
    /**
     * Zone whose clock supplies "now" for every open check in this class.
     */
    private static String ZONE_ID = "Europe/Dublin";
    private Long id;
    private String name;
    private String acceptCC;
    private String acceptCash;
    private String acceptOnAccount;
    private Double taxDelivery;
    private String currency;
    private String currencySymbol;
    /**
     * Boxed, so it may be null when the value is absent, unlike the primitive flag in the
     * menu-side BusinessDTO.
     */
    private Boolean isCorporate;
    private Boolean platter;
    /**
     * Not updated by isOpenRestaurant; it can disagree with what the hours give at the current
     * moment.
     */
    private Boolean isOpen;
    private OpeningHourDTO openingHour;


    /**
     * Returns false when openingHour is null; hour strings that LocalTime.parse cannot read throw
     * instead. Bounds are strict, so the exact opening and closing minutes count as closed.
     * Example for 18:00-02:00 at 20:00: the first test fails because 02:00 is not after 20:00, and
     * the second passes because 02:00 is before 18:00 and 18:00 is before 20:00.
     */
    public Boolean isOpenRestaurant(){
        if(openingHour != null){
            LocalTime now = LocalTime.now(ZoneId.of(ZONE_ID));
            LocalTime openBusiness = LocalTime.parse(openingHour.getOpenHour());
            LocalTime closeBusiness = LocalTime.parse(openingHour.getCloseHour());
            if((openBusiness.isBefore(now)) && (closeBusiness.isAfter(now))){
                return true;
            }
            // Hours that cross midnight, such as 18:00-02:00, are open after opening or before closing.
            if(closeBusiness.isBefore(openBusiness) && (openBusiness.isBefore(now) || closeBusiness.isAfter(now))){
                return true;
            }
        }
        return false;
    }

    public Long getId() {
        return id;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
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

    public String getCurrency() {
        return currency;
    }

    public void setCurrency(String currency) {
        this.currency = currency;
    }

    public String getCurrencySymbol() {
        return currencySymbol;
    }

    public void setCurrencySymbol(String currencySymbol) {
        this.currencySymbol = currencySymbol;
    }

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

    /**
     * Gson reads and writes the isOpen field directly, so the JSON key is isOpen whatever the
     * accessor names are.
     */
    public Boolean getIsOpen() {
        return isOpen;
    }

    public void setOpen(Boolean open) {
        isOpen = open;
    }

    public OpeningHourDTO getOpeningHour() {
        return openingHour;
    }

    public void setOpeningHour(OpeningHourDTO openingHour) {
        this.openingHour = openingHour;
    }

    @Override
    public String toString() {
        return "BusinessDTO{" +
                "id=" + id +
                ", name='" + name + '\'' +
                ", acceptCC='" + acceptCC + '\'' +
                ", acceptCash='" + acceptCash + '\'' +
                ", acceptOnAccount='" + acceptOnAccount + '\'' +
                ", taxDelivery=" + taxDelivery +
                ", currency='" + currency + '\'' +
                ", currencySymbol='" + currencySymbol + '\'' +
                ", isCorporate=" + isCorporate +
                ", platter=" + platter +
                ", isOpen=" + isOpen +
                ", openingHour=" + openingHour +
                '}';
    }

    /**
     * Compares all twelve instance fields with null-safe checks. taxDelivery goes through
     * Double.equals, which treats two NaN values as equal and 0.0 and -0.0 as different.
     */
    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;

        BusinessDTO that = (BusinessDTO) o;

        if (id != null ? !id.equals(that.id) : that.id != null) return false;
        if (name != null ? !name.equals(that.name) : that.name != null) return false;
        if (acceptCC != null ? !acceptCC.equals(that.acceptCC) : that.acceptCC != null) return false;
        if (acceptCash != null ? !acceptCash.equals(that.acceptCash) : that.acceptCash != null) return false;
        if (acceptOnAccount != null ? !acceptOnAccount.equals(that.acceptOnAccount) : that.acceptOnAccount != null)
            return false;
        if (taxDelivery != null ? !taxDelivery.equals(that.taxDelivery) : that.taxDelivery != null) return false;
        if (currency != null ? !currency.equals(that.currency) : that.currency != null) return false;
        if (currencySymbol != null ? !currencySymbol.equals(that.currencySymbol) : that.currencySymbol != null)
            return false;
        if (isCorporate != null ? !isCorporate.equals(that.isCorporate) : that.isCorporate != null) return false;
        if (platter != null ? !platter.equals(that.platter) : that.platter != null) return false;
        if (isOpen != null ? !isOpen.equals(that.isOpen) : that.isOpen != null) return false;
        return openingHour != null ? openingHour.equals(that.openingHour) : that.openingHour == null;
    }

    /**
     * Combines the same twelve fields that equals checks, in the same order and with a multiplier
     * of 31. Changing any field through a setter changes the hash, which matters while the object
     * is stored in a hash-based collection.
     */
    @Override
    public int hashCode() {
        int result = id != null ? id.hashCode() : 0;
        result = 31 * result + (name != null ? name.hashCode() : 0);
        result = 31 * result + (acceptCC != null ? acceptCC.hashCode() : 0);
        result = 31 * result + (acceptCash != null ? acceptCash.hashCode() : 0);
        result = 31 * result + (acceptOnAccount != null ? acceptOnAccount.hashCode() : 0);
        result = 31 * result + (taxDelivery != null ? taxDelivery.hashCode() : 0);
        result = 31 * result + (currency != null ? currency.hashCode() : 0);
        result = 31 * result + (currencySymbol != null ? currencySymbol.hashCode() : 0);
        result = 31 * result + (isCorporate != null ? isCorporate.hashCode() : 0);
        result = 31 * result + (platter != null ? platter.hashCode() : 0);
        result = 31 * result + (isOpen != null ? isOpen.hashCode() : 0);
        result = 31 * result + (openingHour != null ? openingHour.hashCode() : 0);
        return result;
    }

    /**
     * A new Gson instance per call writes the instance fields, including the nested openingHour,
     * and leaves out the static fields.
     */
    public String serialize(){
        return new Gson().toJson(this);
    }

    /**
     * Returns a fresh object built from the JSON and leaves the receiver unchanged.
     */
    public BusinessDTO deserialize(String serializeString){
        return new Gson().fromJson(serializeString,BusinessDTO.class);
    }
}
