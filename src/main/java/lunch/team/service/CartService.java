/*
 * Keeps the shopping cart in shared preferences and fills in the cart screen's price summary. An
 * order item being built, with its picked meal options, is stored apart from the order.
 * addProductItem or addVoucherItem starts it, addMeal and removeMeal change its options, and
 * addItemsToOrder or addVoucherItemsToOrder moves it into the regular or the voucher order.
 * addMeal, removeMeal, replicateOrderItem and removeItemCart end in resetTip, which zeroes the tip
 * and, on the cart screen, calls updateTotalCart. That method sends the order total to a voucher
 * service, writes subtotal, subsidy, fee, tip and total into the screen, saves the adjusted order
 * and rebuilds the payment choice.
 */
package lunch.team.service;

import android.app.Activity;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
import android.util.Log;
import android.view.WindowManager;
import android.widget.RadioGroup;
import android.widget.TextView;

import java.io.IOException;
import java.math.BigDecimal;
import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import kotlin.Unit;

import lunch.team.MainActivity;
import lunch.team.R;
import lunch.team.activity.CartActivity;
import lunch.team.dao.SharedPreferenceDAO;
import lunch.team.dto.BusinessDeliveryAddressDTO;
import lunch.team.dto.menu.BusinessDTO;
import lunch.team.dto.menu.ProductDTO;
import lunch.team.dto.order.AddressDTO;
import lunch.team.dto.order.OrderDTO;
import lunch.team.dto.order.OrderItemDTO;
import lunch.team.dto.order.ProductPickedDTO;
import lunch.team.dto.payment.CardDTO;
import lunch.team.dto.voucher.VoucherDiscountDTO;
import lunch.team.fragment.alert.DialogAlert;
import lunch.team.model.Business;
import lunch.team.model.DynamicRadioButton;
import lunch.team.model.OrderingBody;
import lunch.team.net.RetroConfig;
import lunch.team.net.VoucherAPI;
import lunch.team.net.security.AuthenticationService;
import lunch.team.util.CustomProgressDialog;

import retrofit2.Call;
import retrofit2.Response;

public class CartService {

    /**
     * Every method reads cart data from this DAO and writes it back through it, so the service
     * itself holds no cart state between calls.
     */
    private SharedPreferenceDAO sharedPreferenceDAO;
    private Context context;
    private Activity activity;

    public CartService(Context context) {
        this.sharedPreferenceDAO = new SharedPreferenceDAO(context);
        this.context = context;
        // The context passed in must be an Activity, or this cast throws ClassCastException; the
        // Activity is later used to find the cart views and start screens.
        this.activity = (Activity) context;
    }

    /**
     * Adds one picked option to the stored order item and replaces the item's total with the
     * caller's value. The item is read from preferences with no null check, so one must already be
     * stored, for example by addProductItem.
     */
    public void addMeal(OrderingBody orderingBody, Double total) {

        final OrderItemDTO orderItem = getOrderItem();
        orderItem.setTotal(total);

        // Without a meal option there is nothing to record, so the item is only saved again with
        // the new total.
        if (orderingBody.getMealOptionDTO() != null) {
            if (orderItem.getMealOptions() == null) {
                orderItem.setMealOptions(new ArrayList<>());
            }
            final ProductPickedDTO mealProduct = createProductPickedDTO(orderingBody);
            orderItem.getMealOptions().add(mealProduct);

        }
        saveOrderItem(orderItem);
        resetTip();
    }

    /**
     * Drops every picked option that matches both the category type and the product id. A product
     * picked twice in the same category therefore loses both picks, not one.
     */
    public void removeMeal(final OrderingBody orderingBody, Double total) {
        final OrderItemDTO orderItem = getOrderItem();
        orderItem.setTotal(total);
        // Matches are gathered first and removed after the loop, because removing inside a
        // for-each over the same list would throw ConcurrentModificationException.
        final List<ProductPickedDTO> remove = new ArrayList<>();
        for (ProductPickedDTO p : orderItem.getMealOptions()) {

            if (p.getIdCategoryType().equals(orderingBody.getMealOptionDTO().getIdCategoryType())
                    && p.getIdProduct().equals(orderingBody.getProductDTO().getId())) {
                remove.add(p);
            }
        }

        orderItem.getMealOptions().removeAll(remove);
        saveOrderItem(orderItem);
        resetTip();
    }


