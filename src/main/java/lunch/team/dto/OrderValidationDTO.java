/*
 * Counts the products chosen for one item and checks that count against a maximum and a required
 * flag. Callers move qtdProd with increaseQtdProd and decreaseQtdProd, then ask validateItemMax
 * and validateRequired.
 */
package lunch.team.dto;

import java.io.Serializable;

public class OrderValidationDTO implements Serializable {

    private boolean flagRequired;

    private int itemMaxQuantity;

    private int qtdProd = 0;

    /**
     * Returns true once the count reaches the limit: with itemMaxQuantity 3, a qtdProd of 3 gives
     * true and 2 gives false. The default limit of 0 gives true for any count of 0 or more.
     */
    public boolean validateItemMax() {
        return itemMaxQuantity <= qtdProd;
    }

    public void increaseQtdProd() {
        qtdProd++;
    }

    /**
     * There is no lower bound, so calls past zero make the count negative and validateRequired
     * false.
     */
    public void decreaseQtdProd() {
        qtdProd--;
    }

    /**
     * Looks only at the count; flagRequired is not read here.
     */
    public boolean validateRequired() {
        return qtdProd > 0;
    }

    public boolean isFlagRequired() {
        return flagRequired;
    }

    public void setFlagRequired(boolean flagRequired) {
        this.flagRequired = flagRequired;
    }

    public int getItemMaxQuantity() {
        return itemMaxQuantity;
    }

    public void setItemMaxQuantity(int itemMaxQuantity) {
        this.itemMaxQuantity = itemMaxQuantity;
    }

    public int getQtdProd() {
        return qtdProd;
    }

    public void setQtdProd(int qtdProd) {
        this.qtdProd = qtdProd;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;

        OrderValidationDTO that = (OrderValidationDTO) o;

        if (flagRequired != that.flagRequired) return false;
        if (itemMaxQuantity != that.itemMaxQuantity) return false;
        return qtdProd == that.qtdProd;
    }

    @Override
    public int hashCode() {
        int result = (flagRequired ? 1 : 0);
        result = 31 * result + itemMaxQuantity;
        result = 31 * result + qtdProd;
        return result;
    }

    @Override
    public String toString() {
        return "OrderValidationDTO{" +
                "flagRequired=" + flagRequired +
                ", itemMaxQuantity=" + itemMaxQuantity +
                ", qtdProd=" + qtdProd +
                '}';
    }
}
