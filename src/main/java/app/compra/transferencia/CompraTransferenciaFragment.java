/*
 * Runs the purchase step where the buyer enters payment details for either a bank transfer or PIX.
 * onCreateView binds the widgets, reads the current CompraVO from the application, installs masks
 * and listeners, and sets up the shared CompraLayout title and next/back buttons. pixSelected is
 * fixed there from the chosen payment method and decides which fields are shown and which checks
 * run. The next button leads to validateAndSubmit, which writes bank and document data back into
 * the CompraVO and opens ProcessaCompraActivity; the back button chooses the previous step. The
 * static helpers let the listener classes call into an instance.
 */
package app.compra.transferencia;

import android.os.Bundle;
import android.text.Html;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;

import br.com.solsaza.ecommerce.sptrans.dto.Banco;
import br.com.solsaza.rpc.android.R;
import br.com.solsaza.rpc.android.core.app.BaseApplication;
import br.com.solsaza.rpc.android.core.data.vo.AplicacaoVO;
import br.com.solsaza.rpc.android.core.data.vo.CompraVO;
import br.com.solsaza.rpc.android.core.data.vo.ResponseVO;
import br.com.solsaza.rpc.android.core.exception.RecargaException;
import br.com.solsaza.rpc.android.core.util.MaskTextAgencia;
import br.com.solsaza.rpc.android.core.util.MaskTextConta;
import br.com.solsaza.rpc.android.core.utils.CpfCnpjMasks;
import br.com.solsaza.rpc.android.core.utils.Hidekeyboard;
import br.com.solsaza.rpc.android.core.utils.RecargaLog;
import br.com.solsaza.rpc.android.core.utils.RecargaUtils;
import br.com.solsaza.rpc.android.core.utils.ValidarCNPJ;
import br.com.solsaza.rpc.android.core.utils.cpf.ValidarCpfHelper;
import br.com.solsaza.rpc.android.core.view.BaseFragment;
import br.com.solsaza.rpc.android.core.view.compra.CompraActivity;
import br.com.solsaza.rpc.android.core.view.compra.processacompra.ProcessaCompraActivity;

import o2.CompraLayout;
import o5.CpfMask;
import u1.BancoEnum;
import u1.CompraTela;
import d7.b_2;
import y1.AnalyticsTracker;

public class CompraTransferenciaFragment extends BaseFragment {
    private BaseApplication app;
    private CompraVO compra;
    /**
     * Starts as true to match the initial CPF button styling. applyCpfMode and applyCnpjMode
     * toggle it, and validateAndSubmit uses it to choose CPF or CNPJ validation.
     */
    public Boolean cpfSelected = true;
    private AplicacaoVO aplicacao;
    /**
     * Captured from the CompraVO in setupPaymentForm. validateAndSubmit writes the typed agency
     * and account into it before storing it back.
     */
    private Banco banco;
    /**
     * Set once in onCreateView from the selected payment method. It hides the bank fields, skips
     * the name and document checks, and changes where the back button goes.
     */
    private Boolean pixSelected = false;
    private final String tag = getClass().getSimpleName();
    private CompraTransferenciaViews views;

