/*
 * Lists order statuses, each pairing a one-letter code with a description; the enum offers no
 * accessor for either field.
 */
package lunch.team.domain;

public enum OrderStatusEnum {

    CANCEL("C", "Cancelled"),
    PRINTED("P", "Printed"),
    PRINTED_ERROR("E", "Printed Error"),
    IN_PROGRESS("I", "In Progress"),
    REPRINTED("L", "Reprinted"),
    TAKEN("T", "Taken"),
    /**
     * CC carries code 'W', not 'C'; 'C' belongs to CANCEL.
     */
    CC("W", "Credit Card"),
    CCFAILED("F", "Credit Card Failed"),
    RECALLED("R", "Recalled"),
    PHONED_IN("H", "Phone In"),
    REMINDER("Y", "Reminder"),
    TESTER("J", "Test Order"),
    UNKNOW("U", "UNKNOW");

    private String code;
    private String description;

    OrderStatusEnum(String code, String description){
        this.code = code;
        this.description = description;
    }

}
