/*
 * Persists app state in one private Android SharedPreferences file, storing primitives directly
 * and objects as JSON strings, built either by Gson or by each DTO's own serialize and deserialize
 * pair. Every write is an edit() followed by apply(), so the change is visible to readers at once
 * and is written to disk in the background. Key names come from SharedPreferencesKey. The cart
 * held under CART_SESSION becomes the order under ORDER only when addToOrder copies its stored
 * JSON text unchanged. Readers treat a missing key differently per method: some return a default
 * object, others pass null straight to a deserializer.
 */
package lunch.team.dao;

import android.content.Context;
import android.content.SharedPreferences;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import lunch.team.dto.BusinessDeliveryAddressDTO;
import lunch.team.dto.LoginDTO;
import lunch.team.dto.menu.BusinessDTO;
import lunch.team.dto.order.OrderDTO;
import lunch.team.dto.order.OrderItemDTO;
import lunch.team.dto.payment.CardDTO;

public class SharedPreferenceDAO {

    /**
     * Names the single preferences file shared by every instance; pointing it elsewhere leaves all
     * previously saved entries behind in the old file.
     */
    private static String PREFS_NAME = "LUNCH_PREF";

    /**
     * Fetched once in the constructor; Android hands back the same SharedPreferences object for
     * the same name within a process, so separate DAO instances see each other's writes.
     */
    private SharedPreferences sharedPreferences;

    public SharedPreferenceDAO(Context context) {
        this.sharedPreferences =
                context.getSharedPreferences(PREFS_NAME, Context.MODE_PRIVATE);
    }

    public void setCardOptions(List<CardDTO> cardDTOs) {
        clearCardOptions();

        String json = new Gson().toJson(cardDTOs);
        sharedPreferences.edit()
                .putString(SharedPreferencesKey.CARD_OPTONS, json)
                .apply();
    }

    public List<CardDTO> getCardOption() {
        String json = sharedPreferences.getString(SharedPreferencesKey.CARD_OPTONS, null);

        // A missing key yields a fixed-size one-element list holding a blank CardDTO rather than
        // an empty list, so callers always get at least one entry; the returned list rejects add
        // and remove.
        if (json == null) return Arrays.asList(new CardDTO());

        // The anonymous TypeToken subclass keeps the generic element type, so Gson builds CardDTO
        // objects rather than maps and returns an ArrayList.
        return new Gson().fromJson(
                json,
                new TypeToken<ArrayList<CardDTO>>() {
                }.getType()
        );
    }

    private void clearCardOptions() {
        sharedPreferences.edit().remove(SharedPreferencesKey.CARD_OPTONS).apply();
    }

    /**
     * Uses the same JSON list layout as the card options but a separate key, so the two lists are
     * stored and cleared independently.
     */
    public void setPaymentOptions(List<CardDTO> cardDTOs) {
        clearPaymentOptions();

        String json = new Gson().toJson(cardDTOs);
        sharedPreferences.edit()
                .putString(SharedPreferencesKey.PAYMENT_OPTONS, json)
                .apply();
    }

    public List<CardDTO> getPaymentOption() {
        String objJson = sharedPreferences.getString(SharedPreferencesKey.PAYMENT_OPTONS, null);

        if (objJson == null) return Arrays.asList(new CardDTO());

        return new Gson().fromJson(
                objJson,
                new TypeToken<ArrayList<CardDTO>>() {
                }.getType()
        );
    }

    private void clearPaymentOptions() {
        sharedPreferences.edit().remove(SharedPreferencesKey.PAYMENT_OPTONS).apply();
    }

    /**
     * The number is kept as text and parsed on read, for example "12.5" gives 12.5; a missing key
     * gives 0.0, while a stored string that is not a number throws NumberFormatException.
     */
    public Double getDouble(String key) {
        String value = sharedPreferences.getString(key, null);
        if (value != null) {
            return Double.valueOf(value);
        }
        return 0D;
    }

    /**
     * Takes the value as a String, so callers must pass text that Double.valueOf can parse for
     * getDouble to read it back.
     */
    public void setDouble(String key, String value) {
        sharedPreferences.edit()
                .putString(key, value)
                .apply();
    }

    public String getString(String key) {
        return sharedPreferences.getString(key, null);
    }

