/*
 * Carries a success flag and a description text, with value equality over both. A fresh instance
 * starts with success false and a null description.
 */
package lunch.team.dto.payment;

import java.io.Serializable;

public class RealexPayResponseDTO implements Serializable {

    private String description;

    private boolean success;

    public boolean isSuccess() {
        return success;
    }

    public void setSuccess(boolean success) {
        this.success = success;
    }

    public String getDescription() {
        return description;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    @Override
    public boolean equals(Object o) {
        boolean result = true;

        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;

        RealexPayResponseDTO that = (RealexPayResponseDTO) o;

        if (success != that.success) return false;
        // Two null descriptions count as equal; a null against a non-null does not.
        if (description != null)
            result = description.equals(that.description);
        else if (that.description != null)
            result = false;
        return result;
    }

    @Override
    public int hashCode() {
        // Uses the same two fields as equals, so equal responses hash alike. Example: success true
        // gives 1, then a null description gives 31*1+0 = 31.
        int result = (success ? 1 : 0);
        result = 31 * result + (description != null ? description.hashCode() : 0);
        return result;
    }

    @Override
    public String toString() {
        return "RealexPayResponseDTO{" +
                "success=" + success +
                ", description='" + description + '\'' +
                '}';
    }
}
