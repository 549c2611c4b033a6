/*
 * Carries the result of a payment confirmation: order and status enums plus card-gateway response
 * strings such as the auth code, result, message, references, timestamp, merchant id and a SHA-1
 * hash value. There are no accessors or constructor, so the fields can be reached only through
 * reflection-based tools.
 */
package lunch.team.dto.order;

import java.io.Serializable;

import lunch.team.domain.OrderStatusEnum;
import lunch.team.domain.StatusTypeEnum;

public class ConfirmPaymentDTO implements Serializable {

    private static final long serialVersionUID = 1L;

    private OrderStatusEnum orderStatus;
    private StatusTypeEnum status;
    private String batchId;
    private String cvnResult;
    private String avsAddressResponse;
    private String avsPostCodeResponse;
    private String authCode;
    private String pasCCtype;
    private String resultCC;
    private String messageCC;
    private String pasRef;
    private String orderId;
    private String currency;
    private String timestamp;
    private String merchantId;
    private String pmtDigits;
    private String pmtName;
    private String sha1Hash;
    private String realwalletChosen;
}
