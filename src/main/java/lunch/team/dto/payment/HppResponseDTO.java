/*
 * Maps JSON keys onto Java fields through Gson's SerializedName annotations, extending HppResponse
 * with twenty-four added String fields. They cover identifiers, contact details, two addresses,
 * saved-payment details, two AVS results and currency. Since every added field is a String,
 * numbers and flags arrive as text and this class converts none of them. One constructor sets only
 * the added fields and leaves the inherited part to HppResponse's no-argument constructor. The
 * other forwards eighteen leading values to HppResponse and then sets the same twenty-four. Each
 * added field has a plain getter and setter, and toString prints only the fields declared here.
 */
package lunch.team.dto.payment;

import com.google.gson.annotations.SerializedName;

import java.util.Map;

/**
 * Declares no no-argument constructor, so code creating one directly must pass either all
 * twenty-four added values or all forty-two.
 */
public class HppResponseDTO extends HppResponse {

    /**
     * The annotation value, not the Java field name, is the JSON key Gson reads and writes.
     * Renaming a field keeps its key, while editing the string changes which key fills it. Gson
     * matches keys case-sensitively, so a key sent in another case leaves the field at its Java
     * default.
     */
    @SerializedName("CUST_IDCAMPAIGN")
    private String idCampaign;

    @SerializedName("CUST_IDCUSTOMER")
    private String idCustomer;

    /**
     * The field name idBusinessRestaurant differs from its key CUST_IDBUSINESS, so JSON built by
     * hand for this class has to use the key.
     */
    @SerializedName("CUST_IDBUSINESS")
    private String idBusinessRestaurant;

    @SerializedName("CUST_IDUSER")
    private String idUser;

    /**
     * userEmail and userPhone are stored as received; no format check happens in this class.
     */
    @SerializedName("CUST_USER_EMAIL")
    private String userEmail;

    @SerializedName("CUST_USER_PHONE")
    private String userPhone;

    @SerializedName("CUST_FROM")
    private String from;

    @SerializedName("REALEX_URL")
    private String realexURL;

    @SerializedName("MERCHANT_RESPONSE_URL")
    private String merchantResponseURL;

    /**
     * pmtSetup, payerSetup and realwalletChosen keep the raw text for their keys, so any flag-like
     * value here stays a String and must be compared as text.
     */
    @SerializedName("PMT_SETUP")
    private String pmtSetup;

    @SerializedName("PAYER_SETUP")
    private String payerSetup;

    @SerializedName("REALWALLET_CHOSEN")
    private String realwalletChosen ;


    /**
     * The SAVED_ group holds stored-payment details as text, so savedPmtDigits and savedPmtExpDate
     * keep leading zeros and their formatting exactly as received.
     */
    @SerializedName("SAVED_PAYER_REF")
    private String savedPayerRef;


    @SerializedName("SAVED_PMT_REF")
    private String savedPmtRef;

    @SerializedName("SAVED_PMT_DIGITS")
    private String savedPmtDigits;

    @SerializedName("SAVED_PMT_EXPDATE")
    private String savedPmtExpDate ;

    @SerializedName("SAVED_PMT_NAME")
    private String savedPmtName ;

    @SerializedName("SAVED_PMT_TYPE")
    private String savedPmtType ;

    @SerializedName("PMT_SETUP_MSG")
    private String pmtSetupMsg ;

    /**
     * Kept as a String rather than a boolean, so callers compare its text instead of testing a
     * flag.
     */
    @SerializedName("CARD_STORAGE_ENABLE")
    private String cardStorageEnable ;


    /**
     * The two AVS fields keep their result codes as given; nothing in this class interprets them.
     */
    @SerializedName("AVSPOSTCODERESULT")
    private String avsPostCodeResult;

    @SerializedName("AVSADDRESSRESULT")
    private String avsAddressResult;

    /**
     * Unlike the other keys this one is lower case, and exact key matching means only a lower-case
     * pas_uuid fills it.
     */
    @SerializedName("pas_uuid")
    private String pasUuid;

    @SerializedName("CURRENCY")
    private String currency;


