/*
 * Pairs an order id with a list of voucher entries. The constructor sets only the id, and since no
 * code here assigns vouchers, that field stays null.
 */
package lunch.team.dto.order;

import java.io.Serializable;
import java.util.List;

import lunch.team.features.cart.data.service.ConsumeVoucherDTO;

public class ListOfConsumeVoucherDTO implements Serializable {
    private static final long serialVersionUID = -2814293432748565789L;

    private Long idOrder;
    private List<ConsumeVoucherDTO> vouchers;


    public ListOfConsumeVoucherDTO(Long idOrder){
        this.idOrder = idOrder;
    }
}