    public CompraTransferenciaFragment() {
    }

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View fragmentView = inflater.inflate(R.layout.fragment_compra_transferencia, container, false);
        // Must run first, because every later step reads widgets through views.
        this.views = new CompraTransferenciaViews(fragmentView);
        this.app = (BaseApplication) getActivity().getApplicationContext();
        this.compra = this.app.getCompra();
        this.aplicacao = this.app.getAplicacao();
        // Renders as HTML two string resources placed around the selected payment method's popup
        // message.
        this.views.tvLblInfo.setText(Html.fromHtml(getString(R.string.dados_lbl_info_pix) + this.compra.getSelectedFormaPagamento().getMsgPopup() + getString(R.string.txt_atendimento)));
        // This fragment writes to CompraLayout's static views (navigation bar, title, next and
        // back buttons, extra view) as well as to its own layout.
        CompraLayout.navigationBar.setVisibility(View.VISIBLE);
        // The keyboard "next" action on the holder name field moves focus to the agency field
        // through MetricsCriticalSection.next.
        this.views.etNomeTitular.setNextListener(new MetricsCriticalSection(this));
        this.views.etAgencia.setFocusLostListener(() -> new Hidekeyboard(getActivity(), this.views.etAgencia));
        // The account field drops its own focus before Hidekeyboard is built; the agency field
        // only builds Hidekeyboard.
        this.views.etConta.setFocusLostListener(() -> {
            this.views.etConta.clearFocus();
            new Hidekeyboard(getActivity(), this.views.etConta);
        });
        this.pixSelected = this.compra.getSelectedFormaPagamento().getFormaPagamentoEnum().isPix();
        // Masks are installed only for bank transfers. The selected bank's id is mapped through
        // BancoEnum to get separate agency and account mask patterns.
        if (!this.pixSelected) {
            CpfMask maskAgenciaMask = new CpfMask(BancoEnum.fromId(this.compra.getSelectedBanco().id).getMascaraAgencia());
            this.views.etAgencia.addTextChangedListener(new MaskTextAgencia(this.views.etAgencia, maskAgenciaMask, null));
            CpfMask maskContaMask = new CpfMask(BancoEnum.fromId(this.compra.getSelectedBanco().id).getMascaraConta());
            this.views.etConta.addTextChangedListener(new MaskTextConta(this.views.etConta, maskContaMask, null));
        }
        String num = this.views.etCpfCnpj.toString();
        // The field is emptied and unfocused before the CpfCnpjMasks watcher is attached, so the
        // watcher reacts only to later edits and not to this reset.
        this.views.etCpfCnpj.setText("");
        this.views.etCpfCnpj.clearFocus();
        EditText editText = this.views.etCpfCnpj;
        editText.addTextChangedListener(CpfCnpjMasks.insert(editText, this.app));
        // The "substitua" hint shows only when the selected bank's numeroBanco equals the Banco do
        // Brasil or Bradesco number. A missing bank or a null number hides it.
        if (this.compra.getSelectedBanco() == null || this.compra.getSelectedBanco().numeroBanco == null || !(this.compra.getSelectedBanco().numeroBanco.equals(Integer.valueOf(BancoEnum.BANCOBRASIL.getNumero())) || this.compra.getSelectedBanco().numeroBanco.equals(Integer.valueOf(BancoEnum.BRADESCO.getNumero())))) {
            this.views.tvSubstitua.setVisibility(View.GONE);
        } else {
            this.views.tvSubstitua.setVisibility(View.VISIBLE);
        }
        // The CPF/CNPJ selector is set up for PIX or when a bank with a numeroBanco exists, and
        // starts in CPF styling to match cpfSelected. In any other case its visibility stays as
        // the layout defines it, and the two buttons get no click listener.
        if (this.pixSelected || !(this.compra.getSelectedBanco() == null || this.compra.getSelectedBanco().numeroBanco == null)) {
            this.views.clCpfCnpj.setVisibility(View.VISIBLE);
            this.views.btCpf.setTextColor(getResources().getColor(R.color.white));
            this.views.btCpf.setBackground(getResources().getDrawable(R.drawable.bg_rect_blueface_corner));
            this.views.btCnpj.setTextColor(getResources().getColor(R.color.blue));
            this.views.btCnpj.setBackground(getResources().getDrawable(R.drawable.bg_rect_white_brdblue));
            this.views.btCpf.setOnClickListener(new CpfModeClickListener(this));
            this.views.btCnpj.setOnClickListener(new CnpjModeClickListener(this));
        }
        // An invalid activity only raises an alert. Setup still continues below.
        if (!RecargaUtils.isActivityValid(this.aplicacao.getActivity())) {
            getString(R.string.label_ponto_certo_bilhete);
            showAlertDialog("Falha ao carregar dados efetuar a compra. Tente novamente!", getString(R.string.bt_ok_entendi), false, getActivity());
        }
        // setupPaymentForm throws only for a bank transfer with no selected bank (code 9900). That
        // error text is shown in an alert instead of ending view creation.
        try {
            clearFields();
            setupPaymentForm();
        } catch (RecargaException e4) {
            String nomeApp = getString(R.string.label_ponto_certo_bilhete);
            showAlertDialog(e4.getResponse().descricaoErro, getString(R.string.bt_ok_entendi), false, getActivity());
        }
        AnalyticsTracker.track(this.app, getActivity(), "SET_CONTA_TRANSF", null);
        // For PIX, a popup warns that the CPF must belong to whoever pays. Any failure while
        // showing it is logged and ignored, so the view is still returned.
        if (this.pixSelected) {
            try {
                showCustomDialog(getActivity(), "<font color=\"#1565c0\">Atenção aos dados a seguir: O CPF informado deve ser o mesmo de quem realiza o PAGAMENTO!<\font>", RecargaUtils.configMensagemDialogBold(18), null, getString(R.string.bt_ok_entendi), null, getDialogListener());
            } catch (Exception ex) {
                RecargaLog.logging(this.tag, "Erro: POPUp de msg dados do PIX", ex);
            }
        }
        return fragmentView;
    }

    @Override
    public final void onResume() {
        super.onResume();
        clearFields();
        // clearFields must come before this line, because it blanks the document field. Since
        // onResume runs after onCreateView, the field ends up holding the user's stored CPF
        // whichever mode button is active.
        this.views.etCpfCnpj.setText(this.app.getUsuario().getDadosUsuarioInicializacao().dadosUsuario.getCpf());
        this.views.etCpfCnpj.clearFocus();
    }

    /**
     * The holder name and document fields are always blanked. Agency and account are blanked only
     * when a bank is selected and b_2.b returns true for its stored value.
     */
    private void clearFields() {
        if (this.compra.getSelectedBanco() != null) {
            if (b_2.b(this.compra.getSelectedBanco().agencia)) {
                this.views.etAgencia.setText("");
            }
            if (b_2.b(this.compra.getSelectedBanco().conta)) {
                this.views.etConta.setText("");
            }
        }
        this.views.etNomeTitular.setText("");
        this.views.etCpfCnpj.setText("");
    }

    /**
     * Hides the shared extra view. It then either submits at once or sets the title and wires the
     * shared next and back buttons.
     */
    private void setupPaymentForm() throws RecargaException {
        CompraLayout.extraView.setVisibility(View.GONE);
        this.banco = this.compra.getSelectedBanco();
        // When the payment method was already used, it submits straight away with the fields as
        // clearFields left them. It returns before the title and the next and back listeners are
        // set.
        if (this.compra.getSelectedFormaPagamento().isFormaPagamentoJaUtilizada()) {
            validateAndSubmit();
            return;
        }
        if (!this.pixSelected) {
            Banco banco2 = this.banco;
            if (banco2 == null) {
                ResponseVO responseVO = new ResponseVO(9900, "Não foi possível efetuar a compra! Tente novamente!", -1);
                throw new RecargaException(responseVO);
            }
            BancoEnum bancoEnum = BancoEnum.fromId(banco2.id);
            // The title uses the bank name from BancoEnum, or "meu banco" when fromId finds no
            // entry for the id.
            CompraLayout.tvTitle.setText(getString(R.string.tela_compra_transferencia, bancoEnum != null ? bancoEnum.getNome() : "meu banco"));
        } else {
            // PIX hides the name, agency and account fields and asks only for the CPF/CNPJ.
            CompraLayout.tvTitle.setText("Pagamento");
            this.views.tvLblTitulo.setText(getString(R.string.msg_preencha_dados_para_pix));
            this.views.etNomeTitular.setVisibility(View.GONE);
            this.views.etAgencia.setVisibility(View.GONE);
            this.views.etConta.setVisibility(View.GONE);
        }
        CompraLayout.btNext.setText(R.string.bt_comprar);
        CompraLayout.btNext.setVisibility(View.VISIBLE);
        // Tag 0 on both listeners selects the fragment actions: next runs submitPurchase and back
        // runs openNextCompraStep.
        CompraLayout.btNext.setOnClickListener(new NavigationClickListener(this, 0));
        CompraLayout.btBack.setOnClickListener(new SwitchClickListener(this, 0));
    }

    /**
     * Checks stop at the first failure, which puts an error on the offending field and focuses it.
     * For non-PIX the order is holder name, then CPF or CNPJ according to cpfSelected, then agency
     * and account when the payment method requiresBankAccount. Only when every check passes does
     * it store data in the CompraVO and open ProcessaCompraActivity.
     */
    private void validateAndSubmit() {
        // Serves as a shared pass/fail flag for both the name check and the document check,
        // despite its name.
        Boolean cpf;
        if (!this.pixSelected) {
            if (this.views.etNomeTitular.getText().toString().equals("")) {
                this.views.etNomeTitular.setError(getString(R.string.nomeCompleto_error_invalid));
                this.views.etNomeTitular.requestFocus();
                cpf = false;
            } else {
                cpf = true;
            }
            if (!cpf) {
                return;
            }
        }
        if (!this.pixSelected) {
            if (this.cpfSelected && !ValidarCpfHelper.execute(this.views.etCpfCnpj.getText().toString())) {
                this.views.etCpfCnpj.setError(getString(R.string.cpf_error_invalid));
                this.views.etCpfCnpj.requestFocus();
                cpf = false;
            } else if (!this.cpfSelected && !ValidarCNPJ.isCNPJ(this.views.etCpfCnpj.getText().toString().replace(".", "").replace("/", "").replace("-", ""))) {
                this.views.etCpfCnpj.setError(getString(R.string.msg_cnpj_invalido));
                this.views.etCpfCnpj.requestFocus();
                cpf = false;
            } else {
                cpf = true;
            }
            if (!cpf) {
                return;
            }
        }
        if (this.compra.getSelectedFormaPagamento().getFormaPagamentoEnum().requiresBankAccount()) {
            String ag = this.views.etAgencia.getText().toString().trim();
            String conta = this.views.etConta.getText().toString().trim();
            boolean valido = true;
            // Only the first empty field is flagged, so an empty agency hides whether the account
            // is empty too.
            if (TextUtils.isEmpty(ag)) {
                this.views.etAgencia.setError("Agência");
                this.views.etAgencia.requestFocus();
                valido = false;
            } else if (TextUtils.isEmpty(conta)) {
                this.views.etConta.setError("Número da conta");
                this.views.etConta.requestFocus();
                valido = false;
            }
            if (!valido) {
                return;
            }
        }
        if (!this.pixSelected) {
            Banco banco2 = this.banco;
            if (banco2 == null) {
                showAlertDialog("Não foi possível realizar a compra! Tente novamente!", getString(R.string.bt_ok_entendi), true, getActivity());
                return;
            }
            // Spaces and hyphens are removed, for example "1234-5" becomes "12345". The result is
            // stored as an empty string when b_2.a returns true for it, and otherwise as the
            // stripped text; account uses the same rule.
            String ag2 = this.views.etAgencia.getText().toString().replace(" ", "").replace("-", "");
            banco2.agencia = b_2.a(ag2) ? "" : ag2;
            String cont2 = this.views.etConta.getText().toString().replace(" ", "").replace("-", "");
            banco2.conta = !b_2.a(cont2) ? cont2 : "";
            this.compra.setSelectedBanco(this.banco);
            this.compra.setNomeFavorecido(this.views.etNomeTitular.getText().toString());
        }
        EditText editText = this.views.etCpfCnpj;
        // The unmasked document is saved only when b_2.c accepts the field text. Otherwise
        // setCpfCnpjFavorecido is not called for this submit.
        if (editText != null && b_2.c(editText.getText().toString())) {
            this.compra.setCpfCnpjFavorecido(CpfCnpjMasks.unmask(this.views.etCpfCnpj.getText().toString()));
        }
        openActivity(getActivity(), ProcessaCompraActivity.class, true, null);
    }

    public static void submitPurchase(CompraTransferenciaFragment compraTransferenciaFragment) {
        compraTransferenciaFragment.validateAndSubmit();
    }

    /**
     * Back navigation. PIX returns to the recharge value screen when the product's tipoPeriodo is
     * 1, and otherwise to the "onde usar" screen. A bank transfer returns to bank selection.
     */
    public static void openNextCompraStep(CompraTransferenciaFragment compraTransferenciaFragment) {
        if (compraTransferenciaFragment.pixSelected) {
            if (compraTransferenciaFragment.compra.getSelectedProduto().tipoPeriodo.intValue() == 1) {
                CompraActivity.showStep(CompraTela.COMPRA_TELA_VALOR_RECARGA);
            } else {
                CompraActivity.showStep(CompraTela.COMPRA_TELA_ONDE_USAR);
            }
        } else {
            CompraActivity.showStep(CompraTela.COMPRA_TELA_TRANSF_BANCO);
        }
    }

    public static void focusAgencia(CompraTransferenciaFragment compraTransferenciaFragment) {
        compraTransferenciaFragment.views.etAgencia.requestFocus();
    }

    /**
     * The field is cleared so that digits typed in CNPJ mode are not checked as a CPF. The active
     * button gets white text on the filled background, and the other gets blue text on the
     * outlined one; applyCnpjMode below does the mirror image.
     */
    public static void applyCpfMode(CompraTransferenciaFragment compraTransferenciaFragment) {
        compraTransferenciaFragment.views.etCpfCnpj.setText("");
        compraTransferenciaFragment.views.etCpfCnpj.setHint((int) R.string.hint_cpf);
        compraTransferenciaFragment.views.btCpf.setTextColor(compraTransferenciaFragment.getResources().getColor(R.color.white));
        compraTransferenciaFragment.views.btCpf.setBackground(compraTransferenciaFragment.getResources().getDrawable(R.drawable.bg_rect_blueface_corner));
        compraTransferenciaFragment.views.btCnpj.setBackground(compraTransferenciaFragment.getResources().getDrawable(R.drawable.bg_rect_white_brdblue));
        compraTransferenciaFragment.views.btCnpj.setTextColor(compraTransferenciaFragment.getResources().getColor(R.color.blue));
        compraTransferenciaFragment.cpfSelected = true;
    }

    public static void applyCnpjMode(CompraTransferenciaFragment compraTransferenciaFragment) {
        compraTransferenciaFragment.views.etCpfCnpj.setText("");
        compraTransferenciaFragment.views.etCpfCnpj.setHint((int) R.string.hint_cnpj);
        compraTransferenciaFragment.views.btCnpj.setTextColor(compraTransferenciaFragment.getResources().getColor(R.color.white));
        compraTransferenciaFragment.views.btCnpj.setBackground(compraTransferenciaFragment.getResources().getDrawable(R.drawable.bg_rect_blueface_corner));
        compraTransferenciaFragment.views.btCpf.setBackground(compraTransferenciaFragment.getResources().getDrawable(R.drawable.bg_rect_white_brdblue));
        compraTransferenciaFragment.views.btCpf.setTextColor(compraTransferenciaFragment.getResources().getColor(R.color.blue));
        compraTransferenciaFragment.cpfSelected = false;
    }
}
