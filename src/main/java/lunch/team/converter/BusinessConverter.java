/*
 * Turns server-side BusinessDTO records into Business model objects by copying each field one to
 * one; the list method applies that mapping per element and keeps the input order.
 */
package lunch.team.converter;

import java.util.ArrayList;
import java.util.List;

import lunch.team.dto.menu.BusinessDTO;
import lunch.team.model.Business;

public class BusinessConverter implements ConverterObject<BusinessDTO, Business> {
    @Override
    public BusinessDTO convertModelToDto(Business in) {
        return null;
    }

    @Override
    public List<BusinessDTO> convertListModelToListDto(List<Business> in) {
        return null;
    }

    @Override
    public Business convertDtoToModel(BusinessDTO in) {
        Business business = new Business();
        // The DTO's id is stored as the model's server id, not as its own id.
        business.setServerId(in.getId());
        business.setName(in.getName());
        business.setTaxDelivery(in.getTaxDelivery());
        business.setCurrency(in.getCurrency());
        business.setAcceptCash(in.getAcceptCash());
        business.setAcceptCC(in.getAcceptCC());
        business.setAcceptOnAccount(in.getAcceptOnAccount());
        business.setForCollection(in.getForCollection());
        business.setStatus(in.getStatus());
        business.setPlatter(in.getPlatter());
        return business;
    }

    @Override
    public List<Business> convertListDtoToListModel(List<BusinessDTO> in) {
        List<Business> list = new ArrayList<>();
        // A null list throws NullPointerException here; an empty list yields a new, empty
        // ArrayList.
        for(BusinessDTO dto : in) {
            list.add(convertDtoToModel(dto));
        }
        return list;
    }
}
