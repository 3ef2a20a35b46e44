/*
 * Builds and shows a new explanation dialog on each click. It inflates layout_popup_como_valida
 * into an AlertDialog that back presses and outside touches cannot cancel. It makes the window
 * background transparent so only the layout's own drawing shows, and wires the layout's btn_id
 * button to close the dialog through DialogChoiceDismissListener. The fragment must be attached,
 * since requireNonNull throws on a null activity.
 */
package br.com.solsaza.rpc.android.core.view.compra.fragments;

import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.View;
import android.view.Window;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.widget.AppCompatButton;

import br.com.solsaza.rpc.android.R;
import br.com.solsaza.rpc.android.core.view.DismissClickListener;
import br.com.solsaza.rpc.android.core.view.PerformClickLongListener;

import java.util.Objects;

public final class ComoValidaDialogClickListener implements View.OnClickListener {
    public final CompraRenroMexFragment fragment;

    public ComoValidaDialogClickListener(CompraRenroMexFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View view) {
        AlertDialog.Builder b = new AlertDialog.Builder(Objects.requireNonNull(fragment.getActivity()));
        b.setCancelable(false);
        // A null parent means the layout root's own layout params are dropped; the dialog sizes
        // the view instead.
        View customView = fragment.getLayoutInflater().inflate(R.layout.layout_popup_como_valida, null);
        AppCompatButton appCompatButton = customView.findViewById(R.id.btn_id);
        b.setView(customView);
        AlertDialog dialog = b.create();
        Window window = dialog.getWindow();

        window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        appCompatButton.setOnClickListener(new DismissClickListener(dialog));
        appCompatButton.setOnLongClickListener(new PerformClickLongListener(appCompatButton));
        if (!dialog.isShowing()) {
            dialog.show();
        }
    }
}