    /**
     * Java inserts an implicit super() call here, so the inherited fields are left as
     * HppResponse's no-argument constructor sets them. Arguments are stored without null checks,
     * and a null argument simply leaves that field null.
     */
    public HppResponseDTO(String idCampaign, String idCustomer, String idBusinessRestaurant, String idUser, String userEmail, String userPhone, String from, String realexURL, String merchantResponseURL, String pmtSetup, String payerSetup, String realwalletChosen, String savedPayerRef, String savedPmtRef, String savedPmtDigits, String savedPmtExpDate, String savedPmtName, String savedPmtType, String pmtSetupMsg, String cardStorageEnable, String avsPostCodeResult, String avsAddressResult, String pasUuid, String currency) {
        this.idCampaign = idCampaign;
        this.idCustomer = idCustomer;
        this.idBusinessRestaurant = idBusinessRestaurant;
        this.idUser = idUser;
        this.userEmail = userEmail;
        this.userPhone = userPhone;
        this.from = from;
        this.realexURL = realexURL;
        this.merchantResponseURL = merchantResponseURL;
        this.pmtSetup = pmtSetup;
        this.payerSetup = payerSetup;
        this.realwalletChosen = realwalletChosen;
        this.savedPayerRef = savedPayerRef;
        this.savedPmtRef = savedPmtRef;
        this.savedPmtDigits = savedPmtDigits;
        this.savedPmtExpDate = savedPmtExpDate;
        this.savedPmtName = savedPmtName;
        this.savedPmtType = savedPmtType;
        this.pmtSetupMsg = pmtSetupMsg;
        this.cardStorageEnable = cardStorageEnable;
        this.avsPostCodeResult = avsPostCodeResult;
        this.avsAddressResult = avsAddressResult;
        this.pasUuid = pasUuid;
        this.currency = currency;
    }

    /**
     * Passes the first eighteen parameters to HppResponse in order, then stores the twenty-four
     * added values exactly as the shorter constructor does. Almost every parameter is a String, so
     * two swapped arguments still compile; callers must keep the positions aligned.
     */
    public HppResponseDTO(String merchantId, String account, String orderId, String amount, String authCode, String timeStamp, String hash, String result, String message, String cvnResult, String pasRef, String batchId, String eci, String cavv, String xid, String commentOne, String commentTwo, Map<String, String> tss, String idCampaign, String idCustomer, String idBusinessRestaurant, String idUser, String userEmail, String userPhone, String from, String realexURL, String merchantResponseURL, String pmtSetup, String payerSetup, String realwalletChosen, String savedPayerRef, String savedPmtRef, String savedPmtDigits, String savedPmtExpDate, String savedPmtName, String savedPmtType, String pmtSetupMsg, String cardStorageEnable, String avsPostCodeResult, String avsAddressResult, String pasUuid, String currency) {
        super(merchantId, account, orderId, amount, authCode, timeStamp, hash, result, message, cvnResult, pasRef, batchId, eci, cavv, xid, commentOne, commentTwo, tss);
        this.idCampaign = idCampaign;
        this.idCustomer = idCustomer;
        this.idBusinessRestaurant = idBusinessRestaurant;
        this.idUser = idUser;
        this.userEmail = userEmail;
        this.userPhone = userPhone;
        this.from = from;
        this.realexURL = realexURL;
        this.merchantResponseURL = merchantResponseURL;
        this.pmtSetup = pmtSetup;
        this.payerSetup = payerSetup;
        this.realwalletChosen = realwalletChosen;
        this.savedPayerRef = savedPayerRef;
        this.savedPmtRef = savedPmtRef;
        this.savedPmtDigits = savedPmtDigits;
        this.savedPmtExpDate = savedPmtExpDate;
        this.savedPmtName = savedPmtName;
        this.savedPmtType = savedPmtType;
        this.pmtSetupMsg = pmtSetupMsg;
        this.cardStorageEnable = cardStorageEnable;
        this.avsPostCodeResult = avsPostCodeResult;
        this.avsAddressResult = avsAddressResult;
        this.pasUuid = pasUuid;
        this.currency = currency;
    }


    /**
     * Accessors store and return references directly. Strings are immutable, so a caller cannot
     * alter a field through a returned value.
     */
    public String getIdCampaign() {
        return idCampaign;
    }

    public void setIdCampaign(String idCampaign) {
        this.idCampaign = idCampaign;
    }

    public String getIdCustomer() {
        return idCustomer;
    }

    public void setIdCustomer(String idCustomer) {
        this.idCustomer = idCustomer;
    }

    public String getIdBusinessRestaurant() {
        return idBusinessRestaurant;
    }

    public void setIdBusinessRestaurant(String idBusinessRestaurant) {
        this.idBusinessRestaurant = idBusinessRestaurant;
    }

    public String getIdUser() {
        return idUser;
    }

    public void setIdUser(String idUser) {
        this.idUser = idUser;
    }

    public String getUserEmail() {
        return userEmail;
    }

    public void setUserEmail(String userEmail) {
        this.userEmail = userEmail;
    }

    public String getUserPhone() {
        return userPhone;
    }

    public void setUserPhone(String userPhone) {
        this.userPhone = userPhone;
    }

    public String getFrom() {
        return from;
    }

    public void setFrom(String from) {
        this.from = from;
    }

    public String getRealexURL() {
        return realexURL;
    }

    public void setRealexURL(String realexURL) {
        this.realexURL = realexURL;
    }

