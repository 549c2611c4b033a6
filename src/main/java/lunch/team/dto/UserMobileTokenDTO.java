/*
 * Wraps one mobile token string; equality, hash and text form depend on that token alone, and a
 * null token hashes to 0.
 */
package lunch.team.dto;

import java.io.Serializable;

public class UserMobileTokenDTO implements Serializable {

	/**
	 * Pins the serial form so stored instances stay readable while the single field is unchanged.
	 */
	private static final long serialVersionUID = 1L;

	private String mobileToken;

	public UserMobileTokenDTO(String mobileToken){
		this.mobileToken = mobileToken;
	}

	public String getMobileToken() {
		return mobileToken;
	}

	public void setMobileToken(String mobileToken) {
		this.mobileToken = mobileToken;
	}

	@Override
	public boolean equals(Object o) {
		if (this == o) return true;
		if (o == null || getClass() != o.getClass()) return false;

		UserMobileTokenDTO that = (UserMobileTokenDTO) o;

		return mobileToken != null ? mobileToken.equals(that.mobileToken) : that.mobileToken == null;
	}

	@Override
	public int hashCode() {
		return mobileToken != null ? mobileToken.hashCode() : 0;
	}

	@Override
	public String toString() {
		// The output includes the token value itself.
		return "UserMobileTokenDTO{" +
				"mobileToken='" + mobileToken + '\'' +
				'}';
	}
}
