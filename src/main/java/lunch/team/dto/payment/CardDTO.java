/*
 * Carries payment card data as a mutable bean that Java serialization can write: six string fields
 * plus three boolean flags. Instances are built either empty and then filled through setters, or
 * through the four-argument constructor, which sets only the brand and the flags. Equality and
 * hashing read the same eight fields: the six strings plus isOnAccount and isAnotherCard. So
 * payWithVoucher never affects whether two cards compare equal, while toString prints all nine
 * fields.
 */
package lunch.team.dto.payment;

import java.io.Serializable;

public class CardDTO implements Serializable {

    /**
     * Fixed stream version. Java deserialization rejects a stream written under a different value,
     * so changing it makes previously serialized CardDTO data unreadable.
     */
    private static final long serialVersionUID = 6469745956697787005L;

    private String cardId;

    private  String consumerWalletId;

    private String lastFour;

    private String preCheckoutTransactionId;

    private String reference;

    private boolean isOnAccount = false;

    private boolean isAnotherCard = false;

    private boolean payWithVoucher = false;

    private String brandName; //CardBrand

    public CardDTO() {
    }

    /**
     * Leaves cardId, consumerWalletId, lastFour, preCheckoutTransactionId and reference null until
     * their setters are called.
     */
    public CardDTO(String brandName, boolean isOnAccount, boolean isAnotherCard, boolean payWithVoucher) {
        this.brandName = brandName;
        this.isOnAccount = isOnAccount;
        this.isAnotherCard = isAnotherCard;
        this.payWithVoucher = payWithVoucher;

    }

    public String getCardId() {
        return cardId;
    }

    public void setCardId(String cardId) {
        this.cardId = cardId;
    }


    public String getLastFour() {
        return lastFour;
    }

    public void setLastFour(String lastFour) {
        this.lastFour = lastFour;
    }

    public String getBrandName() {
        return brandName;
    }

    public void setBrandName(String brandName) {
        this.brandName = brandName;
    }

    public String getReference() {
        return reference;
    }

    public void setReference(String reference) {
        this.reference = reference;
    }

    public String getConsumerWalletId() {
        return consumerWalletId;
    }

    public void setConsumerWalletId(String consumerWalletId) {
        this.consumerWalletId = consumerWalletId;
    }

    public String getPreCheckoutTransactionId() {
        return preCheckoutTransactionId;
    }

    public void setPreCheckoutTransactionId(String preCheckoutTransactionId) {
        this.preCheckoutTransactionId = preCheckoutTransactionId;
    }



    /**
     * The getter and setter follow the boolean bean pattern, so tools that derive property names
     * from accessors see a property named onAccount rather than isOnAccount.
     */
    public boolean isOnAccount() {
        return isOnAccount;
    }

    public void setOnAccount(boolean onAccount) {
        isOnAccount = onAccount;
    }

    public boolean isAnotherCard() {
        return isAnotherCard;
    }

    public void setAnotherCard(boolean anotherCard) {
        isAnotherCard = anotherCard;
    }

    public boolean isPayWithVoucher() {
        return payWithVoucher;
    }

    public void setPayWithVoucher(boolean payWithVoucher) {
        this.payWithVoucher = payWithVoucher;
    }

    @Override
    public boolean equals(Object o) {
        // Only the last string comparison writes result. Every earlier mismatch returns false
        // directly, so result stays true unless preCheckoutTransactionId differs.
        boolean result = true;

        if (this == o) return true;
        // Comparing with getClass rather than instanceof means a subclass instance never equals a
        // plain CardDTO, even with identical fields.
        if (o == null || getClass() != o.getClass()) return false;

        CardDTO cardDTO = (CardDTO) o;
        if (isOnAccount != cardDTO.isOnAccount) return false;
        if (isAnotherCard != cardDTO.isAnotherCard) return false;
        // Each null-aware test treats two nulls as equal and a null against a non-null as
        // different.
        if (cardId != null ? !cardId.equals(cardDTO.cardId) : cardDTO.cardId != null) return false;
        if (lastFour != null ? !lastFour.equals(cardDTO.lastFour) : cardDTO.lastFour != null)
            return false;
        if (brandName != null ? !brandName.equals(cardDTO.brandName) : cardDTO.brandName != null)
            return false;
        if (reference != null ? !reference.equals(cardDTO.reference) : cardDTO.reference != null)
            return false;
        if (consumerWalletId != null ? !consumerWalletId.equals(cardDTO.consumerWalletId) : cardDTO.consumerWalletId != null)
            return false;
        if (preCheckoutTransactionId != null)
            result = preCheckoutTransactionId.equals(cardDTO.preCheckoutTransactionId);
        else if (cardDTO.preCheckoutTransactionId != null)
            result = false;
        return result;
    }

    @Override
    public int hashCode() {
        // Combines, in a fixed order, the same fields that equals compares, so equal cards hash
        // alike; payWithVoucher is left out on both sides. Example: with all strings null,
        // isOnAccount true and isAnotherCard false, the strings give 0, then 31*0+1 = 1, then
        // 31*1+0 = 31.
        int result = cardId != null ? cardId.hashCode() : 0;
        result = 31 * result + (lastFour != null ? lastFour.hashCode() : 0);
        result = 31 * result + (brandName != null ? brandName.hashCode() : 0);
        result = 31 * result + (reference != null ? reference.hashCode() : 0);
        result = 31 * result + (consumerWalletId != null ? consumerWalletId.hashCode() : 0);
        result = 31 * result + (preCheckoutTransactionId != null ? preCheckoutTransactionId.hashCode() : 0);
        result = 31 * result + (isOnAccount ? 1 : 0);
        result = 31 * result + (isAnotherCard ? 1 : 0);

        return result;
    }

    @Override
    public String toString() {
        // Also prints payWithVoucher, so two cards that are equal can still show different text.
        return "CardDTO{" +
                "cardId='" + cardId + '\'' +
                ", lastFour='" + lastFour + '\'' +
                ", brandName='" + brandName + '\'' +
                ", reference='" + reference + '\'' +
                ", consumerWalletId='" + consumerWalletId + '\'' +
                ", preCheckoutTransactionId='" + preCheckoutTransactionId + '\'' +
                ", isOnAccount=" + isOnAccount +
                ", isAnotherCard=" + isAnotherCard +
                ", payWithVoucher=" + payWithVoucher +

                '}';
    }
}
