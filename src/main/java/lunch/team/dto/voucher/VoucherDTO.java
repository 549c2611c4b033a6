/*
 * Mutable snapshot of one voucher: ids linking it to an order, transactions, customer, user and
 * restaurant, plus its code, discount settings, validity dates, usage flags, two status values and
 * a type. Data enters through the 21-argument constructor or field by field through the setters,
 * and leaves through the getters or toString. No method checks one field against another or
 * derives anything. Without equals or hashCode, two instances with the same field values still
 * compare unequal.
 */
package lunch.team.dto.voucher;

import java.io.Serializable;
import java.sql.Date;

import lunch.team.domain.StatusTypeEnum;
import lunch.team.domain.VoucherTypeEnum;

/**
 * No serialVersionUID is declared, so the JVM computes one from the class structure. Adding,
 * removing or retyping a field changes it, and instances serialized before the change then fail to
 * deserialize.
 */
public class VoucherDTO implements Serializable {

    private Long idVoucher;
    private Long idOrder;
    private Long idRefundTransaction;
    private Long idTransaction;
    private Long idCustomer;
    private Long idUser;
    private Long idRestaurant;
    private String code;
    private char discountOperation;
    /**
     * These Double boxes may be null, and unboxing value or valueUsed into a double then throws
     * NullPointerException.
     */
    private Double value;
    private Double valueUsed;
    private String email;
    /**
     * java.sql.Date, whose toString prints the yyyy-mm-dd form.
     */
    private Date startDate;
    private Date expiryDate;
    /**
     * Primitive flags read false until set.
     */
    private boolean used;
    private boolean rebated;
    /**
     * The accessors are isValid/setValid and isUnique/setUnique. Bean-based mappers therefore see
     * properties named valid and unique, while field-based mappers such as Gson see isValid and
     * isUnique.
     */
    private boolean isValid;
    private boolean isUnique;
    /**
     * Both status fields use StatusTypeEnum and are set independently; nothing here keeps them in
     * step.
     */
    private StatusTypeEnum voucherTransactionStatus;
    private StatusTypeEnum voucherStatus;
    private VoucherTypeEnum type;

    public VoucherDTO(){}

    /**
     * Arguments are positional and follow the field declaration order. Seven Long ids come first
     * and four booleans sit together, so swapping two of the same type still compiles and silently
     * stores the wrong value.
     */
    public VoucherDTO(Long idVoucher, Long idOrder, Long idRefundTransaction, Long idTransaction, Long idCustomer, Long idUser, Long idRestaurant, String code, char discountOperation, Double value, Double valueUsed, String email, Date startDate, Date expiryDate, boolean used, boolean rebated, boolean isValid, boolean isUnique, StatusTypeEnum voucherTransactionStatus, StatusTypeEnum voucherStatus, VoucherTypeEnum type) {
        this.idVoucher = idVoucher;
        this.idOrder = idOrder;
        this.idRefundTransaction = idRefundTransaction;
        this.idTransaction = idTransaction;
        this.idCustomer = idCustomer;
        this.idUser = idUser;
        this.idRestaurant = idRestaurant;
        this.code = code;
        this.discountOperation = discountOperation;
        this.value = value;
        this.valueUsed = valueUsed;
        this.email = email;
        this.startDate = startDate;
        // No check is made here that expiryDate falls after startDate.
        this.expiryDate = expiryDate;
        this.used = used;
        this.rebated = rebated;
        this.isValid = isValid;
        this.isUnique = isUnique;
        this.voucherTransactionStatus = voucherTransactionStatus;
        this.voucherStatus = voucherStatus;
        this.type = type;
    }

    public Long getIdVoucher() {
        return idVoucher;
    }

    public void setIdVoucher(Long idVoucher) {
        this.idVoucher = idVoucher;
    }

    public Long getIdOrder() {
        return idOrder;
    }

    public void setIdOrder(Long idOrder) {
        this.idOrder = idOrder;
    }

