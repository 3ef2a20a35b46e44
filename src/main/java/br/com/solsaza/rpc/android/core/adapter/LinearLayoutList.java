/*
 * LinearLayout subclass adding no behaviour, constructible only from a Context.
 */
package br.com.solsaza.rpc.android.core.adapter;

import android.content.Context;
import android.widget.LinearLayout;

public class LinearLayoutList extends LinearLayout{

	public LinearLayoutList(Context context) {
		super(context);
	}
}
