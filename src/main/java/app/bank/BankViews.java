/*
 * Looks up the bank icon and title views in the given layout when constructed, keeping no
 * reference to them.
 */
package app.bank;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import br.com.solsaza.rpc.android.R;

public final class BankViews {
    BankViews(View view) {
        ImageView imageView = view.findViewById(R.id.iv_banco);
        TextView textView = view.findViewById(R.id.titulo_id);
    }
}
