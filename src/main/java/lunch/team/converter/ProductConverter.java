/*
 * Maps products field by field in both directions between the model and its DTO; each list method
 * maps every element in input order into a new ArrayList.
 */
package lunch.team.converter;

import java.util.ArrayList;
import java.util.List;

import lunch.team.dto.menu.ProductDTO;
import lunch.team.model.Product;

public class ProductConverter implements ConverterObject<ProductDTO, Product>
{
    @Override
    public ProductDTO convertModelToDto(Product in)
    {
        ProductDTO dto = new ProductDTO();
        dto.setBusinessId(in.getBusinessId());

        // Business name and currency come from the linked Business object and stay unset on the
        // DTO when none is attached; the business id above is copied either way.
        if(in.getBusiness() != null)
        {
            dto.setBusinessName(in.getBusiness().getName());
            dto.setCurrency(in.getBusiness().getCurrency());
        }

        dto.setId(in.getId());
        dto.setName(in.getName());
        dto.setDescription(in.getDescription());
        dto.setCalory(in.getCalory());
        dto.setPrice(in.getPrice());
        dto.setSize(in.getSize());
        dto.setChilliLevel(in.getChilliLevel());
        dto.setIdCategoryType(in.getCategoryTypeId());

        return dto;
    }

    @Override
    public List<ProductDTO> convertListModelToListDto(List<Product> in)
    {
        List<ProductDTO> list = new ArrayList<>();
        for(Product product : in)
        {
            list.add(convertModelToDto(product));
        }
        return list;
    }

    @Override
    public Product convertDtoToModel(ProductDTO in)
    {
        Product product = new Product();
        // The DTO id becomes the model's server id, while the model-to-DTO direction reads the
        // model's own id, so the two directions use different id fields.
        product.setServerId(in.getId());
        product.setDescription(in.getDescription());
        product.setName(in.getName());
        product.setCalory(in.getCalory());
        product.setCategoryTypeId(in.getIdCategoryType());
        product.setPrice(in.getPrice());
        product.setSize(in.getSize());
        product.setBusinessId(in.getBusinessId());
        // Chilli level, business name and currency are not carried back into the model.
        return product;
    }

    @Override
    public List<Product> convertListDtoToListModel(List<ProductDTO> in)
    {
        List<Product> list = new ArrayList<>();
        for(ProductDTO dto : in)
        {
            list.add(convertDtoToModel(dto));
        }
        return list;
    }
}
