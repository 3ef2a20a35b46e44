/*
 * Fragment for the purchase step where the buyer enters payment details. For a bank transfer these
 * are the holder name, branch, account and CPF/CNPJ; for Pix only the CPF/CNPJ field is shown. It
 * reads the current purchase and app state from BaseApplication and sets up the CompraViewHolder
 * title and buttons. On Continue it validates the fields, writes the bank and payer data into the
 * CompraVO and opens ProcessaCompraActivity. isPix is set in onCreateView from the selected
 * payment method and decides which fields are shown and which checks run, while isCPF decides how
 * the document field is validated.
 */
package br.com.solsaza.rpc.android.core.view.compra.fragments.transferencia;

import android.os.Bundle;
import android.text.Html;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import br.com.solsaza.ecommerce.sptrans.dto.Banco;
import br.com.solsaza.rpc.android.core.app.BaseApplication;
import br.com.solsaza.rpc.android.core.data.enums.CompraTelaFragmentEnum;
import br.com.solsaza.rpc.android.core.data.enums.TipoBancoEnum;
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
import br.com.solsaza.rpc.android.core.view.R;
import br.com.solsaza.rpc.android.core.view.compra.CompraActivity;
import br.com.solsaza.rpc.android.core.view.compra.CompraViewHolder;
import br.com.solsaza.rpc.android.core.view.compra.processacompra.ProcessaCompraActivity;

import com.github.rtoshiro.util.format.SimpleMaskFormatter;

import org.apache.commons.lang.StringUtils;

public class CompraTransferenciaFragment extends BaseFragment {

    private final String TAG = this.getClass().getSimpleName();
    private TransferenciaViewHolder mViewHolder;

    /**
     * Holds the CPF/CNPJ text with dots, slashes and dashes stripped by removeFormatCpfCnpj. It is
     * reset to empty whenever the document type is toggled.
     */
    public String valorCpfCnpj;
    /**
     * True while the CPF button is selected; validaCpfCnpj uses it to choose between CPF and CNPJ
     * validation.
     */
    public Boolean isCPF = true;

    private AplicacaoVO mAplicacaoVO;

    /**
     * When true, name, branch and account are hidden and their validation is skipped.
     */
    private Boolean isPix = false;
    
    private BaseApplication mBaseApplication;
    private CompraVO mCompraVO;
    /**
     * Bank read from the CompraVO in tratarCompraViewHolder; executaCompra writes the typed branch
     * and account into it and stores it back.
     */
    private Banco mBanco;

