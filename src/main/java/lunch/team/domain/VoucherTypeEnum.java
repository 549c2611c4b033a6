/*
 * Lists voucher categories with display labels; getName returns the label, so UNDEFINED shows as
 * "Discount Voucher" while name() still gives "UNDEFINED".
 */
package lunch.team.domain;

public enum VoucherTypeEnum{

	TEAM("Team Voucher"),
	REFERRAL("Referral Voucher"),
	COMPANY("Company/Subsidy Voucher"),
	RESTAURANT("Restaurant Voucher"),
	UNDEFINED("Discount Voucher");

	private String name;

	VoucherTypeEnum(String name) {
		this.name = name;
	}

	public String getName() {
		return name;
	}
}
