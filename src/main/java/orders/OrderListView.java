/*
 * Empty view contract the orders presenter holds; adds nothing to BaseView.
 */
package orders;

import base.BaseView;

public interface OrderListView extends BaseView {
}
