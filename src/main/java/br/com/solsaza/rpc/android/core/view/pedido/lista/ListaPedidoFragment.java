/*
 * Shows the user's orders and, when one is picked, copies its details into the purchase-history
 * object held by the application and opens the status screen that fits it. On each resume the
 * fragment checks connectivity and asks the presenter to fetch orders. The presenter answers with
 * an adapter for the RecyclerView, an empty-list notice, or a failure dialog. A tap on a row comes
 * back through chamarActivity, which fills the shared CompraHistoricoVO by payment type and by
 * product type. It then stores that object on the application and picks the target Activity from
 * payment method and order status, so onCreateView must have run before either of these calls.
 */
package br.com.solsaza.rpc.android.core.view.pedido.lista;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import br.com.solsaza.ecommerce.dto.CartaoTransporteDTO;
import br.com.solsaza.ecommerce.lojavirtual.dto.response.DetalhePedidoDTO;
import br.com.solsaza.ecommerce.lojavirtual.dto.response.PagamentoBoletoPedidoDTO;
import br.com.solsaza.ecommerce.lojavirtual.dto.response.PagamentoCartaoPedidoDTO;
import br.com.solsaza.ecommerce.lojavirtual.dto.response.PagamentoPixPedidoDTO;
import br.com.solsaza.ecommerce.lojavirtual.dto.response.PagamentoTransfPedidoDTO;
import br.com.solsaza.ecommerce.lojavirtual.dto.response.ProdutoGiftCardDTO;
import br.com.solsaza.ecommerce.lojavirtual.dto.response.ProdutoTelefoniaDTO;
import br.com.solsaza.ecommerce.lojavirtual.dto.response.ProdutoTransporteDTO;
import br.com.solsaza.rpc.android.core.app.BaseApplication;
import br.com.solsaza.rpc.android.core.data.enums.FormaPagamentoEnum;
import br.com.solsaza.rpc.android.core.data.enums.StatusPedidoEnum;
import br.com.solsaza.rpc.android.core.data.enums.TipoBancoEnum;
import br.com.solsaza.rpc.android.core.data.enums.TipoOperadoraEnum;
import br.com.solsaza.rpc.android.core.data.vo.CompraHistoricoVO;
import br.com.solsaza.rpc.android.core.data.vo.FormaPagamentoVO;
import br.com.solsaza.rpc.android.core.utils.FormataData;
import br.com.solsaza.rpc.android.core.utils.IsNetworkAvailable;
import br.com.solsaza.rpc.android.core.utils.RecargaLog;
import br.com.solsaza.rpc.android.core.utils.RecargaUtils;
import br.com.solsaza.rpc.android.core.view.BaseActivity;
import br.com.solsaza.rpc.android.core.view.BaseFragment;
import br.com.solsaza.rpc.android.core.view.R;
import br.com.solsaza.rpc.android.core.view.home.HomeActivity;
import br.com.solsaza.rpc.android.core.view.resumo.boleto.StatusPedidoBoletoActivity;
import br.com.solsaza.rpc.android.core.view.resumo.efetuado.StatusProcessandoPedidoActivity;
import br.com.solsaza.rpc.android.core.view.resumo.pix.StatusPedidoPixActivity;
import br.com.solsaza.rpc.android.core.view.resumo.transferencia.StatusPedidoTransferenciaActivity;
import br.com.solsaza.rpc.android.core.view.resumo.validado.StatusPedidoCancelOuValidActivity;

import com.github.rtoshiro.util.format.SimpleMaskFormatter;

import java.util.List;

import org.apache.commons.lang.StringUtils;

public class ListaPedidoFragment extends BaseFragment implements ListaPedidoContract.View {

