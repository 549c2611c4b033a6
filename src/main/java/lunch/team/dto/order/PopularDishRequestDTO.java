/*
 * Carries a list of business ids in one private field that has no accessors.
 */
package lunch.team.dto.order;

import java.io.Serializable;
import java.util.List;

public class PopularDishRequestDTO implements Serializable {

    private static final long serialVersionUID = 1L;

    private List<Long> idBusiness;

}
