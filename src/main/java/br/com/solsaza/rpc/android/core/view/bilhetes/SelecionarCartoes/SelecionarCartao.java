/*
 * A card-selection screen that lists three card images with titles in a vertical RecyclerView. The
 * SelecionarCartaoAdapter reports taps back through OnItemClickListener. The tapped card's id sets
 * a ProData flag on the BaseApplication and then opens GridBilheteActivity. The exit button opens
 * LoginActivity.
 */
package br.com.solsaza.rpc.android.core.view.bilhetes.SelecionarCartoes;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import br.com.solsaza.rpc.android.core.app.BaseApplication;
import br.com.solsaza.rpc.android.core.data.enums.TipoCartaoTransporteEnum;
import br.com.solsaza.rpc.android.core.data.vo.AplicacaoVO;
import br.com.solsaza.rpc.android.core.data.vo.ImageGridVO;
import br.com.solsaza.rpc.android.core.view.BaseActivity;
import br.com.solsaza.rpc.android.core.view.R;
import br.com.solsaza.rpc.android.core.view.bilhetes.GridBilheteActivity;
import br.com.solsaza.rpc.android.core.view.login.LoginActivity;

import java.util.ArrayList;
import java.util.List;

public class SelecionarCartao extends BaseActivity implements SelecionarCartaoAdapter.OnItemClickListener{

    private SelecionarCartaoHolder mViewHolder;
    /**
     * Comes from casting the application context, so the app's Application class must be a
     * BaseApplication or onCreate throws ClassCastException.
     */
    BaseApplication mBaseApplication;

    // dados da aplicacao
    AplicacaoVO mAplicacaoVO;

    /**
     * Lista de drawables
     */
    private List<ImageGridVO> mListIdDrawable;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_selecionar_cartao);

        mBaseApplication = (BaseApplication) getApplicationContext();
        mAplicacaoVO = mBaseApplication.getAplicacaoVO();

        load();
    }

    /**
     * Builds the list, looks up the views through SelecionarCartaoHolder and attaches the adapter.
     * It must run after setContentView, because the holder's findViewById calls need the inflated
     * layout.
     */
    public void load(){
        mListIdDrawable = getListImages();

        mViewHolder = new SelecionarCartaoHolder(this);
        mViewHolder.mTextHeader.setText("Selecione um cart\u00e3o");

        mViewHolder.mRecyclerView.setLayoutManager(new LinearLayoutManager(this));
        mViewHolder.mRecyclerView.setHasFixedSize(false);

        SelecionarCartaoAdapter adapter = new SelecionarCartaoAdapter(mListIdDrawable, this);
        mViewHolder.mRecyclerView.setAdapter(adapter);

        mViewHolder.mSair.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                openActivity(SelecionarCartao.this, LoginActivity.class, true, null);
            }
        });
    }

    /**
     * Each entry holds a drawable, a card-type id, a title and a subtitle. The adapter shows them
     * in this order, and the type id is what comes back in setOnClickListener.
     */
    private List<ImageGridVO> getListImages(){
        // criando lista de imagens
        List<ImageGridVO> list = new ArrayList<>();

        list.add(new ImageGridVO(R.drawable.meus_cartoes, TipoCartaoTransporteEnum.COMUM.id(), "Bilhete \u00fanico", "S\u00e3o Paulo"));
        list.add(new ImageGridVO(R.drawable.cartao_vem, TipoCartaoTransporteEnum.PRODATA.id(), "Recife", "Recife"));
        list.add(new ImageGridVO(R.drawable.cartao_bem, TipoCartaoTransporteEnum.PRODATA.id(), "Maceio", "Maceio"));

        return list;
    }

    @Override
    public void setOnClickListener(View view, int idCartao) {
        // Only ids 3 and 10 set the application's ProData flag, to false and true respectively,
        // before starting GridBilheteActivity. Any other id does nothing, and this activity is not
        // finished.
        Intent intent = new Intent(this, GridBilheteActivity.class);
        switch (idCartao) {
            case 3:
                mBaseApplication.setFlagIsProData(false);
                startActivity(intent);
            break;
            case 10:
                mBaseApplication.setFlagIsProData(true);
                startActivity(intent);
            break;
        }
    }

    @Override
    public void setOnLongClickListener(View view, int idCartao) { }

    /**
     * Classe responsavel por resgatar as views da tela
     */
    private static class SelecionarCartaoHolder{
        RecyclerView mRecyclerView;
        ConstraintLayout mConstraintLayRecycler;
        AppCompatTextView mSair;
        AppCompatTextView mTextHeader;

        SelecionarCartaoHolder(SelecionarCartao selecionarCartao){
            this.mRecyclerView = selecionarCartao.findViewById(R.id.recycler_view_selecione_cartao_id);
            this.mConstraintLayRecycler = selecionarCartao.findViewById(R.id.constraintLayRecyclerSelecionarCartao);
            this.mSair = selecionarCartao.findViewById(R.id.btn_default_sair_id);
            this.mTextHeader = selecionarCartao.findViewById(R.id.text_header_default_id);
        }
    }
}
