/*
 * Adds no members to BaseView; PasswordResetPresenter casts it to AlterarSenhaActivity.
 */
package passwordreset2;

import f2.BaseView;

public interface PasswordResetView extends BaseView {
}
