/*
 * Carries one order's delivery tracking: the order id, three timestamps as raw Long values, each
 * with its own preformatted text, and a delivery status. getHeader and getSumary build display
 * lines only from the id and the formatted strings. So the caller has to fill those strings for
 * the lines to show real values. Setting a raw timestamp does not update its formatted partner,
 * and the reverse is also true.
 */
package lunch.team.dto.order;

import java.io.Serializable;

import lunch.team.domain.StatusOrderDeliveryEnum;

public class OrderDeliveryDTO implements Serializable {
    private static final long serialVersionUID = 1L;

    private Long idOrder;
    private Long dateRegOrder;
    private String dateRegOrderFormatted;
    /**
     * Raw value only. The estimated-arrival line in getSumary reads deliveryDateFormatted, not
     * this field.
     */
    private Long deliveryDate;
    private String deliveryDateFormatted;
    private StatusOrderDeliveryEnum statusOrderDelivery;
    private Long updateDate;
    private String updateDateFormatted;

    /**
     * An explicit no-arg constructor, so the object can be created empty and filled through
     * setters.
     */
    public OrderDeliveryDTO() {
        super();
    }
    
    /**
     * With idOrder 42 and a formatted date of "10:30", this gives "Order 42 • 10:30", with a
     * bullet character between the two parts. Any unset part appears as the text "null".
     */
    public String getHeader() {
        return "Order " + this.idOrder + " \u2022 " + this.dateRegOrderFormatted; 
    }
    
    /**
     * Uses only deliveryDateFormatted, so an unset value gives "Estimated Arrival Time null".
     */
    public String getSumary() {
        return "Estimated Arrival Time " + this.deliveryDateFormatted; 
    }

    public Long getIdOrder() {
        return idOrder;
    }

    public void setIdOrder(Long idOrder) {
        this.idOrder = idOrder;
    }

    public Long getDateRegOrder() {
        return dateRegOrder;
    }

    public void setDateRegOrder(Long dateRegOrder) {
        this.dateRegOrder = dateRegOrder;
    }

    public String getDateRegOrderFormatted() {
        return dateRegOrderFormatted;
    }

    public void setDateRegOrderFormatted(String dateRegOrderFormatted) {
        this.dateRegOrderFormatted = dateRegOrderFormatted;
    }

    public Long getDeliveryDate() {
        return deliveryDate;
    }

    public void setDeliveryDate(Long deliveryDate) {
        this.deliveryDate = deliveryDate;
    }

    public String getDeliveryDateFormatted() {
        return deliveryDateFormatted;
    }

    public void setDeliveryDateFormatted(String deliveryDateFormatted) {
        this.deliveryDateFormatted = deliveryDateFormatted;
    }

    public StatusOrderDeliveryEnum getStatusOrderDelivery() {
        return statusOrderDelivery;
    }

    public void setStatusOrderDelivery(StatusOrderDeliveryEnum statusOrderDelivery) {
        this.statusOrderDelivery = statusOrderDelivery;
    }

    public Long getUpdateDate() {
        return updateDate;
    }

    public void setUpdateDate(Long updateDate) {
        this.updateDate = updateDate;
    }

    public String getUpdateDateFormatted() {
        return updateDateFormatted;
    }

    public void setUpdateDateFormatted(String updateDateFormatted) {
        this.updateDateFormatted = updateDateFormatted;
    }

    @Override
    public String toString() {
        return "OrderDeliveryDTO{" +
                "idOrder=" + idOrder +
                ", dateRegOrder=" + dateRegOrder +
                ", dateRegOrderFormatted='" + dateRegOrderFormatted + '\'' +
                ", deliveryDate=" + deliveryDate +
                ", deliveryDateFormatted='" + deliveryDateFormatted + '\'' +
                ", statusOrderDelivery=" + statusOrderDelivery +
                ", updateDate=" + updateDate +
                ", updateDateFormatted='" + updateDateFormatted + '\'' +
                '}';
    }
}
