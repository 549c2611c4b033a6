package lunch.team.dto.order;

import java.io.Serializable;

/**
 * Reply to a saved order: its new id and the restaurant it goes to.
 */
public class OrderResponseDTO implements Serializable {

	private static final long serialVersionUID = 1L;

	private Long id;

	private BusinessDTO restaurant;

	public Long getId() {
		return id;
	}

	public BusinessDTO getRestaurant() {
		return restaurant;
	}
}