    /**
     * Appends the given item as another line of the stored order, recalculates the order total and
     * saves the order before the tip is reset.
     */
    public void replicateOrderItem(OrderItemDTO orderItemDTO) {
        final OrderDTO order = getOrder();
        if (order.getOrderItems() != null) {
            order.getOrderItems().add(orderItemDTO);
        }
        order.calculateTotal();
        saveOrder(order);
        resetTip();

    }

    /**
     * Removes only the first item equal to the argument, using the iterator so the list can change
     * while it is walked. The tip is reset unless the last item went, which clears the order.
     */
    public void removeItemCart(OrderItemDTO orderItemDTO) {

        final OrderDTO order = getOrder();
        if (order.getOrderItems() != null) {
            Iterator<OrderItemDTO> it = order.getOrderItems().iterator();
            while (it.hasNext()) {
                if (orderItemDTO.equals(it.next())) {
                    it.remove();

                    if (order.getOrderItems() == null || (order.getOrderItems() != null && (order.getOrderItems().isEmpty() || order.getOrderItems().size() == 0))) {
                        clearOrderBusiness();
                    } else {
                        order.calculateTotal();
                        saveOrder(order);
                        resetTip();
                    }
                    return;
                }
            }
            // Reached only when no item matched; the tip is still reset so that the screen is
            // refreshed.
            resetTip();
        }

    }

    /**
     * Reuses the order's existing line for the same product id if there is one, otherwise starts a
     * new line for the product. It then appends the picked option and raises a quantity of 0 to 1.
     */
    private OrderItemDTO createOrderItemDTO(OrderDTO orderDTONew, ProductDTO productDTO, OrderingBody orderingBody) {
        OrderItemDTO _itemCart = new OrderItemDTO();
        final lunch.team.dto.order.ProductDTO product = createProductOrderDTO(productDTO);

        final OrderItemDTO searchItemDTO = findProduct(orderDTONew.getOrderItems(), product);
        _itemCart = searchItemDTO == null ? _itemCart : searchItemDTO;
        if (searchItemDTO == null) {
            _itemCart.setProduct(product);
        }

        if (orderingBody.getMealOptionDTO() != null) {
            if (_itemCart.getMealOptions() == null) {
                _itemCart.setMealOptions(new ArrayList<>());
            }
            final ProductPickedDTO mealProduct = createProductPickedDTO(orderingBody);
            _itemCart.getMealOptions().add(mealProduct);

        }
        if (_itemCart.getQuantity() == 0) {
            _itemCart.setQuantity(1);
        }
        return _itemCart;
    }


    /**
     * Linear search by product id: items with no product are skipped, the first match is returned,
     * and null means no match.
     */
    private OrderItemDTO findProduct(List<OrderItemDTO> orderItemDTOList, lunch.team.dto.order.ProductDTO productDTONew) {
        for (final OrderItemDTO itemDTO : orderItemDTOList) {
            if (itemDTO.getProduct() != null && itemDTO.getProduct().getId().equals(productDTONew.getId())) {
                return itemDTO;
            }
        }
        return null;
    }

    /**
     * Collects the options that match both ids across all items, then removes the collected
     * options from each item once that item's inner loop is done.
     */
    private void removeMealProduct(List<OrderItemDTO> orderItemDTOList, Long id, Long idCategoryType) {
        final List<ProductPickedDTO> remove = new ArrayList<>();
        for (final OrderItemDTO _item : orderItemDTOList) {

            for (final ProductPickedDTO p : _item.getMealOptions()) {

                if (p.getIdCategoryType().equals(idCategoryType) && p.getIdProduct().equals(id)) {
                    remove.add(p);
                    if (_item.getMealOptions().isEmpty()) {
                        orderItemDTOList.remove(_item);
                    }
                }
            }
            _item.getMealOptions().removeAll(remove);
        }
    }