    public String getMerchantResponseURL() {
        return merchantResponseURL;
    }

    public void setMerchantResponseURL(String merchantResponseURL) {
        this.merchantResponseURL = merchantResponseURL;
    }

    public String getPmtSetup() {
        return pmtSetup;
    }

    public void setPmtSetup(String pmtSetup) {
        this.pmtSetup = pmtSetup;
    }

    public String getPayerSetup() {
        return payerSetup;
    }

    public void setPayerSetup(String payerSetup) {
        this.payerSetup = payerSetup;
    }

    public String getRealwalletChosen() {
        return realwalletChosen;
    }

    public void setRealwalletChosen(String realwalletChosen) {
        this.realwalletChosen = realwalletChosen;
    }

    public String getSavedPayerRef() {
        return savedPayerRef;
    }

    public void setSavedPayerRef(String savedPayerRef) {
        this.savedPayerRef = savedPayerRef;
    }

    public String getSavedPmtRef() {
        return savedPmtRef;
    }

    public void setSavedPmtRef(String savedPmtRef) {
        this.savedPmtRef = savedPmtRef;
    }

    public String getSavedPmtDigits() {
        return savedPmtDigits;
    }

    public void setSavedPmtDigits(String savedPmtDigits) {
        this.savedPmtDigits = savedPmtDigits;
    }

    public String getSavedPmtExpDate() {
        return savedPmtExpDate;
    }

    public void setSavedPmtExpDate(String savedPmtExpDate) {
        this.savedPmtExpDate = savedPmtExpDate;
    }

    public String getSavedPmtName() {
        return savedPmtName;
    }

    public void setSavedPmtName(String savedPmtName) {
        this.savedPmtName = savedPmtName;
    }

    public String getSavedPmtType() {
        return savedPmtType;
    }

    public void setSavedPmtType(String savedPmtType) {
        this.savedPmtType = savedPmtType;
    }

    public String getPmtSetupMsg() {
        return pmtSetupMsg;
    }

    public void setPmtSetupMsg(String pmtSetupMsg) {
        this.pmtSetupMsg = pmtSetupMsg;
    }

    public String getCardStorageEnable() {
        return cardStorageEnable;
    }

    public void setCardStorageEnable(String cardStorageEnable) {
        this.cardStorageEnable = cardStorageEnable;
    }

    public String getAvsPostCodeResult() {
        return avsPostCodeResult;
    }

    public void setAvsPostCodeResult(String avsPostCodeResult) {
        this.avsPostCodeResult = avsPostCodeResult;
    }

    public String getAvsAddressResult() {
        return avsAddressResult;
    }

    public void setAvsAddressResult(String avsAddressResult) {
        this.avsAddressResult = avsAddressResult;
    }

    public String getPasUuid() {
        return pasUuid;
    }

    public void setPasUuid(String pasUuid) {
        this.pasUuid = pasUuid;
    }

    public String getCurrency() {
        return currency;
    }

    public void setCurrency(String currency) {
        this.currency = currency;
    }

    @Override
    public String toString() {
        // Prints only the twenty-four fields declared here, in declaration order; values passed to
        // HppResponse do not appear. A null field prints as 'null' in quotes, which reads the same
        // as the literal text null.
        return "HppResponseDTO{" +
                "idCampaign='" + idCampaign + '\'' +
                ", idCustomer='" + idCustomer + '\'' +
                ", idBusinessRestaurant='" + idBusinessRestaurant + '\'' +
                ", idUser='" + idUser + '\'' +
                ", userEmail='" + userEmail + '\'' +
                ", userPhone='" + userPhone + '\'' +
                ", from='" + from + '\'' +
                ", realexURL='" + realexURL + '\'' +
                ", merchantResponseURL='" + merchantResponseURL + '\'' +
                ", pmtSetup='" + pmtSetup + '\'' +
                ", payerSetup='" + payerSetup + '\'' +
                ", realwalletChosen='" + realwalletChosen + '\'' +
                ", savedPayerRef='" + savedPayerRef + '\'' +
                ", savedPmtRef='" + savedPmtRef + '\'' +
                ", savedPmtDigits='" + savedPmtDigits + '\'' +
                ", savedPmtExpDate='" + savedPmtExpDate + '\'' +
                ", savedPmtName='" + savedPmtName + '\'' +
                ", savedPmtType='" + savedPmtType + '\'' +
                ", pmtSetupMsg='" + pmtSetupMsg + '\'' +
                ", cardStorageEnable='" + cardStorageEnable + '\'' +
                ", avsPostCodeResult='" + avsPostCodeResult + '\'' +
                ", avsAddressResult='" + avsAddressResult + '\'' +
                ", pasUuid='" + pasUuid + '\'' +
                ", currency='" + currency + '\'' +
                '}';
    }
}
