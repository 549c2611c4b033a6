/*
 * Holds meal-option checks on an OrderingBody; validateLimitMeals returns true for any item, and
 * the other two methods return without acting.
 */
package lunch.team.dto;

import java.io.Serializable;

import lunch.team.model.OrderingBody;

public class MealOptionValidation implements Serializable {

    public boolean validateLimitMeals(OrderingBody item) {
        return Boolean.TRUE;
    }

    public void validateMinMealsItem(OrderingBody item) {
    }

    public void validateMaxMealsItem(OrderingBody item) {
    }

}
