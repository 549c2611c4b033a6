package lunch.team.dto.order;

/**
 * Reply of the order-status call.
 */
public class OrderStatusDTO {
}
