/*
 * Holds a cart session: the chosen meal option, the products picked for it and the restaurant. It
 * converts itself to and from JSON through Gson, and equality covers all three fields, with null
 * treated as a value.
 */
package lunch.team.dto;

import com.google.gson.Gson;

import java.io.Serializable;
import java.util.List;

import lunch.team.dto.menu.ProductDTO;
import lunch.team.model.Business;
import lunch.team.model.MealOption;

public class CartSessionDTO implements Serializable {

	private MealOption mealOptions;
	private List<ProductDTO> mealOptionItem;

	private Business restaurant;

	public MealOption getMealOptions() {
		return mealOptions;
	}

	public void setMealOptions(MealOption mealOptions) {
		this.mealOptions = mealOptions;
	}

	public List<ProductDTO> getMealOptionItem() {
		return mealOptionItem;
	}

	public void setMealOptionItem(List<ProductDTO> mealOptionItem) {
		this.mealOptionItem = mealOptionItem;
	}

	public Business getRestaurant() {
		return restaurant;
	}

	public void setRestaurant(Business restaurant) {
		this.restaurant = restaurant;
	}

	@Override
	public boolean equals(Object o) {
		if (this == o) return true;
		if (o == null || getClass() != o.getClass()) return false;

		CartSessionDTO that = (CartSessionDTO) o;

		if (mealOptions != null ? !mealOptions.equals(that.mealOptions) : that.mealOptions != null) return false;
		if (mealOptionItem != null ? !mealOptionItem.equals(that.mealOptionItem) : that.mealOptionItem != null)
			return false;
		return restaurant != null ? restaurant.equals(that.restaurant) : that.restaurant == null;
	}

	@Override
	public int hashCode() {
		// A null field adds 0, so two carts with the same null fields hash alike, which matches
		// equals.
		int result = mealOptions != null ? mealOptions.hashCode() : 0;
		result = 31 * result + (mealOptionItem != null ? mealOptionItem.hashCode() : 0);
		result = 31 * result + (restaurant != null ? restaurant.hashCode() : 0);
		return result;
	}

	/**
	 * Gson writes the fields under their Java names (mealOptions, mealOptionItem, restaurant), and
	 * a default Gson leaves null fields out.
	 */
	public String serialize(){
		Gson gsonObj = new Gson();
		return gsonObj.toJson(this);
	}

	/**
	 * Ignores this instance's state and returns a new object built from the JSON, so the caller
	 * must use the result; the receiver is left unchanged.
	 */
	public CartSessionDTO deserialize(String source){
		Gson gsonObj = new Gson();
		return gsonObj.fromJson(source, CartSessionDTO.class);
	}
}
