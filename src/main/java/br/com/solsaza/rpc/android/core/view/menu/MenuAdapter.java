/*
 * Binds the parallel title and icon lists to rows of fragment_menu_mais_item, each holding a
 * title, an icon, a divider and an NFC switch that is made visible on the row titled NFC. Taps and
 * long taps are passed back to MenuMaisActivity with the position and the full icon list, and the
 * activity decides what to open. Switch changes go through NfcToggleListener to updateNfcState,
 * which stores the flag and status in NfcManager2 and asks the user to turn on NFC when the system
 * has it off.
 */
package br.com.solsaza.rpc.android.core.view.menu;

import common.ItemLongClickListener;
import common.NfcToggleListener;

import android.content.Context;
import android.nfc.NfcAdapter;
import android.nfc.NfcManager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.SwitchCompat;
import androidx.recyclerview.widget.RecyclerView;

import br.com.solsaza.rpc.android.R;
import br.com.solsaza.rpc.android.core.app.BaseApplication;
import br.com.solsaza.rpc.android.core.view.nfc.NFCActivity;

import app.compra.NfcManager2;

import java.util.List;

import nfc.NfcStatus;

public final class MenuAdapter extends RecyclerView.Adapter {

    /**
     * Set in onCreateViewHolder from the parent; binding and updateNfcState depend on it, and
     * RecyclerView always creates a holder before binding it.
     */
    private Context context;
    private List<String> menuTitles;
    private List<Integer> menuIcons;
    private MenuAdapter.MenuItemClickListener listener;
    private BaseApplication application;

    public interface MenuItemClickListener {
    }

    /**
     * The lists are stored as given; they must have equal length, because getItemCount counts
     * icons while binding reads titles at the same position.
     */
    public MenuAdapter(List menuTitles, List menuIcons, MenuItemClickListener listener) {
        this.menuTitles = menuTitles;
        this.menuIcons = menuIcons;
        this.listener = listener;
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        this.context = parent.getContext();
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.fragment_menu_mais_item, parent, false);
        return new MenuItemViewHolder(view);
    }

    @Override
    public final int getItemCount() {
        return menuIcons.size();
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        final MenuItemViewHolder itemHolder = (MenuItemViewHolder) holder;
        final String title = menuTitles.get(position);
        final int icon = menuIcons.get(position);

        itemHolder.titleText.setText(title);
        itemHolder.iconView.setImageResource(icon);

        // The switch is checked from isPopupExibido on every row, not only the NFC row.
        application = (BaseApplication) context.getApplicationContext();
        final NFCActivity activadeNFC = (NFCActivity) this.context;
        boolean statusNfc = application.isPopupExibido();

        NfcManager2 preferences = new NfcManager2(application);
        preferences.getNfcStatus();

        if (statusNfc) {
            itemHolder.nfcSwitch.setChecked(true);
        } else {
            itemHolder.nfcSwitch.setChecked(false);
        }

        // The listener captures this adapter, the preferences created above and the context cast
        // to NFCActivity, which updateNfcState later receives.
        itemHolder.nfcSwitch.setOnCheckedChangeListener(new NfcToggleListener(this, preferences, activadeNFC));

        if (this.menuTitles.get(position).equalsIgnoreCase("NFC")) {
            itemHolder.nfcSwitch.setVisibility(View.VISIBLE);
        }

        // The last row hides its divider; with 6 rows that is position 5.
        if (position == menuIcons.size() - 1) {
            itemHolder.divider.setVisibility(View.GONE);
        }

        // The whole icon list is passed, not the row's icon, so the activity looks the icon up by
        // position.
        itemHolder.itemView.setOnClickListener(view -> ((MenuMaisActivity) listener).onMenuItemClick(position, menuIcons));
        itemHolder.itemView.setOnLongClickListener(new ItemLongClickListener(this, position));
    }

    /**
     * Entry point for ItemLongClickListener; forwards to the activity's long-click handler with
     * the same icon list a tap would pass.
     */
    public static void onItemLongClick(MenuAdapter menuAdapter, int position, View view) {
        ((MenuMaisActivity) menuAdapter.listener).onMenuItemLongClick(position, menuAdapter.menuIcons);
    }

    // Stores the NFC switch state and asks the user to turn NFC on when it is off
    public static void updateNfcState(final MenuAdapter menuAdapter, final NfcManager2 preferences, final NFCActivity activadeNFC, boolean isNfcActive) {
        NfcManager nfcManager = (NfcManager) menuAdapter.context.getSystemService(Context.NFC_SERVICE);
        NfcAdapter nfcAdapter = nfcManager.getDefaultAdapter();

        // Switch on stores true and NFC_TESTE, then prompts only when the system NFC is off and an
        // adapter exists; switch off stores false and SEM_NFC with no prompt.
        if (isNfcActive) {
            preferences.setAppFlag(Boolean.TRUE);
            preferences.saveNfcStatus(NfcStatus.NFC_TESTE);
            if (!nfcAdapter.isEnabled() && preferences.hasNfcAdapter()) {
                activadeNFC.dialogException(
                    menuAdapter.context.getString(R.string.msg_por_favor_ative_o_nfc),
                    null,
                    Boolean.FALSE
                );
            }
        } else {
            preferences.setAppFlag(Boolean.FALSE);
            preferences.saveNfcStatus(NfcStatus.SEM_NFC);
        }
    }

    final class MenuItemViewHolder extends RecyclerView.ViewHolder {

        AppCompatTextView titleText;
        AppCompatImageView iconView;
        SwitchCompat nfcSwitch;
        View divider;

        MenuItemViewHolder(View itemView) {
            super(itemView);
            this.divider = itemView.findViewById(R.id.viewMenuMais);
            this.titleText = itemView.findViewById(R.id.text_view_item_id);
            this.iconView = itemView.findViewById(R.id.image_item_menu_id);
            this.nfcSwitch = itemView.findViewById(R.id.switch_ligar_nfc_id);
        }
    }
}
