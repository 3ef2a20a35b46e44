/*
 * Holds one payment option shown in the checkout list: icon, texts, activations and whether it was
 * already used, plus a status assigned later through setStatus. PaymentFormAdapter reads these
 * getters to fill each row.
 */
package checkout;

import android.graphics.drawable.Drawable;

import br.com.solsaza.rpc.android.core.data.vo.AtivacaoVO;

import java.util.Set;

import pagamento.FormaPagamentoEnum;

public final class PaymentForm {

    private Drawable icon;

    private String detail;

    private int itemId;
    private String description;
    /**
     * Stored and returned as the same reference that was passed in; the adapter hands it to
     * AtivacaoErrorChecker.
     */
    private Set<AtivacaoVO> activations;

    /**
     * When true, PaymentFormAdapter hides the row's container.
     */
    private boolean alreadyUsed;

    /**
     * Not set by the constructor, so it stays null until setStatus is called.
     */
    private FormaPagamentoEnum status;

    public PaymentForm(Drawable icon, String detail, int itemId, String description, Set<AtivacaoVO> activations,
                       boolean alreadyUsed) {
        this.detail = detail;
        this.icon = icon;
        this.itemId = itemId;
        this.description = description;
        this.activations = activations;
        this.alreadyUsed = alreadyUsed;
    }

    /**
     * Besides the stored fields, the text always reports auxIcon as null and both selected and
     * inactive as false.
     */
    @Override
    public final String toString() {
        return "FormaPagtoAdapterSelectGridView{" + "icon=" + icon
                + ", auxIcon=" + null + ", detalhe='" + detail + '\''
                + ", selected=" + false + ", idItem=" + itemId
                + ", descricao='" + description + '\'' + ", ativacoes="
                + activations + ", inactive=" + false
                + ", jaUtilizada=" + alreadyUsed + '}';
    }

    public final Set<AtivacaoVO> getActivations() {
        return activations;
    }

    public final String getDescription() {
        return description;
    }

    public final String getDetail() {
        return detail;
    }

	public final FormaPagamentoEnum getStatus() {
		return status;
	}

	public final void setStatus(FormaPagamentoEnum status) {
		this.status = status;
	}

	public final Drawable getIcon() {
        return icon;
    }

    public final int getItemId() {
        return itemId;
    }

    public final boolean isAlreadyUsed() {
        return alreadyUsed;
    }
}
