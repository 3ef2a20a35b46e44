/*
 * Fills the update popup that LoginActivity shows when the application's flag is set. The image
 * and one text view are hidden, and the app-name title and outdated-version message are set. The
 * "ATUALIZAR" button opens the store page for the app's package and finishes the login screen;
 * "OK" just closes the dialog. Both buttons set the flag to false, so the popup is not shown again
 * on the next onCreate.
 */
package br.com.solsaza.rpc.android.core.view.login;

import android.content.Intent;
import android.net.Uri;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.constraintlayout.widget.ConstraintLayout;

import br.com.solsaza.rpc.android.R;
import br.com.solsaza.rpc.android.core.view.PopupDialogHelper;

final class UpdateDialogListener implements PopupDialogHelper.PopupContentListener {

   final LoginActivity activity;

   @Override
   public final void setupDialog(View dialogView, AlertDialog dialog) {
      Button buttonOk = (Button)dialogView.findViewById(R.id.btn_ok_id);
      ((ConstraintLayout)dialogView.findViewById(R.id.constraintLayout5)).setBackgroundResource(R.color.corApp);
      Button buttonCancel = (Button)dialogView.findViewById(R.id.btn_cancelar_id);
      ImageView previewImage = (ImageView)dialogView.findViewById(R.id.image_view_taxa_id);
      View nomeText = (TextView)dialogView.findViewById(R.id.text_view_taxa_id);
      TextView imageTitle = (TextView)dialogView.findViewById(R.id.text_view_value_id);
      TextView preferencesTitle = (TextView)dialogView.findViewById(R.id.text_view_titulo_id);
      // Both views are hidden, so only the title, message and the two buttons remain.
      previewImage.setVisibility(View.GONE);
      nomeText.setVisibility(View.GONE);
      imageTitle.setText(this.activity.getString(R.string.msg_versao_desatualizada));
      preferencesTitle.setText(this.activity.getString(R.string.app_name) + " " + this.activity.getString(R.string.bilhete));
      buttonOk.setText("OK");
      buttonCancel.setText("ATUALIZAR");
      // The cancel-id button carries the update action, despite its id.
      buttonCancel.setOnClickListener(new View.OnClickListener() {
         @Override
         public final void onClick(View v) {
            LoginActivity loginActivity = UpdateDialogListener.this.activity;
            // The store link is built from the application type's package name, read from the
            // activity's mAplicacaoVO.
            Intent intent = new Intent("android.intent.action.VIEW", Uri.parse("market://details?id=" + loginActivity.mAplicacaoVO.getTipoAplicacaoEnum().getPackageName()));
            loginActivity.startActivity(intent);
            loginActivity.finish();
            UpdateDialogListener.this.activity.mBaseApplication.setFlagAtivo(Boolean.FALSE);
         }
      });
      buttonOk.setOnClickListener(new View.OnClickListener() {
         @Override
         public final void onClick(View v) {
            dialog.dismiss();
            // Setting the flag to false after dismissing keeps LoginActivity from opening the
            // popup again.
            UpdateDialogListener.this.activity.mBaseApplication.setFlagAtivo(Boolean.FALSE);
         }
      });
   }

   UpdateDialogListener(LoginActivity activity) {
      this.activity = activity;
   }
}
