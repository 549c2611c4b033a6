package lunch.team.dto.order;

import java.io.Serializable;

/**
 * A voucher listed on an order.
 */
public class OrderVoucherDTO implements Serializable {

	private static final long serialVersionUID = 1L;
}
