/*
 * Describes one popular-dish row: product details, a count, the owning business and a category
 * type. All are private fields with no accessors.
 */
package lunch.team.dto.order;

import java.io.Serializable;

public class PopularDishResponseDTO implements Serializable {

    private static final long serialVersionUID = 1L;

    private String productName;

    private String productDescription;

    private Long idProduct; 

    private Double productPrice;

    private String productSize;

    private String productCalories;

    private String productAllergies;

    private Long countProduct;

    private Long idBusiness;

    private String businessName;

    private Long idCategoryType;

    /**
     * Starts at 0 rather than null when nothing sets it.
     */
    private Integer productChilliLevel = 0;

}
