/*
 * Adds no members to BaseView; RecoverPasswordPresenter holds its screen through this type.
 */
package w3;

import f2.BaseView;

public interface EnviaCpfView extends BaseView {
}