    public void setString(String key, String value) {
        sharedPreferences.edit()
                .putString(key, value)
                .apply();
    }

    /**
     * Returns false when the key is absent; if the key holds a non-boolean value,
     * SharedPreferences throws ClassCastException.
     */
    public Boolean getBoolean(String key) {
        return sharedPreferences.getBoolean(key, false);
    }

    public void setBoolean(String key, Boolean value) {
        sharedPreferences.edit()
                .putBoolean(key, value)
                .apply();
    }

    /**
     * With no stored login the JSON is null, and Gson returns null for a null string, so callers
     * must handle a null user.
     */
    public LoginDTO getUser() {
        String objJson = sharedPreferences.getString(SharedPreferencesKey.LOGIN, null);
        return new Gson().fromJson(objJson, LoginDTO.class);
    }

    public void setUser(LoginDTO user) {
        String json = new Gson().toJson(user);
        sharedPreferences.edit()
                .putString(SharedPreferencesKey.LOGIN, json)
                .apply();
    }

    /**
     * Wipes every key in the file at once, including cart, orders, user and token, not just the
     * ones this class writes.
     */
    public void clearData() {
        this.sharedPreferences.edit().clear().apply();
    }

    /**
     * True whenever the key exists, whatever type of value it holds.
     */
    public Boolean present(String key) {
        return sharedPreferences.contains(key);
    }

    public void setOrderSession(OrderDTO orderDTO) {
        this.sharedPreferences.edit()
                .putString(SharedPreferencesKey.CART_SESSION, orderDTO.serialize())
                .apply();
    }

    /**
     * Unlike getOrder there is no null guard here: with no stored session, null goes straight into
     * OrderDTO.deserialize.
     */
    public OrderDTO getOrderSession() {
        String orderDTOJson = this.sharedPreferences.getString(SharedPreferencesKey.CART_SESSION, null);
        return new OrderDTO().deserialize(orderDTOJson);
    }

    public String getOrderSessionJson() {
        return this.sharedPreferences.getString(SharedPreferencesKey.CART_SESSION, null);
    }

    /**
     * Copies the raw cart JSON to ORDER without parsing it, and leaves CART_SESSION in place until
     * cleanOrderSession is called. If no cart exists, null is written, which SharedPreferences
     * treats as removing ORDER.
     */
    public void addToOrder() {
        String orderDTOJson = this.sharedPreferences.getString(SharedPreferencesKey.CART_SESSION, null);

        setOrder(orderDTOJson);
    }

    public void cleanOrderSession() {
        this.sharedPreferences.edit()
                .remove(SharedPreferencesKey.CART_SESSION)
                .apply();
    }

    /**
     * Private overload taking raw JSON, told apart from the public OrderDTO overload only by
     * parameter type.
     */
    private void setOrder(String orderDTOJson) {
        this.sharedPreferences.edit()
                .putString(SharedPreferencesKey.ORDER, orderDTOJson)
                .apply();
    }

    public void setOrder(OrderDTO orderDTO) {
        // The removal and the new write are two separately applied edits to the same key; the
        // later put leaves the new order stored.
        clearOrder();
        this.sharedPreferences.edit()
                .putString(SharedPreferencesKey.ORDER, orderDTO.serialize())
                .apply();
    }

    private void clearOrder() {
        this.sharedPreferences.edit()
                .remove(SharedPreferencesKey.ORDER)
                .apply();
    }

    public void setVoucherOrder(OrderDTO orderDTO) {
        this.sharedPreferences.edit()
                .putString(SharedPreferencesKey.VOUCHER_ORDER, orderDTO.serialize())
                .apply();
    }

    /**
     * Returns a fresh empty OrderDTO when nothing is stored, so callers never receive null from
     * this method.
     */
    public OrderDTO getOrder() {
        String json = this.sharedPreferences.getString(SharedPreferencesKey.ORDER, null);
        if (json == null) return new OrderDTO();

        return new OrderDTO().deserialize(json);
    }

    public OrderDTO getVoucherOrder() {
        String orderDTOJson = this.sharedPreferences.getString(SharedPreferencesKey.VOUCHER_ORDER, null);

        if (orderDTOJson == null) return new OrderDTO();

        return new OrderDTO().deserialize(orderDTOJson);
    }

