/*
 * Holds business, customer and restaurant ids as three private Long fields with no accessors or
 * constructor.
 */
package lunch.team.dto.order;

public class AvailableVoucherDTO {

    private Long idBusiness;
    private Long idCustomer;
    private Long idRestaurant;

}
