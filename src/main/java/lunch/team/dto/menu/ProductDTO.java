/*
 * Carries one menu dish: ids, texts, price, category, option groups and display extras such as
 * size and calories. The no-argument constructor leaves every field null. The two-argument one
 * sets only name and price. priceAsString builds the shown price from price alone. businessName,
 * currency and chilliLevel have setters but no getters here.
 */
package lunch.team.dto.menu;

import java.io.Serializable;
import java.util.List;

/**
 * A dish on a restaurant's menu, with the option groups the user picks from.
 */
public class ProductDTO implements Serializable {

    private static final long serialVersionUID = 1L;

    private Long id;

    private String name;

    private String description;

    private String detail;

    /**
     * Boxed, so a dish read without a price holds null here.
     */
    private Double price;

    private Long idCategoryType;

    private List<MealOptionDTO> mealOptions;

    private Long businessId;

    private String businessName;

    private String currency;

    /**
     * calory and size are kept as text, not numbers, so no unit or range is checked.
     */
    private String calory;

    private String size;

    private Integer chilliLevel;

    /**
     * All fields start null; callers fill them through the setters.
     */
    public ProductDTO() {
    }

    /**
     * Sets only name and price; id, businessId and the rest stay null.
     */
    public ProductDTO(String name, Double price) {
        this.name = name;
        this.price = price;
    }

    /**
     * Same form as Product.priceAsString, e.g. 4.5 gives "€4.5".
     */
    public String priceAsString() {
        // Concatenates the euro sign with Double.toString, with no rounding and no use of the
        // currency field. So 10.0 gives "€10.0", 0.1 + 0.2 gives "€0.30000000000000004", and a
        // null price gives "€null".
        return "\u20AC" + price;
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

    public String getDescription() {
        return description;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public String getDetail() {
        return detail;
    }

    public Double getPrice() {
        return price;
    }

    public void setPrice(Double price) {
        this.price = price;
    }

    public Long getIdCategoryType() {
        return idCategoryType;
    }

    public void setIdCategoryType(Long idCategoryType) {
        this.idCategoryType = idCategoryType;
    }

    public List<MealOptionDTO> getMealOptions() {
        return mealOptions;
    }

    public Long getBusinessId() {
        return businessId;
    }

    public void setBusinessId(Long businessId) {
        this.businessId = businessId;
    }

    public void setBusinessName(String businessName) {
        this.businessName = businessName;
    }

    public void setCurrency(String currency) {
        this.currency = currency;
    }

    public String getCalory() {
        return calory;
    }

    public void setCalory(String calory) {
        this.calory = calory;
    }

    public String getSize() {
        return size;
    }

    public void setSize(String size) {
        this.size = size;
    }

    public void setChilliLevel(Integer chilliLevel) {
        this.chilliLevel = chilliLevel;
    }
}
