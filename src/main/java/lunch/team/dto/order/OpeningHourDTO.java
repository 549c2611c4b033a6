/*
 * Holds one pair of opening and closing times as text with value equality. Two objects with the
 * same two strings are equal and hash alike.
 */
package lunch.team.dto.order;

import java.io.Serializable;

/**
 * Today's opening hours as local times such as "09:00". BusinessDTO.equals compares these by
 * value.
 */
public class OpeningHourDTO implements Serializable {

	private static final long serialVersionUID = 1L;

	private String openHour;

	private String closeHour;

	public String getOpenHour() {
		return openHour;
	}

	public String getCloseHour() {
		return closeHour;
	}

	@Override
	public boolean equals(Object o) {
		if (this == o) return true;
		// getClass rather than instanceof, so an instance of a subclass never equals one of this
		// class.
		if (o == null || getClass() != o.getClass()) return false;

		OpeningHourDTO that = (OpeningHourDTO) o;

		// Null-safe: two null openHours match, while a null against a non-null does not.
		if (openHour != null ? !openHour.equals(that.openHour) : that.openHour != null) return false;
		return closeHour != null ? closeHour.equals(that.closeHour) : that.closeHour == null;
	}

	@Override
	public int hashCode() {
		// A 31-multiplier hash over both fields, with a null field counting as 0. It agrees with
		// equals, so equal objects give equal hashes.
		int result = openHour != null ? openHour.hashCode() : 0;
		result = 31 * result + (closeHour != null ? closeHour.hashCode() : 0);
		return result;
	}
}