    /**
     * A pick records only the product id and the category type, which are the two fields that
     * removeMeal matches on.
     */
    private ProductPickedDTO createProductPickedDTO(OrderingBody orderingBody) {
        final ProductPickedDTO mealProduct = new ProductPickedDTO();
        mealProduct.setIdProduct(orderingBody.getProductDTO().getId());
        mealProduct.setIdCategoryType(orderingBody.getMealOptionDTO().getIdCategoryType());
        return mealProduct;
    }

    /**
     * Copies id, price, name and description from the menu product into the order's product type;
     * no other fields are carried over.
     */
    private lunch.team.dto.order.ProductDTO createProductOrderDTO(ProductDTO productDTO) {
        lunch.team.dto.order.ProductDTO product = new lunch.team.dto.order.ProductDTO();
        product.setId(productDTO.getId());
        product.setPrice(productDTO.getPrice());
        product.setName(productDTO.getName());
        product.setDescription(productDTO.getDescription());
        return product;
    }

    /**
     * Loads the stored order, or a new one, and fills in what later steps use without checks: the
     * restaurant from the saved menu business, an item list, and a delivery address built from the
     * saved delivery address's business address id. The result is not saved here; the callers save
     * it after changing it.
     */
    private OrderDTO getOrder() {
        OrderDTO order = sharedPreferenceDAO.getOrder();

        if (order == null) {
            order = new OrderDTO();
        }

        if (order.getRestaurant() == null && sharedPreferenceDAO.getRestaurantDTO() != null) {
            order.setRestaurant(CartService.convertBusinessDTOMenuToBusinessDTOOrder(sharedPreferenceDAO.getRestaurantDTO()));
        }

        if (order.getOrderItems() == null) {
            order.setOrderItems(new ArrayList<>());
        }
        if (order.getBusinessDeliveryAddress() == null) {
            order.setBusinessDeliveryAddress(new AddressDTO(sharedPreferenceDAO.getDeliveryAddress().getIdBusinessAddress()));
        }
        return order;
    }

    /**
     * Applies the same defaults as getOrder, but to the separate voucher order slot, so items
     * added here never appear in the regular order.
     */
    private OrderDTO getVoucherOrder() {
        OrderDTO order = sharedPreferenceDAO.getVoucherOrder();

        if (order == null) {
            order = new OrderDTO();
        }

        if (order.getRestaurant() == null && sharedPreferenceDAO.getRestaurantDTO() != null) {
            order.setRestaurant(CartService.convertBusinessDTOMenuToBusinessDTOOrder(sharedPreferenceDAO.getRestaurantDTO()));
        }

        if (order.getOrderItems() == null) {
            order.setOrderItems(new ArrayList<>());
        }
        if (order.getBusinessDeliveryAddress() == null) {
            order.setBusinessDeliveryAddress(new AddressDTO(sharedPreferenceDAO.getDeliveryAddress().getIdBusinessAddress()));
        }
        return order;
    }


    public void saveRestaurant(BusinessDTO businessDTOMenu) {
        sharedPreferenceDAO.setRestaurantDTO(businessDTOMenu);
    }

    /**
     * Only the menu business type is stored, so an order business is converted first, keeping just
     * id, name, delivery fee and currency symbol.
     */
    public void saveRestaurant(lunch.team.dto.order.BusinessDTO restaurant) {
        sharedPreferenceDAO.setRestaurantDTO(convertBusinessDTOOrderToBusinessDTOMenu(restaurant));
    }


    public BusinessDTO getRestaurant() {
        return sharedPreferenceDAO.getRestaurantDTO();
    }

    public void saveOrder(OrderDTO order) {
        sharedPreferenceDAO.setOrder(order);
    }

    public void saveVoucherOrder(OrderDTO orderDTO) {
        sharedPreferenceDAO.setVoucherOrder(orderDTO);
    }


    private OrderItemDTO getOrderItem() {
        return sharedPreferenceDAO.getOrderItemDTO();
    }

    public void saveOrderItem(OrderItemDTO orderItem) {
        sharedPreferenceDAO.setOrderItemDTO(orderItem);
    }

