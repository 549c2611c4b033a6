/*
 * Lists discount kinds for campaign rates, each with a one-letter code that getValue returns as a
 * String, plus a description.
 */
package lunch.team.domain;

public enum CampaignRateDiscountTypeEnum{

    P("P", "% Rate"),
    F("F", "Flat Rate"),
    M("M", "Monthly Rate");

    private String code;
    private String description;

    public String getValue() { return code; }

    CampaignRateDiscountTypeEnum(String code, String description){
        this.code = code;
        this.description = description;
    }

}