    /**
     * Created in onCreateView and used by onResume, so the fetch relies on onCreateView having run
     * first.
     */
    private ListaPedidoContract.Presenter mPresenterImpl;
    private String TAG = getClass().getSimpleName();
    private BaseApplication mBaseApplication;
    /**
     * The application's purchase-history object, taken once in onCreateView and written in place
     * by chamarActivity; fields that are only set conditionally keep whatever value the object
     * already held.
     */
    private CompraHistoricoVO mCompraHistVO;
    private RecyclerView mRecyclerStatusPedido;

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container,
                             @Nullable Bundle savedInstanceState) {
        //Define o layout do Fragment
        View v = inflater.inflate(R.layout.activity_pedido, container, false);
        //Chama os components para o RecyclerView
        mRecyclerStatusPedido = (RecyclerView) v.findViewById(R.id.recycler_status_pedido_id);

        // The cast requires the application class to be a BaseApplication; the Activity is
        // attached while the view is being created.
        mBaseApplication = (BaseApplication) getActivity().getApplicationContext();
        //Recupera da aplicação o histórico de compra
        mCompraHistVO = mBaseApplication.getCompraHistoricoVO();
        AppCompatTextView btnSair = v.findViewById(R.id.btn_default_sair_id);
        AppCompatTextView textHeader = v.findViewById(R.id.text_header_default_id);
        btnSair.setVisibility(View.VISIBLE);
        textHeader.setText(getActivity().getString(br.com.solsaza.rpc.android.R.string.lbl_pedidos));
        // Leaving the list opens HomeActivity, passing true and no extras to the base class
        // helper.
        btnSair.setOnClickListener(v1 -> openActivity(getActivity(), HomeActivity.class, true, null));

        // Ajusta header e painel para Android 16+ (API 36)
        if (android.os.Build.VERSION.SDK_INT >= 36) {
            // Ajustar altura do header (constraintLayout73)
            androidx.constraintlayout.widget.ConstraintLayout headerLayout = v.findViewById(R.id.constraintLayout73);
            androidx.constraintlayout.widget.ConstraintLayout.LayoutParams headerParams =
                (androidx.constraintlayout.widget.ConstraintLayout.LayoutParams) headerLayout.getLayoutParams();
            // 40 dp is converted to pixels with the screen density; adding 0.5 before the int cast
            // rounds to the nearest pixel, e.g. density 1.33 gives 53.2, then 53.7, then 53 px.
            float density = getResources().getDisplayMetrics().density;
            float heightDp = 40 * density;
            // The extra pixels are added to the header's current layout height rather than
            // replacing it.
            headerParams.height = headerParams.height + (int)(0.5f + heightDp);
            headerLayout.setLayoutParams(headerParams);

            // Ajustar top do panel branco (vw_panel_white_resumo_ped)
            androidx.constraintlayout.widget.ConstraintLayout panelLayout = v.findViewById(R.id.vw_panel_white_resumo_ped);
            androidx.constraintlayout.widget.ConstraintLayout.LayoutParams panelParams =
                (androidx.constraintlayout.widget.ConstraintLayout.LayoutParams) panelLayout.getLayoutParams();
            // The white panel's top margin grows by the same pixel amount, so the panel keeps its
            // position below the taller header.
            panelParams.topMargin = panelParams.topMargin + (int)(0.5f + heightDp);
            panelLayout.setLayoutParams(panelParams);
        }

        ListaPedidoContract.Presenter mPresenterImpl = new ListaPedidoPresenter(this, mBaseApplication);
        this.mPresenterImpl = mPresenterImpl;

        return v;
    }

    @Override
    public void onResume() {
        super.onResume();

        // Without a connection only the snackbar is shown and no fetch is made, so a list loaded
        // earlier stays on screen.
        if (!IsNetworkAvailable.execute(getActivity())) {
            showSnackbarSemConexao(getActivity(), true);
        } else {
            //Consulta os pedidos feitos
            mPresenterImpl.getDetalhesPedido();
        }
    }

    /**
     * Called by the presenter after a successful, non-empty load; the layout manager and adapter
     * are set again on every reload.
     */
    @Override
    public void carregarRecycler(ListaPedidosAdapter mListaPedidosAdapter) {
        mRecyclerStatusPedido.setLayoutManager(new LinearLayoutManager(getActivity()));
        // The RecyclerView's own size does not depend on its items, which lets it skip
        // re-measuring when the adapter changes.
        mRecyclerStatusPedido.setHasFixedSize(true);
        mRecyclerStatusPedido.setAdapter(mListaPedidosAdapter);
    }

    @Override
    public void listaPedidosVazio() {
        // The dialog is built only while the Activity is usable; any exception while building or
        // showing it is logged and swallowed.
        if (RecargaUtils.isActivityValid(getActivity())) {
            try {
                // The dialog's action sends the user back to HomeActivity, since an empty list
                // leaves nothing to do on this screen.
                AlertDialog dialog = dialogDefaultBasic(getActivity(), br.com.solsaza.rpc.android.R.color.blue,
                        getActivity().getString(br.com.solsaza.rpc.android.R.string.label_ponto_certo_bilhete),
                        getString(br.com.solsaza.rpc.android.R.string.label_lista_pedidos_limpa),
                        (v, d) -> openActivity(getActivity(), HomeActivity.class, true, null));

                if (!dialog.isShowing()) {
                    dialog.show();
                }
            } catch (Exception e) {
                RecargaLog.logging(getClass().getSimpleName(), "ERRO", e);
            }
        }
    }

    @Override
    public void showProgress(boolean show) {
        super.showProgress(show);
    }

    /**
     * Maps one order DTO onto the shared purchase-history object and navigates. Any exception
     * thrown during mapping, casting or navigation is logged and turned into the generic
     * fetch-failure dialog.
     */
    @Override
    public void chamarActivity(DetalhePedidoDTO detalhePedido) {

        try {
            // The payment group id picks the payment-method enum; prepareActivity later uses it to
            // choose the screen.
            final FormaPagamentoEnum mFormaPagamentoEnum = FormaPagamentoEnum.getByIdGrupoPagamento(detalhePedido.pagamentoPedido.idGrupoPagamento);

            mCompraHistVO.setIdPedido(detalhePedido.idPedido);
            mCompraHistVO.setValorTaxa(detalhePedido.valorTaxa);
            // The server date is converted by FormataData before it is stored.
            mCompraHistVO.setDataPedido(FormataData.execute(detalhePedido.dataPedido));
            mCompraHistVO.setValorTotal(detalhePedido.valorTotal);
            mCompraHistVO.setValorPedido(detalhePedido.valorPedido);
            // The status id is translated the same way prepareActivity translates it later, so
            // both steps see the same status.
            mCompraHistVO.setStatusPedido(StatusPedidoEnum.getByIdServer(detalhePedido.idStatusPedido));

            FormaPagamentoVO formaPagamentoVO = new FormaPagamentoVO();
            formaPagamentoVO.setIdFormaPagamento(detalhePedido.pagamentoPedido.idFormaPagamento);
            formaPagamentoVO.setIdGrupoPagamento(detalhePedido.pagamentoPedido.idGrupoPagamento);
            formaPagamentoVO.setDescricaoForma(mFormaPagamentoEnum.getDescricao());

            // The user's transport cards are used only in the transport branch below, to look up a
            // nickname for the ticket number.
            List<CartaoTransporteDTO> mCartTrans = mBaseApplication.getUsuarioVO().getDadosUsuarioInicializacao().listaCartoes;

            //Parse dos comuns de cada meio de pagamento
            if(detalhePedido.pagamentoPedido instanceof PagamentoTransfPedidoDTO) {
                PagamentoTransfPedidoDTO mPagamentoTransfPedido = (PagamentoTransfPedidoDTO) detalhePedido.pagamentoPedido;
                mCompraHistVO.operacaoCaixa = mPagamentoTransfPedido.operacaoCaixa;
            } else if (detalhePedido.pagamentoPedido instanceof PagamentoCartaoPedidoDTO) {
                PagamentoCartaoPedidoDTO mPagamentoCartao = (PagamentoCartaoPedidoDTO) detalhePedido.pagamentoPedido;
                mCompraHistVO.setNumeroCartao(mPagamentoCartao.cartao);
            } else if(detalhePedido.pagamentoPedido instanceof PagamentoPixPedidoDTO){
                PagamentoPixPedidoDTO mPagamentoPix = (PagamentoPixPedidoDTO) detalhePedido.pagamentoPedido;
                mCompraHistVO.setChavePIX(mPagamentoPix.chavePix);
                //Alterar Valor Pix
                mCompraHistVO.setAlterarPedido(detalhePedido.pagamentoPedido.alteraPedido);
                mCompraHistVO.setAlterValMin(((PagamentoPixPedidoDTO) detalhePedido.pagamentoPedido).valorMinimo);
                mCompraHistVO.setAlterValMax(((PagamentoPixPedidoDTO) detalhePedido.pagamentoPedido).valorMaximo);
            }

            //Dados específicos de cada tipo de produto
            if(detalhePedido.produto instanceof ProdutoTransporteDTO) {
                ProdutoTransporteDTO mPT = (ProdutoTransporteDTO) detalhePedido.produto;
                mCompraHistVO.setTipoProduto("Transporte");
                mCompraHistVO.setDescricaoProduto(mPT.nomeProduto);
                mCompraHistVO.setNumeroBilhete(mPT.numeroCartao);

                // Takes the alias from the first card whose number matches case-insensitively and
                // whose alias is non-empty. For example, if card A matches but has an empty alias
                // and card B matches with alias "Escola", the result is "Escola". With no such
                // card the alias is left as it was.
                for(CartaoTransporteDTO mCartTransporte : mCartTrans){
                    if(StringUtils.isNotEmpty(mCartTransporte.numeroCartao)) {
                        if (mCartTransporte.numeroCartao.equalsIgnoreCase(mPT.numeroCartao)) {
                            if(StringUtils.isNotEmpty(mCartTransporte.apelido)){
                                mCompraHistVO.setApelidoBilhete(mCartTransporte.apelido);
                                break;
                            }
                        }
                    }
                }
            } else if(detalhePedido.produto instanceof ProdutoTelefoniaDTO){
                ProdutoTelefoniaDTO mPHone = (ProdutoTelefoniaDTO) detalhePedido.produto;
                //Proteção para os dados não virem e apresentar ao usuário
                if(StringUtils.isEmpty(mPHone.ddd) || StringUtils.isEmpty(mPHone.numero)
                        || mPHone.codigoOperadora.longValue() == 0L){
                    RecargaLog.logging(TAG, "Falha ao carregar dados de telefonia", null);
                    dialogException(null, "Não foi possível carregar os dados de telefonia. " +
                            "Tente novamente!", getString(R.string.bt_ok_entendi), true, getActivity());
                }
                mCompraHistVO.setTipoProduto("Telefonia");
                // N stands for one digit in this mask, so DDD "11" plus number "987654321" become
                // "(11) 98765-4321".
                SimpleMaskFormatter celular = new SimpleMaskFormatter("(NN) NNNNN-NNNN");
                mCompraHistVO.setNumeroCelularTelefonia(celular.format(mPHone.ddd.concat(mPHone.numero)));
                // The numeric operator code is looked up in TipoOperadoraEnum and only its display
                // name is stored.
                mCompraHistVO.setOperadoraTelefonia(TipoOperadoraEnum.getById(mPHone.codigoOperadora.intValue()).getNomeOperadora());
                //Proteção para apresentar mensagem da operadora ao usuário caso tenha sido recarregado
                if(StringUtils.isNotEmpty(mPHone.mensagemOperadora)){
                    mCompraHistVO.setMensagemOperadoraTelefonia(mPHone.mensagemOperadora);
                    mCompraHistVO.setCodigoNSU(mPHone.codigoNSU != null ? mPHone.codigoNSU : "");
                }
            } else if(detalhePedido.produto instanceof ProdutoGiftCardDTO){
                ProdutoGiftCardDTO mProdutoGiftCard = (ProdutoGiftCardDTO) detalhePedido.produto;
                mCompraHistVO.setTipoProduto("GiftCard");
                mCompraHistVO.setNomeProdutoGiftCard(mProdutoGiftCard.nomeProduto);
                mCompraHistVO.setPin(mProdutoGiftCard.pin);
            }

            // A cancel reason is copied only when the server sent one.
            if(StringUtils.isNotEmpty(detalhePedido.motivo)){
                mCompraHistVO.setMotivoCancel(detalhePedido.motivo);
            }

            //Setando o objeto para o aplication para ser resgatado em outras Activities
            mBaseApplication.setCompraHistoricoVO(mCompraHistVO);

            //Chama a Activity conforme a forma de pagamento e o status do pedido
            Intent i = new Intent(getActivity(), this.prepareActivity(mFormaPagamentoEnum, detalhePedido));
            // When the fragment is no longer attached, the intent is dropped and nothing is
            // navigated.
            if (getActivity() != null) {
                mCompraHistVO.setShowAdMod(false);
                // Resets the BaseActivity fragment index to -1 before leaving this screen.
                BaseActivity.mIndiceFragAtual = -1;
                getActivity().startActivity(i);
                // Finishing the hosting Activity removes the list from the back stack, so going
                // back from the status screen does not return here.
                getActivity().finish();
            }

        } catch (Exception e) {
            RecargaLog.logging(TAG, e.getMessage(), e);
            falhaBuscarDetalhesPedido();
        }
    }

    @Override
    public void falhaBuscarDetalhesPedido() {
        // Shown only while the Activity is usable, because the presenter's callbacks can arrive
        // after the screen is gone.
        if (RecargaUtils.isActivityValid(getActivity())) {
            dialogException(null, getString(br.com.solsaza.rpc.android.R.string.label_falha_buscar_pedidos), getString(R.string.bt_ok_entendi), true, getActivity());
        }
    }

    @Override
    public BaseActivity.OnClickSimpleDialog getListenerRedirectHome(){
        return super.getListenerRedirectHome();
    }

    //Seleciona qual Activity será apresentada conforme forma de pagamento
    private Class<? extends Activity> prepareActivity(final FormaPagamentoEnum formaPagamento, DetalhePedidoDTO detalhePedido) {

        final StatusPedidoEnum mStatusPedidoEnum = StatusPedidoEnum.getByIdServer(detalhePedido.idStatusPedido);

        // The payment method and the three server messages are set before branching, so every
        // target screen receives them.
        mCompraHistVO.setFormaPagamento(formaPagamento);

        mCompraHistVO.setMsgInfo1(detalhePedido.pagamentoPedido.msgInfo1);
        mCompraHistVO.setMsgInfo2(detalhePedido.pagamentoPedido.msgInfo2);
        mCompraHistVO.setMsgPopup(detalhePedido.pagamentoPedido.msgPopup);

        //Saber se está pendente de aprovação ou qualquer outra coisa para ver qual Activity chamar
        if (!mStatusPedidoEnum.isConcluido() && !mStatusPedidoEnum.isCancelado()) {
            if (mStatusPedidoEnum.isAguardandoPagamento()) {
                if (formaPagamento.isBoleto()) {

                    // The cast assumes a boleto payment group always comes with a boleto DTO; a
                    // mismatch throws ClassCastException, which chamarActivity catches.
                    PagamentoBoletoPedidoDTO mPagamentoBoleto = (PagamentoBoletoPedidoDTO) detalhePedido.pagamentoPedido;

                    mCompraHistVO.setLinhaDigitavel(mPagamentoBoleto.linhaDigitavel);
                    return StatusPedidoBoletoActivity.class;
                } else if (formaPagamento.isTransferencia()) {

                    PagamentoTransfPedidoDTO mPagamentoTransf = (PagamentoTransfPedidoDTO) detalhePedido.pagamentoPedido;

                    mCompraHistVO.setIdBanco(mPagamentoTransf.idBanco);

                    // The bank is resolved from idBanco; when nothing matches, numeroBanco keeps
                    // its previous value.
                    TipoBancoEnum mTipoBancoEnum = TipoBancoEnum.getByIdBancoOrCodigoBanco(mPagamentoTransf.idBanco);

                    if(mTipoBancoEnum != null) {
                        // The bank code is parsed as an int; a non-numeric code throws
                        // NumberFormatException, which is handled by chamarActivity's catch.
                        mCompraHistVO.setNumeroBanco(Integer.parseInt(mTipoBancoEnum.getCodigoBanco()));
                    }

                    return StatusPedidoTransferenciaActivity.class;
                } else if(formaPagamento.isPix()){

                    PagamentoPixPedidoDTO mPagamentoPix = (PagamentoPixPedidoDTO) detalhePedido.pagamentoPedido;
                    // The PIX URL is copied only together with a QR code; when the QR code is
                    // null, neither is updated.
                    if(mPagamentoPix.qrcode != null ) {
                        mCompraHistVO.setQrcode(mPagamentoPix.qrcode);
                        mCompraHistVO.setUrlpix(mPagamentoPix.url);
                    }

                    return StatusPedidoPixActivity.class;
                }
            }

            return StatusProcessandoPedidoActivity.class;
        }
        return StatusPedidoCancelOuValidActivity.class;
    }

}
