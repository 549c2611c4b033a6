package lunch.team.dto.payment;

/**
 * What a payment pays for, sent as its one-letter code.
 */
public enum PaymentObjectType {

    ORDER("O");

    private String code;

    PaymentObjectType(String code) {
        this.code = code;
    }

    public String getCode() {
        return code;
    }
}
