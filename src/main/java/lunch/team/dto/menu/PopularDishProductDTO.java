package lunch.team.dto.menu;

import java.io.Serializable;

/**
 * A popular dish together with the restaurant that serves it.
 */
public class PopularDishProductDTO implements Serializable {

    private static final long serialVersionUID = 1L;

    private BusinessDTO business;

    private ProductDTO product;

    public BusinessDTO getBusiness() {
        return business;
    }

    public ProductDTO getProduct() {
        return product;
    }
}
