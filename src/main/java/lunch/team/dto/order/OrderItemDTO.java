/*
 * Describes one line of an order: quantity, product, chosen meal options, a stored total and
 * price, a registration date and a status. OrderDTO.calculateTotal adds up getTotalOrderItem
 * across the items. equals and hashCode use only quantity, product, mealOptions and price, and
 * leave out id, notes, total, date and status. The item can be turned into JSON and back with
 * Gson.
 */
package lunch.team.dto.order;

import com.google.gson.Gson;

import java.io.Serializable;
import java.sql.Date;
import java.util.List;

import lunch.team.domain.StatusRegEnum;

public class OrderItemDTO implements Serializable {

	private static final long serialVersionUID = 1L;

	private Long id;

	private int quantity;
	
	private String specialNotes;

	private ProductDTO product;

	private List<ProductPickedDTO> mealOptions;

	/**
	 * Starts at 0.0 rather than null, so getTotalOrderItem returns this value unless it is set to
	 * null.
	 */
	private Double total = 0.0;

	private String productMeal;

	private Double price;

	/**
	 * This is java.sql.Date, unlike the java.util.Date used by OrderDTO.
	 */
	private Date dateReg;
	
	private StatusRegEnum statusReg;
	
	public String serialize() {
		Gson gson = new Gson();
		return gson.toJson(this);
	}

	public OrderItemDTO deserialize(String json) {
		Gson gson = new Gson();
		return gson.fromJson(json, OrderItemDTO.class);
	}
	
	
	/**
	 * A non-null total always wins, even 0.0 with a product priced 9.5. The product's price is
	 * used only after setTotal(null), and 0 is returned when both are missing. Quantity is not
	 * multiplied in.
	 */
	public Double getTotalOrderItem() {
		Double result = 0D;
		if(total != null) {
			result = total;
		} else if (product != null && product.getPrice() != null){
			result = this.product.getPrice();
		}
		return result;
	}

	public Long getId() {
		return id;
	}

	public void setId(Long id) {
		this.id = id;
	}

	public int getQuantity() {
		return quantity;
	}

	public void setQuantity(int quantity) {
		this.quantity = quantity;
	}

	public String getSpecialNotes() {
		return specialNotes;
	}

	public void setSpecialNotes(String specialNotes) {
		this.specialNotes = specialNotes;
	}

	public ProductDTO getProduct() {
		return product;
	}

	public void setProduct(ProductDTO product) {
		this.product = product;
	}

	public List<ProductPickedDTO> getMealOptions() {
		return mealOptions;
	}

	public void setMealOptions(List<ProductPickedDTO> mealOptions) {
		this.mealOptions = mealOptions;
	}

	public Double getTotal() {
		return total;
	}

	public void setTotal(Double total) {
		this.total = total;
	}

	public String getProductMeal() {
		return productMeal;
	}

	public void setProductMeal(String productMeal) {
		this.productMeal = productMeal;
	}

	public Double getPrice() {
		return price;
	}

	public void setPrice(Double price) {
		this.price = price;
	}

	public Date getDateReg() {
		return dateReg;
	}

	public void setDateReg(Date dateReg) {
		this.dateReg = dateReg;
	}

	public StatusRegEnum getStatusReg() {
		return statusReg;
	}

	public void setStatusReg(StatusRegEnum statusReg) {
		this.statusReg = statusReg;
	}

	/**
	 * Two items with the same quantity, product, options and price are equal even when their ids
	 * differ. List equality depends on order, so the same options in a different order are not
	 * equal.
	 */
	@Override
	public boolean equals(Object o) {
		if (this == o) return true;
		if (o == null || getClass() != o.getClass()) return false;

		OrderItemDTO that = (OrderItemDTO) o;

		if (quantity != that.quantity) return false;
		if (product != null ? !product.equals(that.product) : that.product != null) return false;
		if (mealOptions != null ? !mealOptions.equals(that.mealOptions) : that.mealOptions != null) return false;
		return price != null ? price.equals(that.price) : that.price == null;
	}

	/**
	 * Built from the same four fields as equals, so equal items hash alike. Changing any of them
	 * while the item is inside a hash-based collection breaks lookups for it.
	 */
	@Override
	public int hashCode() {
		int result = quantity;
		result = 31 * result + (product != null ? product.hashCode() : 0);
		result = 31 * result + (mealOptions != null ? mealOptions.hashCode() : 0);
		result = 31 * result + (price != null ? price.hashCode() : 0);
		return result;
	}

	@Override
	public String toString() {
		return "OrderItemDTO{" +
				"id=" + id +
				", quantity=" + quantity +
				", specialNotes='" + specialNotes + '\'' +
				", product=" + product +
				", mealOptions=" + mealOptions +
				", total=" + total +
				", productMeal='" + productMeal + '\'' +
				", price=" + price +
				", dateReg=" + dateReg +
				", statusReg=" + statusReg +
				'}';
	}
}
