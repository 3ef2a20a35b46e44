/*
 * Marks PaymentFormFragment as the checkout screen's view, adding nothing to BaseView.
 */
package checkout;

import base.BaseView;

public interface PaymentFormView extends BaseView {
}
