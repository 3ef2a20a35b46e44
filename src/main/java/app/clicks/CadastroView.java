/*
 * Marker type for the registration screen's view, adding nothing to BaseView.
 */
package app.clicks;

import base.BaseView;

public interface CadastroView extends BaseView
{
}
