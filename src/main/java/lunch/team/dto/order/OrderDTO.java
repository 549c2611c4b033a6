/*
 * Holds one order's data for transfer: the restaurant, items, vouchers, campaign rates, payment
 * and delivery details, and money amounts. Totals are built in two steps. calculateTotal sums each
 * item's getTotalOrderItem into totalAmount, and calcTotal then adds the restaurant's delivery tax
 * and takes off the subsidy. If calculateTotal has not run, calcTotal works from whatever
 * totalAmount was set, or 0. The whole object can be turned into JSON and back with Gson.
 */
package lunch.team.dto.order;

import com.google.gson.Gson;

import java.io.Serializable;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;

import lunch.team.domain.OrderSourceEnum;
import lunch.team.dto.voucher.DiscountDTO;
import lunch.team.util.GeneralUtil;

public class OrderDTO implements Serializable {

	/**
	 * Public and not final, so any code can replace the pattern for every later dateRegAsString
	 * call. The h field is a 12-hour clock and the pattern has no AM/PM marker, so an hour of 13
	 * prints as 1.
	 */
	public static String DATETIME_FORMAT_KITCHEN_APP = "dd/MM/yyyy h:mm";

	private static final long serialVersionUID = 1L;

	private Long id;

	private BusinessDTO restaurant;

	private String specialNotes;

	/**
	 * Epoch milliseconds. The setter takes a Long, while getDateReg returns a Date built from it.
	 */
	private Long dateReg;

	private List<OrderItemDTO> orderItems;

	private List<OrderVoucherDTO> vouchers;

	private List<CampaignRateDTO> campaignRates;

	private boolean canOrder;

	private AddressDTO businessDeliveryAddress;

	private Double totalAmount;

	private Double totalAmountWithTip;

	private String deliveryDate;

	private String payType;

	private Date syncDate;

	private Double subsidy;

	private Double tipValue;

	private DiscountDTO discountDTO;

	/**
	 * Gson uses the implicit no-arg constructor, so JSON without an orderSource key keeps MOBILE.
	 */
	private OrderSourceEnum orderSource = OrderSourceEnum.MOBILE;

	private Double totalTemp = 0.0;

	

	/**
	 * A null list and an empty list both count as 0 items.
	 */
	public int totalItens() {
		if (orderItems == null || orderItems.isEmpty()) {
			return 0;
		} else {
			return orderItems.size();
		}
	}

	/**
	 * The steps run in this order: the raw totalAmount (0 while unset), plus the restaurant's
	 * delivery tax if there is one, minus the subsidy if one is set. For example, 20.0 + 2.5 - 5.0
	 * = 17.5. It reads the field, not the rounded getter.
	 */
	public Double calcTotal() {
		Double result = totalAmount != null ? totalAmount : 0D;
		if (restaurant != null && restaurant.getTaxDelivery() != null) {
			result += restaurant.getTaxDelivery();
		}
		
		// Reads the field directly, so a null subsidy is simply skipped. Nothing stops the result
		// going negative: a subsidy of 25 on 17.5 gives -7.5.
		if(subsidy != null ) {
		    return result - subsidy;
        }
		return result;
		
	}

	

	/**
	 * Builds a new Date on each call, so changing the returned Date does not change dateReg.
	 * Returns null while dateReg is unset.
	 */
	public Date getDateReg() {
		if (dateReg != null) {
			return new Date(dateReg);
		}
		return null;
	}

	public Double getTotalOrder() {
		return 0.0;
	}

	/**
	 * Overwrites totalAmount with the sum of every item's getTotalOrderItem. For example, items of
	 * 8.5 and 11.5 give 20.0, and a null item list gives 0.0.
	 */
	public void calculateTotal() {
		Double total = 0D;
		if (orderItems != null) {
			for (OrderItemDTO orderItemDTO : orderItems) {
				total += orderItemDTO.getTotalOrderItem();
			}
		}
		this.totalAmount = total;
	}

	/**
	 * DateFormat.format accepts a Number as epoch millis, so the Long is passed as is. A null
	 * dateReg makes it throw IllegalArgumentException. Each call makes its own formatter, so no
	 * formatter state is shared between callers.
	 */
	public String dateRegAsString() {
		SimpleDateFormat dateFormat = new SimpleDateFormat(DATETIME_FORMAT_KITCHEN_APP);
		return dateFormat.format(dateReg);
	}

	/**
	 * Gson writes every non-static, non-transient field, including the nested lists and DTOs. It
	 * leaves out the static format pattern and serialVersionUID.
	 */
	public String serialize() {
		Gson gson = new Gson();
		return gson.toJson(this);
	}

