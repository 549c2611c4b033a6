/*
 * Lists order origins keyed by a one-letter code; getValue returns that code's first character.
 */
package lunch.team.domain;

public enum OrderSourceEnum {

	MOBILE("M"),
	WEB("W"),
	;

	private String code;

	public Character getValue() { return code.charAt(0); }

	OrderSourceEnum(String code){
		this.code = code;
	}
}
