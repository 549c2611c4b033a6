/*
 * Lists delivery states that carry only a description, so getValue returns text such as "In
 * Transit" rather than a code.
 */
package lunch.team.domain;

public enum StatusOrderDeliveryEnum {

    NOT_MADE("Not Made"),
    WAITING("Waiting"),
    IN_TRANSIT("In Transit"),
    DONE("Done"),
    DBO("Delivered By Others")
    ;

    private String description;

    public String getValue() { return description; }

    StatusOrderDeliveryEnum(String description){
        this.description = description;
    }
}
