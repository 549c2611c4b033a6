/*
 * Holds an active/inactive status whose getValue returns the code "A" or "I"; the description is
 * stored alongside it.
 */
package lunch.team.domain;

public enum StatusRegEnum {

    A("A", "Active"),
    I("I", "Inactive");

    private String code;
    private String description;

    public String getValue() { return code; }

    StatusRegEnum(String code, String description){
        this.code = code;
        this.description = description;
    }

}