    public void saveVoucherOrderItem(OrderItemDTO orderItem) {
        sharedPreferenceDAO.setVoucherOrderItemDTO(orderItem);
    }

    /**
     * Adds the item like replicateOrderItem, but leaves the stored tip as it is.
     */
    public void saveReorderItem(OrderItemDTO orderItemDTOReOrder) {

        final OrderDTO orderDTO = this.getOrder();
        orderDTO.getOrderItems().add(orderItemDTOReOrder);
        orderDTO.calculateTotal();
        this.saveOrder(orderDTO);

    }


    /**
     * Copies only id, name, delivery fee and currency symbol; getOrder uses it to attach the
     * restaurant to an order that has none.
     */
    public static lunch.team.dto.order.BusinessDTO convertBusinessDTOMenuToBusinessDTOOrder(BusinessDTO businessDTOMenu) {
        final lunch.team.dto.order.BusinessDTO businessDTO = new lunch.team.dto.order.BusinessDTO();
        businessDTO.setId(businessDTOMenu.getId());
        businessDTO.setName(businessDTOMenu.getName());
        businessDTO.setTaxDelivery(businessDTOMenu.getTaxDelivery());
        businessDTO.setCurrencySymbol(businessDTOMenu.getCurrencySymbol());
        return businessDTO;
    }


    private BusinessDTO convertBusinessDTOOrderToBusinessDTOMenu(lunch.team.dto.order.BusinessDTO businessDTOOrder) {
        final BusinessDTO businessDTO = new BusinessDTO();
        businessDTO.setId(businessDTOOrder.getId());
        businessDTO.setName(businessDTOOrder.getName());
        businessDTO.setTaxDelivery(businessDTOOrder.getTaxDelivery());
        businessDTO.setCurrencySymbol(businessDTOOrder.getCurrencySymbol());
        return businessDTO;
    }

    private boolean validateBusiness() {
        return true;
    }


    private lunch.team.dto.order.BusinessDTO convertMenuBusinessDTOToOrder(BusinessDTO businessDTOMenu) {
        final lunch.team.dto.order.BusinessDTO businessDTO = new lunch.team.dto.order.BusinessDTO();
        businessDTO.setId(businessDTOMenu.getId());
        businessDTO.setName(businessDTOMenu.getName());
        businessDTO.setTaxDelivery(businessDTOMenu.getTaxDelivery());
        businessDTO.setCurrencySymbol(businessDTOMenu.getCurrencySymbol());
        return businessDTO;
    }

    /**
     * Starts a fresh order item for the product and saves it over any item still being built;
     * addMeal then adds options, and addItemsToOrder moves it into the order.
     */
    public void addProductItem(ProductDTO productDTO) {
        final OrderItemDTO item = createOrderItem(productDTO);
        saveOrderItem(item);
    }

    public void addVoucherItem(ProductDTO productDTO) {
        final OrderItemDTO item = createOrderItem(productDTO);
        saveVoucherOrderItem(item);
    }


    /**
     * The new item starts at quantity 1 if its default quantity is 0, and its total is the price
     * of one unit.
     */
    private OrderItemDTO createOrderItem(ProductDTO productDTO) {
        final lunch.team.dto.order.ProductDTO product = createProductOrderDTO(productDTO);
        OrderItemDTO orderItem = new OrderItemDTO();
        orderItem.setProduct(product);
        if (orderItem.getQuantity() == 0) {
            orderItem.setQuantity(1);
        }
        orderItem.setTotal(productDTO.getPrice());
        return orderItem;
    }


    public OrderDTO loadOrderDTO() {
        return this.sharedPreferenceDAO.getOrder();
    }

    public OrderDTO loadTeamOrderDTO() {
        return this.sharedPreferenceDAO.getVoucherOrder();
    }

    /**
     * Returns 0 when no order is stored; unlike getOrder, loadOrderDTO adds no defaults to what it
     * reads.
     */
    public int totalItens() {
        OrderDTO orderDTO = this.loadOrderDTO();

        return orderDTO != null ? orderDTO.totalItens() : 0;
    }

