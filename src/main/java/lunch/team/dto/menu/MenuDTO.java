/*
 * Bundles a synced menu snapshot: when it was synced, a default label, popular dishes and
 * businesses split into collection and delivery lists, a shared opening-hours record, and the
 * businesses offering platters. All lists start empty, so a newly built snapshot returns empty
 * lists rather than null. serialize and deserialize pass the whole tree through Gson JSON,
 * including each nested BusinessDTO and PopularDishProductDTO, so a snapshot can be kept as a
 * single string and rebuilt later.
 */
package lunch.team.dto.menu;

import com.google.gson.Gson;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

public class MenuDTO implements Serializable {
    private static final long serialVersionUID = 1L;
    /**
     * java.util.Date is mutable, and the getter and setter share the same instance with the
     * caller.
     */
    private Date syncDate;
    private String defaultLabel;
    private List<PopularDishProductDTO> popularDishCollection = new ArrayList<PopularDishProductDTO>();
    private List<PopularDishProductDTO> popularDishDelivery = new ArrayList<PopularDishProductDTO>();
    private List<BusinessDTO> businessCollection = new ArrayList<BusinessDTO>();
    private List<BusinessDTO> businessDelivery = new ArrayList<BusinessDTO>();
    /**
     * A menu-level hours record kept apart from each business's own openingHour; no code in this
     * class links the two.
     */
    private OpeningHourDTO menuBusinessOpenTime;
    /**
     * Listed separately from the collection and delivery lists, so one business object can appear
     * in more than one list.
     */
    private List<BusinessDTO> businessPlatter = new ArrayList<BusinessDTO>();

    /**
     * A new Gson instance per call walks every nested list and object, and leaves out the static
     * serialVersionUID.
     */
    public String serialize(){
        return new Gson().toJson(this);
    }

    /**
     * Ignores the receiver's fields and returns a new MenuDTO built from the JSON, so callers must
     * use the returned object.
     */
    public MenuDTO deserialize(String serializeString){
        return new Gson().fromJson(serializeString,MenuDTO.class);
    }

    public Date getSyncDate() {
        return syncDate;
    }

    public void setSyncDate(Date syncDate) {
        this.syncDate = syncDate;
    }

    public String getDefaultLabel() {
        return defaultLabel;
    }

    public void setDefaultLabel(String defaultLabel) {
        this.defaultLabel = defaultLabel;
    }

    public OpeningHourDTO getMenuBusinessOpenTime() {
        return menuBusinessOpenTime;
    }

    public void setMenuBusinessOpenTime(OpeningHourDTO menuBusinessOpenTime) {
        this.menuBusinessOpenTime = menuBusinessOpenTime;
    }

    public List<PopularDishProductDTO> getPopularDishCollection() {
        return popularDishCollection;
    }

    public void setPopularDishCollection(List<PopularDishProductDTO> popularDishCollection) {
        this.popularDishCollection = popularDishCollection;
    }

    public List<PopularDishProductDTO> getPopularDishDelivery() {
        return popularDishDelivery;
    }

    public void setPopularDishDelivery(List<PopularDishProductDTO> popularDishDelivery) {
        this.popularDishDelivery = popularDishDelivery;
    }

    public List<BusinessDTO> getBusinessCollection() {
        return businessCollection;
    }

    public void setBusinessCollection(List<BusinessDTO> businessCollection) {
        this.businessCollection = businessCollection;
    }

    public List<BusinessDTO> getBusinessDelivery() {
        return businessDelivery;
    }

    public void setBusinessDelivery(List<BusinessDTO> businessDelivery) {
        this.businessDelivery = businessDelivery;
    }

    public List<BusinessDTO> getBusinessPlatter() {
        return businessPlatter;
    }

    public void setBusinessPlatter(List<BusinessDTO> businessPlatter) {
        this.businessPlatter = businessPlatter;
    }

    /**
     * Prints every nested list through the elements' own toString, so a large menu gives a long
     * string.
     */
    @Override
    public String toString() {
        return "MenuDTO{" +
                "syncDate=" + syncDate +
                ", defaultLabel='" + defaultLabel + '\'' +
                ", menuBusinessOpenTime=" + menuBusinessOpenTime +
                ", popularDishCollection=" + popularDishCollection +
                ", popularDishDelivery=" + popularDishDelivery +
                ", businessCollection=" + businessCollection +
                ", businessDelivery=" + businessDelivery +
                ", businessPlatter=" + businessPlatter +
                '}';
    }
}
