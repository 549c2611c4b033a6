/*
 * Mutable holder for one voucher discount: the voucher id, its description and code, and a
 * BigDecimal amount. VoucherDiscountDTO collects these in a list. There is no equals or hashCode,
 * so instances compare by identity.
 */
package lunch.team.dto.voucher;

import java.math.BigDecimal;

public class DiscountDTO{

    private Long idVoucher;
    private String description;
    private String code;
    private BigDecimal totalVoucherDiscount;

    /**
     * Leaves every field null until the setters are called.
     */
    public DiscountDTO(){}

    public DiscountDTO(Long idVoucher, String description, String code, BigDecimal totalVoucherDiscount) {
        this.idVoucher = idVoucher;
        this.description = description;
        this.code = code;
        this.totalVoucherDiscount = totalVoucherDiscount;
    }

    public Long getIdVoucher() {
        return idVoucher;
    }

    public void setIdVoucher(Long idVoucher) {
        this.idVoucher = idVoucher;
    }

    public String getDescription() {
        return description;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public String getCode() {
        return code;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public BigDecimal getTotalVoucherDiscount() {
        return totalVoucherDiscount;
    }

    public void setTotalVoucherDiscount(BigDecimal totalVoucherDiscount) {
        this.totalVoucherDiscount = totalVoucherDiscount;
    }

    @Override
    public String toString() {
        // The amount prints through BigDecimal.toString, so depending on its scale it may appear
        // in exponent form, such as 1E+1.
        return "DiscountDTO{" +
                "idVoucher=" + idVoucher +
                ", description='" + description + '\'' +
                ", code='" + code + '\'' +
                ", totalVoucherDiscount=" + totalVoucherDiscount +
                '}';
    }
}
