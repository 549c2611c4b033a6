/*
 * Bundles a restaurant id, two BigDecimal amounts, a list of DiscountDTO entries and a corporate
 * flag. Fields are set through the constructor or setters and read back unchanged; no amount is
 * computed here.
 */
package lunch.team.dto.voucher;

import java.math.BigDecimal;
import java.util.List;

public class VoucherDiscountDTO {

    /**
     * A Boolean box, so it can be null. The four-argument constructor never sets it, and testing
     * getBusinessCorporate() in an if then throws NullPointerException.
     */
    private Boolean isBusinessCorporate;
    private Long idRestaurant;
    private BigDecimal value;
    private BigDecimal newValue;
    private List<DiscountDTO> discounts;

    public VoucherDiscountDTO(){}

    public VoucherDiscountDTO(Long idRestaurant, BigDecimal value, BigDecimal newValue, List<DiscountDTO> discounts) {
        this.idRestaurant = idRestaurant;
        this.value = value;
        this.newValue = newValue;
        this.discounts = discounts;
    }

    public Long getIdRestaurant() {
        return idRestaurant;
    }

    public void setIdRestaurant(Long idRestaurant) {
        this.idRestaurant = idRestaurant;
    }

    public BigDecimal getValue() {
        return value;
    }

    public void setValue(BigDecimal value) {
        this.value = value;
    }

    public BigDecimal getNewValue() {
        return newValue;
    }

    public void setNewValue(BigDecimal newValue) {
        this.newValue = newValue;
    }

    public List<DiscountDTO> getDiscounts() {
        return discounts;
    }

    /**
     * Stores the caller's list reference, so later changes to that list show through getDiscounts.
     */
    public void setDiscounts(List<DiscountDTO> discounts) {
        this.discounts = discounts;
    }

    @Override
    public String toString() {
        // Leaves out isBusinessCorporate.
        return "VoucherDiscountDTO{" +
                "idRestaurant=" + idRestaurant +
                ", value=" + value +
                ", newValue=" + newValue +
                ", discounts=" + discounts +
                '}';
    }

    public Boolean getBusinessCorporate() {
        return isBusinessCorporate;
    }

    public void setBusinessCorporate(Boolean businessCorporate) {
        isBusinessCorporate = businessCorporate;
    }
}
