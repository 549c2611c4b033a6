/*
 * Lists product kinds (simple, meal, voucher) named by their one-letter code, which getValue
 * returns; the description is never exposed.
 */
package lunch.team.domain;

public enum ProductTypeEnum{

    S("S", "Simple"),
    M("M", "Meal"),
    V("V", "Voucher");

    private String code;
    private String description;

    public String getValue() { return code; }

    ProductTypeEnum(String code, String description){
        this.code = code;
        this.description = description;
    }
}
