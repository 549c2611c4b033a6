package lunch.team.dto.order;

import java.io.Serializable;

/**
 * The delivery address of an order, named by its id.
 */
public class AddressDTO implements Serializable {

	private static final long serialVersionUID = 1L;

	private Long idBusinessAddress;

	public AddressDTO(Long idBusinessAddress) {
		this.idBusinessAddress = idBusinessAddress;
	}
}
