/*
 * Holds a business's id, name, value limit and accept-on-account flag, and converts itself to and
 * from JSON with Gson's reflective field mapping. deserialize reads nothing from the receiver and
 * returns a new instance, so callers must use its result. equals, hashCode and toString all cover
 * the same four fields.
 */
package lunch.team.dto.user;

import com.google.gson.Gson;

import java.io.Serializable;

public class BusinessDTO implements Serializable {

    private static final long serialVersionUID = 1L;
    private Long id;
    private String name;
    private Double valueLimit;
    /**
     * Holds a YesNoType constant name, "N" by default. Gson builds instances through the implicit
     * no-arg constructor, so JSON without this key still yields "N".
     */
    private String acceptOnAccount = YesNoType.N.name();

    /**
     * Gson with default settings leaves null fields out; for example, with only id 7 set the
     * result is {"id":7,"acceptOnAccount":"N"}.
     */
    public String serialize(){
        Gson gson = new Gson();
        return gson.toJson(this);
    }

    public BusinessDTO deserialize(String dtoSerializado){
        Gson gson = new Gson();
        return gson.fromJson(dtoSerializado, BusinessDTO.class);
    }

    public Long getId() {
        return id;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getAcceptOnAccount() {
        return acceptOnAccount;
    }

    public void setAcceptOnAccount(String acceptOnAccount) {
        this.acceptOnAccount = acceptOnAccount;
    }

    public Double getValueLimit() {
        return valueLimit;
    }

    public void setValueLimit(Double valueLimit) {
        this.valueLimit = valueLimit;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;

        BusinessDTO that = (BusinessDTO) o;

        if (id != null ? !id.equals(that.id) : that.id != null) return false;
        if (name != null ? !name.equals(that.name) : that.name != null) return false;
        if (acceptOnAccount != null ? !acceptOnAccount.equals(that.acceptOnAccount) : that.acceptOnAccount != null)
            return false;
        // Double.equals compares bit patterns, so 0.0 and -0.0 differ here while two NaN values
        // match.
        return valueLimit != null ? valueLimit.equals(that.valueLimit) : that.valueLimit == null;
    }

    @Override
    public int hashCode() {
        // Each null field adds 0. With id 1 and the rest null, result goes 1, 31, 961, 29791.
        int result = id != null ? id.hashCode() : 0;
        result = 31 * result + (name != null ? name.hashCode() : 0);
        result = 31 * result + (acceptOnAccount != null ? acceptOnAccount.hashCode() : 0);
        result = 31 * result + (valueLimit != null ? valueLimit.hashCode() : 0);
        return result;
    }

    @Override
    public String toString() {
        return "BusinessDTO{" +
                "id=" + id +
                ", name='" + name + '\'' +
                ", acceptOnAccount='" + acceptOnAccount + '\'' +
                ", valueLimit=" + valueLimit +
                '}';
    }
}
