/*
 * Holds the same four one-letter codes as StatusTypeEnum, yet the two are distinct types, so a
 * constant of one cannot be passed where the other is expected.
 */
package lunch.team.domain;

public enum TypeStatusEnum{

    A("A", "Active"),
    T("T", "Test"),
    I("I", "Inactive"),
    W("W", "Waiting");

    private String code;
    private String description;

    public String getValue() { return code; }

    TypeStatusEnum(String code, String description){
        this.code = code;
        this.description = description;
    }

}
