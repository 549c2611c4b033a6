/*
 * Pairs five navigation destinations with fixed integer indices from zero through four.
 */
package lunch.team.dto

enum class ButtonNavigationEnum(val index: Int) {
    HOME(0),
    RESTAURANT(1),
    POPULAR_DISH(2),
    CART(3),
    PLATTER(4)
}