    public CompraTransferenciaFragment() {
        // Required empty public constructor
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        final View view = inflater.inflate(R.layout.fragment_compra_transferencia, container, false);
        mViewHolder = new TransferenciaViewHolder(view);

        // Dereferences getActivity, so the fragment must be attached. Purchase and app state live
        // on the application object and outlive this fragment.
        mBaseApplication = (BaseApplication) getActivity().getApplicationContext();
        mCompraVO = mBaseApplication.getCompraVO();
        mAplicacaoVO = mBaseApplication.getAplicacaoVO();
        // The info text is HTML built from two string resources around the popup message of the
        // selected payment method, so a payment method must already be selected when this screen
        // opens.
        mViewHolder.tvInfo.setText(Html.fromHtml(getString(R.string.dados_lbl_info_pix) + mCompraVO.getSelectedFormaPagamento().getMsgPopup() + getString(R.string.txt_atendimento)));
        // CompraViewHolder members are static fields of the hosting purchase screen, not views
        // from this fragment's layout.
        CompraViewHolder.includeResumoCompra.setVisibility(View.VISIBLE);
        mViewHolder.etNomeTitular.nextFocus(v -> mViewHolder.etAgencia.requestFocus());
        mViewHolder.etAgencia.getObserverActionDone(v -> {
            Hidekeyboard.execute(getActivity(), mViewHolder.etAgencia);
        });
        mViewHolder.etConta.getObserverActionDone(v -> {
            mViewHolder.etConta.clearFocus();
            Hidekeyboard.execute(getActivity(), mViewHolder.etConta);
        });

        // isPix has to be known here, before the masks and the CPF/CNPJ toggle below are
        // configured.
        isPix = mCompraVO.getSelectedFormaPagamento().getFormaPagamentoEnum().isPix();

        if (!isPix) {
            // Only bank transfers get masks. The patterns come from the TipoBancoEnum entry found
            // by the selected bank id, so this path expects a selected bank with a known id.
            SimpleMaskFormatter simpleMaskFormAgencia = new SimpleMaskFormatter(
                    TipoBancoEnum.getByIdBancoOrCodigoBanco(mCompraVO.getSelectedBanco().id).getTipoMascaraAgencia());
            MaskTextAgencia maskAgencia = new MaskTextAgencia(mViewHolder.etAgencia, simpleMaskFormAgencia, null);
            mViewHolder.etAgencia.addTextChangedListener(maskAgencia);

            SimpleMaskFormatter simpleMaskFormConta = new SimpleMaskFormatter(
                    TipoBancoEnum.getByIdBancoOrCodigoBanco(mCompraVO.getSelectedBanco().id).getTipoMascaraBanco());
            MaskTextConta maskConta = new MaskTextConta(mViewHolder.etConta, simpleMaskFormConta, null);
            mViewHolder.etConta.addTextChangedListener(maskConta);
        }

        textWatcherCpfCnpj();

        // The substitution note is shown only when the selected bank's number equals the code of
        // one of the two TipoBancoEnum entries checked below. A missing bank or a missing number
        // hides it.
        if (mCompraVO.getSelectedBanco() == null || mCompraVO.getSelectedBanco().numeroBanco == null) {
            mViewHolder.tvSubstitua.setVisibility(View.GONE);
        } else {
            if (mCompraVO.getSelectedBanco().numeroBanco.equals(Integer.valueOf(TipoBancoEnum.BANCOBRASIL.getCodigoBanco()))
                    || mCompraVO.getSelectedBanco().numeroBanco.equals(Integer.valueOf(TipoBancoEnum.BRADESCO.getCodigoBanco()))) {
                mViewHolder.tvSubstitua.setVisibility(View.VISIBLE);
            } else {
                mViewHolder.tvSubstitua.setVisibility(View.GONE);
            }
        }

        // The CPF/CNPJ toggle is set up for Pix, or for a bank that has a number, and it starts
        // with CPF selected and styled as active.
        if (isPix || (mCompraVO.getSelectedBanco() != null && mCompraVO.getSelectedBanco().numeroBanco != null)) {
            mViewHolder.clCpfCnpj.setVisibility(View.VISIBLE);
            isCPF = true;   // the shared fragment may keep CNPJ from an earlier purchase
            mViewHolder.btCpf.setTextColor(getResources().getColor(br.com.solsaza.rpc.android.R.color.white));
            mViewHolder.btCpf.setBackground(getResources().getDrawable(R.drawable.bg_rect_blueface_corner));
            mViewHolder.btCnpj.setTextColor(getResources().getColor(br.com.solsaza.rpc.android.R.color.blue));
            mViewHolder.btCnpj.setBackground(getResources().getDrawable(R.drawable.bg_rect_white_brdblue));

            // Switching type clears the field, the stripped value and the hint, so text typed for
            // one document type is not carried over to the other.
            mViewHolder.btCpf.setOnClickListener(v -> {
                mViewHolder.etCpfCnpj.setText("");
                mViewHolder.etCpfCnpj.setHint(R.string.hint_cpf);
                mViewHolder.btCpf.setTextColor(getResources().getColor(br.com.solsaza.rpc.android.R.color.white));
                mViewHolder.btCpf.setBackground(getResources().getDrawable(R.drawable.bg_rect_blueface_corner));
                mViewHolder.btCnpj.setBackground(getResources().getDrawable(R.drawable.bg_rect_white_brdblue));
                mViewHolder.btCnpj.setTextColor(getResources().getColor(br.com.solsaza.rpc.android.R.color.blue));
                valorCpfCnpj = "";
                isCPF = true;
            });

            mViewHolder.btCnpj.setOnClickListener(v -> {
                mViewHolder.etCpfCnpj.setText("");
                mViewHolder.etCpfCnpj.setHint(R.string.hint_cnpj);
                mViewHolder.btCnpj.setTextColor(getResources().getColor(br.com.solsaza.rpc.android.R.color.white));
                mViewHolder.btCnpj.setBackground(getResources().getDrawable(R.drawable.bg_rect_blueface_corner));
                mViewHolder.btCpf.setBackground(getResources().getDrawable(R.drawable.bg_rect_white_brdblue));
                mViewHolder.btCpf.setTextColor(getResources().getColor(br.com.solsaza.rpc.android.R.color.blue));
                valorCpfCnpj = "";
                isCPF = false;
            });
        }

        // If the application's stored activity is no longer valid, an error dialog is shown, but
        // setup still goes on below.
        if (!RecargaUtils.isActivityValid(mAplicacaoVO.getActivity())) {
            dialogException(getString(br.com.solsaza.rpc.android.R.string.label_ponto_certo_bilhete),
                "Falha ao carregar dados efetuar a compra. Tente novamente!",
                getString(R.string.bt_ok_entendi),
                false, getActivity());
        }

        // tratarCompraViewHolder throws RecargaException for a transfer with no selected bank. Its
        // response's error description is shown in the dialog.
        try {
            limpaDadosTransferencia();
            tratarCompraViewHolder();
        } catch (RecargaException recargaException) {
            dialogException(getString(br.com.solsaza.rpc.android.R.string.label_ponto_certo_bilhete),
                recargaException.getResponse().descricaoErro,
                getString(R.string.bt_ok_entendi),
                false, getActivity());
        }

        mViewHolder.eventoOnCreate(mBaseApplication, getActivity());
        // Pix payments get a warning that the CPF must belong to the payer. Any failure while
        // building that dialog is only logged, so the screen still opens.
        if (isPix) {
            try {
                dialogGenerico(getActivity(),
                        "<font color=\"#1565c0\">Atenção aos dados a seguir: O CPF informado deve ser o mesmo de quem" +
                                                    " realiza o PAGAMENTO!<\font>",
                    RecargaUtils.configMensagemDialogBold(18), null,
                    getString(R.string.bt_ok_entendi), null, getListenerDialogCompra());
            } catch (Exception ex) {
                RecargaLog.logging(TAG, "Erro: POPUp de msg dados do PIX", ex);
            }
        }
        return view;
    }