    /**
     * The item being built is copied into the order's list but not cleared from preferences here;
     * cleanOrderItem does that.
     */
    public void addItemsToOrder() {
        final OrderDTO orderDTO = this.getOrder();
        final OrderItemDTO orderItem = sharedPreferenceDAO.getOrderItemDTO();
        if (orderItem != null) orderDTO.getOrderItems().add(orderItem);
        orderDTO.calculateTotal();

        this.saveOrder(orderDTO);
    }

    /**
     * When isAmount is true, tip is an absolute amount. When false, it is a percentage of the order
     * total, e.g. a total of 40.00 with tip "15" gives 40.00 * 15 / 100 = 6.00.
     */
    public void updateTip(String tip, Boolean isAmount) {
        OrderDTO orderDTO = getOrder();
        try {
            // The percentage is always computed first; a tip that is no number, such as "", throws
            // NumberFormatException, which is caught below and leaves the stored tip unchanged.
            Double percentTip = (orderDTO.getTotalAmount() * Double.valueOf(tip)) / 100;
            if (isAmount) {
                orderDTO.setTipValue(Double.valueOf(tip));
            } else {
                orderDTO.setTipValue(percentTip);
            }
            saveOrder(orderDTO);
            updateTotalCart();
        } catch (Exception e) {

            e.printStackTrace();
        }
    }

    /**
     * Sets the tip to 0 and saves the order. The screen is refreshed only when the service was
     * built with a CartActivity, because updateTotalCart looks up that screen's views; the
     * activity's tip controls are cleared after the refresh.
     */
    public void resetTip() {
        OrderDTO order = getOrder();

        order.setTipValue(0d);

        saveOrder(order);

        if (this.activity instanceof CartActivity) {
            updateTotalCart();
            ((CartActivity) activity).clearTips();
        }
    }


    /**
     * Voucher version of addItemsToOrder; it reads and writes only the voucher order and the
     * voucher order item.
     */
    public void addVoucherItemsToOrder() {
        final OrderDTO orderDTO = this.getVoucherOrder();
        final OrderItemDTO orderItem = sharedPreferenceDAO.getVoucherOrderItemDTO();
        if (orderItem != null) orderDTO.getOrderItems().add(orderItem);
        orderDTO.calculateTotal();

        this.saveVoucherOrder(orderDTO);
    }


    /**
     * Compares restaurant ids with equals, so a cart for restaurant 7 accepts only a Business
     * whose id is also 7.
     */
    public boolean canAddBusinessProduct(Business restaurant) {
        OrderDTO orderDTO = this.getOrder();
        if (restaurant.getId().equals(orderDTO.getRestaurant().getId())) {

            return true;
        } else {
            return false;
        }
    }

    public void clearSession() {
        sharedPreferenceDAO.clearData();
    }

    public void clearOrderBusiness() {
        sharedPreferenceDAO.cleanOrder();
    }

    public void clearVoucherOrderBusiness() {
        sharedPreferenceDAO.cleanVoucherOrder();
    }

    public void cleanOrderItem() {
        sharedPreferenceDAO.cleanOrderItem();
    }


