/*
 * Carries the result fields of a hosted card payment page as plain strings, plus a string map
 * under tss. The class has no getters or setters. Its fields are set only through the two
 * constructors or by reflection, and read only by reflection.
 */
package lunch.team.dto.payment;

import java.util.Map;

/**
 * The result fields of a hosted payment page; HppResponseDTO adds the shop's own keys.
 */
public class HppResponse {

    private String merchantId;
    private String account;
    private String orderId;
    /**
     * amount is text, so no numeric format or range is checked here.
     */
    private String amount;
    private String authCode;
    private String timeStamp;
    private String hash;
    private String result;
    private String message;
    private String cvnResult;
    private String pasRef;
    private String batchId;
    private String eci;
    private String cavv;
    private String xid;
    private String commentOne;
    private String commentTwo;
    /**
     * The constructor stores the given map itself, not a copy, so later changes to that map show
     * through.
     */
    private Map<String, String> tss;

    /**
     * Leaves every field null.
     */
    public HppResponse() {
    }

    /**
     * Takes all eighteen fields in declaration order. All but tss are Strings, so two swapped
     * arguments still compile.
     */
    public HppResponse(String merchantId, String account, String orderId, String amount, String authCode, String timeStamp, String hash, String result, String message, String cvnResult, String pasRef, String batchId, String eci, String cavv, String xid, String commentOne, String commentTwo, Map<String, String> tss) {
        this.merchantId = merchantId;
        this.account = account;
        this.orderId = orderId;
        this.amount = amount;
        this.authCode = authCode;
        this.timeStamp = timeStamp;
        this.hash = hash;
        this.result = result;
        this.message = message;
        this.cvnResult = cvnResult;
        this.pasRef = pasRef;
        this.batchId = batchId;
        this.eci = eci;
        this.cavv = cavv;
        this.xid = xid;
        this.commentOne = commentOne;
        this.commentTwo = commentTwo;
        this.tss = tss;
    }
}
