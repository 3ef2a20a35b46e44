/*
 * Marker view type for password recovery, adding nothing to BaseView.
 */
package passwordreset;

import base.BaseView;

public interface PasswordRecoveryView extends BaseView {

}
