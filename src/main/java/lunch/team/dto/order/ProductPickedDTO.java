/*
 * Records one product chosen as a meal option: its product id, its category type id and, if set,
 * the full product. OrderItemDTO compares lists of these, so equals here decides whether two
 * items' options match.
 */
package lunch.team.dto.order;

import java.io.Serializable;

public class ProductPickedDTO implements Serializable {

	private static final long serialVersionUID = 1L;


	private Long idProduct;


	private Long idCategoryType;

	private ProductDTO product;

	public Long getIdProduct() {
		return idProduct;
	}

	public void setIdProduct(Long idProduct) {
		this.idProduct = idProduct;
	}

	public Long getIdCategoryType() {
		return idCategoryType;
	}

	public void setIdCategoryType(Long idCategoryType) {
		this.idCategoryType = idCategoryType;
	}

	public ProductDTO getProduct() {
		return product;
	}

	public void setProduct(ProductDTO product) {
		this.product = product;
	}

	/**
	 * Compares all three fields with null-safe checks, and two nulls count as a match. For
	 * example, ids 5 and 2 with no product on both sides are equal, while the same ids where only
	 * one side has a product are not.
	 */
	@Override
	public boolean equals(Object o) {
		if (this == o) return true;
		if (o == null || getClass() != o.getClass()) return false;

		ProductPickedDTO that = (ProductPickedDTO) o;

		if (idProduct != null ? !idProduct.equals(that.idProduct) : that.idProduct != null) return false;
		if (idCategoryType != null ? !idCategoryType.equals(that.idCategoryType) : that.idCategoryType != null)
			return false;
		return product != null ? product.equals(that.product) : that.product == null;
	}

	/**
	 * Combines the same three fields as equals with the factor 31, so equal objects give equal
	 * hashes. This holds only as long as ProductDTO keeps its own equals and hashCode consistent.
	 */
	@Override
	public int hashCode() {
		int result = idProduct != null ? idProduct.hashCode() : 0;
		result = 31 * result + (idCategoryType != null ? idCategoryType.hashCode() : 0);
		result = 31 * result + (product != null ? product.hashCode() : 0);
		return result;
	}

	@Override
	public String toString() {
		return "ProductPickedDTO{" +
				"idProduct=" + idProduct +
				", idCategoryType=" + idCategoryType +
				", product=" + product +
				'}';
	}
}
