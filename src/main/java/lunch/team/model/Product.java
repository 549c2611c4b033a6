/*
 * Mutable serializable bean for one product of a business. It holds identifiers, name,
 * description, price, nutrition text fields, a chilli level, two flags, the owning Business and
 * its meal options. Beyond the plain accessors, priceAsString and getDetail build display strings
 * from price, kcal and macro. toString renders every field, including the nested Business and the
 * meal option list.
 */
package lunch.team.model;

import java.io.Serializable;
import java.util.List;

public class Product implements Serializable {

    private Long id;
    private Long serverId;
    /**
     * businessId and business are independent fields; setting one never updates the other, so
     * callers must keep them consistent.
     */
    private Long businessId;
    private String name;
    private String description;
    private Double price;
    /**
     * calory and kcal are separate strings; getDetail reads only kcal and macro, never calory.
     */
    private String calory;
    private String size;
    private String macro;
    private String kcal;
    private Integer chilliLevel;
    private Boolean isVoucher;
    private Long categoryTypeId;

    /**
     * This FALSE default survives only the no-arg constructor; the full constructor overwrites it
     * with its argument, which may be null.
     */
    private Boolean isPopularDish = Boolean.FALSE;

    private Business business;
    private List<MealOption> mealOption;

    public Product() {
    }

    /**
     * The description parameter comes before name, unlike the field order, so positional callers
     * must pass them in this order; each argument is assigned directly, with no copying or null
     * checks.
     */
    public Product(Long id, Long serverId, Long businessId, String description, String name, Double price, String calory, String size, String macro, String kcal, Integer chilliLevel, Boolean isVoucher, Long categoryTypeId, Boolean isPopularDish, Business business, List<MealOption> mealOption) {
        this.id = id;
        this.serverId = serverId;
        this.businessId = businessId;
        this.name = name;
        this.description = description;
        this.price = price;
        this.calory = calory;
        this.size = size;
        this.macro = macro;
        this.kcal = kcal;
        this.chilliLevel = chilliLevel;
        this.isVoucher = isVoucher;
        this.categoryTypeId = categoryTypeId;
        this.isPopularDish = isPopularDish;
        this.business = business;
        this.mealOption = mealOption;
    }

    /**
     * Prefixes the euro sign to Double's default string form, so price 7.5 gives €7.5 and 7.0
     * gives €7.0; a null price gives €null.
     */
    public String priceAsString() {
        return "\u20AC" + price;
    }

    /**
     * Joins kcal and macro around a bullet, so kcal 450 and macro High protein give 450kCal • High
     * protein; a null part prints as null.
     */
    public String getDetail() {
        return kcal + "kCal \u2022 " + macro;
    }

    public Long getId() {
        return id;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public Long getServerId() {
        return serverId;
    }

    public void setServerId(Long serverId) {
        this.serverId = serverId;
    }

    public Long getBusinessId() {
        return businessId;
    }

    public void setBusinessId(Long businessId) {
        this.businessId = businessId;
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

    public Double getPrice() {
        return price;
    }

    public void setPrice(Double price) {
        this.price = price;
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

    public String getMacro() {
        return macro;
    }

    public void setMacro(String macro) {
        this.macro = macro;
    }

    public String getKcal() {
        return kcal;
    }

    public void setKcal(String kcal) {
        this.kcal = kcal;
    }

    public Integer getChilliLevel() {
        return chilliLevel;
    }

    public void setChilliLevel(Integer chilliLevel) {
        this.chilliLevel = chilliLevel;
    }

    /**
     * This accessor pair for isVoucher drops the is prefix, and so does the pair for isPopularDish
     * below.
     */
    public Boolean getVoucher() {
        return isVoucher;
    }

    public void setVoucher(Boolean voucher) {
        isVoucher = voucher;
    }

    public Long getCategoryTypeId() {
        return categoryTypeId;
    }

    public void setCategoryTypeId(Long categoryTypeId) {
        this.categoryTypeId = categoryTypeId;
    }

    public Boolean getPopularDish() {
        return isPopularDish;
    }

    public void setPopularDish(Boolean popularDish) {
        isPopularDish = popularDish;
    }

    public Business getBusiness() {
        return business;
    }

    public void setBusiness(Business business) {
        this.business = business;
    }

    public List<MealOption> getMealOption() {
        return mealOption;
    }

    public void setMealOption(List<MealOption> mealOption) {
        this.mealOption = mealOption;
    }

    @Override
    public String toString() {
        // The nested Business prints through its own toString. MealOption overrides no toString,
        // so list elements show Object's default class name and hash form, which keeps the Product
        // and MealOption references from recursing.
        return "Product{" +
                "id=" + id +
                ", serverId=" + serverId +
                ", businessId=" + businessId +
                ", name='" + name + '\'' +
                ", description='" + description + '\'' +
                ", price=" + price +
                ", calory='" + calory + '\'' +
                ", size='" + size + '\'' +
                ", macro='" + macro + '\'' +
                ", kcal='" + kcal + '\'' +
                ", chilliLevel=" + chilliLevel +
                ", isVoucher=" + isVoucher +
                ", categoryTypeId=" + categoryTypeId +
                ", isPopularDish=" + isPopularDish +
                ", business=" + business +
                ", mealOption=" + mealOption +
                '}';
    }
}
