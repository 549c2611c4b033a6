/*
 * Lists campaign-rate charge kinds, each holding a one-letter code and a readable description;
 * getValue exposes the code as a Character.
 */
package lunch.team.domain;

public enum  CampaignRateChargeTypeEnum {

    SUB("U", "Subscription"),
    CC("C", "Credit Card"),
    SMS("S", "Sms"),
    POINTS("P", "Points rate"),
    DELISUB("Y", "Delivery Subscription"),
    COLLECTION_RATE("L", "Collection Rate"),
    LUNCHTEAM_DISCOUNT("T", "Lunch Team Discount ");

    private String code;
    private String description;

    /**
     * Reads charAt(0), so each code must be non-empty; for example, DELISUB yields 'Y'.
     */
    public Character getValue() { return code.charAt(0); }

    CampaignRateChargeTypeEnum(String code, String description){
        this.code = code;
        this.description = description;
    }
}