    /**
     * Same effect as the private clearOrder, exposed for callers.
     */
    public void cleanOrder() {
        this.sharedPreferences.edit()
                .remove(SharedPreferencesKey.ORDER)
                .apply();
    }

    public void cleanVoucherOrder() {
        this.sharedPreferences.edit()
                .remove(SharedPreferencesKey.VOUCHER_ORDER)
                .apply();
    }

    public void cleanBusiness() {
        this.sharedPreferences.edit()
                .remove(SharedPreferencesKey.RESTAURANT)
                .apply();
    }

    public void setRestaurantDTO(BusinessDTO businessDTO) {
        this.sharedPreferences.edit()
                .putString(SharedPreferencesKey.RESTAURANT, businessDTO.serialize())
                .apply();
    }

    /**
     * No default: a missing RESTAURANT entry passes null to BusinessDTO.deserialize.
     */
    public BusinessDTO getRestaurantDTO() {
        String json = this.sharedPreferences.getString(SharedPreferencesKey.RESTAURANT, null);

        return new BusinessDTO().deserialize(json);
    }

    /**
     * Takes the BusinessDTO from the user package, a different class from the menu BusinessDTO; it
     * is stored under BUSINESS, separate from RESTAURANT.
     */
    public void setBusinessDTO(lunch.team.dto.user.BusinessDTO businessDTO) {
        this.sharedPreferences.edit()
                .putString(SharedPreferencesKey.BUSINESS, businessDTO.serialize())
                .apply();
    }

    public lunch.team.dto.user.BusinessDTO getBusinessDTO() {
        String json = this.sharedPreferences.getString(SharedPreferencesKey.BUSINESS, null);

        return (new lunch.team.dto.user.BusinessDTO()).deserialize(json);
    }

    public void setOrderItemDTO(OrderItemDTO orderItemDTO) {
        this.sharedPreferences.edit()
                .putString(SharedPreferencesKey.ORDER_ITEM, orderItemDTO.serialize())
                .apply();
    }

    public void setVoucherOrderItemDTO(OrderItemDTO orderItemDTO) {
        this.sharedPreferences.edit()
                .putString(SharedPreferencesKey.VOUCHER_ORDER_ITEM, orderItemDTO.serialize())
                .apply();
    }

    public OrderItemDTO getOrderItemDTO() {
        String json = this.sharedPreferences.getString(SharedPreferencesKey.ORDER_ITEM, null);
        return new OrderItemDTO().deserialize(json);
    }

    /**
     * As with the plain order item, a missing key passes null to the deserializer.
     */
    public OrderItemDTO getVoucherOrderItemDTO() {
        String json = this.sharedPreferences.getString(SharedPreferencesKey.VOUCHER_ORDER_ITEM, null);

        return new OrderItemDTO().deserialize(json);
    }

    /**
     * Removes only ORDER_ITEM; VOUCHER_ORDER_ITEM stays until it is overwritten or clearData runs.
     */
    public void cleanOrderItem() {
        this.sharedPreferences.edit()
                .remove(SharedPreferencesKey.ORDER_ITEM)
                .apply();
    }

    public void setDeliveryAddressDTO(BusinessDeliveryAddressDTO businessDeliveryAddressDTO) {
        this.sharedPreferences.edit()
                .putString(SharedPreferencesKey.BUSINESS_DELIVERY_ADDRESS, businessDeliveryAddressDTO.serialize())
                .apply();
    }

    public BusinessDeliveryAddressDTO getDeliveryAddress() {
        String json = this.sharedPreferences.getString(SharedPreferencesKey.BUSINESS_DELIVERY_ADDRESS, null);

        return (new BusinessDeliveryAddressDTO()).deserialize(json);
    }

    public void cleanBusinessDeliveryAddressDTO() {
        this.sharedPreferences.edit()
                .remove(SharedPreferencesKey.BUSINESS_DELIVERY_ADDRESS)
                .apply();
    }

    public void saveMobileToken(String mobileToken) {
        this.sharedPreferences.edit()
                .putString(SharedPreferencesKey.MOBILE_FIREBASE_TOKEN, mobileToken)
                .apply();
    }

    /**
     * Returns null until saveMobileToken has stored a value.
     */
    public String getMobileToken() {
        return this.sharedPreferences.getString(SharedPreferencesKey.MOBILE_FIREBASE_TOKEN, null);
    }
}