    public Long getIdRefundTransaction() {
        return idRefundTransaction;
    }

    public void setIdRefundTransaction(Long idRefundTransaction) {
        this.idRefundTransaction = idRefundTransaction;
    }

    public Long getIdTransaction() {
        return idTransaction;
    }

    public void setIdTransaction(Long idTransaction) {
        this.idTransaction = idTransaction;
    }

    public Long getIdCustomer() {
        return idCustomer;
    }

    public void setIdCustomer(Long idCustomer) {
        this.idCustomer = idCustomer;
    }

    public Long getIdUser() {
        return idUser;
    }

    public void setIdUser(Long idUser) {
        this.idUser = idUser;
    }

    public Long getIdRestaurant() {
        return idRestaurant;
    }

    public void setIdRestaurant(Long idRestaurant) {
        this.idRestaurant = idRestaurant;
    }

    public String getCode() {
        return code;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public char getDiscountOperation() {
        return discountOperation;
    }

    public void setDiscountOperation(char discountOperation) {
        this.discountOperation = discountOperation;
    }

    public Double getValue() {
        return value;
    }

    public void setValue(Double value) {
        this.value = value;
    }

    public Double getValueUsed() {
        return valueUsed;
    }

    /**
     * Stored independently of value; nothing here compares the two.
     */
    public void setValueUsed(Double valueUsed) {
        this.valueUsed = valueUsed;
    }

    public String getEmail() {
        return email;
    }

    public void setEmail(String email) {
        this.email = email;
    }

    public Date getStartDate() {
        return startDate;
    }

    public void setStartDate(Date startDate) {
        this.startDate = startDate;
    }

    public Date getExpiryDate() {
        return expiryDate;
    }

    public void setExpiryDate(Date expiryDate) {
        this.expiryDate = expiryDate;
    }

    public boolean isUsed() {
        return used;
    }

    public void setUsed(boolean used) {
        this.used = used;
    }

    public boolean isRebated() {
        return rebated;
    }

    public void setRebated(boolean rebated) {
        this.rebated = rebated;
    }

    public boolean isValid() {
        return isValid;
    }

    public void setValid(boolean valid) {
        isValid = valid;
    }

    public boolean isUnique() {
        return isUnique;
    }

    public void setUnique(boolean unique) {
        isUnique = unique;
    }

    public StatusTypeEnum getVoucherTransactionStatus() {
        return voucherTransactionStatus;
    }

    public void setVoucherTransactionStatus(StatusTypeEnum voucherTransactionStatus) {
        this.voucherTransactionStatus = voucherTransactionStatus;
    }

    public StatusTypeEnum getVoucherStatus() {
        return voucherStatus;
    }

    public void setVoucherStatus(StatusTypeEnum voucherStatus) {
        this.voucherStatus = voucherStatus;
    }

    public VoucherTypeEnum getType() {
        return type;
    }

    public void setType(VoucherTypeEnum type) {
        this.type = type;
    }

    @Override
    public String toString() {
        // Lists all 21 fields in declaration order, and null references print as "null".
        return "VoucherDTO{" +
                "idVoucher=" + idVoucher +
                ", idOrder=" + idOrder +
                ", idRefundTransaction=" + idRefundTransaction +
                ", idTransaction=" + idTransaction +
                ", idCustomer=" + idCustomer +
                ", idUser=" + idUser +
                ", idRestaurant=" + idRestaurant +
                ", code='" + code + '\'' +
                ", discountOperation=" + discountOperation +
                ", value=" + value +
                ", valueUsed=" + valueUsed +
                ", email='" + email + '\'' +
                ", startDate=" + startDate +
                ", expiryDate=" + expiryDate +
                ", used=" + used +
                ", rebated=" + rebated +
                ", isValid=" + isValid +
                ", isUnique=" + isUnique +
                ", voucherTransactionStatus=" + voucherTransactionStatus +
                ", voucherStatus=" + voucherStatus +
                ", type=" + type +
                '}';
    }
}
