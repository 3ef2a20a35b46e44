/*
 * Marker type for the registration-progress screen's view, adding nothing to BaseView.
 */
package app.progresso;

import base.BaseView;

public interface ProgressoView extends BaseView
{
}
