/*
 * Marker view type that BankFragment implements and hands to BankController.
 */
package app.bank;

import base.BaseView;

public interface BankSelectionView extends BaseView {

}
