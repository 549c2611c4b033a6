/*
 * Carries a single Android version string, which stays null until setVersionAndroid is called.
 */
package lunch.team.dto;

import java.io.Serializable;

public class CheckVersionDTO implements Serializable {

	private String versionAndroid;

	public String getVersionAndroid() {
		return versionAndroid;
	}

	public void setVersionAndroid(String versionAndroid) {
		this.versionAndroid = versionAndroid;
	}
}
