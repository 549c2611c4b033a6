/*
 * Wraps a list of business ids, holding the same list reference that is passed to the constructor
 * or setter.
 */
package lunch.team.dto.menu;

import java.util.List;

public class PopularDishRequestDTO{


    private List<Long> idBusiness;

    public PopularDishRequestDTO(List<Long> idBusiness) {
        this.idBusiness = idBusiness;
    }

    public List<Long> getIdBusiness() {
        return idBusiness;
    }

    public void setIdBusiness(List<Long> idBusiness) {
        this.idBusiness = idBusiness;
    }

}
