package br.com.solsaza.rpc.android.core.view.bilhetes.editar;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import br.com.solsaza.ecommerce.dto.CartaoTransporteDTO;
import br.com.solsaza.rpc.android.core.app.BaseApplication;
import br.com.solsaza.rpc.android.core.data.callback.ButtonItemCallBack;
import br.com.solsaza.rpc.android.core.data.vo.BilheteVO;
import br.com.solsaza.rpc.android.core.data.vo.UsuarioVO;
import br.com.solsaza.rpc.android.core.exception.RecargaException;
import br.com.solsaza.rpc.android.core.iteractor.service.BilheteService;
import br.com.solsaza.rpc.android.core.utils.RecargaLog;
import br.com.solsaza.rpc.android.core.utils.RecargaUtils;
import br.com.solsaza.rpc.android.core.view.R;

import com.google.firebase.crashlytics.FirebaseCrashlytics;

import java.util.List;

/**
 * Responsável por adaptar os dados e preencher uma UI para mostrar ao cliente.
 */
public class BilheteAdapter extends BaseAdapter {

  /**
   * Adapter that shows the user's saved tickets as list rows, each with edit, delete and buy
   * buttons.
   */
  public String TAG = this.getClass().getSimpleName();

  private Context context;
  private List<CartaoTransporteDTO> mSource;
  private LayoutInflater inflater;
  private ButtonItemCallBack defautListener;
  private BilheteAdapter adapterPrincipal;
  private UsuarioVO usuarioVO;
  private BilheteService bilheteService;

  private BilheteVO bilheteVO;


  /**
   * ctor default
   *
   * @param baseApplication base do app
   * @param source          dados
   */
  public BilheteAdapter(BaseApplication baseApplication, List<CartaoTransporteDTO> source, ButtonItemCallBack buttonGroupCallBack) {

    mSource = source;
    inflater = (LayoutInflater)
        baseApplication.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
    defautListener = buttonGroupCallBack;
    // The user is read once here; getAdapterBilhetes uses that snapshot rather than reading it
    // again from the application.
    usuarioVO = baseApplication.getUsuarioVO();

  }

  /**
   * Obtem o adapter pronto para montar os itens.
   *
   * @param app instancia do base application
   * @return o adapter.
   * @throws RecargaException quando a lista de cartões está vazia.
   */
  public BilheteAdapter getAdapterBilhetes(BaseApplication app) throws RecargaException {

    // Throws a NullPointerException if the user data has not been loaded yet.
    List<CartaoTransporteDTO> listaCartao = usuarioVO.getDadosUsuarioInicializacao().listaCartoes;

    // A null or empty list is reported as a RecargaException with a user-facing message, not as an
    // empty adapter.
    if (listaCartao == null || listaCartao.size() == 0) {
      throw new RecargaException(app.getString(R.string.msg_lista_bilhetes_vazia));
    }

    adapterPrincipal = new BilheteAdapter(
        app,
        listaCartao,
        (posicao, buttonBase) -> {
          CartaoTransporteDTO vo = listaCartao.get(posicao);
          buttonBase.getId();
        });

    return adapterPrincipal;
  }

  @Override
  public int getCount() {

    // Unlike getItem, this does not handle a null source and would throw.
    return mSource.size();
  }

  @Override
  public CartaoTransporteDTO getItem(int position) {

    // A null source is reported to Crashlytics and null is returned; getView then skips binding.
    if (mSource == null) {
      FirebaseCrashlytics.getInstance().recordException(new Exception("Lista de cartões está vazia!"));
      return null;
    } else {
      return mSource.get(position);
    }
  }

  @Override
  public long getItemId(int position) {

    // The id is the row position, so it changes when the list is reordered.
    return position;
  }

  @Override
  public View getView(int position, View convertView, ViewGroup parent) {

    // No view is ever inflated: convertView and its tag must already be a prepared row, otherwise
    // this throws.
    ViewHolder holder = (ViewHolder) convertView.getTag();

    CartaoTransporteDTO bilhete = (CartaoTransporteDTO) getItem(position);

    if (bilhete != null) {
      holder.apelido.setText(bilhete.apelido);
      holder.numeroBilhete.setText(bilhete.numeroCartao);

      /* Bindings */

      View.OnClickListener l = view -> {
        try {
          defautListener.onCustomClickListener(position, view);
        } catch (RecargaException e) {
          RecargaLog.logging(TAG, "getView: ", e);
        }
      };
      holder.apagar.setOnClickListener(l);
      holder.alterar.setOnClickListener(l);
      holder.comprar.setOnClickListener(l);


      //Exibe a estrela apenas quando o bilhete tem a marcação de favorito.
      if (bilhete.principal != null) {
        if (bilhete.principal) {
          holder.icoEstrela.setVisibility(View.VISIBLE);
        } else holder.icoEstrela.setVisibility(View.GONE);
      }
    }

    return convertView;
  }

  /**
   * Seta a altura do layout pai.
   *
   * @param parent      quem vai receber o valor.
   * @param espacamento o espaçamento setado na lista.
   */
  public void setHeightParent(ViewGroup parent, int espacamento) {


    // Measures one sample row and assumes every row has the same height.
    View itemTemp = getView(0, null, parent);

    itemTemp.measure(0, 0);

    /* altura final do item em heightPX  */
    int heightPX = itemTemp.getMeasuredHeight();

    ViewGroup.LayoutParams params = parent.getLayoutParams();

    /* numero de elementos da lista */
    int heightDPToPX = (int) Math.ceil(this.mSource.size());

    int mHeight = heightPX * heightDPToPX;

    /* agora pega o espaco entre os itens */
    int espacoDecor = RecargaUtils.getInstance().dpToPx(espacamento * (heightDPToPX - 1));

    params.height = mHeight + espacoDecor;

    parent.setLayoutParams(params);
  }

  /* View holder */
  class ViewHolder {

    TextView apelido;

    TextView numeroBilhete;

    ImageView icoEstrela;

    //Buttons
    Button alterar, apagar, comprar;
  }
}
