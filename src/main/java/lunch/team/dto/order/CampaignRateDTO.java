/*
 * Describes one campaign rate: an id, a registration status enum, a single-character status,
 * optional charge-type and discount-type codes, and an amount. It only holds data through getters
 * and setters, with a toString listing every field.
 */
package lunch.team.dto.order;

import java.io.Serializable;

import lunch.team.domain.StatusRegEnum;

public class CampaignRateDTO implements Serializable {
    private static final long serialVersionUID = 1L;
    private Long id;
    private StatusRegEnum statusReg;
    private char status;
    private Character chargeType;
    private Character discountType;
    /**
     * Boxed, so null means no amount was supplied; this class does no arithmetic on it.
     */
    private Double amount;

    public Long getId() {
        return id;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public StatusRegEnum getStatusReg() {
        return statusReg;
    }

    public void setStatusReg(StatusRegEnum statusReg) {
        this.statusReg = statusReg;
    }

    public char getStatus() {
        return status;
    }

    public void setStatus(char status) {
        this.status = status;
    }

    public Character getChargeType() {
        return chargeType;
    }

    public void setChargeType(Character chargeType) {
        this.chargeType = chargeType;
    }

    public Character getDiscountType() {
        return discountType;
    }

    public void setDiscountType(Character discountType) {
        this.discountType = discountType;
    }

    public Double getAmount() {
        return amount;
    }

    public void setAmount(Double amount) {
        this.amount = amount;
    }

    /**
     * status is printed as a raw char, so an unset value shows up as an invisible NUL character.
     */
    @Override
    public String toString() {
        return "CampaignRateDTO{" +
                "id=" + id +
                ", statusReg=" + statusReg +
                ", status=" + status +
                ", chargeType=" + chargeType +
                ", discountType=" + discountType +
                ", amount=" + amount +
                '}';
    }
}
