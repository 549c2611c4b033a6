/*
 * Holds the product of one order line: id, name, description, price and a tip flag, with value
 * equality over all five fields. Every field but tip has a setter. The test reads a list of order
 * items from JSON in which the line named "Tip" has tip true. The receipt adapter must then show
 * that line with its dish texts cleared.
 */
package lunch.team.dto.order;

import java.io.Serializable;

/**
 * The product of an order item. tip marks the line that carries the tip.
 */
public class ProductDTO implements Serializable {

	private static final long serialVersionUID = 1L;

	private Long id;

	private String name;

	private String description;

	private Double price;

	/**
	 * Boxed Boolean, so it can be true, false or null; equals treats null as different from false.
	 */
	private Boolean tip;

	public Long getId() {
		return id;
	}

	public void setId(Long id) {
		this.id = id;
	}

	public String getName() {
		return name;
	}

	public void setName(String name) {
		this.name = name;
	}

	public String getDescription() {
		return description;
	}

	public void setDescription(String description) {
		this.description = description;
	}

	public Double getPrice() {
		return price;
	}

	public void setPrice(Double price) {
		this.price = price;
	}

	public Boolean getTip() {
		return tip;
	}

	/**
	 * OrderItemDTO and ProductPickedDTO compare their products with this, so every field counts.
	 */
	@Override
	public boolean equals(Object o) {
		if (this == o) return true;
		if (o == null || getClass() != o.getClass()) return false;

		ProductDTO that = (ProductDTO) o;

		if (id != null ? !id.equals(that.id) : that.id != null) return false;
		if (name != null ? !name.equals(that.name) : that.name != null) return false;
		if (description != null ? !description.equals(that.description) : that.description != null) return false;
		// Double.equals compares bit patterns, so 0.0 and -0.0 differ while NaN equals NaN. Two
		// prices that print alike but differ in the last bit make the products unequal.
		if (price != null ? !price.equals(that.price) : that.price != null) return false;
		return tip != null ? tip.equals(that.tip) : that.tip == null;
	}

	@Override
	public int hashCode() {
		// Folds the five fields in the same order as equals with multiplier 31, a null field
		// adding 0. Products that are equal by equals therefore share a hash.
		int result = id != null ? id.hashCode() : 0;
		result = 31 * result + (name != null ? name.hashCode() : 0);
		result = 31 * result + (description != null ? description.hashCode() : 0);
		result = 31 * result + (price != null ? price.hashCode() : 0);
		result = 31 * result + (tip != null ? tip.hashCode() : 0);
		return result;
	}
}
