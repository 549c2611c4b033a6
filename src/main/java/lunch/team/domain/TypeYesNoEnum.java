/*
 * Holds a yes/no flag whose getValue returns the code "Y" or "N".
 */
package lunch.team.domain;

public enum TypeYesNoEnum {
	YES("Y"), NO("N");

	private String code;

	public String getValue() {
		return code;
	}

	TypeYesNoEnum(String code) {
		this.code = code;
	}
}
