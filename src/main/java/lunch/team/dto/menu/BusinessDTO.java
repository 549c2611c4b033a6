/*
 * Holds one restaurant's menu-side details (payment options, delivery charge, currency, image,
 * category types) and works out from its opening hours whether it is open right now.
 * isOpenRestaurant compares the current time in a fixed zone against the parsed open and close
 * hours, and getOpeningHourString builds a display label from that answer. equals and hashCode
 * look only at id and name, while compareTo orders by id alone. serialize and deserialize turn the
 * object into Gson JSON and back.
 */
package lunch.team.dto.menu;

import com.google.gson.Gson;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

import org.threeten.bp.LocalTime;
import org.threeten.bp.ZoneId;

public class BusinessDTO implements Serializable, Comparable{
    private static final long serialVersionUID = 1L;
    /**
     * Zone whose local clock gives "now" for every open check, so the stored hours are read as
     * times in this zone whatever the device zone is.
     */
    private static String ZONE_ID = "Europe/Dublin";
    private Long id;
    private String name;
    private String status;
    private String acceptCC;
    private String acceptCash;
    private String acceptOnAccount;
    private Double taxDelivery;
    private String forCollection;
    private String currency;
    private String currencySymbol;
    private String image;
    private boolean isCorporate;
    private Boolean platter;
    private OpeningHourDTO openingHour;
    private Boolean acceptTip;
    /**
     * Starts empty so a newly built object returns a list rather than null; setCategoryType can
     * still replace it with null.
     */
    private List<CategoryTypeDTO> categoryType = new ArrayList<>();

    /**
     * openingHour must be non-null here, because isOpenRestaurant returns false for null and the
     * CLOSED branch then still reads its hours. Example: hours 11:00-15:00 at 12:30 give "OPEN
     * 11:00 - 15:00".
     */
    public String getOpeningHourString(){
        if(this.isOpenRestaurant()){
            return "OPEN "+this.openingHour.getOpenHour()+" - "+openingHour.getCloseHour();
        }else{
            return "CLOSED "+this.openingHour.getOpenHour()+" - "+openingHour.getCloseHour();
        }
    }

    /**
     * Both hour strings must be in a form LocalTime.parse accepts, such as "09:30", or parsing
     * throws. Both bounds are strict, so the exact opening or closing minute counts as closed.
     * Equal hours such as 00:00-00:00 never count as open, since neither test can pass. Example
     * for 18:00-02:00 at 01:00: the first test fails because 18:00 is not before 01:00, and the
     * second passes because 02:00 is before 18:00 and after 01:00.
     */
    public Boolean isOpenRestaurant(){
        if(openingHour != null) {
            // The current time is taken fresh on each call, so the answer can change between two
            // calls on the same object.
            LocalTime now = LocalTime.now(ZoneId.of(ZONE_ID));
            LocalTime openBusiness = LocalTime.parse(openingHour.getOpenHour());
            LocalTime closeBusiness = LocalTime.parse(openingHour.getCloseHour());
            // Same-day window: for 11:00-15:00, 14:59 passes but 15:00 does not.
            if ((openBusiness.isBefore(now)) && (closeBusiness.isAfter(now))) {
                return true;
            }
            // Hours that cross midnight, such as 18:00-02:00, are open after opening or before closing.
            if (closeBusiness.isBefore(openBusiness) && (openBusiness.isBefore(now) || closeBusiness.isAfter(now))) {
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
     * A primitive, so it reads false when never set, unlike the boxed platter and acceptTip, which
     * stay null.
     */
    public boolean isCorporate() {
        return isCorporate;
    }

    public void setCorporate(boolean corporate) {
        isCorporate = corporate;
    }

    public Boolean getPlatter() {
        return platter;
    }

    public void setPlatter(Boolean platter) {
        this.platter = platter;
    }

    public OpeningHourDTO getOpeningHour() {
        return openingHour;
    }

    public void setOpeningHour(OpeningHourDTO openingHour) {
        this.openingHour = openingHour;
    }

    public List<CategoryTypeDTO> getCategoryType() {
        return categoryType;
    }

    public void setCategoryType(List<CategoryTypeDTO> categoryType) {
        this.categoryType = categoryType;
    }

    public String getCurrencySymbol() {
        return currencySymbol;
    }

    public void setCurrencySymbol(String currencySymbol) {
        this.currencySymbol = currencySymbol;
    }

    public String getImage() {
        return image;
    }

    public void setImage(String image) {
        this.image = image;
    }

    public Boolean getAcceptTip() {
        return acceptTip;
    }

    public void setAcceptTip(Boolean acceptTip) {
        this.acceptTip = acceptTip;
    }

    /**
     * Only id and name decide equality, so two objects with the same id but different names are
     * not equal, while differences in hours or payment fields are ignored.
     */
    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;

        BusinessDTO that = (BusinessDTO) o;

        if (id != null ? !id.equals(that.id) : that.id != null) return false;
        return name != null ? name.equals(that.name) : that.name == null;
    }

    /**
     * Hashes the same two fields that equals compares, which keeps equal objects in the same hash
     * bucket.
     */
    @Override
    public int hashCode() {
        int result = id != null ? id.hashCode() : 0;
        result = 31 * result + (name != null ? name.hashCode() : 0);
        return result;
    }

    @Override
    public String toString() {
        return "BusinessDTO{" +
                "id=" + id +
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

    /**
     * Uses the raw Comparable, so any other type of argument fails the cast with
     * ClassCastException. Both ids are unboxed, so a null id on either side throws
     * NullPointerException. Objects with equal ids compare as 0 even when their names differ and
     * equals is false.
     */
    @Override
    public int compareTo(Object another) {
        BusinessDTO other = (BusinessDTO) another;
        if(this.id < other.id){
            return -1;
        }else if(this.id > other.id){
            return 1;
        }
        return 0;
    }

    /**
     * A new Gson instance per call writes the instance fields, including the nested openingHour
     * and categoryType list. Gson leaves out static fields such as ZONE_ID by default.
     */
    public String serialize(){
        return new Gson().toJson(this);
    }

    /**
     * The receiver's own state is not used; this builds and returns a separate BusinessDTO from
     * the JSON.
     */
    public BusinessDTO deserialize(String serializeString){
        return new Gson().fromJson(serializeString,BusinessDTO.class);
    }

    public static long getSerialVersionUID() {
        return serialVersionUID;
    }
}
