/*
 * Lets a fragment's host handle the back button and switch to a tab chosen by its position.
 */
package br.com.solsaza.rpc.android.core.data.callback;

public interface FragmentCallBack {

    boolean onBackpress();
    void changeTab(int position);
}
