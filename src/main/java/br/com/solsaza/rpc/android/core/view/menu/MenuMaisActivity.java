/*
 * Shows the "more" menu screen: a header with the terminal number, the app versions and the
 * logged-in user's name, two buttons for changing the password and completing registration, and a
 * RecyclerView of menu rows. onCreate builds the ViewHolder after the layout is set, restyles the
 * header for flex mode and wires the two buttons; onResume rebuilds the row lists and a new
 * MenuMaisAdapter each time. Row taps come back through OnItemClickListener and are routed by icon
 * resource id to the next screen. Logging out asks MenuMaisPresenter to end the session, and the
 * view callbacks finalizadoComSucesso and falhaFinalizarSessao both end on LoginActivity.
 */
package br.com.solsaza.rpc.android.core.view.menu;

import android.os.Build;
import android.os.Bundle;
import android.view.View;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import br.com.solsaza.ecommerce.lojavirtual.dto.request.RequestFormasPagamentoDTO;
import br.com.solsaza.rpc.android.core.app.BaseApplication;
import br.com.solsaza.rpc.android.core.data.enums.StatusNFCEnum;
import br.com.solsaza.rpc.android.core.data.vo.FormaPagamentoVO;
import br.com.solsaza.rpc.android.core.data.vo.NfcVO;
import br.com.solsaza.rpc.android.core.eventos.ModeloPadraoEvento;
import br.com.solsaza.rpc.android.core.iteractor.service.NFCService;
import br.com.solsaza.rpc.android.core.utils.RecargaLog;
import br.com.solsaza.rpc.android.core.utils.RecargaUtils;
import br.com.solsaza.rpc.android.core.view.BaseActivity;
import br.com.solsaza.rpc.android.core.view.R;
import br.com.solsaza.rpc.android.core.view.home.HomeActivity;
import br.com.solsaza.rpc.android.core.view.login.LoginActivity;
import br.com.solsaza.rpc.android.core.view.menu.atendimento.AtendimentoActivity;
import br.com.solsaza.rpc.android.core.view.menu.comofunciona.ComoFuncionaActivity;
import br.com.solsaza.rpc.android.core.view.menu.duvida.DuvidasActivity;
import br.com.solsaza.rpc.android.core.view.menu.notificacao.NotificacaoActivity;
import br.com.solsaza.rpc.android.core.view.menu.termos.TermosUsoActivity;
import br.com.solsaza.rpc.android.core.view.pagamento.ListaPgActivity;
import br.com.solsaza.rpc.android.core.view.pagamento.ListaPgContract;
import br.com.solsaza.rpc.android.core.view.pagamento.ListaPgPresenter;
import br.com.solsaza.rpc.android.core.view.pedido.PedidoActivity;
import br.com.solsaza.rpc.android.core.view.progresso.ProgressoCadastroActivity;
import br.com.solsaza.rpc.android.core.view.senha.nova.NovaSenhaActivity;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * One instance plays several roles: item listener and NFC listener for the adapter, click and
 * long-click listener for the two header buttons, and view for both the menu and the payment-list
 * contracts.
 */