    /**
     * Clears the field before adding the CpfCnpjMasks watcher, so the clearing itself does not
     * pass through the mask.
     */
    private void textWatcherCpfCnpj() {
        valorCpfCnpj = mViewHolder.etCpfCnpj.toString();
        mViewHolder.etCpfCnpj.setText("");
        mViewHolder.etCpfCnpj.clearFocus();
        mViewHolder.etCpfCnpj.addTextChangedListener(CpfCnpjMasks.insert(mViewHolder.etCpfCnpj, mBaseApplication));
    }

    @Override
    public void onResume() {
        super.onResume();
        // Runs after onCreateView, so the logged-in user's CPF replaces the empty field left
        // there. Setting it triggers the mask watcher.
        limpaDadosTransferencia();
        mViewHolder.etCpfCnpj.setText(
            mBaseApplication.getUsuarioVO().getDadosUsuarioInicializacao().dadosUsuario.getCpf());
        mViewHolder.etCpfCnpj.clearFocus();

    }

    /**
     * Branch and account are cleared only when the selected bank has no stored value for them;
     * with no selected bank they are left as they are. Name and CPF/CNPJ are always cleared.
     */
    private void limpaDadosTransferencia() {
        if (mCompraVO.getSelectedBanco() != null) {
            if (StringUtils.isEmpty(mCompraVO.getSelectedBanco().agencia)) {
                mViewHolder.etAgencia.setText("");
            }
            if (StringUtils.isEmpty(mCompraVO.getSelectedBanco().conta)) {
                mViewHolder.etConta.setText("");
            }
        }
        mViewHolder.etNomeTitular.setText("");
        mViewHolder.etCpfCnpj.setText("");

    }

    /**
     * A payment method already used skips the form and goes straight to executaCompra. Pix hides
     * name, branch and account. A transfer needs mBanco and throws RecargaException with code 9900
     * when it is missing. The other two paths then set up Continue and Back.
     */
    private void tratarCompraViewHolder() throws RecargaException {
        CompraViewHolder.btComoValidar.setVisibility(View.GONE);
        mBanco = mCompraVO.getSelectedBanco();
        if (mCompraVO.getSelectedFormaPagamento().isFormaPagamentoJaUtilizada()) {
            executaCompra();
            return; // retorna pois Continuar já está tratado na linha acima
        } else if (isPix) {
            CompraViewHolder.tvTituloCompra.setText("Pagamento");
            mViewHolder.tv_lbl_titulo_transferencia.setText(getString(R.string.msg_preencha_dados_para_pix));
            mViewHolder.etNomeTitular.setVisibility(View.GONE);
            mViewHolder.etAgencia.setVisibility(View.GONE);
            mViewHolder.etConta.setVisibility(View.GONE);
        } else {
            if (mBanco == null) {
                throw new RecargaException(new ResponseVO(Integer.valueOf(9900),
                    "Não foi possível efetuar a compra! Tente novamente!", Integer.valueOf(-1)));
            }
            String banco;
            // The title falls back to the generic bank label when the id has no TipoBancoEnum
            // entry.
            TipoBancoEnum tipoBancoEnum = TipoBancoEnum.getByIdBancoOrCodigoBanco(mBanco.id);
            banco = "meu banco";
            if (tipoBancoEnum != null) {
                banco = tipoBancoEnum.getDescricao();
            }
            CompraViewHolder.tvTituloCompra.setText(getString(R.string.tela_compra_transferencia, banco));
        }

        CompraViewHolder.btContinuar.setText(R.string.bt_comprar);
        CompraViewHolder.btContinuar.setVisibility(View.VISIBLE);

        CompraViewHolder.btContinuar.setOnClickListener(view -> {
            executaCompra();
        });
        // For transfers, Back loads COMPRA_TELA_TRANSF_BANCO. For Pix, it loads
        // COMPRA_TELA_VALOR_RECARGA when the product's tipoPeriodo is 1 and COMPRA_TELA_ONDE_USAR
        // otherwise.
        CompraViewHolder.btVoltar.setOnClickListener(view -> {
            if (isPix) {
                if (mCompraVO.getSelectedProduto().tipoPeriodo == 1) {
                    CompraActivity.loadFragment(CompraTelaFragmentEnum.COMPRA_TELA_VALOR_RECARGA);
                } else {
                    CompraActivity.loadFragment(CompraTelaFragmentEnum.COMPRA_TELA_ONDE_USAR);
                }
            } else {
                CompraActivity.loadFragment(CompraTelaFragmentEnum.COMPRA_TELA_TRANSF_BANCO);
            }
        });
    }

