package lunch.team.dto.menu;

import java.io.Serializable;
import java.util.List;

/**
 * A menu section of a restaurant with its dishes; products may be null.
 */
public class CategoryTypeDTO implements Serializable {

    private static final long serialVersionUID = 1L;

    private String name;

    private List<ProductDTO> products;

    public String getName() {
        return name;
    }

    public List<ProductDTO> getProducts() {
        return products;
    }
}
