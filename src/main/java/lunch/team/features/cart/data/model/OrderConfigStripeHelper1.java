/*
 * Declares an empty public class with no fields or methods.
 */
package lunch.team.features.cart.data.model;

public class OrderConfigStripeHelper1 {}
