/*
 * Shows the stored notifications as a list where the user can swipe a row left to delete it and
 * undo from a snackbar, clear everything, or return to the menu. The activity is the passive side
 * of the contract: NotificacaoPresenter reads the DAO, builds the adapter and decides which views
 * to show, while this class forwards clicks and swipes to it. onCreate must set the layout before
 * the view bundle looks up its views. It must also configure the RecyclerView and create the
 * presenter before loadNotification is called.
 */
package br.com.solsaza.rpc.android.core.view.menu.notificacao;

import android.graphics.Color;
import android.os.Bundle;
import android.view.View;

import androidx.appcompat.app.AlertDialog;
import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.DividerItemDecoration;
import androidx.recyclerview.widget.ItemTouchHelper;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import br.com.solsaza.rpc.android.core.iteractor.repository.database.NotificacaoDaoImpl;
import br.com.solsaza.rpc.android.core.utils.RecargaLog;
import br.com.solsaza.rpc.android.core.utils.RecargaUtils;
import br.com.solsaza.rpc.android.core.view.BaseActivity;
import br.com.solsaza.rpc.android.core.view.R;
import br.com.solsaza.rpc.android.core.view.menu.MenuMaisActivity;
import br.com.solsaza.rpc.android.core.view.menu.notificacao.newadapter.NotificationListAdapter;
import br.com.solsaza.rpc.android.core.view.menu.notificacao.newadapter.RecyclerItemTouchHelper;

import com.google.android.material.snackbar.Snackbar;