    /**
     * Looks up the five summary views on the activity's window. With no stored order, restaurant
     * or total, it writes 0.00 into all five and still builds the payment options.
     */
    public void updateTotalCart() {

        OrderDTO orderDTO = this.loadOrderDTO();
        TextView cartSubtotal = activity.getWindow().getDecorView().findViewById(R.id.tv_cart_sub_total);
        TextView cartSubsidy = activity.getWindow().getDecorView().findViewById(R.id.tv_cart_subsidy);
        TextView cartDeliveryPrice = activity.getWindow().getDecorView().findViewById(R.id.tv_cart_delivery_fee);
        TextView cartTotal = activity.getWindow().getDecorView().findViewById(R.id.tv_cart_total);
        TextView cartTips = activity.getWindow().getDecorView().findViewById(R.id.tv_cart_tips);
        DecimalFormat decimalFormat;

        Double totalValue = 0D;

        if (orderDTO != null && orderDTO.getRestaurant() != null && orderDTO.getTotalAmount() != null) {

            // The total is recalculated before the request, so the discount is asked for the
            // current sum of the items.
            orderDTO.calculateTotal();
            decimalFormat = new DecimalFormat("0.00");
            VoucherDiscountDTO voucherDiscount = new VoucherDiscountDTO();
            voucherDiscount.setIdRestaurant(orderDTO.getRestaurant().getId());
            voucherDiscount.setValue(BigDecimal.valueOf(orderDTO.getTotalAmount()));
            // The request is run synchronously with execute, so this method returns only after the
            // reply or an IOException, with the progress dialog shown in the meantime.
            Call<VoucherDiscountDTO> call = RetroConfig
                    .init(context)
                    .create(VoucherAPI.class)
                    .calculateVoucherDiscount(AuthenticationService.basicCredentials(sharedPreferenceDAO), voucherDiscount);

            ProgressDialog dialog = CustomProgressDialog.showProgress(activity);
            dialog.getWindow().setType(WindowManager.LayoutParams.TYPE_APPLICATION);

            try {
                Response<VoucherDiscountDTO> voucherDiscountDTORetrofit = call.execute();


                // An unsuccessful reply or an empty body leaves the views unchanged; only the
                // dialog is closed.
                if (voucherDiscountDTORetrofit.isSuccessful() && voucherDiscountDTORetrofit.body() != null) {
                    VoucherDiscountDTO voucherDiscountDTO = voucherDiscountDTORetrofit.body();

                    // When the reply marks the business as not corporate, no totals are shown. An
                    // error dialog opens instead, and its action clears the cart and starts
                    // MainActivity in a new task.
                    if (!voucherDiscountDTO.getBusinessCorporate()) {
                        new DialogAlert(context).openDialogError("Sorry this restaurant is not available today!", () -> {
                            this.clearOrderBusiness();
                            final Intent menuActivityIntent = new Intent(activity, MainActivity.class);
                            menuActivityIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                            activity.startActivity(menuActivityIntent);
                            return Unit.INSTANCE;
                        });

                    } else {
                        // The subsidy is the value sent minus the discounted value returned; for
                        // example, 30.00 sent and 22.00 returned gives 8.00.
                        Double discount = voucherDiscountDTO.getValue().doubleValue() - voucherDiscountDTO.getNewValue().doubleValue();
                        orderDTO.setSubsidy(discount);
                        Double deliveryValue = 0d;
                        // Starts as the item subtotal and ends as the total after fee and subsidy
                        // but before the tip, which is then saved as the order's totalAmount.
                        Double totalValueAux = orderDTO.getTotalAmount();
                        String currencySymbol = orderDTO.getRestaurant().getCurrencySymbol();

                        // SUBTOTAL
                        cartSubtotal.setText(currencySymbol + " " + String.format("%.2f", totalValueAux));

                        // SUBSIDY
                        if (orderDTO.getSubsidy() != null) {
                            cartSubsidy.setText(currencySymbol + " " + String.format("%.2f", discount));
                        } else {
                            cartSubsidy.setText(currencySymbol + " " + String.format("%.2f", deliveryValue));
                        }

                        // CALCULAR TOTAL INCLUINDO TAXA DE ENTREGA E SUBTRAINDO O SUBSIDY (SE HOUVER)
                        totalValueAux = totalValueAux == null ? deliveryValue : totalValueAux;
                        // Total is subtotal plus delivery fee (if set) minus subsidy, e.g. 30.00 +
                        // 5.00 - 8.00 = 27.00.
                        if (orderDTO.getRestaurant().getTaxDelivery() != null) {
                            totalValueAux += orderDTO.getRestaurant().getTaxDelivery();
                        }
                        if (discount != null) {
                            totalValueAux -= discount;
                        }

                        // TIPS
                        if(orderDTO.getTipValue() != null) {
                            cartTips.setText(currencySymbol + " " + decimalFormat.format(orderDTO.getTipValue()));
                            // The tip is kept in totalAmountWithTip, so totalAmount stays the
                            // figure before the tip.
                            orderDTO.setTotalAmountWithTip(totalValueAux + orderDTO.getTipValue());
                        }

                        // DELIVERIE FEE
                        cartDeliveryPrice.setText(currencySymbol + " " + String.format("%.2f", orderDTO.getRestaurant().getTaxDelivery()));

                        // TOTAL
                        if (totalValueAux < 0) {
                            totalValueAux = 0D;
                        }

                        if (orderDTO.getTipValue() != null) {
                            cartTotal.setText(currencySymbol + " " + String.format("%.2f", totalValueAux + orderDTO.getTipValue()));
                        } else {
                            cartTotal.setText(currencySymbol + " " + String.format("%.2f", totalValueAux));
                        }

                        // buildPaymentOptions reads this saved total: a total of 0 with a positive
                        // subsidy offers only the voucher payment.
                        orderDTO.setTotalAmount(totalValueAux);

                        // Only the first discount in the reply is stored on the order.
                        if (!voucherDiscountDTO.getDiscounts().isEmpty() && voucherDiscountDTO.getDiscounts().get(0) != null) {
                            orderDTO.setDiscountDTO(voucherDiscountDTO.getDiscounts().get(0));
                        }

                        this.saveOrder(orderDTO);

                        buildPaymentOptions(orderDTO);
                    }
                }

                CustomProgressDialog.closeProgress(dialog);
            } catch (IOException e) {
                // On a network failure the views keep their old values, and the error is only
                // logged.
                CustomProgressDialog.closeProgress(dialog);
                Log.i("VOUCHER FAIL", e.getMessage());
                e.printStackTrace();
            }

        } else {
            cartSubtotal.setText(String.format("%.2f", totalValue));
            cartSubsidy.setText(String.format("%.2f", totalValue));
            cartDeliveryPrice.setText(String.format("%.2f", totalValue));
            cartTotal.setText(String.format("%.2f", totalValue));
            cartTips.setText(String.format("%.2f", totalValue));
            buildPaymentOptions(orderDTO);
        }
    }