public class MenuMaisActivity extends BaseActivity
        implements MenuMaisAdapter.OnItemClickListener,
        View.OnLongClickListener, View.OnClickListener, DesligarNfcListener,
        MenuMaisContract.View, ListaPgContract.View {

    private final String TAG = this.getClass().getSimpleName();
    /**
     * Built once in onCreate, after setContentView; every other method reads views through it.
     */
    private ViewHolder mViewHolder;
    /**
     * Replaced by a fresh adapter on every onResume, so it always reflects the current flex and
     * NFC state.
     */
    private MenuMaisAdapter mMenuMaisAdapter;
    private MenuMaisContract.Presenter mPresenter;
    /**
     * Used to decide whether the NFC row appears and to persist the NFC mode chosen through the
     * listener methods.
     */
    private NFCService mNfcService;
    private NfcVO mNfcVO;
    private ListaPgContract.Presenter mPresenterImpl;

    /**
     * Order matters here: the layout is set, the inherited mBaseApplication is assigned, and only
     * then are the ViewHolder and presenter built, because both rely on views or on the
     * application object.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Must run before the ViewHolder is created, since its findViewById lookups return null
        // until the content view exists.
        setContentView(R.layout.fragment_menu_mais);

        // Carregando Itens Menu Presentes Nesta Activity.
        carregarBarraMenuInferior();

        // Conecção com Instância da Classe Base Application
        mBaseApplication = (BaseApplication) getApplicationContext();

        // Classe de implementação do Contract - Lista de Pagamentos (MVP).
        mPresenterImpl = new ListaPgPresenter(this);

        // Recuperando dados de NFC.

        mNfcVO = mBaseApplication.getNfcVO();

        // Instanciando Serviço NFC.
        mNfcService = new NFCService(mBaseApplication);

        // ViewHolder, para associar objetos de interface.
        mViewHolder = new ViewHolder(this);

        // Presenter, implementa regras de apresentação na tela.
        mPresenter = new MenuMaisPresenter(this, mBaseApplication);

        // In flex mode the header gets the flex black color and both buttons get the flex button
        // background; the rows themselves are filtered later in carrregarDadosRecycler.
        if (mBaseApplication.isFlex()) {

            // The color comes from the app module's R class, while layouts, ids and drawables come
            // from the core view R class.
            mViewHolder.mHeader.setBackgroundColor(getResources().getColor(br.com.solsaza.rpc.android.R.color.black_flex));

            mViewHolder.mBtnAlterarSenha.setBackground(getResources().getDrawable(R.drawable.n_bg_btn_menu_mais_flex));
            mViewHolder.mBtnCompletarCadastro.setBackground(getResources().getDrawable(R.drawable.n_bg_btn_menu_mais_flex));

        }

        // Header texts are filled in only while the Activity is still usable, as judged by
        // RecargaUtils.isActivityValid.
        if (RecargaUtils.isActivityValid(this)) {

            // Exibindo terminal e versões do app.
            mViewHolder.mTextNumeroTerminal.setText(String.format("%s", mBaseApplication.getIdTerminal()));

            // Shows the public version name; the next line shows the internal one.
            mViewHolder.mTextNumeroVersaoApp.setText(mBaseApplication.getVersionName());

            mViewHolder.mTextNumeroVersaoInternaApp.setText(mBaseApplication.getVersionNameInternal());

            // Exibindo nome de usuário.
            if (mBaseApplication.getUsuarioVO().isUsuarioLogado()) {

                // The name is read only for a logged-in user, so the chain through
                // getDadosUsuarioInicializacao is not reached for a visitor.
                mViewHolder.mTextNomeUsuario.setText(mBaseApplication.getUsuarioVO().getDadosUsuarioInicializacao().dadosUsuario.getNomeUsuario());

            }
        }

        // ======================= Listeners ===============================//
        carregarListeners(mViewHolder);

        // Definindo envio de dados para o FireBase.
        eventosFireBase();
    }

    private RequestFormasPagamentoDTO getDadosRequest(BaseApplication baseApplication) {

        RequestFormasPagamentoDTO request = new RequestFormasPagamentoDTO();

        request.codigoTerminal = baseApplication.getIdTerminal();
        request.idAplicacao = mAplicacaoVO.getTipoAplicacaoEnum().getIdAplicacao();
        request.idUsuario = baseApplication.getUsuarioVO().getDadosUsuarioInicializacao().dadosUsuario.getIdUsuario();

        return request;
    }

    /**
     * Rebuilding the rows here means that returning from any other screen re-reads the flex flag
     * and the NFC hardware check.
     */
    @Override
    protected void onResume() {
        super.onResume();

        // Carregando Dados dinâmicos.
        carrregarDadosRecycler();

    }

    /**
     * Fills two parallel lists, caption i matching icon i, in display order. Example: a flex build
     * on an NFC device gets 6 rows (Início, Notificações, Dúvidas Frequentes, Atendimento On-line,
     * Termos de Uso, Sair); a non-flex build gets 10 rows with NFC hardware and 9 without it.
     */
    private void carrregarDadosRecycler() {

        List<String> listCaption = new ArrayList<>();
        List<Integer> listIcon = new ArrayList<>();

        listCaption.add("Início");
        listIcon.add(R.drawable.ico_compra_comum);

        // Flex mode hides the orders and payments rows.
        if (!mBaseApplication.isFlex()) {
        listCaption.add("Meus Pedidos");
        listIcon.add(R.drawable.ico_lista_ok);

        listCaption.add("Pagamentos");
        listIcon.add(R.drawable.ico_debito);
        }

        listCaption.add("Notificações");
        listIcon.add(R.drawable.ic_notificacao);

        // The NFC row needs both NFC hardware and non-flex mode; its switch is shown by the
        // adapter because the caption is exactly "NFC".
        if (mNfcService.possuiNFC()) {
            if (!mBaseApplication.isFlex()) {
            listCaption.add("NFC");
            listIcon.add(R.drawable.ic_mais_nfc);
            }
        }

        if (!mBaseApplication.isFlex()) {
            listCaption.add("Como Funciona");
            listIcon.add(R.drawable.ic_como_funciona);
        }

        listCaption.add("Dúvidas Frequentes");
        listIcon.add(R.drawable.ic_duvidas);

        listCaption.add("Atendimento On-line");
        listIcon.add(R.drawable.ico_atendimento);

        listCaption.add("Termos de Uso");
        listIcon.add(R.drawable.ic_termos);

        // Sair is always added last, so it is the row whose divider the adapter hides.
        listCaption.add("Sair");
        listIcon.add(R.drawable.ic_sair);

        // The activity is passed three times: as the item-click listener, as the
        // DesligarNfcListener and as the Activity.
        mMenuMaisAdapter = new MenuMaisAdapter(listCaption, listIcon, this, this, this);
        // The list size does not change while this adapter lives, since a new adapter is created
        // for any change.
        mViewHolder.mRecyclerView.setHasFixedSize(true);
        mViewHolder.mRecyclerView.setLayoutManager(new LinearLayoutManager(this));
        mViewHolder.mRecyclerView.setAdapter(mMenuMaisAdapter);

    }

    /**
     * Picks the next screen by the icon at the tapped position rather than by the position itself,
     * so routing stays right when flex mode removes rows. The NFC icon has no case, so tapping
     * that row only affects its switch.
     */
    private void nextUi(List<Integer> listImagens, int position) {

        // Each case compares against a drawable id added in carrregarDadosRecycler; an icon
        // without a case falls through and nothing happens.
        switch (listImagens.get(position)) {
            case R.drawable.ic_notificacao:
                openActivity(MenuMaisActivity.this, NotificacaoActivity.class, true, null);
                break;
            case R.drawable.ic_como_funciona:
                openActivity(MenuMaisActivity.this, ComoFuncionaActivity.class, true, null);
                break;
            case R.drawable.ic_duvidas:
                openActivity(MenuMaisActivity.this, DuvidasActivity.class, true, null);
                break;
            case R.drawable.ic_termos:
                openActivity(MenuMaisActivity.this, TermosUsoActivity.class, true, null);
                break;
            case R.drawable.ico_atendimento:
                openActivity(MenuMaisActivity.this, AtendimentoActivity.class, true, null);
                break;
            case R.drawable.ic_sair:
                // The logout dialog is built only while the Activity is still valid, because
                // showing a dialog on a finishing Activity can fail.
                if (RecargaUtils.isActivityValid(this)) {

                    try {
                        // On confirmation the session is ended through the presenter and
                        // LoginActivity is opened at once, without waiting for
                        // finalizadoComSucesso or falhaFinalizarSessao.
                        AlertDialog dialog = dialogSair(this, br.com.solsaza.rpc.android.R.color.corApp, getString(br.com.solsaza.rpc.android.R.string.label_ponto_certo_bilhete),
                                getString(br.com.solsaza.rpc.android.R.string.label_deseja_realmente_sair), (dialog1, which) -> {

                                    // Finalizando Sessão Via Webservice.
                                    mPresenter.finalizarSessao();

                                    // Acionando Tela de Login.
                                    openActivity(MenuMaisActivity.this, LoginActivity.class, true, null);

                                });

                        // Shows the dialog only if it is not already visible.
                        if (!dialog.isShowing()) {
                            dialog.show();

                        }

                    } catch (Exception e) {
                        // Any error while building or showing the dialog is logged and the user
                        // stays on this screen.
                        RecargaLog.logging(getClass().getSimpleName(), "ERROR", e);
                    }

                }
                break;
            case R.drawable.ico_debito:
                openActivity(MenuMaisActivity.this, ListaPgActivity.class, true, null);
                break;
            // Both the ico_celular and the Início icons lead to HomeActivity; this list only ever
            // adds ico_compra_comum.
            case R.drawable.ico_celular:
            case R.drawable.ico_compra_comum:
                openActivity(MenuMaisActivity.this, HomeActivity.class, true, null);
                break;
            case R.drawable.ico_lista_ok:
                openActivity(MenuMaisActivity.this, PedidoActivity.class, true, null);
                break;
        }

    }

    /**
     * Both header buttons send their clicks and long clicks to this Activity, which tells them
     * apart by view id.
     */
    private void carregarListeners(final ViewHolder viewHolder) {
        viewHolder.mBtnCompletarCadastro.setOnClickListener(this);
        viewHolder.mBtnCompletarCadastro.setOnLongClickListener(this);
        viewHolder.mBtnAlterarSenha.setOnClickListener(this);
        viewHolder.mBtnAlterarSenha.setOnLongClickListener(this);
    }

    @Override
    public void setOnClickListener(View view, int position, List<Integer> listImagens) {
        // Taps and long taps on a row lead to the same navigation.
        nextUi(listImagens, position);
    }

    @Override
    public void setOnLongClickListener(View view, int position, List<Integer> listImagens) {
        nextUi(listImagens, position);
    }

    /**
     * A long press is turned into an ordinary click so it follows the onClick path; returning true
     * marks the long press as handled.
     */
    @Override
    public boolean onLongClick(View v) {
        switch (v.getId()) {
            case R.id.btn_alterar_senha_id:
                mViewHolder.mBtnAlterarSenha.performClick();
                break;

            case R.id.btn_completar_cadastro_id:
                mViewHolder.mBtnCompletarCadastro.performClick();
                break;
        }
        return true;
    }

    @Override
    public void onClick(View v) {
        // Matched by view id: the change-password button opens NovaSenhaActivity and the
        // complete-registration button opens ProgressoCadastroActivity.
        switch (v.getId()) {
            case R.id.btn_alterar_senha_id:
                openActivity(this, NovaSenhaActivity.class, true, null);
                break;
            case R.id.btn_completar_cadastro_id:
                openActivity(this, ProgressoCadastroActivity.class, true, null);
                break;
        }
    }

    /**
     * Método para desligar sistema NFC.
     *
     * @param initialCheckedState
     */

    @Override
    public void desligarNfc(boolean initialCheckedState) {

        // Desligando NFC.
        makeText(MenuMaisActivity.this, "Leitura NFC desativada!");

        // Persistindo Modo como NFC Teste.
        controlaNfc(StatusNFCEnum.NFC_TESTE);
    }

    /**
     * Método para ligar sistema NFC.
     *
     * @param initialCheckedState
     */

    @Override
    public void ligarNfc(boolean initialCheckedState) {

        // Ligando NFC.
        makeText(MenuMaisActivity.this, "Leitura NFC ativada!");

        // Persistindo Modo como sem NFC.
        controlaNfc(StatusNFCEnum.SEM_NFC);
    }

    /**
     * Método para voltar menu anterior.
     */

    @Override
    public void onBackPressed() {
        // Back does not pop this screen off the stack; it opens HomeActivity explicitly and never
        // calls super.
        openActivity(MenuMaisActivity.this, HomeActivity.class, true, null);
    }

    /**
     * The local session is destroyed before LoginActivity opens.
     */
    @Override
    public void finalizadoComSucesso() {
        mBaseApplication.destroySession(this);
        // Acionando Tela de Login
        openActivity(this, LoginActivity.class, true, null);
    }

    @Override
    public void falhaFinalizarSessao() {
        // On failure LoginActivity still opens, but destroySession is not called.
        openActivity(this, LoginActivity.class, true, null);
    }

    /**
     * Required by ListaPgContract.View; the payment callbacks here and below have empty bodies and
     * do nothing on this screen.
     */
    @Override
    public void carregaDados(List<FormaPagamentoVO> listaFormaPagamento) {

    }

    @Override
    public void exibirMsgListaVazia(boolean enable) {

    }

    @Override
    public void showProgress(boolean value) {
        // Progress display is left to BaseActivity.
        super.showProgress(value);
    }

    @Override
    public void exibirRecyclerView(boolean value) {

    }

    @Override
    public void falha(String message) {

    }

    /**
     * Método para controlar NFC.
     */

    private void controlaNfc(StatusNFCEnum nfcTeste) {

        // Persistindo regra de negócio NFC.
        mNfcService.persistStatusNFC(nfcTeste);

        // Redirecionando para tela principal.
        openActivity(MenuMaisActivity.this, HomeActivity.class, true, null);
    }

    /**
     * Método para carregar eventos firebase.
     */

    private void eventosFireBase() {
        // Parâmetros do evento (vazios).
        HashMap<String, String> params = new HashMap<>();

        // Chamando método para envio de dados.
        ModeloPadraoEvento.execute(mBaseApplication, this, "MAIS_MENU", params);
    }

    /**
     * Caches the header views and the RecyclerView from the layout already set, and applies extra
     * spacing on newer Android versions.
     */
    private static class ViewHolder {

        ConstraintLayout mHeader;
        RecyclerView mRecyclerView;
        AppCompatButton mBtnAlterarSenha;
        AppCompatButton mBtnCompletarCadastro;
        AppCompatTextView mTextNumeroTerminal;
        AppCompatTextView mTextNumeroVersaoApp;
        AppCompatTextView mTextNumeroVersaoInternaApp;
        AppCompatTextView mTextNomeUsuario;

        ViewHolder(MenuMaisActivity activity) {

            // Each cast assumes the layout declares that id with that widget type, otherwise a
            // ClassCastException is thrown.
            mHeader                     = (ConstraintLayout) activity.findViewById(R.id.constraintLayHeader);
            mBtnAlterarSenha            = (AppCompatButton)  activity.findViewById(R.id.btn_alterar_senha_id);
            mBtnCompletarCadastro       = (AppCompatButton)  activity.findViewById(R.id.btn_completar_cadastro_id);
            mTextNumeroTerminal         = (AppCompatTextView) activity.findViewById(R.id.text_view_terminal_id);
            mTextNumeroVersaoApp        = (AppCompatTextView) activity.findViewById(R.id.text_view_versao_id);
            mTextNumeroVersaoInternaApp = (AppCompatTextView) activity.findViewById(R.id.text_view_versao_interna_id);
            mRecyclerView               = (RecyclerView) activity.findViewById(R.id.recycler_menu_mais_id);
            mTextNomeUsuario            = (AppCompatTextView) activity.findViewById(R.id.text_nome_usuario_id);

            /*
             * Ajuste de layout aplicado somente para API >= 36:
             * aumenta a altura do cabeçalho e a margem superior do nome do usuário.
             */
            if (Build.VERSION.SDK_INT >= 36) {

                // Ajuste do cabeçalho (ConstraintLayout)
                ConstraintLayout.LayoutParams headerParams =
                        (ConstraintLayout.LayoutParams) mHeader.getLayoutParams();

                // Converts 40 dp to pixels, rounding to the nearest integer: at density 2.75, 40 ×
                // 2.75 + 0.5 = 110.5, which truncates to 110 px and is added to the header's
                // height.
                headerParams.height += (int) (40 * activity.getResources().getDisplayMetrics().density + 0.5f);

                // Setting the params again makes the layout pick up the changed height.
                mHeader.setLayoutParams(headerParams);

                // Ajuste do texto com o nome do usuário
                ConstraintLayout.LayoutParams textParams =
                        (ConstraintLayout.LayoutParams) mTextNomeUsuario.getLayoutParams();

                // Same dp-to-pixel rounding for 30 dp: at density 2.625, 78.75 + 0.5 = 79.25,
                // giving 79 px more top margin for the name.
                textParams.topMargin += (int) (30 * activity.getResources().getDisplayMetrics().density + 0.5f);

                mTextNomeUsuario.setLayoutParams(textParams);
            }

        }
    }
}