	/**
	 * Ignores this instance's state and returns a fresh OrderDTO built from the JSON.
	 */
	public OrderDTO deserialize(String json) {
		Gson gson = new Gson();
		return gson.fromJson(json, OrderDTO.class);
	}

	public OrderSourceEnum getOrderSource() {
		return orderSource;
	}

	public void setOrderSource(OrderSourceEnum orderSource) {
		this.orderSource = orderSource;
	}

	public Long getId() {
		return id;
	}

	public void setId(Long id) {
		this.id = id;
	}

	public BusinessDTO getRestaurant() {
		return restaurant;
	}

	public void setRestaurant(BusinessDTO restaurant) {
		this.restaurant = restaurant;
	}

	public String getSpecialNotes() {
		return specialNotes;
	}

	public void setSpecialNotes(String specialNotes) {
		this.specialNotes = specialNotes;
	}

	public void setDateReg(Long dateReg) {
		this.dateReg = dateReg;
	}

	public List<OrderItemDTO> getOrderItems() {
		return orderItems;
	}

	public void setOrderItems(List<OrderItemDTO> orderItems) {
		this.orderItems = orderItems;
	}

	public List<OrderVoucherDTO> getVouchers() {
		return vouchers;
	}

	public void setVouchers(List<OrderVoucherDTO> vouchers) {
		this.vouchers = vouchers;
	}

	public List<CampaignRateDTO> getCampaignRates() {
		return campaignRates;
	}

	public void setCampaignRates(List<CampaignRateDTO> campaignRates) {
		this.campaignRates = campaignRates;
	}

	public boolean isCanOrder() {
		return canOrder;
	}

	public void setCanOrder(boolean canOrder) {
		this.canOrder = canOrder;
	}

	public AddressDTO getBusinessDeliveryAddress() {
		return businessDeliveryAddress;
	}

	public void setBusinessDeliveryAddress(AddressDTO businessDeliveryAddress) {
		this.businessDeliveryAddress = businessDeliveryAddress;
	}

	public Double getTotalAmount() {
		// A set value goes through GeneralUtil.round with 2 before it is returned; null stays
		// null. calcTotal and calculateTotal use the raw field, not this result.
		return this.totalAmount != null ? Double.valueOf(GeneralUtil.round(this.totalAmount, 2)) : this.totalAmount;
	}

	public void setTotalAmount(Double totalAmount) {
		this.totalAmount = totalAmount;
	}

	public String getDeliveryDate() {
		return deliveryDate;
	}

	public void setDeliveryDate(String deliveryDate) {
		this.deliveryDate = deliveryDate;
	}

	public String getPayType() {
		return payType;
	}

	public void setPayType(String payType) {
		this.payType = payType;
	}

	public Date getSyncDate() {
		return syncDate;
	}

	public void setSyncDate(Date syncDate) {
		this.syncDate = syncDate;
	}

	public Double getSubsidy() {
		// Returns 0 for an unset subsidy, whereas calcTotal checks the field itself for null.
		return subsidy == null ? 0D : subsidy;
	}

    public Double getTipValue() {
        return tipValue;
    }

    public void setTipValue(Double tipValue) {
        this.tipValue = tipValue;
    }

    public Double getTotalAmountWithTip() {
        return totalAmountWithTip;
    }

    public void setTotalAmountWithTip(Double totalAmountWithTip) {
        this.totalAmountWithTip = totalAmountWithTip;
    }

    public void setSubsidy(Double subsidy) {
		this.subsidy = subsidy;
	}

	public DiscountDTO getDiscountDTO() {
		return discountDTO;
	}

	public void setDiscountDTO(DiscountDTO discountDTO) {
		this.discountDTO = discountDTO;
	}

	@Override
	public String toString() {
		// Tip, subsidy, discount, order source, canOrder and the totals other than totalAmount are
		// not included.
		return "OrderDTO{" +
				"id=" + id +
				", restaurant=" + restaurant +
				", specialNotes='" + specialNotes + '\'' +
				", dateReg=" + dateReg +
				", orderItems=" + orderItems +
				", vouchers=" + vouchers +
				", campaignRates=" + campaignRates +
				", businessDeliveryAddress=" + businessDeliveryAddress +
				", totalAmount=" + totalAmount +
				", deliveryDate='" + deliveryDate + '\'' +
				", payType=" + payType +
				", syncDate=" + syncDate +
				'}';
	}
}
