/*
 * Holds the fixed key names under which SharedPreferenceDAO stores its entries. Each value equals
 * its identifier, and saved data is found only by these exact strings, so changing a value makes
 * earlier entries unreachable.
 */
package lunch.team.dao;

public interface SharedPreferencesKey {
    String CARD_OPTONS = "CARD_OPTONS";
    String PAYMENT_OPTONS = "PAYMENT_OPTONS";
    String LOGIN = "LOGIN";
    String CART_SESSION = "CART_SESSION";
    String ORDER = "ORDER";
    String ORDER_ITEM = "ORDER_ITEM";
    String VOUCHER_ORDER_ITEM = "VOUCHER_ORDER_ITEM";
    String VOUCHER_ORDER = "VOUCHER_ORDER";
    String MOBILE_FIREBASE_TOKEN = "MOBILE_FIREBASE_TOKEN";
    String RESTAURANT = "RESTAURANT";
    String BUSINESS = "BUSINESS";
    String BUSINESS_DELIVERY_ADDRESS = "BUSINESS_DELIVERY_ADDRESS";

    /**
     * None of these keys is used by SharedPreferenceDAO's typed methods; they suit its generic
     * string, boolean and double accessors.
     */
    String MENU_BUSINESS = "MENU_BUSINESS";
    String SYNCRONIZING = "SYNCRONIZING";
    String POPULAR_DISH = "POPULAR_DISH";
    String MEAL_OPTION = "MEAL_OPTION";
    String PLATTER = "PLATTER";
    String PRODUCT = "PRODUCT";
    String VOUCHER = "VOUCHER";
}
