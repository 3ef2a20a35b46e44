/*
 * Binds the parallel caption and icon lists to menu rows, showing each row's text and icon and
 * sending taps and long taps, with the position and the whole icon list, to an
 * OnItemClickListener. The row captioned "NFC" also shows a switch whose initial state comes from
 * a flag in BaseApplication; toggling it saves that flag and the NFC mode through NFCService, and
 * asks the user to enable NFC when the hardware is off. The hosting context must be an
 * NFCActivity, because binding casts the context to that type.
 */
package br.com.solsaza.rpc.android.core.view.menu;

import android.app.Activity;
import android.content.Context;
import android.nfc.NfcAdapter;
import android.nfc.NfcManager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.SwitchCompat;
import androidx.recyclerview.widget.RecyclerView;

import br.com.solsaza.rpc.android.core.app.BaseApplication;
import br.com.solsaza.rpc.android.core.data.enums.StatusNFCEnum;
import br.com.solsaza.rpc.android.core.iteractor.service.NFCService;
import br.com.solsaza.rpc.android.core.view.R;
import br.com.solsaza.rpc.android.core.view.nfc.NFCActivity;

import java.util.List;

public class MenuMaisAdapter extends RecyclerView.Adapter<MenuMaisAdapter.ViewHolder> {

    private static final String TAG = "MenuMaisAdapter";
    /**
     * Set in onCreateViewHolder, which always runs before onBindViewHolder, so it is non-null when
     * a row is bound.
     */
    private Context mParentContext;

    /**
     * This list and the icon list share indexes; the icon list's size sets the row count.
     */
    private List<String> mListTextItems;
    private List<Integer> mListImagens;
    private OnItemClickListener mOnItemClickListener;
    private DesligarNfcListener mDesligarNfcListener;
    private BaseApplication baseApplication;
    private Activity activity;

    /**
     * Both callbacks receive the icon list so the receiver can look up the icon at the position.
     */
    public interface OnItemClickListener {

        void setOnClickListener(View view, int position, List<Integer> listImagens);

        void setOnLongClickListener(View view, int position, List<Integer> listImagens);
    }

    /**
     * Holds one row's views; the switch and the divider line are shown or hidden per row during
     * binding.
     */
    class ViewHolder extends RecyclerView.ViewHolder {

        AppCompatTextView mTextViewItem;
        AppCompatImageView mImageItem;
        SwitchCompat mSwitchLigarNfc;
        View mLineView;

        ViewHolder(View itemView) {
            super(itemView);
            mLineView = itemView.findViewById(R.id.viewMenuMais);
            mTextViewItem = (AppCompatTextView) itemView.findViewById(R.id.text_view_item_id);
            mImageItem    = (AppCompatImageView) itemView.findViewById(R.id.image_item_menu_id);
            mSwitchLigarNfc = (SwitchCompat) itemView.findViewById(R.id.switch_ligar_nfc_id);
        }

    }

    public MenuMaisAdapter(List<String> strings, List<Integer> integers, OnItemClickListener onItemClickListener,
                           DesligarNfcListener desligarNfcListener, Activity activity) {
        mListTextItems = strings;
        mListImagens = integers;
        mOnItemClickListener = onItemClickListener;
        mDesligarNfcListener = desligarNfcListener;
        this.activity = activity;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Saves the parent's context for onBindViewHolder, which needs it to reach BaseApplication
        // and the NFCActivity.
        mParentContext = parent.getContext();
        View cardView  = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.fragment_menu_mais_item, parent, false);
        return new ViewHolder(cardView);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {

        // The caption and icon at the same index describe the same row.
        String textItem = mListTextItems.get(position);
        int imagemItem = mListImagens.get(position);

        // Recuperando valores para atribuir no text.
        holder.mTextViewItem.setText(textItem);

        // Setando imagens na lista.
        holder.mImageItem.setImageResource(imagemItem);

        // Instanciando objeto NFC.
        baseApplication = (BaseApplication) mParentContext.getApplicationContext();
        // Throws ClassCastException if the RecyclerView lives in a context that is not an
        // NFCActivity.
        NFCActivity baseActivity = (NFCActivity) mParentContext;

        // Read again on every bind, so the switch shows the flag most recently saved through
        // persistStatusNFcMenuMais.
        boolean isFlagNfcEnableMenuMais = baseApplication.getIsFlagNfcEnableMenuMais();

        // Recuperando conexão.
        NFCService nfcService = new NFCService(baseApplication);

        // Verificando Staus NFC.
        nfcService.getStatusNFC();

        // Verifica se a flag de análise de NFC está ativa.
        if (isFlagNfcEnableMenuMais) {

            // Setanto estado como ativado.
            holder.mSwitchLigarNfc.setChecked(true);

        } else {

            // Setando o estado como desativado.
            holder.mSwitchLigarNfc.setChecked(false);
        }

        // ======================================= Listeners =========================================

        holder.mSwitchLigarNfc.setOnCheckedChangeListener((buttonView, isChecked) -> {

            // Recuperando serviço NFC
            NfcManager nfcManager = (NfcManager) baseActivity.getSystemService(Context.NFC_SERVICE);
            // The adapter is read inside the listener, so its enabled state is checked at the
            // moment of the toggle.
            NfcAdapter nfcAdapter = nfcManager.getDefaultAdapter();


            // Se o swipe estiver true...
            if (isChecked) {

                // Deixando flag ativa.
                nfcService.persistStatusNFcMenuMais(true);

                // Atualiza status NFC para -> NFC TESTE.
                nfcService.persistStatusNFC(StatusNFCEnum.NFC_TESTE);

                // The warning appears only if NFC is off and the device has NFC hardware; the mode
                // was already saved above, so it stays NFC_TESTE either way.
                if (!nfcAdapter.isEnabled()) {
                    if (nfcService.possuiNFC()) {

                        // Exibe uma mensagem para o usuário ativar o recurso NFC.
                        baseActivity.dialogException(baseActivity.getString(R.string.msg_por_favor_ative_o_nfc), null, false);

                    }
                }

            } else {// Se o swipe estiver false...

                // Desativando o modo NFC.
                nfcService.persistStatusNFcMenuMais(false);

                // Setando modo Sem NFC.
                nfcService.persistStatusNFC(StatusNFCEnum.SEM_NFC);

            }

        });

        // Mostrando o switch na lista caso seja a linha desejada para exibir.
        if (mListTextItems.get(position).equalsIgnoreCase("NFC")) {

            // Tornando o switch visível.
            holder.mSwitchLigarNfc.setVisibility(View.VISIBLE);
        }

        // Controle para remover a última linha de vew.
        if (position == (mListImagens.size() - 1)) {
            // Hides the divider under the last row; with 6 rows that is position 5.
            holder.mLineView.setVisibility(View.GONE);
        }

        // ==================================  Listeners =========================================

        holder.itemView.setOnClickListener(v -> mOnItemClickListener.setOnClickListener(v, position, mListImagens));

        // Long taps go to the same listener as taps.
        holder.itemView.setOnLongClickListener(v -> {
            mOnItemClickListener.setOnLongClickListener(v, position, mListImagens);
            // Returning false leaves the long press marked as not consumed.
            return false;
        });

    }

    @Override
    public int getItemCount() {
        // The row count comes from the icon list, the list that the click callbacks also receive.
        return mListImagens.size();
    }

}
