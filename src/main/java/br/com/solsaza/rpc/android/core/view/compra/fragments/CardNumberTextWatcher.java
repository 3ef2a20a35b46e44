/*
 * Updates card-brand visuals as the card number is typed. On each change it strips dots, and once
 * six characters remain it parses them as an int and asks CardBrandResolver for the brand. That
 * brand sets the form's code image, the shared payment logo in CompraViews and the form's payment
 * method, while shorter input resets all three to GENERICO. Only dots are removed, so any other
 * non-digit among the first six characters makes parseInt throw.
 */
package br.com.solsaza.rpc.android.core.view.compra.fragments;

import android.text.Editable;
import android.text.TextWatcher;

import br.com.solsaza.rpc.android.core.iteractor.service.CardBrandResolver;
import br.com.solsaza.rpc.android.core.view.compra.CompraViews;

class CardNumberTextWatcher implements TextWatcher {
    final CompraCartaoFragment.CartaoFormViews holder;
    final CardBrandResolver bandeiraService;

    CardNumberTextWatcher(CompraCartaoFragment.CartaoFormViews holder, CardBrandResolver bandeiraService) {
        this.holder = holder;
        this.bandeiraService = bandeiraService;
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
        String numeroCartao = s.toString().replace(".", "");
        // Example: "1234.56" becomes "123456", so 123456 is looked up; "1234.5" leaves five
        // characters and falls to GENERICO.
        if (numeroCartao.length() >= 6) {
            CharSequence cardNumber = numeroCartao.subSequence(0, 6);
            CardBrandResolver.CardBrand cardBrand = this.bandeiraService.findCardBrand(Integer.parseInt(cardNumber.toString()));
            holder.codeImage.setImageResource(cardBrand.getCardImage());
            CompraViews.logoFormaPagtoImage.setImageResource(cardBrand.getIcon());
            holder.applyFormaPagamento(cardBrand);
        } else {
            holder.codeImage.setImageResource(CardBrandResolver.CardBrand.GENERICO.getCardImage());
            CompraViews.logoFormaPagtoImage.setImageResource(CardBrandResolver.CardBrand.GENERICO.getIcon());
            holder.applyFormaPagamento(CardBrandResolver.CardBrand.GENERICO);
        }
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {

    }

    @Override
    public void afterTextChanged(Editable s) {

    }
}
