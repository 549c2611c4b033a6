/*
 * Mutable serializable bean for one meal option: identifiers, a name, two flags kept as strings,
 * and a list of Product items. It has only the implicit no-arg constructor, so every field stays
 * null until its setter is called. It does not override toString.
 */
package lunch.team.model;

import java.io.Serializable;
import java.util.List;

public class MealOption implements Serializable {
    private Long id;

    private Long idServer;

    /**
     * Holds the category type as a plain Long id rather than a reference, so nothing here checks
     * that it matches an existing category.
     */
    private Long idCategoryType;

    private String name;

    private String flagAccessory;

    private String flagRequired;

    /**
     * The items are Product objects, stored and returned by reference; Product in turn holds a
     * list of MealOption, so the two can refer to each other.
     */
    private List<Product> mealOptionItem;

    public Long getId() {
        return id;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public Long getIdServer() {
        return idServer;
    }

    public void setIdServer(Long idServer) {
        this.idServer = idServer;
    }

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

    public List<Product> getMealOptionItem() {
        return mealOptionItem;
    }

    public void setMealOptionItem(List<Product> mealOptionItem) {
        this.mealOptionItem = mealOptionItem;
    }
}
