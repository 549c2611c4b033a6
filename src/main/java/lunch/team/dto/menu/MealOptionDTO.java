/*
 * Carries one option group of a meal: the category type id it belongs to, its name, accessory and
 * required flags kept as strings, a cap on item quantity, and the products that can be chosen. It
 * only holds data through getters and setters, and toString includes the whole item list.
 */
package lunch.team.dto.menu;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class MealOptionDTO implements Serializable {
    private static final long serialVersionUID = 1L;
    private Long idCategoryType;
    private String name;
    private String flagAccessory;
    private String flagRequired;
    /**
     * Boxed, so it stays null when no cap was supplied. Nothing here checks it against the size of
     * mealOptionItens.
     */
    private Integer itemMaxQuantity;
    /**
     * Starts empty so the getter returns a list unless a setter call passes null.
     */
    private List<ProductDTO> mealOptionItens = new ArrayList<>();

    public Long getIdCategoryType() {
        return idCategoryType;
    }

    public void setIdCategoryType(Long idCategoryType) {
        this.idCategoryType = idCategoryType;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getFlagAccessory() {
        return flagAccessory;
    }

    public void setFlagAccessory(String flagAccessory) {
        this.flagAccessory = flagAccessory;
    }

    public String getFlagRequired() {
        return flagRequired;
    }

    public void setFlagRequired(String flagRequired) {
        this.flagRequired = flagRequired;
    }

    public Integer getItemMaxQuantity() {
        return itemMaxQuantity;
    }

    public void setItemMaxQuantity(Integer itemMaxQuantity) {
        this.itemMaxQuantity = itemMaxQuantity;
    }

    public List<ProductDTO> getMealOptionItens() {
        return mealOptionItens;
    }

    public void setMealOptionItens(List<ProductDTO> mealOptionItens) {
        this.mealOptionItens = mealOptionItens;
    }

    /**
     * Each ProductDTO is rendered through its own toString, so the output grows with the number of
     * items.
     */
    @Override
    public String toString() {
        return "MealOptionDTO{" +
                "idCategoryType=" + idCategoryType +
                ", name='" + name + '\'' +
                ", flagAccessory='" + flagAccessory + '\'' +
                ", flagRequired='" + flagRequired + '\'' +
                ", itemMaxQuantity=" + itemMaxQuantity +
                ", mealOptionItens=" + mealOptionItens +
                '}';
    }
}
