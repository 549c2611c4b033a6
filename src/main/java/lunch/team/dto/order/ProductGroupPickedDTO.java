/*
 * Groups picked products under one order item, with its own id and status.
 */
package lunch.team.dto.order;

import java.io.Serializable;
import java.util.Date;
import java.util.List;

import lunch.team.domain.StatusRegEnum;

public class ProductGroupPickedDTO implements Serializable {


    private static final long serialVersionUID = 1L;

    private Long id;

    /**
     * Defaults to the moment the object is created.
     */
    private Date dateReg = new Date();

    private List<ProductPickedDTO> productPickeds;

    private OrderItemDTO orderItem;

    private StatusRegEnum statusReg;

}
