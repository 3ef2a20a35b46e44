package br.com.solsaza.rpc.android.core.view.menu.notificacao;

import android.app.Activity;
import android.os.Build;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import br.com.solsaza.rpc.android.core.app.BaseApplication;
import br.com.solsaza.rpc.android.core.eventos.ModeloPadraoEvento;
import br.com.solsaza.rpc.android.core.view.R;

/**
 * Holds references to the notification screen's views, looked up from the activity layout.
 */
public class NotificacaoViewHolder {


    //btn default sair
    AppCompatTextView mBtnSair;
    //Header Text
    AppCompatTextView mTextHeader;

    //Constraint layout só para ver o backgroud do header.
    ConstraintLayout mConstraintBar;

    AppCompatButton mBtnLimparMensagens;

    //Recycler View
    RecyclerView mRecyclerView;
    //Label não existe notifições
    AppCompatTextView mTextSemNotificoes;

    ConstraintLayout mConstraintLayRecyclerNotificacao;


    //Botão sair botão padrão.
    AppCompatTextView mHeaderSair;

    NotificacaoViewHolder(NotificacaoActivity act){
        //Recycler notificação
        mBtnLimparMensagens = act.findViewById(R.id.btn_limpar_mensagens);
        mRecyclerView = act.findViewById(R.id.recycler_view_notificacao_id);
        mTextSemNotificoes = act.findViewById(R.id.text_sem_notificao_id);
        this.mConstraintLayRecyclerNotificacao = act.findViewById(R.id.constraintLayRecyclerNotificaoId);

        this.mConstraintBar = act.findViewById(R.id.constraintLayout21);

        //O button do header e header text, vamos iniciar eles m em tempo de exec.
        this.mBtnSair = act.findViewById(R.id.btn_default_sair_id);
        this.mTextHeader = act.findViewById(R.id.text_header_default_id);

        // Uses the same id as mBtnSair, so both fields refer to one view.
        this.mHeaderSair = act.findViewById(R.id.btn_default_sair_id);

        //A partir do SDK 36 aumenta o header em 30dp e desloca a lista na mesma medida.
        if (Build.VERSION.SDK_INT >= 36){
            ConstraintLayout  mHeaderLayout = act.findViewById(R.id.header_notific);
            ConstraintLayout.LayoutParams  mHeaderParam = (ConstraintLayout.LayoutParams) mHeaderLayout.getLayoutParams();
            // Adds to the height set in the layout; this holds only for a fixed height, not a
            // match or wrap value.
            int  mHeaderHeight = mHeaderParam.height + (int) ((30 * act.getResources().getDisplayMetrics().density) + 0.5f);
            mHeaderParam.height = mHeaderHeight;
            mHeaderLayout.setLayoutParams(mHeaderParam);

            ConstraintLayout mConstraintLayRecyclerNotificacao = act.findViewById(R.id.constraintLayRecyclerNotificaoId);
            ConstraintLayout.LayoutParams mLayoutParamsConstrain = (ConstraintLayout.LayoutParams) mConstraintLayRecyclerNotificacao.getLayoutParams();
            // The list is moved down by the same amount so the taller header does not cover it.
            int mMargin = mLayoutParamsConstrain.topMargin + (int) ((30 * act.getResources().getDisplayMetrics().density) + 0.5f);
            mLayoutParamsConstrain.topMargin = mMargin;
            mConstraintLayRecyclerNotificacao.setLayoutParams(mLayoutParamsConstrain);
        }
    }

    /**
     * Sends the screen event under the name NOTIFICACOES.
     */
    void eventoOnCreate(BaseApplication app, Activity act){
        //Evento de tela
        ModeloPadraoEvento.execute(app, act, "NOTIFICACOES", null);
    }
}
