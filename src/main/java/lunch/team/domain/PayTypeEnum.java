/*
 * Lists payment types with one-letter codes; getPayType maps a code back to its constant and
 * getValue goes the other way.
 */
package lunch.team.domain;

public enum PayTypeEnum{

    CC("C", "Credit card"),
    CASH("D", "Cash on delivery"),
    ONACCOUNT("A", "On Account");

    private String code;
    private String description;

    /**
     * Calls constant.code.equals(code), so a null code, an unknown code or a different case such
     * as "d" returns null; "D" returns CASH.
     */
    public static PayTypeEnum getPayType(String code){

        if(CC.code.equals(code)){
            return CC;
        }

        if(CASH.code.equals(code)){
            return CASH;
        }

        if (ONACCOUNT.code.equals(code)){
            return ONACCOUNT;
        }

        return null;
    }

    public String getValue() { return code; }

    PayTypeEnum(String code, String description){
        this.code = code;
        this.description = description;
    }
}
