/*
 * Tracks, for each meal option category, how many products the user picked and checks the picks
 * against the category's limits. addGroup must run for a category before increaseMeal or
 * decreaseMeal, which look the category up by its category type id. If a category is added twice,
 * the first header wins and later ones are ignored. increaseMeal returns a localized warning when
 * the limit was already reached, but still counts the pick. validateMin reports whether every
 * required category has at least one pick.
 */
package lunch.team.service;

import android.content.Context;

import java.util.HashMap;
import java.util.Map;

import lunch.team.R;
import lunch.team.dto.OrderValidationDTO;
import lunch.team.model.OrderingBody;
import lunch.team.model.OrderingHeader;

public class OrderValidationService {

    /**
     * Classe responsável por validar os itens de um produto seja ele simples ou composto com categorias
     *
     */

    private Map<Long, OrderValidationDTO> orderValidations = new HashMap<>();
    private Context context;

    public OrderValidationService(Context context){
        this.context = context;
    }


    public void addGroup(OrderingHeader orderingHeader) {
        if(!orderValidations.containsKey(orderingHeader.getMealOptionDTO().getIdCategoryType())) {
            OrderValidationDTO dto = createOrderValidation(orderingHeader);

            orderValidations.put(orderingHeader.getMealOptionDTO().getIdCategoryType(), dto);
        }
    }

    public String increaseMeal(OrderingBody orderingBody){
        // A category never registered through addGroup gives null here, and the validation below
        // then fails on it.
        final OrderValidationDTO orderValidationDTO = this.orderValidations.get(orderingBody.getMealOptionDTO().getIdCategoryType());
        final String msgMaxItem = validateMaxItem(orderValidationDTO);
        orderValidationDTO.increaseQtdProd();
        return msgMaxItem;
    }

    public String decreaseMeal(OrderingBody orderingBody){
        final OrderValidationDTO orderValidationDTO = this.orderValidations.get(orderingBody.getMealOptionDTO().getIdCategoryType());
        orderValidationDTO.decreaseQtdProd();

        // Decreasing never produces a message, and this method sets no lower bound on the count.
        return null;
    }

    private String validateMaxItem(OrderValidationDTO orderValidationDTO) {

        // The check runs before the increment, so with a maximum of 2 the third increase returns
        // the message. A maximum of 0, which is used when none is set, returns it on every
        // increase.
        if (orderValidationDTO.getQtdProd() >= orderValidationDTO.getItemMaxQuantity()){
            return context.getString(R.string.ordering_choose_max) + " "+orderValidationDTO.getItemMaxQuantity()+" "+context.getString(R.string.ordering_item)+"";
        }
        return null;
    }

    private OrderValidationDTO createOrderValidation(OrderingHeader orderingHeader) {
        OrderValidationDTO orderValidationDTO = new OrderValidationDTO();

        // Only the exact string "Y" marks a category as required; any other value makes it
        // optional.
        orderValidationDTO.setFlagRequired(orderingHeader.getMealOptionDTO().getFlagRequired().equals("Y"));

        orderValidationDTO.setItemMaxQuantity(orderingHeader.getMealOptionDTO().getItemMaxQuantity() != null ? orderingHeader.getMealOptionDTO().getItemMaxQuantity().intValue() : 0 );

        return orderValidationDTO;
    }

    public boolean validateMin() {
        for(Map.Entry<Long, OrderValidationDTO> entry : orderValidations.entrySet()){
            // Returns false at the first required category with no pick. Categories that were
            // never added are not checked, and an empty map passes.
            if (entry.getValue().isFlagRequired() && entry.getValue().getQtdProd() == 0 ){
                return false;
            }
        }
        return true;
    }
}
