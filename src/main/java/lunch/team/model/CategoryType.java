package lunch.team.model;

import java.io.Serializable;
import java.util.List;

/**
 * A menu section of a business with its products; serverId and products may be null.
 */
public class CategoryType implements Serializable {
    private Long id;
    private Long serverId;
    private String name;
    private List<Product> products;

    public CategoryType(Long id, Long serverId, String name, List<Product> products) {
        this.id = id;
        this.serverId = serverId;
        this.name = name;
        this.products = products;
    }

    public String getName() {
        return name;
    }
}