    /**
     * Strips CNPJ punctuation, for example "12.345.678/0001-90" becomes "12345678000190".
     */
    private void removeFormatCpfCnpj() {
        valorCpfCnpj = mViewHolder.etCpfCnpj.getText().toString().replace(".", "");
        valorCpfCnpj = valorCpfCnpj.replace("/", "");
        valorCpfCnpj = valorCpfCnpj.replace("-", "");
    }

    /**
     * Only rejects a name that is exactly empty, so a name made only of spaces passes. On failure
     * it sets the field error and moves focus to the field.
     */
    private Boolean validaNome() {
        Boolean fieldNomeValido = true;

        if (mViewHolder.etNomeTitular.getText().toString().equals("")) {
            mViewHolder.etNomeTitular.setError(getString(R.string.nomeCompleto_error_invalid));
            /* Inicia foco de atenção nele */
            mViewHolder.etNomeTitular.requestFocus();
            fieldNomeValido = false;
        }

        return fieldNomeValido;
    }

    /**
     * CPF text is passed to ValidarCpfHelper as typed, with any mask. CNPJ is first stripped into
     * valorCpfCnpj. Both paths set the field error and focus on failure.
     */
    private Boolean validaCpfCnpj() {

        Boolean cpfCnpjIsValid = true;

        if (isCPF && !ValidarCpfHelper.execute(mViewHolder.etCpfCnpj.getText().toString())) {
            mViewHolder.etCpfCnpj.setError(getString(R.string.cpf_error_invalid));
            /* Inicia foco de atenção nele */
            mViewHolder.etCpfCnpj.requestFocus();

            cpfCnpjIsValid = false;
        }
        if (!isCPF) {
            removeFormatCpfCnpj();
            if (!ValidarCNPJ.isCNPJ(valorCpfCnpj)) {
                mViewHolder.etCpfCnpj.setError(getString(br.com.solsaza.rpc.android.R.string.msg_cnpj_invalido));
                /* Inicia foco de atenção nele */
                mViewHolder.etCpfCnpj.requestFocus();

                cpfCnpjIsValid = false;
            }
        }
        return cpfCnpjIsValid;
    }

    private void executaCompra() {

        // Pix skips both checks. For transfers, the && calls validaCpfCnpj only after the name
        // passes, so only one field error is raised per tap.
        if ((isPix || validaNome())
            && (isPix || validaCpfCnpj())) {
            // Transfers also require a non-empty branch and account.
            if (mCompraVO.getSelectedFormaPagamento().getFormaPagamentoEnum().isTransferencia() &&
                    !mViewHolder.validarFields()) {
                return;
            }

            if (!isPix) {
                if (mBanco == null) {
                    dialogException(null, "Não foi possível realizar a compra! Tente novamente!",
                        getString(R.string.bt_ok_entendi), true, getActivity());
                    return;
                }
                // Branch and account are stored without spaces or dashes, for example "1234-5"
                // becomes "12345". defaultIfBlank turns a blank result into "".
                mBanco.agencia = StringUtils
                    .defaultIfBlank(mViewHolder.etAgencia.getText().toString().replace(" ", "").replace("-", ""), "");
                mBanco.conta = StringUtils
                    .defaultIfBlank(mViewHolder.etConta.getText().toString().replace(" ", "").replace("-", ""), "");
                mCompraVO.setSelectedBanco(mBanco);
                mCompraVO.setNomeFavorecido(mViewHolder.etNomeTitular.getText().toString());
            }
            // The document is stored unmasked only when the field has text. For Pix, which skips
            // validation, an empty field leaves the CompraVO's earlier value untouched.
            if (mViewHolder.etCpfCnpj != null && StringUtils.isNotEmpty(mViewHolder.etCpfCnpj.getText().toString())) {
                mCompraVO.setCpfCnpjFavorecido(CpfCnpjMasks.unmask(mViewHolder.etCpfCnpj.getText().toString()));
            }
            // Opens ProcessaCompraActivity once all data has been written to the CompraVO held by
            // the application.
            openActivity(getActivity(), ProcessaCompraActivity.class, true, null);
        }
    }
}
