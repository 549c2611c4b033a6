/*
 * Two-way mapping contract between DTO type D and model type M, singly or as lists.
 */
package lunch.team.converter;

import java.util.List;

public interface ConverterObject<D,M> {
    D convertModelToDto(M in);
    List<D> convertListModelToListDto(List<M> in);

    M convertDtoToModel(D in);
    List<M> convertListDtoToListModel(List<D> in);
}