    /**
     * Builds exactly one payment choice. Voucher is chosen when the subsidy is above 0 and the
     * total is 0; on-account when the user's business has acceptOnAccount "Y" and the total is
     * above 0; card otherwise. The choice is rendered into the cart's radio group and stored
     * through the DAO for later steps.
     */
    private void buildPaymentOptions(OrderDTO orderDTO) {
        List<CardDTO> listPayment = new ArrayList<>();
        if (orderDTO.getSubsidy() > 0 && orderDTO.getTotalAmount() == 0) {
            listPayment.add(new CardDTO(activity.getString(R.string.payment_pay_with_voucher), false, false, true));
            RadioGroup radioGroup = ((Activity) this.context).findViewById(R.id.cart_rg_payment_card);
            (new DynamicRadioButton(this.context, listPayment, (Activity) this.context, radioGroup)).createComponent();

        } else {
            lunch.team.dto.user.BusinessDTO businessDTO = sharedPreferenceDAO.getBusinessDTO();
            if (businessDTO != null && businessDTO.getAcceptOnAccount() != null && businessDTO.getAcceptOnAccount().equals("Y") && orderDTO.getTotalAmount() != null && orderDTO.getTotalAmount() > 0) {
                listPayment.add(new CardDTO(activity.getString(R.string.payment_on_account), true, false, false));
            } else {
                listPayment.add(new CardDTO(activity.getString(R.string.payment_pay_with_cardr), false, true, false));
            }
            (new DynamicRadioButton(this.context, listPayment, (Activity) this.context, this.activity.findViewById(R.id.cart_rg_payment_card))).createComponent();
        }

        sharedPreferenceDAO.setPaymentOptions(listPayment);


    }

    public void saveDeliveryAddress(BusinessDeliveryAddressDTO businessDeliveryAddressDTO) {
        sharedPreferenceDAO.setDeliveryAddressDTO(businessDeliveryAddressDTO);
    }

    public BusinessDeliveryAddressDTO loadDeliveryAddress() {
        return sharedPreferenceDAO.getDeliveryAddress();
    }

    public void cleanDeliveryAddress() {
        this.sharedPreferenceDAO.cleanBusinessDeliveryAddressDTO();
    }

}