public class NotificacaoActivity extends BaseActivity implements NotificacaoContract.View,
        RecyclerItemTouchHelper.RecyclerItemTouchHelperListener {

    private final String TAG = "NotificacaoActivity";

    /**
     * Holds the widget references, looked up once in onCreate right after setContentView.
     */
    private NotificacaoViewHolder mViewHolder;
    /**
     * Built with this activity as its view and the DAO singleton, so every data change goes
     * through it.
     */
    private NotificacaoContract.Presenter mPresenter;

    //Constraint layout parte inferior, para notificar ao snackbar na hora de excluir uma notificação.
    private View mConstraintLay;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Must run before NotificacaoViewHolder is created, because its findViewById lookups need
        // this layout inflated.
        setContentView(R.layout.activity_historico_notificacao);

        mViewHolder = new NotificacaoViewHolder(this);
        mPresenter = new NotificacaoPresenter(this,  NotificacaoDaoImpl.getInstance(this));
        mConstraintLay = findViewById(R.id.constraint_id);

        // In the flex variant, the header bar and exit button get their own colour and background;
        // otherwise the layout defaults stay.
        if (mBaseApplication.isFlex()){
            mViewHolder.mConstraintBar.setBackgroundColor(getResources().getColor(br.com.solsaza.rpc.android.R.color.black_flex));
            mViewHolder.mHeaderSair.setBackground(getResources().getDrawable(R.drawable.n_bg_btn_menu_mais_flex));
        }

        // The header text is set only while the activity is still valid.
        if (RecargaUtils.isActivityValid(this)){
            mViewHolder.mTextHeader.setText(getString(br.com.solsaza.rpc.android.R.string.label_notificacoes));
        }
        //==============================================================================================================
        //Eventos Listeners
        //==============================================================================================================
        mViewHolder.mBtnSair.setOnClickListener(View -> openActivity(this, MenuMaisActivity.class, true, null));
        // On success the presenter reloads the list, which shows the empty message; on a failed
        // delete it calls falhaLimparNotificacoes.
        mViewHolder.mBtnLimparMensagens.setOnClickListener(View -> mPresenter.limparTodasNotificacoes());
        //==============================================================================================================

        //configurações para o RecyclerView
        mViewHolder.mRecyclerView.setLayoutManager(new LinearLayoutManager(getApplicationContext()));
        // The adapter is not set here; it arrives later through carregaDados, and only when the
        // list has items.
        mViewHolder.mRecyclerView.setItemAnimator(new DefaultItemAnimator());
        //Para adicionar uma divisão entre os itens na lista.
        mViewHolder.mRecyclerView.addItemDecoration(new DividerItemDecoration(this, DividerItemDecoration.VERTICAL));

        //Carrega a lista se existir.
        mPresenter.loadNotification();


        //Evento de tela
        mViewHolder.eventoOnCreate(mBaseApplication, this);

        // Created with 0 and ItemTouchHelper.LEFT and with this activity as listener; attaching it
        // below routes left swipes on rows to onSwiped.
        RecyclerItemTouchHelper itemTouchHelperCallback = new RecyclerItemTouchHelper( 0, ItemTouchHelper.LEFT, this);
        new ItemTouchHelper(itemTouchHelperCallback).attachToRecyclerView(mViewHolder.mRecyclerView);


    }

    @Override
    public void onBackPressed() {
        // Back behaves like the exit button and opens the menu screen.
        openActivity(this, MenuMaisActivity.class, true, null);
    }

    @Override
    public void showProgress(boolean isVisible) {
        super.showProgress(isVisible);

    }

    @Override
    public void carregaDados(NotificationListAdapter adapter) {
        // Called by the presenter only after it has built an adapter over a non-empty list.
        mViewHolder.mRecyclerView.setAdapter(adapter);
    }

    @Override
    public void exibirRecyclerView(boolean exibir) {
        // INVISIBLE hides the list but keeps its layout space, unlike GONE.
        if (exibir)
            mViewHolder.mConstraintLayRecyclerNotificacao.setVisibility(View.VISIBLE);
        else
            mViewHolder.mConstraintLayRecyclerNotificacao.setVisibility(View.INVISIBLE);
    }

    @Override
    public void exibirMensagemSemNotificacao(boolean exibir) {
        // The empty-list label and the clear button are never shown together, so clearing is
        // offered only when there is something to clear.
        if (exibir){
            //Exibil a label não tem notificação.
            mViewHolder.mTextSemNotificoes.setVisibility(View.VISIBLE);
            mViewHolder.mBtnLimparMensagens.setVisibility(View.GONE);
        }else {
            //Esconde a label não tem notificação.
            mViewHolder.mTextSemNotificoes.setVisibility(View.GONE);
            mViewHolder.mBtnLimparMensagens.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void falhaLimparNotificacoes() {
        // The dialog is built and shown only for a valid activity; any exception while doing so is
        // logged and not rethrown.
        if (RecargaUtils.isActivityValid(this)) {
            try{
                AlertDialog ctaError = dialogDefaultBasic(this, br.com.solsaza.rpc.android.R.color.corApp,
                    getString(br.com.solsaza.rpc.android.R.string.label_ponto_certo_bilhete), getString(br.com.solsaza.rpc.android.R.string.label_falha_limpar_notificacao),
                    null);
                if (!ctaError.isShowing()) {
                    ctaError.show();
                }
            }catch (Exception e){
                RecargaLog.logging(this.getClass().getSimpleName(), "ERRO: ", e);
            }
        }
    }

    @Override
    public void voltarItemExcluido() {
        // Anchored to the bottom constraint layout for a long duration; tapping undo asks the
        // presenter to put back the most recently removed item.
        Snackbar snackbar = Snackbar.make(mConstraintLay, getString(br.com.solsaza.rpc.android.R.string.label_exluido_com_sucesso), Snackbar.LENGTH_LONG);
        snackbar.setAction(getString(br.com.solsaza.rpc.android.R.string.label_btn_desfazer), View -> mPresenter.voltarItemExcluido());
        snackbar.setActionTextColor(Color.YELLOW);
        snackbar.show();
    }


    @Override
    public void onSwiped(RecyclerView.ViewHolder viewHolder, int direction, int position) {
        // Only rows of the adapter's NotificacaoViewHolder type (newadapter package) are handled,
        // and the position comes from the holder's getAdapterPosition rather than the position
        // argument.
        if (viewHolder instanceof br.com.solsaza.rpc.android.core.view.menu.notificacao.newadapter.NotificacaoViewHolder) {
            //Ao deslizar, exclui a notificação.
            mPresenter.setSwipedPosition( viewHolder.getAdapterPosition());
        }

    }

}
